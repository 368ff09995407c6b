/*
 * Starts the onboarding activity with two items passed in the "onboarding_items" extra and pages
 * through them with the single button. The button's label shows "next" until the last page and
 * "get started" on it. A click on the last page finishes the activity with RESULT_OK instead of
 * paging.
 */
package com.lanbenix.languagepicker.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.lanbenix.languagepicker.R;
import com.lanbenix.languagepicker.model.OnboardingItem;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import androidx.viewpager2.widget.ViewPager2;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {

    @Test
    public void pagesThroughTheGivenItemsAndEndsOkOnTheLast() {
        // The items are the only input the activity gets. Each has a title and a text, and its
        // third argument is left empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnboardingActivity.class)
                .putParcelableArrayListExtra("onboarding_items", new ArrayList<>(Arrays.asList(
                        new OnboardingItem("One", "First page", ""),
                        new OnboardingItem("Two", "Second page", ""))));
        ActivityController<OnboardingActivity> controller =
                Robolectric.buildActivity(OnboardingActivity.class, intent).setup();
        OnboardingActivity activity = controller.get();
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        Button button = activity.findViewById(R.id.btnStart);

        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.next), button.getText().toString());

        button.performClick();
        // The pager's page change is posted, so the looper must run before getCurrentItem reads 1.
        ShadowLooper.idleMainLooper();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(activity.getString(R.string.get_started), button.getText().toString());
        assertFalse(activity.isFinishing());

        // This is the same button on the last page: it finishes the activity rather than moving
        // on.
        button.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).getResultCode());
    }
}
