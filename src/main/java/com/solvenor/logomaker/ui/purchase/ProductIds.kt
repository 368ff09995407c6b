package com.solvenor.logomaker.ui.purchase

import android.content.Context
import app.core.AppConstants
import com.solvenor.logomaker.utils.AppPreferences

/** The one-time products that unlock pro for good. */
fun lifetimeProductIds(): List<String> = listOf(AppConstants.getEverythingProduct)

/** The subscriptions that unlock pro. */
fun proSubscriptionProductIds(): List<String> = listOf(
    AppConstants.proWeeklyProduct, AppConstants.proWeekly14Product,
    AppConstants.premiumMonthlyProduct, AppConstants.premiumYearlyProduct,
    AppConstants.proYearlyProduct, AppConstants.proYearly14Product,
    AppConstants.proYearly19Product, AppConstants.proYearly29Product,
    AppConstants.proYearlyDiscountProduct, AppConstants.designerMonthlyProduct,
    AppConstants.designerYearlyProduct, AppConstants.buyAllMonthlyProduct,
    AppConstants.buyAllYearlyProduct,
)

/** The yearly plan on sale: the stored premium_yearly_id, else pro_yearly. */
fun resolvePremiumYearlyId(context: Context): String =
    AppPreferences.getInstance(context).premiumYearlyId.ifEmpty { AppConstants.proYearlyProduct }
