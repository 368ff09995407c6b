/*
 * Binds the gallery-or-camera choice layout: a ConstraintLayout root with camera and gallery
 * images, a Space spacer, a label for each choice and a message text. Inflation and binding follow
 * one path. inflate creates the view tree, optionally adds it to a parent and passes it to bind,
 * which resolves the six children in order and either returns a holder or throws naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.logomaker.R;

public final class LayoutGalleryOrCameraDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final ImageView galleryImage;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView cameraLabel;

  @NonNull
  public final TextView galleryLabel;

  @NonNull
  public final TextView message;

  private LayoutGalleryOrCameraDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cameraImage, @NonNull ImageView galleryImage, @NonNull Space spacer,
      @NonNull TextView cameraLabel, @NonNull TextView galleryLabel, @NonNull TextView message) {
    this.rootView = rootView;
    this.cameraImage = cameraImage;
    this.galleryImage = galleryImage;
    this.spacer = spacer;
    this.cameraLabel = cameraLabel;
    this.galleryLabel = galleryLabel;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGalleryOrCameraDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout attributes into layout
    // parameters, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGalleryOrCameraDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gallery_or_camera_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGalleryOrCameraDialogBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.imgCamera;
      ImageView cameraImage = ViewBindings.findChildViewById(rootView, id);
      if (cameraImage == null) {
        break missingId;
      }

      id = R.id.imgGallery;
      ImageView galleryImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryImage == null) {
        break missingId;
      }

      // This id is read from a library's resource class rather than the app's R. The lookup
      // succeeds only if that constant equals the id the layout assigns to the Space; otherwise
      // the error names that id.
      id = com.yandex.mobile.ads.R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tvLbCamera;
      TextView cameraLabel = ViewBindings.findChildViewById(rootView, id);
      if (cameraLabel == null) {
        break missingId;
      }

      id = R.id.tvLbGallery;
      TextView galleryLabel = ViewBindings.findChildViewById(rootView, id);
      if (galleryLabel == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new LayoutGalleryOrCameraDialogBinding((ConstraintLayout) rootView, cameraImage,
          galleryImage, spacer, cameraLabel, galleryLabel, message);
    }
    // The message uses the resource name of whichever id was current when the block was left, so a
    // missing tvMessage is reported only after the five earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
