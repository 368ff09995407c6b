/*
 * Builds and shows a two-step rating dialog on a single lazily inflated layout. The first step is
 * a row of three rating choices. The second is a panel whose title, subtitle, highlighted rating
 * and single action button change with the chosen rating. Public setters style the views and
 * return the dialog for chaining; the icon, tint and text-color setters also keep their values in
 * fields so initialize() can reapply them. show() resets the layout to the first row, wires every
 * click listener, builds a new AlertDialog from builder and displays it, and each action button
 * then runs its RateHelper call, onFeedbackComplete and dismissal in that order.
 */
package com.lanbenix.ratemodule

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import databinding.RateDialogBinding

/**
 * Keeps the caller's Context for inflation, resource lookup and RateHelper calls; appId is used
 * only by the give button, and onFeedbackComplete runs once per action-button tap, before
 * dismissal.
 */
class RateDialog(
    private val context: Context,
    private val appId: String,
    private val onFeedbackComplete: () -> Unit
) {

    companion object {
        /**
         * Equivalent to calling the constructor, so setters can be chained off the result before
         * show().
         */
        fun create(
            context: Context,
            appId: String,
            onFeedbackComplete: () -> Unit
        ): RateDialog {
            return RateDialog(context, appId, onFeedbackComplete)
        }
    }

    /**
     * Inflated on first access, which may be a setter call made before show(). The same view tree
     * is reused for every show(), so styling persists across dialogs, and the root must be
     * detached from an earlier dialog before it is attached again.
     */
    private val binding: RateDialogBinding by lazy {
        RateDialogBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Drawable resource ids (bad, good, excellent). They are drawn as top icons on both rating
     * rows, and initialize() re-applies them through setRatingIcons().
     */
    private var ratingIcons: Triple<Int, Int, Int>? = Triple(
        R.drawable.rate_bad_icon,
        R.drawable.rate_good_icon,
        R.drawable.rate_excellent_icon
    )

    /**
     * Left icons for the ask, send and give buttons, in that order, kept so initialize() can
     * reapply them.
     */
    private var buttonIcons: Triple<Int, Int, Int>? = Triple(
        R.drawable.rate_ask_icon,
        R.drawable.rate_send_icon,
        R.drawable.rate_give_icon
    )

    /**
     * Compound-drawable tint for the first rating row; when null is applied, the tint is cleared.
     */
    private var firstTint: ColorStateList? = ContextCompat.getColorStateList(
        context,
        R.color.bg_color
    )

    /**
     * Compound-drawable tint for the second rating row, whose selected item changes with the
     * state.
     */
    private var secondTint: ColorStateList? = ContextCompat.getColorStateList(
        context,
        R.color.ask_bg
    )

    /**
     * Text colors for the second rating row; a selector here can follow the isSelected flags set
     * by the show*State methods.
     */
    private var textColors: ColorStateList? = ContextCompat.getColorStateList(
        context,
        R.color.text_color
    )

    /**
     * Public and replaceable; if it is set to null, show() leaves dialog null and nothing appears.
     */
    var builder: AlertDialog.Builder? = AlertDialog.Builder(context)
    /**
     * Replaced by a new dialog on each show(); it stays null until the first show().
     */
    var dialog: AlertDialog? = null

    /**
     * Excellent path: hides the first row, shows the give texts with only btnGive, and selects
     * tvExcellent so the second row mirrors the choice. For example, tapping tvExcellent on either
     * row lands here, and btnGive then opens the store listing.
     */
    private fun showGiveState() {
        binding.contentFirst.askLayout.visibility = View.GONE
        binding.contentSecond.stateLayout.visibility = View.VISIBLE
        binding.contentSecond.title.text = context.getString(R.string.give_title)
        binding.contentSecond.subtitle.text = context.getString(R.string.give_subtitle)
        binding.contentSecond.btnAsk.visibility = View.GONE
        binding.contentSecond.btnSend.visibility = View.GONE
        binding.contentSecond.btnGive.visibility = View.VISIBLE
        binding.contentSecond.tvBad.isSelected = false
        binding.contentSecond.tvGood.isSelected = false
        binding.contentSecond.tvExcellent.isSelected = true
    }

    /**
     * Good path: the same layout switch with the send texts, only btnSend visible and tvGood
     * selected.
     */
    private fun showSendState() {
        binding.contentFirst.askLayout.visibility = View.GONE
        binding.contentSecond.stateLayout.visibility = View.VISIBLE
        binding.contentSecond.title.text = context.getString(R.string.send_title)
        binding.contentSecond.subtitle.text = context.getString(R.string.send_subtitle)
        binding.contentSecond.btnAsk.visibility = View.GONE
        binding.contentSecond.btnSend.visibility = View.VISIBLE
        binding.contentSecond.btnGive.visibility = View.GONE
        binding.contentSecond.tvBad.isSelected = false
        binding.contentSecond.tvGood.isSelected = true
        binding.contentSecond.tvExcellent.isSelected = false
    }

    /**
     * Bad path: ask texts, only btnAsk visible and tvBad selected. Every state sets all three
     * buttons and all three selected flags, so switching states on the second row leaves nothing
     * from the previous one.
     */
    private fun showAskState() {
        binding.contentFirst.askLayout.visibility = View.GONE
        binding.contentSecond.stateLayout.visibility = View.VISIBLE
        binding.contentSecond.title.text = context.getString(R.string.ask_title)
        binding.contentSecond.subtitle.text = context.getString(R.string.ask_subtitle)
        binding.contentSecond.btnAsk.visibility = View.VISIBLE
        binding.contentSecond.btnSend.visibility = View.GONE
        binding.contentSecond.btnGive.visibility = View.GONE
        binding.contentSecond.tvBad.isSelected = true
        binding.contentSecond.tvGood.isSelected = false
        binding.contentSecond.tvExcellent.isSelected = false
    }

    /**
     * Runs on every show(), so a reopened dialog starts at the rating row even if the last one
     * ended on the second panel, with stored styling applied again.
     */
    private fun initialize() {
        // setView only records the view on the builder; it is attached when the dialog is created
        // and shown, so detaching it afterwards is still in time.
        builder?.setView(binding.root)

        // Clean parent if exist
        val parent = binding.root.parent
        // A view that still has a parent from an earlier dialog would throw when it is added
        // again, so the root is detached first.
        if (parent != null)
            (parent as ViewGroup).removeView(binding.root)

        // Every show starts on the first row with the second panel hidden.
        binding.contentFirst.askLayout.visibility = View.VISIBLE
        binding.contentSecond.stateLayout.visibility = View.GONE

        // Rating Colors
        ratingIcons?.let {
            this.setRatingIcons(it.first, it.second, it.third)
        }

        buttonIcons?.let {
            this.setSecondButtonIcons(it.first, it.second, it.third)
        }

        // Nullable values are passed through as stored; setSecondTextColor skips null and leaves
        // earlier colors in place.
        this.setFirstTint(firstTint)
        this.setSecondTint(secondTint)
        this.setSecondTextColor(textColors)

        // Action Listeners
        binding.contentFirst.tvBad.setOnClickListener { onFirstBadClick(it) }
        binding.contentFirst.tvGood.setOnClickListener { onFirstGoodClick(it) }
        binding.contentFirst.tvExcellent.setOnClickListener { onFirstExcellentClick(it) }

        // Second-row taps only switch state without closing, so the user can change the rating
        // before choosing an action.
        binding.contentSecond.tvBad.setOnClickListener { onSecondBadClick(it) }
        binding.contentSecond.tvGood.setOnClickListener { onSecondGoodClick(it) }
        binding.contentSecond.tvExcellent.setOnClickListener { onSecondExcellentClick(it) }

        // Only these three buttons invoke onFeedbackComplete; closing the dialog any other way
        // does not.
        binding.contentSecond.btnAsk.setOnClickListener { onAskClick(it) }
        binding.contentSecond.btnSend.setOnClickListener { onSendClick(it) }
        binding.contentSecond.btnGive.setOnClickListener { onGiveClick(it) }
    }

    /**
     * Ask and send both call RateHelper.sendFeedbackEmail; the callback runs before dismissal.
     */
    private fun onAskClick(view: View) {
        RateHelper.sendFeedbackEmail(context)
        onFeedbackComplete.invoke()
        dismissDialog()
    }

    private fun onSendClick(view: View) {
        RateHelper.sendFeedbackEmail(context)
        onFeedbackComplete.invoke()
        dismissDialog()
    }

    /**
     * Passes appId to RateHelper.openStoreListing, then follows the same callback-then-dismiss
     * order.
     */
    private fun onGiveClick(view: View) {
        RateHelper.openStoreListing(context, appId)
        onFeedbackComplete.invoke()
        dismissDialog()
    }

    /**
     * First-row taps map one-to-one onto the states: bad to ask, good to send, excellent to give.
     */
    private fun onFirstBadClick(view: View) {
        showAskState()
    }

    private fun onFirstGoodClick(view: View) {
        showSendState()
    }

    private fun onFirstExcellentClick(view: View) {
        showGiveState()
    }

    private fun onSecondBadClick(view: View) {
        showAskState()
    }

    private fun onSecondGoodClick(view: View) {
        showSendState()
    }

    private fun onSecondExcellentClick(view: View) {
        showGiveState()
    }

    /**
     * Affects only the second panel's action buttons; initialize() does not reset this, so the
     * value set here persists across shows.
     */
    fun setSecondAllCaps(allCaps: Boolean): RateDialog {
        binding.contentSecond.btnAsk.isAllCaps = allCaps
        binding.contentSecond.btnSend.isAllCaps = allCaps
        binding.contentSecond.btnGive.isAllCaps = allCaps
        return this
    }

    fun setSecondBackground(resId: Int): RateDialog {
        binding.contentSecond.btnAsk.setBackgroundResource(resId)
        binding.contentSecond.btnSend.setBackgroundResource(resId)
        binding.contentSecond.btnGive.setBackgroundResource(resId)
        return this
    }

    /**
     * Stores the ids so initialize() reapplies them, then gives first, second and third to ask,
     * send and give respectively.
     */
    fun setSecondButtonIcons(first: Int, second: Int, third: Int): RateDialog {
        buttonIcons = Triple(first, second, third)
        binding.contentSecond.btnAsk.loadLeftDrawable(context, first)
        binding.contentSecond.btnSend.loadLeftDrawable(context, second)
        binding.contentSecond.btnGive.loadLeftDrawable(context, third)
        return this
    }

    fun setSecondButtonTextColor(color: Int): RateDialog {
        binding.contentSecond.btnAsk.setTextColor(color)
        binding.contentSecond.btnSend.setTextColor(color)
        binding.contentSecond.btnGive.setTextColor(color)
        return this
    }

    /**
     * style is a Typeface style constant; the default 0 is Typeface.NORMAL.
     */
    fun setSecondButtonTypeface(typeface: Typeface?, style: Int = 0): RateDialog {
        binding.contentSecond.btnAsk.setTypeface(typeface, style)
        binding.contentSecond.btnSend.setTypeface(typeface, style)
        binding.contentSecond.btnGive.setTypeface(typeface, style)
        return this
    }

    fun setSecondTitleColor(color: Int): RateDialog {
        binding.contentSecond.title.setTextColor(color)
        return this
    }

    fun setSecondTitleTypeface(typeface: Typeface?, style: Int = 0): RateDialog {
        binding.contentSecond.title.setTypeface(typeface, style)
        return this
    }

    fun setSecondSubtitleColor(color: Int): RateDialog {
        binding.contentSecond.subtitle.setTextColor(color)
        return this
    }

    fun setSecondSubtitleTypeface(typeface: Typeface?, style: Int = 0): RateDialog {
        binding.contentSecond.subtitle.setTypeface(typeface, style)
        return this
    }

    /**
     * Stores the tint for initialize() and applies it to the first row's compound drawables.
     */
    fun setFirstTint(tint: ColorStateList?): RateDialog {
        firstTint = tint
        TextViewCompat.setCompoundDrawableTintList(binding.contentFirst.tvBad, tint)
        TextViewCompat.setCompoundDrawableTintList(binding.contentFirst.tvGood, tint)
        TextViewCompat.setCompoundDrawableTintList(binding.contentFirst.tvExcellent, tint)
        return this
    }

    fun setFirstButtonTextColor(color: Int): RateDialog {
        binding.contentFirst.tvBad.setTextColor(color)
        binding.contentFirst.tvGood.setTextColor(color)
        binding.contentFirst.tvExcellent.setTextColor(color)
        return this
    }

    fun setFirstTitleColor(color: Int): RateDialog {
        binding.contentFirst.title.setTextColor(color)
        return this
    }

    fun setFirstTitleTypeface(typeface: Typeface?, style: Int = 0): RateDialog {
        binding.contentFirst.title.setTypeface(typeface, style)
        return this
    }

    /**
     * Each id is used on both rows, so first is the bad icon in the first row and in the second.
     */
    fun setRatingIcons(first: Int, second: Int, third: Int): RateDialog {
        ratingIcons = Triple(first, second, third)
        binding.contentFirst.tvBad.loadTopDrawable(context, first)
        binding.contentFirst.tvGood.loadTopDrawable(context, second)
        binding.contentFirst.tvExcellent.loadTopDrawable(context, third)

        binding.contentSecond.tvBad.loadTopDrawable(context, first)
        binding.contentSecond.tvGood.loadTopDrawable(context, second)
        binding.contentSecond.tvExcellent.loadTopDrawable(context, third)
        return this
    }

    /**
     * Applies to the rating items of both rows, unlike the typeface setters that target a single
     * step.
     */
    fun setButtonTypeface(typeface: Typeface?, style: Int = 0): RateDialog {
        binding.contentFirst.tvBad.setTypeface(typeface, style)
        binding.contentFirst.tvGood.setTypeface(typeface, style)
        binding.contentFirst.tvExcellent.setTypeface(typeface, style)

        binding.contentSecond.tvBad.setTypeface(typeface, style)
        binding.contentSecond.tvGood.setTypeface(typeface, style)
        binding.contentSecond.tvExcellent.setTypeface(typeface, style)

        return this
    }

    fun setSecondTint(tint: ColorStateList?): RateDialog {
        secondTint = tint
        TextViewCompat.setCompoundDrawableTintList(binding.contentSecond.tvBad, tint)
        TextViewCompat.setCompoundDrawableTintList(binding.contentSecond.tvGood, tint)
        TextViewCompat.setCompoundDrawableTintList(binding.contentSecond.tvExcellent, tint)
        return this
    }

    /**
     * A null argument is stored too, so initialize() also skips it, while the current text colors
     * stay as they were.
     */
    fun setSecondTextColor(colors: ColorStateList?): RateDialog {
        textColors = colors
        colors?.let {
            binding.contentSecond.tvBad.setTextColor(it)
            binding.contentSecond.tvGood.setTextColor(it)
            binding.contentSecond.tvExcellent.setTextColor(it)
        }
        return this
    }

    /**
     * Colors both the top title and the second panel's title, while setTitleTypeface touches only
     * the top title.
     */
    fun setTitleTextColor(color: Int): RateDialog {
        binding.title.setTextColor(color)
        binding.contentSecond.title.setTextColor(color)
        return this
    }

    fun setTitleTypeface(typeface: Typeface?, style: Int = 0): RateDialog {
        binding.title.setTypeface(typeface, style)
        return this
    }

    /**
     * Each call builds a new AlertDialog from the same builder and the same reused binding root.
     */
    fun show() {
        try {
            // If this detach throws NullPointerException, the catch still runs initialize(), so
            // the reset and listeners are in place before create() on either path.
            val parent = binding.root.parent
            if (parent != null)
                (parent as ViewGroup).removeView(binding.root)
            initialize()
        } catch (e: NullPointerException) {
            initialize()
        }

        dialog = builder?.create()
        // Requested before show(), since window features must be set before the content is
        // installed.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A transparent window background lets the layout's own background show in place of the
        // default dialog background.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.show()
    }

    /**
     * Does nothing if show() was never called.
     */
    private fun dismissDialog() {
        dialog?.dismiss()
    }

    /**
     * Reports false when no dialog has been created yet.
     */
    fun isShowing(): Boolean {
        return dialog?.isShowing ?: false
    }
}
