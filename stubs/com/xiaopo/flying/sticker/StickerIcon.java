// Replacement for the sticker view library (com.xiaopo.flying.sticker): a corner control of the selected sticker.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A round control drawn at one corner of the selected sticker: position 0 left-top, 1 right-top,
 * 2 left-bottom, 3 right-bottom. Touching it hands the gesture to its event.
 */
public class StickerIcon {
    final Drawable drawable;
    final int position;
    StickerIconEvent iconEvent;
    float x;
    float y;
    float radius = 30;

    public StickerIcon(Drawable drawable, int position) {
        this.drawable = drawable;
        this.position = position;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    void draw(Canvas canvas) {
        drawable.setBounds((int) (x - radius), (int) (y - radius), (int) (x + radius), (int) (y + radius));
        drawable.draw(canvas);
    }

    boolean contains(float touchX, float touchY) {
        return Math.hypot(touchX - x, touchY - y) <= radius * 1.5f;
    }
}
