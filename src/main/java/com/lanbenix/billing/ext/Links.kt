/*
 * Opens the privacy policy or terms page through an ACTION_VIEW intent, and shows a short toast
 * when no app can handle it.
 */
package com.lanbenix.billing.ext

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.lanbenix.billing.R

fun openPrivacyPolicy(context: Context) {
    try {
        // startActivity throws ActivityNotFoundException when nothing resolves the intent, and
        // that exception is caught below.
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://policies.example/privacy"),
            ),
        )
    } catch (e: ActivityNotFoundException) {
        // The user sees the browser-not-found message, and the stack trace is only printed to the
        // log.
        Toast.makeText(
            context,
            context.getString(R.string.browser_not_found),
            Toast.LENGTH_SHORT,
        ).show()
        e.printStackTrace()
    }
}

/**
 * Follows the same flow as openPrivacyPolicy, for the terms address.
 */
fun openTerms(context: Context) {
    try {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://policies.example/terms"),
            ),
        )
    } catch (e: ActivityNotFoundException) {
        Toast
            .makeText(
                context,
                context.getString(R.string.browser_not_found),
                Toast.LENGTH_SHORT,
            ).show()
        e.printStackTrace()
    }
}
