package com.solvenor.logomaker.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.core.DbContract.FontCategoryEntry;
import app.core.DbContract.FontInfoEntry;
import app.core.DbContract.LogoIndustryEntry;
import app.core.DbContract.StickerModel;

/**
 * The wizard's data, in the tables DbContract names, made with its small data set on first use:
 * the fifteen industries of IndustryLabels, a few logos each pointing at art in the downloaded
 * assets, boundary stickers, the four font categories and their fonts.
 */
public class WizardDatabase extends SQLiteOpenHelper {
    private static final String NAME = "logo_wizard.db";
    private static final int VERSION = 1;

    /**
     * Array position + 1 is the id. The info step's spinner and the stored user_industry_index
     * rely on this order.
     */
    private static final String[] INDUSTRIES = {
            "Automotive & Transportation", "Beauty & Massage", "Business & Consulting",
            "Childcare & Education", "Entertainment, Art & Music", "Family Services & Counseling",
            "Finance & Insurance", "Food, Beverage & Restaurant", "Health Care & Public Safety",
            "Holiday & Special Occasions", "IT, Engineering & Science", "Legal & Politics",
            "Pets & Animals", "Photography", "Sports & Fitness"};
    private static final String[] LOGOS = {
            "arts/shapes/art_1.png", "arts/shapes/art_2.png", "arts/animals/art_1.png"};
    /**
     * A frame with a clear middle, outside "arts/" so the art gallery does not list it.
     */
    private static final String BOUNDARY = "boundaries/boundary_1.png";
    private static final String[][] COLORS = {
            {"#1565C0", "#424242"}, {"#C62828", "#37474F"}, {"#2E7D32", "#5D4037"},
            {"#6A1B9A", "#263238"}, {"#EF6C00", "#212121"}};
    /**
     * In the order of the font step's buttons (user_font_category_index + 1 is the id).
     */
    private static final String[] FONT_CATEGORIES = {"Modern", "Contemporary", "Handwritten", "Calligraphy"};
    /**
     * Each category gets all of these as title fonts, and they are stored once more as subtitle
     * fonts.
     */
    private static final String[] FONTS = {"DejaVuSerifCondensed-Bold.ttf", "DejaVuSansMono-Oblique.ttf"};

    private static WizardDatabase instance;

    private WizardDatabase(Context context) {
        // The application context keeps the singleton from holding an Activity.
        super(context.getApplicationContext(), NAME, null, VERSION);
    }

    /**
     * Synchronized so two threads cannot create two helpers for the same file.
     */
    public static synchronized WizardDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new WizardDatabase(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // onCreate runs only when the database file is first made, so edits to these arrays do not
        // reach an existing file.
        db.execSQL("CREATE TABLE " + LogoIndustryEntry.tableName + " (" + LogoIndustryEntry.columnId + " INTEGER PRIMARY KEY, "
                + LogoIndustryEntry.columnName + " TEXT, " + LogoIndustryEntry.columnResFolder + " TEXT)");
        db.execSQL("CREATE TABLE " + StickerModel.tableName + " (" + StickerModel.columnId + " INTEGER PRIMARY KEY, "
                + StickerModel.columnIndustryId + " INTEGER, " + StickerModel.columnResId + " TEXT, "
                + StickerModel.columnBoundary + " INTEGER, " + StickerModel.columnPrimaryColor + " TEXT, "
                + StickerModel.columnSecondaryColor + " TEXT)");
        db.execSQL("CREATE TABLE " + FontCategoryEntry.tableName + " (" + FontCategoryEntry.columnId + " INTEGER PRIMARY KEY, "
                + FontCategoryEntry.columnName + " TEXT)");
        db.execSQL("CREATE TABLE " + FontInfoEntry.tableName + " (" + FontInfoEntry.columnId + " INTEGER PRIMARY KEY, "
                + FontInfoEntry.columnCategoryId + " INTEGER, " + FontInfoEntry.columnResId + " TEXT, "
                + FontInfoEntry.columnSubtitleFont + " INTEGER)");

        for (int i = 0; i < INDUSTRIES.length; i++) {
            ContentValues industry = new ContentValues();
            // Ids start at 1, so an industry id is never 0; 0 is left for boundaries and subtitle
            // fonts.
            industry.put(LogoIndustryEntry.columnId, i + 1);
            industry.put(LogoIndustryEntry.columnName, INDUSTRIES[i]);
            industry.put(LogoIndustryEntry.columnResFolder, "arts");
            db.insert(LogoIndustryEntry.tableName, null, industry);
            for (int j = 0; j < LOGOS.length; j++) {
                // Colours rotate by industry and logo. Industry 2 (i = 1) with logo j = 2 takes
                // COLORS[3].
                String[] colors = COLORS[(i + j) % COLORS.length];
                insertSticker(db, i + 1, LOGOS[j], false, colors);
            }
        }
        // Boundary stickers belong to no industry; any of them may frame any logo.
        insertSticker(db, 0, BOUNDARY, true, COLORS[0]);
        insertSticker(db, 0, BOUNDARY, true, COLORS[0]);

        for (int i = 0; i < FONT_CATEGORIES.length; i++) {
            ContentValues category = new ContentValues();
            // Id i + 1 ties the category to the font step's button i.
            category.put(FontCategoryEntry.columnId, i + 1);
            category.put(FontCategoryEntry.columnName, FONT_CATEGORIES[i]);
            db.insert(FontCategoryEntry.tableName, null, category);
            for (String font : FONTS) {
                insertFont(db, i + 1, font, false);
            }
        }
        for (String font : FONTS) {
            insertFont(db, 0, font, true);
        }
    }

    /**
     * The row id is left to the INTEGER PRIMARY KEY, so ids follow insertion order, which the
     * readers sort by.
     */
    private static void insertSticker(SQLiteDatabase db, int industryId, String resId, boolean boundary, String[] colors) {
        ContentValues sticker = new ContentValues();
        sticker.put(StickerModel.columnIndustryId, industryId);
        sticker.put(StickerModel.columnResId, resId);
        sticker.put(StickerModel.columnBoundary, boundary ? 1 : 0);
        sticker.put(StickerModel.columnPrimaryColor, colors[0]);
        sticker.put(StickerModel.columnSecondaryColor, colors[1]);
        db.insert(StickerModel.tableName, null, sticker);
    }

    /**
     * The row id is left to the INTEGER PRIMARY KEY, so fonts are read back in insertion order.
     */
    private static void insertFont(SQLiteDatabase db, int categoryId, String resId, boolean subtitle) {
        ContentValues font = new ContentValues();
        font.put(FontInfoEntry.columnCategoryId, categoryId);
        font.put(FontInfoEntry.columnResId, resId);
        font.put(FontInfoEntry.columnSubtitleFont, subtitle ? 1 : 0);
        db.insert(FontInfoEntry.tableName, null, font);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
