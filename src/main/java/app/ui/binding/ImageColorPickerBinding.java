/*
 * Binds the image colour picker layout, exposing an image view, two LinearLayouts and a toolbar.
 * inflate builds the tree from the layout and delegates to bind. bind resolves the four ids in a
 * fixed order and builds the binding only when all are found. Otherwise it throws with the first
 * missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.logomaker.R;

public final class ImageColorPickerBinding implements ViewBinding {
  /**
   * The view passed to bind after a ConstraintLayout cast; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutColorPicker;

  @NonNull
  public final LinearLayout layoutPicker;

  @NonNull
  public final Toolbar toolbar;

  private ImageColorPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout layoutColorPicker,
      @NonNull LinearLayout layoutPicker, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutColorPicker = layoutColorPicker;
    this.layoutPicker = layoutPicker;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the layout detached, with no parent to supply layout params.
   */
  @NonNull
  public static ImageColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only for layout params. Attaching happens through addView
   * when attachToParent is true, and that path requires a non-null parent.
   */
  @NonNull
  public static ImageColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageColorPickerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id goes into the error below.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // layoutColorPicker and layoutPicker are separate ids, and each must exist. Each must also
      // be a LinearLayout, or the assignment throws ClassCastException.
      id = R.id.layout_color_picker;
      LinearLayout layoutColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutColorPicker == null) {
        break missingId;
      }

      id = R.id.layout_picker;
      LinearLayout layoutPicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutPicker == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ImageColorPickerBinding((ConstraintLayout) rootView, imageView, layoutColorPicker,
          layoutPicker, toolbar);
    }
    // Turns the numeric id left by the failing lookup into its readable resource name for the
    // message. id is assigned before every break, so it always holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
