package ui.span

import android.graphics.Paint.FontMetricsInt
import android.text.Spanned
import android.text.style.LineHeightSpan
import kotlin.math.roundToInt

class FixedLineHeightSpan(
    private val topPad: Int,
    private val lineHeight: Int
) : LineHeightSpan {
    /**
     * Unmodified metrics of the first line of the current paragraph. They stay -1 until the first
     * save.
     */
    private var savedAscent = -1
    private var savedDescent = -1
    private var savedTop = -1
    private var insideSpan = false

    private fun restoreMetrics(fm: FontMetricsInt) {
        fm.apply {
            ascent = savedAscent
            descent = savedDescent
            top = savedTop
        }
    }

    private fun saveMetrics(fm: FontMetricsInt) {
        fm.apply {
            savedAscent = ascent
            savedDescent = descent
            savedTop = top
        }
    }

    /**
     * Scales the line so that descent - ascent equals [lineHeight] px.
     */
    private fun scaleAscent(fm: FontMetricsInt) {
        if (lineHeight <= 0) return

        val oriHeight = fm.descent - fm.ascent
        if (oriHeight <= 0) return

        // Example: descent 10 and ascent -40 (height 50) with lineHeight 60 give ratio 1.2,
        // descent 12 and ascent -48. Ascent is taken from the rounded descent, so the height is
        // exactly lineHeight.
        val ratio = lineHeight * 1f / oriHeight
        fm.descent = (fm.descent * ratio).roundToInt()
        fm.ascent = fm.descent - lineHeight
    }

    /**
     * Raises the ascent and top of a line by [topPad] px.
     */
    private fun shrinkTop(fm: FontMetricsInt) {
        if (topPad <= 0) return
        fm.ascent -= topPad
        fm.top -= topPad
    }

    override fun chooseHeight(
        text: CharSequence?,
        start: Int,
        end: Int,
        spanstartv: Int,
        v: Int,
        fm: FontMetricsInt
    ) {
        if (text !is Spanned) return
        val spanStart = text.getSpanStart(this)
        val spanEnd = text.getSpanEnd(this)

        // Restoring first keeps later lines from scaling metrics that were already changed.
        if (insideSpan) {
            // A following line of the same paragraph: start again from the saved metrics.
            restoreMetrics(fm)
        } else if (start >= spanStart) {
            // First line of a paragraph inside the span: remember its original metrics.
            insideSpan = true
            saveMetrics(fm)
        }

        if (start >= spanStart && end <= spanEnd) {
            // All text of the line is inside the span.
            scaleAscent(fm)
        }

        // This runs after scaleAscent, so the first line of the span ends up topPad px taller than
        // lineHeight.
        if (start <= spanStart && spanStart <= end) {
            // The span starts on this line.
            shrinkTop(fm)
        }

        // A newline ends the paragraph, so the next call saves fresh metrics instead of restoring
        // old ones.
        val range = text.subSequence(start, end)
        if (range.toString().contains("\n")) {
            insideSpan = false
        }
    }
}
