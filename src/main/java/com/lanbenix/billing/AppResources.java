/*
 * Gives the billing module's generated R ids fixed names, grouped by kind. Callers then reach
 * texts, artwork, animations, the layout and view ids without naming R. Each nested class holds
 * only static int fields, each copied from exactly one R entry. The string, layout and id groups
 * keep the resource names. The drawable and giftBox groups drop the bl_ prefix and use camel case.
 */
package com.lanbenix.billing;

/**
 * The billing module's resources under the names its code uses: texts, the sale stages' art, the
 * gift-box animations, and the purchase-options layout with its ids.
 */
public final class AppResources {
    /**
     * The class holds only constants, so it is never instantiated.
     */
    private AppResources() {
    }

    /**
     * String ids, named exactly like the resources they copy.
     */
    public static final class string {
        public static final int bl_price_per_week = R.string.bl_price_per_week;
        public static final int bl_original_and_sale_price = R.string.bl_original_and_sale_price;
        public static final int bl_year = R.string.bl_year;
        public static final int bl_original_price = R.string.bl_original_price;
        public static final int bl_free_trial_days = R.string.bl_free_trial_days;
        public static final int bl_price_weekly_trial_then = R.string.bl_price_weekly_trial_then;
    }

    /**
     * Artwork for the sale stages: a Black Friday set, a Christmas background and a New Year set.
     * It also has the shared buy button, close button, timer digit background, off image and
     * limited-offer background. Field names drop the bl_ prefix.
     */
    public static final class drawable {
        public static final int blackFridayBackground = R.drawable.bl_black_friday_background;
        public static final int blackFridayOffImage = R.drawable.bl_black_friday_off_image;
        public static final int buttonBuyBackground = R.drawable.bl_button_buy_background;
        public static final int closeButton = R.drawable.bl_close_button;
        public static final int timerDigitBackground = R.drawable.bl_timer_digit_background;
        public static final int christmasBackground = R.drawable.bl_christmas_background;
        public static final int offImage = R.drawable.bl_off_image;
        public static final int newYearBackground = R.drawable.bl_new_year_background;
        public static final int newYearOffImage = R.drawable.bl_new_year_off_image;
        public static final int newYearButtonBuyBackground = R.drawable.bl_new_year_button_buy_background;
        public static final int newYearCloseButton = R.drawable.bl_new_year_close_button;
        public static final int newYearTimerDigitBackground = R.drawable.bl_new_year_timer_digit_background;
        public static final int limitedOfferBackground = R.drawable.bl_limited_offer_background;
    }

    /** Lottie animations (raw resources) of the gift-box bubble. */
    public static final class giftBox {
        /**
         * The plain animation, used outside the Christmas stage.
         */
        public static final int regular = R.raw.bl_gift_box_regular;
        public static final int christmas = R.raw.bl_gift_box_christmas;
    }

    /**
     * A second drawable group, separate from drawable, holding the checked and unchecked icons and
     * the close icon.
     */
    public static final class Drawables {
        public static final int iconUnchecked = R.drawable.bl_icon_unchecked;
        public static final int iconChecked = R.drawable.bl_icon_checked;
        public static final int iconClose = R.drawable.bl_icon_close;
    }

    /**
     * The purchase-options layout whose views the IdRes group names.
     */
    public static final class LayoutRes {
        public static final int purchase_options = R.layout.purchase_options;
    }

    /**
     * View ids for the purchase options. There are four selectable options: buy-all and designer,
     * each monthly and yearly. Their title and price labels follow, and discount labels exist only
     * for the two yearly options.
     */
    public static final class IdRes {
        public static final int buy_all_monthly = R.id.buy_all_monthly;
        public static final int buy_all_yearly = R.id.buy_all_yearly;
        public static final int designer_monthly = R.id.designer_monthly;
        public static final int designer_yearly = R.id.designer_yearly;
        public static final int lbl_buy_all_monthly_price = R.id.lbl_buy_all_monthly_price;
        public static final int lbl_buy_all_monthly_title = R.id.lbl_buy_all_monthly_title;
        public static final int lbl_buy_all_yearly_discount = R.id.lbl_buy_all_yearly_discount;
        public static final int lbl_buy_all_yearly_price = R.id.lbl_buy_all_yearly_price;
        public static final int lbl_buy_all_yearly_title = R.id.lbl_buy_all_yearly_title;
        public static final int lbl_designer_monthly_price = R.id.lbl_designer_monthly_price;
        public static final int lbl_designer_monthly_title = R.id.lbl_designer_monthly_title;
        public static final int lbl_designer_yearly_discount = R.id.lbl_designer_yearly_discount;
        public static final int lbl_designer_yearly_price = R.id.lbl_designer_yearly_price;
        public static final int lbl_designer_yearly_title = R.id.lbl_designer_yearly_title;
        /**
         * Labels of the get-everything offer and the primary and secondary package sections,
         * outside the four options.
         */
        public static final int lbl_get_everything_price = R.id.lbl_get_everything_price;
        public static final int lbl_get_everything_title = R.id.lbl_get_everything_title;
        public static final int lbl_primary_package = R.id.lbl_primary_package;
        public static final int lbl_primary_package_section = R.id.lbl_primary_package_section;
        public static final int lbl_secondary_package_section = R.id.lbl_secondary_package_section;
    }
}
