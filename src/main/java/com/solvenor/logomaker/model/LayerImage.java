package com.solvenor.logomaker.model;

/**
 * An image layer; its bitmap is {@code imageName} in the design folder.
 */
public class LayerImage extends LayerSticker {
    public String imageName;
    public int imageAlpha;
    public boolean isUsingColorFilter;
    public int colorFilter;
    public boolean isUsingColorLevel;
    public int colorLevel;

    public LayerImage(String name) {
        // The tag must stay "Image", since loading picks LayerImage by it.
        super("Image", name);
    }

    // Used by Gson, so a loaded layer keeps its type tag even when the tag is consumed by the reader.
    private LayerImage() {
        this(null);
    }
}
