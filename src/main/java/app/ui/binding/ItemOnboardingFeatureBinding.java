/*
 * Binds the item_onboarding_feature layout, exposing its root ConstraintLayout, an image and two
 * text views under the names image, description and title. The inflate methods only create the
 * view tree and, when asked, attach it; bind then resolves the three children in the order img,
 * tvDes, tvTitle and returns a binding only when all are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.logomaker.R;

public final class ItemOnboardingFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private ItemOnboardingFeatureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater does not attach by itself; attaching is left to
    // addView below, so the root is added to parent at most once.
    View root = inflater.inflate(R.layout.item_onboarding_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingFeatureBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // The block is left either by returning the finished binding or by a break, so code after it
    // runs only on a missing view; e.g. with tvTitle absent, id holds R.id.tvTitle there.
    missingId: {
      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemOnboardingFeatureBinding((ConstraintLayout) rootView, image, description,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
