// Stand-in for Google Mobile Ads: rewarded ad; showing grants one reward before dismissal.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenStandInAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInLoader;

public class RewardedAd extends FullScreenStandInAd {

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        StandInLoader.load(context, adUnitId, new StandInLoader.Result() {
            @Override
            public void loaded() {
                callback.onAdLoaded(new RewardedAd());
            }

            @Override
            public void failed(int code, String message) {
                callback.onAdFailedToLoad(new LoadAdError(code, message));
            }
        });
    }

    /**
     * Nothing plays here; one reward is granted between impression and dismissal, whereas the SDK
     * grants it only after viewing.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        showAd(activity, () -> {
            if (listener != null) {
                listener.onUserEarnedReward(new RewardItem() {
                });
            }
        });
    }
}
