/*
 * Holds the logo design screen's views as final typed fields resolved once: the design tool and
 * layer list widgets, the sticker view, the toolbar, the grid image, several containers and the
 * ads frame. Both inflate overloads build the view tree and delegate to bind. bind runs ten
 * lookups in a fixed order and either returns a fully populated holder or throws, naming the first
 * absent id. Every field is non-null once constructed, so callers can use them without checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.logomaker.R;
import com.solvenor.logomaker.widget.DesignToolView;
import com.solvenor.logomaker.widget.LayerListView;
import com.xiaopo.flying.sticker.StickerView;

public final class LogoDesignBinding implements ViewBinding {
  /**
   * Root of activity_logo_design; getRoot returns it, and bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DesignToolView designToolView;

  @NonNull
  public final FrameLayout flAdsContainer;

  @NonNull
  public final FrameLayout frameToolsExpand;

  @NonNull
  public final ImageView imageShowGrid;

  @NonNull
  public final LayerListView layerListView;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutDesigner;

  @NonNull
  public final LinearLayout layoutTransparent;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private LogoDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesignToolView designToolView, @NonNull FrameLayout flAdsContainer,
      @NonNull FrameLayout frameToolsExpand, @NonNull ImageView imageShowGrid,
      @NonNull LayerListView layerListView, @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout layoutDesigner, @NonNull LinearLayout layoutTransparent,
      @NonNull StickerView stickerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.designToolView = designToolView;
    this.flAdsContainer = flAdsContainer;
    this.frameToolsExpand = frameToolsExpand;
    this.imageShowGrid = imageShowGrid;
    this.layerListView = layerListView;
    this.layoutBottom = layoutBottom;
    this.layoutDesigner = layoutDesigner;
    this.layoutTransparent = layoutTransparent;
    this.stickerView = stickerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent; the root then gets no layout params from a parent
   * and is not attached.
   */
  @NonNull
  public static LogoDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting it take layout params
    // from parent; the add below follows the caller's flag, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_logo_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose root is a ConstraintLayout and whose descendants carry
   * these ten ids.
   */
  @NonNull
  public static LogoDesignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.designToolView;
      DesignToolView designToolView = ViewBindings.findChildViewById(rootView, id);
      if (designToolView == null) {
        break missingId;
      }

      id = R.id.flAdsContainer;
      FrameLayout flAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdsContainer == null) {
        break missingId;
      }

      // Several ids here use snake case while the fields use camel case, so frame_tools_expand,
      // layout_bottom, layout_designer and layout_transparent are the names to search for in the
      // layout.
      id = R.id.frame_tools_expand;
      FrameLayout frameToolsExpand = ViewBindings.findChildViewById(rootView, id);
      if (frameToolsExpand == null) {
        break missingId;
      }

      id = R.id.imageShowGrid;
      ImageView imageShowGrid = ViewBindings.findChildViewById(rootView, id);
      if (imageShowGrid == null) {
        break missingId;
      }

      id = R.id.layerListView;
      LayerListView layerListView = ViewBindings.findChildViewById(rootView, id);
      if (layerListView == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_designer;
      ConstraintLayout layoutDesigner = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesigner == null) {
        break missingId;
      }

      id = R.id.layout_transparent;
      LinearLayout layoutTransparent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransparent == null) {
        break missingId;
      }

      // findChildViewById returns null rather than throwing when no view has the id, which is why
      // each result is tested before moving on.
      id = R.id.stickerView;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast throws ClassCastException for
      // any other root type.
      return new LogoDesignBinding((ConstraintLayout) rootView, designToolView, flAdsContainer,
          frameToolsExpand, imageShowGrid, layerListView, layoutBottom, layoutDesigner,
          layoutTransparent, stickerView, toolbar);
    }
    // Turns the numeric id into its full resource name, so a layout missing both stickerView and
    // toolbar reports stickerView, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
