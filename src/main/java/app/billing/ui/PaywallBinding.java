/*
 * Holds typed references to the views of the paywall layout so callers can use them without
 * repeated lookups by id. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated view to bind, and both paths end in bind. bind looks up
 * every child view, wraps the included block in a nested ProgressOverlayBinding and hands all
 * references to the private constructor. Four views (iconImage, contentBarrier, contentGuideline,
 * scrollContainer) are optional and stay null when absent. The other twenty-eight are required,
 * and bind throws at the first one it cannot find.
 */
package app.billing.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbenix.billing.R;

public final class PaywallBinding implements ViewBinding {
  /**
   * The exact view passed to bind, kept only so getRoot can return it.
   */
  @NonNull
  private final View rootView;

  /**
   * bind looks this up without a null check, so it is null whenever the bound layout has no
   * icon_image view, and callers must check it before use.
   */
  @Nullable
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatButton purchaseButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Null when the layout has no content_barrier view; contentGuideline and scrollContainer follow
   * the same rule.
   */
  @Nullable
  public final Barrier contentBarrier;

  @Nullable
  public final Guideline contentGuideline;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout optionsLayout;

  /**
   * Not a view but a nested binding built from the view with id included_ids, so the views inside
   * that block are reached through this object.
   */
  @NonNull
  public final ProgressOverlayBinding includedIds;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final AppCompatRadioButton monthlyOption;

  @NonNull
  public final AppCompatRadioButton yearlyOption;

  @NonNull
  public final RecyclerView plansList;

  @Nullable
  public final ScrollView scrollContainer;

  @NonNull
  public final View dividerView;

  @NonNull
  public final SwitchCompat restoreSwitch;

  @NonNull
  public final TextView footerText;

  /**
   * The twelve feature text fields map in order to the ids textCompareOne through
   * textCompareTwelve, and each of them is required.
   */
  @NonNull
  public final AppCompatTextView featureTextOne;

  @NonNull
  public final AppCompatTextView featureTextTwo;

  @NonNull
  public final AppCompatTextView featureTextThree;

  @NonNull
  public final AppCompatTextView featureTextFour;

  @NonNull
  public final AppCompatTextView featureTextFive;

  @NonNull
  public final AppCompatTextView featureTextSix;

  @NonNull
  public final AppCompatTextView featureTextSeven;

  @NonNull
  public final AppCompatTextView featureTextEight;

  @NonNull
  public final AppCompatTextView featureTextNine;

  @NonNull
  public final AppCompatTextView featureTextTen;

  @NonNull
  public final AppCompatTextView featureTextEleven;

  @NonNull
  public final AppCompatTextView featureTextTwelve;

  @NonNull
  public final View bottomBarView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * marked NonNull; nullable arguments arrive exactly as found.
   */
  private PaywallBinding(@NonNull View rootView, @Nullable AppCompatImageView iconImage,
      @NonNull AppCompatImageView backImage, @NonNull AppCompatButton purchaseButton,
      @NonNull ConstraintLayout contentLayout, @Nullable Barrier contentBarrier,
      @Nullable Guideline contentGuideline, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull TextView titleText,
      @NonNull LinearLayout optionsLayout, @NonNull ProgressOverlayBinding includedIds,
      @NonNull LinearLayout footerLayout, @NonNull AppCompatRadioButton monthlyOption,
      @NonNull AppCompatRadioButton yearlyOption, @NonNull RecyclerView plansList,
      @Nullable ScrollView scrollContainer, @NonNull View dividerView,
      @NonNull SwitchCompat restoreSwitch, @NonNull TextView footerText,
      @NonNull AppCompatTextView featureTextOne, @NonNull AppCompatTextView featureTextTwo,
      @NonNull AppCompatTextView featureTextThree, @NonNull AppCompatTextView featureTextFour,
      @NonNull AppCompatTextView featureTextFive, @NonNull AppCompatTextView featureTextSix,
      @NonNull AppCompatTextView featureTextSeven, @NonNull AppCompatTextView featureTextEight,
      @NonNull AppCompatTextView featureTextNine, @NonNull AppCompatTextView featureTextTen,
      @NonNull AppCompatTextView featureTextEleven, @NonNull AppCompatTextView featureTextTwelve,
      @NonNull View bottomBarView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.backImage = backImage;
    this.purchaseButton = purchaseButton;
    this.contentLayout = contentLayout;
    this.contentBarrier = contentBarrier;
    this.contentGuideline = contentGuideline;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.optionsLayout = optionsLayout;
    this.includedIds = includedIds;
    this.footerLayout = footerLayout;
    this.monthlyOption = monthlyOption;
    this.yearlyOption = yearlyOption;
    this.plansList = plansList;
    this.scrollContainer = scrollContainer;
    this.dividerView = dividerView;
    this.restoreSwitch = restoreSwitch;
    this.footerText = footerText;
    this.featureTextOne = featureTextOne;
    this.featureTextTwo = featureTextTwo;
    this.featureTextThree = featureTextThree;
    this.featureTextFour = featureTextFour;
    this.featureTextFive = featureTextFive;
    this.featureTextSix = featureTextSix;
    this.featureTextSeven = featureTextSeven;
    this.featureTextEight = featureTextEight;
    this.featureTextNine = featureTextNine;
    this.featureTextTen = featureTextTen;
    this.featureTextEleven = featureTextEleven;
    this.featureTextTwelve = featureTextTwelve;
    this.bottomBarView = bottomBarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // For both inflate paths this is the freshly inflated layout root, not the parent it may have
    // been added to.
    return rootView;
  }

  @NonNull
  public static PaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the layout root itself
    // rather than the parent, while a non-null parent still supplies layout params; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.paywall, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaywallBinding bind(@NonNull View rootView) {
    // Holds the id of the required view currently being checked, so after a break it still names
    // the view that was missing.
    int id;
    // Each required lookup breaks out of this labelled block on null, skipping the return and
    // falling through to the exception; reaching the return means every required view was found.
    missingId: {
      // Optional view: no id assignment and no null check, so a missing icon_image leaves the
      // field null instead of failing the bind.
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.icon_image);

      // id is set before each lookup so the error names the right view; setting it after the check
      // would report the previous view instead.
      id = R.id.back_image;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.purchase_button;
      AppCompatButton purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Both the barrier and the guideline are optional and are fetched without touching id.
      Barrier contentBarrier = ViewBindings.findChildViewById(rootView, R.id.content_barrier);

      Guideline contentGuideline = ViewBindings.findChildViewById(rootView, R.id.content_guideline);

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.options_layout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.included_ids;
      // Fetched as a plain View because it is only handed to ProgressOverlayBinding.bind, which
      // binds the views inside the included block; any exception from that call propagates out of
      // this bind.
      View includedIds = ViewBindings.findChildViewById(rootView, id);
      if (includedIds == null) {
        break missingId;
      }
      ProgressOverlayBinding binding_includedIds = ProgressOverlayBinding.bind(includedIds);

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.monthly_option;
      AppCompatRadioButton monthlyOption = ViewBindings.findChildViewById(rootView, id);
      if (monthlyOption == null) {
        break missingId;
      }

      id = R.id.yearly_option;
      AppCompatRadioButton yearlyOption = ViewBindings.findChildViewById(rootView, id);
      if (yearlyOption == null) {
        break missingId;
      }

      id = R.id.plans_list;
      RecyclerView plansList = ViewBindings.findChildViewById(rootView, id);
      if (plansList == null) {
        break missingId;
      }

      // Optional like iconImage, so the lookup leaves id pointing at plans_list until the next
      // required view sets it.
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, R.id.scroll_container);

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.restore_switch;
      SwitchCompat restoreSwitch = ViewBindings.findChildViewById(rootView, id);
      if (restoreSwitch == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The feature texts are checked in order One to Twelve, so when several are missing the
      // message names the first absent one: with Three and Five both gone, the exception reports
      // textCompareThree.
      id = R.id.textCompareOne;
      AppCompatTextView featureTextOne = ViewBindings.findChildViewById(rootView, id);
      if (featureTextOne == null) {
        break missingId;
      }

      id = R.id.textCompareTwo;
      AppCompatTextView featureTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (featureTextTwo == null) {
        break missingId;
      }

      id = R.id.textCompareThree;
      AppCompatTextView featureTextThree = ViewBindings.findChildViewById(rootView, id);
      if (featureTextThree == null) {
        break missingId;
      }

      id = R.id.textCompareFour;
      AppCompatTextView featureTextFour = ViewBindings.findChildViewById(rootView, id);
      if (featureTextFour == null) {
        break missingId;
      }

      id = R.id.textCompareFive;
      AppCompatTextView featureTextFive = ViewBindings.findChildViewById(rootView, id);
      if (featureTextFive == null) {
        break missingId;
      }

      id = R.id.textCompareSix;
      AppCompatTextView featureTextSix = ViewBindings.findChildViewById(rootView, id);
      if (featureTextSix == null) {
        break missingId;
      }

      id = R.id.textCompareSeven;
      AppCompatTextView featureTextSeven = ViewBindings.findChildViewById(rootView, id);
      if (featureTextSeven == null) {
        break missingId;
      }

      id = R.id.textCompareEight;
      AppCompatTextView featureTextEight = ViewBindings.findChildViewById(rootView, id);
      if (featureTextEight == null) {
        break missingId;
      }

      id = R.id.textCompareNine;
      AppCompatTextView featureTextNine = ViewBindings.findChildViewById(rootView, id);
      if (featureTextNine == null) {
        break missingId;
      }

      id = R.id.textCompareTen;
      AppCompatTextView featureTextTen = ViewBindings.findChildViewById(rootView, id);
      if (featureTextTen == null) {
        break missingId;
      }

      id = R.id.textCompareEleven;
      AppCompatTextView featureTextEleven = ViewBindings.findChildViewById(rootView, id);
      if (featureTextEleven == null) {
        break missingId;
      }

      id = R.id.textCompareTwelve;
      AppCompatTextView featureTextTwelve = ViewBindings.findChildViewById(rootView, id);
      if (featureTextTwelve == null) {
        break missingId;
      }

      id = R.id.bottom_bar_view;
      View bottomBarView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many adjacent parameters
      // share a type, so a swap would still compile but bind the wrong view to a field.
      return new PaywallBinding(rootView, iconImage, backImage, purchaseButton,
          contentLayout, contentBarrier, contentGuideline, leftIcon, rightIcon, titleText,
          optionsLayout, binding_includedIds, footerLayout, monthlyOption, yearlyOption, plansList,
          scrollContainer, dividerView, restoreSwitch, footerText, featureTextOne, featureTextTwo,
          featureTextThree, featureTextFour, featureTextFive, featureTextSix, featureTextSeven,
          featureTextEight, featureTextNine, featureTextTen, featureTextEleven, featureTextTwelve,
          bottomBarView);
    }
    // Example: if purchase_button is absent, id still equals R.id.purchase_button here, and the
    // message is the fixed prefix followed by its full name in the form
    // package:id/purchase_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means bind and both inflate methods either return a binding whose
    // required fields are all non-null or do not return at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
