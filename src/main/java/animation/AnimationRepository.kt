package animation

import android.content.Context
import sale.SaleStageProvider

/** Which gift-box animation the purchase bubble plays, and for how long: the current sale's. */
object AnimationRepository {
    /** [animationResId] is the Lottie animation's raw resource. */
    class AnimationConfig(val animationResId: Int)

    /**
     * The current sale stage's gift box and its window (start, end in epoch milliseconds); both
     * null when no sale is on.
     */
    fun load(context: Context): Pair<AnimationConfig?, Pair<Long, Long>?> {
        val (stage, window) = SaleStageProvider.getCurrentStage(context)
        /**
         * Only the gift box comes from the stage; the window is returned just as the provider gave
         * it, with no check against the stage.
         */
        return Pair(stage?.let { AnimationConfig(it.giftBoxResId) }, window)
    }
}
