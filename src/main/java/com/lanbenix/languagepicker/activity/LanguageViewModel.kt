/*
 * Drives the loading phase of a language screen through four LiveData values: the language list, a
 * progress percentage, a message holding the current language name and a loading flag. The init
 * block publishes the top languages at once. Unless NativeAdManager already has an ad, it then
 * runs a 3-second countdown that raises progress and steps through the names until the timer ends
 * or an ad appears.
 */
package com.lanbenix.languagepicker.activity

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.lanbenix.adsmodule.NativeAdManager
import com.lanbenix.languagepicker.model.LanguageOption
import com.lanbenix.languagepicker.utils.LocaleUtils

internal class LanguageViewModel(application: Application) : AndroidViewModel(application) {
   
    private val messageLiveData = MutableLiveData<String>()
    private val progressLiveData = MutableLiveData<Int>()
    private val languagesLiveData = MutableLiveData<List<LanguageOption>>()
   
    private val loadingLiveData = MutableLiveData(false)
    fun setMaxLanguages(value: Int) {
        maxLanguages = value
    }

    fun getMaxLanguages(): Int {
        return maxLanguages
    }

    fun getMessage(): MutableLiveData<String> {
        return messageLiveData
    }

    fun getProgress(): MutableLiveData<Int> {
        return progressLiveData
    }

    fun getLanguages(): MutableLiveData<List<LanguageOption>> {
        return languagesLiveData
    }
   

    init {
        val topLanguagesOptions = LocaleUtils.getTopLanguageOptions(application)
        languagesLiveData.value = topLanguagesOptions
        if (NativeAdManager.getInstance()

                .hasAd()
        ) {
            loadingLiveData.value = false
        } else {
            loadingLiveData.value = true
            startCountdown(topLanguagesOptions)
        }
    }

    fun getLoading(): MutableLiveData<Boolean> {
        return loadingLiveData
    }

    /**
     * The interval spreads the 3 seconds over the list, so 4 languages give 750 ms per tick; an
     * empty list uses a single 3000 ms interval.
     */
    private fun startCountdown(topLanguagesOptions: List<LanguageOption>) {
        val countdownInterval: Long
        if (topLanguagesOptions.isNotEmpty()) {
            countdownInterval = 3000 / topLanguagesOptions.size.toLong()
        } else {
            countdownInterval = 3000
        }

        ProgressCountDown(countdownInterval, topLanguagesOptions).start()
    }

    inner class ProgressCountDown(countdownInterval: Long, var languages: List<LanguageOption>) :
        CountDownTimer(3000, countdownInterval) {
        private var index = 0

        /**
         * Once an ad is available, each tick sets progress to 100 and ends loading, but the timer
         * keeps running until onFinish.
         */
        override fun onTick(millisUntilFinished: Long) {
            if (NativeAdManager.getInstance()

                    .hasAd()
            ) {
                progressLiveData.value = 100
                loadingLiveData.value = false
                return
            }
            // Progress is the elapsed share of 3000 ms: 2250 ms left gives 100 - 75 = 25.
            progressLiveData.value =
                100 - (millisUntilFinished * 1.0f / 3000 * 100).toInt()
            // Ticks past the end of the list leave the last message in place.
            languages.getOrNull(index)?.let {
                messageLiveData.value = it.languageName
            }
            index++
        }

        override fun onFinish() {
            loadingLiveData.value = false
        }
    }
    /**
     * Declared after the init block, so it is assigned only after init runs; init must not read
     * it.
     */
    private var maxLanguages = 4
}
