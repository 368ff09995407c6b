/*
 * Inflates the crop_image_view layout into a given parent and binds its overlay, progress bar and
 * image view by id. inflate attaches the layout to the parent, then calls bind on that parent, so
 * the parent becomes the binding's root. bind checks the three views in a fixed order and stops at
 * the first one that is absent.
 */
package app.cropview.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropOverlayView;
import com.canhub.cropper.R;

public final class CropOverlayBinding implements ViewBinding {
    private final View rootView;
    public final CropOverlayView cropOverlay;
    public final ProgressBar progressBar;
    public final ImageView imageView;

    private CropOverlayBinding(View rootView, CropOverlayView cropOverlay,
                               ProgressBar progressBar, ImageView imageView) {
        this.rootView = rootView;
        this.cropOverlay = cropOverlay;
        this.progressBar = progressBar;
        this.imageView = imageView;
    }

    public static CropOverlayBinding bind(View rootView) {
        // id always holds the id currently being looked up, so when a lookup fails it names the
        // missing view.
        int id;
        // Each view that is found advances id to the next one; any null result leaves the block.
        // Example: if CropOverlayView is found but CropProgressBar is not, id stays
        // R.id.CropProgressBar and the exception names that resource.
        missingId:
        {
            id = R.id.CropOverlayView;
            CropOverlayView cropOverlay = ViewBindings.findChildViewById(rootView, id);
            if (cropOverlay != null) {
                id = R.id.CropProgressBar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = R.id.ImageView_image;
                    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
                        return new CropOverlayBinding(rootView, cropOverlay, progressBar, imageView);
                    }
                }
            }
            // Reached only on failure, because success has already returned.
            break missingId;
        }
        // getResourceName gives the id's full package:type/entry name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CropOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Fails before inflating, because the layout is attached into parent and parent is what
        // bind searches.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.crop_image_view, parent);
        // The returned binding's root is parent itself, not a new view from the layout.
        return bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
