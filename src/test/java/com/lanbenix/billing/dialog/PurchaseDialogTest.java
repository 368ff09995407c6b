/*
 * Tests PurchaseDialog and SaleStageProvider by moving Robolectric's SystemClock, which the
 * instrumented sale package reads. setUp stores one subscription with a free phase in
 * ProductDetailsHolder and clears the billing preferences. The tests check that a stage is picked
 * by date, that the dialog refuses to show once no stage or offer is active, that the first show
 * records an offer start time, and that the countdown ends the dialog when it reaches zero. The
 * offer start time is stored through PreferenceHelper.
 */
package com.lanbenix.billing.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.android.billingclient.api.ProductDetails;
import com.lanbenix.billing.ProductDetailsHolder;
import com.lanbenix.billing.R;
import com.lanbenix.billing.ext.CountdownKt;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import prefs.PreferenceHelper;
import sale.SaleStage;
import sale.SaleStageProvider;

/** The sale package reads the clock through Robolectric, so a test can set the date. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"sale"})
public class PurchaseDialogTest {
    // One day in milliseconds: 24 × 60 × 60 × 1000 = 86 400 000.
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private AppCompatActivity activity;
    private int dismissed;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the cleared file is in place before the dialog or
        // PreferenceHelper reads it.
        app.getSharedPreferences("billing_prefs", Context.MODE_PRIVATE).edit().clear().commit();
        // One weekly subscription: a 3-day free phase, then 4.99 per week, with an amount in
        // micros.
        ProductDetails weekly = new ProductDetails("pro_weekly_14", "subs", null, List.of(
                new ProductDetails.SubscriptionOfferDetails("offer", new ProductDetails.PricingPhases(List.of(
                        new ProductDetails.PricingPhase("$0.00", 0, "USD", "P3D"),
                        new ProductDetails.PricingPhase("$4.99", 4_990_000, "USD", "P1W"))))));
        ProductDetailsHolder.INSTANCE.setProductDetails(Map.of("pro_weekly_14", weekly));
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private PurchaseDialog dialog() {
        // The second callback counts dismissals. It returns null because a Kotlin function type
        // called from Java must return a value, and null is accepted for a Unit result.
        return new PurchaseDialog(activity, "pro_weekly_14", false, () -> null, () -> { dismissed++; return null; });
    }

    @Test
    public void theStageIsPickedByDateAndNothingShowsOutsideEveryStage() {
        // One hour (3 600 000 ms) into a day inside the first sale stage. The stage end is checked
        // against the end of its last day.
        SystemClock.setCurrentTimeMillis(CountdownKt.startOfDayMillis(2024, 12, 10) + 3_600_000);
        Pair<SaleStage, Pair<Long, Long>> christmas = SaleStageProvider.INSTANCE.getCurrentStage(activity);
        assertEquals("Christmas Sale", christmas.getFirst().getName());
        assertEquals(Long.valueOf(CountdownKt.endOfDayMillis(2024, 12, 15)), christmas.getSecond().getSecond());

        // After the New Year sale, with a 3-day offer that ran out a day ago.
        long now = CountdownKt.startOfDayMillis(2025, 3, 1);
        SystemClock.setCurrentTimeMillis(now);
        // 4 × DAY = 345 600 000 ms ago. A 3-day offer started then ran out one day before now.
        PreferenceHelper.INSTANCE.setOfferStartTime(activity, now - 4 * DAY);
        assertNull(SaleStageProvider.INSTANCE.getCurrentStage(activity).getFirst());

        PurchaseDialog dialog = dialog();
        dialog.show();
        assertFalse(dialog.isShowing());
        assertNull(ShadowDialog.getLatestDialog());
        // show() does not display the dialog, and it reports one dismissal through the callback.
        assertEquals(1, dismissed);
        assertEquals("an offer once started is not started again", now - 4 * DAY, PreferenceHelper.INSTANCE.getOfferStartTime(activity));
    }

    @Test
    public void theFirstShowStartsTheOfferWhoseTimerEndsTheDialogAtZero() {
        // The sale clock runs a second ahead of the dialog's, so the offer the dialog starts is on.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + 1_000);
        PurchaseDialog dialog = dialog();
        dialog.show();
        long start = PreferenceHelper.INSTANCE.getOfferStartTime(activity);
        // The first show records a start time close to the real clock, which the dialog reads.
        assertTrue(Math.abs(System.currentTimeMillis() - start) < 60_000);
        assertTrue(dialog.isShowing());
        Dialog shown = ShadowDialog.getLatestDialog();
        TextView price = shown.findViewById(R.id.value_four);
        assertEquals("Only $0.10 per week", price.getText().toString());
        dialog.dismiss();

        // Five seconds of the three days are left.
        PreferenceHelper.INSTANCE.setOfferStartTime(activity, System.currentTimeMillis() - 3 * DAY + 5_000);
        dialog.show();
        shown = ShadowDialog.getLatestDialog();
        // Running the posted timer tick fills the countdown views.
        ShadowLooper.idleMainLooper();
        TextView days = shown.findViewById(R.id.subtitle_view);
        TextView secondsTens = shown.findViewById(R.id.feature_three_view);
        TextView seconds = shown.findViewById(R.id.feature_four_view);
        assertEquals("0", days.getText().toString());
        assertEquals("0", secondsTens.getText().toString());
        // Only milliseconds have passed since the 5 000 ms were set, so the ones digit reads 4 or
        // higher.
        assertTrue(Integer.parseInt(seconds.getText().toString()) >= 4);

        // After 2 more seconds, the ones digit is 3 or lower and the dialog is still open.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(Integer.parseInt(seconds.getText().toString()) <= 3);
        assertTrue(shown.isShowing());

        // After 4 more seconds the countdown passes zero. The timer closes the dialog without
        // calling the dismiss callback.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("0", seconds.getText().toString());
        assertFalse(shown.isShowing());
        assertFalse(dialog.isShowing());
        assertEquals("the timer ending is no user dismissal", 0, dismissed);
    }
}
