/*
 * Binds the progress_overlay layout, whose root must be a FrameLayout holding a ProgressBar with
 * id progress_bar; inflate builds the layout and bind checks for that single required view.
 */
package app.billing.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbenix.billing.R;

public final class ProgressOverlayBinding implements ViewBinding {

    private final FrameLayout rootView;
    public final ProgressBar progressBar;

    private ProgressOverlayBinding(FrameLayout rootView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ProgressOverlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProgressOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root rather than parent; attaching,
        // when requested, is done separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.progress_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also called by SettingsPanelBinding on its progress_container view, so a missing
     * progress_bar there surfaces as this exception; a root that is not a FrameLayout fails at the
     * cast with ClassCastException.
     */
    public static ProgressOverlayBinding bind(View rootView) {
        int id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            return new ProgressOverlayBinding((FrameLayout) rootView, progressBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
