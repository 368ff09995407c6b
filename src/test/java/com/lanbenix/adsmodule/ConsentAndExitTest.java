/*
 * Tests consent gathering through ConsentManager and the close path of ExitSheetFragment, counting
 * callback invocations in fields that each test reads back. Static ad state is reset around every
 * test, and the main looper is idled to let posted callbacks run.
 */
package com.lanbenix.adsmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentAndExitTest {
    /**
     * Counters bumped by the anonymous callbacks and lambdas. JUnit builds a new instance per
     * test, so they start at zero each time.
     */
    private int allowed;
    private int completed;
    private int exits;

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
    public void consentGatheringEndsInOnComplete() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConsentManager consent = ConsentManager.getInstance(activity);
        consent.gatherConsent(activity, "", new ConsentManager.ConsentCallback() {
            @Override
            public void onAdsAllowed() {
                allowed++;
            }

            @Override
            public void onComplete() {
                completed++;
            }
        });
        // onAdsAllowed has already run inside gatherConsent, while onComplete is only delivered
        // once the looper is idled. The test checks this order.
        assertEquals("stored consent allows ads at once", 1, allowed);
        assertEquals(0, completed);
        AdsTestSupport.idle();
        assertEquals(1, completed);
        assertTrue(consent.isConsentComplete());
        // After completion, NetworkChecker is expected to allow ads for this activity.
        assertTrue(NetworkChecker.INSTANCE.shouldShowAds(activity));
    }

    @Test
    public void exitSheetRunsTheExitListenerAndCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The exit listener is set before show(), so it is in place when the close button is
        // clicked.
        ExitSheetFragment sheet = new ExitSheetFragment();
        sheet.setExitListener(() -> exits++);
        sheet.show(activity.getSupportFragmentManager(), "exit");
        AdsTestSupport.idle();
        View close = sheet.requireView().findViewById(LayoutIds.ViewIds.closeButton);
        close.performClick();
        AdsTestSupport.idle();
        assertEquals(1, exits);
        // Either outcome is accepted, because the fragment may still be in the middle of removal
        // right after the click.
        assertTrue(sheet.isRemoving() || !sheet.isAdded());
    }
}
