/*
 * Binds the compact paywall layout in the same way: both inflate methods funnel into bind, which
 * looks up each child view, wraps the included_ids view in a ProgressOverlayBinding and passes
 * everything to the private constructor. logoImage, contentGuideline and scrollContainer are
 * optional and are left null when absent. The other fifteen views are required, and a missing one
 * ends in a NullPointerException naming its id. Several fields are bound to ids whose names differ
 * from the field names, so the id list in bind, not the field names, decides which view each field
 * refers to.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbenix.billing.R;

public final class PaywallCompactBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Bound from the id icon_image and typed as a plain ImageView; null when the layout has no such
   * view.
   */
  @Nullable
  public final ImageView logoImage;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatButton purchaseButton;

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
   * Nested binding for the block with id included_ids; its inner views are reached through this
   * object.
   */
  @NonNull
  public final ProgressOverlayBinding includedIds;

  @NonNull
  public final RecyclerView plansList;

  @Nullable
  public final ScrollView scrollContainer;

  /**
   * The six price text fields are all required TextViews, and their ids are mixed, as listed in
   * bind.
   */
  @NonNull
  public final TextView priceTextOne;

  @NonNull
  public final TextView priceTextTwo;

  @NonNull
  public final TextView priceTextThree;

  @NonNull
  public final TextView priceTextFour;

  @NonNull
  public final TextView priceTextFive;

  @NonNull
  public final TextView priceTextSix;

  @NonNull
  public final View bottomBarView;

  /**
   * Private, so only bind creates instances, after every argument marked NonNull has been checked.
   */
  private PaywallCompactBinding(@NonNull View rootView, @Nullable ImageView logoImage,
      @NonNull AppCompatImageView backImage, @NonNull AppCompatButton purchaseButton,
      @Nullable Guideline contentGuideline, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull TextView titleText,
      @NonNull LinearLayout optionsLayout, @NonNull ProgressOverlayBinding includedIds,
      @NonNull RecyclerView plansList, @Nullable ScrollView scrollContainer,
      @NonNull TextView priceTextOne, @NonNull TextView priceTextTwo,
      @NonNull TextView priceTextThree, @NonNull TextView priceTextFour,
      @NonNull TextView priceTextFive, @NonNull TextView priceTextSix,
      @NonNull View bottomBarView) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.backImage = backImage;
    this.purchaseButton = purchaseButton;
    this.contentGuideline = contentGuideline;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.optionsLayout = optionsLayout;
    this.includedIds = includedIds;
    this.plansList = plansList;
    this.scrollContainer = scrollContainer;
    this.priceTextOne = priceTextOne;
    this.priceTextTwo = priceTextTwo;
    this.priceTextThree = priceTextThree;
    this.priceTextFour = priceTextFour;
    this.priceTextFive = priceTextFive;
    this.priceTextSix = priceTextSix;
    this.bottomBarView = bottomBarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaywallCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaywallCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates paywall_compact with attachToRoot false, so the returned root is the layout itself;
    // adding it to the parent is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.paywall_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaywallCompactBinding bind(@NonNull View rootView) {
    // Tracks the required view currently being checked, so the exception after the block names the
    // one that was missing.
    int id;
    missingId: {
      // Optional lookup that leaves id untouched, so an absent icon_image never triggers the
      // exception.
      ImageView logoImage = ViewBindings.findChildViewById(rootView, R.id.icon_image);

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

      // Optional guideline, fetched without a null check.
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
      // Handed as a plain View to ProgressOverlayBinding.bind, which binds the views inside the
      // included block; its failures propagate out of this bind.
      View includedIds = ViewBindings.findChildViewById(rootView, id);
      if (includedIds == null) {
        break missingId;
      }
      ProgressOverlayBinding binding_includedIds = ProgressOverlayBinding.bind(includedIds);

      id = R.id.plans_list;
      RecyclerView plansList = ViewBindings.findChildViewById(rootView, id);
      if (plansList == null) {
        break missingId;
      }

      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, R.id.scroll_container);

      // priceTextOne is the view with id footer_text, and below it priceTextThree and priceTextSix
      // use textCompareSix and textCompareNine; renaming these ids in the layout changes which
      // views these fields point to.
      id = R.id.footer_text;
      TextView priceTextOne = ViewBindings.findChildViewById(rootView, id);
      if (priceTextOne == null) {
        break missingId;
      }

      id = R.id.price_text_two;
      TextView priceTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (priceTextTwo == null) {
        break missingId;
      }

      id = R.id.textCompareSix;
      TextView priceTextThree = ViewBindings.findChildViewById(rootView, id);
      if (priceTextThree == null) {
        break missingId;
      }

      id = R.id.price_text_four;
      TextView priceTextFour = ViewBindings.findChildViewById(rootView, id);
      if (priceTextFour == null) {
        break missingId;
      }

      id = R.id.price_text_five;
      TextView priceTextFive = ViewBindings.findChildViewById(rootView, id);
      if (priceTextFive == null) {
        break missingId;
      }

      id = R.id.textCompareNine;
      TextView priceTextSix = ViewBindings.findChildViewById(rootView, id);
      if (priceTextSix == null) {
        break missingId;
      }

      // Last required check; the return is reached only when none of the fifteen required lookups
      // broke out.
      id = R.id.bottom_bar_view;
      View bottomBarView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarView == null) {
        break missingId;
      }

      return new PaywallCompactBinding(rootView, logoImage, backImage,
          purchaseButton, contentGuideline, leftIcon, rightIcon, titleText, optionsLayout,
          binding_includedIds, plansList, scrollContainer, priceTextOne, priceTextTwo,
          priceTextThree, priceTextFour, priceTextFive, priceTextSix, bottomBarView);
    }
    // Example: if plans_list is absent, id equals R.id.plans_list at this point and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
