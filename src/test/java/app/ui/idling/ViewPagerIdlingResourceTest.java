/*
 * Tests an idling resource that listens to a ViewPager's page-change events. With its enabled flag
 * set, it reports busy during a drag and idle after it, and calls its callback on the move back to
 * idle. With the flag left off, it reports idle throughout.
 */
package app.ui.idling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerIdlingResourceTest {

    /**
     * Builds a three-page pager whose pages are plain views, attaches it to the activity and gives
     * it a fixed 200 by 100 layout so a fake drag has a width to work with.
     */
    private static ViewPager pager(Activity activity) {
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is the page view itself.
                return view == object;
            }
        });
        activity.setContentView(pager);
        pager.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 200, 100);
        return pager;
    }

    @Test
    public void busyWhileThePagerScrollsAndCallsBackWhenIdle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = pager(activity);
        ViewPagerIdlingResource resource = new ViewPagerIdlingResource();
        resource.enabled = true;
        pager.addOnPageChangeListener(resource);
        // An array so the lambda can change the count.
        int[] calls = {0};
        resource.registerIdleTransitionCallback(() -> calls[0]++);

        assertTrue(resource.isIdleNow());
        // Starting a fake drag moves the pager out of its idle scroll state, which the resource
        // sees through its listener.
        pager.beginFakeDrag();
        assertFalse(resource.isIdleNow());
        assertEquals(0, calls[0]);

        pager.endFakeDrag();
        assertTrue(resource.isIdleNow());
        // The callback fires once, on the return to idle, and not when the drag started.
        assertEquals(1, calls[0]);
    }

    @Test
    public void alwaysIdleWhileTheFlagIsOff() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = pager(activity);
        ViewPagerIdlingResource resource = new ViewPagerIdlingResource();
        // enabled is left unset here, so the resource ignores the drag.
        pager.addOnPageChangeListener(resource);

        pager.beginFakeDrag();
        assertTrue(resource.isIdleNow());
    }
}
