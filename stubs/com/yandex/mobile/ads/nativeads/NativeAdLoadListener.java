// Stand-in for Yandex Mobile Ads 5.x: native load events.
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.common.AdRequestError;

public interface NativeAdLoadListener {
    void onAdLoaded(NativeAd nativeAd);

    void onAdFailedToLoad(AdRequestError error);
}
