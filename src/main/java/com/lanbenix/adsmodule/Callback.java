/*
 * No-argument action, run by RewardedAdManager.showAfterDelay.
 */
package com.lanbenix.adsmodule;

public interface Callback {
    void run();
}
