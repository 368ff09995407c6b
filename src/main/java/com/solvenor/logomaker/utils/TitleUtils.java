package com.solvenor.logomaker.utils;

import java.util.Locale;

/**
 * Turns a category key such as "real_estate" into a display title ("Real Estate").
 */
public class TitleUtils {
    public static String getLocalizedTitle(String title) {
        if (title == null) return "";
        StringBuilder result = new StringBuilder();
        // Runs of underscores and whitespace count as one separator, so "real__estate" gives "Real
        // Estate". A leading separator yields an empty word, which is skipped below.
        for (String word : title.trim().split("[_\\s]+")) {
            if (word.isEmpty()) continue;
            if (result.length() > 0) result.append(' ');
            // Only the first letter changes, so "ABC_def" gives "ABC Def".
            result.append(word.substring(0, 1).toUpperCase(Locale.getDefault())).append(word.substring(1));
        }
        return result.toString();
    }
}
