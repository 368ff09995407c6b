/*
 * View binding for the color and opacity panel layout. inflate creates the tree and bind resolves
 * three icon views, a line color picker and two seek bars by id, wrapping them with the root
 * LinearLayout. The field layoutContainer is the root itself and is not looked up, so it can never
 * be reported as missing. A missing looked-up view aborts binding with a NullPointerException
 * naming its id; the parent editor binding also calls bind on an included copy of this layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.solvenor.logomaker.R;

import uz.shift.colorpicker.LineColorPicker;

public final class FragmentArtColorBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout root;

  @androidx.annotation.NonNull
  public final ImageView imgColorPicker;

  @androidx.annotation.NonNull
  public final ImageView imgPalette;

  @androidx.annotation.NonNull
  public final ImageView imgReset;

  /**
   * Same object as root; exposed under its own name because the root view carries this name.
   */
  @androidx.annotation.NonNull
  public final LinearLayout layoutContainer;

  @androidx.annotation.NonNull
  public final LineColorPicker lineColorPicker;

  @androidx.annotation.NonNull
  public final SeekBar seekbarColor;

  @androidx.annotation.NonNull
  public final SeekBar seekbarTransparent;

  private FragmentArtColorBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageView imgColorPicker, @androidx.annotation.NonNull ImageView imgPalette,
      @androidx.annotation.NonNull ImageView imgReset, @androidx.annotation.NonNull LinearLayout layoutContainer,
      @androidx.annotation.NonNull LineColorPicker lineColorPicker, @androidx.annotation.NonNull SeekBar seekbarColor,
      @androidx.annotation.NonNull SeekBar seekbarTransparent) {
    this.root = rootView;
    this.imgColorPicker = imgColorPicker;
    this.imgPalette = imgPalette;
    this.imgReset = imgReset;
    this.layoutContainer = layoutContainer;
    this.lineColorPicker = lineColorPicker;
    this.seekbarColor = seekbarColor;
    this.seekbarTransparent = seekbarTransparent;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static FragmentArtColorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentArtColorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params, and addView below attaches on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_art_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentArtColorBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup records its id first; a null result breaks out with id naming the missing view.
    missingId: {
      id = R.id.imgColorPicker;
      ImageView imgColorPicker = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgColorPicker == null) {
        break missingId;
      }

      id = R.id.imgPalette;
      ImageView imgPalette = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgPalette == null) {
        break missingId;
      }

      id = R.id.imgReset;
      ImageView imgReset = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgReset == null) {
        break missingId;
      }

      // The root itself serves as layoutContainer, so no id is recorded and no null check is
      // needed; the cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.lineColorPicker;
      LineColorPicker lineColorPicker = (LineColorPicker) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lineColorPicker == null) {
        break missingId;
      }

      id = R.id.seekbarColor;
      SeekBar seekbarColor = (SeekBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (seekbarColor == null) {
        break missingId;
      }

      id = R.id.seekbarTransparent;
      SeekBar seekbarTransparent = (SeekBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (seekbarTransparent == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as layoutContainer, so both fields refer to one
      // view.
      return new FragmentArtColorBinding((LinearLayout) rootView, imgColorPicker, imgPalette,
          imgReset, layoutContainer, lineColorPicker, seekbarColor, seekbarTransparent);
    }
    // Only lookups that returned null reach here; id then names that view, such as
    // R.id.seekbarColor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
