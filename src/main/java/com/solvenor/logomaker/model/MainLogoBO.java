package com.solvenor.logomaker.model;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.core.DbContract.StickerModel;

/**
 * Reads the wizard's logo stickers: the logos of an industry and the boundaries that frame them.
 */
public class MainLogoBO {
    private final Context context;

    public MainLogoBO(Context context) {
        this.context = context;
    }

    public List<MainLogo> getListStickerByIndustry(LogoIndustry industry) {
        // Only non-boundary logos of this industry. A null industry throws.
        return read(StickerModel.columnIndustryId + " = ? AND " + StickerModel.columnBoundary + " = 0",
                new String[]{String.valueOf(industry.getId())});
    }

    public List<MainLogo> getListBoudarySticker() {
        // Boundaries are stored with industry 0, so every industry shares them.
        return read(StickerModel.columnBoundary + " = 1", null);
    }

    private List<MainLogo> read(String selection, String[] args) {
        List<MainLogo> logos = new ArrayList<>();
        try (Cursor cursor = WizardDatabase.getInstance(context).getReadableDatabase().query(StickerModel.tableName,
                new String[]{StickerModel.columnResId, StickerModel.columnPrimaryColor, StickerModel.columnSecondaryColor},
                selection, args, null, null, StickerModel.columnId)) {
            while (cursor.moveToNext()) {
                logos.add(new MainLogo(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return logos;
    }
}
