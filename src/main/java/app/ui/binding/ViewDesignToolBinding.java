/*
 * Binds the view_design_tool layout, whose root is a LinearLayout, and exposes five ItemToolView
 * children named art, background, effect, image and text items. bind resolves them in that order
 * by id and throws on the first one missing, so a returned binding has all five; the inflate
 * methods only create the tree, optionally attach it, and delegate to bind. getRoot returns
 * LinearLayout rather than ConstraintLayout, matching the cast in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.logomaker.R;
import com.solvenor.logomaker.widget.ItemToolView;

public final class ViewDesignToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemToolView artItem;

  @NonNull
  public final ItemToolView backgroundItem;

  @NonNull
  public final ItemToolView effectItem;

  @NonNull
  public final ItemToolView imageItem;

  @NonNull
  public final ItemToolView textItem;

  private ViewDesignToolBinding(@NonNull LinearLayout rootView, @NonNull ItemToolView artItem,
      @NonNull ItemToolView backgroundItem, @NonNull ItemToolView effectItem,
      @NonNull ItemToolView imageItem, @NonNull ItemToolView textItem) {
    this.rootView = rootView;
    this.artItem = artItem;
    this.backgroundItem = backgroundItem;
    this.effectItem = effectItem;
    this.imageItem = imageItem;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDesignToolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDesignToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView below attaches instead, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_design_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDesignToolBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // Five lookups share one id variable; e.g. if itemArt, itemBackground and itemEffect are found
    // but itemImage is not, the break leaves id as R.id.itemImage and itemText is never searched.
    missingId: {
      id = R.id.itemArt;
      ItemToolView artItem = ViewBindings.findChildViewById(rootView, id);
      if (artItem == null) {
        break missingId;
      }

      id = R.id.itemBackground;
      ItemToolView backgroundItem = ViewBindings.findChildViewById(rootView, id);
      if (backgroundItem == null) {
        break missingId;
      }

      id = R.id.itemEffect;
      ItemToolView effectItem = ViewBindings.findChildViewById(rootView, id);
      if (effectItem == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ItemToolView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.itemText;
      ItemToolView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new ViewDesignToolBinding((LinearLayout) rootView, artItem, backgroundItem,
          effectItem, imageItem, textItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
