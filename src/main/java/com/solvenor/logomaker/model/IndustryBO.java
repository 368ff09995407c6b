package com.solvenor.logomaker.model;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.core.DbContract.LogoIndustryEntry;

/**
 * Reads the wizard's industries.
 */
public class IndustryBO {
    private final Context context;

    public IndustryBO(Context context) {
        this.context = context;
    }

    /**
     * All industries by id (the industry step's list; position + 1 is the id).
     */
    public List<LogoIndustry> getListIndustry() {
        // Ordered by id, so with ids 1..15 the item at position p has id p + 1.
        return read(null, null);
    }

    /**
     * The industry with this id, or null.
     */
    public LogoIndustry getIndustry(int id) {
        List<LogoIndustry> items = read(LogoIndustryEntry.columnId + " = ?", new String[]{String.valueOf(id)});
        // Ids are primary keys, so at most one row matches. An unknown id gives null.
        return items.isEmpty() ? null : items.get(0);
    }

    private List<LogoIndustry> read(String selection, String[] args) {
        List<LogoIndustry> items = new ArrayList<>();
        try (Cursor cursor = WizardDatabase.getInstance(context).getReadableDatabase().query(LogoIndustryEntry.tableName,
                new String[]{LogoIndustryEntry.columnId, LogoIndustryEntry.columnName}, selection, args,
                null, null, LogoIndustryEntry.columnId)) {
            while (cursor.moveToNext()) {
                items.add(new LogoIndustry(cursor.getInt(0), cursor.getString(1)));
            }
        }
        // Empty, never null, when no row matches.
        return items;
    }
}
