package com.lanbenix.billing.ext

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

/**
 * Text takes checkedColor while the state attribute is set and uncheckedColor otherwise. A negated
 * attribute in a state set matches when that state is absent.
 */
fun TextView.setStateTextColor(
    @AttrRes attrIsChecked: Int,
    @ColorInt checkedColor: Int,
    @ColorInt uncheckedColor: Int,
) {
    // Order matters: ColorStateList uses the first state set that matches, and the two sets here
    // exclude each other.
    setTextColor(
        ColorStateList(
            arrayOf(
                intArrayOf(attrIsChecked),
                intArrayOf(-attrIsChecked),
            ),
            intArrayOf(
                checkedColor,
                uncheckedColor,
            ),
        ),
    )
}

fun TextView.setStateTextColorFromResources(
    @AttrRes attrIsChecked: Int,
    @ColorRes colorChecked: Int,
    @ColorRes colorUnchecked: Int,
) {
    // Colors are resolved once, at call time, from the view's current context.
    setTextColor(
        ColorStateList(
            arrayOf(
                intArrayOf(attrIsChecked),
                intArrayOf(-attrIsChecked),
            ),
            intArrayOf(
                ContextCompat.getColor(context, colorChecked),
                ContextCompat.getColor(context, colorUnchecked),
            ),
        ),
    )
}

// The absolute icon setters below pick the drawable slot from the configuration's layout
// direction; the relative one lets the framework mirror it.

fun TextView.setRelativeStartIconRes(
    @DrawableRes resId: Int,
) {
    // The relative setter already mirrors start and end, so the icon goes in the start slot in
    // either direction and no direction check is needed.
    setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0)
}

fun TextView.setRelativeStartIcon(drawable: Drawable?) {
    // These setters use absolute left and right slots. Under RTL the drawable is drawn on the
    // right, the reading start; otherwise it is drawn on the left.
    if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    } else {
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}

fun TextView.setStartIconRes(
    @DrawableRes resId: Int,
) {
    // The absolute slot is picked by hand: right under RTL, left otherwise, so the icon sits at
    // the reading start.
    if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0)
    } else {
        setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
    }
}

fun TextView.setStartIcon(drawable: Drawable?) {
    if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    } else {
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}

fun TextView.setRelativeTopIconRes(
    @DrawableRes resId: Int,
) = setCompoundDrawablesRelativeWithIntrinsicBounds(0, resId, 0, 0)

fun TextView.setTopIcon(drawable: Drawable?) =
    setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)

/**
 * Emits the current text when collection begins, then each change. Cancelling collection removes
 * the watcher.
 */
fun EditText.textChanges(): Flow<CharSequence?> =
    callbackFlow<CharSequence?> {
        val listener = ChannelTextWatcher(channel)
        addTextChangedListener(listener)
        // Without awaitClose the flow would complete right away, and the listener would stay
        // attached to the view.
        awaitClose { removeTextChangedListener(listener) }
    }.onStart { emit(text) }
