package com.solvenor.logomaker.model;

import android.graphics.Path;

import com.xiaopo.flying.sticker.m_2;

/**
 * A canvas background shape: its outline, its key and the shape it stands for.
 */
public class BGShape extends Path {
    private final String name;
    private final m_2.c_2 shape;

    public BGShape(Path outline, String name, m_2.c_2 shape) {
        super(outline);
        this.name = name;
        this.shape = shape;
    }

    public String getName() {
        return name;
    }

    public m_2.c_2 getShape() {
        return shape;
    }
}
