/*
 * Wraps the inflated layout_save_option_dialog layout, a ConstraintLayout root holding a Barrier,
 * two TextViews and three plain Views, as typed fields. Both inflate overloads end in bind, which
 * finds the six children in field order. It returns an instance only when all six exist and
 * otherwise throws NullPointerException naming the first missing id. The Barrier is found by id
 * the same way as the ordinary views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.logomaker.R;

public final class SaveOptionDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView tvSaveDesign;

    @NonNull
    public final TextView tvSaveImage;

    /**
     * vSaveDesign, vSaveImage and view are typed as plain View, so any view class under their ids
     * passes the lookup without a cast failure.
     */
    @NonNull
    public final View vSaveDesign;

    @NonNull
    public final View vSaveImage;

    @NonNull
    public final View view;

    private SaveOptionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull TextView tvSaveDesign, @NonNull TextView tvSaveImage,
            @NonNull View vSaveDesign, @NonNull View vSaveImage, @NonNull View view) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.tvSaveDesign = tvSaveDesign;
        this.tvSaveImage = tvSaveImage;
        this.vSaveDesign = vSaveDesign;
        this.vSaveImage = vSaveImage;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SaveOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-specific layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SaveOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is dereferenced only in the attach branch, so attachToParent true with a null
        // parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.layout_save_option_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SaveOptionDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id set to that view. For example, with barrier found
        // but tvSaveDesign absent, the message names tvSaveDesign and the four remaining ids are
        // never searched.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.tvSaveDesign;
            TextView tvSaveDesign = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveDesign == null) {
                break missingId;
            }

            id = R.id.tvSaveImage;
            TextView tvSaveImage = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveImage == null) {
                break missingId;
            }

            id = R.id.vSaveDesign;
            View vSaveDesign = ViewBindings.findChildViewById(rootView, id);
            if (vSaveDesign == null) {
                break missingId;
            }

            id = R.id.vSaveImage;
            View vSaveImage = ViewBindings.findChildViewById(rootView, id);
            if (vSaveImage == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root is cast, not looked up, because the child search excludes the root. A root
            // that is not a ConstraintLayout throws ClassCastException here, after all six lookups
            // pass.
            return new SaveOptionDialogBinding((ConstraintLayout) rootView, barrier, tvSaveDesign,
                    tvSaveImage, vSaveDesign, vSaveImage, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
