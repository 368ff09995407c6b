/*
 * Checks that the crop image and crop overlay bindings inflate under Robolectric and expose their
 * views.
 */
package app.cropview.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CropBindingsTest {

    @Test
    public void bindTheCropperLayoutsViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);

        CropImageViewBinding image = CropImageViewBinding.inflate(inflater);
        // The image binding's root is the crop view itself.
        assertSame(image.getRoot(), image.cropImageView);

        FrameLayout parent = new FrameLayout(activity);
        // This overload takes a parent; the root it reports is that parent, and its three child
        // views must still be found.
        CropOverlayBinding overlay = CropOverlayBinding.inflate(inflater, parent);
        assertSame(parent, overlay.getRoot());
        assertNotNull(overlay.cropOverlay);
        assertNotNull(overlay.progressBar);
        assertNotNull(overlay.imageView);
    }
}
