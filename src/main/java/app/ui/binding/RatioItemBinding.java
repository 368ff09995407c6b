/*
 * Holds typed references for one layout_ratio_item view tree: a select image, a ConstraintLayout
 * and a ratio TextView under a LinearLayout root. bind checks each ID in turn and fails on the
 * first one that is missing. inflate creates the tree, optionally attaches it, and then binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.logomaker.R;

public final class RatioItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imgSelect;
    /**
     * Looked up by R.id.rootView, not by an ID named after this field. It is searched for among
     * the LinearLayout root's children, so it is a separate view from the private rootView field.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvRatio;

    private RatioItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imgSelect,
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView tvRatio
    ) {
        this.rootView = rootView;
        this.imgSelect = imgSelect;
        this.rootLayout = rootLayout;
        this.tvRatio = tvRatio;
    }
    @NonNull
    public static RatioItemBinding bind(@NonNull View view) {
        int id;
        // When a lookup fails, the block is left with id set to the missing view's ID. For
        // example, if only tvRatio is absent, the exception message reports tvRatio's resource
        // name; the image and layout already found are discarded.
        missingId: {
            id = R.id.imgSelect;
            ImageView imgSelect = ViewBindings.findChildViewById(view, R.id.imgSelect);
            if (imgSelect != null) {
                id = R.id.rootView;
                ConstraintLayout rootLayout = ViewBindings.findChildViewById(view, R.id.rootView);
                if (rootLayout != null) {
                    id = R.id.tvRatio;
                    TextView tvRatio = ViewBindings.findChildViewById(view, R.id.tvRatio);
                    if (tvRatio != null) {
                        // The root must be a LinearLayout, or this cast throws ClassCastException
                        // instead of the missing-view exception.
                        return new RatioItemBinding(((LinearLayout) view), imgSelect, rootLayout, tvRatio);
                    }
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    @NonNull
    public static RatioItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static RatioItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates without attaching so the parent's layout parameters still apply. parent.addView
        // then attaches the view, which requires a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.layout_ratio_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any attach, so the returned holder refers to the same tree that now sits
        // in parent.
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
