/*
 * Holds one shared product-details map that callers replace wholesale; it starts empty and keeps
 * the map reference it is given.
 */
package com.lanbenix.billing

import com.android.billingclient.api.ProductDetails

/**
 * Singleton holding a map of product details
 */
object ProductDetailsHolder {
    private var productDetails: Map<String, ProductDetails> = emptyMap()

    fun getProductDetails(): Map<String, ProductDetails> = productDetails

    fun setProductDetails(details: Map<String, ProductDetails>) {
        productDetails = details
    }
}
