/*
 * Binds the category list template layout, exposing a MySmallNativeView named banner, a
 * FrameLayout container, a toolbar and a category text view. inflate creates the tree and calls
 * bind. bind resolves the four ids in order and either builds the binding or throws, naming the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbenix.adsmodule.MySmallNativeView;
import com.solvenor.logomaker.R;

public final class ListCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MySmallNativeView, so the view under R.id.banner must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final MySmallNativeView banner;

  /**
   * A FrameLayout found by id among the root's descendants; it is a separate view from the root.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCategory;

  private ListCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull MySmallNativeView banner,
      @NonNull FrameLayout container, @NonNull Toolbar toolbar, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.banner = banner;
    this.container = container;
    this.toolbar = toolbar;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so bind always receives the inflated root. addView then attaches
   * it only when asked, which needs a non-null parent.
   */
  @NonNull
  public static ListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list_category_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id goes into the error below.
    int id;
    missingId: {
      id = R.id.banner;
      MySmallNativeView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // Reached only when banner, container, toolbar and tvCategory are all non-null. The root
      // must be a ConstraintLayout for this cast.
      return new ListCategoryBinding((ConstraintLayout) rootView, banner, container, toolbar,
          tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
