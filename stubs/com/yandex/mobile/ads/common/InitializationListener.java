// Stand-in for Yandex Mobile Ads 5.x: start-up callback.
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}
