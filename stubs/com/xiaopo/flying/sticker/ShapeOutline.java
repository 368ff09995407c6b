// Replacement for the sticker view library (com.xiaopo.flying.sticker): the outline Path of each background shape.
package com.xiaopo.flying.sticker;

import android.graphics.Path;
import android.graphics.RectF;

/** Builds each background shape as a closed Path. */
public final class ShapeOutline {
    /** The side of the square the outlines are built in. */
    public static final int SIZE = 256;

    private interface Radius {
        float at(double angle);
    }

    private ShapeOutline() {
    }

    /** The outline inside a SIZE x SIZE square, inset by margin on every side. */
    public static Path getPath(BackgroundStyles.BackgroundShape shape, int margin) {
        RectF box = new RectF(margin, margin, SIZE - margin, SIZE - margin);
        float r = box.width() / 2f;
        Path path = new Path();
        switch (shape) {
            case SQUARE:
                path.addRect(box, Path.Direction.CW);
                break;
            case ROUND_RECT:
                path.addRoundRect(box, r * 0.3f, r * 0.3f, Path.Direction.CW);
                break;
            case TRIANGLE:
                polar(path, box, 3, a -> 1f);
                break;
            case CIRCLE:
                path.addCircle(box.centerX(), box.centerY(), r, Path.Direction.CW);
                break;
            case HEXAGON:
                polar(path, box, 6, a -> 1f);
                break;
            case PENTAGON:
                polar(path, box, 5, a -> 1f);
                break;
            case STAR:
                polar(path, box, 10, star(0.4f));
                break;
            case STAR_2:
                polar(path, box, 12, star(0.55f));
                break;
            case VERY_STAR:
                polar(path, box, 32, star(0.8f));
                break;
            case MULTI_STAR:
                polar(path, box, 16, star(0.65f));
                break;
            case ROUND_STAR:
                polar(path, box, 180, a -> (float) (0.7 + 0.3 * Math.cos(5 * a)));
                break;
            case HEART:
                heart(path, box);
                break;
            case GEAR:
                polar(path, box, 180, a -> Math.cos(12 * a) > 0 ? 1f : 0.82f);
                break;
            case SEXY_CIRCLE:
                polar(path, box, 180, a -> (float) (0.92 + 0.08 * Math.cos(16 * a)));
                break;
            case FLOWER_1:
                polar(path, box, 180, a -> (float) (0.45 + 0.55 * Math.abs(Math.cos(2.5 * a))));
                break;
            case FLOWER_2:
                polar(path, box, 180, a -> (float) (0.55 + 0.45 * Math.abs(Math.cos(3 * a))));
                break;
            case FLOWER_3:
                polar(path, box, 180, a -> (float) (0.65 + 0.35 * Math.abs(Math.cos(4 * a))));
                break;
            case STAMP:
                stamp(path, box);
                break;
        }
        return path;
    }

    /** Alternates the outer radius and the inner one, for a star whose points count is half the corners. */
    private static Radius star(float inner) {
        return new Radius() {
            private int corner;

            @Override
            public float at(double angle) {
                return corner++ % 2 == 0 ? 1f : inner;
            }
        };
    }

    /** A closed outline through the given number of points around the centre, the first at the top. */
    private static void polar(Path path, RectF box, int points, Radius radius) {
        float r = box.width() / 2f;
        for (int i = 0; i < points; i++) {
            double angle = 2 * Math.PI * i / points;
            float length = r * radius.at(angle);
            float x = box.centerX() + (float) (length * Math.sin(angle));
            float y = box.centerY() - (float) (length * Math.cos(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
    }

    private static void heart(Path path, RectF box) {
        float w = box.width();
        float h = box.height();
        float x = box.left;
        float y = box.top;
        path.moveTo(x + w / 2, y + h * 0.25f);
        path.cubicTo(x + w * 0.15f, y - h * 0.1f, x - w * 0.25f, y + h * 0.45f, x + w / 2, y + h);
        path.cubicTo(x + w * 1.25f, y + h * 0.45f, x + w * 0.85f, y - h * 0.1f, x + w / 2, y + h * 0.25f);
        path.close();
    }

    /** A square whose edges are cut by small round bites, like a postage stamp. */
    private static void stamp(Path path, RectF box) {
        int bites = 8;
        float step = box.width() / bites;
        float depth = step / 2;
        path.moveTo(box.left, box.top);
        for (int i = 0; i < bites; i++) {
            float x = box.left + step * i;
            path.quadTo(x + step / 2, box.top + depth, x + step, box.top);
        }
        for (int i = 0; i < bites; i++) {
            float y = box.top + step * i;
            path.quadTo(box.right - depth, y + step / 2, box.right, y + step);
        }
        for (int i = 0; i < bites; i++) {
            float x = box.right - step * i;
            path.quadTo(x - step / 2, box.bottom - depth, x - step, box.bottom);
        }
        for (int i = 0; i < bites; i++) {
            float y = box.bottom - step * i;
            path.quadTo(box.left + depth, y - step / 2, box.left, y - step);
        }
        path.close();
    }
}
