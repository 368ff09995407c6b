/*
 * Binds the activity_onboarding layout, a ConstraintLayout root, to a Button, a WormDotsIndicator
 * and a ViewPager2. Both inflate overloads inflate the layout detached and call bind. bind finds
 * the three children in order and returns a binding only when each exists. If any is absent, bind
 * throws a NullPointerException with that child's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solvenor.logomaker.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/** View binding for the activity_onboarding layout. */
public final class OnboardingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnStart;

    @NonNull
    public final WormDotsIndicator indicator;

    @NonNull
    public final ViewPager2 viewPager;

    private OnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStart,
            @NonNull WormDotsIndicator indicator, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach the root.
     */
    @NonNull
    public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true adds the root to parent directly, so parent must not be null then.
     */
    @NonNull
    public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error below, with id set
        // to that lookup's id.
        missingId: {
            id = R.id.btnStart;
            Button btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.indicator;
            // The indicator is a library view. If the id matches a view of another class, the
            // assignment throws ClassCastException instead.
            WormDotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new OnboardingBinding((ConstraintLayout) rootView, btnStart, indicator, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
