/*
 * Keeps one process-wide store of billing data: product details keyed by product id (or by a key
 * the caller chooses), plus separate lists of owned, history and pending purchases. Writers either
 * append to a list or replace its contents wholesale. Readers get the backing collections
 * themselves, so later writes show through references already handed out. The cache only holds
 * what callers put in and runs no billing queries itself.
 */
package com.lanbenix.billing

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/**
 * Singleton cache for billing-related data
 * Thread-safe with volatile instance for double-checked locking
 */
class BillingCache private constructor() {

    companion object {
        @Volatile
        private var instance: BillingCache? = null

        @JvmStatic
        fun obtainInstance(): BillingCache {
            // Double-checked locking: the unsynchronized check skips the lock once the instance
            // exists. The second check inside the lock stops two threads that both saw null from
            // building two caches, and @Volatile makes the published instance visible to other
            // threads.
            if (instance == null) {
                synchronized(BillingCache::class.java) {
                    if (instance == null) {
                        instance = BillingCache()
                    }
                }
            }
            return instance!!
        }
    }

    private val productDetails: MutableMap<String, ProductDetails> = HashMap()
    private val ownedPurchases: MutableList<Purchase> = ArrayList()
    private val historyPurchases: MutableList<Purchase> = ArrayList()
    private val pendingPurchases: MutableList<Purchase> = ArrayList()

    fun putProductDetail(productDetail: ProductDetails) {
        // Keyed by productId, so a second detail with the same id replaces the first.
        productDetails[productDetail.productId] = productDetail
    }

    fun putProductDetailByKey(key: String, productDetail: ProductDetails) {
        productDetails[key] = productDetail
    }

    fun putProductDetails(data: List<ProductDetails>) {
        data.forEach { pd ->
            productDetails[pd.productId] = pd
        }
    }

    fun addOwnedPurchase(purchase: Purchase): Boolean {
        return ownedPurchases.add(purchase)
    }

    fun addOwnedPurchases(data: List<Purchase>): Boolean {
        return ownedPurchases.addAll(data)
    }

    fun addHistoryPurchases(vararg data: Purchase) {
        historyPurchases.addAll(data.toList())
    }

    fun addPendingPurchase(purchase: Purchase): Boolean {
        return this.pendingPurchases.add(purchase)
    }

    fun clearPendingPurchases() {
        this.pendingPurchases.clear()
    }

    fun clearHistoryPurchases() {
        this.historyPurchases.clear()
    }

    fun getPendingPurchases(): List<Purchase> {
        return pendingPurchases
    }

    fun getProductDetail(productId: String): ProductDetails? {
        return productDetails[productId]
    }

    fun getOwnedPurchases(): List<Purchase> {
        return ownedPurchases
    }

    fun getHistoryPurchases(): List<Purchase> {
        return historyPurchases
    }

    fun hasPendingPurchaseFor(productId: String): Boolean {
        // Matches any purchase whose product list contains the id, so a purchase covering several
        // products counts for each of them; an empty pending list gives false.
        return pendingPurchases.any { it.products.contains(productId) }
    }

    fun hasOwnedPurchaseFor(productId: String): Boolean {
        return ownedPurchases.any { it.products.contains(productId) }
    }

    fun setPendingPurchases(data: List<Purchase>) {
        pendingPurchases.clear()
        pendingPurchases.addAll(data)
    }

    fun copyProductDetails(productDetails: Map<String, ProductDetails>): MutableMap<String, ProductDetails> {
        return productDetails as MutableMap<String, ProductDetails>
    }

    /**
     * Replaces the contents rather than the list object, so lists returned earlier by
     * getOwnedPurchases see the new data.
     */
    fun setOwnedPurchases(data: List<Purchase>) {
        ownedPurchases.clear()
        ownedPurchases.addAll(data)
    }

    fun setHistoryPurchases(data: List<Purchase>) {
        historyPurchases.clear()
        historyPurchases.addAll(data)
    }
}
