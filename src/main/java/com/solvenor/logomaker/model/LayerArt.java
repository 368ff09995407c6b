package com.solvenor.logomaker.model;

/**
 * An art layer; its image is {@code artName} in the design folder.
 */
public class LayerArt extends LayerSticker {
    public String artName;
    public int artAlpha;
    public boolean isUsingColorFilter;
    public int colorFilter;
    public boolean isUsingColorLevel;
    public int colorLevel;

    public LayerArt(String name) {
        // The tag must stay "Art", since loading picks LayerArt by it.
        super("Art", name);
    }

    // Used by Gson, so a loaded layer keeps its type tag even when the tag is consumed by the reader.
    private LayerArt() {
        this(null);
    }
}
