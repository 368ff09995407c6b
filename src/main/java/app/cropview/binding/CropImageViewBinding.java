/*
 * View binding for the crop_image_activity layout, whose root view is itself the CropImageView.
 * inflate builds the view and hands it to bind, which casts it, so rootView and cropImageView
 * always hold the same object.
 */
package app.cropview.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageView;
import com.canhub.cropper.R;

public final class CropImageViewBinding implements ViewBinding {
    private final CropImageView rootView;
    public final CropImageView cropImageView;

    private CropImageViewBinding(CropImageView rootView,
                        CropImageView cropImageView) {
        this.rootView = rootView;
        this.cropImageView = cropImageView;
    }

    /**
     * Throws NullPointerException for a null root and ClassCastException if the root is not a
     * CropImageView.
     */
    public static CropImageViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        CropImageView cropImageView = (CropImageView) rootView;


        return new CropImageViewBinding((CropImageView) rootView, cropImageView
        );
    }

    public static CropImageViewBinding inflate(LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the layout_ attributes on the root element.
        return inflate(inflater, null, false);
    }

    public static CropImageViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                      boolean attachToParent) {
        // Passing false stops the inflater from attaching; attaching is done just below, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.crop_image_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public CropImageView getRoot() {
        return rootView;
    }
}
