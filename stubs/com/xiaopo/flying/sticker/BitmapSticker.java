// Replacement for the sticker view library (com.xiaopo.flying.sticker): a layer drawn from a Bitmap (photo).
package com.xiaopo.flying.sticker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Image layer with its own alpha and an optional tint: a filter colour (SRC_ATOP) or a level
 * colour (MULTIPLY), applied when the layer is drawn.
 */
public class BitmapSticker extends Sticker {
    private final Bitmap bitmap;
    private int alpha = 255;
    private boolean colorEnabled;
    private boolean levelEnabled;
    private int filterColor;
    private int levelColor;

    public BitmapSticker(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public Drawable getDrawable() {
        return new BitmapDrawable(null, bitmap);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public int getAlpha() {
        return alpha;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(alpha);
        if (colorEnabled) {
            paint.setColorFilter(new PorterDuffColorFilter(filterColor, PorterDuff.Mode.SRC_ATOP));
        } else if (levelEnabled) {
            paint.setColorFilter(new PorterDuffColorFilter(levelColor, PorterDuff.Mode.MULTIPLY));
        }
        canvas.drawBitmap(bitmap, 0, 0, paint);
    }

    public boolean isColorEnabled() {
        return colorEnabled;
    }

    public void setColorEnabled(boolean colorEnabled) {
        this.colorEnabled = colorEnabled;
    }

    public boolean isLevelEnabled() {
        return levelEnabled;
    }

    public void setLevelEnabled(boolean levelEnabled) {
        this.levelEnabled = levelEnabled;
    }

    public int getFilterColor() {
        return filterColor;
    }

    public void setFilterColor(int filterColor) {
        this.filterColor = filterColor;
    }

    public int getLevelColor() {
        return levelColor;
    }

    public void setLevelColor(int levelColor) {
        this.levelColor = levelColor;
    }

    /** A copy sharing the (unchanged) bitmap, with its own matrix, alpha and tint. */
    @Override
    public BitmapSticker clone() throws CloneNotSupportedException {
        return (BitmapSticker) super.clone();
    }
}
