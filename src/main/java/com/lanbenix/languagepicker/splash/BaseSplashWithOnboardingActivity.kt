/*
 * Runs a splash screen that waits for two things, the end of a countdown and completion of ads
 * consent, before routing to a language picker, onboarding or the main screen. The timer end
 * (through hideLogoAndProgress) and the consent callback both call tryNavigate, which returns
 * until both are done, so whichever finishes last triggers navigation. The picker result leads on
 * to onboarding or main, and the onboarding result always leads to main. Subclasses supply
 * resources, product ids, flow flags and the hooks called along the way.
 */
package com.lanbenix.languagepicker.splash

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.android.billingclient.api.Purchase
import com.lanbenix.adsmodule.ConsentManager
import com.lanbenix.adsmodule.InterstitialAdManager
import com.lanbenix.billing.base.BaseBillingActivity
import com.lanbenix.billing.billing.BillingManager
import com.lanbenix.languagepicker.activity.LanguageActivity
import com.lanbenix.languagepicker.extensions.applyText
import com.lanbenix.languagepicker.extensions.setupActivity
import com.lanbenix.languagepicker.model.OnboardingItem
import com.lanbenix.languagepicker.onboarding.OnboardingActivity
import com.bumptech.glide.Glide
import java.util.concurrent.atomic.AtomicBoolean
import databinding.SplashBinding

@Suppress("DEPRECATION")
abstract class BaseSplashWithOnboardingActivity : BaseBillingActivity() {

    /**
     * Both launchers are registered in onCreate; tryNavigate takes the picker route only while
     * languagePickerLauncher is non-null, and onDestroy clears it.
     */
    private var languagePickerLauncher: ActivityResultLauncher<Intent>? = null
    private var onboardingLauncher: ActivityResultLauncher<Intent>? = null

    private val binding: SplashBinding by lazy { SplashBinding.inflate(layoutInflater) }

    // State: delay đã hết chưa
    private var isDelayOver = false

    // Flag xem Mobile Ads initialize chưa, đảm bảo không gọi 2 lần
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    // CountDownTimer để delay màn splash
    private var countDownTimer: CountDownTimer? = null

    private val googleMobileAdsConsentManager by lazy {
        ConsentManager.getInstance(applicationContext)
    }

    /**
     * Set when the picker flow opens without a ready splash ad; openOnboarding then tries the
     * splash ad again before launching onboarding.
     */
    protected var isFailToShowFirstInterstitial = false

    /**
     * Ticks every 100 ms. In the picker flow it ends at the first tick where the splash ad is
     * ready, e.g. an ad ready 3 s into a 15 s timer hides the logo at about 3 s, and cancel stops
     * later ticks so onFinish does not call hideLogoAndProgress a second time.
     */
    private class SplashCountDownTimer(
        millisInFuture: Long,
        private val activity: BaseSplashWithOnboardingActivity
    ) : CountDownTimer(millisInFuture, 100) {
        override fun onTick(millisUntilFinished: Long) {
            if (!activity.isLanguagePickerFlow) return
            if (InterstitialAdManager.getInstance().isSplashAdReady()) {
                activity.hideLogoAndProgress()
                this.cancel()
            }
        }

        override fun onFinish() {
            activity.hideLogoAndProgress()
        }
    }


    /**
     * isDelayOver must be set before tryNavigate: if consent is still pending, tryNavigate returns
     * and the consent onComplete callback navigates later.
     */
    private fun hideLogoAndProgress() {
        isDelayOver = true
        binding.lpImgLogo.visibility = View.GONE
        binding.lpTvAppName.visibility = View.GONE
        binding.lpProgressBar.visibility = View.GONE
        binding.lpTvAdMessage.visibility = View.GONE
        tryNavigate()
    }

    private fun startCountDownTimer() {
        binding.lpProgressBar.max = 100
        binding.lpProgressBar.progress = 0

        // The picker flow allows up to 15000 ms because the timer can end early once the ad is
        // ready; other flows always wait the full 5000 ms.
        val duration = if (isLanguagePickerFlow) 15000L else 5000L
        countDownTimer = SplashCountDownTimer(duration, this).start()
    }

    companion object {
        const val TAG = "BaseSplash"
    }
    private fun preloadInterstitial() {
        if (!isLanguagePickerFlow) return
        InterstitialAdManager.getInstance().loadSplashAd(this)
    }

    @Suppress("DEPRECATION")
    private fun openLanguagePicker() {
        try {
            // If launch throws, the error is only printed and onLanguagePickerOpened is skipped,
            // so nothing navigates from here.
            languagePickerLauncher?.launch(Intent(this, LanguageActivity::class.java))
            onLanguagePickerOpened()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun tryNavigate() {
        // This guard serves both callers; isFinishing and isDestroyed stop a late timer or consent
        // callback from launching screens from a closing activity.
        if (!isDelayOver || !googleMobileAdsConsentManager.isConsentComplete() ||
            isFinishing || isDestroyed) return

        when {
            // Language picker flow: luôn mở picker trước
            isLanguagePickerFlow && languagePickerLauncher != null -> {
                if (InterstitialAdManager.getInstance().isSplashAdReady()) {
                    // The picker is launched before the ad is shown; the empty callback means
                    // dismissing the ad navigates nowhere, and the picker result drives the rest
                    // of the flow.
                    openLanguagePicker()
                    InterstitialAdManager.getInstance().showSplashAd(this, {}, false)
                } else {
                    // Remembered so openOnboarding retries the splash ad later.
                    isFailToShowFirstInterstitial = true
                    openLanguagePicker()
                }
            }
            // Mở OnboardingActivity
            shouldShowOnboarding -> openOnboarding()
            // Mở main nếu không cần onboarding
            else -> {
                navigateToMain(isFromLanguagePicker = false)
            }
        }
    }
    private fun openOnboarding() {
        try {
            val intent = Intent(this, OnboardingActivity::class.java).apply {
                // Items travel as a parcelable list under the key onboarding_items, which the
                // receiving activity must read with the same key.
                putParcelableArrayListExtra(
                    "onboarding_items", onboardingItems
                )
            }
            if (isFailToShowFirstInterstitial) {
                // Launching onboarding is deferred to showSplashAd's callback, so onboarding opens
                // only if that callback is invoked.
                InterstitialAdManager.getInstance()
                    .showSplashAd(this, { onboardingLauncher?.launch(intent) }, false)
            } else {
                onboardingLauncher?.launch(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun requestConsent() {
        googleMobileAdsConsentManager.gatherConsent(this, "", object : ConsentManager.ConsentCallback {
            override fun onComplete() {
                // Khi consent xong thì check tryNavigate
                tryNavigate()
            }

            override fun onAdsAllowed() {
                initializeMobileAds()
            }
        })

        // Consent gathered earlier may already allow ads; the AtomicBoolean in initializeMobileAds
        // keeps this call and onAdsAllowed from initializing twice.
        if (googleMobileAdsConsentManager.canRequestAds()) initializeMobileAds()
    }

    private fun bindLogoAndAppName() {
        Glide.with(this).load(logoResId).into(binding.lpImgLogo)
        binding.lpTvAppName.applyText(getString(appNameResId))
    }
    private fun initializeMobileAds() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) return
        initializeAds()
        preloadInterstitial()
    }

    override fun getBillingManager(): BillingManager {
        // Only setup completion and product ids are forwarded to the subclass; disconnection,
        // purchase updates, cancellation and errors are ignored.
        return object : BillingManager {
            override fun onBillingServiceDisconnected() {}
            override fun onBillingSetupFinished() = onBillingInitialized()
            override fun provideInAppProductIds() = inAppProductIds
            override fun registerLifecycleObserver() {
                billingActivityLifeCycle?.let { lifecycle.addObserver(it) }
            }
            override fun onPurchaseCancelled() {}
            override fun onPurchasesUpdated(purchases: List<Purchase>) {}
            override fun onBillingError(responseCode: Int, message: String) {}
            override fun provideSubscriptionProductIds() = subscriptionProductIds
        }
    }

    override fun getContentView(): View = binding.root

    abstract val logoResId: Int
    abstract val appNameResId: Int
    abstract val inAppProductIds: List<String>
    abstract val subscriptionProductIds: List<String>
    abstract val shouldShowOnboarding: Boolean
    abstract val onboardingItems: ArrayList<OnboardingItem>
    abstract val isLanguagePickerFlow: Boolean

    abstract fun navigateToMain(isFromLanguagePicker: Boolean)

    abstract fun onSplashReady()

    abstract fun onBillingInitialized()

    abstract fun initializeAds()

    // Event cho LANGUAGE PICKER flow
    abstract fun onLanguagePickerOpened()

    abstract fun onLanguagePickerCompleted()

    abstract fun onOnboardingCompleted()

    open fun onPreCreate() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        setupActivity()
        onPreCreate()
        // Launchers must be registered before the activity is started. Whatever the picker
        // returns, the flow continues to onboarding, or to main when the app shows none.
        languagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (shouldShowOnboarding) openOnboarding() else navigateToMain(isFromLanguagePicker = true)
            onLanguagePickerCompleted()
        }
        onboardingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Runs for any result code, including a cancelled onboarding.
            navigateToMain(isFromLanguagePicker = false)
            onOnboardingCompleted()
        }
        super.onCreate(savedInstanceState)
        // Consent is requested before the timer starts; either may finish first because
        // tryNavigate waits for both.
        requestConsent()
        bindLogoAndAppName()
        startCountDownTimer()
        onSplashReady()
    }

    override fun onDestroy() {
        languagePickerLauncher = null
        // Cancelling the timer keeps onTick and onFinish from touching views or navigating after
        // the activity is destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
