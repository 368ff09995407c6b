package com.lanbenix.billing.billing

import com.android.billingclient.api.Purchase

/**
 * The activity's side of billing: which products it sells and what it does on billing events.
 * [BillingActivityLifeCycle] calls it.
 */
interface BillingManager {
    fun provideInAppProductIds(): List<String>

    fun provideSubscriptionProductIds(): List<String>

    /** Adds the activity's [BillingActivityLifeCycle] as lifecycle observer; billing connects on its create. */
    fun registerLifecycleObserver()

    fun onBillingSetupFinished()

    fun onBillingServiceDisconnected()

    fun onPurchasesUpdated(purchases: List<Purchase>)

    fun onPurchaseCancelled()

    fun onBillingError(responseCode: Int, message: String)

    /**
     * Only registers the observer. If the lifecycle is already created, addObserver delivers
     * onCreate at once and billing connects.
     */
    fun initialize() = registerLifecycleObserver()

    /**
     * Read once the connection is set up.
     */
    fun getInAppProductIds(): List<String> = provideInAppProductIds()

    fun getSubscriptionProductIds(): List<String> = provideSubscriptionProductIds()
}
