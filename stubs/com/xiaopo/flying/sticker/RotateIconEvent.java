// Replacement for the sticker view library (com.xiaopo.flying.sticker): the rotate corner control.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/** Dragging turns the selected sticker about its centre, keeping its size. */
public class RotateIconEvent implements StickerIconEvent {
    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event, false, true);
    }
}
