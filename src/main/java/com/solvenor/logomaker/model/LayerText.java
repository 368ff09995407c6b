package com.solvenor.logomaker.model;

/**
 * A text layer. {@code fontName} is preferred; {@code fontIndex} (-1 for none) indexes the
 * asset font list. {@code haveBackground} is -1 for none, 0 for a colour, 1 for a texture.
 */
public class LayerText extends LayerSticker {
    public String text;
    public float textSize;
    public int textColor;
    public int textAlpha;
    public String fontName;
    /**
     * Defaults of -1 mean a new text layer has no asset font index and no background.
     */
    public int fontIndex = -1;
    public String align;
    public boolean haveShadow;
    public int shadowLevel;
    public int shadowColor;
    public int haveBackground = -1;
    public int backgroundColor;
    public int backgroundAlpha;
    public String backgroundTexture;

    public LayerText(String name) {
        // The tag must stay "Text", since loading picks LayerText by it.
        super("Text", name);
    }

    // Used by Gson, so a loaded layer keeps its type tag even when the tag is consumed by the reader.
    private LayerText() {
        this(null);
    }
}
