/*
 * Opens other apps for feedback and rating. sendFeedbackEmail builds a mailto URI from the
 * configured address and body, adds the app label as the subject, and shows an app chooser.
 * openStoreListing opens the app's store page through a market link and falls back to a web link.
 */
package com.lanbenix.ratemodule

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.core.net.toUri

object RateHelper {
    fun sendFeedbackEmail(context: Context) {
        // The body is percent-encoded so spaces and symbols survive inside the URI query.
        val uriString = "mailto:${context.getString(R.string.feedback_email)}?" +
                "body=${Uri.encode(context.getString(R.string.feedback_body))}"

        // Any failure while reading the label yields an empty name, and an empty name leaves the
        // subject out of the URI.
        val applicationName = try {
            val applicationInfo = context.applicationInfo
            val packageManager = context.packageManager
            applicationInfo
                .loadLabel(packageManager)
                .toString()
        } catch (_: Exception) {
            ""
        }

        // Add the subject line
        val uriStringWithSubject =
            if (!TextUtils.isEmpty(applicationName)) {
                "$uriString&subject=${Uri.encode(applicationName)}"
            } else {
                uriString
            }

        val emailIntent = Intent(
            Intent.ACTION_SENDTO,
            uriStringWithSubject.toUri()
        )

        val title = context.getString(R.string.send_feedback_title)
        val intent = Intent.createChooser(emailIntent, title)

        // Send the intent
        context.startActivity(intent)
    }


    fun openStoreListing(context: Context, appId: String) {
        if (appId.isEmpty()) {
            return
        }

        val uri = "market://details?id=$appId".toUri()
        val flags =
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT

        val goToMarket = Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(flags)
        }

        // When no app handles the market scheme, the same listing is opened as a web URL instead,
        // which a browser can handle.
        try {
            context.startActivity(goToMarket)
        } catch (_: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "http://play.google.com/store/apps/details?id=$appId".toUri()
                )
            )
        }
    }
}
