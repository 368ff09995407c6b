// Replacement for stepstone material-stepper (not served): pages of steps under a title line, with a Back / Next bar.
package com.stepstone.stepper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

/**
 * Steps change only through Next and Back (no swiping). Next asks the current step's verifyStep
 * first; on the last step it reports onCompleted. Back on the first step reports onReturn.
 */
public class StepperLayout extends LinearLayout {

    public interface StepperListener {
        void onCompleted(View completeButton);

        void onError(VerificationError verificationError);

        void onStepSelected(int newStepPosition);

        void onReturn();
    }

    private final TextView titleView;
    private final ViewPager pager;
    private final LinearLayout bottomNavigation;
    private final Button backButton;
    private final Button nextButton;
    private AbstractFragmentStepAdapter adapter;
    private StepperListener listener;

    public StepperLayout(Context context) {
        this(context, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    public StepperLayout(Context context, AttributeSet attrs) {
        // XML attributes go only to LinearLayout. The library's stepper attributes, such as its
        // stepper type and button labels, are not read here. Only a plain title line is shown
        // above the pages, and the button texts stay fixed English words.
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);

        titleView = new TextView(context);
        titleView.setPadding(padding, padding, padding, padding);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        pager = new ViewPager(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return false;
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return false;
            }
        };
        // A fixed id, so the fragment manager finds the pages' container again after a restart.
        pager.setId(R.id.ms_stepPager);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        bottomNavigation = new LinearLayout(context);
        backButton = new Button(context);
        backButton.setText("Back");
        backButton.setOnClickListener(v -> onBackClicked());
        nextButton = new Button(context);
        nextButton.setText("Next");
        nextButton.setOnClickListener(v -> onNextClicked());
        bottomNavigation.addView(backButton);
        bottomNavigation.addView(new View(context), new LayoutParams(0, 0, 1f));
        bottomNavigation.addView(nextButton);
        addView(bottomNavigation, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(AbstractFragmentStepAdapter adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter);
        setCurrentStepPosition(0);
    }

    public void setListener(StepperListener listener) {
        this.listener = listener;
    }

    public void setOffscreenPageLimit(int limit) {
        pager.setOffscreenPageLimit(limit);
    }

    public void setNextButtonEnabled(boolean enabled) {
        nextButton.setEnabled(enabled);
    }

    /**
     * A failed verification shows Next dimmed.
     */
    public void setNextButtonVerificationFailed(boolean failed) {
        nextButton.setAlpha(failed ? 0.5f : 1f);
    }

    public void setShowBottomNavigation(boolean show) {
        bottomNavigation.setVisibility(show ? VISIBLE : GONE);
    }

    public int getCurrentStepPosition() {
        return pager.getCurrentItem();
    }

    /**
     * Shows the step and tells the listener; the step's own onSelected runs once its page is
     * made (the pager makes its pages at its first layout).
     */
    public void setCurrentStepPosition(int position) {
        pager.setCurrentItem(position, false);
        StepViewModel viewModel = adapter.getViewModel(position);
        titleView.setText(viewModel.getTitle());
        nextButton.setVisibility(viewModel.isEndButtonVisible() ? VISIBLE : GONE);
        nextButton.setText(position == adapter.getCount() - 1 ? "Complete" : "Next");
        if (listener != null) listener.onStepSelected(position);
        post(() -> {
            Step step = adapter.findStep(position);
            if (step != null && getCurrentStepPosition() == position) step.onSelected();
        });
    }

    public void onBackClicked() {
        int position = getCurrentStepPosition();
        if (position > 0) {
            setCurrentStepPosition(position - 1);
        } else if (listener != null) {
            listener.onReturn();
        }
    }

    /**
     * Unlike the library, no BlockingStep callback can hold Next here. When the current step's
     * page is not made yet, verifyStep is skipped and Next moves on at once.
     */
    private void onNextClicked() {
        int position = getCurrentStepPosition();
        Step step = adapter.findStep(position);
        VerificationError error = step == null ? null : step.verifyStep();
        if (error != null) {
            step.onError(error);
            if (listener != null) listener.onError(error);
        } else if (position < adapter.getCount() - 1) {
            setCurrentStepPosition(position + 1);
        } else if (listener != null) {
            listener.onCompleted(nextButton);
        }
    }
}
