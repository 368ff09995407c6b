package com.solvenor.logomaker.model;

/**
 * The canvas background of a saved design; style, shape and direction are stored by their names.
 */
public class LayerBackground {
    /**
     * Stored by name, so reordering the enums does not change what saved files mean.
     */
    public String backgroundType;
    public String backgroundShape;
    public int backgroundColor;
    public int backgroundAlpha;
    public double backgroundTextureScale;
    public int gradientType;
    public int gradientStart;
    public int gradientEnd;
    public String gradientDirection;
    public float gradientRadialPercent;
    public String backgroundImage;
    public String backgroundTexture;
    public boolean isUsingEffect;
    public String backgroundEffect;
    public int backgroundEffectAlpha;
}
