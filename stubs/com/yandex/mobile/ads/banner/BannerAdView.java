// Stand-in for Yandex Mobile Ads 5.x: a banner view that loads through StandInLoader.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.StandInLoader;

public class BannerAdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private BannerAdEventListener listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the request and the ad size; nothing is fetched or drawn, unlike the real SDK, which
     * loads and shows a banner.
     */
    public void loadAd(AdRequest request) {
        StandInLoader.load(getContext(), adUnitId, new StandInLoader.Result() {
            @Override
            public void loaded() {
                if (listener != null) listener.onAdLoaded();
            }

            @Override
            public void failed(AdRequestError error) {
                if (listener != null) listener.onAdFailedToLoad(error);
            }
        });
    }
}
