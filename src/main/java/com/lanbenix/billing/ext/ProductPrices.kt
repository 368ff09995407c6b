package com.lanbenix.billing.ext

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails

/**
 * Returns the minimum and maximum price from product details.
 *
 * For subscriptions, it scans all base plans and offers pricing phases.
 *
 * @return A [Pair] containing [salePrice: String, regularPrice: String].
 */
fun getPriceRange(productDetails: ProductDetails): Pair<String, String> {
    // Sale price is the cheapest paid phase, because the 1..< range skips zero-micros phases such
    // as free trials. Example: phases of 0, 4_990_000 and 9_990_000 micros (1_000_000 = one unit)
    // give the 4.99 phase's string.
    val salePrice =
        productDetails.subscriptionOfferDetails
            ?.takeIf { it.isNotEmpty() }
            ?.let { offerDetailsList ->
                offerDetailsList
                    .flatMap { offerDetails ->
                        offerDetails.pricingPhases.pricingPhaseList
                    }.let { pricingPhases ->
                        var minPrice = Long.MAX_VALUE
                        var minFormattedPrice = "Unavailable"

                        // The strict upper bound keeps the first phase found when two prices tie.
                        pricingPhases.forEach { phase ->
                            if (phase.priceAmountMicros in 1..<minPrice) {
                                minPrice = phase.priceAmountMicros
                                minFormattedPrice = phase.formattedPrice
                            }
                        }

                        minFormattedPrice
                    }
            } ?: "Unavailable"

    // Regular price is the most expensive phase, with free phases included; the same example gives
    // the 9.99 string. One-time products have no subscription offers, so both values read
    // "Unavailable".
    val regularPrice =
        productDetails.subscriptionOfferDetails
            ?.takeIf { it.isNotEmpty() }
            ?.let { offerDetailsList ->
                offerDetailsList
                    .flatMap { offerDetails ->
                        offerDetails.pricingPhases.pricingPhaseList
                    }.let { pricingPhases ->
                        var maxPrice = Long.MIN_VALUE
                        var maxFormattedPrice = "Unavailable"

                        pricingPhases.forEach { phase ->
                            if (phase.priceAmountMicros > maxPrice) {
                                maxPrice = phase.priceAmountMicros
                                maxFormattedPrice = phase.formattedPrice
                            }
                        }

                        maxFormattedPrice
                    }
            } ?: "Unavailable"

    return Pair(salePrice, regularPrice)
}

/**
 * Retrieves the lowest price available from a productDetails object.
 * Iterates through all offers, finds the cheapest valid pricing phase.
 *
 * @return The formatted price string of the lowest available price.
 */
fun getLowestPrice(productDetails: ProductDetails): String {
    var lowestPrice = "Unavailable"
    var lowestPriceValue = Long.MAX_VALUE

    // Uses the same paid-only minimum as the sale price, so a list made only of free phases
    // returns "Unavailable".
    productDetails.subscriptionOfferDetails?.takeIf { it.isNotEmpty() }?.let { offerDetailsList ->
        for (offerDetails in offerDetailsList) {
            val pricingPhases = offerDetails.pricingPhases.pricingPhaseList
            for (phase in pricingPhases) {
                if (phase.priceAmountMicros in 1..<lowestPriceValue) {
                    lowestPriceValue = phase.priceAmountMicros
                    lowestPrice = phase.formattedPrice
                }
            }
        }
    }

    return lowestPrice
}

/**
 * Retrieves the minimum price and currency from the productDetails object.
 * Scans all offer pricing phases to find the lowest valid price.
 *
 * @return A [Pair] of [price: Long in micro-units, currencyCode: String].
 */
fun getMinPriceAndCurrency(productDetails: ProductDetails): Pair<Long, String> {
    var lowestPrice: Long = Long.MAX_VALUE
    var currencyCode: String = ""

    productDetails.subscriptionOfferDetails?.takeIf { it.isNotEmpty() }?.let { offerDetailsList ->
        for (offerDetails in offerDetailsList) {
            val pricingPhases = offerDetails.pricingPhases.pricingPhaseList
            for (phase in pricingPhases) {
                // Currency comes from the same phase as the price, so the pair stays consistent.
                // When no paid phase exists, the price stays Long.MAX_VALUE.
                if (phase.priceAmountMicros in 1..<lowestPrice) {
                    lowestPrice = phase.priceAmountMicros
                    currencyCode = phase.priceCurrencyCode
                }
            }
        }
    }

    return Pair(lowestPrice, currencyCode)
}

/**
 * Extracts the minimum price and currency from a product detail.
 * Handles both subscription and one-time purchase types.
 *
 * @return A [Pair] of [price: Long (micros), currency: String], or null if unavailable.
 */
fun getPriceAmountAndCurrency(productDetails: ProductDetails?): Pair<Long, String>? {
    if (productDetails == null) return null

    // One-time products read their single offer. Anything else is treated as a subscription, which
    // never yields null here.
    return if (productDetails.productType == BillingClient.ProductType.INAPP) {
        productDetails.oneTimePurchaseOfferDetails?.let {
            Pair(it.priceAmountMicros, it.priceCurrencyCode)
        }
    } else {
        getMinPriceAndCurrency(productDetails)
    }
}

/**
 * Returns a formatted string price for a product.
 * Handles both subscription and one-time purchase types.
 *
 * @return Formatted price string or "Unavailable" if null.
 */
fun getFormattedPrice(productDetails: ProductDetails?): String {
    if (productDetails == null) return "Unavailable"

    // Subscriptions show the lowest paid phase, matching the amount from
    // getPriceAmountAndCurrency.
    return if (productDetails.productType == BillingClient.ProductType.INAPP) {
        productDetails.oneTimePurchaseOfferDetails?.formattedPrice ?: "Unavailable"
    } else {
        getLowestPrice(productDetails)
    }
}
