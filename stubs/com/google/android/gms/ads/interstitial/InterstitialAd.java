// Stand-in for Google Mobile Ads: interstitial ad; loads through StandInLoader, shows without UI.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenStandInAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.StandInLoader;

public class InterstitialAd extends FullScreenStandInAd {
    private final String adUnitId;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        StandInLoader.load(context, adUnitId, new StandInLoader.Result() {
            @Override
            public void loaded() {
                callback.onAdLoaded(new InterstitialAd(adUnitId));
            }

            @Override
            public void failed(int code, String message) {
                callback.onAdFailedToLoad(new LoadAdError(code, message));
            }
        });
    }

    /**
     * Nothing is displayed and dismissal follows at once, unlike the SDK's full-screen activity.
     */
    public void show(Activity activity) {
        showAd(activity, null);
    }
}
