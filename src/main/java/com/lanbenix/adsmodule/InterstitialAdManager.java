/*
 * Keeps one shared set of full-screen interstitial ads from two networks, AdMob and Yandex, and
 * decides which one to load and show. Loading goes through loadInterstitial, which picks Yandex
 * when a Yandex unit id exists and AdPolicy reports RU, and otherwise uses AdMob; a failed Yandex
 * load also falls back to AdMob. Showing checks readiness and a minimum gap since lastShownTime,
 * can keep a LoadingDialog up for delayMs, then shows the ad, and the show methods call the
 * caller's AdClosedListener directly whenever they decline to show. Interstitial dismiss callbacks
 * stamp lastShownTime and start the next load, while the separate AdMob splash ad is loaded only
 * through loadSplashAd and shares the same close listener and timing.
 */
package com.lanbenix.adsmodule;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

public class InterstitialAdManager {
    static final String LOG_TAG = "s";
    /**
     * Non-null only between a successful AdMob load and that ad's dismissal or show failure;
     * readiness checks and both show paths prefer it over the Yandex ad.
     */
    @Nullable
    com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    /**
     * Created once, on the first Yandex-path load, and then reused: later loads call loadAd on the
     * same object instead of replacing it, and readiness is read through isLoaded.
     */
    private com.yandex.mobile.ads.interstitial.InterstitialAd yandexInterstitial;
    private static InterstitialAdManager instance = null;
    private com.google.android.gms.ads.interstitial.InterstitialAd admobSplashAd;
    /**
     * Epoch milliseconds of the last dismissal, set by every dismiss callback or by
     * setLastShownTime. The default of 0 always passes the gap check, so the first show is never
     * held back by it.
     */
    long lastShownTime = 0;
    private long showIntervalMs = 20000;
    /**
     * How long the loading dialog stays up before an ad is shown; 0 skips the dialog and shows at
     * once.
     */
    private long delayMs = 500;
    /**
     * Told onReady(true) after each successful AdMob interstitial, AdMob splash or Yandex load;
     * nothing in this class calls it with false.
     */
    LoadReadyListener loadListener;
    private boolean splashReady = false;
    public interface AdClosedListener {
        void onAdClosed();
    }

    public interface LoadReadyListener {
        void onReady(boolean isReady);
    }

    /**
     * Listener from the latest show call that reached the show stage. The full-screen callbacks
     * report to this field, so a later show call changes where an earlier ad's close event goes.
     */
    AdClosedListener closeListener;
    /**
     * True from AdMob's showed callback until dismissal or show failure; only the regular AdMob
     * interstitial updates it, not the splash or Yandex ad.
     */
    boolean admobShowing = false;
    /**
     * Requests one AdMob interstitial. With no network it returns and leaves the current ad as it
     * is; with an empty unit id it clears the ad. The result arrives later in the load callback,
     * which stores the ad, wires its full-screen callback and reports readiness.
     */
    private void loadAdmobInterstitial(Context context) {
        if (!NetworkChecker.isNetworkAvailable(context)) return;
        String admobId = AdUnitIds.getFullAdUnitId(context, AdUnitIds.FullAdSlot.FULL_ADMOB);
        if (admobId.isEmpty()) {
            admobInterstitial = null;
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        // The singleton keeps the ad and its callback, so they hold the application, not the
        // calling Activity.
        Context appContext = context.getApplicationContext();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(appContext, admobId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                admobInterstitial = interstitialAd;
                admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        // Called when a click is recorded for an ad.
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        // Set the ad reference to null so you don't show the ad a second time.
                        admobShowing = false;
                        // The close listener runs before lastShownTime is updated, so code inside
                        // it still reads the previous timestamp.
                        if (closeListener != null)
                            closeListener.onAdClosed();
                        admobInterstitial = null;
                        // Starts the next load right away so an ad may be ready for the next show;
                        // loadInterstitial may pick Yandex rather than AdMob this time.
                        loadInterstitial(appContext);
                        lastShownTime = System.currentTimeMillis();

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Called when ad fails to show.
                        Log.e(LOG_TAG, "Admob1 failed to show fullscreen content." + adError);
                        // Clearing the ad makes the next showInterstitial find nothing ready and
                        // start a load; lastShownTime is left unchanged, so the gap does not
                        // restart.
                        admobShowing = false;
                        admobInterstitial = null;
                        if (closeListener != null)
                            closeListener.onAdClosed();
                    }

                    @Override
                    public void onAdImpression() {
                        // Called when an impression is recorded for an ad.
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        admobShowing = true;
                    }
                });
                if (loadListener != null)
                    loadListener.onReady(true);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // No retry is scheduled here; the next showInterstitial that finds no ready ad
                // starts a new load.
                admobInterstitial = null;
            }
        });
    }

    /**
     * Chooses the network. Example: an empty Yandex id goes straight to AdMob in any region, and a
     * non-empty id goes to Yandex only when AdPolicy reports RU.
     */
    final void loadInterstitial(Context context) {
        String adUnitId = AdUnitIds.getFullAdUnitId(context, AdUnitIds.FullAdSlot.FULL_YANDEX_1);
        if (!adUnitId.isEmpty() && AdPolicy.INSTANCE.isRuDetected()) {
            // The Yandex object is built only the first time; after that every call just reloads
            // it.
            if (yandexInterstitial == null) {
                createYandexInterstitial(context, adUnitId);
            }
            reloadYandexInterstitial(context);
        } else {
            loadAdmobInterstitial(context);
        }
    }

    /**
     * Starts a new Yandex load on the existing object; if the object was never built, it falls
     * back to an AdMob load.
     */
    private void reloadYandexInterstitial(Context context) {
        if (yandexInterstitial != null) {
            com.yandex.mobile.ads.common.AdRequest yandexAdRequest = new com.yandex.mobile.ads.common.AdRequest.Builder().build();
            yandexInterstitial.loadAd(yandexAdRequest);
        } else {
            loadAdmobInterstitial(context);
        }
    }

    interface CompletionCallback {
        void onComplete();
    }

    /**
     * Runs the callback exactly once on every path: at once when delayMs is 0 or the dialog fails
     * to show, otherwise after delayMs, even if dismissing the dialog throws.
     */
    private void showLoadingThenCallback(Context context, CompletionCallback callback) {
        if (delayMs == 0) {
            callback.onComplete();
            return;
        }
        LoadingDialog loadingDialog = new LoadingDialog(context);
        try {
            loadingDialog.showDialog();
        } catch (Exception e) {
            e.printStackTrace();
            callback.onComplete();
            return;
        }

        // Handler() binds to the calling thread's looper, so this must be called from a thread
        // that has one, normally the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    loadingDialog.dismissDialog();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                callback.onComplete();
            }
        }, delayMs);
    }

    /**
     * Ready when ads are not disabled and either an AdMob interstitial is held or the Yandex ad
     * exists and has finished loading.
     */
    private boolean isAdReady() {
        if (AdUnitIds.adsDisabled) return false;
        if (admobInterstitial == null) {
            if (yandexInterstitial == null || !yandexInterstitial.isLoaded()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Lazily creates the one shared instance on first call and returns it afterwards.
     */
    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    /**
     * Builds the Yandex ad and its listener, which keeps the given context for later reloads and
     * the AdMob fallback. An empty id leaves yandexInterstitial null, so reloadYandexInterstitial
     * then falls back to AdMob.
     */
    private void createYandexInterstitial(Context context, String adUnitId) {
        if (adUnitId.isEmpty()) {
            return;
        }
        yandexInterstitial = new com.yandex.mobile.ads.interstitial.InterstitialAd(context);
        yandexInterstitial.setAdUnitId(adUnitId);
        yandexInterstitial.setInterstitialAdEventListener(new InterstitialAdEventListener() {

            @Override
            public void onAdLoaded() {
                if (loadListener != null)
                    loadListener.onReady(true);
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                Log.e(LOG_TAG, "Interstitial ad failed to load: " + adRequestError.getDescription());
                // After this fallback both networks can end up holding an ad; the readiness checks
                // and show paths look at AdMob first.
                loadAdmobInterstitial(context);
            }

            @Override
            public void onAdShown() {
            }

            @Override
            public void onAdDismissed() {
                Log.e(LOG_TAG, "Interstitial ad dismissed.");
                if (closeListener != null)
                    closeListener.onAdClosed();
                // The Yandex object is reused, so it is reloaded here instead of being cleared the
                // way the AdMob ad is.
                reloadYandexInterstitial(context);
                lastShownTime = System.currentTimeMillis();
            }

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {

            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onLeftApplication() {
            }

            @Override
            public void onReturnedToApplication() {
            }
        });

    }

    /**
     * Runs after the loading delay, so foreground state is checked at that moment; if the app went
     * to the background meanwhile, the caller is released without an ad. Any exception from show,
     * including one from the field having become null, also releases the caller.
     */
    private void showAdmobInterstitial(Activity activity, AdClosedListener adClosedListener) {
        if (AdsApplication.isInForeground) {
            try {
                admobInterstitial.show(activity);
            } catch (Exception e) {
                e.printStackTrace();
                adClosedListener.onAdClosed();
            }
        } else {
            adClosedListener.onAdClosed();
        }
    }

    /**
     * Loads a separate AdMob ad from the splash unit, independent of the regular interstitial. It
     * passes the given context straight to the load, and its dismissal does not start another
     * load, so each new splash ad needs another call.
     */
    public void loadSplashAd(Context context) {
        if (!NetworkChecker.isNetworkAvailable(context)) return;
        String admobId = AdUnitIds.getFullAdUnitId(context, AdUnitIds.FullAdSlot.FULL_ADMOB_SPLASH);
        if (admobId.isEmpty()) {
            admobSplashAd = null;
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, admobId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                admobSplashAd = interstitialAd;
                admobSplashAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        // Called when a click is recorded for an ad.
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        // Set the ad reference to null so you don't show the ad a second time.
                        if (closeListener != null)
                            closeListener.onAdClosed();
                        admobSplashAd = null;
                        lastShownTime = System.currentTimeMillis();

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Called when ad fails to show.
                        Log.e(LOG_TAG, "Admob splash failed to show fullscreen content." + adError);
                        admobSplashAd = null;
                        if (closeListener != null)
                            closeListener.onAdClosed();
                    }

                    @Override
                    public void onAdImpression() {
                        // Called when an impression is recorded for an ad.
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                    }
                });
                if (loadListener != null)
                    loadListener.onReady(true);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                admobSplashAd = null;
            }
        });

    }

    /**
     * Keeps a single listener; a new call replaces the earlier one.
     */
    public void setLoadListener(LoadReadyListener loadListener) {
        this.loadListener = loadListener;
    }

    public void setSplashReady(boolean splashReady) {
        this.splashReady = splashReady;
    }

    /**
     * Lets the caller seed the gap; for example, setting it to the current time blocks shows for
     * the next showIntervalMs.
     */
    public void setLastShownTime(long lastShownTime) {
        this.lastShownTime = lastShownTime;
    }

    public void setDelayMs(long delayMs) {
        this.delayMs = delayMs;
    }

    public void setShowIntervalMs(long showIntervalMs) {
        this.showIntervalMs = showIntervalMs;
    }

    /**
     * With nothing ready, it releases the caller at once and starts a load for next time, unless
     * ads are disabled. Otherwise it shows only when more than showIntervalMs has passed: with the
     * 20000 default, a call 15000 ms after a dismissal just calls the listener, while a call 25000
     * ms after shows AdMob first, or else a loaded Yandex ad.
     */
    public void showInterstitial(Activity activity, AdClosedListener adClosedListener) {
        if (!isAdReady()) {
            adClosedListener.onAdClosed();
            if (!AdUnitIds.adsDisabled) {
                loadInterstitial(activity);
            }
            return;
        }

        long currentTimestamp = System.currentTimeMillis();
        if (currentTimestamp - lastShownTime > showIntervalMs) {
            // Stored before showing so the full-screen callbacks can reach this caller when the ad
            // closes or fails.
            closeListener = adClosedListener;
            if (admobInterstitial != null) {
                showLoadingThenCallback(activity, () -> showAdmobInterstitial(activity, adClosedListener));
            } else if (yandexInterstitial != null && yandexInterstitial.isLoaded()) {
                showLoadingThenCallback(activity, () -> showYandexAd(adClosedListener));
            } else {
                adClosedListener.onAdClosed();
            }
        } else {
            adClosedListener.onAdClosed();
        }
    }

    /**
     * Uses the same gap rule as showInterstitial, but tries the splash AdMob ad first and the
     * shared Yandex interstitial second. Passing false for showLoadingDialog skips the delay, and
     * nothing here starts a load when no ad is ready.
     */
    public void showSplashAd(Activity activity, AdClosedListener adClosedListener, boolean showLoadingDialog) {
        if (!isSplashAdReady()) {
            adClosedListener.onAdClosed();
            return;
        }

        long currentTimestamp = System.currentTimeMillis();
        if (currentTimestamp - lastShownTime > showIntervalMs) {
            closeListener = adClosedListener;
            if (admobSplashAd != null) {
                if (showLoadingDialog) {
                    showLoadingThenCallback(activity, () -> showAdmobSplash(activity, adClosedListener));
                } else {
                    if (AdsApplication.isInForeground) {
                        try {
                            admobSplashAd.show(activity);
                        } catch (Exception e) {
                            e.printStackTrace();
                            adClosedListener.onAdClosed();
                        }
                    } else {
                        adClosedListener.onAdClosed();
                    }
                }
            } else if (yandexInterstitial != null && yandexInterstitial.isLoaded()) {
                if (showLoadingDialog) {
                    showLoadingThenCallback(activity, () -> showYandexAdDirect(adClosedListener));
                } else {
                    if (AdsApplication.isInForeground) {
                        try {
                            yandexInterstitial.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                            adClosedListener.onAdClosed();
                        }
                    } else {
                        adClosedListener.onAdClosed();
                    }
                }
            } else {
                adClosedListener.onAdClosed();
            }
        } else {
            adClosedListener.onAdClosed();
        }
    }

    private void showAdmobSplash(Activity activity, AdClosedListener adClosedListener) {
        if (AdsApplication.isInForeground) {
            try {
                admobSplashAd.show(activity);
            } catch (Exception e) {
                e.printStackTrace();
                adClosedListener.onAdClosed();
            }
        } else {
            adClosedListener.onAdClosed();
        }
    }

    /**
     * Used by the regular path after the loading delay; foreground state is checked at that time,
     * and a failed show releases the caller.
     */
    private void showYandexAd(AdClosedListener adClosedListener) {
        if (AdsApplication.isInForeground) {
            try {
                yandexInterstitial.show();
            } catch (Exception e) {
                e.printStackTrace();
                adClosedListener.onAdClosed();
            }
        } else {
            adClosedListener.onAdClosed();
        }
    }

    /**
     * Same steps as showYandexAd; used by the splash path.
     */
    private void showYandexAdDirect(AdClosedListener adClosedListener) {
        if (AdsApplication.isInForeground) {
            try {
                yandexInterstitial.show();
            } catch (Exception e) {
                e.printStackTrace();
                adClosedListener.onAdClosed();
            }
        } else {
            adClosedListener.onAdClosed();
        }
    }

    /**
     * True only when the last dismissal was more than 10000 and less than 39000 ms ago. For
     * example, 12000 ms ago gives true, while 5000 or 40000 ms ago gives false, and a
     * lastShownTime of 0 gives false.
     */
    public boolean isInRecentWindow() {
        long delta = System.currentTimeMillis() - lastShownTime;
        return delta > 10_000 && delta < 39_000;
    }

    /**
     * Like isAdReady, but the AdMob side is the splash ad rather than the regular interstitial.
     */
    public boolean isSplashAdReady() {
        if (AdUnitIds.adsDisabled) return false;
        if (admobSplashAd == null) {
            if (yandexInterstitial == null || !yandexInterstitial.isLoaded()) {
                return false;
            }
        }
        return true;
    }

    public long getLastShownTime() {
        return lastShownTime;
    }

    public long getDelayMs() {
        return delayMs;
    }

    public long getShowIntervalMs() {
        return showIntervalMs;
    }

    /**
     * Skips only when ads are disabled or an AdMob interstitial is already held; a loaded Yandex
     * ad does not stop it, so a repeat call can start another Yandex load.
     */
    public void initAds(Context context) {
        if (AdUnitIds.adsDisabled) return;
        if (admobInterstitial != null) return;
        splashReady = false;
        loadInterstitial(context);
    }

    public boolean isAdmobShowing() {
        return admobShowing;
    }
}
