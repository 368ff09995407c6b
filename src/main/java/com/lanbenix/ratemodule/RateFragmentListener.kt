package com.lanbenix.ratemodule

/**
 * The same three choices, reported from the rate fragment.
 */
interface RateFragmentListener {
    fun onRateClicked()
    fun onLaterClicked()
    fun onNeverClicked()
}
