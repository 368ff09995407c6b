/*
 * Binds the item_template_small_more layout, whose root is itself a TextView, so there are no
 * children to look up and no bind method.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvenor.logomaker.R;

/**
 * The "more" item at the end of a category's strip; only its root is used.
 */
public final class ItemTemplateSmallMoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemTemplateSmallMoreBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateSmallMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template_small_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast throws ClassCastException if the layout's root is not a TextView. With
    // attachToParent true the root is added to parent, which must be non-null.
    return new ItemTemplateSmallMoreBinding((TextView) root);
  }
}
