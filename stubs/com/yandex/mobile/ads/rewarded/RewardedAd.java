// Stand-in for Yandex Mobile Ads 5.x: rewarded ad; showing reports shown, the reward, then dismissed.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.StandInLoader;

public class RewardedAd {
    private final Context context;
    private String adUnitId;
    private RewardedAdEventListener listener;
    private boolean loaded;
    private boolean destroyed;

    public RewardedAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setRewardedAdEventListener(RewardedAdEventListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded && !destroyed;
    }

    public void loadAd(AdRequest request) {
        StandInLoader.load(context, adUnitId, new StandInLoader.Result() {
            @Override
            public void loaded() {
                if (destroyed) return;
                loaded = true;
                if (listener != null) listener.onAdLoaded();
            }

            @Override
            public void failed(AdRequestError error) {
                if (destroyed) return;
                loaded = false;
                if (listener != null) listener.onAdFailedToLoad(error);
            }
        });
    }

    /**
     * Nothing is displayed, unlike the real SDK's full-screen ad: shown, a null impression, an
     * empty reward and dismissed arrive in one posted batch.
     */
    public void show() {
        if (!isLoaded()) return;
        loaded = false;
        StandInLoader.post(() -> {
            if (listener == null) return;
            listener.onAdShown();
            listener.onImpression(null);
            listener.onRewarded(new Reward() {
            });
            listener.onAdDismissed();
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
