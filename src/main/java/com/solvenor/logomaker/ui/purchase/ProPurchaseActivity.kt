package com.solvenor.logomaker.ui.purchase

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ActivityPurchaseProBinding
import app.ui.binding.ItemPurchaseBannerBinding
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.lanbenix.adsmodule.AdUnitIds
import com.lanbenix.billing.BillingCache
import com.lanbenix.billing.billing.BillingActivityLifeCycle
import com.lanbenix.billing.ext.openPrivacyPolicy
import com.solvenor.logomaker.R
import premium.PremiumStatus

/**
 * The purchase screen of every IAP UI variant but 1 and 3: banners, the free/pro comparison, the
 * weekly and yearly plans with their store prices, and the buy button for the chosen plan.
 */
class ProPurchaseActivity : MyBaseBillingActivity() {

    private lateinit var binding: ActivityPurchaseProBinding
    private lateinit var weeklyId: String
    private lateinit var yearlyId: String
    private var selectedId = ""

    override fun getContentView(): View {
        binding = ActivityPurchaseProBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        weeklyId = WEEKLY_ID
        yearlyId = resolvePremiumYearlyId(this)
        binding.viewPager.adapter = BannerAdapter()
        binding.dotIndicator.setViewPager2(binding.viewPager)
        bindComparison()
        binding.imgClose.setOnClickListener { finish() }
        binding.tvPolicy.setOnClickListener { openPrivacyPolicy(this) }
        binding.tvSub2.setOnClickListener { select(weeklyId) }
        binding.tvSub3.setOnClickListener { select(yearlyId) }
        binding.tvSubscribe.setOnClickListener { purchase() }
        select(weeklyId)
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun bindComparison() {
        val icons = listOf(binding.imgIcon1, binding.imgIcon2, binding.imgIcon3, binding.imgIcon4, binding.imgIcon5, binding.imgIcon6)
        val texts = listOf(binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5, binding.tv6)
        val free = listOf(binding.imgFree1, binding.imgFree2, binding.imgFree3, binding.imgFree4, binding.imgFree5, binding.imgFree6)
        val pro = listOf(binding.imgPro1, binding.imgPro2, binding.imgPro3, binding.imgPro4, binding.imgPro5, binding.imgPro6)
        COMPARISON.forEachIndexed { i, (icon, text, inFree) ->
            icons[i].setImageResource(icon)
            texts[i].setText(text)
            free[i].setImageResource(if (inFree) R.drawable.ic_pro_check else R.drawable.ic_pro_cross)
            pro[i].setImageResource(R.drawable.ic_pro_check)
        }
    }

    private fun select(productId: String) {
        selectedId = productId
        binding.tvSub2.isSelected = productId == weeklyId
        binding.tvSub3.isSelected = productId == yearlyId
    }

    /** Billing has loaded the catalogue into the cache: show each plan's store price. */
    override fun onBillingReady() {
        binding.progressBar.visibility = View.GONE
        val weekly = BillingCache.obtainInstance().getProductDetail(weeklyId)
        val trialDays = getFreeTrialDays(weekly)
        binding.tvSub2.text = if (trialDays > 0) {
            getString(R.string.pro_plan_weekly_trial, trialDays, getProductPrice(weekly))
        } else {
            getString(R.string.pro_plan_weekly, getProductPrice(weekly))
        }
        binding.tvSub3.text = getString(R.string.pro_plan_yearly, getProductPrice(BillingCache.obtainInstance().getProductDetail(yearlyId)))
    }

    override fun onBillingError(code: Int, message: String) {
        binding.progressBar.visibility = View.GONE
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun purchase() {
        val details = BillingCache.obtainInstance().getProductDetail(selectedId) ?: return
        launchPurchaseFlow(details, object : BillingActivityLifeCycle.PurchaseFlowCallback {
            override fun onPurchaseCancelled() {
            }

            override fun onPurchaseCompleted(billingResult: BillingResult, purchases: List<Purchase>) {
                if (hasAnyPurchase()) {
                    AdUnitIds.adsDisabled = true
                    PremiumStatus.setPremium(this@ProPurchaseActivity, true)
                    Toast.makeText(this@ProPurchaseActivity, R.string.you_are_premium_now, Toast.LENGTH_SHORT).show()
                    setResult(RESULT_OK)
                    finish()
                }
            }
        })
    }

    private class BannerHolder(val binding: ItemPurchaseBannerBinding) : RecyclerView.ViewHolder(binding.root)

    private class BannerAdapter : RecyclerView.Adapter<BannerHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BannerHolder(ItemPurchaseBannerBinding.inflate(android.view.LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: BannerHolder, position: Int) {
            holder.binding.image.setImageResource(BANNERS[position])
        }

        override fun getItemCount() = BANNERS.size
    }

    companion object {
        const val WEEKLY_ID = "pro_weekly_14"
        private val BANNERS = listOf(R.drawable.purchase_banner_1, R.drawable.purchase_banner_2, R.drawable.purchase_banner_3)

        /** Icon, text, and whether the free version has it; pro has every row. */
        private val COMPARISON = listOf(
            Triple(R.drawable.ic_compare_1, R.string.text_compare_1, true),
            Triple(R.drawable.ic_compare_2, R.string.text_compare_2, true),
            Triple(R.drawable.ic_compare_3, R.string.text_compare_3, false),
            Triple(R.drawable.ic_compare_4, R.string.text_compare_4, false),
            Triple(R.drawable.ic_compare_5, R.string.text_compare_5, false),
            Triple(R.drawable.ic_compare_6, R.string.text_compare_6, false),
        )
    }
}
