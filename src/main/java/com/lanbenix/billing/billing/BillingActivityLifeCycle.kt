/*
 * Wraps the Play Billing client in RxJava and LiveData for one activity. Setup runs as a chain: a
 * successful connection checks subscription support, queries in-app details, then subscription
 * details, then restores purchases. Only after that is the BillingManager told setup finished, and
 * any failure in the chain reaches it as onBillingError with code ERROR. Purchase flow results
 * come back through onPurchasesUpdated, which fills BillingCache and the LiveData, acknowledges
 * paid purchases and notifies the manager and the per-flow callback. setBillingManager has to run
 * before the connection finishes, or the setup result is dropped.
 */
package com.lanbenix.billing.billing

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.lanbenix.billing.BillingCache
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Connects an activity to Play Billing while it lives: connects on create, loads the manager's
 * product details and restores its purchases, then reports setup finished; launches purchase flows
 * and keeps [BillingCache] and the LiveData up to date; disconnects on destroy.
 */
class BillingActivityLifeCycle(
    private val activity: Activity,
    application: Application,
) : DefaultLifecycleObserver, BillingClientStateListener, PurchasesUpdatedListener {

    /**
     * Listener for one purchase flow; onPurchasesUpdated clears it on the first result after
     * launch.
     */
    interface PurchaseFlowCallback {
        fun onPurchaseCancelled()

        fun onPurchaseCompleted(billingResult: BillingResult, purchases: List<Purchase>)
    }

    /**
     * The client is built with this object as its purchases listener, so every flow result arrives
     * at onPurchasesUpdated.
     */
    private val billingClient =
        BillingClient.newBuilder(application).setListener(this).enablePendingPurchases().build()
    /**
     * Holds every chain started here, so disconnectBilling can dispose of them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Null until setBillingManager; setup results that arrive earlier are ignored.
     */
    private var billingManager: BillingManager? = null
    private var purchaseFlowCallback: PurchaseFlowCallback? = null
    /**
     * Stays false until a successful setup asks the client about the feature.
     */
    private var subscriptionSupported = false

    /**
     * Keyed by product id and starting empty; queries merge into it.
     */
    private val productDetailsLiveData = MutableLiveData<Map<String, ProductDetails>>(emptyMap())
    private val purchasesLiveData = MutableLiveData<List<Purchase>>(emptyList())
    private val activePurchasesLiveData = MutableLiveData<List<Purchase>>(emptyList())

    fun setBillingManager(billingManager: BillingManager) {
        this.billingManager = billingManager
    }

    fun getBillingManager(): BillingManager? = billingManager

    override fun onCreate(owner: LifecycleOwner) {
        // Avoids starting a second connection when the client is already ready.
        if (!billingClient.isReady) billingClient.startConnection(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disconnectBilling()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // With no manager there is nobody to report to, so neither the error nor the detail and
        // purchase loading happens.
        val manager = billingManager ?: return
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            manager.onBillingError(billingResult.responseCode, billingResult.debugMessage)
            return
        }
        subscriptionSupported = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
            .responseCode == BillingClient.BillingResponseCode.OK
        // The steps run in order. ignoreElement drops the details list so andThen can continue
        // with the restore Completable. An empty id list yields an empty result at once, so a
        // manager with no in-app products still reaches the subscription query and restore.
        disposables.add(
            queryProductDetailsList(manager.getInAppProductIds(), BillingClient.ProductType.INAPP)
                .flatMap { queryProductDetailsList(manager.getSubscriptionProductIds(), BillingClient.ProductType.SUBS) }
                .ignoreElement()
                .andThen(restorePurchases())
                .subscribe(
                    { manager.onBillingSetupFinished() },
                    { manager.onBillingError(BillingClient.BillingResponseCode.ERROR, it.message ?: "") },
                ),
        )
    }

    override fun onBillingServiceDisconnected() {
        billingManager?.onBillingServiceDisconnected()
    }

    /** Fails with NoSuchElementException when the store does not know the product. */
    fun queryProductDetails(productId: String, productType: String): Single<ProductDetails> =
        queryProductDetailsList(listOf(productId), productType).map { it.first() }

    /** Found details also go into [BillingCache] and the product details LiveData. */
    fun queryProductDetailsList(productIds: List<String>, productType: String): Single<List<ProductDetails>> {
        // No request reaches the store for an empty list.
        if (productIds.isEmpty()) return Single.just(emptyList())
        return Single.create { emitter ->
            val products = productIds.map {
                QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(productType).build()
            }
            billingClient.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(products).build(),
            ) { result, list ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    BillingCache.obtainInstance().putProductDetails(list)
                    // Merges rather than replaces, with newer details winning on the same id:
                    // existing {a, b} plus [b', c] gives {a, b', c}.
                    productDetailsLiveData.update(productDetailsLiveData.value.orEmpty() + list.associateBy { it.productId })
                    emitter.onSuccess(list)
                } else {
                    // The store's debug message becomes the error, which the setup chain hands on
                    // to onBillingError.
                    emitter.onError(IllegalStateException(result.debugMessage))
                }
            }
        }
    }

    fun getProductDetailsLiveData(): LiveData<Map<String, ProductDetails>> = productDetailsLiveData

    /** Every purchase the store reports, pending ones included. */
    fun getPurchasesLiveData(): LiveData<List<Purchase>> = purchasesLiveData

    /** The purchases that are paid for. */
    fun getActivePurchasesLiveData(): LiveData<List<Purchase>> = activePurchasesLiveData

    fun isBillingReady(): Boolean = billingClient.isReady

    fun isSubscriptionSupported(): Boolean = subscriptionSupported

    /** The recurring price: the last pricing phase of the first offer. */
    fun getSubscriptionPrice(productDetails: ProductDetails): String? =
        productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice

    /** The ISO 8601 billing period of the free phase ("P7D"), or null when there is none. */
    fun getFreeTrialPeriod(productDetails: ProductDetails): String? =
        productDetails.subscriptionOfferDetails
            ?.flatMap { it.pricingPhases.pricingPhaseList }
            ?.firstOrNull { it.priceAmountMicros == 0L }
            ?.billingPeriod

    /** Replaces the cached purchases with what the store reports for both product types. */
    fun restorePurchases(): Completable =
        queryPurchases(BillingClient.ProductType.INAPP)
            .zipWith(queryPurchases(BillingClient.ProductType.SUBS)) { inApp, subs -> inApp + subs }
            .doOnSuccess { purchases ->
                val cache = BillingCache.obtainInstance()
                // Only purchased and pending states go into the cache; other states appear only in
                // the purchases LiveData.
                cache.setOwnedPurchases(purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED })
                cache.setPendingPurchases(purchases.filter { it.purchaseState == Purchase.PurchaseState.PENDING })
                purchasesLiveData.update(purchases)
                // Read back from the cache after it is set, so this list mirrors what
                // setOwnedPurchases stored.
                activePurchasesLiveData.update(cache.getOwnedPurchases().toList())
            }.ignoreElement()

    /** Acknowledges the paid purchases not acknowledged yet; the store refunds those after three days. */
    fun acknowledgePurchases(purchases: List<Purchase>): Completable =
        Completable.merge(
            purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged }.map { purchase ->
                Completable.create { emitter ->
                    billingClient.acknowledgePurchase(
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build(),
                    ) { result ->
                        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                            // Completable.merge completes only when every acknowledgement has
                            // completed; an empty filtered list completes at once.
                            emitter.onComplete()
                        } else {
                            emitter.onError(IllegalStateException(result.debugMessage))
                        }
                    }
                }
            },
        )

    /** The flow's outcome reaches [callback] and the billing manager through [onPurchasesUpdated]. */
    fun launchPurchaseFlow(productDetails: ProductDetails, callback: PurchaseFlowCallback?) {
        // Stored before launching, so even an immediate failure finds it; a second launch before a
        // result replaces the first callback.
        purchaseFlowCallback = callback
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
        // Subscriptions are bought with the first offer's token; in-app products have no
        // subscription offers, so no token is set.
        productDetails.subscriptionOfferDetails?.firstOrNull()?.let { params.setOfferToken(it.offerToken) }
        val result = billingClient.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build(),
        )
        // A launch that fails at once gets no listener call, so its result is routed through
        // onPurchasesUpdated with no purchases, landing in the cancel or error branch.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) onPurchasesUpdated(result, null)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Taken and cleared first, so each callback fires at most once, even if the store reports
        // more updates later.
        val callback = purchaseFlowCallback
        purchaseFlowCallback = null
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // An OK result with a null list is treated as no purchases.
                val list = purchases.orEmpty()
                val cache = BillingCache.obtainInstance()
                list.forEach {
                    // Purchases in any other state are added only to the purchases LiveData, not
                    // the cache.
                    when (it.purchaseState) {
                        Purchase.PurchaseState.PURCHASED -> cache.addOwnedPurchase(it)
                        Purchase.PurchaseState.PENDING -> cache.addPendingPurchase(it)
                    }
                }
                // Appends to the current list without removing earlier entries for the same
                // purchase.
                purchasesLiveData.update(purchasesLiveData.value.orEmpty() + list)
                activePurchasesLiveData.update(cache.getOwnedPurchases().toList())
                // Acknowledgement errors are completed away, so they never reach an error handler.
                disposables.add(acknowledgePurchases(list).onErrorComplete().subscribe())
                billingManager?.onPurchasesUpdated(list)
                callback?.onPurchaseCompleted(billingResult, list)
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                billingManager?.onPurchaseCancelled()
                callback?.onPurchaseCancelled()
            }
            else -> {
                // Any other code is reported to the manager as an error, while the flow's callback
                // sees a cancellation.
                billingManager?.onBillingError(billingResult.responseCode, billingResult.debugMessage)
                callback?.onPurchaseCancelled()
            }
        }
    }

    fun disconnectBilling() {
        // Disposes pending chains before the connection ends; a CompositeDisposable stays usable
        // after clear.
        disposables.clear()
        billingClient.endConnection()
    }

    private fun queryPurchases(productType: String): Single<List<Purchase>> =
        Single.create { emitter ->
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build()) { result, list ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    emitter.onSuccess(list)
                } else {
                    emitter.onError(IllegalStateException(result.debugMessage))
                }
            }
        }

    // Rx callers may run on a background thread, where LiveData only accepts postValue.
    private fun <T> MutableLiveData<T>.update(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) this.value = value else postValue(value)
    }
}
