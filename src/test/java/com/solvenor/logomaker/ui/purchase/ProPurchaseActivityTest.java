/*
 * Robolectric tests of ProPurchaseActivity: the main menu's gift box opens it under variant 0, it
 * shows the catalogue prices, a flow that does not complete leaves the user unpaid, and a
 * completed yearly purchase makes the user premium, turns ads off and finishes with RESULT_OK.
 * setUp empties the billing cache, the ads flag and the premium preferences and runs Rx work on
 * the test thread.
 */
package com.solvenor.logomaker.ui.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import com.android.billingclient.api.BillingStandIn;
import com.lanbenix.adsmodule.AdUnitIds;
import com.lanbenix.billing.BillingCache;
import com.solvenor.logomaker.MainMenuActivity;
import com.solvenor.logomaker.R;
import com.solvenor.logomaker.utils.AppPreferences;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import premium.PremiumStatus;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProPurchaseActivityTest {

    @Before
    public void setUp() {
        BillingStandIn.reset();
        BillingCache.obtainInstance().setOwnedPurchases(Collections.emptyList());
        AdUnitIds.adsDisabled = false;
        RuntimeEnvironment.getApplication().getSharedPreferences(PremiumStatus.PREFS, Context.MODE_PRIVATE).edit().clear().commit();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        BillingStandIn.reset();
        AdUnitIds.adsDisabled = false;
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void theMainMenusGiftBoxOpensThePurchaseScreen() {
        // Variant 0 is the one that routes to ProPurchaseActivity.
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setIapUiVariant(0L);
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        menu.findViewById(R.id.clGiftBox).performClick();
        assertEquals(ProPurchaseActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theScreenListsTheCataloguePricesAndACancelledFlowLeavesItUnpaid() {
        ProPurchaseActivity activity = Robolectric.buildActivity(ProPurchaseActivity.class).setup().get();
        TextView weekly = activity.findViewById(R.id.tv_sub_2);
        TextView yearly = activity.findViewById(R.id.tv_sub_3);
        assertEquals("3 days free, then $4.99 per week", weekly.getText().toString());
        assertEquals("$29.99 per year", yearly.getText().toString());
        assertTrue("the weekly plan is chosen at first", weekly.isSelected());

        // No completePurchases call comes first, so this flow ends without a purchase and the
        // screen stays open.
        activity.findViewById(R.id.tvSubscribe).performClick();

        assertFalse(activity.isFinishing());
        assertFalse(activity.hasAnyPurchase());
        assertFalse(AdUnitIds.adsDisabled);
        assertFalse(PremiumStatus.isPremium(activity));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aPurchaseTheStoreCompletesSetsPremiumAndDisablesAds() {
        // visible attaches the window, so getLocationOnScreen returns real positions.
        ProPurchaseActivity activity = Robolectric.buildActivity(ProPurchaseActivity.class).setup().visible().get();
        BillingStandIn.completePurchases(true);
        // On a phone the plans and Continue are reached by scrolling the content.
        ScrollView scroll = activity.findViewById(R.id.scroll);
        // Asks to scroll by the content's full height; the ScrollView stops at its bottom.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        for (int id : new int[]{R.id.tv_sub_2, R.id.tv_sub_3, R.id.tvSubscribe}) {
            View plan = activity.findViewById(id);
            int[] at = new int[2];
            plan.getLocationOnScreen(at);
            // Each view must start below the top edge and end within the display height in pixels.
            assertTrue(at[1] > 0 && at[1] + plan.getHeight() <= activity.getResources().getDisplayMetrics().heightPixels);
        }

        // The tv_sub_3 option sells pro_yearly, which the cache must then hold.
        activity.findViewById(R.id.tv_sub_3).performClick();
        activity.findViewById(R.id.tvSubscribe).performClick();

        assertTrue(BillingCache.obtainInstance().hasOwnedPurchaseFor("pro_yearly"));
        assertTrue(AdUnitIds.adsDisabled);
        assertTrue(PremiumStatus.isPremium(activity));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
