package com.solvenor.logomaker.model;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.core.DbContract.FontInfoEntry;

/**
 * Reads the wizard's fonts: title fonts by category and the slogan (subtitle) fonts.
 */
public class FontInfoBO {
    private final Context context;

    public FontInfoBO(Context context) {
        this.context = context;
    }

    public List<FontInfo> getTitleFont(FontCategory category) {
        // Only title fonts of this category; subtitle fonts are excluded by flag. A null category
        // throws.
        return read(FontInfoEntry.columnCategoryId + " = ? AND " + FontInfoEntry.columnSubtitleFont + " = 0",
                new String[]{String.valueOf(category.getId())});
    }

    public List<FontInfo> getSubTitleFont() {
        // Subtitle fonts are stored with category 0, so they are read regardless of category.
        return read(FontInfoEntry.columnSubtitleFont + " = 1", null);
    }

    private List<FontInfo> read(String selection, String[] args) {
        List<FontInfo> fonts = new ArrayList<>();
        try (Cursor cursor = WizardDatabase.getInstance(context).getReadableDatabase().query(FontInfoEntry.tableName,
                new String[]{FontInfoEntry.columnResId}, selection, args, null, null, FontInfoEntry.columnId)) {
            while (cursor.moveToNext()) {
                fonts.add(new FontInfo(cursor.getString(0)));
            }
        }
        return fonts;
    }
}
