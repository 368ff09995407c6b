/*
 * Tests BaseBillingActivity against BillingStandIn, covering setup, cancelled and completed
 * purchase flows, restoring owned purchases, and the price and trial helpers. Rx schedulers are
 * replaced with trampoline so that queries and their results finish inside the calling line. The
 * BillingCache singleton is emptied first, so cached purchases cannot leak between tests.
 * TestBillingActivity records each BillingManager callback as a string, and the tests compare that
 * list to check both order and content.
 */
package com.lanbenix.billing.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.lanbenix.billing.BillingCache;
import com.lanbenix.billing.billing.BillingActivityLifeCycle;
import com.lanbenix.billing.billing.BillingManager;
import com.lanbenix.billing.ext.ProductPricesKt;
import com.solvenor.logomaker.R;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Pair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseBillingActivityTest {

    /**
     * The smallest concrete activity: a bare FrameLayout as content, plus a BillingManager whose
     * callbacks only append to events.
     */
    public static class TestBillingActivity extends BaseBillingActivity {
        /**
         * Ordered log of manager callbacks, for example "setup, owned false" followed by
         * "cancelled".
         */
        final List<String> events = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // No action bar: the test needs no toolbar.
            setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        @Override
        protected View getContentView() {
            return new FrameLayout(this);
        }

        @Override
        protected BillingManager getBillingManager() {
            return new BillingManager() {
                // One in-app id and two subscription ids, which is why the product details list is
                // expected to hold 3 entries after setup.
                public List<String> provideInAppProductIds() { return List.of("get_everything"); }
                public List<String> provideSubscriptionProductIds() { return List.of("pro_weekly_14", "pro_yearly_discount"); }
                // Attaching the billing lifecycle observer here ties billing readiness to the
                // activity lifecycle, which the destroy() check at the end of the first test
                // relies on.
                public void registerLifecycleObserver() { getLifecycle().addObserver(getBillingActivityLifeCycle()); }
                // hasAnyPurchase is read while setup finishes, which shows whether owned purchases
                // were restored before this callback ran.
                public void onBillingSetupFinished() { events.add("setup, owned " + hasAnyPurchase()); }
                public void onBillingServiceDisconnected() { events.add("disconnected"); }
                public void onPurchasesUpdated(List<? extends Purchase> purchases) { events.add("updated " + purchases.size()); }
                public void onPurchaseCancelled() { events.add("cancelled"); }
                public void onBillingError(int responseCode, String message) { events.add("error " + responseCode); }
            };
        }
    }

    /** Records what the purchase flow hands back to its caller. */
    private static class FlowResult implements BillingActivityLifeCycle.PurchaseFlowCallback {
        /**
         * Stays "none" if the flow calls back neither method.
         */
        String outcome = "none";
        List<? extends Purchase> purchases;

        @Override
        public void onPurchaseCancelled() { outcome = "cancelled"; }

        @Override
        public void onPurchaseCompleted(BillingResult billingResult, List<? extends Purchase> purchases) {
            outcome = "completed " + billingResult.getResponseCode();
            this.purchases = purchases;
        }
    }

    @Before
    public void setUp() {
        BillingStandIn.reset();
        // BillingCache is a process-wide singleton, so owned and pending lists are emptied before
        // each test.
        BillingCache.obtainInstance().setOwnedPurchases(Collections.emptyList());
        BillingCache.obtainInstance().setPendingPurchases(Collections.emptyList());
        // Trampoline runs io and main-thread work on the calling thread immediately. Without it,
        // the purchase and query results would still be pending at the assertions.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        BillingStandIn.reset();
        // Restores the default schedulers so other test classes are not left with trampoline.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void standInAnswersUnpaidAndThePurchaseFlowIsCancelled() {
        ActivityController<TestBillingActivity> controller = Robolectric.buildActivity(TestBillingActivity.class).setup();
        TestBillingActivity activity = controller.get();
        assertTrue(activity.isBillingReady());
        assertFalse(activity.hasAnyPurchase());
        ProductDetails weekly = BillingCache.obtainInstance().getProductDetail("pro_weekly_14");
        assertNotNull("setup loads the manager's products into the cache", weekly);
        // 3 = the one in-app product plus the two subscriptions listed by the manager.
        assertEquals(3, activity.getProductDetailsLiveData().getValue().size());

        FlowResult flow = new FlowResult();
        activity.launchPurchaseFlow(weekly, flow);

        assertEquals("cancelled", flow.outcome);
        // Only setup and the cancellation were reported, and onPurchasesUpdated never ran.
        assertEquals(List.of("setup, owned false", "cancelled"), activity.events);
        assertFalse(activity.hasAnyPurchase());
        controller.destroy();
        // After destroy the activity is no longer billing-ready.
        assertFalse(activity.isBillingReady());
    }

    @Test
    public void restoringAPurchaseTheStoreReportsFillsTheCache() {
        TestBillingActivity activity = Robolectric.buildActivity(TestBillingActivity.class).setup().get();
        // This changes only what the store reports. The cache is updated only by restorePurchases,
        // hence the false check just below.
        BillingStandIn.markOwned("pro_yearly_discount");
        assertFalse(activity.hasAnyPurchase());

        activity.restorePurchases();

        assertTrue(BillingCache.obtainInstance().hasOwnedPurchaseFor("pro_yearly_discount"));
        assertTrue(activity.hasAnyPurchase());
        assertEquals(1, activity.getActivePurchasesLiveData().getValue().size());

        // A later start restores before it reports setup finished, so the owner knows at once.
        BillingCache.obtainInstance().setOwnedPurchases(Collections.emptyList());
        // A new activity with an emptied cache still reports owned true at setup, because
        // BillingStandIn still marks the product as owned.
        TestBillingActivity next = Robolectric.buildActivity(TestBillingActivity.class).setup().get();
        assertEquals(List.of("setup, owned true"), next.events);
    }

    @Test
    public void aCompletedPurchaseIsCachedAndAcknowledged() {
        TestBillingActivity activity = Robolectric.buildActivity(TestBillingActivity.class).setup().get();
        // Makes the store complete purchases. The assertions then expect the purchase returned to
        // the flow to be acknowledged.
        BillingStandIn.completePurchases(true);
        FlowResult flow = new FlowResult();

        activity.launchPurchaseFlow(BillingCache.obtainInstance().getProductDetail("get_everything"), flow);

        assertEquals("completed " + BillingClient.BillingResponseCode.OK, flow.outcome);
        assertEquals(List.of("get_everything"), flow.purchases.get(0).getProducts());
        assertTrue(flow.purchases.get(0).isAcknowledged());
        assertTrue(activity.hasAnyPurchase());
        // A completed flow yields one onPurchasesUpdated call with a single purchase, and no
        // cancellation.
        assertEquals(List.of("setup, owned false", "updated 1"), activity.events);
    }

    @Test
    public void pricesAndTrialDaysComeFromTheCatalogue() {
        TestBillingActivity activity = Robolectric.buildActivity(TestBillingActivity.class).setup().get();
        // queryProductDetails returns an Rx result, and blockingGet unwraps it on the trampoline
        // scheduler.
        ProductDetails discount = activity.queryProductDetails("pro_yearly_discount", BillingClient.ProductType.SUBS).blockingGet();
        ProductDetails lifetime = BillingCache.obtainInstance().getProductDetail("get_everything");

        // Phases: a free week, 14.99 for the first year, then 29.99 a year.
        assertEquals(new Pair<>("$14.99", "$29.99"), ProductPricesKt.getPriceRange(discount));
        assertEquals("$14.99", ProductPricesKt.getFormattedPrice(discount));
        // Amounts are in micros: 14.99 × 1 000 000 = 14 990 000.
        assertEquals(new Pair<>(14_990_000L, "USD"), ProductPricesKt.getPriceAmountAndCurrency(discount));
        // getProductPrice gives the recurring last-phase price, while getFormattedPrice gives the
        // first paid phase.
        assertEquals("$29.99", activity.getProductPrice(discount));
        assertEquals(7, activity.getFreeTrialDays(discount));
        // The trial length comes from the product's free phase. Here the weekly product has 3 days
        // and the discount product has a free week, which gives 7.
        assertEquals(3, activity.getFreeTrialDaysById("pro_weekly_14"));

        assertEquals("$49.99", ProductPricesKt.getFormattedPrice(lifetime));
        assertEquals("$49.99", activity.getProductPrice(lifetime));
        assertEquals(new Pair<>(49_990_000L, "USD"), ProductPricesKt.getPriceAmountAndCurrency(lifetime));
        // A one-time product has no pricing phases, so its range falls back to "Unavailable" on
        // both sides.
        assertEquals(new Pair<>("Unavailable", "Unavailable"), ProductPricesKt.getPriceRange(lifetime));
        assertEquals(0, activity.getFreeTrialDays(lifetime));
    }

    @Test
    public void aProductTheStoreDoesNotSellIsAnError() {
        TestBillingActivity activity = Robolectric.buildActivity(TestBillingActivity.class).setup().get();
        try {
            // Asking for an in-app product as a subscription must fail with NoSuchElementException
            // instead of returning details.
            activity.queryProductDetails("get_everything", BillingClient.ProductType.SUBS).blockingGet();
            fail("an in-app product asked for as a subscription");
        } catch (NoSuchElementException expected) {
        }
        // Null details give the price "Unavailable", and an unknown id gives 0 trial days, with no
        // exception in either case.
        assertEquals("Unavailable", activity.getProductPrice(null));
        assertEquals(0, activity.getFreeTrialDaysById("not_in_the_catalogue"));
    }
}
