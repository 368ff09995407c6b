/*
 * Resolves the ad unit ID string that each ad manager passes to its ads SDK. Every getter first
 * asks NetworkChecker.INSTANCE.isTestMode(). When that is true, it returns a fixed demo ID picked
 * only by network family and never touches the Context. Otherwise it reads the slot's string
 * resource through LayoutIds.StringIds. An unmatched slot or any exception gives an empty string
 * instead of throwing, so callers check isEmpty() before loading. The mutable adsDisabled flag is
 * read by AppOpenAdManager.showAd and RewardedAdManager.isReady.
 */
package com.lanbenix.adsmodule;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class AdUnitIds {

    /**
     * Each constant picks one string resource, or one demo ID in test mode. A new constant with no
     * matching case reaches the default branch and gets an empty ID outside test mode.
     */
    public enum BannerAdSlot {
        BANNER_ADMOB,
        BANNER_YANDEX_1,
        COLLAPSIBLE_BANNER_ADMOB
    }

    public enum FullAdSlot {
        FULL_ADMOB,
        FULL_YANDEX_1,
        FULL_ADMOB_SPLASH
    }

    public enum NativeAdSlot {
        NATIVE_ADMOB,
        SMALL_NATIVE_ADMOB,
        NATIVE_EXIT,
        NATIVE_EXIT_YANDEX,
        NATIVE_YANDEX_1
    }

    public enum OpenAdSlot {
        OPEN_ADMOB
    }

    // Demo IDs
    private static final String BANNER_YANDEX_DEMO_ID = "demo-banner-yandex";
    private static final String BANNER_ADMOB_DEMO_ID = "ca-app-pub-3940256099942544/9214589741";

    private static final String OPEN_ADMOB_DEMO_ID = "ca-app-pub-3940256099942544/9257395921";
    private static final String INTERSTITIAL_YANDEX_DEMO_ID = "demo-interstitial-yandex";
    private static final String INTERSTITIAL_ADMOB_DEMO_ID = "ca-app-pub-3940256099942544/1033173712";
    private static final String REWARDED_YANDEX_DEMO_ID = "demo-rewarded-yandex";

    private static final String REWARDED_ADMOB_DEMO_ID = "ca-app-pub-3940256099942544/5224354917";
    private static final String NATIVE_YANDEX_DEMO_ID = "demo-native-content-yandex";
    private static final String NATIVE_ADMOB_DEMO_ID = "ca-app-pub-3940256099942544/2247696110";
    /**
     * Arrays.asList gives a fixed-size list, so add and remove throw UnsupportedOperationException
     * while set still works.
     */
    public static final List<String> TEST_DEVICE_HASHES =
            Arrays.asList(
                    "22E705AA5D6434249E29436A89A44488",
                    "1623914463AC7D698A10B3333F6BEA65",
                    "CD6CF264B4A13929410F3DEEE5AB4619",
                    "1F6B279531F3CC4A10D4A0DF01F81864");
    /**
     * While true, AppOpenAdManager.showAd skips showing and RewardedAdManager.isReady reports
     * false. Nothing in this class writes it.
     */
    public static boolean adsDisabled = false;


    public static String getBannerAdUnitId(Context context, BannerAdSlot slot) {
        // Test mode returns before the Context is used, so even a null context works here. Every
        // slot other than BANNER_YANDEX_1, including COLLAPSIBLE_BANNER_ADMOB, gets the one AdMob
        // banner demo ID.
        if (NetworkChecker.INSTANCE.isTestMode()) {
            if (slot == BannerAdSlot.BANNER_YANDEX_1) {
                return BANNER_YANDEX_DEMO_ID;
            }
            return BANNER_ADMOB_DEMO_ID;
        }
        // getString throws Resources.NotFoundException for a missing resource, and a null context
        // or slot throws NullPointerException. Both are caught here and turned into an empty ID.
        try {
            switch (slot) {
                case BANNER_YANDEX_1:
                    return context.getString(LayoutIds.StringIds.BANNER_YANDEX);
                case COLLAPSIBLE_BANNER_ADMOB:
                    return context.getString(LayoutIds.StringIds.COLLAPSIBLE_BANNER_ADMOB);
                case BANNER_ADMOB:
                    return context.getString(LayoutIds.StringIds.BANNER_ADMOB);
                default:
                    return "";
            }
        } catch (Exception e) {
            return "";
        }
    }

    public static String getFullAdUnitId(Context context, FullAdSlot slot) {
        // FULL_ADMOB and FULL_ADMOB_SPLASH share the same AdMob interstitial demo ID in test mode.
        if (NetworkChecker.INSTANCE.isTestMode()) {
            if (slot == FullAdSlot.FULL_YANDEX_1) {
                return INTERSTITIAL_YANDEX_DEMO_ID;
            }
            return INTERSTITIAL_ADMOB_DEMO_ID;
        }
        try {
            switch (slot) {
                case FULL_YANDEX_1:
                    return context.getString(LayoutIds.StringIds.FULL_YANDEX);
                case FULL_ADMOB_SPLASH:
                    return context.getString(LayoutIds.StringIds.FULL_ADMOB_SPLASH);
                case FULL_ADMOB:
                    return context.getString(LayoutIds.StringIds.FULL_ADMOB);
                default:
                    return "";
            }
        } catch (Exception e) {
            return "";
        }
    }

    public static String getNativeAdUnitId(Context context, NativeAdSlot slot) {
        if (NetworkChecker.INSTANCE.isTestMode()) {
            // Both Yandex native slots share one demo ID. NATIVE_ADMOB, SMALL_NATIVE_ADMOB and
            // NATIVE_EXIT all fall through to the AdMob native demo ID.
            if (slot == NativeAdSlot.NATIVE_EXIT_YANDEX || slot == NativeAdSlot.NATIVE_YANDEX_1) {
                return NATIVE_YANDEX_DEMO_ID;
            }
            return NATIVE_ADMOB_DEMO_ID;
        }
        try {
            switch (slot) {
                case NATIVE_YANDEX_1:
                    return context.getString(LayoutIds.StringIds.NATIVE_YANDEX);
                case NATIVE_EXIT_YANDEX:
                    return context.getString(LayoutIds.StringIds.NATIVE_EXIT_YANDEX);
                case NATIVE_EXIT:
                    return context.getString(LayoutIds.StringIds.NATIVE_EXIT);
                case NATIVE_ADMOB:
                    return context.getString(LayoutIds.StringIds.NATIVE_ADMOB);
                case SMALL_NATIVE_ADMOB:
                    String smallNativeId =
                            context.getString(LayoutIds.StringIds.SMALL_NATIVE_ADMOB);
                    // A blank small-native resource is replaced by the NATIVE_ADMOB string. If
                    // that one is blank too, the caller still gets an empty ID.
                    return (smallNativeId.isEmpty())
                            ? context.getString(LayoutIds.StringIds.NATIVE_ADMOB)
                            : smallNativeId;
                default:
                    return "";
            }
        } catch (Exception e) {
            return "";
        }
    }

    public static String getOpenAdUnitId(Context context, OpenAdSlot slot) {
        if (NetworkChecker.INSTANCE.isTestMode()) {
            // The slot argument is ignored here, since OPEN_ADMOB is the only constant.
            return OPEN_ADMOB_DEMO_ID;
        }
        try {
            switch (slot) {
                case OPEN_ADMOB:
                    return context.getString(LayoutIds.StringIds.OPEN_ADMOB);
                default:
                    return "";
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Rewarded ads have no slot enum: one AdMob ID and one Yandex ID, each with its own getter.
     * RewardedAdManager chooses between them.
     */
    public static String getRewardedAdUnitId(Context context) {
        if (NetworkChecker.INSTANCE.isTestMode()) {
            return REWARDED_ADMOB_DEMO_ID;
        }
        try {
            return context.getString(LayoutIds.StringIds.REWARDED_ADMOB);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getRewardedYandexAdUnitId(Context context) {
        if (NetworkChecker.INSTANCE.isTestMode()) {
            return REWARDED_YANDEX_DEMO_ID;
        }
        try {
            return context.getString(LayoutIds.StringIds.REWARDED_YANDEX);
        } catch (Exception e) {
            return "";
        }
    }
}
