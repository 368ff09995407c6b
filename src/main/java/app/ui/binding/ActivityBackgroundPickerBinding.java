/*
 * Holds typed references to the background picker screen's banner, recycler list and toolbar,
 * under a ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or call bind on a view they already have. bind looks up every
 * required child by id. It builds the holder only when all of them are present; otherwise it
 * throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbenix.adsmodule.MyBannerView;
import com.solvenor.logomaker.R;

public final class ActivityBackgroundPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyBannerView banner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBackgroundPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyBannerView banner, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackgroundPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackgroundPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from the parent while
    // attachToRoot stays false. Attaching is done by hand below, so a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_background_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackgroundPickerBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.banner;
      MyBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The id is spelled recycleView while the field is recyclerView; the lookup depends only on
      // the id used in the layout.
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBackgroundPickerBinding((ConstraintLayout) rootView, banner, recycleView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
