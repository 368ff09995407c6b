/*
 * Base activity that wires billing into a screen: onCreate sets the subclass's view, builds a
 * BillingActivityLifeCycle, gives it the subclass's BillingManager and initializes that manager.
 * The other protected helpers delegate to the lifecycle object or read BillingCache. They fall
 * back to null, false, 0 or "Unavailable" when the lifecycle is missing. Restore and acknowledge
 * calls run on the IO scheduler and come back on the main thread, ending in no-op observers, so
 * their results and errors are dropped.
 */
package com.lanbenix.billing.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.lanbenix.billing.BillingCache
import com.lanbenix.billing.billing.BillingActivityLifeCycle
import com.lanbenix.billing.billing.BillingManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.Period

abstract class BaseBillingActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "BaseBillingActivity"
    }

    protected var billingActivityLifeCycle: BillingActivityLifeCycle? = null

    /**
     * Empty observer that lets acknowledgePurchases subscribe, and so start the work, without
     * handling completion or errors.
     */
    private class NoOpCompletableObserver : CompletableObserver {
        override fun onSubscribe(d: Disposable) {}
        override fun onComplete() {}
        override fun onError(e: Throwable) {}
    }

    // Abstract methods - override these in subclass
    protected abstract fun getContentView(): View
    protected abstract fun getBillingManager(): BillingManager

    /**
     * Sets the content view and initializes billing.
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getContentView())
        val application = application

        // The manager must be set before initialize runs, since initialize is reached through the
        // lifecycle's getBillingManager.
        billingActivityLifeCycle = BillingActivityLifeCycle(this, application)
        billingActivityLifeCycle!!.setBillingManager(getBillingManager())
        billingActivityLifeCycle?.getBillingManager()?.initialize()
    }

    // ======== Billing Query Methods ========
    protected fun queryProductDetails(productId: String, productType: String): Single<ProductDetails>? {
        return billingActivityLifeCycle?.queryProductDetails(productId, productType)
    }

    protected fun queryProductDetailsList(productIds: List<String>, productType: String): Single<List<ProductDetails>>? {
        return billingActivityLifeCycle?.queryProductDetailsList(productIds, productType)
    }

    // ======== LiveData Methods ========
    protected fun getProductDetailsLiveData(): LiveData<Map<String, ProductDetails>>? {
        return billingActivityLifeCycle?.getProductDetailsLiveData()
    }

    protected fun getPurchasesLiveData(): LiveData<List<Purchase>>? {
        return billingActivityLifeCycle?.getPurchasesLiveData()
    }

    protected fun getActivePurchasesLiveData(): LiveData<List<Purchase>>? {
        return billingActivityLifeCycle?.getActivePurchasesLiveData()
    }

    // ======== Status Methods ========
    protected fun isBillingReady(): Boolean {
        // Comparing with true turns a missing lifecycle (null) into false.
        return billingActivityLifeCycle?.isBillingReady() == true
    }

    protected fun isSubscriptionSupported(): Boolean {
        return billingActivityLifeCycle?.isSubscriptionSupported() == true
    }

    fun hasAnyPurchase(): Boolean {
        // Without a billing manager there is nothing to check, so the answer is false. Otherwise
        // the in-app and subscription ids are joined, and the first id with an owned purchase in
        // BillingCache gives true; empty id lists give false.
        val lifeCycle = billingActivityLifeCycle?.getBillingManager() ?: return false
        val allIds = lifeCycle.getInAppProductIds() + lifeCycle.getSubscriptionProductIds()
        return allIds.any { BillingCache.obtainInstance().hasOwnedPurchaseFor(it) }
    }

    // ======== Utility Methods ========
    protected fun getProductPrice(productDetails: ProductDetails?): String {
        if (productDetails == null) return "Unavailable"

        // For INAPP: use direct price
        if (productDetails.productType == "inapp") {
            // "inapp" is the BillingClient in-app product type; such products carry a one-time
            // offer whose formattedPrice is the display string.
            val offer = productDetails.oneTimePurchaseOfferDetails
            return offer?.formattedPrice ?: "Unavailable"
        }

        // Otherwise: get the price from the billing lifecycle
        return billingActivityLifeCycle?.getSubscriptionPrice(productDetails) ?: "Unavailable"
    }

    protected fun getFreeTrialDays(productDetails: ProductDetails?): Int {
        if (productDetails == null) return 0
        val period = billingActivityLifeCycle?.getFreeTrialPeriod(productDetails)
        // TextUtils.isEmpty treats a null period as empty, so a missing lifecycle or trial gives
        // 0.
        if (TextUtils.isEmpty(period)) return 0
        // The period is an ISO-8601 string; java.time is used from API 26 and ThreeTenBP below it.
        // Only the days part is read: "P7D" gives 7 and "P1W" also gives 7, while a period stated
        // only in months gives 0.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            return Period.parse(period).days
        } else {
            return org.threeten.bp.Period.parse(period).days
        }
    }

    protected fun getFreeTrialDaysById(productId: String): Int {
        // Unlike getFreeTrialDays, the details come from BillingCache, so this returns 0 until the
        // product has been stored there.
        val productDetail = BillingCache.obtainInstance().getProductDetail(productId)
        if (productDetail != null) {
            val period = billingActivityLifeCycle?.getFreeTrialPeriod(productDetail)
            if (TextUtils.isEmpty(period)) return 0
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                return Period.parse(period).days
            } else {
                return org.threeten.bp.Period.parse(period).days
            }
        } else {
            return 0
        }
    }

    protected fun restorePurchases() {
        billingActivityLifeCycle
            ?.restorePurchases()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(NoOpObserver())
    }

    /**
     * A null list returns at once, before any Rx chain is built.
     */
    protected fun acknowledgePurchases(purchases: List<Purchase>?) {
        if (purchases == null) return
        billingActivityLifeCycle
            ?.acknowledgePurchases(purchases)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(NoOpCompletableObserver())
    }

    // ======== Purchase Launch ========
    protected fun launchPurchaseFlow(productDetails: ProductDetails?, callback: BillingActivityLifeCycle.PurchaseFlowCallback?) {
        // The details must not be null: with a lifecycle present, a null value throws
        // NullPointerException here.
        billingActivityLifeCycle?.launchPurchaseFlow(productDetails!!, callback)
    }

    // ======== Lifecycle ========
    protected fun disconnectBilling() {
        billingActivityLifeCycle?.disconnectBilling()
    }

    // ======== Window Transparency ========
    protected fun setTransparentSystemBars(isLightTextStatus: Boolean) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Layout-fullscreen lets content draw under the status bar, and drawing system bar
        // backgrounds lets the transparent colors below take effect.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        // The light status bar flag is added to the layout-fullscreen flag set above; it needs
        // API 23.
        if (isLightTextStatus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This assignment replaces the whole visibility value, so both flags are written
            // together.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * Same no-op behavior as the private observer above; restorePurchases uses this one.
     */
    internal class NoOpObserver : CompletableObserver {
        override fun onSubscribe(d: Disposable) {}
        override fun onComplete() {}
        override fun onError(e: Throwable) {}
    }
}
