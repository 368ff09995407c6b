/*
 * View binding for a texture list item, holding an image and a lock icon inside a ConstraintLayout
 * root. inflate creates the view from the item layout and bind finds both children by id; if
 * either is missing, binding fails with a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvenor.logomaker.R;

public final class ItemTextureBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final ImageView imageView;

  @androidx.annotation.NonNull
  public final ImageView imgLock;

  private ItemTextureBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView imageView, @androidx.annotation.NonNull ImageView imgLock) {
    this.root = rootView;
    this.imageView = imageView;
    this.imgLock = imgLock;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ItemTextureBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemTextureBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent, typically the list container, only for layout params; the view is
    // attached below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_texture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemTextureBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The image is looked up first, so if both views are missing the error names imageView.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgLock;
      ImageView imgLock = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      // The passed-in view itself becomes root and must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ItemTextureBinding((ConstraintLayout) rootView, imageView, imgLock);
    }
    // id holds the id whose lookup returned null, turned into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
