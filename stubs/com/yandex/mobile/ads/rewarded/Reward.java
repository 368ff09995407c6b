// Stand-in for Yandex Mobile Ads 5.x: the reward a rewarded ad grants.
package com.yandex.mobile.ads.rewarded;

/**
 * No amount or type here, unlike the SDK's Reward.
 */
public interface Reward {
}
