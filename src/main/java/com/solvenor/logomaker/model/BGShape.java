package com.solvenor.logomaker.model;

import android.graphics.Path;

import com.xiaopo.flying.sticker.BackgroundStyles;

/**
 * A canvas background shape: its outline, its key and the shape it stands for.
 */
public class BGShape extends Path {
    private final String name;
    private final BackgroundStyles.BackgroundShape shape;

    public BGShape(Path outline, String name, BackgroundStyles.BackgroundShape shape) {
        // super(outline) copies the outline, so later changes to outline do not reach this shape.
        super(outline);
        this.name = name;
        this.shape = shape;
    }

    /**
     * The shape's key, stored by name in LayerBackground.backgroundShape.
     */
    public String getName() {
        return name;
    }

    public BackgroundStyles.BackgroundShape getShape() {
        return shape;
    }
}
