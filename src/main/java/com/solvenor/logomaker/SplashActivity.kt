package com.solvenor.logomaker

import android.content.Intent
import app.core.AppConstants
import com.lanbenix.adsmodule.NetworkChecker
import com.lanbenix.languagepicker.model.OnboardingItem
import com.lanbenix.languagepicker.splash.BaseSplashWithOnboardingActivity
import com.solvenor.logomaker.utils.AppPreferences

/**
 * The app's start. The first start goes through the language picker and onboarding; once a
 * language has been picked, later starts go straight to the main menu.
 */
class SplashActivity : BaseSplashWithOnboardingActivity() {
    /**
     * Lazy because the preferences need the activity as context.
     */
    private val preferences: AppPreferences by lazy { AppPreferences.getInstance(this) }

    override val logoResId = R.mipmap.ic_launcher
    override val appNameResId = R.string.app_name
    override val inAppProductIds = listOf(AppConstants.getEverythingProduct)
    override val subscriptionProductIds =
        listOf(AppConstants.proWeekly14Product, AppConstants.premiumYearlyProduct)

    /**
     * True until onLanguagePickerCompleted saves the choice.
     */
    override val isLanguagePickerFlow: Boolean
        get() = !preferences.isSelectedLanguage

    /**
     * Onboarding runs exactly when the picker does, so it stops along with it.
     */
    override val shouldShowOnboarding: Boolean
        get() = isLanguagePickerFlow

    /**
     * The getter builds a new list on every read.
     */
    override val onboardingItems: ArrayList<OnboardingItem>
        get() = arrayListOf(
            onboardingItem(R.string.app_name, R.string.onboarding_description_1, R.drawable.img_onboarding_1),
            onboardingItem(R.string.onboarding_title_2, R.string.onboarding_description_2, R.drawable.img_onboarding_2),
            onboardingItem(R.string.onboarding_title_3, R.string.onboarding_description_3, R.drawable.img_onboarding_3)
        )

    private fun onboardingItem(title: Int, description: Int, image: Int) =
        OnboardingItem(getString(title), getString(description), "android.resource://$packageName/$image")

    override fun navigateToMain(isFromLanguagePicker: Boolean) {
        // Both paths open the main menu. finish removes the splash from the back stack.
        startActivity(Intent(this, MainMenuActivity::class.java))
        finish()
    }

    override fun initializeAds() {
        NetworkChecker.initialize(applicationContext, false, true, isLanguagePickerFlow)
    }

    override fun onLanguagePickerCompleted() {
        // Until this runs, every start repeats the picker and the onboarding.
        preferences.setSelectedLanguage(true)
    }

    override fun onSplashReady() {}

    override fun onBillingInitialized() {}

    override fun onLanguagePickerOpened() {}

    override fun onOnboardingCompleted() {}
}
