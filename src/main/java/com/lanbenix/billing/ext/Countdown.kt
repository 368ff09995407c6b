package com.lanbenix.billing.ext

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar

/** Milliseconds from now until [targetMillis]; zero or less once it has passed. */
fun millisUntil(targetMillis: Long): Long = targetMillis - System.currentTimeMillis()

/** 00:00:00.000 local time of the day; [month] counts from 1 (11 is November). */
fun startOfDayMillis(year: Int, month: Int, day: Int): Long =
    Calendar.getInstance().apply {
        // clear() also zeroes the milliseconds. set() does not touch them, so without it the
        // current millisecond would end up in the result.
        clear()
        set(year, month - 1, day, 0, 0, 0)
    }.timeInMillis

/** 23:59:59.999 local time of the day; [month] counts from 1. */
fun endOfDayMillis(year: Int, month: Int, day: Int): Long =
    Calendar.getInstance().apply {
        clear()
        set(year, month - 1, day, 23, 59, 59)
        set(Calendar.MILLISECOND, 999)
    }.timeInMillis

/** Sets the horizontal bias of a view inside a ConstraintLayout. */
fun setHorizontalBias(view: View, bias: Float) {
    // Throws ClassCastException unless the parent is a ConstraintLayout.
    val params = view.layoutParams as ConstraintLayout.LayoutParams
    params.horizontalBias = bias
    // Assigning the params again makes the view lay itself out anew.
    view.layoutParams = params
}

/** Gives a view inside a ConstraintLayout the width:height ratio [ratio]. */
fun setDimensionRatio(view: View, ratio: Pair<Int, Int>) {
    val params = view.layoutParams as ConstraintLayout.LayoutParams
    params.dimensionRatio = "${ratio.first}:${ratio.second}"
    view.layoutParams = params
}

/**
 * Counts [durationInMillis] down in steps of a second: [onTick] gets the time left at each step
 * (skipped while [isPaused], the time still runs), [onFinish] runs when it reaches zero.
 * Cancelling the returned job stops it without [onFinish].
 */
fun CoroutineScope.countDownTimer(
    durationInMillis: Long,
    onTick: (Long) -> Unit,
    onFinish: () -> Unit,
    isPaused: () -> Boolean,
): Job = launch {
    var remaining = durationInMillis
    // A duration of zero or less never ticks and calls onFinish at once.
    while (remaining > 0) {
        if (!isPaused()) onTick(remaining)
        // For 2500 ms, ticks show 2500, 1500 and 500, with steps of 1000, 1000 and 500.
        val step = minOf(1000L, remaining)
        delay(step)
        remaining -= step
    }
    onFinish()
}

/** Days, hours, minutes and seconds of a duration in milliseconds; a started second counts whole. */
fun Long.splitDuration(): Quadruple<Long, Long, Long, Long> {
    // Rounding up: 1 ms gives 1 second. 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second.
    val seconds = (this + 999) / 1000
    return Quadruple(seconds / 86_400, seconds % 86_400 / 3_600, seconds % 3_600 / 60, seconds % 60)
}

object DurationUtils {
    /** The milliseconds left until [endMillis], the end of a sale window. */
    fun toMillis(endMillis: Long): Long = millisUntil(endMillis)
}
