/*
 * Wraps the root of the activity_logo_template layout and keeps typed references to its banner
 * view, stepper layout and toolbar. inflate builds the view tree without attaching it, optionally
 * adds it to a parent, and then passes it to bind. bind looks up each child by ID in a fixed
 * order. It either builds the immutable holder or throws, naming the first ID it could not find.
 * getRoot returns the same root that bind cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbenix.adsmodule.MyBannerView;
import com.stepstone.stepper.StepperLayout;
import com.solvenor.logomaker.R;

public final class LogoTemplateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MyBannerView adView;
    @NonNull
    public final StepperLayout stepperLayout;
    @NonNull
    public final Toolbar toolbar;

    private LogoTemplateBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MyBannerView adView,
            @NonNull StepperLayout stepperLayout,
            @NonNull Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.adView = adView;
        this.stepperLayout = stepperLayout;
        this.toolbar = toolbar;
    }
    @NonNull
    public static LogoTemplateBinding bind(@NonNull View view) {
        int id;
        // id always holds the ID currently being looked up, so when a lookup returns null and
        // control falls out of the labeled block, the message below names that view. For example,
        // if adView is found but stepper_layout is absent, id is R.id.stepper_layout.
        missingId: {
            id = R.id.adView;
            MyBannerView adView = ViewBindings.findChildViewById(view, R.id.adView);
            if (adView != null) {
                id = R.id.stepper_layout;
                StepperLayout stepperLayout = ViewBindings.findChildViewById(view, R.id.stepper_layout);
                if (stepperLayout != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        // The cast throws ClassCastException if the view passed to bind is not a
                        // ConstraintLayout.
                        return new LogoTemplateBinding(((ConstraintLayout) view), adView, stepperLayout, toolbar);
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the integer ID into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    @NonNull
    public static LogoTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static LogoTemplateBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false lets the inflater take layout parameters from parent without attaching the
        // view. Attaching is done explicitly below, so when attachToParent is true, parent must be
        // non-null.
        View view = inflater.inflate(R.layout.activity_logo_template, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
