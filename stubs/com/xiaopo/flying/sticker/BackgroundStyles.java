// Replacement for the sticker view library (com.xiaopo.flying.sticker): the canvas background's style, gradient direction and shape.
package com.xiaopo.flying.sticker;

/** Each constant's key is its name, so a saved key reads back with valueOf. */
public final class BackgroundStyles {
    private BackgroundStyles() {
    }

    public enum BackgroundStyle {
        COLOR, TEXTURE, IMAGE, GRADIENT, BACKGROUND;

        public String getKey() {
            return name();
        }
    }

    /** Where a linear gradient runs from its start colour to its end colour. */
    public enum GradientDirection {
        DOWN, DOWN_LEFT, DOWN_RIGHT, RIGHT;

        public String getKey() {
            return name();
        }
    }

    public enum BackgroundShape {
        SQUARE, ROUND_RECT, TRIANGLE, CIRCLE, HEXAGON, STAR, STAR_2, VERY_STAR, MULTI_STAR,
        ROUND_STAR, HEART, PENTAGON, GEAR, SEXY_CIRCLE, FLOWER_1, FLOWER_2, FLOWER_3, STAMP;

        public String getKey() {
            return name();
        }
    }
}
