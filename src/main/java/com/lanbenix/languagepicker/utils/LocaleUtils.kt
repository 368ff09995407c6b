/*
 * Builds the app's list of selectable languages from the locale elements in the locales_config XML
 * resource, ordered against the device's system language preferences. Both option getters call
 * buildLocaleList, which calls getFilteredLocaleTags; that method merges getSystemLanguageTags
 * with readLocalesConfig, and each resulting locale becomes a LanguageOption. installLanguage asks
 * Play to install a language split and switches the app locale. getCurrentLocale reads that
 * per-app locale back.
 */
package com.lanbenix.languagepicker.utils

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import com.lanbenix.languagepicker.R
import com.lanbenix.languagepicker.extensions.displayLanguageName
import com.lanbenix.languagepicker.model.LanguageOption
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import java.io.IOException
import java.util.Locale
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

object LocaleUtils {
    /**
     * Used as the index at which system languages are inserted, not as a cap on the list length.
     */
    const val MAX_VISIBLE_LANGUAGES = 4

    /**
     * Returns system languages, best first.
     */
    private fun getSystemLanguageTags(): List<String> {
        val locales = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
        return locales.toLanguageTags().split(",")
    }

    /**
     * Builds the locale list from the app's available locales, with the matching system
     * languages placed at position `maxVisible` if it is > 0, otherwise placed first.
     */
    private fun buildLocaleList(context: Context, maxVisible: Int = 0): LocaleListCompat {
        val finalTags = getFilteredLocaleTags(context, maxVisible)
        return LocaleListCompat.forLanguageTags(finalTags.joinToString(","))
    }

    /**
     * Example: available [en, fr, de, es, it, ja] and system [fr-FR, en-US] give
     * availableSystemTags [fr-FR, en-US] and otherTags [de, es, it, ja]. With maxVisible 4 the
     * result is [de, es, it, ja, fr-FR, en-US]; with 0 it is [fr-FR, en-US, de, es, it, ja].
     */
    private fun getFilteredLocaleTags(context: Context, maxVisible: Int = 0): List<String> {
        val systemTags = getSystemLanguageTags()
        val availableTags = readLocalesConfig(context)

        // A system tag is kept in its full regional form when it begins with any configured tag,
        // so fr-FR is kept because fr is configured, and the system preference order is preserved.
        val availableSystemTags = systemTags.filter { systemTag ->
            availableTags.any { systemTag.startsWith(it) }
        }

        // Configured tags already covered by a kept system tag are dropped, so no language appears
        // twice.
        val otherTags = availableTags.filterNot { localeTag ->
            availableSystemTags.any { it.startsWith(localeTag) }
        }

        // If maxVisible > 0: system languages go in at index maxVisible (or at the end), otherwise they come first
        return if (maxVisible > 0) {
            val visibleTags = otherTags.toMutableList()
            visibleTags.addAll(
                if (maxVisible > otherTags.size) {
                    otherTags.size
                } else {
                    maxVisible
                }, availableSystemTags
            )
            visibleTags
        } else {
            availableSystemTags + otherTags
        }
    }

    private fun readLocalesConfig(context: Context): List<String> {
        val locales = mutableListOf<String>()
        val xml = context.resources.getXml(R.xml.locales_config)
        try {
            while (xml.eventType != XmlPullParser.END_DOCUMENT) {
                if (xml.eventType == XmlPullParser.START_TAG && xml.name == "locale") {
                    // The attribute is read by position, so the first attribute of each locale
                    // element must hold the language tag.
                    val localeTag = xml.getAttributeValue(0)
                    locales.add(localeTag)
                }
                xml.next()
            }
        } catch (e: XmlPullParserException) {
            // On a parse or read error the tags collected up to that point are still returned.
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            xml.close()
        }
        return locales
    }

    fun installLanguage(context: Context, locale: Locale, onCompleted: () -> Unit) {
        val request = SplitInstallRequest.newBuilder()
            .addLanguage(locale)
            .build()

        val splitInstallManager = SplitInstallManagerFactory.create(context)
        // The install runs asynchronously and its result is not observed, so the locale switch and
        // onCompleted run right after the request is submitted.
        splitInstallManager.startInstall(request)

        AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(locale))

        onCompleted()
    }

    fun getCurrentLocale(): Locale {
        val localeList = AppCompatDelegate.getApplicationLocales()
        // Can be empty if follow system language
        val currentLocale = if (!localeList.isEmpty) {
            localeList.get(0) ?: Locale.getDefault()
        } else {
            Locale.getDefault()
        }
        return currentLocale
    }

    /**
     * Get all available languages
     */
    fun getLanguageOptions(context: Context): List<LanguageOption> {
        val languageOptions = mutableListOf<LanguageOption>()
        val localeList = buildLocaleList(context)
        for (i in 0 until localeList.size()) {
            val locale = localeList[i]
            locale?.let {
                // getDisplayLanguage(it) names each language in that language itself, for example
                // français for French, before the displayLanguageName extension is applied.
                val languageName = it.getDisplayLanguage(it)
                    .displayLanguageName(it)
                languageOptions.add(
                    LanguageOption(
                        locale = it,
                        languageTag = it.toLanguageTag(),
                        languageName = languageName
                    )
                )
            }
        }
        return languageOptions
    }

    /**
     * Get top limited available languages
     */
    fun getTopLanguageOptions(context: Context): List<LanguageOption> {
        val languageOptions = mutableListOf<LanguageOption>()
        // With MAX_VISIBLE_LANGUAGES the system languages move after the first four configured
        // languages, and every language is still returned.
        val localeList = buildLocaleList(
            context,
            MAX_VISIBLE_LANGUAGES
        ) // Limited languages for top section
        for (i in 0 until localeList.size()) {
            val locale = localeList[i]
            locale?.let {
                val languageName = it.getDisplayLanguage(it)
                    .displayLanguageName(it)
                languageOptions.add(
                    LanguageOption(
                        locale = it,
                        languageTag = it.toLanguageTag(),
                        languageName = languageName
                    )
                )
            }
        }
        return languageOptions
    }
}
