/*
 * Espresso idling resource driven by a ViewPager's page-change callbacks. onPageScrollStateChanged
 * records the latest scroll state. isIdleNow reports idle when disabled or when that state is
 * SCROLL_STATE_IDLE. The registered callback is notified when scrolling settles to idle, or on a
 * page selection made while already idle.
 */
package app.ui.idling;

import androidx.annotation.Nullable;
import androidx.test.espresso.IdlingResource;
import androidx.viewpager.widget.ViewPager;

/**
 * 监听 ViewPager 滚动状态的 Espresso 空闲资源，
 * <p>
 * 启用时仅在 ViewPager 未滚动时报告空闲。
 */
public final class ViewPagerIdlingResource implements ViewPager.OnPageChangeListener, IdlingResource {
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;

    // 为 false 时始终视为空闲
    public boolean enabled = false;

    @Nullable
    private ResourceCallback callback;

    @Override
    public boolean isIdleNow() {
        if (!enabled) return true;
        return scrollState == ViewPager.SCROLL_STATE_IDLE;
    }

    @Override
    public String getName() {
        return "View pager listener";
    }

    @Override
    public void registerIdleTransitionCallback(ResourceCallback cb) {
        callback = cb;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // 滚动过程中无需处理
    }

    @Override
    public void onPageSelected(int position) {
        // Notifies only while the recorded state is idle. During a scroll, notification waits
        // until onPageScrollStateChanged reports SCROLL_STATE_IDLE.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            if (callback != null) this.callback.onTransitionToIdle();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            if (callback != null) this.callback.onTransitionToIdle();
        }
    }
}
