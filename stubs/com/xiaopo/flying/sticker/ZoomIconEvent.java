// Replacement for the sticker view library (com.xiaopo.flying.sticker): the zoom corner control.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/** Dragging scales the selected sticker about its centre. */
public class ZoomIconEvent implements StickerIconEvent {
    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event, true, false);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.notifyZoomFinished();
    }
}
