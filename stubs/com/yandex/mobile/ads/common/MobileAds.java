// Stand-in for Yandex Mobile Ads 5.x: SDK start-up.
package com.yandex.mobile.ads.common;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, InitializationListener listener) {
        // The context is ignored; the SDK does its start-up before calling back.
        StandInLoader.post(listener::onInitializationCompleted);
    }
}
