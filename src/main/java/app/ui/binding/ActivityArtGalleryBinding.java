/*
 * View binding for the art gallery activity layout. inflate builds the view tree from the layout
 * resource and passes it to bind, which finds the banner ad, tab bar, toolbar and pager by id and
 * wraps them with the root. The views are found once and kept in final fields, so callers read
 * them directly after construction. If any required view is missing, binding stops with a
 * NullPointerException that names the missing resource id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.lanbenix.adsmodule.MyBannerView;
import com.google.android.material.tabs.TabLayout;
import com.solvenor.logomaker.R;

public final class ActivityArtGalleryBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final MyBannerView adView;

  @androidx.annotation.NonNull
  public final TabLayout tabLayout;

  @androidx.annotation.NonNull
  public final Toolbar toolbar;

  @androidx.annotation.NonNull
  public final ViewPager2 viewPager;

  private ActivityArtGalleryBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull MyBannerView adView, @androidx.annotation.NonNull TabLayout tabLayout,
      @androidx.annotation.NonNull Toolbar toolbar, @androidx.annotation.NonNull ViewPager2 viewPager) {
    this.root = rootView;
    this.adView = adView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ActivityArtGalleryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityArtGalleryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; attaching is done explicitly below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_art_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityArtGalleryBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Views are looked up in field order, and each id is stored before its search; the first null
    // result breaks out of the block with id still naming that view.
    missingId: {
      id = R.id.adView;
      MyBannerView adView = (MyBannerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the layout's root must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new ActivityArtGalleryBinding((ConstraintLayout) rootView, adView, tabLayout, toolbar,
          viewPager);
    }
    // getResourceName turns the integer id into a readable package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
