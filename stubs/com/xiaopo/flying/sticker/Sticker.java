// Replacement for the sticker view library (com.xiaopo.flying.sticker): base of every layer on the logo canvas.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

/**
 * One layer of the canvas. It has an intrinsic size, a matrix that places it on the canvas (move,
 * zoom, rotate and flip all live in the matrix), a 3D tilt about its centre and a lock flag.
 */
public abstract class Sticker implements Cloneable {
    private Matrix matrix = new Matrix();
    private float rotationX;
    private float rotationY;
    private float rotationZ;
    private boolean locked;

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract Drawable getDrawable();

    public abstract void setAlpha(int alpha);

    /** Draws the sticker in its own coordinates (0,0 to width,height). */
    protected abstract void drawContent(Canvas canvas);

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(getDrawMatrix());
        drawContent(canvas);
        canvas.restore();
    }

    /** The placing matrix after the 3D tilt (X, then Y, in perspective) and the Z rotation about the centre. */
    private Matrix getDrawMatrix() {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The eye stands at least twice the sticker's size away, so large stickers tilt without
        // passing behind it.
        float distance = Math.max(576f, 2f * Math.max(getWidth(), getHeight()));
        double ax = Math.toRadians(rotationX);
        double ay = Math.toRadians(rotationY);
        float[] src = {0, 0, getWidth(), 0, getWidth(), getHeight(), 0, getHeight()};
        float[] dst = new float[8];
        for (int i = 0; i < 8; i += 2) {
            double x = src[i] - cx;
            double y = src[i + 1] - cy;
            double z = y * Math.sin(ax);
            y = y * Math.cos(ax);
            double tiltedX = x * Math.cos(ay) + z * Math.sin(ay);
            z = -x * Math.sin(ay) + z * Math.cos(ay);
            double scale = distance / (distance + z);
            dst[i] = (float) (tiltedX * scale + cx);
            dst[i + 1] = (float) (y * scale + cy);
        }
        Matrix tilt = new Matrix();
        tilt.setPolyToPoly(src, 0, dst, 0, 4);
        tilt.postRotate(rotationZ, cx, cy);
        Matrix result = new Matrix(matrix);
        result.preConcat(tilt);
        return result;
    }

    /** The live matrix: changes to it move the sticker. */
    public Matrix getMatrix() {
        return matrix;
    }

    public Sticker setMatrix(Matrix matrix) {
        this.matrix.set(matrix);
        return this;
    }

    public float getRotationX() {
        return rotationX;
    }

    public void setRotationX(float rotationX) {
        this.rotationX = rotationX;
    }

    public float getRotationY() {
        return rotationY;
    }

    public void setRotationY(float rotationY) {
        this.rotationY = rotationY;
    }

    public float getRotationZ() {
        return rotationZ;
    }

    public void setRotationZ(float rotationZ) {
        this.rotationZ = rotationZ;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /** The centre of the sticker on the canvas. */
    public PointF getMappedCenterPoint() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    /** The four corners on the canvas: left-top, right-top, left-bottom, right-bottom (x, y each). */
    float[] getMappedCorners() {
        float[] points = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }

    /** A copy with its own matrix; subclasses copy what they own. */
    @Override
    protected Sticker clone() throws CloneNotSupportedException {
        Sticker copy = (Sticker) super.clone();
        copy.matrix = new Matrix(matrix);
        return copy;
    }
}
