/*
 * Checks that RateFragment reports its rate, later and never clicks to the parent fragment it is
 * nested in. Each test hosts the fragment as a child of a Parent subclass, whose handler methods
 * record names in calls. The subclasses differ only in which listener interfaces they declare, so
 * the tests cover a fragment listener, a dialog listener, and a parent that is both.
 */
package com.lanbenix.ratemodule;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RateFragmentTest {

    /**
     * Abstract so that only the subclasses, which pick the interfaces, are used. Its three public
     * methods carry the listener method names, so they serve whichever interface a subclass
     * declares.
     */
    public abstract static class Parent extends Fragment {
        final List<String> calls = new ArrayList<>();
        /**
         * A generated id gives the child transaction a container inside the parent's own view.
         */
        final int container = View.generateViewId();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
            FrameLayout layout = new FrameLayout(inflater.getContext());
            layout.setId(container);
            return layout;
        }

        public void onRateClicked() {
            calls.add("rate");
        }

        public void onLaterClicked() {
            calls.add("later");
        }

        public void onNeverClicked() {
            calls.add("never");
        }
    }

    public static class FragmentParent extends Parent implements RateFragmentListener {}

    public static class DialogParent extends Parent implements RateDialogListener {}

    public static class BothParent extends Parent implements RateFragmentListener, RateDialogListener {}

    /**
     * Each call builds a new activity. commitNow on the parent makes its view exist before the
     * child is added. commitNow on the child lets requireView return at once.
     */
    private View rateView(Parent parent) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, parent).commitNow();
        RateFragment rate = RateFragment.Companion.createInstance();
        parent.getChildFragmentManager().beginTransaction().add(parent.container, rate).commitNow();
        return rate.requireView();
    }

    @Test
    public void handsRateLaterAndNeverToItsParent() {
        FragmentParent parent = new FragmentParent();
        View view = rateView(parent);

        view.findViewById(R.id.rate_button).performClick();
        view.findViewById(R.id.later_button).performClick();
        view.findViewById(R.id.never_button).performClick();

        assertEquals(Arrays.asList("rate", "later", "never"), parent.calls);
    }

    @Test
    public void aDialogListenerParentGetsEachClickOnceEvenWithBothInterfaces() {
        // The list must equal exactly ["never"], so BothParent, which implements both interfaces,
        // fails if it is notified twice.
        for (Parent parent : new Parent[] {new DialogParent(), new BothParent()}) {
            rateView(parent).findViewById(R.id.never_button).performClick();
            assertEquals(Arrays.asList("never"), parent.calls);
        }
    }
}
