/*
 * View binding for the art editor screen, which combines three included panels with a menu and
 * three tab labels. bind finds each included panel's root by id and delegates to that panel's own
 * binding class, then finds the menu and labels and wraps everything with the root
 * ConstraintLayout. The nested bindings must be created before this one, since the constructor
 * takes them, and a failure inside one of them propagates out of this bind. Missing top-level
 * views produce a NullPointerException naming their id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvenor.logomaker.R;

public final class FragmentArtEditor2Binding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout root;

  /**
   * A binding object for the included 3D effect panel, not a plain view.
   */
  @androidx.annotation.NonNull
  public final FragmentArt3dEffectBinding layoutArt3d;

  @androidx.annotation.NonNull
  public final FragmentArtColorBinding layoutArtColor;

  @androidx.annotation.NonNull
  public final FragmentArtControlBinding layoutArtControl;

  @androidx.annotation.NonNull
  public final LinearLayout layoutArtEditorMenu;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView tv3DEffect;

  @androidx.annotation.NonNull
  public final TextView tvColorOpacity;

  @androidx.annotation.NonNull
  public final TextView tvControls;

  private FragmentArtEditor2Binding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull FragmentArt3dEffectBinding layoutArt3d,
      @androidx.annotation.NonNull FragmentArtColorBinding layoutArtColor,
      @androidx.annotation.NonNull FragmentArtControlBinding layoutArtControl,
      @androidx.annotation.NonNull LinearLayout layoutArtEditorMenu,
      @androidx.annotation.NonNull ConstraintLayout rootLayout, @androidx.annotation.NonNull TextView tv3DEffect,
      @androidx.annotation.NonNull TextView tvColorOpacity, @androidx.annotation.NonNull TextView tvControls) {
    this.root = rootView;
    this.layoutArt3d = layoutArt3d;
    this.layoutArtColor = layoutArtColor;
    this.layoutArtControl = layoutArtControl;
    this.layoutArtEditorMenu = layoutArtEditorMenu;
    this.rootLayout = rootLayout;
    this.tv3DEffect = tv3DEffect;
    this.tvColorOpacity = tvColorOpacity;
    this.tvControls = tvControls;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static FragmentArtEditor2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentArtEditor2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; attaching happens below on request and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_art_editor_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentArtEditor2Binding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each id is recorded before its lookup so that the first null result leaves the block with id
    // naming the missing view.
    missingId: {
      id = R.id.layout_art_3d;
      View layoutArt3d = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutArt3d == null) {
        break missingId;
      }
      // The include was found here, but the nested bind still checks the panel's own children and
      // can fail on its own.
      FragmentArt3dEffectBinding binding_layoutArt3d = FragmentArt3dEffectBinding.bind(layoutArt3d);

      id = R.id.layout_art_color;
      View layoutArtColor = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutArtColor == null) {
        break missingId;
      }
      // FragmentArtColorBinding.bind casts this view to LinearLayout and throws its own
      // NullPointerException if an inner view such as its seek bar is missing, so that message
      // names the inner id rather than layout_art_color.
      FragmentArtColorBinding binding_layoutArtColor = FragmentArtColorBinding.bind(layoutArtColor);

      id = R.id.layout_art_control;
      View layoutArtControl = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutArtControl == null) {
        break missingId;
      }
      // FragmentArtControlBinding.bind requires this included root to be a ConstraintLayout and
      // checks its arrows, button and spacer itself.
      FragmentArtControlBinding binding_layoutArtControl = FragmentArtControlBinding.bind(layoutArtControl);

      id = R.id.layout_art_editor_menu;
      LinearLayout layoutArtEditorMenu = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutArtEditorMenu == null) {
        break missingId;
      }

      // The root is kept as rootLayout without a lookup, so it has no missing-view case.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv3DEffect;
      TextView tv3DEffect = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tv3DEffect == null) {
        break missingId;
      }

      id = R.id.tvColorOpacity;
      TextView tvColorOpacity = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvColorOpacity == null) {
        break missingId;
      }

      id = R.id.tvControls;
      TextView tvControls = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvControls == null) {
        break missingId;
      }

      // rootView fills both root and rootLayout; the three nested bindings are stored as bindings,
      // so callers reach their views as layoutArtColor.seekbarColor and the like.
      return new FragmentArtEditor2Binding((ConstraintLayout) rootView, binding_layoutArt3d,
          binding_layoutArtColor, binding_layoutArtControl, layoutArtEditorMenu, rootLayout,
          tv3DEffect, tvColorOpacity, tvControls);
    }
    // Reached only from the top-level checks here; missing views inside included panels are
    // reported by the nested bind calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
