// Stand-in for Yandex Mobile Ads 5.x: binding failure.
package com.yandex.mobile.ads.nativeads;

public class NativeAdException extends Exception {
    public NativeAdException(String message) {
        super(message);
    }
}
