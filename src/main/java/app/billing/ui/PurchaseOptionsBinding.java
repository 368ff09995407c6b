/*
 * Wraps an inflated purchase options layout and holds direct references to its four option
 * containers and fifteen text labels, so callers need no lookups of their own. Control runs from
 * inflate to bind to the private constructor. Inflate builds the view tree from
 * AppResources.LayoutRes.purchase_options, and bind finds each child by id, failing on the first
 * absent one. Once an instance exists, every child field is final and non-null. getRoot hands back
 * the top ConstraintLayout for the caller to show or attach.
 */
package app.billing.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbenix.billing.AppResources;

/**
 * The constructor is private, so bind is the only way to get an instance, and no instance can
 * exist with a child view missing.
 */
public final class PurchaseOptionsBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot; its ConstraintLayout type relies on the
   * cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four option containers are public for direct use by callers, and each one matches one id
   * looked up in bind.
   */
  @NonNull
  public final LinearLayout buyAllMonthly;

  @NonNull
  public final LinearLayout buyAllYearly;

  @NonNull
  public final LinearLayout designerMonthly;

  @NonNull
  public final LinearLayout designerYearly;

  /**
   * Each public label field matches exactly one id looked up in bind.
   */
  @NonNull
  public final AppCompatTextView lblBuyAllMonthlyPrice;

  @NonNull
  public final AppCompatTextView lblBuyAllMonthlyTitle;

  @NonNull
  public final AppCompatTextView lblBuyAllYearlyDiscount;

  @NonNull
  public final AppCompatTextView lblBuyAllYearlyPrice;

  @NonNull
  public final AppCompatTextView lblBuyAllYearlyTitle;

  @NonNull
  public final AppCompatTextView lblDesignerMonthlyPrice;

  @NonNull
  public final AppCompatTextView lblDesignerMonthlyTitle;

  @NonNull
  public final AppCompatTextView lblDesignerYearlyDiscount;

  @NonNull
  public final AppCompatTextView lblDesignerYearlyPrice;

  @NonNull
  public final AppCompatTextView lblDesignerYearlyTitle;

  @NonNull
  public final AppCompatTextView lblGetEverythingPrice;

  @NonNull
  public final AppCompatTextView lblGetEverythingTitle;

  @NonNull
  public final AppCompatTextView lblPrimaryPackage;

  @NonNull
  public final AppCompatTextView lblPrimaryPackageSection;

  @NonNull
  public final AppCompatTextView lblSecondaryPackageSection;

  private PurchaseOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buyAllMonthly, @NonNull LinearLayout buyAllYearly,
      @NonNull LinearLayout designerMonthly, @NonNull LinearLayout designerYearly,
      @NonNull AppCompatTextView lblBuyAllMonthlyPrice,
      @NonNull AppCompatTextView lblBuyAllMonthlyTitle,
      @NonNull AppCompatTextView lblBuyAllYearlyDiscount,
      @NonNull AppCompatTextView lblBuyAllYearlyPrice,
      @NonNull AppCompatTextView lblBuyAllYearlyTitle,
      @NonNull AppCompatTextView lblDesignerMonthlyPrice,
      @NonNull AppCompatTextView lblDesignerMonthlyTitle,
      @NonNull AppCompatTextView lblDesignerYearlyDiscount,
      @NonNull AppCompatTextView lblDesignerYearlyPrice,
      @NonNull AppCompatTextView lblDesignerYearlyTitle,
      @NonNull AppCompatTextView lblGetEverythingPrice,
      @NonNull AppCompatTextView lblGetEverythingTitle,
      @NonNull AppCompatTextView lblPrimaryPackage,
      @NonNull AppCompatTextView lblPrimaryPackageSection,
      @NonNull AppCompatTextView lblSecondaryPackageSection) {
    // Only assigns, with no checks, because bind has already rejected any null child before
    // calling.
    this.rootView = rootView;
    this.buyAllMonthly = buyAllMonthly;
    this.buyAllYearly = buyAllYearly;
    this.designerMonthly = designerMonthly;
    this.designerYearly = designerYearly;
    this.lblBuyAllMonthlyPrice = lblBuyAllMonthlyPrice;
    this.lblBuyAllMonthlyTitle = lblBuyAllMonthlyTitle;
    this.lblBuyAllYearlyDiscount = lblBuyAllYearlyDiscount;
    this.lblBuyAllYearlyPrice = lblBuyAllYearlyPrice;
    this.lblBuyAllYearlyTitle = lblBuyAllYearlyTitle;
    this.lblDesignerMonthlyPrice = lblDesignerMonthlyPrice;
    this.lblDesignerMonthlyTitle = lblDesignerMonthlyTitle;
    this.lblDesignerYearlyDiscount = lblDesignerYearlyDiscount;
    this.lblDesignerYearlyPrice = lblDesignerYearlyPrice;
    this.lblDesignerYearlyTitle = lblDesignerYearlyTitle;
    this.lblGetEverythingPrice = lblGetEverythingPrice;
    this.lblGetEverythingTitle = lblGetEverythingTitle;
    this.lblPrimaryPackage = lblPrimaryPackage;
    this.lblPrimaryPackageSection = lblPrimaryPackageSection;
    this.lblSecondaryPackageSection = lblSecondaryPackageSection;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout, as ViewBinding
   * requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout params are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static PurchaseOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the addView call dereferences
   * it.
   */
  @NonNull
  public static PurchaseOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving attachment to the explicit addView below. The value returned is then the
    // inflated root, not parent.
    View root = inflater.inflate(AppResources.LayoutRes.purchase_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing, bind throws even though root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Expects a view tree whose root is a ConstraintLayout holding all nineteen ids; any other root
   * type fails the cast with ClassCastException, but only after every lookup succeeds.
   */
  @NonNull
  public static PurchaseOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every lookup shares this one exit. On a failure, the break leaves id holding the value just
    // tried, so the code after the block knows which view was absent. Reaching the return inside
    // the block skips the throw.
    missingId: {
      // The lookups run in a fixed order, so when several ids are missing only the first in this
      // sequence is reported. For example, if designer_monthly and lbl_primary_package are both
      // absent, the message names designer_monthly.
      id = AppResources.IdRes.buy_all_monthly;
      // If a view with this id exists but is of another class, the generic cast fails here with
      // ClassCastException instead of breaking out.
      LinearLayout buyAllMonthly = ViewBindings.findChildViewById(rootView, id);
      if (buyAllMonthly == null) {
        break missingId;
      }

      id = AppResources.IdRes.buy_all_yearly;
      LinearLayout buyAllYearly = ViewBindings.findChildViewById(rootView, id);
      if (buyAllYearly == null) {
        break missingId;
      }

      id = AppResources.IdRes.designer_monthly;
      LinearLayout designerMonthly = ViewBindings.findChildViewById(rootView, id);
      if (designerMonthly == null) {
        break missingId;
      }

      id = AppResources.IdRes.designer_yearly;
      LinearLayout designerYearly = ViewBindings.findChildViewById(rootView, id);
      if (designerYearly == null) {
        break missingId;
      }

      id = AppResources.IdRes.lbl_buy_all_monthly_price;
      AppCompatTextView lblBuyAllMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (lblBuyAllMonthlyPrice == null) {
        break missingId;
      }

      id = AppResources.IdRes.lbl_buy_all_monthly_title;
      AppCompatTextView lblBuyAllMonthlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblBuyAllMonthlyTitle == null) {
        break missingId;
      }

      id = AppResources.IdRes.lbl_buy_all_yearly_discount;
      AppCompatTextView lblBuyAllYearlyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lblBuyAllYearlyDiscount == null) {
        break missingId;
      }

      id = AppResources.IdRes.lbl_buy_all_yearly_price;
      AppCompatTextView lblBuyAllYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (lblBuyAllYearlyPrice == null) {
        break missingId;
      }

      id = AppResources.IdRes.lbl_buy_all_yearly_title;
      AppCompatTextView lblBuyAllYearlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblBuyAllYearlyTitle == null) {
        break missingId;
      }

      id = AppResources.IdRes.lbl_designer_monthly_price;
      AppCompatTextView lblDesignerMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (lblDesignerMonthlyPrice == null) {
        break missingId;
      }

      id = AppResources.IdRes.lbl_designer_monthly_title;
      AppCompatTextView lblDesignerMonthlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblDesignerMonthlyTitle == null) {
        break missingId;
      }

      id = AppResources.IdRes.lbl_designer_yearly_discount;
      AppCompatTextView lblDesignerYearlyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lblDesignerYearlyDiscount == null) {
        break missingId;
      }

      id = AppResources.IdRes.lbl_designer_yearly_price;
      AppCompatTextView lblDesignerYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (lblDesignerYearlyPrice == null) {
        break missingId;
      }

      id = AppResources.IdRes.lbl_designer_yearly_title;
      AppCompatTextView lblDesignerYearlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblDesignerYearlyTitle == null) {
        break missingId;
      }

      id = AppResources.IdRes.lbl_get_everything_price;
      AppCompatTextView lblGetEverythingPrice = ViewBindings.findChildViewById(rootView, id);
      if (lblGetEverythingPrice == null) {
        break missingId;
      }

      id = AppResources.IdRes.lbl_get_everything_title;
      AppCompatTextView lblGetEverythingTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblGetEverythingTitle == null) {
        break missingId;
      }

      id = AppResources.IdRes.lbl_primary_package;
      AppCompatTextView lblPrimaryPackage = ViewBindings.findChildViewById(rootView, id);
      if (lblPrimaryPackage == null) {
        break missingId;
      }

      id = AppResources.IdRes.lbl_primary_package_section;
      AppCompatTextView lblPrimaryPackageSection = ViewBindings.findChildViewById(rootView, id);
      if (lblPrimaryPackageSection == null) {
        break missingId;
      }

      id = AppResources.IdRes.lbl_secondary_package_section;
      AppCompatTextView lblSecondaryPackageSection = ViewBindings.findChildViewById(rootView, id);
      if (lblSecondaryPackageSection == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. The fifteen labels
      // share one type, so swapping two of them still compiles but wires each field to the wrong
      // view.
      return new PurchaseOptionsBinding((ConstraintLayout) rootView, buyAllMonthly, buyAllYearly,
          designerMonthly, designerYearly, lblBuyAllMonthlyPrice, lblBuyAllMonthlyTitle,
          lblBuyAllYearlyDiscount, lblBuyAllYearlyPrice, lblBuyAllYearlyTitle,
          lblDesignerMonthlyPrice, lblDesignerMonthlyTitle, lblDesignerYearlyDiscount,
          lblDesignerYearlyPrice, lblDesignerYearlyTitle, lblGetEverythingPrice,
          lblGetEverythingTitle, lblPrimaryPackage, lblPrimaryPackageSection,
          lblSecondaryPackageSection);
    }
    // Reached only by a break. getResourceName turns the numeric id into its resource name for the
    // message, and it throws Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
