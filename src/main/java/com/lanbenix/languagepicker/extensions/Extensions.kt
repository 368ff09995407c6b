package com.lanbenix.languagepicker.extensions

import android.app.Activity
import android.view.WindowManager
import android.widget.TextView
import java.util.Locale

/** Lays the screen out full screen; called before the activity sets its content. */
fun Activity.setupActivity() {
    // The second argument is the mask, so only the fullscreen flag is changed.
    window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
}

fun TextView.applyText(text: String) {
    this.text = text
}

/** A language's own name starts lower case in many languages ("español"); the list shows it capitalised. */
fun String.displayLanguageName(locale: Locale): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
