package com.lanbenix.billing.ui

/** One row of the paywall's free/premium comparison: icon, text, and whether the free version has it. */
data class ComparisonItem(val iconRes: Int, val titleRes: Int, val isChecked: Boolean)
