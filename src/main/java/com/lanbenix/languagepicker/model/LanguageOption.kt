package com.lanbenix.languagepicker.model

import java.util.Locale

/**
 * One language the picker offers: its locale, the locale's tag (also the flag file's name) and its
 * name written in that language.
 */
data class LanguageOption(
    val locale: Locale,
    val languageTag: String,
    val languageName: String
)
