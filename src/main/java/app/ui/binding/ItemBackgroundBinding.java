/*
 * Wraps an inflated item_background layout, a ConstraintLayout root holding the ImageViews
 * imageView and imgLock, as typed fields. Both inflate overloads end in bind. bind returns an
 * instance only when every view is found and otherwise throws NullPointerException naming the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.logomaker.R;

public final class ItemBackgroundBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imgLock;

    /**
     * Refers to the same ConstraintLayout object as rootView and getRoot().
     */
    @NonNull
    public final ConstraintLayout root;

    private ItemBackgroundBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
            @NonNull ImageView imgLock, @NonNull ConstraintLayout root) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imgLock = imgLock;
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBackgroundBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imgLock;
            ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
            if (imgLock == null) {
                break missingId;
            }

            // The root is cast instead of looked up because findChildViewById searches only below
            // the root. A root of another type fails here with ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;

            return new ItemBackgroundBinding((ConstraintLayout) rootView, imageView, imgLock, root);
        }
        // getResourceName gives the full resource name. For example, a failed imgLock lookup
        // yields a message ending in ":id/imgLock" after the package name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
