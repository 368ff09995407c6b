/*
 * Binds the text_background layout, a LinearLayout root, to a RecyclerView, a SeekBar, a
 * LineColorPicker and three ImageViews. Both inflate overloads inflate the layout detached and
 * pass it to bind, which also accepts a view inflated elsewhere. bind resolves the six children in
 * order and builds the binding only when all of them exist. The first absent child ends binding
 * with a NullPointerException naming its id, and later lookups do not run.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.logomaker.R;

import uz.shift.colorpicker.LineColorPicker;

/**
 * Holds the text background tab: texture list, opacity bar, colour bar and its buttons.
 */
public final class TextBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBackgrounds;

  @NonNull
  public final SeekBar seekBarAlpha;

  @NonNull
  public final LineColorPicker colorBar;

  @NonNull
  public final ImageView btnColorPalette;

  @NonNull
  public final ImageView btnPickImageColor;

  @NonNull
  public final ImageView btnClearBackground;

  private TextBackgroundBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvBackgrounds, @NonNull SeekBar seekBarAlpha, @NonNull LineColorPicker colorBar, @NonNull ImageView btnColorPalette, @NonNull ImageView btnPickImageColor, @NonNull ImageView btnClearBackground) {
    this.rootView = rootView;
    this.rvBackgrounds = rvBackgrounds;
    this.seekBarAlpha = seekBarAlpha;
    this.colorBar = colorBar;
    this.btnColorPalette = btnColorPalette;
    this.btnPickImageColor = btnPickImageColor;
    this.btnClearBackground = btnClearBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the caller places the returned root.
   */
  @NonNull
  public static TextBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Only attachToParent true triggers addView, and then parent must be non-null.
   */
  @NonNull
  public static TextBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextBackgroundBinding bind(@NonNull View rootView) {
    // Updated before every lookup so it identifies the failing child once a break leaves the
    // block.
    int id;
    missingId: {
      id = R.id.rvBackgrounds;
      RecyclerView rvBackgrounds = ViewBindings.findChildViewById(rootView, id);
      if (rvBackgrounds == null) {
        break missingId;
      }

      id = R.id.seekBarAlpha;
      SeekBar seekBarAlpha = ViewBindings.findChildViewById(rootView, id);
      if (seekBarAlpha == null) {
        break missingId;
      }

      id = R.id.colorBar;
      // The colour bar is a LineColorPicker from the colorpicker library. A view with this id but
      // another class makes the assignment throw ClassCastException.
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

      id = R.id.btnClearBackground;
      ImageView btnClearBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnClearBackground == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed, so the constructor never receives null.
      return new TextBackgroundBinding((LinearLayout) rootView, rvBackgrounds, seekBarAlpha, colorBar, btnColorPalette, btnPickImageColor, btnClearBackground);
    }
    // Reached only through a break. The message carries the resource name rather than the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
