/*
 * Checks under Robolectric that a draggable bubble starts at its docked edge and, after a drag,
 * snaps to the edge of the half where the finger was lifted, without treating the drag as a tap.
 * bubbleIn adds the bubble to a parent laid out at exactly 1000 by 2000 pixels, so the bubble is
 * placed before any event arrives. drag then sends a whole gesture through the parent and lets the
 * main looper run before positions are read.
 */
package com.lanbenix.billing.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DraggableBubbleTest {

    /**
     * Down time and event time are both now, and meta state is 0. The event is recycled after
     * dispatch because MotionEvent.obtain hands out pooled instances.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Through the parent, as a finger's events come, from the press at fromX to the release at toX. */
    private static void drag(View parent, float fromX, float toX, float y) {
        // The middle move gives the gesture an intermediate position. The one-second idle lets
        // work posted during the gesture, such as a snap, finish before the test reads getX.
        touch(parent, MotionEvent.ACTION_DOWN, fromX, y);
        touch(parent, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y);
        touch(parent, MotionEvent.ACTION_MOVE, toX, y);
        touch(parent, MotionEvent.ACTION_UP, toX, y);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static DraggableBubble bubbleIn(FrameLayout parent, DraggableBubble.DockSide dock, int[] clicks) {
        // The callback counts taps in clicks[0]; an int array is used so the lambda can change a
        // count that the test reads. It returns null to satisfy the callback's return type.
        DraggableBubble bubble = new DraggableBubble(parent.getContext(), parent, 200, dock, () -> {
            clicks[0]++;
            return null;
        });
        parent.addView(bubble, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // Without an exact measure and layout and a dispatched global layout, the bubble would
        // have no size or docked position, and getX would be read before placement.
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1000, 2000);
        parent.getViewTreeObserver().dispatchOnGlobalLayout();
        return bubble;
    }

    @Test
    public void afterADragTheBubbleSnapsToTheNearerEdge() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] clicks = {0};
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        DraggableBubble docked = bubbleIn(parent, DraggableBubble.DockSide.END, clicks);
        // At the end dock, X is 800, which is 1000 less the 200 passed to the constructor.
        assertEquals("docked at the end", 800f, docked.getX(), 0.5f);
        assertEquals(1400f, docked.getY(), 0.5f);
        // The release at x = 350 is left of the parent's midpoint at 500, so the bubble snaps to
        // 0.
        drag(parent, 900, 350, 1500);
        assertEquals("released in the left half", 0f, docked.getX(), 0.5f);

        // A fresh parent set as the content view keeps the second bubble out of the first one's
        // layout.
        FrameLayout other = new FrameLayout(activity);
        activity.setContentView(other);
        DraggableBubble atStart = bubbleIn(other, DraggableBubble.DockSide.START, clicks);
        assertEquals("docked at the start", 0f, atStart.getX(), 0.5f);
        // The release at x = 600 is past the midpoint at 500, so the start-docked bubble moves to
        // the end position, 800.
        drag(other, 100, 600, 1500);
        assertEquals("released in the right half", 800f, atStart.getX(), 0.5f);
        // clicks is shared by both bubbles, so zero means neither drag fired the tap callback.
        assertEquals("a drag is no tap", 0, clicks[0]);
    }
}
