/*
 * Tests the banner, collapsible banner and native ad views against the ad managers, driving
 * Robolectric's main looper so queued ad loads and view binding finish before each assertion. Each
 * test flips shared switches first: the RU flag on AdPolicy, the adsDisabled flag, or connectivity
 * through AdsTestSupport. Expected ad text is read back from the native caches where possible.
 * setUp and tearDown both call AdsTestSupport.reset, so static managers and cached exit ads do not
 * carry over from one test to the next.
 */
package com.lanbenix.adsmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.solvenor.logomaker.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {
    /**
     * A fresh activity for each test, used as the context and parent for every view built here.
     */
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Runs before the activity is built, so views made in a test never see a manager singleton
        // or flag left by an earlier test.
        AdsTestSupport.reset();
        AdsTestSupport.setOnline(true);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Drains main-looper tasks that starting the activity posted, so a test's own idle() runs
        // only work its views queue.
        AdsTestSupport.idle();
    }

    @After
    public void tearDown() throws Exception {
        // Connectivity is restored before reset(), because a test can end while still offline.
        AdsTestSupport.setOnline(true);
        AdsTestSupport.reset();
    }

    @Test
    public void bannerFallsBackToAdMobWhenYandexFails() {
        // The RU flag sends the banner down the Yandex path first, which is what makes an AdMob
        // fallback possible.
        AdPolicy.INSTANCE.setRuDetected(true);
        MyBannerView banner = new MyBannerView(activity);
        AdsTestSupport.setOnline(false);
        AdsTestSupport.runOneTask(); // the Yandex load fails offline and AdMob is asked next
        // Going back online before idle() lets the follow-up AdMob request succeed, and the
        // assertions expect that view as the container's only child.
        AdsTestSupport.setOnline(true);
        AdsTestSupport.idle();

        ViewGroup container = banner.findViewById(LayoutIds.ViewIds.adContainer);
        assertEquals(1, container.getChildCount());
        assertSame(banner.adMobView, container.getChildAt(0));
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void bannerHidesItselfWhenBothNetworksFail() {
        AdPolicy.INSTANCE.setRuDetected(true);
        MyBannerView banner = new MyBannerView(activity);
        AdsTestSupport.setOnline(false);
        // With both requests failing offline, the banner is expected to set itself to GONE rather
        // than stay as an empty gap.
        AdsTestSupport.idle();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void collapsibleBannerAsksForItsGivenEdgeAndShowsItself() throws Exception {
        // The collapsible_position attribute is passed as "top". The banner built without
        // attributes is expected to fall back to "bottom".
        AttributeSet top = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.collapsible_position, "top").build();
        MyCollapsibleBannerView topBanner = new MyCollapsibleBannerView(activity, top);
        MyCollapsibleBannerView plain = new MyCollapsibleBannerView(activity);
        AdsTestSupport.idle();

        assertEquals("top", collapsibleExtra(topBanner));
        assertEquals("bottom", collapsibleExtra(plain));
        ViewGroup container = topBanner.findViewById(LayoutIds.ViewIds.adContainer);
        assertSame(topBanner.adMobView, container.getChildAt(0));
        assertEquals(View.VISIBLE, topBanner.getVisibility());
    }

    /**
     * Uses reflection to read the AdRequest held in AdView's private "request" field, then takes
     * the "collapsible" string from its AdMobAdapter network extras.
     */
    private static String collapsibleExtra(MyCollapsibleBannerView banner) throws Exception {
        Field request = AdView.class.getDeclaredField("request");
        request.setAccessible(true);
        return ((AdRequest) request.get(banner.adMobView))
                .getNetworkExtrasBundle(AdMobAdapter.class).getString("collapsible");
    }

    @Test
    public void nativeViewBindsTheCachedGoogleAd() {
        MyNativeView view = new MyNativeView(activity);
        AdsTestSupport.idle();
        // The expected texts come from the same singleton cache the view bound from, so the test
        // hard-codes no ad copy.
        NativeAd ad = LargeNativeAdManager.getInstance().getNativeAd();
        assertText(ad.getHeadline(), view, LayoutIds.ViewIds.headlineView);
        assertText(ad.getBody(), view, LayoutIds.ViewIds.bodyView);
        assertText(ad.getCallToAction(), view, LayoutIds.ViewIds.callToActionView);
    }

    @Test
    public void nativeViewBindsAYandexAdWhenYandexIsEnabled() {
        AdPolicy.INSTANCE.setRuDetected(true);
        MyNativeView view = new MyNativeView(activity);
        AdsTestSupport.idle();
        assertEquals(View.VISIBLE, view.getVisibility());
        assertText("Test Ad", view, LayoutIds.ViewIds.titleTextView);
        assertText("Stand-in native ad", view, LayoutIds.ViewIds.bodyTextView);
        assertText("Open", view, LayoutIds.ViewIds.callToActionTextView);
    }

    @Test
    public void smallNativeViewBindsHeadlineAdvertiserAndCallToAction() {
        MySmallNativeView view = new MySmallNativeView(activity);
        AdsTestSupport.idle();
        NativeAd ad = NativeAdManager.getInstance().getAd();
        assertText(ad.getHeadline(), view, LayoutIds.ViewIds.titleView);
        assertText(ad.getAdvertiser(), view, LayoutIds.ViewIds.storeTextView);
        assertText(ad.getCallToAction(), view, LayoutIds.ViewIds.button);
    }

    @Test
    public void exitViewShowsTheAdLoadedBeforeIt() {
        // The exit ad is loaded into MyExitNativeView's static slots before the view exists, and
        // the view is expected to bind what is already there.
        MyExitNativeView.loadNativeExitAd(activity);
        AdsTestSupport.idle();
        MyExitNativeView view = new MyExitNativeView(activity);
        assertText("Test Ad", view, LayoutIds.ViewIds.headlineView);
        assertText("Open", view, LayoutIds.ViewIds.callToActionView);
    }

    @Test
    public void nativeCachesReportNoPendingReloadOnceTheLoadSettles() {
        NativeAdManager small = NativeAdManager.getInstance();
        LargeNativeAdManager large = LargeNativeAdManager.getInstance();
        // Each cache takes its own load call. The assertions then require both an ad and a cleared
        // pending-reload flag once the looper is idle.
        small.reload(activity, true);
        large.refresh(activity, true);
        AdsTestSupport.idle();
        assertTrue(small.hasAd());
        assertTrue(large.hasNativeAd());
        assertFalse(small.isReloadPending());
        assertFalse(large.isReloadPending());
    }

    @Test
    public void nativeViewsTakenOffScreenWhileTheirAdLoadsAreLetGo() {
        MyNativeView view = new MyNativeView(activity);
        MySmallNativeView small = new MySmallNativeView(activity);
        // Both views are attached and then removed from their parents before the loads run. The
        // null lookups show binding is skipped for views no longer on screen.
        activity.setContentView(view);
        activity.addContentView(small, new ViewGroup.LayoutParams(100, 100));
        ((ViewGroup) view.getParent()).removeView(view);
        ((ViewGroup) small.getParent()).removeView(small);
        AdsTestSupport.idle();
        assertNull(view.findViewById(LayoutIds.ViewIds.headlineView));
        assertNull(small.findViewById(LayoutIds.ViewIds.titleView));
    }

    @Test
    public void reloadingTheExitAdKeepsTheOneOnScreenUntilItsViewGoes() throws Exception {
        boolean[] destroyed = {false};
        // A NativeAd subclass whose destroy() only sets a flag is put in the static admobNativeAd
        // slot. This makes any destroy call observable, and reset() clears the slot afterwards.
        AdsTestSupport.setStatic(MyExitNativeView.class, "admobNativeAd", new NativeAd() {
            @Override
            public void destroy() {
                destroyed[0] = true;
            }
        });
        MyExitNativeView view = new MyExitNativeView(activity);
        activity.setContentView(view);
        // Starts a reload while the injected ad is still shown. The ad must survive this and be
        // destroyed only when the view is removed.
        MyExitNativeView.loadNativeExitAd(activity);
        AdsTestSupport.idle();
        assertFalse("the ad on screen stays alive", destroyed[0]);
        ((ViewGroup) view.getParent()).removeView(view);
        assertTrue("and is released with its view", destroyed[0]);
    }

    @Test
    public void nativeViewsStayHiddenWhileAdsAreDisabled() {
        // A static switch that reset() sets back to false. Here the view is expected to stay GONE
        // with no children inflated.
        AdUnitIds.adsDisabled = true;
        MyNativeView view = new MyNativeView(activity);
        AdsTestSupport.idle();
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(0, view.getChildCount());
    }

    private static void assertText(String expected, View root, int id) {
        TextView view = root.findViewById(id);
        assertEquals(expected, view.getText().toString());
    }
}
