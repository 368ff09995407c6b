package com.lanbenix.billing.dialog

import android.app.Activity
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import com.android.billingclient.api.ProductDetails
import com.lanbenix.billing.ProductDetailsHolder
import com.lanbenix.billing.R
import com.lanbenix.billing.ext.formatWeeklyAndSaleSpannable
import com.lanbenix.billing.ext.formatYearlyPriceSpannable
import com.lanbenix.billing.ext.getFormattedPrice
import com.lanbenix.billing.ext.getPriceAmountAndCurrency
import com.lanbenix.billing.ext.getPriceRange
import com.lanbenix.billing.ext.linkifyTermsAndPrivacy
import com.lanbenix.billing.ext.millisUntil
import com.lanbenix.billing.ext.openPrivacyPolicy
import com.lanbenix.billing.ext.openTerms
import com.lanbenix.billing.ext.setDimensionRatio
import com.lanbenix.billing.ext.setHorizontalBias
import com.bumptech.glide.Glide
import app.billing.ui.TimerPanelBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import prefs.PreferenceHelper
import sale.SaleStage
import sale.SaleStageProvider

/**
 * A dialog for displaying subscription and in-app purchase options with countdown timer
 * based on sale stages.
 */
class PurchaseDialog(
    private val context: Context,
    private val productId: String,
    // Flag indicating whether this dialog is for lifetime purchase
    private val lifetime: Boolean,
    // Callback invoked when the purchase button is clicked
    private val purchaseCallback: () -> Unit,
    // Callback invoked when the dialog is dismissed without purchase
    private val userDismissCallback: () -> Unit,
) {
    //region Properties
    private lateinit var uiScope: CoroutineScope

    // Binding instance for the dialog layout
    private val binding: TimerPanelBinding by lazy { TimerPanelBinding.inflate(LayoutInflater.from(context)) }

    // Root view of the dialog
    private var rootView: View? = null

    // Builder used to construct the dialog
    private var dialogBuilder: AlertDialog.Builder? = AlertDialog.Builder(context)

    // AlertDialog instance
    private var dialog: AlertDialog? = null

    // Tracks whether the dialog is currently showing
    private var showing = false

    // Job backing the UI coroutine scope
    private var job: Job? = null
    //endregion

    /**
     * Binds sale stage data and target end time to the dialog UI and starts the countdown.
     *
     * @param stage The sale stage with styling and content info.
     * @param targetMillis The target timestamp (in milliseconds) when the sale ends.
     */
    private fun bindDialogContent(
        stage: SaleStage,
        targetMillis: Long,
    ) {
        with(binding) {
            // Style close button
            setHorizontalBias(closeIcon, stage.closeButtonVerticalBias)
            // Ratio and close-button bias come from the stage, so each sale stage can reshape the
            // dialog.
            setDimensionRatio(timerContainer, stage.backgroundRatio)

            // Style buy button
            actionButton.setBackgroundResource(stage.buttonBuyBackgroundResId)

            // Apply styles to timer digits
            timer.setCellBackground(stage.timerDigitBackgroundResId)
            timer.applyTextColors(stage.mainTextColor, stage.secondaryTextColor)

            // Set background and icon graphics with Glide
            Glide
                .with(context)
                .apply {
                    // Glide loads these resources asynchronously, so the images may appear after
                    // this method returns.
                    load(stage.backgroundResId).into(iconOne)
                    load(stage.offImageResId).into(iconTwo)
                    load(stage.closeButtonResId).into(closeIcon)
                }

            // Set primary text and label color
            subtitleText.setTextColor(stage.mainTextColor)
            labelOne.setTextColor(stage.mainTextColor)
            valueFour.setTextColor(stage.mainTextColor)
            valueThree.setTextColor(stage.mainTextColor)

            // Set secondary text and label color
            titleText.setTextColor(stage.secondaryTextColor)
            labelTwo.setTextColor(stage.secondaryTextColor)
            valueOne.setTextColor(stage.secondaryTextColor)
            valueTwo.setTextColor(stage.secondaryTextColor)

            // Prepare hyperlink-style terms/privacy text
            val termsText = context.getString(R.string.lb_terms)
            val privacyText = context.getString(R.string.lb_privacy_policy)
            // Terms and privacy labels are put into the sentence as arguments, so the linkifier
            // can find and span those exact substrings.
            val fullText = context.getString(R.string.lb_terms_and_privacy_policy, termsText, privacyText)

            val spannable =
                linkifyTermsAndPrivacy(
                    text = fullText,
                    termsText = termsText,
                    privacyText = privacyText,
                    color = stage.secondaryTextColor,
                    onOpenTerms = { openTerms(context) },
                    onOpenPrivacyPolicy = { openPrivacyPolicy(context) },
                )

            valueOne.text = spannable
            // Without LinkMovementMethod the clickable spans still show but ignore taps.
            valueOne.movementMethod = LinkMovementMethod.getInstance()

            // A fresh Job on every bind, after the previous one and its countdown are cancelled;
            // the countdown runs in this Main-dispatched scope, so its view updates happen on the
            // UI thread.
            job?.cancel()
            job = Job()
            uiScope = CoroutineScope(Dispatchers.Main + job!!)

            // Compute remaining time and start countdown
            val duration = millisUntil(targetMillis)
            // If the sale has already ended, the timer is hidden instead of counting down from
            // zero or a negative duration.
            if (duration > 0) {
                timer.visibility = View.VISIBLE
                // When the countdown ends the dialog dismisses itself without invoking
                // userDismissCallback.
                timer.startCountDown(
                    durationInMillis = duration,
                    uiScope = uiScope,
                    onTimerFinished = { dismiss() },
                    onTimerInterval = { },
                )
            } else {
                timer.visibility = View.GONE
            }
        }
    }

    //region Setup and Interactions
    private fun setupClickListeners() {
        // Listeners are set again on every show because createDialog runs each time, while the
        // lazily inflated views persist.
        binding.actionButton.setOnClickListener(::onPurchaseClicked)
        binding.closeIcon.setOnClickListener(::onDismissClicked)
    }

    /**
     * Purchasing does not close the dialog; the owner of purchaseCallback decides when to call
     * dismiss().
     */
    private fun onPurchaseClicked(view: View) {
        purchaseCallback.invoke()
    }

    /**
     * The dismiss callback runs first, then the dialog is closed.
     */
    private fun onDismissClicked(view: View) {
        userDismissCallback.invoke()
        dismiss()
    }
    //endregion

    //region UI Creation and Pricing
    private fun createDialog() {
        val builder = dialogBuilder
        // The binding is inflated once and given to the builder once; later shows reuse the same
        // builder and root view.
        if (builder != null && rootView == null) {
            rootView = binding.root
            builder.setView(rootView)
        }
        (rootView?.parent as ViewGroup?)?.removeView(rootView)
        setupClickListeners()
        // Prices are rebound on every show, overwriting the text from the previous one.
        bindPrices(ProductDetailsHolder.getProductDetails())
    }

    private fun bindDefaultPrices() {
        val formattedPrices =
            if (lifetime) {
                context.formatYearlyPriceSpannable("$19.99", Pair(19990000L, "USD"))
            } else {
                context.formatWeeklyAndSaleSpannable("$39.99", "$19.99", Pair(19000000L, "USD"))
            }
        binding.valueFour.text = formattedPrices.first
        binding.valueThree.text = formattedPrices.second
    }

    /**
     * A missing productId or an unreadable price leaves the price texts unchanged. Lifetime shows
     * a single price; otherwise the regular (highest phase) and sale (lowest paid phase) prices
     * are shown.
     */
    private fun bindPrices(productDetailsMap: Map<String, ProductDetails>) {
        // Display price
        productDetailsMap[productId]?.let { productDetails ->
            if (lifetime) {
                getPriceAmountAndCurrency(productDetails)?.let { priceAndCurrency ->
                    val formattedRegularPrice = getFormattedPrice(productDetails)
                    val formattedPrices =
                        context.formatYearlyPriceSpannable(
                            formattedRegularPrice,
                            priceAndCurrency,
                        )
                    binding.valueFour.text = formattedPrices.first
                    binding.valueThree.text = formattedPrices.second
                }
            } else {
                val (salePrice, regularPrice) = getPriceRange(productDetails)
                getPriceAmountAndCurrency(productDetails)?.let { priceAndCurrency ->
                    val formattedPrices =
                        context.formatWeeklyAndSaleSpannable(
                            regularPrice,
                            salePrice,
                            priceAndCurrency,
                        )
                    binding.valueFour.text = formattedPrices.first
                    binding.valueThree.text = formattedPrices.second
                }
            }
        }
        ProductDetailsHolder.setProductDetails(productDetailsMap)
    }
    //endregion

    /**
     * Dismisses the dialog if it exists and the host activity is still alive.
     */
    fun dismiss() {
        // Only a live Activity host gets dismissed; with any other context the dialog stays up and
        // showing is left as it was.
        dialog?.let {
            if (context is Activity && !context.isFinishing && !context.isDestroyed) {
                it.dismiss()
                showing = false
            }
        }
    }

    /**
     * Returns true if the dialog is currently shown on screen.
     */
    fun isShowing() = showing

    /**
     * Sets the dialog's showing status.
     *
     * @param showing true if the dialog is shown, false otherwise
     */
    fun setShowing(showing: Boolean) {
        // Lets callers bring the flag back in line when the dialog closes without dismiss()
        // clearing it.
        this.showing = showing
    }

    /**
     * Displays the dialog after fetching the current sale stage and binding all UI content.
     */
    fun show() {
        // Remember when the dialog was last shown
        PreferenceHelper.setLastPurchaseDialogTime(context, System.currentTimeMillis())

        // Skip if no product details available
        if (ProductDetailsHolder.getProductDetails().isEmpty() &&
            !ProductDetailsHolder.getProductDetails().containsKey(productId)
        ) {
            // Nothing is shown and no callback fires here, but the last-shown time has already
            // been recorded above.
            return
        }

        // The 3-day offer starts the first time the dialog gets this far.
        if (PreferenceHelper.getOfferStartTime(context) == 0L) {
            PreferenceHelper.setOfferStartTime(context, System.currentTimeMillis())
        }

        // Resolve current active stage and target end time
        val (stage, timePair) = SaleStageProvider.getCurrentStage(context)
        // No active stage is reported through userDismissCallback, the same path the close button
        // takes.
        if (stage == null || timePair == null) {
            userDismissCallback.invoke()
            return
        }
        val targetMillis = timePair.second

        try {
            // Ensure the dialog view is not still attached to a parent
            (rootView?.parent as ViewGroup?)?.removeView(rootView)
            createDialog()
        } catch (e: NullPointerException) {
            createDialog()
        }

        // Content is bound before create(), so the reused root view is fully styled before the new
        // window takes it.
        bindDialogContent(stage, targetMillis)

        // Create and show the AlertDialog
        dialog = dialogBuilder?.create()
        dialog?.apply {
            // Must be called before show() adds the content to the window.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            // A transparent window background lets the stage's own background image set the
            // visible shape.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Back press and outside taps cannot close it; only the close button, the countdown
            // ending or dismiss() can.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }

        // Set only after show(), so isShowing() stays false after every early return above.
        showing = true
    }
}
