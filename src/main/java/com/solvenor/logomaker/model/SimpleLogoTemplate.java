package com.solvenor.logomaker.model;

import java.io.Serializable;

/**
 * A wizard logo in a form that travels in an Intent: matrices as 9 values in the 256 x 256
 * preview space, fonts by name.
 */
public class SimpleLogoTemplate implements Serializable {
    /**
     * Has no preview field: Bitmap is not Serializable, so the preview is not carried.
     */
    public MainLogo mainLogo;
    public MainLogo stickerBoundary;
    public boolean havingBoundary;
    /**
     * Null when the LogoTemplate's matching matrix was null.
     */
    public float[] boundaryMatrix;
    public float[] mainLogoMatrix;
    public float[] titleMatrix;
    public float[] descriptionMatrix;
    public String title;
    public String description;
    public String titleFont;
    public String descriptionFont;
    public float titleSize;
    public float descriptionSize;
}
