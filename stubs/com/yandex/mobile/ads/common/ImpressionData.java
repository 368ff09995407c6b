// Stand-in for Yandex Mobile Ads 5.x: impression data (no content).
package com.yandex.mobile.ads.common;

public interface ImpressionData {
}
