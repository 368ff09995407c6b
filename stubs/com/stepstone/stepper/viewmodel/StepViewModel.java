// Replacement for stepstone material-stepper (not served): how the stepper shows one step.
package com.stepstone.stepper.viewmodel;

import android.content.Context;

public class StepViewModel {
    private final CharSequence title;
    private final boolean endButtonVisible;

    private StepViewModel(CharSequence title, boolean endButtonVisible) {
        this.title = title;
        this.endButtonVisible = endButtonVisible;
    }

    public CharSequence getTitle() {
        return title;
    }

    /**
     * False hides the Next (on the last step: Complete) button while the step is shown.
     */
    public boolean isEndButtonVisible() {
        return endButtonVisible;
    }

    public static class Builder {
        private CharSequence title;
        private boolean endButtonVisible = true;

        /**
         * The context is ignored here; material-stepper resolves string resources with it.
         */
        public Builder(Context context) {
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setEndButtonVisible(boolean endButtonVisible) {
            this.endButtonVisible = endButtonVisible;
            return this;
        }

        public StepViewModel create() {
            return new StepViewModel(title, endButtonVisible);
        }
    }
}
