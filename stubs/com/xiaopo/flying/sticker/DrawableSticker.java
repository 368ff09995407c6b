// Replacement for the sticker view library (com.xiaopo.flying.sticker): a layer drawn from a Drawable (art).
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Art layer. The tint itself is set on the drawable by the editor (colour: SRC_ATOP, level:
 * MULTIPLY); the sticker keeps which tint is on and its colour so both can be saved and edited.
 */
public class DrawableSticker extends Sticker {
    private static final int DEFAULT_SIZE = 200;

    private Drawable drawable;
    private boolean colorEnabled;
    private boolean levelEnabled;
    private int color;
    private int levelColor;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public int getWidth() {
        int width = drawable.getIntrinsicWidth();
        // A drawable without a positive intrinsic size counts as 200 here; the sticker library
        // uses the intrinsic value as is.
        return width > 0 ? width : DEFAULT_SIZE;
    }

    @Override
    public int getHeight() {
        int height = drawable.getIntrinsicHeight();
        return height > 0 ? height : DEFAULT_SIZE;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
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

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getLevelColor() {
        return levelColor;
    }

    public void setLevelColor(int levelColor) {
        this.levelColor = levelColor;
    }

    /** A copy with its own drawable (same alpha and tint) and matrix. */
    @Override
    public DrawableSticker clone() throws CloneNotSupportedException {
        DrawableSticker copy = (DrawableSticker) super.clone();
        Drawable.ConstantState state = drawable.getConstantState();
        if (state != null) {
            copy.drawable = state.newDrawable().mutate();
            copy.drawable.setAlpha(drawable.getAlpha());
            copy.drawable.setColorFilter(drawable.getColorFilter());
        }
        return copy;
    }
}
