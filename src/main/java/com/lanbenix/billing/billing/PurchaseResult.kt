/*
 * Pairs a billing result with the purchases it reported, which may be null.
 */
package com.lanbenix.billing.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

class PurchaseResult(
    val billingResult: BillingResult,
    val purchases: List<Purchase>?,
)
