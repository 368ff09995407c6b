// Replacement for the sticker view library (com.xiaopo.flying.sticker): what a corner control does with a touch.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/** Receives the gesture that starts on a corner control; the defaults do nothing. */
public interface StickerIconEvent {
    /**
     * Empty defaults in this stub; in the sticker view library all three methods are abstract.
     */
    default void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    default void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    default void onActionUp(StickerView stickerView, MotionEvent event) {
    }
}
