/*
 * Binds the view_item_bg_shape layout, exposing its root ConstraintLayout together with two
 * ImageViews, checkImage and shapeImage. bind finds imgCheck then imgShape and throws naming the
 * first missing one; both inflate methods build the tree and pass it to bind.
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

public final class ViewItemBgShapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ImageView shapeImage;

  private ViewItemBgShapeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkImage,
      @NonNull ImageView shapeImage) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.shapeImage = shapeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemBgShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemBgShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params only; whether it joins parent is
    // decided by attachToParent below.
    View root = inflater.inflate(R.layout.view_item_bg_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemBgShapeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // If imgCheck is missing the block ends before imgShape is searched, so id stays R.id.imgCheck
    // for the message.
    missingId: {
      id = R.id.imgCheck;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.imgShape;
      ImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      return new ViewItemBgShapeBinding((ConstraintLayout) rootView, checkImage, shapeImage);
    }
    // getResourceName maps the numeric id back to its resource name so the exception text names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
