/*
 * Names database tables and their columns as string constants, with one nested class per table:
 * logo industries, stickers, font categories and font info. Nothing here runs queries; other code
 * builds its SQL from these names.
 */
package app.core;

import android.provider.BaseColumns;

public final class DbContract {
    /**
     * The private constructor blocks instances; only the nested constants are meant for use.
     */
    private DbContract(){}

    /**
     * Implementing BaseColumns also brings in the inherited _ID ("_id") and _COUNT constants,
     * which are separate from the columnId value "id" declared here.
     */
    public static class LogoIndustryEntry implements BaseColumns {
        public static final String tableName = "logo_industry";
        public static final String columnId = "id";
        public static final String columnName = "name";
        public static final String columnResFolder = "res_folder";
    }

    public static class StickerModel implements BaseColumns {
        public static final String tableName = "sticker_model";
        public static final String columnId = "id";
        public static final String columnIndustryId = "industry_id";
        public static final String columnResId = "res_id";
        public static final String columnBoundary = "res_boudary";
        public static final String columnPrimaryColor = "primary_color";
        public static final String columnSecondaryColor = "secondary_color";
    }

    /**
     * Each nested class declares its own columnId and columnName, so the same field name refers to
     * a different table depending on the class that qualifies it.
     */
    public static class FontCategoryEntry implements BaseColumns {
        public static final String tableName = "font_category";
        public static final String columnId = "id";
        public static final String columnName = "name";
    }

    public static class FontInfoEntry implements BaseColumns {
        public static final String tableName = "font_info";
        public static final String columnId = "id";
        public static final String columnCategoryId = "category_id";
        public static final String columnResId = "res_id";
        public static final String columnSubtitleFont = "subtitle_font";
    }
}
