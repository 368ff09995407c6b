/*
 * Binds the fragment_art_3d_effect layout, a LinearLayout root holding three SeekBars and three
 * TextViews, to typed fields. Callers use either inflate overload, or call bind on a view that is
 * already inflated, and both paths reach bind. bind resolves every child by id and builds the
 * instance only when all six are found. A missing view stops binding with an exception that names
 * the absent id, so no instance ever has a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.logomaker.R;

/**
 * Holds the art panel's three rotation bars and their angle labels.
 */
public final class FragmentArt3dEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar seekBarRotationX;

  @NonNull
  public final SeekBar seekBarRotationY;

  @NonNull
  public final SeekBar seekBarRotationZ;

  @NonNull
  public final TextView textRotationX;

  @NonNull
  public final TextView textRotationY;

  @NonNull
  public final TextView textRotationZ;

  private FragmentArt3dEffectBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekBarRotationX, @NonNull SeekBar seekBarRotationY, @NonNull SeekBar seekBarRotationZ, @NonNull TextView textRotationX, @NonNull TextView textRotationY, @NonNull TextView textRotationZ) {
    this.rootView = rootView;
    this.seekBarRotationX = seekBarRotationX;
    this.seekBarRotationY = seekBarRotationY;
    this.seekBarRotationZ = seekBarRotationZ;
    this.textRotationX = textRotationX;
    this.textRotationY = textRotationY;
    this.textRotationZ = textRotationZ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentArt3dEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and adds the root itself when asked, so the parent supplies
   * layout parameters either way. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentArt3dEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_art_3d_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArt3dEffectBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when a lookup fails the label's break leaves it
    // naming the missing view for the message below.
    int id;
    missingId: {
      id = R.id.seekBarRotationX;
      SeekBar seekBarRotationX = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRotationX == null) {
        break missingId;
      }

      id = R.id.seekBarRotationY;
      SeekBar seekBarRotationY = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRotationY == null) {
        break missingId;
      }

      id = R.id.seekBarRotationZ;
      SeekBar seekBarRotationZ = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRotationZ == null) {
        break missingId;
      }

      id = R.id.textRotationX;
      TextView textRotationX = ViewBindings.findChildViewById(rootView, id);
      if (textRotationX == null) {
        break missingId;
      }

      id = R.id.textRotationY;
      TextView textRotationY = ViewBindings.findChildViewById(rootView, id);
      if (textRotationY == null) {
        break missingId;
      }

      id = R.id.textRotationZ;
      TextView textRotationZ = ViewBindings.findChildViewById(rootView, id);
      if (textRotationZ == null) {
        break missingId;
      }

      return new FragmentArt3dEffectBinding((LinearLayout) rootView, seekBarRotationX, seekBarRotationY, seekBarRotationZ, textRotationX, textRotationY, textRotationZ);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
