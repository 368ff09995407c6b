/*
 * Binds the views of the activity_purchase_pro layout to typed final fields so callers can reach
 * each child without repeated lookups. Both inflate overloads inflate the layout and hand its root
 * to bind. bind looks up every child by id and calls the private constructor only if every
 * required child is found. Three children are optional and stay null when absent; every other
 * field is non-null once an instance exists. A missing required view stops binding with a
 * NullPointerException naming that id, so a partly filled binding is never returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.solvenor.logomaker.R;

/**
 * Instances cannot change: every field is final and set once by the constructor, and only bind can
 * create one.
 */
public final class ActivityPurchaseProBinding implements ViewBinding {
  /**
   * The inflated layout root, kept apart from the child fields because getRoot must hand it back
   * to satisfy ViewBinding.
   */
  @androidx.annotation.NonNull
  private final View rootView;

  @androidx.annotation.NonNull
  public final ConstraintLayout clCompare;

  @androidx.annotation.NonNull
  public final WormDotsIndicator dotIndicator;

  /**
   * bind leaves this null when the layout has no glCenter, so callers must check it before use;
   * the same holds for imgBanner and scroll.
   */
  @androidx.annotation.Nullable
  public final Guideline glCenter;

  @androidx.annotation.Nullable
  public final ImageView imgBanner;

  @androidx.annotation.NonNull
  public final ImageView imgClose;

  @androidx.annotation.NonNull
  public final ImageView imgCrown;

  @androidx.annotation.NonNull
  public final ImageView imgFree1;

  @androidx.annotation.NonNull
  public final ImageView imgFree2;

  @androidx.annotation.NonNull
  public final ImageView imgFree3;

  @androidx.annotation.NonNull
  public final ImageView imgFree4;

  @androidx.annotation.NonNull
  public final ImageView imgFree5;

  @androidx.annotation.NonNull
  public final ImageView imgFree6;

  @androidx.annotation.NonNull
  public final ImageView imgIcon1;

  @androidx.annotation.NonNull
  public final ImageView imgIcon2;

  @androidx.annotation.NonNull
  public final ImageView imgIcon3;

  @androidx.annotation.NonNull
  public final ImageView imgIcon4;

  @androidx.annotation.NonNull
  public final ImageView imgIcon5;

  @androidx.annotation.NonNull
  public final ImageView imgIcon6;

  @androidx.annotation.NonNull
  public final ImageView imgPro1;

  @androidx.annotation.NonNull
  public final ImageView imgPro2;

  @androidx.annotation.NonNull
  public final ImageView imgPro3;

  @androidx.annotation.NonNull
  public final ImageView imgPro4;

  @androidx.annotation.NonNull
  public final ImageView imgPro5;

  @androidx.annotation.NonNull
  public final ImageView imgPro6;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  @androidx.annotation.Nullable
  public final ScrollView scroll;

  @androidx.annotation.NonNull
  public final TextView tv1;

  @androidx.annotation.NonNull
  public final TextView tv2;

  @androidx.annotation.NonNull
  public final TextView tv3;

  @androidx.annotation.NonNull
  public final TextView tv4;

  @androidx.annotation.NonNull
  public final TextView tv5;

  @androidx.annotation.NonNull
  public final TextView tv6;

  @androidx.annotation.NonNull
  public final TextView tvAppName;

  @androidx.annotation.NonNull
  public final TextView tvDes;

  @androidx.annotation.NonNull
  public final TextView tvFree;

  @androidx.annotation.NonNull
  public final TextView tvGuide;

  @androidx.annotation.NonNull
  public final TextView tvPolicy;

  @androidx.annotation.NonNull
  public final TextView tvPro;

  @androidx.annotation.NonNull
  public final TextView tvSub2;

  @androidx.annotation.NonNull
  public final TextView tvSub3;

  @androidx.annotation.NonNull
  public final TextView tvSubscribe;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies the lookup.
   */
  @androidx.annotation.NonNull
  public final View view;

  @androidx.annotation.NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which passes non-null values for every parameter
   * except glCenter, imgBanner and scroll.
   */
  private ActivityPurchaseProBinding(@androidx.annotation.NonNull View rootView,
      @androidx.annotation.NonNull ConstraintLayout clCompare, @androidx.annotation.NonNull WormDotsIndicator dotIndicator,
      @androidx.annotation.Nullable Guideline glCenter, @androidx.annotation.Nullable ImageView imgBanner,
      @androidx.annotation.NonNull ImageView imgClose, @androidx.annotation.NonNull ImageView imgCrown,
      @androidx.annotation.NonNull ImageView imgFree1, @androidx.annotation.NonNull ImageView imgFree2,
      @androidx.annotation.NonNull ImageView imgFree3, @androidx.annotation.NonNull ImageView imgFree4,
      @androidx.annotation.NonNull ImageView imgFree5, @androidx.annotation.NonNull ImageView imgFree6,
      @androidx.annotation.NonNull ImageView imgIcon1, @androidx.annotation.NonNull ImageView imgIcon2,
      @androidx.annotation.NonNull ImageView imgIcon3, @androidx.annotation.NonNull ImageView imgIcon4,
      @androidx.annotation.NonNull ImageView imgIcon5, @androidx.annotation.NonNull ImageView imgIcon6,
      @androidx.annotation.NonNull ImageView imgPro1, @androidx.annotation.NonNull ImageView imgPro2,
      @androidx.annotation.NonNull ImageView imgPro3, @androidx.annotation.NonNull ImageView imgPro4,
      @androidx.annotation.NonNull ImageView imgPro5, @androidx.annotation.NonNull ImageView imgPro6,
      @androidx.annotation.NonNull ProgressBar progressBar, @androidx.annotation.Nullable ScrollView scroll,
      @androidx.annotation.NonNull TextView tv1, @androidx.annotation.NonNull TextView tv2,
      @androidx.annotation.NonNull TextView tv3, @androidx.annotation.NonNull TextView tv4,
      @androidx.annotation.NonNull TextView tv5, @androidx.annotation.NonNull TextView tv6,
      @androidx.annotation.NonNull TextView tvAppName, @androidx.annotation.NonNull TextView tvDes,
      @androidx.annotation.NonNull TextView tvFree, @androidx.annotation.NonNull TextView tvGuide,
      @androidx.annotation.NonNull TextView tvPolicy, @androidx.annotation.NonNull TextView tvPro,
      @androidx.annotation.NonNull TextView tvSub2, @androidx.annotation.NonNull TextView tvSub3,
      @androidx.annotation.NonNull TextView tvSubscribe, @androidx.annotation.NonNull View view,
      @androidx.annotation.NonNull ViewPager2 viewPager) {
    // Stores references only and checks nothing, relying on bind to have rejected any missing
    // required view.
    this.rootView = rootView;
    this.clCompare = clCompare;
    this.dotIndicator = dotIndicator;
    this.glCenter = glCenter;
    this.imgBanner = imgBanner;
    this.imgClose = imgClose;
    this.imgCrown = imgCrown;
    this.imgFree1 = imgFree1;
    this.imgFree2 = imgFree2;
    this.imgFree3 = imgFree3;
    this.imgFree4 = imgFree4;
    this.imgFree5 = imgFree5;
    this.imgFree6 = imgFree6;
    this.imgIcon1 = imgIcon1;
    this.imgIcon2 = imgIcon2;
    this.imgIcon3 = imgIcon3;
    this.imgIcon4 = imgIcon4;
    this.imgIcon5 = imgIcon5;
    this.imgIcon6 = imgIcon6;
    this.imgPro1 = imgPro1;
    this.imgPro2 = imgPro2;
    this.imgPro3 = imgPro3;
    this.imgPro4 = imgPro4;
    this.imgPro5 = imgPro5;
    this.imgPro6 = imgPro6;
    this.progressBar = progressBar;
    this.scroll = scroll;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvAppName = tvAppName;
    this.tvDes = tvDes;
    this.tvFree = tvFree;
    this.tvGuide = tvGuide;
    this.tvPolicy = tvPolicy;
    this.tvPro = tvPro;
    this.tvSub2 = tvSub2;
    this.tvSub3 = tvSub3;
    this.tvSubscribe = tvSubscribe;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    // Returns the same view that was passed to bind, the top of the inflated layout.
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityPurchaseProBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityPurchaseProBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true would return the parent instead
    // of the layout root; parent still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.activity_purchase_pro, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws after the root is already
    // attached to parent.
    return bind(root);
  }

  /**
   * Looks up each child under rootView by id, in the same order as the field declarations;
   * rootView itself is never matched, since findChildViewById searches only its descendants.
   */
  @androidx.annotation.NonNull
  public static ActivityPurchaseProBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    // Optional children (guideline, banner, scroll) may be null.
    int id;
    // Control can leave this block only through its final return or a break, so the code after it
    // runs only when a required view is missing.
    missingId: {
      id = R.id.clCompare;
      // findChildViewById is generic, so its result is cast to ConstraintLayout at this
      // assignment; a view with this id but another type throws ClassCastException rather than
      // yielding null.
      ConstraintLayout clCompare = ViewBindings.findChildViewById(rootView, id);
      if (clCompare == null) {
        break missingId;
      }

      id = R.id.dotIndicator;
      WormDotsIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      // No id assignment here: optional lookups never break, so id need not track them and a
      // missing glCenter is never reported.
      Guideline glCenter = ViewBindings.findChildViewById(rootView, R.id.glCenter);

      ImageView imgBanner = ViewBindings.findChildViewById(rootView, R.id.imgBanner);

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCrown;
      ImageView imgCrown = ViewBindings.findChildViewById(rootView, id);
      if (imgCrown == null) {
        break missingId;
      }

      id = R.id.imgFree1;
      ImageView imgFree1 = ViewBindings.findChildViewById(rootView, id);
      if (imgFree1 == null) {
        break missingId;
      }

      id = R.id.imgFree2;
      ImageView imgFree2 = ViewBindings.findChildViewById(rootView, id);
      if (imgFree2 == null) {
        break missingId;
      }

      id = R.id.imgFree3;
      ImageView imgFree3 = ViewBindings.findChildViewById(rootView, id);
      if (imgFree3 == null) {
        break missingId;
      }

      id = R.id.imgFree4;
      ImageView imgFree4 = ViewBindings.findChildViewById(rootView, id);
      if (imgFree4 == null) {
        break missingId;
      }

      id = R.id.imgFree5;
      ImageView imgFree5 = ViewBindings.findChildViewById(rootView, id);
      if (imgFree5 == null) {
        break missingId;
      }

      id = R.id.imgFree6;
      ImageView imgFree6 = ViewBindings.findChildViewById(rootView, id);
      if (imgFree6 == null) {
        break missingId;
      }

      id = R.id.imgIcon1;
      ImageView imgIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon1 == null) {
        break missingId;
      }

      id = R.id.imgIcon2;
      ImageView imgIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon2 == null) {
        break missingId;
      }

      id = R.id.imgIcon3;
      ImageView imgIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon3 == null) {
        break missingId;
      }

      id = R.id.imgIcon4;
      ImageView imgIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon4 == null) {
        break missingId;
      }

      id = R.id.imgIcon5;
      ImageView imgIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon5 == null) {
        break missingId;
      }

      id = R.id.imgIcon6;
      ImageView imgIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon6 == null) {
        break missingId;
      }

      id = R.id.imgPro1;
      ImageView imgPro1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPro1 == null) {
        break missingId;
      }

      id = R.id.imgPro2;
      ImageView imgPro2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPro2 == null) {
        break missingId;
      }

      id = R.id.imgPro3;
      ImageView imgPro3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPro3 == null) {
        break missingId;
      }

      id = R.id.imgPro4;
      ImageView imgPro4 = ViewBindings.findChildViewById(rootView, id);
      if (imgPro4 == null) {
        break missingId;
      }

      id = R.id.imgPro5;
      ImageView imgPro5 = ViewBindings.findChildViewById(rootView, id);
      if (imgPro5 == null) {
        break missingId;
      }

      id = R.id.imgPro6;
      ImageView imgPro6 = ViewBindings.findChildViewById(rootView, id);
      if (imgPro6 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Optional like glCenter; placing it between required lookups does not change which id a
      // failure reports.
      ScrollView scroll = ViewBindings.findChildViewById(rootView, R.id.scroll);

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      // The id is tv_guide while the field is tvGuide; the layout's snake_case ids map to
      // camelCase field names, as for tv_policy, tv_sub_2 and tv_sub_3 below.
      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvPro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_sub_2;
      TextView tvSub2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub2 == null) {
        break missingId;
      }

      id = R.id.tv_sub_3;
      TextView tvSub3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub3 == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the argument order must match the
      // constructor's parameter list, since many neighbours share a type and a swap would still
      // compile.
      return new ActivityPurchaseProBinding(rootView, clCompare, dotIndicator, glCenter, imgBanner,
          imgClose, imgCrown, imgFree1, imgFree2, imgFree3, imgFree4, imgFree5, imgFree6, imgIcon1,
          imgIcon2, imgIcon3, imgIcon4, imgIcon5, imgIcon6, imgPro1, imgPro2, imgPro3, imgPro4,
          imgPro5, imgPro6, progressBar, scroll, tv1, tv2, tv3, tv4, tv5, tv6, tvAppName, tvDes,
          tvFree, tvGuide, tvPolicy, tvPro, tvSub2, tvSub3, tvSubscribe, view, viewPager);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view, e.g. ending in id/imgClose when the close icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // With several required views missing, only the first in lookup order is reported, e.g.
    // imgFree1 before tv1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
