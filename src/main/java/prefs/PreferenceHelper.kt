package prefs

import android.content.Context

/**
 * The billing module's small stored state: when the purchase dialog was last shown and when the
 * limited-time offer started (0 until something starts it).
 */
object PreferenceHelper {
    private const val PREFS_NAME = "billing_prefs"
    private const val KEY_LAST_PURCHASE_DIALOG_TIME = "last_purchase_dialog_time"
    private const val KEY_OFFER_START_TIME = "offer_start_time"

    /**
     * Every accessor reopens the same private file by name, so all three keys share one store.
     */
    private fun prefs(context: Context) = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun setLastPurchaseDialogTime(context: Context, time: Long) {
        // apply() writes to disk later, but the new value is visible to reads at once.
        prefs(context).edit().putLong(KEY_LAST_PURCHASE_DIALOG_TIME, time).apply()
    }

    fun setOfferStartTime(context: Context, time: Long) {
        prefs(context).edit().putLong(KEY_OFFER_START_TIME, time).apply()
    }

    /**
     * 0 means no offer has started yet.
     */
    fun getOfferStartTime(context: Context): Long = prefs(context).getLong(KEY_OFFER_START_TIME, 0L)
}
