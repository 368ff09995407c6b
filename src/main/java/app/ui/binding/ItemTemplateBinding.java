/*
 * Binds the item_template layout, holding its root ConstraintLayout and two ImageViews, image and
 * buyImage. bind looks them up by imageView then imgBuy and builds the binding only when both
 * exist; the inflate methods just inflate, optionally attach, and call bind.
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

public final class ItemTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buyImage;

  @NonNull
  public final ImageView image;

  /**
   * The constructor takes image before buyImage, the reverse of the field order, so bind must pass
   * them in that order; swapping them would still compile because both are ImageViews.
   */
  private ItemTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView buyImage) {
    this.rootView = rootView;
    this.buyImage = buyImage;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params during inflation; attaching is a separate step below.
    View root = inflater.inflate(R.layout.item_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgBuy;
      ImageView buyImage = ViewBindings.findChildViewById(rootView, id);
      if (buyImage == null) {
        break missingId;
      }

      // Arguments follow the constructor order: image from R.id.imageView, then buyImage from
      // R.id.imgBuy.
      return new ItemTemplateBinding((ConstraintLayout) rootView, image, buyImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
