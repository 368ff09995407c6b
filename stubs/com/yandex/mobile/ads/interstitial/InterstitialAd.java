// Stand-in for Yandex Mobile Ads 5.x: interstitial ad; shows without UI (shown, then dismissed).
package com.yandex.mobile.ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.StandInLoader;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private InterstitialAdEventListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        StandInLoader.load(context, adUnitId, new StandInLoader.Result() {
            @Override
            public void loaded() {
                loaded = true;
                if (listener != null) listener.onAdLoaded();
            }

            @Override
            public void failed(AdRequestError error) {
                loaded = false;
                if (listener != null) listener.onAdFailedToLoad(error);
            }
        });
    }

    /**
     * No screen appears: shown, an impression with null data, then dismissed are posted back to
     * back, whereas the real SDK opens a full-screen ad.
     */
    public void show() {
        if (!loaded) return;
        loaded = false;
        StandInLoader.post(() -> {
            if (listener == null) return;
            listener.onAdShown();
            listener.onImpression(null);
            listener.onAdDismissed();
        });
    }
}
