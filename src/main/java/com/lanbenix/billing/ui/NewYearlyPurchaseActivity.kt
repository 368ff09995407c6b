/*
 * Builds the paywall on BaseBillingActivity. onCreate wires the comparison list, the two plan
 * options, the buy and back buttons and the linked footer, then preselects the yearly plan. Prices
 * are read from BillingCache only once the anonymous BillingManager hears setup finished. A
 * billing error hides the included-ids block and goes on to the subclass hook. Buying reads the
 * selected product's cached details, so a tap before they are loaded does nothing.
 */
package com.lanbenix.billing.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.billing.ui.PaywallBinding
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.lanbenix.billing.BillingCache
import com.lanbenix.billing.R
import com.lanbenix.billing.base.BaseBillingActivity
import com.lanbenix.billing.billing.BillingActivityLifeCycle
import com.lanbenix.billing.billing.BillingManager
import com.lanbenix.billing.ext.freeTrialText
import com.lanbenix.billing.ext.linkifyTermsAndPrivacy
import com.lanbenix.billing.ext.openPrivacyPolicy
import com.lanbenix.billing.ext.openTerms

/**
 * The paywall: the free/premium comparison, a weekly and a yearly plan with their store prices,
 * and the purchase button for the chosen plan. Subclasses name the products and handle the
 * purchase's outcome in [onPurchasesUpdated].
 */
abstract class NewYearlyPurchaseActivity : BaseBillingActivity() {

    /**
     * Set in getContentView; onCreate reads it right after super.onCreate, so inflation has to
     * happen before then.
     */
    protected lateinit var binding: PaywallBinding
    /**
     * Empty until onCreate preselects the yearly plan, then always one of the two plan ids.
     */
    private var selectedProductId = ""

    /** The weekly plan. */
    abstract fun getProductId(): String

    abstract fun getYearlyProductId(): String

    abstract fun getLifetimeProductIds(): List<String>

    abstract fun getProProductIds(): List<String>

    abstract fun getCompareItems(): List<ComparisonItem>

    abstract fun isSubscriptionActive(): Boolean

    /** A purchase flow completed. */
    open fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
    }

    /** The catalogue and the owned purchases are known. */
    open fun onBillingReady() {
    }

    open fun onBillingError(code: Int, message: String) {
    }

    fun isPurchased(): Boolean = hasAnyPurchase()

    override fun getContentView(): View {
        binding = PaywallBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getBillingManager(): BillingManager =
        object : BillingManager {
            // Lifetime products are queried as in-app products, pro products as subscriptions.
            override fun provideInAppProductIds(): List<String> = getLifetimeProductIds()

            override fun provideSubscriptionProductIds(): List<String> = getProProductIds()

            override fun registerLifecycleObserver() {
                // When the lifecycle helper is null nothing is observed, so billing never
                // connects.
                billingActivityLifeCycle?.let { lifecycle.addObserver(it) }
            }

            override fun onBillingSetupFinished() {
                // Prices go in before the subclass hook runs, so onBillingReady already sees them
                // shown.
                showPrices()
                this@NewYearlyPurchaseActivity.onBillingReady()
            }

            override fun onBillingServiceDisconnected() {
            }

            override fun onPurchasesUpdated(purchases: List<Purchase>) {
            }

            override fun onPurchaseCancelled() {
            }

            override fun onBillingError(responseCode: Int, message: String) {
                // Hides the same block showPrices hides once prices are known.
                binding.includedIds.root.visibility = View.GONE
                this@NewYearlyPurchaseActivity.onBillingError(responseCode, message)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.plansList.layoutManager = LinearLayoutManager(this)
        binding.plansList.adapter = PlanAdapter().apply { setItems(getCompareItems()) }
        // The option named monthly sells the weekly product from getProductId.
        binding.monthlyOption.setOnClickListener { select(getProductId()) }
        binding.yearlyOption.setOnClickListener { select(getYearlyProductId()) }
        binding.purchaseButton.setOnClickListener { purchase() }
        binding.backImage.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        val terms = getString(R.string.lb_terms)
        val privacy = getString(R.string.lb_privacy_policy)
        binding.footerText.text = linkifyTermsAndPrivacy(
            getString(R.string.lb_terms_and_privacy_policy, terms, privacy), terms, privacy, 0,
            { openTerms(this) }, { openPrivacyPolicy(this) },
        )
        binding.footerText.movementMethod = LinkMovementMethod.getInstance()
        // Yearly is the default choice, checked before any tap.
        select(getYearlyProductId())
    }

    private fun select(productId: String) {
        selectedProductId = productId
        binding.monthlyOption.isChecked = productId == getProductId()
        binding.yearlyOption.isChecked = productId == getYearlyProductId()
    }

    private fun showPrices() {
        binding.includedIds.root.visibility = View.GONE
        val weekly = BillingCache.obtainInstance().getProductDetail(getProductId())
        val weeklyPrice = getProductPrice(weekly)
        val trialDays = getFreeTrialDays(weekly)
        // A free trial switches to the trial wording, e.g. 3 days gives the trial text with the
        // weekly price; 0 days gives the plain weekly price.
        binding.monthlyOption.text =
            if (trialDays > 0) freeTrialText(weeklyPrice, trialDays) else getString(R.string.bl_weekly_price, weeklyPrice)
        binding.yearlyOption.text =
            getString(R.string.bl_yearly_price, getProductPrice(BillingCache.obtainInstance().getProductDetail(getYearlyProductId())))
    }

    private fun purchase() {
        // Without cached details, before setup or for an unknown product, the tap is ignored.
        val details = BillingCache.obtainInstance().getProductDetail(selectedProductId) ?: return
        launchPurchaseFlow(details, object : BillingActivityLifeCycle.PurchaseFlowCallback {
            // A cancelled flow leaves the screen as it is.
            override fun onPurchaseCancelled() {
            }

            override fun onPurchaseCompleted(billingResult: BillingResult, purchases: List<Purchase>) {
                // Hands the result to the activity's open hook, which subclasses override.
                onPurchasesUpdated(billingResult, purchases)
            }
        })
    }
}
