/*
 * Binds the color picker screen's ConstraintLayout root to five typed children: a button, a color
 * image, a recycler list, a toolbar and a text view for the current color. Both inflate overloads
 * funnel into bind. bind checks the children in a fixed order and either returns a filled holder
 * or throws a NullPointerException carrying the resource name of the first id it failed to find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.logomaker.R;

public final class ActivityColorPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button pickOtherButton;

  @NonNull
  public final ImageView colorImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView currentColorText;

  private ActivityColorPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button pickOtherButton, @NonNull ImageView colorImage,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView currentColorText) {
    this.rootView = rootView;
    this.pickOtherButton = pickOtherButton;
    this.colorImage = colorImage;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.currentColorText = currentColorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. When attachToParent is true it is added to parent before
    // bind runs, so a failing bind still leaves the view inside parent.
    View root = inflater.inflate(R.layout.activity_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorPickerBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    // Order decides the report: if imgColor and tvCurrentColor are both absent, id holds imgColor
    // when the block is left, so only that name appears in the message.
    missingId: {
      id = R.id.btnPickOther;
      Button pickOtherButton = ViewBindings.findChildViewById(rootView, id);
      if (pickOtherButton == null) {
        break missingId;
      }

      id = R.id.imgColor;
      ImageView colorImage = ViewBindings.findChildViewById(rootView, id);
      if (colorImage == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCurrentColor;
      TextView currentColorText = ViewBindings.findChildViewById(rootView, id);
      if (currentColorText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new ActivityColorPickerBinding((ConstraintLayout) rootView, pickOtherButton,
          colorImage, recycleView, toolbar, currentColorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
