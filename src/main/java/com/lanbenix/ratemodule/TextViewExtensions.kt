/*
 * Loads a drawable resource through Glide and sets it as the left or top compound drawable of an
 * AppCompatTextView. The load is asynchronous, so the icon appears after the call returns.
 */
package com.lanbenix.ratemodule

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

fun AppCompatTextView.loadLeftDrawable(context: Context, drawableResId: Int) {
    Glide.with(context).load(drawableResId).into(object : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // Intrinsic bounds size the drawable by its own width and height, and the other three
            // sides are cleared.
            setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
        }

        // Nothing is done when the load is cleared, so the last drawable that was set stays on the
        // view.
        override fun onLoadCleared(placeholder: Drawable?) {

        }

    })
}

fun AppCompatTextView.loadTopDrawable(context: Context, drawableResId: Int) {
    Glide.with(context).load(drawableResId).into(object : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            setCompoundDrawablesWithIntrinsicBounds(null, resource, null, null)
        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }

    })
}
