// Replacement for the sticker view library (com.xiaopo.flying.sticker): the delete corner control.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/** Removes the selected sticker when the touch ends. */
public class DeleteIconEvent implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker();
    }
}
