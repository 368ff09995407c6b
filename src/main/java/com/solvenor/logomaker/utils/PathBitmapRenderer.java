package com.solvenor.logomaker.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Draws a path filled and centered in a square bitmap.
 */
public class PathBitmapRenderer {
    public static Bitmap renderPathToBitmap(Path path, int size, int color) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setAntiAlias(true);

        // Tính bounding box của path
        RectF bounds = new RectF();
        // The exact bounds are used so the path fills the bitmap tightly rather than by its
        // control points.
        path.computeBounds(bounds, true);

        // Tạo RectF đích cho canvas
        RectF dst = new RectF(0, 0, size, size);

        // Tạo matrix scale + translate
        Matrix matrix = new Matrix();
        // CENTER keeps the aspect ratio; a 100 by 50 path in a 200 bitmap becomes 200 by 100 with
        // 50 pixels above and below.
        matrix.setRectToRect(bounds, dst, Matrix.ScaleToFit.CENTER);

        // Scale path để fit vào bitmap (into a copy, so the caller's path keeps its size)
        Path scaled = new Path();
        path.transform(matrix, scaled);

        // Vẽ path
        canvas.drawPath(scaled, paint);

        return bitmap;
    }
}
