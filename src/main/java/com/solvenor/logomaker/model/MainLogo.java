package com.solvenor.logomaker.model;

import java.io.Serializable;

/**
 * A wizard logo sticker: its image in the downloaded assets and its two colours ("#rrggbb").
 */
public class MainLogo implements Serializable {
    /**
     * Serializable so it can travel inside SimpleLogoTemplate in an Intent. All fields are fixed
     * at construction.
     */
    private final String resID;
    private final String primaryColor;
    private final String secondaryColor;

    public MainLogo(String resID, String primaryColor, String secondaryColor) {
        this.resID = resID;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    public String getResID() {
        return resID;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public String getSecondaryColor() {
        return secondaryColor;
    }
}
