/*
 * Loads and shows one rewarded ad from either the Google Mobile Ads SDK or the Yandex Mobile Ads
 * SDK behind a singleton. initAndLoad always creates a Yandex ad object. It then loads AdMob
 * unless a Yandex ID exists and AdPolicy.INSTANCE.isRuDetected() is true, and a failed Yandex load
 * falls back to AdMob. One loading flag blocks a second request of either kind until the first
 * settles. show prefers an AdMob ad over a loaded Yandex one. Reward and dismissal events go to
 * listeners from show, and dismissals stamp InterstitialAdManager's last-shown time.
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
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

public class RewardedAdManager {

    enum LoadState {NONE, LOADING, LOADED, LOAD_FAILED}

    public interface RewardListener {
        void onRewardedVideoCompleted();

        void onAdDismissed();
    }

    private static final String TAG = RewardedAdManager.class.getSimpleName();
    private static RewardedAdManager instance;
    public static RewardedAdManager getInstance() {
        if (instance == null) instance = new RewardedAdManager();

        return instance;
    }

    /**
     * 2000 ms means the callback waits behind a loading dialog, and 0 would run it at once.
     * Nothing in this class changes the value.
     */
    private long delayMillis = 2000;
    private boolean loading = false;
    /**
     * Replaced on every show call, even when no ad is ready. Read by the AdMob dismiss callback
     * and the Yandex dismiss and reward callbacks.
     */
    private RewardListener rewardListener;
    private RewardedAd admobRewardedAd;
    private com.yandex.mobile.ads.rewarded.RewardedAd yandexRewardedAd;


    private void showAfterDelay(Context context, @NonNull Callback callback) {
        if (delayMillis == 0) {
            callback.run();
        } else {
            // Show a loading dialog, then continue once delayMillis has passed
            LoadingDialog dialog = new LoadingDialog(context);
            // If the dialog cannot be shown, the callback runs immediately and no delayed post is
            // scheduled.
            try {
                dialog.showDialog();
            } catch (Exception e) {
                e.printStackTrace();
                callback.run();
                return;
            }
            // The no-argument Handler binds to the calling thread's Looper, so the caller needs a
            // thread with one. The callback runs even if dismissing the dialog throws.
            new Handler().postDelayed(() -> {
                try {
                    dialog.dismissDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callback.run();
            }, delayMillis);
        }
    }


    public boolean isReady() {
        if (AdUnitIds.adsDisabled) return false;
        // An AdMob ad counts as soon as it is stored. The Yandex object exists from initAndLoad
        // on, but counts only once isLoaded is true.
        return admobRewardedAd != null || (yandexRewardedAd != null && yandexRewardedAd.isLoaded());
    }

    public void initAndLoad(Context context, boolean loadAds) {
        String yandexRewardId = AdUnitIds.getRewardedYandexAdUnitId(context);

        // Created even when loadAds is false, replacing the reference from any earlier call.
        yandexRewardedAd = new com.yandex.mobile.ads.rewarded.RewardedAd(context);
        yandexRewardedAd.setAdUnitId(yandexRewardId);
        if (loadAds) {
            // Example: with an empty Yandex ID, AdMob loads regardless of isRuDetected. With a
            // non-empty ID, Yandex loads only when isRuDetected is true.
            if (yandexRewardId.equals("") || !AdPolicy.INSTANCE.isRuDetected()) {
                loadAdmob(context);
            } else {
                loadYandex(context);
            }
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAdmob(Context context) {
        // Offline or already loading: returns silently and leaves any loaded AdMob ad in place.
        if (!NetworkChecker.isNetworkAvailable(context) || loading) return;
        loading = true;
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(context, AdUnitIds.getRewardedAdUnitId(context), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                loading = false;
                admobRewardedAd = ad;
                // Attached at load time, so the callback is in place before show is called.
                admobRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        // Called when a click is recorded for an ad.
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The listener hears of the dismissal before the reference is cleared. No
                        // new load starts here, so the next show needs a fresh load call.
                        if (rewardListener != null) rewardListener.onAdDismissed();
                        admobRewardedAd = null;
                        InterstitialAdManager.getInstance().setLastShownTime(System.currentTimeMillis());
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Called when ad fails to show.
                        Log.e(TAG, "RewardedAd failed to show fullscreen content." + adError);
                        // Dropped like a dismissed ad, so isReady no longer counts it and show
                        // can use a loaded Yandex ad.
                        admobRewardedAd = null;
                    }

                    @Override
                    public void onAdImpression() {
                        // Called when an impression is recorded for an ad.
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                });
            }
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                admobRewardedAd = null;
                loading = false;

            }
        });
    }

    public void loadYandex(Context context) {
        // Falls back to AdMob when initAndLoad has not run or destroyYandexAd has cleared the
        // object.
        if (yandexRewardedAd == null) {
            loadAdmob(context);
            return;
        }

        if (loading) return;
        loading = true;



        com.yandex.mobile.ads.common.AdRequest adRequest = new com.yandex.mobile.ads.common.AdRequest.Builder().build();
        // Set again on every load. It covers the load results and the show-time events of this
        // object.
        yandexRewardedAd.setRewardedAdEventListener(new RewardedAdEventListener() {
            @Override
            public void onAdLoaded() {
                loading = false;
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                loading = false;
                // loading is cleared first, because otherwise loadAdmob's guard would reject this
                // fallback request.
                loadAdmob(context);
            }

            @Override
            public void onAdShown() {
            }

            @Override
            public void onAdDismissed() {
                // Unlike the AdMob path, the Yandex object is not cleared. Whether it is ready
                // again is left to its isLoaded.
                if (rewardListener != null) rewardListener.onAdDismissed();

                InterstitialAdManager.getInstance().setLastShownTime(System.currentTimeMillis());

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

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {
            }

            @Override
            public void onRewarded(@NonNull Reward reward) {
                // A Yandex reward arrives here through the stored listener. An AdMob reward goes
                // through the lambda passed in show.
                if (rewardListener != null) rewardListener.onRewardedVideoCompleted();
            }
        });
        yandexRewardedAd.loadAd(adRequest);
    }


    /**
     * Afterwards loadYandex falls back to AdMob, and isReady counts only AdMob until initAndLoad
     * runs again.
     */
    public void destroyYandexAd() {
        if (yandexRewardedAd != null) {
            yandexRewardedAd.destroy();
            yandexRewardedAd = null;
        }
    }

    public void show(final Activity activity, final RewardListener listener) {
        // Stored before the readiness check. When isReady is false, including while adsDisabled is
        // true, the method returns without calling the listener.
        rewardListener = listener;
        if (!isReady()) return;
        if (admobRewardedAd != null) {
            admobRewardedAd.show(
                    activity, rewardItem -> {
                        // The reward goes to the listener passed to this call, and dismissal goes
                        // to the stored rewardListener. They differ only if show is called again
                        // before dismissal.
                        notifyRewarded(listener, rewardItem);
                    });
        } else if (yandexRewardedAd != null && yandexRewardedAd.isLoaded()) {
            yandexRewardedAd.show();
        }


    }

    private static void notifyRewarded(RewardListener listener, RewardItem rewardItem) {
        if (listener == null) return;
        listener.onRewardedVideoCompleted();
    }
}
