/*
 * Decides which sale, if any, is active now and which of its time windows holds the current
 * moment. A fixed list of seasonal stages is scanned first, in list order; only when none of their
 * windows matches is a limited-time offer built from a start time stored in preferences and tested
 * the same way. getCurrentStage returns both halves of its pair set or both null, and isOnSale
 * reduces that result to a Boolean.
 */
package sale

import android.content.Context
import android.graphics.Color
import com.lanbenix.billing.AppResources
import com.lanbenix.billing.ext.endOfDayMillis
import com.lanbenix.billing.ext.startOfDayMillis
import prefs.PreferenceHelper

object SaleStageProvider {
    // Static list of predefined sales stages
    private val SALE_STAGES = listOf(
        SaleStage(
            "Black Friday",
            listOf(
                startOfDayMillis(2024, 11, 18) to endOfDayMillis(2024, 11, 25),
                startOfDayMillis(2024, 11, 25) to endOfDayMillis(2024, 12, 3)
            ),
            AppResources.drawable.blackFridayBackground,
            AppResources.drawable.blackFridayOffImage,
            AppResources.drawable.buttonBuyBackground,
            AppResources.drawable.closeButton,
            AppResources.drawable.timerDigitBackground,
            Color.WHITE,
            Color.parseColor("#CDCED4"),
            314 to 552,
            0.14f,
            AppResources.giftBox.regular
        ),
        SaleStage(
            "Christmas Sale", listOf(
                startOfDayMillis(2024, 12, 8) to endOfDayMillis(2024, 12, 15),
                startOfDayMillis(2024, 12, 15) to endOfDayMillis(2024, 12, 25)
            ),
            AppResources.drawable.christmasBackground,
            AppResources.drawable.offImage,
            AppResources.drawable.buttonBuyBackground,
            AppResources.drawable.closeButton,
            AppResources.drawable.timerDigitBackground,
            Color.WHITE,
            Color.parseColor("#D7D7D7"),
            322 to 552,
            0.22f,
            AppResources.giftBox.christmas
        ),
        SaleStage(
            "New Year Sale", listOf(
                startOfDayMillis(2024, 12, 26) to endOfDayMillis(2024, 12, 28),
                startOfDayMillis(2024, 12, 28) to endOfDayMillis(2025, 1, 5)
            ),
            AppResources.drawable.newYearBackground,
            AppResources.drawable.newYearOffImage,
            AppResources.drawable.newYearButtonBuyBackground,
            AppResources.drawable.newYearCloseButton,
            AppResources.drawable.newYearTimerDigitBackground,
            Color.parseColor("#CF4031"),
            Color.parseColor("#908989"),
            314 to 552,
            0.14f,
            AppResources.giftBox.regular
        ),
    )

    private fun createLimitedTimeOffer(context: Context): SaleStage {
        // Read on every call, so a changed stored start takes effect on the next check.
        val start = PreferenceHelper.getOfferStartTime(context)
        // Built fresh on each call with one window from the stored start to three days later: 3 *
        // 24 * 60 * 60 is the Int 259,200, and multiplying by 1000L widens it to the Long
        // 259,200,000 ms, so a start of 1,000 gives the window 1,000 to 259,201,000.
        return SaleStage(
            "Limited Time Offer",
            listOf(
                start to start + 3 * 24 * 60 * 60 * 1000L
            ),
            AppResources.drawable.limitedOfferBackground,
            AppResources.drawable.offImage,
            AppResources.drawable.buttonBuyBackground,
            AppResources.drawable.closeButton,
            AppResources.drawable.timerDigitBackground,
            Color.WHITE,
            Color.parseColor("#CFADFF"),
            314 to 552,
            0.14f,
            AppResources.giftBox.regular
        )
    }

    fun getCurrentStage(
        context: Context,
    ): Pair<SaleStage?, Pair<Long, Long>?> {
        // Read once so every window is tested against the same instant.
        val currentTime = System.currentTimeMillis()
        // Stages and their windows are scanned in list order and the first match wins, so where
        // two windows overlap the one listed earlier is returned.
        SALE_STAGES.forEach { event ->
            event.stages.forEach {
                val startDate = it.first
                val endDate = it.second
                // Both ends are inclusive: a time equal to the end still counts as inside.
                if (currentTime >= startDate && currentTime <= endDate) {
                    // forEach is inline, so this return leaves getCurrentStage itself, not just
                    // the lambda.
                    return Pair(event, it)

                }
            }
        }

        // Reached only when no seasonal window holds the current time, so a seasonal sale always
        // takes precedence over the limited-time offer.
        createLimitedTimeOffer(context).let {
            it.stages.forEach { stage ->
                val start = stage.first
                val end = stage.second
                // Same inclusive test; with a start of 1,000, a time of 259,201,000 matches and
                // 259,201,001 does not.
                if (currentTime >= start && currentTime <= end) {
                    return Pair(it, stage)
                }
            }
        }
        // No sale is active, so both halves are null together.
        return Pair(null, null)
    }

    fun isOnSale(context: Context): Boolean {
        val current = getCurrentStage(context)
        // getCurrentStage sets both halves or neither, so testing either alone would give the same
        // answer.
        return current.first != null && current.second != null
    }
}
