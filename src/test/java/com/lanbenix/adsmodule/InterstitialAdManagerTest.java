/*
 * Tests InterstitialAdManager's show gating and NetworkChecker's country-based interval. setUp
 * loads a real interstitial through the looper, and each test compares the admobInterstitial
 * reference before and after a show to tell whether an ad was used. The last-shown time, the
 * adsDisabled flag and the foreground flag are set directly to steer the gate. The listener passed
 * to showInterstitial is counted so every path can be checked to call it exactly once.
 */
package com.lanbenix.adsmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

import android.content.Context;
import android.telephony.TelephonyManager;

import static org.robolectric.Shadows.shadowOf;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {
    private Activity activity;
    private InterstitialAdManager manager;
    /**
     * Incremented by the close listener given to showInterstitial, whether or not an ad was shown.
     */
    private int closed;

    @Before
    public void setUp() throws Exception {
        AdsTestSupport.reset();
        AdsTestSupport.setOnline(true);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Marks the app as foreground, which the show path is expected to require.
        AdsApplication.isInForeground = true;
        manager = InterstitialAdManager.getInstance();
        manager.initAds(activity);
        AdsTestSupport.idle();
        assertNotNull(manager.admobInterstitial);
    }

    @After
    public void tearDown() throws Exception {
        AdsTestSupport.reset();
    }

    @Test
    public void showsOnlyWhenTheIntervalHasPassedAndCallsTheListenerEitherWay() {
        Object loaded = manager.admobInterstitial;
        // A last show of "now" means the interval has not passed. The listener runs at once and
        // the loaded ad object is left in place.
        manager.setLastShownTime(System.currentTimeMillis());
        manager.showInterstitial(activity, () -> closed++);
        assertEquals(1, closed);
        assertSame(loaded, manager.admobInterstitial);

        // This sets the last show one millisecond beyond the interval. For example, with a 30 000
        // ms interval it becomes 30 001 ms ago, so the gate opens.
        manager.setLastShownTime(System.currentTimeMillis() - manager.getShowIntervalMs() - 1);
        manager.showInterstitial(activity, () -> closed++);
        assertEquals("waits behind the loading dialog", 1, closed);
        // The listener is deferred by getDelayMs while a loading dialog shows. Advancing the clock
        // by that delay lets the show and dismissal happen.
        AdsTestSupport.idleFor(manager.getDelayMs());
        AdsTestSupport.idle();
        assertEquals(2, closed);
        // A last-shown time within 5 s of now shows that the show itself stamped the time.
        assertTrue(System.currentTimeMillis() - manager.getLastShownTime() < 5_000);
        assertTrue("a new ad is loaded after dismissal", manager.admobInterstitial != loaded);
    }

    @Test
    public void anAdIsNotShownWhileAdsAreDisabledOrTheAppIsInTheBackground() {
        Object loaded = manager.admobInterstitial;
        manager.setLastShownTime(0);
        AdUnitIds.adsDisabled = true;
        manager.showInterstitial(activity, () -> closed++);
        assertEquals(1, closed);
        assertSame(loaded, manager.admobInterstitial);
        // With ads disabled, the timestamp stays 0 and the same ad object is kept, so nothing was
        // shown.
        assertEquals(0, manager.getLastShownTime());

        AdUnitIds.adsDisabled = false;
        AdsApplication.isInForeground = false;
        // In the background, the listener still fires after the delay, but the loaded ad is not
        // used.
        manager.showInterstitial(activity, () -> closed++);
        AdsTestSupport.idleFor(manager.getDelayMs());
        AdsTestSupport.idle();
        assertEquals(2, closed);
        assertSame(loaded, manager.admobInterstitial);
    }

    @Test
    public void startUpSetsTheIntervalFromTheNetworkCountry() throws Exception {
        // reset() leaves NetworkChecker's "initialized" flag alone, so it is cleared here to make
        // initialize run its startup again.
        AdsTestSupport.setStatic(NetworkChecker.class, "initialized", false);
        ShadowTelephonyManager telephony = shadowOf((TelephonyManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE));
        telephony.setNetworkCountryIso("ru");
        String[] reported = new String[1];
        // The callback receives the country code and the interval. Joined as "iso ms", the
        // expected "RU 20000" shows the code upper-cased and a 20 000 ms interval for ru.
        NetworkChecker.INSTANCE.initialize(activity, false, false, false, (iso, ms) -> {
            reported[0] = iso + " " + ms;
            return Unit.INSTANCE;
        });
        assertEquals("RU 20000", reported[0]);
        assertTrue(AdPolicy.INSTANCE.isRuDetected());
        assertEquals(20_000, manager.getShowIntervalMs());

        // Changing the network country and calling configureTimeout again is expected to switch
        // the interval to 30 000 ms.
        telephony.setNetworkCountryIso("us");
        AdPolicy.INSTANCE.configureTimeout(activity, null);
        assertEquals(30_000, manager.getShowIntervalMs());
    }
}
