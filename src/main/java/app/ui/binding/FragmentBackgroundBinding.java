/*
 * Binds the background editing fragment, a LinearLayout root with nine required children: a
 * texture scale container, a shape list, two seek bars and five text views labelled background,
 * color, gradient, image and texture. Callers use inflate to build and check the tree, or bind to
 * check an existing one. bind walks the ids in a fixed sequence and returns a holder only when all
 * nine are found; otherwise it throws with the first missing name. The fields are final and set
 * once in the private constructor, so a holder never changes which views it points to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.logomaker.R;

public final class FragmentBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout textureScaleLayout;

  @NonNull
  public final RecyclerView shapeList;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final SeekBar textureScaleSeekbar;

  @NonNull
  public final TextView backgroundTab;

  @NonNull
  public final TextView colorTab;

  @NonNull
  public final TextView gradientTab;

  @NonNull
  public final TextView imageTab;

  @NonNull
  public final TextView textureTab;

  private FragmentBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout textureScaleLayout, @NonNull RecyclerView shapeList,
      @NonNull SeekBar seekbar, @NonNull SeekBar textureScaleSeekbar,
      @NonNull TextView backgroundTab, @NonNull TextView colorTab, @NonNull TextView gradientTab,
      @NonNull TextView imageTab, @NonNull TextView textureTab) {
    this.rootView = rootView;
    this.textureScaleLayout = textureScaleLayout;
    this.shapeList = shapeList;
    this.seekbar = seekbar;
    this.textureScaleSeekbar = textureScaleSeekbar;
    this.backgroundTab = backgroundTab;
    this.colorTab = colorTab;
    this.gradientTab = gradientTab;
    this.imageTab = imageTab;
    this.textureTab = textureTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters.
    // addView then attaches it only on request, and a null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.fragment_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackgroundBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    // Each step overwrites id before its lookup, so after a break id names the view that was just
    // missed. For example, if only tvGradient is absent, the first six lookups succeed and the
    // message names tvGradient.
    missingId: {
      id = R.id.layout_texture_scale;
      LinearLayout textureScaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (textureScaleLayout == null) {
        break missingId;
      }

      id = R.id.rvShape;
      RecyclerView shapeList = ViewBindings.findChildViewById(rootView, id);
      if (shapeList == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // The two SeekBars are looked up by separate ids; swapping seekbar and seekbarTextureScale
      // in the layout would not be caught here, since both have the same type.
      id = R.id.seekbarTextureScale;
      SeekBar textureScaleSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (textureScaleSeekbar == null) {
        break missingId;
      }

      id = R.id.tvBackground;
      TextView backgroundTab = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTab == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView colorTab = ViewBindings.findChildViewById(rootView, id);
      if (colorTab == null) {
        break missingId;
      }

      id = R.id.tvGradient;
      TextView gradientTab = ViewBindings.findChildViewById(rootView, id);
      if (gradientTab == null) {
        break missingId;
      }

      id = R.id.tvImage;
      TextView imageTab = ViewBindings.findChildViewById(rootView, id);
      if (imageTab == null) {
        break missingId;
      }

      id = R.id.tvTexture;
      TextView textureTab = ViewBindings.findChildViewById(rootView, id);
      if (textureTab == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups succeed.
      return new FragmentBackgroundBinding((LinearLayout) rootView, textureScaleLayout, shapeList,
          seekbar, textureScaleSeekbar, backgroundTab, colorTab, gradientTab, imageTab, textureTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
