/*
 * Binds the layer list layout to typed references for a lock-all checkbox, a tag image, a
 * LinearLayout, a RecyclerView and a no-layer text view. It also exposes the root a second time
 * under the name layout. inflate builds the tree and calls bind. bind looks up five ids in order
 * and throws on the first absent one. Because layout is the root itself, no lookup can fail for
 * it, and binding.layout and getRoot() return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.logomaker.R;

public final class LayerListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox lockAllCheckbox;

  @NonNull
  public final ImageView layerTagImage;

  /**
   * Same object as rootView; bind fills it from the root rather than looking it up by id.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout layoutLayerList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView noLayerText;

  /**
   * Parameter order differs from field declaration order: layoutLayerList and recyclerView come
   * before layout. Calls must follow this order, not the fields'.
   */
  private LayerListViewBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox lockAllCheckbox,
      @NonNull ImageView layerTagImage, @NonNull LinearLayout layoutLayerList,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout layout,
      @NonNull TextView noLayerText) {
    this.rootView = rootView;
    this.lockAllCheckbox = lockAllCheckbox;
    this.layerTagImage = layerTagImage;
    this.layoutLayerList = layoutLayerList;
    this.recyclerView = recyclerView;
    this.layout = layout;
    this.noLayerText = noLayerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding over the inflated root in both cases, since the inflater is never asked to
   * attach. With attachToParent true, parent must be non-null.
   */
  @NonNull
  public static LayerListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_layer_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerListViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id goes into the error below.
    int id;
    missingId: {
      id = R.id.checkboxLockAll;
      CheckBox lockAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (lockAllCheckbox == null) {
        break missingId;
      }

      id = R.id.imageViewLayerTag;
      ImageView layerTagImage = ViewBindings.findChildViewById(rootView, id);
      if (layerTagImage == null) {
        break missingId;
      }

      id = R.id.layout_layer_list;
      LinearLayout layoutLayerList = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayerList == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast between lookups instead of being checked by id. A root that is not a
      // ConstraintLayout throws ClassCastException here, before tvNoLayer is looked up.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Last lookup, so a missing tvNoLayer is reported only when every earlier id was found.
      id = R.id.tvNoLayer;
      TextView noLayerText = ViewBindings.findChildViewById(rootView, id);
      if (noLayerText == null) {
        break missingId;
      }

      return new LayerListViewBinding((ConstraintLayout) rootView, lockAllCheckbox, layerTagImage,
          layoutLayerList, recyclerView, layout, noLayerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
