package com.solvenor.logomaker.model;

/**
 * A wizard font: the font's name in the downloaded assets.
 */
public class FontInfo {
    /**
     * A font file name in the assets, such as "DejaVuSerifCondensed-Bold.ttf".
     */
    private final String resID;

    public FontInfo(String resID) {
        this.resID = resID;
    }

    public String getResID() {
        return resID;
    }
}
