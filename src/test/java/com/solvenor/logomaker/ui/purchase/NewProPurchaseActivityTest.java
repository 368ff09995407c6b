/*
 * Robolectric tests of the paywall route and of NewProPurchaseActivity: which purchase screen
 * ProPurchaseHelper picks for each IAP UI variant stored in AppPreferences, the plans and feature
 * rows the paywall shows, a purchase that turns the user premium, and a comparison row reused from
 * the view pool. setUp empties the billing cache, the ads flag and the premium preferences, and
 * runs Rx work on the test thread; tearDown puts the variant back to 0 so the stored choice does
 * not reach later tests.
 */
package com.solvenor.logomaker.ui.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import androidx.recyclerview.widget.RecyclerView;
import com.android.billingclient.api.BillingStandIn;
import com.lanbenix.adsmodule.AdUnitIds;
import com.lanbenix.billing.BillingCache;
import com.lanbenix.billing.R;
import com.solvenor.logomaker.utils.AppPreferences;
import com.solvenor.logomaker.utils.ProPurchaseHelper;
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
import premium.PremiumStatus;

@RunWith(RobolectricTestRunner.class)
public class NewProPurchaseActivityTest {

    @Before
    public void setUp() {
        BillingStandIn.reset();
        BillingCache.obtainInstance().setOwnedPurchases(Collections.emptyList());
        AdUnitIds.adsDisabled = false;
        // commit writes synchronously, so the premium flag is gone before the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences(PremiumStatus.PREFS, Context.MODE_PRIVATE).edit().clear().commit();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        BillingStandIn.reset();
        AdUnitIds.adsDisabled = false;
        // Variant 0 routes to ProPurchaseActivity, as the first test shows.
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setIapUiVariant(0L);
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void variantsOneAndThreeOpenThePaywallAndTheOthersThePurchaseScreen() {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences preferences = AppPreferences.getInstance(context);
        // Variants 1 and 3 route to NewProPurchaseActivity, 0 and 2 to ProPurchaseActivity, each
        // read back from preferences right after it is set.
        long[] variants = {0, 1, 2, 3};
        String[] screens = {ProPurchaseActivity.class.getName(), NewProPurchaseActivity.class.getName(),
                ProPurchaseActivity.class.getName(), NewProPurchaseActivity.class.getName()};
        for (int i = 0; i < variants.length; i++) {
            preferences.setIapUiVariant(variants[i]);
            assertEquals(screens[i], ProPurchaseHelper.getInstance().createPurchaseIntent(context).getComponent().getClassName());
        }
    }

    @Test
    public void thePaywallShowsThePlansAndACompletedPurchaseMakesThePremiumUser() {
        NewProPurchaseActivity activity = Robolectric.buildActivity(NewProPurchaseActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.plans_list);
        // One header row plus six feature rows gives 7.
        assertEquals("a header and six features", 7, rows.getAdapter().getItemCount());
        // The view with id monthly_option carries the weekly plan's trial and price text.
        RadioButton weekly = activity.findViewById(R.id.monthly_option);
        RadioButton yearly = activity.findViewById(R.id.yearly_option);
        assertEquals("3 days free trial\nthen $4.99 per week", weekly.getText().toString());
        assertEquals("Yearly: $29.99", yearly.getText().toString());
        assertTrue(yearly.isChecked());

        activity.findViewById(R.id.purchase_button).performClick();
        assertFalse("the stand-in cancels the flow", activity.isPurchased());
        assertFalse(activity.isFinishing());

        // From here the next flow completes; clicking the weekly option first makes pro_weekly_14
        // the product bought.
        BillingStandIn.completePurchases(true);
        weekly.performClick();
        activity.findViewById(R.id.purchase_button).performClick();

        // One completed purchase reaches the billing cache, the static purchase check, the ads
        // flag and the premium preference, then closes the paywall.
        assertTrue(BillingCache.obtainInstance().hasOwnedPurchaseFor("pro_weekly_14"));
        assertTrue(NewProPurchaseActivity.Companion.hasAnyPurchase());
        assertTrue(AdUnitIds.adsDisabled);
        assertTrue(PremiumStatus.isPremium(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRecycledComparisonRowShowsItsOwnMarks() {
        NewProPurchaseActivity activity = Robolectric.buildActivity(NewProPurchaseActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.plans_list);
        RecyclerView.Adapter adapter = rows.getAdapter();
        RecyclerView.RecycledViewPool pool = rows.getRecycledViewPool();
        // A single holder of view type 0 is passed through the pool and bound again at each
        // position.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, 0);
        // The header row, a feature only pro has, then one free users have too.
        for (int position : new int[] {0, 3, 1}) {
            pool.putRecycledView(holder);
            holder = pool.getRecycledView(0);
            // The last bind is at position 1, after the header and a pro-only row, so the free
            // icon must be set again by that bind rather than keep the state of position 3.
            adapter.bindViewHolder(holder, position);
        }
        ImageView free = holder.itemView.findViewById(R.id.left_icon);
        assertEquals(View.VISIBLE, free.getVisibility());
        assertEquals(R.drawable.bl_icon_checked, shadowOf(free.getDrawable()).getCreatedFromResId());
    }
}
