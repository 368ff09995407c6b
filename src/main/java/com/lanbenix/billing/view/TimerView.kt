/*
 * Shows a countdown as four pairs of text cells inside a ConstraintLayout. Every constructor
 * inflates TimerCellsBinding first; when XML attributes are given, they also style the card
 * backgrounds, text sizes, colors and header visibility. startCountDown runs a coroutine job
 * through the countDownTimer extension, splits each tick with splitDuration and writes one digit
 * into each cell. pause() and resume() flip a flag that the job receives as a lambda. The public
 * setters restyle the cells after construction and depend on binding, which every constructor sets
 * before anything else.
 */
package com.lanbenix.billing.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.billing.ui.TimerCellsBinding
import com.lanbenix.billing.R
import com.lanbenix.billing.ext.countDownTimer
import com.lanbenix.billing.ext.splitDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Suppresses the lint warning about assigning literal text, such as the "0" digits, to the cells.
 */
@SuppressLint("SetTextI18n")
class TimerView : ConstraintLayout {

    /**
     * With no AttributeSet there is nothing to style, so only the layout is inflated.
     * outlineRadius stays null, and the layout's own sizes, colors and title visibility remain.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initAttributes(attributeSet)
    }

    /**
     * initAttributes reads attributes with style defaults of 0, so defStyleAttr reaches only the
     * superclass.
     */
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attributeSet, defStyleAttr
    ) {
        initAttributes(attributeSet)
    }

    /**
     * The only countdown this view drives. startCountDown cancels the old job before assigning a
     * new one.
     */
    private var countDownJob: Job? = null
    /**
     * Read through the isPaused lambda passed to countDownTimer, so a job that is already running
     * sees later pause() and resume() calls.
     */
    private var isPaused = false

    /**
     * Assigned in initView, which every constructor reaches before any other member touches the
     * binding.
     */
    private lateinit var binding: TimerCellsBinding
    /**
     * Set from cornerRadius (4 px by default) whenever attributes are read, even when no card
     * background is built.
     */
    private var outlineRadius: Int? = null

    private fun initView() {
        // attachToRoot is false because the root is added explicitly on the next line; without
        // addView the cells would never be shown.
        binding = TimerCellsBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    private fun initAttributes(attributeSet: AttributeSet?) {
        initView()
        val styledAttributes = context.theme.obtainStyledAttributes(
            attributeSet, R.styleable.Bl_TimerView, 0, 0
        )
        styledAttributes.apply {
            setOutlineUI(styledAttributes)
            setCellTextSize(styledAttributes)
            setCellTextColor(styledAttributes)
            setTitleVisibility(styledAttributes)
        }
        // Recycled only after all four readers are done, since the array must not be read after
        // recycling.
        styledAttributes.recycle()
    }

    private fun setTitleVisibility(typedArray: TypedArray) {
        // Defaults to false, so the four unit titles are GONE unless showTitles is set.
        val showTitles = typedArray.getBoolean(
            R.styleable.Bl_TimerView_showTitles, false
        )
        binding.tvDayTitle.visibility = if (showTitles) VISIBLE else GONE
        binding.tvHourTitle.visibility = if (showTitles) VISIBLE else GONE
        binding.tvMinTitle.visibility = if (showTitles) VISIBLE else GONE
        binding.tvSecTitle.visibility = if (showTitles) VISIBLE else GONE
    }

    private fun setCellTextColor(typedArray: TypedArray) {
        // Both colors fall back to white when the attributes are absent. The pair is then applied
        // through the public applyTextColors.
        val cellTextColor = typedArray.getColor(
            R.styleable.Bl_TimerView_cellTextColor, Color.WHITE
        )
        val cellHeaderTextColor = typedArray.getColor(
            R.styleable.Bl_TimerView_headerTextColor, Color.WHITE
        )
        applyTextColors(cellTextColor, cellHeaderTextColor)
    }

    private fun setCellTextSize(typedArray: TypedArray) {
        // The fallback of 14 is raw pixels, not sp. Each size is applied with COMPLEX_UNIT_PX, so
        // it is used exactly as resolved.
        val cellTextSize = typedArray.getDimensionPixelSize(
            R.styleable.Bl_TimerView_cellTextSize, 14
        ).toFloat()

        val headerTextSize = typedArray.getDimensionPixelSize(
            R.styleable.Bl_TimerView_headerTextSize, 14
        ).toFloat()

        val separatorTextSize = typedArray.getDimensionPixelSize(
            R.styleable.Bl_TimerView_separatorTextSize, 14
        ).toFloat()

        // All eight digit cells share cellTextSize.
        binding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellTextSize)
        binding.subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellTextSize)
        binding.discountView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellTextSize)
        binding.badgeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellTextSize)
        binding.originalPriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellTextSize)
        binding.featureOneView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellTextSize)
        binding.featureThreeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellTextSize)
        binding.featureFourView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellTextSize)

        // footerView, termsView and noteView take separatorTextSize instead.
        binding.footerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, separatorTextSize)
        binding.termsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, separatorTextSize)
        binding.noteView.setTextSize(TypedValue.COMPLEX_UNIT_PX, separatorTextSize)

        binding.tvDayTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize)
        binding.tvHourTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize)
        binding.tvMinTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize)
        binding.tvSecTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize)
    }

    private fun setOutlineUI(typedArray: TypedArray) {
        // A bgColor of 0, whether missing or set to fully transparent, skips the card styling and
        // leaves the layout's own backgrounds in place.
        val bgColor = typedArray.getColor(R.styleable.Bl_TimerView_bgColor, 0)
        val outlineColor = typedArray.getColor(R.styleable.Bl_TimerView_outlineColor, 0)
        // Stroke width defaults to 1 px.
        val outlineWidth = typedArray.getDimensionPixelSize(R.styleable.Bl_TimerView_strokeWidth, 1)
        outlineRadius = typedArray.getDimensionPixelSize(R.styleable.Bl_TimerView_cornerRadius, 4)
        if (bgColor == 0) return
        // One drawable instance is shared by all four cards, so changing it later alters every
        // card at once.
        val cardBackground = GradientDrawable()
        cardBackground.setStroke(outlineWidth, outlineColor)
        cardBackground.setColor(bgColor)
        // outlineRadius was assigned before the early return, so the non-null assertion holds
        // here.
        cardBackground.cornerRadius = outlineRadius!!.toFloat()
        binding.weeklyCard.background = cardBackground
        binding.monthlyCard.background = cardBackground
        binding.yearlyCard.background = cardBackground
        binding.lifetimeCard.background = cardBackground
    }

    fun cancelCountDown() {
        // Does nothing when no countdown has been started.
        countDownJob?.cancel()
    }

    fun pause() {
        // Only flips the flag; the running job sees the change through the isPaused lambda.
        isPaused = true
    }

    fun resume() {
        isPaused = false
    }

    /**
     * The eight digit cells plus footerView, termsView and noteView take cellTextColor; the four
     * unit titles take headerTextColor. setCellTextColor calls this during construction, and
     * callers can call it again later.
     */
    fun applyTextColors(cellTextColor: Int, headerTextColor: Int) {
        binding.titleView.setTextColor(cellTextColor)
        binding.subtitleView.setTextColor(cellTextColor)
        binding.footerView.setTextColor(cellTextColor)

        binding.tvDayTitle.setTextColor(headerTextColor)
        binding.discountView.setTextColor(cellTextColor)
        binding.badgeView.setTextColor(cellTextColor)
        binding.termsView.setTextColor(cellTextColor)

        binding.tvHourTitle.setTextColor(headerTextColor)
        binding.originalPriceView.setTextColor(cellTextColor)
        binding.featureOneView.setTextColor(cellTextColor)
        binding.noteView.setTextColor(cellTextColor)

        binding.tvMinTitle.setTextColor(headerTextColor)
        binding.featureThreeView.setTextColor(cellTextColor)
        binding.featureFourView.setTextColor(cellTextColor)
        binding.tvSecTitle.setTextColor(headerTextColor)
    }

    fun startCountDown(
        durationInMillis: Long,
        uiScope: CoroutineScope,
        onTimerFinished: () -> Unit,
        onTimerInterval: () -> Unit
    ) {
        // Cancels any earlier countdown so only the new job updates the cells.
        countDownJob?.cancel()
        // The four values from splitDuration map to cell pairs in order: first to
        // titleView/subtitleView, second to discountView/badgeView, third to
        // originalPriceView/featureOneView, fourth to featureThreeView/featureFourView. After each
        // tick's cells are written, onTimerInterval runs. onFinish sets all eight cells to "0"
        // before calling onTimerFinished.
        countDownJob = uiScope.countDownTimer(
            durationInMillis = durationInMillis,
            onTick = { tick ->
                // Each unit is shown in two cells: the first digit (only above 9) and the last digit.
                val split = tick.splitDuration()
                if (split.first > 9) {
                    // The first cell takes the leading character of the decimal string: 27 gives
                    // "2" and 10 gives "1", while any value up to 9 gives "0". For 123 the pair
                    // shows "1" and "3", with the middle digit dropped.
                    binding.titleView.text = split.first.toString().first().toString()
                } else {
                    binding.titleView.text = "0"
                }
                if (split.first > 0) {
                    // The second cell takes the last character: 27 gives "7" and 5 gives "5".
                    // Values of 0 or below give "0", so a negative value shows "0" in both cells.
                    binding.subtitleView.text = split.first.toString().last().toString()
                } else {
                    binding.subtitleView.text = "0"
                }

                if (split.second > 9) {
                    // The second value follows the same two-cell rule; for example, 5 shows "0"
                    // then "5".
                    binding.discountView.text = split.second.toString().first().toString()
                } else {
                    binding.discountView.text = "0"
                }
                if (split.second > 0) {
                    binding.badgeView.text = split.second.toString().last().toString()
                } else {
                    binding.badgeView.text = "0"
                }

                if (split.third > 9) {
                    // The third value also follows that rule; for example, 40 shows "4" then "0".
                    binding.originalPriceView.text = split.third.toString().first().toString()
                } else {
                    binding.originalPriceView.text = "0"
                }
                if (split.third > 0) {
                    binding.featureOneView.text = split.third.toString().last().toString()
                } else {
                    binding.featureOneView.text = "0"
                }

                if (split.fourth > 9) {
                    // The fourth value follows it too; for example, 0 shows "0" in both cells.
                    binding.featureThreeView.text = split.fourth.toString().first().toString()
                } else {
                    binding.featureThreeView.text = "0"
                }
                if (split.fourth > 0) {
                    binding.featureFourView.text = split.fourth.toString().last().toString()
                } else {
                    binding.featureFourView.text = "0"
                }

                onTimerInterval()
            },
            onFinish = {
                binding.titleView.text = "0"
                binding.subtitleView.text = "0"
                binding.discountView.text = "0"
                binding.badgeView.text = "0"
                binding.originalPriceView.text = "0"
                binding.featureOneView.text = "0"
                binding.featureThreeView.text = "0"
                binding.featureFourView.text = "0"
                onTimerFinished()
            },
            isPaused = { isPaused }
        )
    }

    /**
     * One drawable is shared across six cells. titleView and subtitleView are not given it and
     * keep their current background. Unlike setOutlineUI, a bgColor of 0 is still applied.
     */
    fun setCellOutline(bgColor: Int, outlineColor: Int, strokeWidth: Int, cornerRadius: Int) {
        val drawable = GradientDrawable()
        drawable.setStroke(strokeWidth, outlineColor)
        drawable.setColor(bgColor)
        drawable.cornerRadius = cornerRadius.toFloat()
        binding.discountView.background = drawable
        binding.badgeView.background = drawable
        binding.originalPriceView.background = drawable
        binding.featureOneView.background = drawable
        binding.featureThreeView.background = drawable
        binding.featureFourView.background = drawable
    }

    fun setCellBackground(resId: Int) {
        // Unlike setCellOutline, this covers all eight digit cells, titleView and subtitleView
        // included.
        binding.titleView.setBackgroundResource(resId)
        binding.subtitleView.setBackgroundResource(resId)
        binding.discountView.setBackgroundResource(resId)
        binding.badgeView.setBackgroundResource(resId)
        binding.originalPriceView.setBackgroundResource(resId)
        binding.featureOneView.setBackgroundResource(resId)
        binding.featureThreeView.setBackgroundResource(resId)
        binding.featureFourView.setBackgroundResource(resId)
    }
}
