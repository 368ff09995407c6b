/*
 * Static test helpers shared by the ad tests. reset() uses reflection to clear the manager
 * singletons and static fields that outlive a test, and restores the flags to their defaults. The
 * looper helpers give tests control of Robolectric's paused main looper. setOnline swaps the
 * shadow ConnectivityManager's active network between null and the one captured on the first call.
 */
package com.lanbenix.adsmodule;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

/** Resets the module's singletons and static flags that outlive a test, and drives the main looper. */
final class AdsTestSupport {
    /**
     * Holds the first active NetworkInfo seen by setOnline, so that setOnline(true) can put back
     * the network that setOnline(false) removed.
     */
    private static NetworkInfo connected;

    private AdsTestSupport() {
    }

    static void reset() throws Exception {
        for (Class<?> c : new Class<?>[]{InterstitialAdManager.class, AppOpenAdManager.class,
                RewardedAdManager.class, NativeAdManager.class, LargeNativeAdManager.class, ConsentManager.class}) {
            // Each listed class must declare a static field named "instance". Otherwise
            // getDeclaredField throws NoSuchFieldException and reset() fails.
            setStatic(c, "instance", null);
        }
        setStatic(NativeAdManager.class, "isLoading", false);
        setStatic(LargeNativeAdManager.class, "isLoading", false);
        setStatic(MyExitNativeView.class, "admobNativeAd", null);
        setStatic(MyExitNativeView.class, "yandexNativeAd", null);
        AdUnitIds.adsDisabled = false;
        AdsApplication.isInForeground = false;
        AdPolicy.INSTANCE.setRuDetected(false);
        NetworkChecker.INSTANCE.setTestMode(false);
        // Runs whatever the cleared state posted, so those tasks cannot fire inside the next test.
        idle();
    }

    /**
     * getDeclaredField only sees fields declared on c itself, not inherited ones. Passing null to
     * a primitive field throws IllegalArgumentException.
     */
    static void setStatic(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the looper clock forward by ms and runs the tasks that become due, which is how
     * delayed ad steps are reached.
     */
    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Runs only the next queued task, so a test can change connectivity between two steps that
     * were posted one after the other.
     */
    static void runOneTask() {
        shadowOf(Looper.getMainLooper()).runOneTask();
    }

    @SuppressWarnings("deprecation")
    static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The capture happens before the first change. That way even an initial setOnline(false)
        // records the real network for a later restore.
        if (connected == null) connected = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(online ? connected : null);
    }
}
