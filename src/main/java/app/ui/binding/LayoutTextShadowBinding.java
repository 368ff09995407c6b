/*
 * Binds the layout_text_shadow layout, a LinearLayout root, to a SeekBar, a LineColorPicker and
 * two ImageViews. Both inflate overloads inflate the layout detached and pass the view to bind.
 * bind looks up the four children in order and constructs the binding only when all are present.
 * The first missing child ends binding with a NullPointerException that names its id, so later
 * lookups are skipped.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.logomaker.R;

import uz.shift.colorpicker.LineColorPicker;

/**
 * Holds the text shadow tab: radius bar, colour bar, palette and pick-from-image buttons.
 */
public final class LayoutTextShadowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar seekBarRadius;

  @NonNull
  public final LineColorPicker colorBar;

  @NonNull
  public final ImageView btnColorPalette;

  @NonNull
  public final ImageView btnPickImageColor;

  private LayoutTextShadowBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekBarRadius, @NonNull LineColorPicker colorBar, @NonNull ImageView btnColorPalette, @NonNull ImageView btnPickImageColor) {
    this.rootView = rootView;
    this.seekBarRadius = seekBarRadius;
    this.colorBar = colorBar;
    this.btnColorPalette = btnColorPalette;
    this.btnPickImageColor = btnPickImageColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the root to parent by hand and so requires a non-null parent. false
   * leaves the view for the caller to place.
   */
  @NonNull
  public static LayoutTextShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_text_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextShadowBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the child that was not found.
    int id;
    missingId: {
      id = R.id.seekBarRadius;
      SeekBar seekBarRadius = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRadius == null) {
        break missingId;
      }

      id = R.id.colorBar;
      // findChildViewById returns the view as the declared type. A view with this id but another
      // class makes the assignment throw ClassCastException rather than the missing-id error.
      LineColorPicker colorBar = ViewBindings.findChildViewById(rootView, id);
      if (colorBar == null) {
        break missingId;
      }

      id = R.id.btnColorPalette;
      ImageView btnColorPalette = ViewBindings.findChildViewById(rootView, id);
      if (btnColorPalette == null) {
        break missingId;
      }

      id = R.id.btnPickImageColor;
      ImageView btnPickImageColor = ViewBindings.findChildViewById(rootView, id);
      if (btnPickImageColor == null) {
        break missingId;
      }

      return new LayoutTextShadowBinding((LinearLayout) rootView, seekBarRadius, colorBar, btnColorPalette, btnPickImageColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
