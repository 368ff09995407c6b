/*
 * Stores and reads a single premium flag in a private preferences file. The file and key names are
 * public, so other code can reach the same value.
 */
package premium;

import android.content.Context;

/**
 * The persisted premium flag, kept across launches in the app's preferences.
 */
public final class PremiumStatus {
    public static final String PREFS = "premium_status";
    public static final String KEY_PREMIUM = "is_premium";

    private PremiumStatus() {
    }

    /**
     * apply() writes to disk in the background, but later isPremium calls in the same process
     * already see the new value.
     */
    public static void setPremium(Context context, boolean premium) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_PREMIUM, premium).apply();
    }

    public static boolean isPremium(Context context) {
        // False until setPremium has written a value.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PREMIUM, false);
    }
}
