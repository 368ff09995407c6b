/*
 * Tests the rewarded and app-open ad managers end to end. Each load is driven to completion by
 * idling the main looper, then the ad is shown and the listener callbacks or timestamps it leaves
 * behind are checked. The rewarded test runs once on each network by setting the RU flag between
 * rounds. The app-open test starts the app once over an excluded activity and once over an
 * ordinary one.
 */
package com.lanbenix.adsmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FullScreenAdsTest {

    /**
     * Empty subclasses that differ from a plain Activity only by class, so the two app-open cases
     * differ by activity type alone.
     */
    public static class SplashScreenActivity extends Activity {
    }

    public static class EditorActivity extends Activity {
    }

    /**
     * Counted by the reward listener. One show is expected to add exactly one reward and one
     * dismissal.
     */
    private int rewarded;
    private int dismissed;

    @Before
    public void setUp() throws Exception {
        AdsTestSupport.reset();
        AdsTestSupport.setOnline(true);
    }

    @After
    public void tearDown() throws Exception {
        AdsTestSupport.reset();
    }

    @Test
    public void rewardedAdDeliversItsRewardOnEitherNetwork() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RewardedAdManager.RewardListener listener = new RewardedAdManager.RewardListener() {
            @Override
            public void onRewardedVideoCompleted() {
                rewarded++;
            }

            @Override
            public void onAdDismissed() {
                dismissed++;
            }
        };
        RewardedAdManager manager = RewardedAdManager.getInstance();
        manager.initAndLoad(activity, true);
        AdsTestSupport.idle();
        assertTrue(manager.isReady());
        manager.show(activity, listener);
        AdsTestSupport.idle();
        assertEquals(1, rewarded);
        assertEquals(1, dismissed);
        // The ad is used up by showing it, so a new initAndLoad is required before the second
        // round.
        assertFalse(manager.isReady());

        // From here the same manager loads through the RU network path, and the counters must
        // reach 2 and 2.
        AdPolicy.INSTANCE.setRuDetected(true);
        manager.initAndLoad(activity, true);
        AdsTestSupport.idle();
        assertTrue(manager.isReady());
        manager.show(activity, listener);
        AdsTestSupport.idle();
        assertEquals(2, rewarded);
        assertEquals(2, dismissed);
    }

    @Test
    public void appOpenAdIsSkippedForExcludedActivitiesAndShownOnOthers() {
        // The cast requires the Robolectric test application to be an AdsApplication, or it throws
        // ClassCastException.
        AdsApplication app = (AdsApplication) RuntimeEnvironment.getApplication();
        AppOpenAdManager appOpen = AppOpenAdManager.getInstance();
        appOpen.reload(app);
        AdsTestSupport.idle();
        assertTrue(appOpen.isAdAvailable());
        // Zeroing the interstitial timestamp makes it a marker: a later positive value means a
        // full-screen ad was shown and dismissed.
        InterstitialAdManager.getInstance().setLastShownTime(0);

        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // Calls the lifecycle callback directly to simulate the process coming to the foreground.
        app.onStart(ProcessLifecycleOwner.get());
        assertTrue(AdsApplication.isInForeground);
        // Runs tasks due within 500 ms, then drains anything they post.
        AdsTestSupport.idleFor(500);
        AdsTestSupport.idle();
        assertTrue("kept for a later activity", appOpen.isAdAvailable());
        // The ad is still available and the timestamp is still 0, so nothing was shown over the
        // splash activity.
        assertEquals(0, InterstitialAdManager.getInstance().getLastShownTime());

        Robolectric.buildActivity(EditorActivity.class).setup();
        app.onStart(ProcessLifecycleOwner.get());
        AdsTestSupport.idleFor(500);
        AdsTestSupport.idle();
        assertFalse(appOpen.isShowing);
        // Over the editor activity, the ad is expected to show, be dismissed and update the
        // interstitial timestamp.
        assertTrue("shown and dismissed", InterstitialAdManager.getInstance().getLastShownTime() > 0);
    }
}
