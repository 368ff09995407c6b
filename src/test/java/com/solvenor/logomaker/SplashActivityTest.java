/*
 * Walks the splash flow. On a first start, the timer leads to the language picker started for a
 * result, the picker's result leads to onboarding with three items, and onboarding's result starts
 * the main menu and finishes the splash. With the foreground flag set, a ready splash ad is shown
 * before the timer ends. A subclass of the base splash with onboarding switched off goes from the
 * picker straight to main. Results are fed back by hand with receiveResult, since the splash moves
 * on only when one arrives.
 */
package com.solvenor.logomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanbenix.adsmodule.AdsApplication;
import com.lanbenix.adsmodule.InterstitialAdManager;
import com.lanbenix.languagepicker.activity.LanguageActivity;
import com.lanbenix.languagepicker.model.OnboardingItem;
import com.lanbenix.languagepicker.onboarding.OnboardingActivity;
import com.lanbenix.languagepicker.splash.BaseSplashWithOnboardingActivity;
import com.solvenor.logomaker.utils.AppPreferences;
import com.solvenor.logomaker.utils.PrefsStore;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    @After
    public void forgetEarlierRuns() throws Exception {
        // Runs both before and after each test. The foreground flag and the singletons' static
        // instance fields outlive a test, so they are cleared by reflection and rebuilt against
        // the current application; otherwise stored choices such as the selected language would
        // leak between tests.
        AdsApplication.isInForeground = false;
        for (Class<?> type : new Class<?>[] {PrefsStore.class, AppPreferences.class, InterstitialAdManager.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** Lets the splash's timer run out and returns the screen it opened. */
    static ShadowActivity.IntentForResult waitForNextScreen(Activity splash) {
        // Fifteen seconds on the paused main looper clock carries the splash past its timer.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        return shadowOf(splash).getNextStartedActivityForResult();
    }

    @Test
    public void firstStartGoesThroughPickerAndOnboardingToTheMainMenu() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        ShadowActivity.IntentForResult picker = waitForNextScreen(splash);
        assertEquals(LanguageActivity.class.getName(), picker.intent.getComponent().getClassName());
        LanguageActivity language =
                Robolectric.buildActivity(LanguageActivity.class, picker.intent).setup().get();
        // As in the picker's own test, the idle lets the list load before Done is pressed.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        language.findViewById(com.lanbenix.languagepicker.R.id.lpBtnDone).performClick();
        assertTrue(language.isFinishing());
        shadowOf(splash).receiveResult(picker.intent, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();

        ShadowActivity.IntentForResult onboarding = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(OnboardingActivity.class.getName(), onboarding.intent.getComponent().getClassName());
        ArrayList<OnboardingItem> items =
                onboarding.intent.getParcelableArrayListExtra("onboarding_items");
        // The three items come from the app's resources, and the second item's title must be
        // onboarding_title_2.
        assertEquals(3, items.size());
        assertEquals(splash.getString(R.string.onboarding_title_2), items.get(1).getTitle());
        shadowOf(splash).receiveResult(onboarding.intent, Activity.RESULT_OK, null);

        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainMenuActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Completing the flow stores that a language was picked. WholeAppTest sets the same flag
        // to skip straight to the main menu.
        assertTrue(AppPreferences.getInstance(splash).isSelectedLanguage());
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class, main).setup().get();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.btnCreateLogo).getVisibility());
    }

    @Test
    public void firstStartShowsTheReadySplashAdOverThePickerBeforeTheTimerEnds() {
        // The one-second idle is well short of the 15-second timer, so a picker start found here
        // must come through the ad path. A last shown time above 0 means the ad was shown and
        // closed, and a ready flag of false means the ad was used up.
        AdsApplication.isInForeground = true;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the timer would run 15 s

        ShadowActivity.IntentForResult picker = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(LanguageActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertTrue("shown and closed", InterstitialAdManager.getInstance().getLastShownTime() > 0);
        assertFalse(InterstitialAdManager.getInstance().isSplashAdReady());
    }

    /** A start that shows the language picker but no onboarding. */
    public static class NoOnboardingSplash extends BaseSplashWithOnboardingActivity {
        /**
         * Set only by navigateToMain, so the test can see main was reached without starting a real
         * activity; the other hooks do nothing.
         */
        boolean wentToMain;

        @Override public int getLogoResId() { return R.mipmap.ic_launcher; }
        @Override public int getAppNameResId() { return R.string.app_name; }
        @Override public List<String> getInAppProductIds() { return List.of(); }
        @Override public List<String> getSubscriptionProductIds() { return List.of(); }
        @Override public boolean getShouldShowOnboarding() { return false; }
        @Override public ArrayList<OnboardingItem> getOnboardingItems() { return new ArrayList<>(); }
        @Override public boolean isLanguagePickerFlow() { return true; }
        @Override public void navigateToMain(boolean isFromLanguagePicker) { wentToMain = true; }
        @Override public void onSplashReady() { }
        @Override public void onBillingInitialized() { }
        @Override public void initializeAds() { }
        @Override public void onLanguagePickerOpened() { }
        @Override public void onLanguagePickerCompleted() { }
        @Override public void onOnboardingCompleted() { }
    }

    @Test
    public void anAppWithoutOnboardingGoesFromThePickerToMain() {
        NoOnboardingSplash splash = Robolectric.buildActivity(NoOnboardingSplash.class).setup().get();
        ShadowActivity.IntentForResult picker = waitForNextScreen(splash);
        assertEquals(LanguageActivity.class.getName(), picker.intent.getComponent().getClassName());
        shadowOf(splash).receiveResult(picker.intent, Activity.RESULT_OK, null);
        // After the picker's RESULT_OK, this subclass reaches navigateToMain with no onboarding
        // screen between.
        assertTrue(splash.wentToMain);
    }
}
