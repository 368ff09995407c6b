package com.solvenor.logomaker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

public class AutoScrollViewPager extends ViewPager {
    private static final long AUTO_SCROLL_INTERVAL_MS = 5000;
    /**
     * The timer fires off the UI thread, so the page change is posted to the view.
     */
    class AutoScrollTask extends TimerTask {
        @Override
        public void run() {
            post(() -> scrollToNext());
        }

        private void scrollToNext() {
            // Wraps to page 0 after the last page, e.g. page 4 of 5 goes to 0. An empty adapter
            // divides by zero.
            setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount(), true);
        }
    }


    /**
     * Scroller that ignores the requested duration so every page change animates over a fixed 500
     * ms.
     */
    public class FixedSpeedScroller extends Scroller {

        private int duration = 500;

        public FixedSpeedScroller(Context context) {
            super(context);
        }

        public FixedSpeedScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public FixedSpeedScroller(Context context, Interpolator interpolator, boolean flywheel) {
            super(context, interpolator, flywheel);
        }


        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Ignore received duration, use fixed one instead
            super.startScroll(startX, startY, dx, dy, this.duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            // Ignore received duration, use fixed one instead
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }

    private Timer timer;
    /** Set by startAutoScroll, so a pager attached again after a detach pages again. */
    private boolean autoScrolling;

    public AutoScrollViewPager(@NonNull Context context) {
        super(context);
        initScroller();
    }

    public AutoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }

    private void initScroller() {
        timer = new Timer();
        try {
            final Class<ViewPager> viewPager = ViewPager.class;
            // Replaces ViewPager's private scroller field, mScroller, through
            // reflection. If the field is not found, the failure is swallowed and the default
            // scroller stays.
            Field scroller = viewPager.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new FixedSpeedScroller(getContext(), new AccelerateDecelerateInterpolator()));
        } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
        }
    }

    /**
     * Pages every 5 s after an initial 5 s delay. Each call schedules one more repeating task on
     * the same timer; while the pager is detached, paging starts when it is attached again.
     */
    public void startAutoScroll() {
        autoScrolling = true;
        if (timer != null) {
            timer.schedule(new AutoScrollTask(), AUTO_SCROLL_INTERVAL_MS, AUTO_SCROLL_INTERVAL_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer == null) {
            timer = new Timer();
            if (autoScrolling) {
                startAutoScroll();
            }
        }
    }

    /** The timer thread ends with the window, so it no longer pages this view or holds it. */
    @Override
    protected void onDetachedFromWindow() {
        timer.cancel();
        timer = null;
        super.onDetachedFromWindow();
    }
}
