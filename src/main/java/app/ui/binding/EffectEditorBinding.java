/*
 * Wraps the inflated effect-editor layout and exposes its cancel image, list and transparency seek
 * bar as typed final fields. Both inflate overloads build the view tree and pass it to bind, and
 * callers may also hand bind an existing tree. bind resolves every child once and builds the
 * holder, so later access needs no further lookups.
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

public final class EffectEditorBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekBarTransparent;

  private EffectEditorBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCancel,
      @NonNull RecyclerView recyclerView, @NonNull SeekBar seekBarTransparent) {
    this.rootView = rootView;
    this.imageCancel = imageCancel;
    this.recyclerView = recyclerView;
    this.seekBarTransparent = seekBarTransparent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EffectEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent only supplies layout params, then adds the
   * view itself; parent must be non-null when attachToParent is true, or addView throws.
   */
  @NonNull
  public static EffectEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_effect_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EffectEditorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageCancel;
      ImageView imageCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seekBarTransparent;
      SeekBar seekBarTransparent = ViewBindings.findChildViewById(rootView, id);
      if (seekBarTransparent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though every
      // child was found.
      return new EffectEditorBinding((LinearLayout) rootView, imageCancel, recyclerView,
          seekBarTransparent);
    }
    // Lookups run in a fixed order and stop at the first miss, so if both recyclerView and
    // seekBarTransparent are absent, only the recyclerView name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
