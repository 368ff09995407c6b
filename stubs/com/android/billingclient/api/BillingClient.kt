// Stand-in for Google Play Billing (com.android.billingclient:billing): a local catalogue with prices, nothing owned, every purchase flow cancelled by the user.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import java.util.Locale

class BillingResult(val responseCode: Int, val debugMessage: String = "")

open class Purchase(val products: List<String>, val purchaseToken: String, val purchaseState: Int) {
    var isAcknowledged: Boolean = false
        internal set

    /**
     * The library's PurchaseState also has UNSPECIFIED_STATE, 0; this stub has only PURCHASED and
     * PENDING.
     */
    object PurchaseState {
        const val PURCHASED = 1
        const val PENDING = 2
    }
}

class ProductDetails(
    val productId: String,
    val productType: String,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {
    class OneTimePurchaseOfferDetails(val formattedPrice: String, val priceAmountMicros: Long, val priceCurrencyCode: String)

    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase(
        val formattedPrice: String,
        val priceAmountMicros: Long,
        val priceCurrencyCode: String,
        val billingPeriod: String,
    )
}

fun interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)

    fun onBillingServiceDisconnected() {}
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder {
            private var productId = ""
            private var productType = ""

            fun setProductId(productId: String) = apply { this.productId = productId }

            fun setProductType(productType: String) = apply { this.productType = productType }

            fun build() = Product(productId, productType)
        }

        companion object {
            @JvmStatic fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var productList: List<Product> = emptyList()

        fun setProductList(productList: List<Product>) = apply { this.productList = productList }

        fun build(): QueryProductDetailsParams {
            require(productList.isNotEmpty()) { "Product list cannot be empty" }
            return QueryProductDetailsParams(productList)
        }
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder {
        private var productType = ""

        fun setProductType(productType: String) = apply { this.productType = productType }

        fun build() = QueryPurchasesParams(productType)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder {
        private var purchaseToken = ""

        fun setPurchaseToken(purchaseToken: String) = apply { this.purchaseToken = purchaseToken }

        fun build() = AcknowledgePurchaseParams(purchaseToken)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails, val offerToken: String?) {
        class Builder {
            private var productDetails: ProductDetails? = null
            private var offerToken: String? = null

            fun setProductDetails(productDetails: ProductDetails) = apply { this.productDetails = productDetails }

            fun setOfferToken(offerToken: String) = apply { this.offerToken = offerToken }

            fun build() = ProductDetailsParams(requireNotNull(productDetails), offerToken)
        }

        companion object {
            @JvmStatic fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var list: List<ProductDetailsParams> = emptyList()

        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { this.list = list }

        fun build() = BillingFlowParams(list)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

/**
 * Answers from [BillingStandIn]: no store is contacted, callbacks run at once on the calling thread.
 */
class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {
    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val ERROR = 6
    }

    object FeatureType {
        const val SUBSCRIPTIONS = "subscriptions"
    }

    /**
     * The context is ignored, and no connection to the Play Store service is ever made.
     */
    class Builder internal constructor(@Suppress("UNUSED_PARAMETER") context: Context) {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        /**
         * Returns the builder unchanged, and build does not require this call, whereas the
         * library's build throws when pending purchases were not enabled.
         */
        fun enablePendingPurchases() = this

        fun build() = BillingClient(requireNotNull(listener) { "Please provide a valid listener for purchases updates." })
    }

    companion object {
        @JvmStatic fun newBuilder(context: Context) = Builder(context)
    }

    var isReady: Boolean = false
        private set

    fun startConnection(listener: BillingClientStateListener) {
        isReady = true
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    fun endConnection() {
        isReady = false
    }

    /**
     * The feature argument is ignored, so every feature, subscriptions included, reads as
     * supported while ready; the library answers per feature.
     */
    fun isFeatureSupported(feature: String): BillingResult =
        BillingResult(if (isReady) BillingResponseCode.OK else BillingResponseCode.SERVICE_DISCONNECTED)

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        if (!isReady) return listener.onProductDetailsResponse(disconnected(), emptyList())
        // Like the store, ids it does not know (or asked under another type) are left out.
        val found = params.productList.mapNotNull { p ->
            BillingStandIn.catalogue[p.productId]?.takeIf { it.productType == p.productType }
        }
        listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), found)
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        if (!isReady) return listener.onQueryPurchasesResponse(disconnected(), emptyList())
        val owned = BillingStandIn.owned.filter { BillingStandIn.typeOf(it.products.first()) == params.productType }
        listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), owned)
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!isReady) return disconnected()
        // Only the first product in the params is used and the activity is ignored, so no purchase
        // screen appears as it would with the library.
        val productId = params.productDetailsParamsList.first().productDetails.productId
        if (BillingStandIn.completesPurchases) {
            val purchase = Purchase(listOf(productId), "token-$productId-${BillingStandIn.owned.size}", Purchase.PurchaseState.PURCHASED)
            BillingStandIn.owned.add(purchase)
            listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(purchase))
        } else {
            // No store and no payment here: the user always backs out of the purchase screen.
            listener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED, "Cancelled by the user"), null)
        }
        return BillingResult(BillingResponseCode.OK)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        if (!isReady) return listener.onAcknowledgePurchaseResponse(disconnected())
        val purchase = BillingStandIn.owned.firstOrNull { it.purchaseToken == params.purchaseToken }
            ?: return listener.onAcknowledgePurchaseResponse(BillingResult(BillingResponseCode.ERROR, "Unknown purchase token"))
        purchase.isAcknowledged = true
        listener.onAcknowledgePurchaseResponse(BillingResult(BillingResponseCode.OK))
    }

    private fun disconnected() = BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected")
}

/**
 * The stand-in's store: the catalogue of the product ids the app names, and what is owned. Nothing
 * is owned at start; only a test's own call to [markOwned] or [completePurchases] changes that.
 */
object BillingStandIn {
    private const val WEEK = "P1W"
    private const val MONTH = "P1M"
    private const val YEAR = "P1Y"

    internal val owned = mutableListOf<Purchase>()
    internal var completesPurchases = false
        private set

    internal val catalogue: Map<String, ProductDetails> = listOf(
        subs("pro_weekly", phase(4_990_000, WEEK)),
        subs("pro_weekly_14", phase(0, "P3D"), phase(4_990_000, WEEK)),
        subs("premium_monthly", phase(3_990_000, MONTH)),
        subs("premium_yearly", phase(19_990_000, YEAR)),
        subs("pro_yearly", phase(0, "P7D"), phase(29_990_000, YEAR)),
        subs("pro_yearly_14", phase(14_990_000, YEAR)),
        subs("pro_yearly_19", phase(19_990_000, YEAR)),
        subs("pro_yearly_29", phase(29_990_000, YEAR)),
        subs("pro_yearly_discount", phase(0, "P7D"), phase(14_990_000, YEAR), phase(29_990_000, YEAR)),
        subs("designer_monthly", phase(2_990_000, MONTH)),
        subs("designer_yearly", phase(17_990_000, YEAR)),
        subs("buyall_monthly", phase(5_990_000, MONTH)),
        subs("buyall_yearly", phase(39_990_000, YEAR)),
        inApp("get_everything", 49_990_000),
    ).associateBy { it.productId }

    internal fun typeOf(productId: String): String = catalogue[productId]?.productType ?: BillingClient.ProductType.INAPP

    /** For tests: the store reports [productId] as bought (not yet acknowledged). */
    @JvmStatic
    fun markOwned(productId: String) {
        owned.add(Purchase(listOf(productId), "token-$productId-${owned.size}", Purchase.PurchaseState.PURCHASED))
    }

    /** For tests: purchase flows complete instead of being cancelled. */
    @JvmStatic
    fun completePurchases(complete: Boolean) {
        completesPurchases = complete
    }

    /** For tests: back to nothing owned and cancelled flows. */
    @JvmStatic
    fun reset() {
        owned.clear()
        completesPurchases = false
    }

    /**
     * Prices always come out in US dollars in one format, e.g. 4_990_000 micros gives $4.99 and 0
     * gives $0.00, whereas the store formats prices for the user's country and currency.
     */
    private fun format(micros: Long) = String.format(Locale.US, "$%.2f", micros / 1_000_000.0)

    private fun phase(micros: Long, period: String) = ProductDetails.PricingPhase(format(micros), micros, "USD", period)

    private fun subs(id: String, vararg phases: ProductDetails.PricingPhase) = ProductDetails(
        id, BillingClient.ProductType.SUBS, null,
        listOf(ProductDetails.SubscriptionOfferDetails("offer-$id", ProductDetails.PricingPhases(phases.toList()))),
    )

    private fun inApp(id: String, micros: Long) = ProductDetails(
        id, BillingClient.ProductType.INAPP,
        ProductDetails.OneTimePurchaseOfferDetails(format(micros), micros, "USD"), null,
    )
}
