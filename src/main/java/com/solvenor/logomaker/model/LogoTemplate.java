package com.solvenor.logomaker.model;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * A wizard logo as drawn for its preview.
 */
public class LogoTemplate {
    public MainLogo mainLogo;
    public MainLogo stickerBoundary;
    public boolean havingBoundary;
    public Matrix boundaryMatrix;
    public Matrix mainLogoMatrix;
    public Matrix titleMatrix;
    public Matrix descriptionMatrix;
    public String title;
    public String description;
    public FontInfo titleFont;
    public FontInfo descriptionFont;
    public float titleSize;
    public float descriptionSize;
    public Bitmap preview;

    /**
     * mainLogo and stickerBoundary are shared, not copied, and preview is dropped.
     */
    public SimpleLogoTemplate toSimple() {
        SimpleLogoTemplate simple = new SimpleLogoTemplate();
        simple.mainLogo = mainLogo;
        simple.stickerBoundary = stickerBoundary;
        simple.havingBoundary = havingBoundary;
        simple.boundaryMatrix = values(boundaryMatrix);
        simple.mainLogoMatrix = values(mainLogoMatrix);
        simple.titleMatrix = values(titleMatrix);
        simple.descriptionMatrix = values(descriptionMatrix);
        simple.title = title;
        simple.description = description;
        // A null font becomes a null name rather than throwing.
        simple.titleFont = titleFont == null ? null : titleFont.getResID();
        simple.descriptionFont = descriptionFont == null ? null : descriptionFont.getResID();
        simple.titleSize = titleSize;
        simple.descriptionSize = descriptionSize;
        return simple;
    }

    private static float[] values(Matrix matrix) {
        // A null matrix stays null in the simple form.
        if (matrix == null) return null;
        float[] values = new float[9];
        // For a matrix scaled by 2 this gives [2, 0, 0, 0, 2, 0, 0, 0, 1].
        matrix.getValues(values);
        return values;
    }
}
