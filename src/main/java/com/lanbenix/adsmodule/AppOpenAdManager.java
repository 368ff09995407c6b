/*
 * Keeps at most one preloaded AdMob app-open ad in a lazily created singleton and shows it when
 * spacing rules allow. loadAdWithId blocks duplicate requests with the loading flag and with an
 * already fresh ad. Its callback stores the ad and its load time. showAd asks
 * InterstitialAdManager whether a full-screen ad is already up, and uses its shared last-shown
 * time and interval, so app-open and interstitial ads are spaced by one clock. Every path except
 * the already-showing return ends by calling the listener's onAdClosed, either directly or from
 * the dismiss or failure callback.
 */
package com.lanbenix.adsmodule;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenAdManager {

    private static final String TAG = AppOpenAdManager.class.getSimpleName();
    private static AppOpenAdManager instance;
    private AppOpenAd appOpenAd;
    /**
     * Set before AppOpenAd.load and cleared in both load callbacks. While it is true, further load
     * calls return early.
     */
    private boolean loading = false;
    public boolean isShowing = false;
    /**
     * Stays 0 until the first successful load. appOpenAd is null then, so isAdAvailable is false
     * whatever isFresh says.
     */
    private long loadTimeMillis = 0; // thời điểm load thành công

    public static AppOpenAdManager getInstance() {
        if (instance == null) instance = new AppOpenAdManager();
        return instance;
    }

    private void loadAd(Context context) {
        String adUnitId =
                AdUnitIds.getOpenAdUnitId(context, AdUnitIds.OpenAdSlot.OPEN_ADMOB);
        // An empty ID stops here without changing the loading flag.
        if (adUnitId.isEmpty()) return;

        loadAdWithId(context, adUnitId);
    }

    private void loadAdWithId(Context context, String adUnitId) {
        // A stale ad, one loaded four or more hours ago, does not block this check. A successful
        // load then overwrites it.
        if (!NetworkChecker.isNetworkAvailable(context)
                || loading
                || isAdAvailable()
                || adUnitId.isEmpty()) {
            return;
        }

        loading = true;
        AdRequest request = new AdRequest.Builder().build();

        AppOpenAd.load(
                context,
                adUnitId,
                request,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        appOpenAd = ad;
                        loading = false;
                        loadTimeMillis = new Date().getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        loading = false;
                    }
                });
    }

    private boolean isFresh(long hours) {
        // With hours = 4 the limit is 4 * 3600 * 1000 = 14,400,000 ms, so an ad loaded 14,400,000
        // ms ago is already stale. The 3600L literal makes the product long arithmetic.
        return (new Date().getTime() - loadTimeMillis) < hours * 3600L * 1000;
    }

    public void reload(Context context) {
        // Dropping the cached ad lets loadAd's isAdAvailable guard pass. A request already in
        // flight still blocks through the loading flag.
        if (appOpenAd != null) appOpenAd = null;
        loadAd(context);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && isFresh(4);
    }

    public void showAd(Activity activity, InterstitialAdManager.AdClosedListener listener) {
        // This early return never calls the listener, so a caller waiting on onAdClosed gets no
        // callback here.
        if (isShowing || InterstitialAdManager.getInstance().isAdmobShowing()) return;

        if (NetworkChecker.INSTANCE.isExcludedActivity(activity)) {
            if (listener != null) listener.onAdClosed();
            return;
        }

        long now = System.currentTimeMillis();
        // Example: with a 30,000 ms interval and the last full-screen ad shown 10,000 ms ago,
        // delta is 10,000, and the ad is skipped with the listener called.
        long delta = now - InterstitialAdManager.getInstance().getLastShownTime();
        if (delta < InterstitialAdManager.getInstance().getShowIntervalMs()) {
            if (listener != null) listener.onAdClosed();
            return;
        }

        if (isAdAvailable()) {
            // The callback is attached before the adsDisabled check. A suppressed ad therefore
            // stays cached and can be shown on a later call.
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // The ad is cleared before loadAd so the availability guard lets a new request
                    // through. Only a dismissal, not a failure, stamps the shared last-shown time.
                    appOpenAd = null;
                    isShowing = false;
                    if (listener != null) listener.onAdClosed();
                    loadAd(activity);
                    InterstitialAdManager.getInstance().setLastShownTime(System.currentTimeMillis());
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    appOpenAd = null;
                    isShowing = false;
                    if (listener != null) listener.onAdClosed();
                    loadAd(activity);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                }
            });

            if (AdUnitIds.adsDisabled) {
                if (listener != null) listener.onAdClosed();
            } else {
                isShowing = true;
                appOpenAd.show(activity);
            }
        } else {
            if (listener != null) listener.onAdClosed();
            // No usable ad, so the caller continues at once while a load starts for next time.
            loadAd(activity);
        }
    }
}
