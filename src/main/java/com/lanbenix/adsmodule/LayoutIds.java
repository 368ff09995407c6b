/*
 * Collects the integer resource ids that the ad views in this package use to inflate layouts, find
 * child views and read styled attributes, grouped by resource kind in nested holder classes. Some
 * entries are read from the generated R class and so follow each build. Others are int literals,
 * or arrays of literals, that stay correct only while the packaged resources keep the same
 * numbers. For styling, a caller passes one of the attribute arrays to obtainStyledAttributes and
 * then uses a StyleableIds position to pick a slot of the TypedArray it gets back.
 */
package com.lanbenix.adsmodule;

import com.solvenor.logomaker.R;

/**
 * Int ids passed to Android resource APIs. Those written as literals must equal the id the
 * packaged resources assign. A mismatch makes findViewById return null or makes inflate throw
 * Resources.NotFoundException.
 */
public final class LayoutIds {

    /**
     * The private constructor keeps the class a plain holder. Everything is reached through static
     * members.
     */
    private LayoutIds() {
    }

    /**
     * Pairs attribute arrays with positions into them. A position only has meaning for the array
     * it was written for: TypedArray slot i holds the value of the attribute at position i of the
     * array passed to obtainStyledAttributes. So the same number names different attributes in
     * different arrays, as 0 does for CALL_TO_ACTION_BACKGROUND and
     * SMALL_CALL_TO_ACTION_BACKGROUND.
     */
    public static final class StyleableIds {

        private StyleableIds() {
        }

        public static final int INDEX_D = 0;
        public static final int INDEX_F = 0;

        public static final int INDEX_G = 1;
        public static final int INDEX_H = 2;
        public static final int INDEX_O = 5;

        /**
         * Holds the same position as CALL_TO_ACTION_BACKGROUND, so both name the first slot of
         * NATIVE_VIEW_ATTRS.
         */
        public static final int CALL_TO_ACTION_BACKGROUND_INDEX = 0;

        /**
         * Positions 0 to 6 follow the seven entries of NATIVE_VIEW_ATTRS in order, and
         * MyNativeView reads them that way. For example, STAR_RATING_COLOR = 6 reads the last
         * entry. If that array is reordered without renumbering these constants, each getter reads
         * a neighbouring attribute.
         */
        public static final int CALL_TO_ACTION_BACKGROUND = 0;

        public static final int CALL_TO_ACTION_TEXT_COLOR = 1;

        public static final int CARD_BACKGROUND_COLOR = 2;

        /**
         * MyNativeView applies the three card positions only when hasValue reports them set, so
         * they never override the card's layout values with a default.
         */
        public static final int CARD_RADIUS = 3;

        public static final int CARD_ELEVATION = 4;

        /**
         * Read with getBoolean and a default of false. MyNativeView turns a true value into one
         * extra manager refresh and then clears its copy.
         */
        public static final int NATIVE_RELOAD_PENDING = 5;

        /**
         * Read with Color.TRANSPARENT as the default. Stars are tinted only when the result
         * differs from that value.
         */
        public static final int STAR_RATING_COLOR = 6;

        /**
         * Positions 0 to 3 index SMALL_NATIVE_VIEW_ATTRS, which has four entries, and are read by
         * MySmallNativeView.
         */
        public static final int SMALL_CALL_TO_ACTION_BACKGROUND = 0;

        public static final int SMALL_CALL_TO_ACTION_TEXT_COLOR = 1;

        /**
         * Read at position 2 by the small native view; the large one reads NATIVE_RELOAD_PENDING.
         */
        public static final int RELOAD_PENDING = 2;

        /**
         * The last slot of the four-entry small array. Nothing here points past it.
         */
        public static final int SMALL_STAR_RATING_COLOR = 3;

        /**
         * Each array's entries equal the AttrIds constants of the same role, for example
         * RATING_ATTRS holds RATING_ATTR and BUTTON_ATTRS holds BUTTON_ATTR. A renumbered
         * attribute therefore has to change in both classes.
         */
        public final static int[] RATING_ATTRS = new int[]{2130969649};

        public final static int[] BUTTON_ATTRS = new int[]{2130968632};

        /**
         * Its three entries equal CARD_ATTR_1 to CARD_ATTR_3 in the same order.
         */
        public final static int[] CARD_ATTRS = new int[]{2130968633, 2130968634, 2130968635};

        /**
         * The entries rise in ascending order, as generated styleable arrays do. The index
         * constants above depend on each entry's position, not on its value.
         */
        public final static int[] NATIVE_VIEW_ATTRS = new int[]{2130968636, 2130968637, 2130968638,
                2130968639, 2130968640, 2130968641, 2130968642};

        /**
         * Its four entries equal SMALL_ATTR_1 to SMALL_ATTR_4. Their positions are what
         * SMALL_CALL_TO_ACTION_BACKGROUND, RELOAD_PENDING and the other small indices rely on.
         */
        public final static int [] SMALL_NATIVE_VIEW_ATTRS = new int[]{2130968643, 2130968644,
                2130968645, 2130968646};
    }

    /**
     * Literal drawable ids that run consecutively. If the packaged resources number these
     * drawables differently, a lookup fails or returns another drawable.
     */
    public static final class DrawableIds {

        private DrawableIds() {
        }

        public static final int DRAWABLE_1 = 2131230895;
        public static final int DRAWABLE_2 = 2131230896;
        public static final int DRAWABLE_3 = 2131230897;
        public static final int DRAWABLE_4 = 2131230898;
        public static final int DRAWABLE_5 = 2131230899;
    }

    /**
     * Ids for findViewById. The literal group must match the packaged view ids by hand, while the
     * group assigned from R.id follows the generated R class on every build.
     */
    public static final class ViewIds {

        private ViewIds() {
        }

        public final static int VIEW_LOW_A = 2131361866;
        public final static int VIEW_B = 2131362167;
        public final static int VIEW_LOW_H = 2131361873;
        public final static int VIEW_D = 2131362364;
        public final static int VIEW_LOW_O = 2131361910;
        public final static int VIEW_LOW_P = 2131361911;
        public final static int VIEW_R = 2131362722;

        public final static int VIEW_M = 2131362577;
        public final static int VIEW_G = 2131362462;
        public final static int VIEW_F = 2131362461;
        public final static int VIEW_BIG_O = 2131362641;

        public final static int VIEW_LOW_V = 2131362013;
        public final static int VIEW_LOW_W = 2131362018;

        public final static int VIEW_LOW_R = 2131361922;
        public final static int VIEW_LOW_S = 2131361940;

        /**
         * The ad views look up these ids. MyNativeView hands this first block to the Yandex view
         * binder. adContainer is the slot in both container layouts that the views fill.
         * iconImageView and ratingBar are also looked up by MySmallNativeView.
         */
        public final static int ageView = R.id.ageView;
        public final static int cardView = R.id.cardView;
        public final static int bodyTextView = R.id.bodyTextView;
        public final static int callToActionTextView = R.id.callToActionTextView;
        public final static int domainView = R.id.domainView;
        public final static int faviconView = R.id.faviconView;
        public final static int feedbackView = R.id.feedbackView;
        public final static int iconImageView = R.id.iconImageView;
        public final static int mediaViewYandex = R.id.mediaViewYandex;
        public final static int adContainer = R.id.adContainer;
        public final static int priceTextView = R.id.priceTextView;
        public final static int ratingView = R.id.ratingView;
        public final static int ratingBar = R.id.ratingBar;
        public final static int reviewCountView = R.id.reviewCountView;
        public final static int sponsoredView = R.id.sponsoredView;
        public final static int titleTextView = R.id.titleTextView;
        public final static int warningView = R.id.warningView;

        // Small native ad
        public final static int storeTextView = R.id.storeTextView;
        /**
         * MySmallNativeView uses storeTextView for either store or advertiser text. It
         * dereferences these lookups without null checks, so each id must exist in the small ad
         * layout.
         */
        public final static int titleView = R.id.titleView;
        public final static int button = R.id.button;
        public final static int layout = R.id.layout;

        // Google native ad
        public final static int mediaView = R.id.mediaView;
        /**
         * MyNativeView.populateGoogleAdView registers these with the Google NativeAdView. If one
         * is missing from the layout, that asset is registered as null, and each fill step checks
         * its getter for null before using it.
         */
        public final static int headlineView = R.id.headlineView;
        public final static int bodyView = R.id.bodyView;
        public final static int callToActionView = R.id.callToActionView;
        public final static int iconView = R.id.iconView;
        public final static int priceView = R.id.priceView;
        public final static int starRatingView = R.id.starRatingView;
        public final static int storeView = R.id.storeView;
        public final static int advertiserView = R.id.advertiserView;

        public final static int closeButton = R.id.closeButton;

    }

    /**
     * Literal mipmap ids. Like the other literal groups, they are not derived from R, so a rebuild
     * that renumbers the resources does not update them.
     */
    public static final class MipmapIds {
        private MipmapIds() {
        }

        public final static int MIPMAP_1 = 2131427331;
        public final static int MIPMAP_2 = 2131427332;
        public final static int MIPMAP_3 = 2131427333;
        public final static int MIPMAP_4 = 2131427334;
        public final static int MIPMAP_5 = 2131427335;
    }

    /**
     * Layout ids for inflate. The literal entries need the same care as the other literal groups.
     * The R.layout entries follow the build.
     */
    public static final class LoadingLayout {
        private LoadingLayout() {
        }

        public final static int LAYOUT_A = 2131558454;
        public final static int LAYOUT_B = 2131558455;
        public final static int LAYOUT_C = 2131558456;
        /**
         * The two container layouts are inflated into the views themselves and must contain an
         * adContainer view. Otherwise adContainer stays null and every later load returns early.
         */
        public final static int NATIVE_VIEW_CONTAINER = R.layout.native_view_container;
        public final static int SMALL_NATIVE_VIEW_CONTAINER = R.layout.small_native_view_container;
        /**
         * These layouts are inflated into adContainer and cast at once: GOOGLE_NATIVE_AD and
         * SMALL_NATIVE_AD to the Google NativeAdView, YANDEX_NATIVE_AD to the Yandex NativeAdView.
         * A different root class makes that cast throw ClassCastException.
         */
        public final static int GOOGLE_NATIVE_AD = R.layout.google_native_ad;
        public final static int YANDEX_NATIVE_AD = R.layout.yandex_native_ad;
        public final static int SMALL_NATIVE_AD = R.layout.small_native_ad;

        public final static int LAYOUT_I = 2131558469;

        public final static int LOADING_DIALOG = R.layout.ads_loading_dialog;
        public final static int loading_banner = R.layout.loading_banner;
        public final static int loading_native_exit = R.layout.loading_native_exit;
        public final static int native_exit_admob = R.layout.native_exit_admob;
        public final static int native_exit_yandex = R.layout.native_exit_yandex;
        public final static int exitSheet = R.layout.exit_sheet;
    }

    /**
     * A single literal style id, kept with the other literals that must match the packaged
     * resources.
     */
    public static final class StyleIds {
        private StyleIds() {
        }

        public final static int STYLE_1 = 2132148231;
    }

    /**
     * Literal bool resource ids. They are not consecutive throughout, so each value has to be
     * checked against the resources on its own.
     */
    public static final class BoolIds {
        private BoolIds() {
        }

        public final static int BOOL_1 = 2131099676;
        public final static int BOOL_2 = 2131099677;
        public final static int BOOL_3 = 2131099678;
        public final static int BOOL_4 = 2131099686;
        public final static int BOOL_5 = 2131099711;
        public final static int BOOL_6 = 2131099712;
        public final static int BOOL_7 = 2131099715;
        public final static int BOOL_8 = 2131099789;
        public final static int BOOL_9 = 2131099790;
        public final static int BOOL_10 = 2131099791;
        public final static int BOOL_11 = 2131099792;
        public final static int BOOL_12 = 2131099793;
        public final static int BOOL_13 = 2131099794;
        public final static int BOOL_14 = 2131099795;
        public final static int BOOL_15 = 2131099796;
        public final static int BOOL_16 = 2131099797;
        public final static int BOOL_17 = 2131099798;
        public final static int BOOL_18 = 2131100512;
    }

    /**
     * Single attribute ids that repeat the entries of the StyleableIds arrays one by one and in
     * the same order. For example, NATIVE_ATTR_1 to NATIVE_ATTR_7 equal NATIVE_VIEW_ATTRS[0] to
     * NATIVE_VIEW_ATTRS[6], and SMALL_ATTR_1 to SMALL_ATTR_4 equal the four
     * SMALL_NATIVE_VIEW_ATTRS entries.
     */
    public static final class AttrIds {
        private AttrIds() {
        }

        public final static int BUTTON_ATTR = 2130968632;
        public final static int CARD_ATTR_1 = 2130968633;
        public final static int CARD_ATTR_2 = 2130968634;
        public final static int CARD_ATTR_3 = 2130968635;
        public final static int NATIVE_ATTR_1 = 2130968636;
        public final static int NATIVE_ATTR_2 = 2130968637;
        public final static int NATIVE_ATTR_3 = 2130968638;
        public final static int NATIVE_ATTR_4 = 2130968639;
        public final static int NATIVE_ATTR_5 = 2130968640;
        public final static int NATIVE_ATTR_6 = 2130968641;
        public final static int NATIVE_ATTR_7 = 2130968642;
        public final static int RATING_ATTR = 2130969649;
        public final static int SMALL_ATTR_1 = 2130968643;
        public final static int SMALL_ATTR_2 = 2130968644;
        public final static int SMALL_ATTR_3 = 2130968645;
        public final static int SMALL_ATTR_4 = 2130968646;
    }

    /**
     * Literal string ids. Like the other literal groups, they resolve to the intended text only
     * while the packaged string table keeps these numbers.
     */
    public static final class StringIds {
        private StringIds() {
        }

        public final static int STRING_1 = 2131951661;
        public final static int STRING_2 = 2131951662;
        public final static int STRING_3 = 2131951712;
        public final static int STRING_4 = 2131951735;
        public final static int STRING_5 = 2131951803;
        public final static int STRING_6 = 2131951804;
        public final static int STRING_7 = 2131951805;
        public final static int STRING_8 = 2131951872;
        public final static int STRING_9 = 2131951992;
        public final static int STRING_10 = 2131951994;
        public final static int STRING_11 = 2131951995;
        public final static int STRING_12 = 2131951998;
        public final static int STRING_13 = 2131952028;
        public final static int STRING_14 = 2131952077;
        public final static int STRING_15 = 2131952078;
        public final static int STRING_16 = 2131952121;
        public final static int STRING_17 = 2131952122;

        /**
         * These are string resource ids, not the ad unit ids themselves. A caller gets the text by
         * resolving the id, for example with Context.getString.
         */
        public final static int BANNER_YANDEX = R.string.ad_unit_banner_yandex;
        public final static int COLLAPSIBLE_BANNER_ADMOB = R.string.ad_unit_collapsible_banner_admob;
        public final static int BANNER_ADMOB = R.string.ad_unit_banner_admob;
        public final static int FULL_YANDEX = R.string.ad_unit_full_yandex;
        public final static int FULL_ADMOB_SPLASH = R.string.ad_unit_full_admob_splash;
        public final static int FULL_ADMOB = R.string.ad_unit_full_admob;
        public final static int NATIVE_YANDEX = R.string.ad_unit_native_yandex;
        public final static int NATIVE_EXIT_YANDEX = R.string.ad_unit_native_exit_yandex;
        public final static int NATIVE_EXIT = R.string.ad_unit_native_exit;
        public final static int NATIVE_ADMOB = R.string.ad_unit_native_admob;
        public final static int SMALL_NATIVE_ADMOB = R.string.ad_unit_small_native_admob;
        public final static int OPEN_ADMOB = R.string.ad_unit_open_admob;
        public final static int REWARDED_ADMOB = R.string.ad_unit_rewarded_admob;
        public final static int REWARDED_YANDEX = R.string.ad_unit_rewarded_yandex;
    }

    /**
     * Forwards generated styleable arrays and their indices for two views. Each index is valid
     * only against a TypedArray obtained with its own array, for example
     * MyExitNativeView_cta_background with MyExitNativeView.
     */
    public static final class STYLEABLE {
        private STYLEABLE() {
        }

        public final static int[] MyCollapsibleBannerView = R.styleable.MyCollapsibleBannerView;
        public final static int MyCollapsibleBannerView_collapsible_position =
                R.styleable.MyCollapsibleBannerView_collapsible_position;
        public final static int[] MyExitNativeView = R.styleable.MyExitNativeView;
        public final static int MyExitNativeView_cta_background = R.styleable.MyExitNativeView_cta_background;
        public final static int MyExitNativeView_cta_text_color = R.styleable.MyExitNativeView_cta_text_color;
        public final static int MyExitNativeView_rating_tint = R.styleable.MyExitNativeView_rating_tint;
    }

    /**
     * Literal dimension ids. The run breaks between DIMEN_11 and DIMEN_12 and again before
     * DIMEN_15, so the values cannot be derived from one another.
     */
    public static final class DimenIds {
        private DimenIds() {
        }

        public final static int DIMEN_1 = 2131165269;
        public final static int DIMEN_2 = 2131165270;
        public final static int DIMEN_3 = 2131165271;
        public final static int DIMEN_4 = 2131165272;
        public final static int DIMEN_5 = 2131165273;
        public final static int DIMEN_6 = 2131165274;
        public final static int DIMEN_7 = 2131165275;
        public final static int DIMEN_8 = 2131165276;
        public final static int DIMEN_9 = 2131165277;
        public final static int DIMEN_10 = 2131165278;
        public final static int DIMEN_11 = 2131165279;
        public final static int DIMEN_12 = 2131165282;
        public final static int DIMEN_13 = 2131165283;
        public final static int DIMEN_14 = 2131165284;
        public final static int DIMEN_15 = 2131165446;
        public final static int DIMEN_16 = 2131165447;
        public final static int DIMEN_17 = 2131165448;
        public final static int DIMEN_18 = 2131165449;
        public final static int DIMEN_19 = 2131165450;

        public final static int DIMEN_20 = 2131165451;
        public final static int DIMEN_21 = 2131165452;
        public final static int DIMEN_22 = 2131165453;
        public final static int DIMEN_23 = 2131165454;
        public final static int DIMEN_24 = 2131165455;
        public final static int DIMEN_25 = 2131165456;
        public final static int DIMEN_26 = 2131165457;
        public final static int DIMEN_27 = 2131165458;
        public final static int DIMEN_28 = 2131165459;
        public final static int DIMEN_29 = 2131165460;
        public final static int DIMEN_30 = 2131165461;
        public final static int DIMEN_31 = 2131165462;

    }
}
