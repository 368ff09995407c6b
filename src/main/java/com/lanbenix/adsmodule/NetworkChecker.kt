/*
 * Holds the ad module's global switches: whether ads may show now, a one-time startup that
 * initializes the ad SDKs and preloads formats, the test-mode flag, and which screens are kept
 * free of ads by class name. Startup order matters, because the AdPolicy country lookup sets both
 * the interstitial interval and the flag that decides whether Yandex starts.
 */
package com.lanbenix.adsmodule

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration

object NetworkChecker {
    private var initialized = false
    private var testMode = false
    private val EXCLUDED_ACTIVITIES = listOf("Splash", "Intro", "Language", "Purchase", "GetPro", "Setup", "Wizard")

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        
        val networkInfo = cm.activeNetworkInfo
        // A network that is still connecting counts as available.
        return networkInfo != null && networkInfo.isConnectedOrConnecting
    }

    fun shouldShowAds(context: Context): Boolean {
        val consentManager = ConsentManager.getInstance(context)

        // All three conditions must hold, and a missing consent manager is treated as permission
        // to request ads.
        return !AdUnitIds.adsDisabled &&
                isNetworkAvailable(context) &&
                (consentManager == null || consentManager.canRequestAds())
    }

    fun initialize(context: Context, testMode: Boolean, preloadLargeNativeAd: Boolean, preloadSmallNativeAd: Boolean, callback: ((String, Long) -> Unit)? = null) {
        // Later calls return at once, so test-mode or preload arguments passed after the first
        // call have no effect here.
        if (initialized) return
        initialized = true
        this.testMode = testMode

        MobileAds.initialize(context)
        
        // Cấu hình thời gian (ms) theo mã quốc gia
        AdPolicy.configureTimeout(context, callback)

        // Phát hiện lãnh thổ Nga và khởi tạo Mobile Ads của Yandex tự động
        if (AdPolicy.isRuDetected()) {
            // This relies on configureTimeout having just run, since that lookup is what raises
            // the Russia flag.
            com.yandex.mobile.ads.common.MobileAds.initialize(context) {
                onYandexReady()
            }
        }

        val configuration = RequestConfiguration.Builder()
            .setTestDeviceIds(AdUnitIds.TEST_DEVICE_HASHES)
            .build()
        MobileAds.setRequestConfiguration(configuration)

        AppOpenAdManager.getInstance().reload(context)
        InterstitialAdManager.getInstance().initAds(context)

        // Each native format loads only when requested and when its manager holds no ad yet, which
        // avoids a second load.
        if (preloadSmallNativeAd && !NativeAdManager.getInstance().hasAd()) {
            NativeAdManager.getInstance().reload(context, true)
        }
        if (preloadLargeNativeAd && !LargeNativeAdManager.getInstance().hasNativeAd()) {
            LargeNativeAdManager.getInstance().refresh(context, true)
        }
    }

    private fun onYandexReady() {
    }

    fun isTestMode(): Boolean = testMode

    fun isExcludedActivity(activity: Activity): Boolean {
        val name = activity.javaClass.simpleName
        // Uses a case-insensitive substring match, so "SplashActivity" or "MainSetupScreen" counts
        // as excluded.
        return EXCLUDED_ACTIVITIES.any { name.contains(it, ignoreCase = true) }
    }

    fun setTestMode(testMode: Boolean){
        this.testMode = testMode
    }


}
