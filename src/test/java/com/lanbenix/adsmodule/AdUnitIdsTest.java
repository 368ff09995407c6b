/*
 * Checks where ad unit ids come from: from string resources normally, and from demo ids once the
 * network checker's test mode is on.
 */
package com.lanbenix.adsmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdUnitIdsTest {

    @After
    public void tearDown() {
        // Test mode lives on a shared singleton, so it is switched off after each test.
        NetworkChecker.INSTANCE.setTestMode(false);
    }

    @Test
    public void idsComeFromResourcesOrDemoIdsInTestMode() {
        Context context = RuntimeEnvironment.getApplication();
        String nativeId = AdUnitIds.getNativeAdUnitId(context, AdUnitIds.NativeAdSlot.NATIVE_ADMOB);
        assertEquals(context.getString(LayoutIds.StringIds.NATIVE_ADMOB), nativeId);
        assertEquals("an empty small slot uses the native one", nativeId,
                AdUnitIds.getNativeAdUnitId(context, AdUnitIds.NativeAdSlot.SMALL_NATIVE_ADMOB));

        // In test mode the ids no longer come from resources: the banner slot gets a fixed demo
        // id, and the collapsible banner gets an AdMob-style id.
        NetworkChecker.INSTANCE.setTestMode(true);
        assertEquals("demo-banner-yandex",
                AdUnitIds.getBannerAdUnitId(context, AdUnitIds.BannerAdSlot.BANNER_YANDEX_1));
        assertTrue(AdUnitIds.getBannerAdUnitId(context, AdUnitIds.BannerAdSlot.COLLAPSIBLE_BANNER_ADMOB)
                .startsWith("ca-app-pub-"));
    }
}
