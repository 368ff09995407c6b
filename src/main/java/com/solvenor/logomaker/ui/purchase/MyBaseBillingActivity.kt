/*
 * Base for billing screens. It hands the billing library a BillingManager built from this
 * activity's product id lists and routes that manager's setup-finished and error callbacks into
 * two open hooks, onBillingReady and onBillingError, for subclasses to override. Purchase
 * cancellation, purchase updates and service disconnection are received here but ignored. The
 * class also offers helpers for a connectivity check and for logging Firebase Analytics events.
 */
package com.solvenor.logomaker.ui.purchase

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import com.android.billingclient.api.Purchase
import com.lanbenix.billing.base.BaseBillingActivity
import com.lanbenix.billing.billing.BillingManager
import com.google.firebase.analytics.FirebaseAnalytics

abstract class MyBaseBillingActivity : BaseBillingActivity() {

    /**
     * Builds a new anonymous object on each call, and its callbacks refer back to this activity
     * instance.
     */
    override fun getBillingManager(): BillingManager =
        object : BillingManager {
            override fun provideInAppProductIds(): List<String> {
                return lifetimeProductIds()
            }

            override fun provideSubscriptionProductIds(): List<String> {
                return proSubscriptionProductIds()
            }

            override fun registerLifecycleObserver() {
                // support life cycle
                val lifeCycle = this@MyBaseBillingActivity.billingActivityLifeCycle
                // The observer is added only if the activity supplies one; billing connects when
                // it is created.
                if (lifeCycle != null) lifecycle.addObserver(lifeCycle)
            }

            override fun onBillingSetupFinished() {
                this@MyBaseBillingActivity.onBillingReady()
            }

            override fun onPurchaseCancelled() {

            }

            override fun onPurchasesUpdated(purchases: List<Purchase>) {

            }

            override fun onBillingError(initBillingResultCode: Int, message: String) {
                this@MyBaseBillingActivity.onBillingError(initBillingResultCode, message)
            }

            override fun onBillingServiceDisconnected() {
            }
        }


    open fun onBillingReady() {

    }

    open fun onBillingError(code: Int, message: String) {

    }


    /**
     * Returns false when there is no active network; a network that is still connecting counts as
     * available.
     */
    protected fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()
    }

    protected fun logFirebaseEvent(id: String?, name: String?, event: String?) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The event name is force-unwrapped, so a null event throws NullPointerException, while a
        // null id or name is simply stored as a null value in the bundle.
        firebaseAnalytics.logEvent(event!!, bundle)
    }

    /**
     * Both download helpers log the same download_asset event and differ only in the ITEM_NAME
     * value they attach.
     */
    protected fun logFirstDownloadEvent() {
        val bundle = Bundle()
        val key = "firebase_pos1"
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, key)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.logEvent("download_asset", bundle)
    }

    protected fun logSecondDownloadEvent() {
        val bundle = Bundle()
        val key = "firebase_pos2"
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, key)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.logEvent("download_asset", bundle)
    }
}
