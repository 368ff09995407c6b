// Replacement for stepstone material-stepper (not served): one page of a StepperLayout.
package com.stepstone.stepper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A step page. Next asks verifyStep: null lets the stepper move on, an error stays on the step
 * and goes to onError. onSelected runs each time the step is shown.
 */
public interface Step {
    @Nullable
    VerificationError verifyStep();

    void onSelected();

    void onError(@NonNull VerificationError error);
}
