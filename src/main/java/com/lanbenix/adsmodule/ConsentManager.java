package com.lanbenix.adsmodule;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Singleton wrapper around the {@link com.google.android.ump.ConsentInformation}.
 *
 * <p>It is used to access the Google Mobile Ads SDK. Ensure your app implements best practices when
 * displaying an AdMob UMP SDK consent form for European Economic Area (EEA) users. Refer the AdMob
 * IMP SDK publisher guide for additional guidance.
 */
public final class ConsentManager {

    /**
     * A callback interface to receive events from the {@link ConsentManager}.
     */
    public interface ConsentCallback {

        /** Called when the UMP SDK is interrogated for ad load permission. */
        void onAdsAllowed();

        /** Called when UMP SDK consent-gathering is done. */
        void onComplete();
    }

    /** A final callback when showing the form. */
    public interface ConsentFormCallback {
        void onFormDismissed(@Nullable FormError formError);
    }

    private static final String TAG = "GMAConsentManager";

    private final ConsentInformation consentInformation;

    private static ConsentManager instance;

    private ConsentManager(@NonNull Context context) {
        // Obtain the consent information for this app.
        consentInformation =  UserMessagingPlatform.getConsentInformation(context);
    }

    /**
     * A non-empty test id forces the EEA debug geography, so the consent form appears on that
     * device.
     */
    private void requestConsent(@NonNull Activity activity, String testDeviceId,@NonNull ConsentFormCallback consentFormCallback) {
        ConsentDebugSettings debugSettings;
        if ( testDeviceId!= null && !testDeviceId.isEmpty())
            debugSettings = new ConsentDebugSettings.Builder(activity)
                    .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                    .addTestDeviceHashedId(testDeviceId)
                    .build();
        else  debugSettings = new ConsentDebugSettings.Builder(activity).build();

        ConsentRequestParameters params =
                new ConsentRequestParameters.Builder().setConsentDebugSettings(debugSettings).build();
        // On success the form is shown only if required; an update error goes straight to the
        // dismiss callback with that error.
        consentInformation.requestConsentInfoUpdate(activity, params, () -> showConsentForm(activity, consentFormCallback), consentFormCallback::onFormDismissed);
    }

    /**
     * The context given on the first call builds the single instance; later contexts are ignored.
     */
    public static ConsentManager getInstance(@NonNull Context context) {
        if (instance == null) instance = new ConsentManager(context);
        return instance;
    }

    private static void showConsentForm(@NonNull Activity activity,@NonNull ConsentFormCallback consentFormCallback) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, consentFormCallback::onFormDismissed);

    }

    private void handleConsentResult(@NonNull ConsentCallback callback, FormError consentError) {
        // Consent has been gathered.
        if (consentError != null) {
            Log.w(TAG, String.format("%s: %s", consentError.getErrorCode(), consentError.getMessage()));
        }

        // onAdsAllowed may already have fired from gatherConsent, so implementations must tolerate
        // two calls.
        if (canRequestAds()) {
            callback.onAdsAllowed();
        }

        // onComplete always runs, even after a form error, so startup continues.
        callback.onComplete();
    }

    /** @return {@code true} if consent gathering is completed, {@code false} otherwise. */
    public boolean isConsentComplete() {
        // Complete means ads are allowed, or no form exists that could change consent.
        return canRequestAds() || (!canRequestAds() && !isConsentFormAvailable());

    }

    /** @return {@code true} if ad requests can be made, {@code false} otherwise. */
    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    /** Starts the consent gathering flow. */
    public void gatherConsent(@NonNull Activity activity, String testDeviceId, @NonNull ConsentCallback callback) {
        requestConsent(activity, testDeviceId, consentError -> handleConsentResult(callback, consentError));
        // Uses consent stored from an earlier session, so ads can start loading before the async
        // update finishes.
        if (canRequestAds()) {
            callback.onAdsAllowed();
        }
    }

    /** @return {@code true} if a consent form is available, {@code false} otherwise. */
    public boolean isConsentFormAvailable() {
        return consentInformation.isConsentFormAvailable();
    }

    /** @return {@code true} if a privacy options entry point is required, {@code false} otherwise. */
    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /** Shows a privacy options form. */
    public void showPrivacyOptions(@NonNull Activity activity, @NonNull ConsentForm.OnConsentFormDismissedListener listener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, listener);
    }
}
