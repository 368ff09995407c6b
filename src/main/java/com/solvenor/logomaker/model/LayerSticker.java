package com.solvenor.logomaker.model;

/**
 * One layer of a saved design. {@code type} ("Image", "Text" or "Art") is the tag that loading
 * reads to pick the layer class.
 */
public class LayerSticker {
    public String type;
    public String name;
    /**
     * Nine values as Matrix.getValues gives them. It starts as nine zeros, which is not the
     * identity matrix.
     */
    public float[] matrix = new float[9];
    public float XRotation;
    public float YRotation;
    public float ZRotation;
    public boolean lock;

    public LayerSticker(String type, String name) {
        this.type = type;
        this.name = name;
    }
}
