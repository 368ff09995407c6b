// Stand-in for Yandex Mobile Ads 5.x: native ad loader.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.StandInLoader;

public class NativeAdLoader {
    private final Context context;
    private NativeAdLoadListener listener;

    public NativeAdLoader(Context context) {
        this.context = context;
    }

    public void setNativeAdLoadListener(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequestConfiguration configuration) {
        // Nothing is fetched: a successful load always yields a NativeAd with fixed text, unlike
        // the real SDK, which returns the assets it is served.
        StandInLoader.load(context, configuration.getAdUnitId(), new StandInLoader.Result() {
            @Override
            public void loaded() {
                if (listener != null) listener.onAdLoaded(new NativeAd());
            }

            @Override
            public void failed(AdRequestError error) {
                if (listener != null) listener.onAdFailedToLoad(error);
            }
        });
    }
}
