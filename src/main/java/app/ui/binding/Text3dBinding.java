/*
 * Binds the text_3d layout, a LinearLayout root, to three SeekBars and three TextViews. Either
 * inflate overload inflates the layout detached and passes it to bind, and bind can also wrap a
 * view inflated elsewhere. It resolves the six children in order and constructs the binding only
 * when all are present. Otherwise it throws a NullPointerException with the first missing id's
 * name.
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
 * Holds the text panel's three rotation bars and their angle labels.
 */
public final class Text3dBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar seekBarRotateX;

  @NonNull
  public final SeekBar seekBarRotateY;

  @NonNull
  public final SeekBar seekBarRotateZ;

  @NonNull
  public final TextView tvRotateX;

  @NonNull
  public final TextView tvRotateY;

  @NonNull
  public final TextView tvRotateZ;

  private Text3dBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekBarRotateX, @NonNull SeekBar seekBarRotateY, @NonNull SeekBar seekBarRotateZ, @NonNull TextView tvRotateX, @NonNull TextView tvRotateY, @NonNull TextView tvRotateZ) {
    this.rootView = rootView;
    this.seekBarRotateX = seekBarRotateX;
    this.seekBarRotateY = seekBarRotateY;
    this.seekBarRotateZ = seekBarRotateZ;
    this.tvRotateX = tvRotateX;
    this.tvRotateY = tvRotateY;
    this.tvRotateZ = tvRotateZ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root is returned without parent layout parameters.
   */
  @NonNull
  public static Text3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach. The root is added to parent only when attachToParent is
   * true, which then requires a non-null parent.
   */
  @NonNull
  public static Text3dBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_3d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Text3dBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the code after the block can report which child
    // was absent.
    int id;
    missingId: {
      id = R.id.seekBarRotateX;
      SeekBar seekBarRotateX = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRotateX == null) {
        break missingId;
      }

      id = R.id.seekBarRotateY;
      SeekBar seekBarRotateY = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRotateY == null) {
        break missingId;
      }

      id = R.id.seekBarRotateZ;
      SeekBar seekBarRotateZ = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRotateZ == null) {
        break missingId;
      }

      id = R.id.tvRotateX;
      TextView tvRotateX = ViewBindings.findChildViewById(rootView, id);
      if (tvRotateX == null) {
        break missingId;
      }

      id = R.id.tvRotateY;
      TextView tvRotateY = ViewBindings.findChildViewById(rootView, id);
      if (tvRotateY == null) {
        break missingId;
      }

      id = R.id.tvRotateZ;
      TextView tvRotateZ = ViewBindings.findChildViewById(rootView, id);
      if (tvRotateZ == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new Text3dBinding((LinearLayout) rootView, seekBarRotateX, seekBarRotateY, seekBarRotateZ, tvRotateX, tvRotateY, tvRotateZ);
    }
    // getResourceName converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
