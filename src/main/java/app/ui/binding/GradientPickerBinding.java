/*
 * Binds the gradient picker screen's layout to eighteen typed child views. These are an apply
 * button, colour, swap and four direction images, preview views, linear and radial radio choices,
 * a radial seek bar and a toolbar. inflate creates the tree and calls bind, or bind works on a
 * tree the caller already has. bind resolves every id before constructing anything. The caller
 * gets either a binding whose eighteen references are all non-null, or a NullPointerException
 * naming the first absent id in lookup order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.logomaker.R;

public final class GradientPickerBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. It is distinct from layoutPreview, a nested
   * ConstraintLayout found by id among the root's descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ImageView imgDirDown;

  @NonNull
  public final ImageView imgDirDownLeft;

  /**
   * Filled from the id imgDirDownRigh, so a missing-view error for this field names that id rather
   * than the field name.
   */
  @NonNull
  public final ImageView imgDirDownRight;

  @NonNull
  public final ImageView imgDirRight;

  @NonNull
  public final ImageView imgEndColor;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgStartColor;

  @NonNull
  public final ImageView imgSwap;

  @NonNull
  public final LinearLayout layoutLinearDirection;

  @NonNull
  public final ConstraintLayout layoutPreview;

  @NonNull
  public final LinearLayout layoutRadialRadius;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbLinear;

  @NonNull
  public final RadioButton rbRadial;

  @NonNull
  public final SeekBar seekBarRadial;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPreview;

  /**
   * Stores the references in the order bind resolved them. bind is the only caller here, so every
   * argument has already been checked non-null.
   */
  private GradientPickerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply,
      @NonNull ImageView imgDirDown, @NonNull ImageView imgDirDownLeft,
      @NonNull ImageView imgDirDownRight, @NonNull ImageView imgDirRight,
      @NonNull ImageView imgEndColor, @NonNull ImageView imgPreview,
      @NonNull ImageView imgStartColor, @NonNull ImageView imgSwap,
      @NonNull LinearLayout layoutLinearDirection, @NonNull ConstraintLayout layoutPreview,
      @NonNull LinearLayout layoutRadialRadius, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbLinear, @NonNull RadioButton rbRadial,
      @NonNull SeekBar seekBarRadial, @NonNull Toolbar toolbar, @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.imgDirDown = imgDirDown;
    this.imgDirDownLeft = imgDirDownLeft;
    this.imgDirDownRight = imgDirDownRight;
    this.imgDirRight = imgDirRight;
    this.imgEndColor = imgEndColor;
    this.imgPreview = imgPreview;
    this.imgStartColor = imgStartColor;
    this.imgSwap = imgSwap;
    this.layoutLinearDirection = layoutLinearDirection;
    this.layoutPreview = layoutPreview;
    this.layoutRadialRadius = layoutRadialRadius;
    this.radioGroup = radioGroup;
    this.rbLinear = rbLinear;
    this.rbRadial = rbRadial;
    this.seekBarRadial = seekBarRadial;
    this.toolbar = toolbar;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attaching; the root's layout_ attributes then have no
   * parent layout params to apply.
   */
  @NonNull
  public static GradientPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attach false even when a parent is given, so the parent only supplies layout
   * params. Attaching is done here with addView, so bind always receives the inflated view, not
   * the parent. A true attachToParent with a null parent throws NullPointerException.
   */
  @NonNull
  public static GradientPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gradient_picker_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through the generic findChildViewById, so the result is cast to the declared
   * type at assignment. A view of another class under a matching id throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public static GradientPickerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id goes into the error below.
    int id;
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.imgDirDown;
      ImageView imgDirDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDirDown == null) {
        break missingId;
      }

      id = R.id.imgDirDownLeft;
      ImageView imgDirDownLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgDirDownLeft == null) {
        break missingId;
      }

      id = R.id.imgDirDownRigh;
      ImageView imgDirDownRight = ViewBindings.findChildViewById(rootView, id);
      if (imgDirDownRight == null) {
        break missingId;
      }

      id = R.id.imgDirRight;
      ImageView imgDirRight = ViewBindings.findChildViewById(rootView, id);
      if (imgDirRight == null) {
        break missingId;
      }

      id = R.id.imgEndColor;
      ImageView imgEndColor = ViewBindings.findChildViewById(rootView, id);
      if (imgEndColor == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.imgStartColor;
      ImageView imgStartColor = ViewBindings.findChildViewById(rootView, id);
      if (imgStartColor == null) {
        break missingId;
      }

      id = R.id.imgSwap;
      ImageView imgSwap = ViewBindings.findChildViewById(rootView, id);
      if (imgSwap == null) {
        break missingId;
      }

      id = R.id.layout_linear_direction;
      LinearLayout layoutLinearDirection = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinearDirection == null) {
        break missingId;
      }

      id = R.id.layout_preview;
      ConstraintLayout layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.layout_radial_radius;
      LinearLayout layoutRadialRadius = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadialRadius == null) {
        break missingId;
      }

      // The radio group and its two buttons are looked up separately across the whole tree, so
      // each is found wherever it sits under the root.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbLinear;
      RadioButton rbLinear = ViewBindings.findChildViewById(rootView, id);
      if (rbLinear == null) {
        break missingId;
      }

      id = R.id.rbRadial;
      RadioButton rbRadial = ViewBindings.findChildViewById(rootView, id);
      if (rbRadial == null) {
        break missingId;
      }

      id = R.id.seekBarRadial;
      SeekBar seekBarRadial = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRadial == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new GradientPickerBinding((ConstraintLayout) rootView, btnApply, imgDirDown,
          imgDirDownLeft, imgDirDownRight, imgDirRight, imgEndColor, imgPreview, imgStartColor,
          imgSwap, layoutLinearDirection, layoutPreview, layoutRadialRadius, radioGroup, rbLinear,
          rbRadial, seekBarRadial, toolbar, tvPreview);
    }
    // Example: if only tvPreview is absent, all seventeen earlier lookups pass and id holds
    // R.id.tvPreview. The message then ends with that id's package:id/tvPreview resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
