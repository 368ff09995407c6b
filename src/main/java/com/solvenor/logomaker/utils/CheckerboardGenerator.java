/*
 * Builds bitmaps for display. generate paints white and then grey squares on alternate cells, and
 * toBitmap turns any Drawable into a Bitmap.
 */
package com.solvenor.logomaker.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Draws the grey and white checkerboard shown behind transparent logos.
 */
public class CheckerboardGenerator {
    public static Bitmap generate(int width, int height, int cellSize) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.LTGRAY);
        for (int y = 0; y < height; y += cellSize) {
            // Even rows start at x=0 and odd rows at cellSize, each stepping by two cells. With
            // cellSize 10, row y=0 fills x=0,20,40… and row y=10 fills x=10,30…, so colours
            // alternate. cellSize must be positive.
            for (int x = (y / cellSize) % 2 * cellSize; x < width; x += 2 * cellSize) {
                canvas.drawRect(x, y, x + cellSize, y + cellSize, paint);
            }
        }
        return bitmap;
    }

    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            // Hands back the drawable's own bitmap uncopied, so the caller shares it.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Intrinsic sizes are -1 for drawables without one, so they are clamped to at least 1
        // pixel.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // This changes the drawable's own bounds as a side effect.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
