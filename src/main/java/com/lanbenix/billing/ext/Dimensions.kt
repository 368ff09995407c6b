/*
 * Converts a dp count to whole pixels using the given display metrics.
 */
package com.lanbenix.billing.ext

import android.content.res.Resources
import android.util.TypedValue

/**
 * The pixel value is truncated toward zero, not rounded.
 */
fun Int.dpToPx(resources: Resources): Int =
    TypedValue
        .applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            resources.displayMetrics,
        ).toInt()
