package com.solvenor.logomaker.model;

import android.content.Context;
import android.database.Cursor;

import app.core.DbContract.FontCategoryEntry;

/**
 * Reads the wizard's font categories.
 */
public class FontCategoryBO {
    private final Context context;

    public FontCategoryBO(Context context) {
        this.context = context;
    }

    /**
     * The category with this id, or null.
     */
    public FontCategory getCategory(int id) {
        // try-with-resources closes the cursor; the database stays open in the WizardDatabase
        // singleton.
        try (Cursor cursor = WizardDatabase.getInstance(context).getReadableDatabase().query(FontCategoryEntry.tableName,
                new String[]{FontCategoryEntry.columnId, FontCategoryEntry.columnName}, FontCategoryEntry.columnId + " = ?",
                new String[]{String.valueOf(id)}, null, null, null)) {
            // Ids are primary keys, so at most one row matches. A missing id gives null.
            return cursor.moveToFirst() ? new FontCategory(cursor.getInt(0), cursor.getString(1)) : null;
        }
    }
}
