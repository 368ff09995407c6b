/*
 * Builds styled price and legal text for billing screens from formatted price strings, micro-unit
 * amounts with currency codes, and string resources. Most helpers work out a weekly figure by
 * dividing a micro amount by 1,000,000 and then by 52. They wrap each line with BidiFormatter and
 * use indexOf to place strikethrough or bold spans. Those span calls sit in try/catch, so a
 * missing sub-string leaves the line unstyled and does not fail. Results come back as a pair of
 * lines, or as one Spannable joined with a newline.
 */
package com.lanbenix.billing.ext

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.text.BidiFormatter
import com.lanbenix.billing.AppResources
import java.text.NumberFormat
import java.util.Currency

/**
 * Returns (weekly line, sale line). The weekly price comes from the sale price's micros, and the
 * sale line shows originalPrice struck through beside salePrice, with the year label in bold.
 */
fun Context.formatWeeklyAndSaleSpannable(
    originalPrice: String,
    salePrice: String,
    salePriceAndCurrency: Pair<Long, String?>,
): Pair<Spannable, Spannable> {
    val priceMicro = salePriceAndCurrency.first
    val currencyCode = salePriceAndCurrency.second
    val currencyFormat = NumberFormat.getCurrencyInstance()
    currencyFormat.currency = Currency.getInstance(currencyCode)
    // Micros are turned into units and then divided per week. For example, 4_990_000 gives 4.99 /
    // 52 ≈ 0.096, which a two-decimal currency formats as 0.10 in the default locale's style.
    val pricePerWeek = currencyFormat.format((priceMicro / 1_000_000.0) / 52)
    val weeklyFullText =
        getString(AppResources.string.bl_price_per_week, pricePerWeek)
    val weeklyFormatted =
        BidiFormatter.getInstance().unicodeWrap(weeklyFullText)
    val saleFullText =
        getString(AppResources.string.bl_original_and_sale_price, originalPrice, salePrice)
    val saleFormatted =
        BidiFormatter.getInstance().unicodeWrap(saleFullText)
    val spannableSale = SpannableString(saleFormatted)
    // If originalPrice is absent, indexOf gives -1 and setSpan rejects the negative start with
    // IndexOutOfBoundsException. The catch then leaves the line without strikethrough.
    val strikeThroughStart = saleFormatted.indexOf(originalPrice)
    val strikeThroughEnd = strikeThroughStart + originalPrice.length
    try {
        spannableSale.setSpan(
            StrikethroughSpan(),
            strikeThroughStart,
            strikeThroughEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    } catch (e: IndexOutOfBoundsException) {
        e.printStackTrace()
    }
    val salePart = getString(AppResources.string.bl_year)
    // The same lookup is done for the bl_year text, and only its first occurrence is bolded.
    val salePartStart = saleFormatted.indexOf(salePart)
    val salePartEnd = salePartStart + salePart.length
    try {
        spannableSale.setSpan(
            StyleSpan(Typeface.BOLD),
            salePartStart,
            salePartEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    } catch (e: IndexOutOfBoundsException) {
        e.printStackTrace()
    }
    return Pair(
        SpannableString(weeklyFormatted),
        spannableSale,
    )
}

/**
 * Gives the same output shape as formatWeeklyAndSaleSpannable, but the struck-through original
 * price is computed as twice the given micros. For example, 4_990_000 shows 9.98 struck through
 * beside priceText.
 */
fun Context.formatYearlyPriceSpannable(
    priceText: String,
    priceAndCurrency: Pair<Long, String?>,
): Pair<Spannable, Spannable> {
    val priceMicro = priceAndCurrency.first
    val currencyCode = priceAndCurrency.second
    val currencyFormat = NumberFormat.getCurrencyInstance()
    currencyFormat.currency = Currency.getInstance(currencyCode)
    val originalPrice = currencyFormat.format((priceMicro / 1_000_000.0) * 2)
    val pricePerWeek = currencyFormat.format((priceMicro / 1_000_000.0) / 52)
    val weeklyFullText =
        getString(AppResources.string.bl_price_per_week, pricePerWeek)
    val weeklyFormatted =
        BidiFormatter.getInstance().unicodeWrap(weeklyFullText)
    val saleFullText =
        getString(AppResources.string.bl_original_and_sale_price, originalPrice, priceText)
    val saleFormatted =
        BidiFormatter.getInstance().unicodeWrap(saleFullText)
    val spannableSale = SpannableString(saleFormatted)
    val strikeThroughStart = saleFormatted.indexOf(originalPrice)
    val strikeThroughEnd = strikeThroughStart + originalPrice.length
    try {
        spannableSale.setSpan(
            StrikethroughSpan(),
            strikeThroughStart,
            strikeThroughEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    } catch (e: IndexOutOfBoundsException) {
        e.printStackTrace()
    }
    // If the year label is missing from the wrapped text, the catch below leaves the sale line
    // with no bold part.
    val salePart = getString(AppResources.string.bl_year)
    val salePartStart = saleFormatted.indexOf(salePart)
    val salePartEnd = salePartStart + salePart.length
    try {
        spannableSale.setSpan(
            StyleSpan(Typeface.BOLD),
            salePartStart,
            salePartEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    } catch (e: IndexOutOfBoundsException) {
        e.printStackTrace()
    }
    return Pair(
        SpannableString(weeklyFormatted),
        spannableSale,
    )
}

/**
 * Puts priceText into the bl_original_price template and strikes through the whole result,
 * template words included. The range 0 to length is always in bounds.
 */
fun Context.strikethroughText(priceText: String): Spannable {
    val fullText = getString(AppResources.string.bl_original_price, priceText)
    val spannable = SpannableString(fullText)
    try {
        spannable.setSpan(
            StrikethroughSpan(),
            0,
            fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    } catch (e: IndexOutOfBoundsException) {
        e.printStackTrace()
    }
    return spannable
}

/**
 * Turns the first occurrence of termsText and of privacyText in text into tappable links. Both
 * labels are expected to appear in text.
 */
internal fun linkifyTermsAndPrivacy(
    text: String,
    termsText: String,
    privacyText: String,
    @ColorInt color: Int,
    onOpenTerms: () -> Unit,
    onOpenPrivacyPolicy: () -> Unit,
): SpannableString {
    val spannableString = SpannableString(text)

    // Click listener for "Terms of Use"
    val termsClickableSpan =
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                onOpenTerms()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // A color of 0 keeps the link color that super.updateDrawState applied, so callers
                // can pass 0 to skip tinting.
                if (color != 0) ds.color = color
                ds.isUnderlineText = true // Ensure underline is applied
            }
        }

    // Click listener for "Privacy Policy"
    val privacyPolicyClickableSpan =
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                onOpenPrivacyPolicy()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                if (color != 0) ds.color = color
                ds.isUnderlineText = true // Ensure underline is applied
            }
        }

    // Set spans for "Terms of Use" and "Privacy Policy"
    val termsStart = text.indexOf(termsText)
    // These setSpan calls have no catch, so a label missing from text gives a -1 start and the
    // exception reaches the caller.
    spannableString.setSpan(
        termsClickableSpan,
        termsStart,
        termsStart + termsText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )

    // Only the first occurrence of privacyText is linked, and its position is found in the raw
    // text, which is the same string the SpannableString was built from.
    val privacyPolicyStart = text.indexOf(privacyText)
    spannableString.setSpan(
        privacyPolicyClickableSpan,
        privacyPolicyStart,
        privacyPolicyStart + privacyText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    return spannableString
}

/**
 * Builds two lines joined by a newline: the trial-days text in bold, then the
 * bl_price_weekly_trial_then template filled with priceText.
 */
internal fun Context.freeTrialText(
    priceText: String,
    freeTrialDays: Int,
): Spannable {
    val freeTrialDaysText =
        getString(AppResources.string.bl_free_trial_days, freeTrialDays)
    val freeTrialFormatted =
        BidiFormatter.getInstance().unicodeWrap(freeTrialDaysText)
    val freeTrialSpannable = SpannableString(freeTrialFormatted)
    try {
        // The bold span covers the whole wrapped line, marks included, so it is always in range.
        freeTrialSpannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            freeTrialFormatted.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    } catch (e: IndexOutOfBoundsException) {
        e.printStackTrace()
    }
    val priceThenFormat = getString(AppResources.string.bl_price_weekly_trial_then)
    // String.format uses the default locale and fills the template's placeholder with priceText.
    // Unlike the first line, this one is not Bidi-wrapped.
    val priceThenText = String.format(priceThenFormat, priceText)
    // SpannableStringBuilder copies the bold span, and valueOf keeps the spans when converting
    // back to a SpannableString.
    val trialAndPriceText = SpannableStringBuilder(freeTrialSpannable)
        .append("\n")
        .append(priceThenText)
    return SpannableString.valueOf(trialAndPriceText)
}

/**
 * Does the same computation as formatYearlyPriceSpannable but returns one Spannable: the weekly
 * line, a newline, then the struck-through original price with priceText.
 */
fun Context.priceWithOriginalBuilder(
    priceText: String,
    priceAndCurrency: Pair<Long, String?>,
): Spannable {
    val priceMicro = priceAndCurrency.first
    val currencyCode = priceAndCurrency.second
    val currencyFormat = NumberFormat.getCurrencyInstance()
    currencyFormat.currency = Currency.getInstance(currencyCode)
    val originalPrice = currencyFormat.format((priceMicro / 1_000_000.0) * 2)
    val pricePerWeek = currencyFormat.format((priceMicro / 1_000_000.0) / 52)
    val weeklyFullText =
        getString(AppResources.string.bl_price_per_week, pricePerWeek)
    val weeklyFormatted =
        BidiFormatter.getInstance().unicodeWrap(weeklyFullText)
    val saleFullText =
        getString(AppResources.string.bl_original_and_sale_price, originalPrice, priceText)
    val saleFormatted =
        BidiFormatter.getInstance().unicodeWrap(saleFullText)
    val spannableSale = SpannableString(saleFormatted)
    val strikeThroughStart = saleFormatted.indexOf(originalPrice)
    val strikeThroughEnd = strikeThroughStart + originalPrice.length
    try {
        spannableSale.setSpan(
            StrikethroughSpan(),
            strikeThroughStart,
            strikeThroughEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    } catch (e: IndexOutOfBoundsException) {
        e.printStackTrace()
    }
    val salePart = getString(AppResources.string.bl_year)
    val salePartStart = saleFormatted.indexOf(salePart)
    val salePartEnd = salePartStart + salePart.length
    try {
        spannableSale.setSpan(
            StyleSpan(Typeface.BOLD),
            salePartStart,
            salePartEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    } catch (e: IndexOutOfBoundsException) {
        e.printStackTrace()
    }
    // Appending a Spanned keeps its strikethrough and bold spans, shifted by the weekly line's
    // length plus one.
    val priceWeekFormatted = SpannableStringBuilder(weeklyFormatted)
        .append("\n")
        .append(spannableSale)
    return SpannableString.valueOf(priceWeekFormatted)
}
