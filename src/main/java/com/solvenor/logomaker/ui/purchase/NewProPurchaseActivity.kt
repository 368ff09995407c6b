/*
 * A concrete purchase screen that gives the yearly-purchase base screen its weekly, yearly,
 * lifetime and pro subscription product ids and its comparison rows. When a purchase update finds
 * isPurchased true, it turns ads off, stores the premium flag and closes with a toast. A billing
 * error shows the message and closes the screen. Back navigation closes at once for premium users
 * and otherwise goes through an interstitial ad first. The companion check reads the billing cache
 * and can be called without an instance.
 */
package com.solvenor.logomaker.ui.purchase

import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.lanbenix.adsmodule.AdUnitIds
import com.lanbenix.adsmodule.InterstitialAdManager
import com.lanbenix.billing.BillingCache
import com.lanbenix.billing.ui.ComparisonItem
import com.lanbenix.billing.ui.NewYearlyPurchaseActivity
import com.solvenor.logomaker.R
import com.solvenor.logomaker.utils.ProPurchaseHelper
import premium.PremiumStatus

class NewProPurchaseActivity : NewYearlyPurchaseActivity() {

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Only isPurchased decides the outcome; the result code and purchase list passed in are
        // not read. finish only schedules the close, so the three steps after it still run.
        if (isPurchased()) {
            finish()
            AdUnitIds.adsDisabled = true
            PremiumStatus.setPremium(this, true)
            Toast.makeText(this, R.string.you_are_premium_now, Toast.LENGTH_SHORT).show()
        }
    }

    override fun getProductId(): String {
        return "pro_weekly_14"
    }

    override fun getYearlyProductId(): String {
        return resolvePremiumYearlyId(this)
    }

    override fun getLifetimeProductIds(): List<String> {
        return lifetimeProductIds()
    }

    override fun getCompareItems(): List<ComparisonItem> {
        return listOf(
            ComparisonItem(0, 0, false),
            ComparisonItem(R.drawable.ic_compare_1, R.string.text_compare_1, true),
            ComparisonItem(R.drawable.ic_compare_2, R.string.text_compare_2, true),
            ComparisonItem(R.drawable.ic_compare_3, R.string.text_compare_3, false),
            ComparisonItem(R.drawable.ic_compare_4, R.string.text_compare_4, false),
            ComparisonItem(R.drawable.ic_compare_5, R.string.text_compare_5, false),
            ComparisonItem(R.drawable.ic_compare_6, R.string.text_compare_6, false)
        )
    }

    override fun isSubscriptionActive(): Boolean {
        return ProPurchaseHelper.getInstance().hasActiveSubscription(this)
    }

    override fun getProProductIds(): List<String> {
        return proSubscriptionProductIds()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // For non-premium users the interstitial manager gets a completion block that
                // finishes this activity, so the screen closes only after that block runs.
                if (PremiumStatus.isPremium(this@NewProPurchaseActivity)) {
                    finish()
                } else {
                    InterstitialAdManager.getInstance().showInterstitial(
                        this@NewProPurchaseActivity
                    ) {
                        this@NewProPurchaseActivity.finish()
                    }
                }
            }
        })
    }

    override fun onBillingReady() {
    }

    override fun onBillingError(code: Int, message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        finish()
    }

    companion object {
        fun hasAnyPurchase(): Boolean {
            // True if the cache reports an owned purchase for any lifetime or subscription id. The
            // check stops at the first match and returns false when both lists are empty.
            return (lifetimeProductIds() + proSubscriptionProductIds())
                .any { BillingCache.obtainInstance().hasOwnedPurchaseFor(it) }
        }
    }
}
