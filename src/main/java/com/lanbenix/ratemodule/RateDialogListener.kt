package com.lanbenix.ratemodule

/**
 * Callbacks for the rate dialog's three choices: rate, later, never.
 */
interface RateDialogListener {
    fun onRateClicked()
    fun onLaterClicked()
    fun onNeverClicked()
}
