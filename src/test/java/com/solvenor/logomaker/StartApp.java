/*
 * The launcher is found through the package manager, not by class name. A loop then idles 15
 * seconds per round, takes the splash's next started screen, builds it, drives it and hands its
 * result code and intent back to the splash. The loop stops at the first screen that is neither
 * the picker nor onboarding. That screen is laid out at the configured display size, its visible
 * texts are printed, and it is drawn into a PNG. Only the splash's shadow is polled, so each
 * screen along the way must be started by the splash.
 */
package com.solvenor.logomaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbenix.languagepicker.activity.LanguageActivity;
import com.lanbenix.languagepicker.onboarding.OnboardingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start under Robolectric (README: "Start the app"). Starts the manifest's launcher
 * activity, goes where it leads as a user would (Done on the language picker, the button through
 * onboarding), prints the main menu's texts and writes target/main-menu.png. Not part of the test
 * suite: run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // The intent is limited to the app's own package, so the answer is this manifest's
        // launcher activity.
        String launcher = app.getPackageManager().resolveActivity(launch, 0).activityInfo.name;
        System.out.println("Launcher: " + launcher);
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher).asSubclass(Activity.class), launch).setup().get();

        Activity menu = null;
        while (menu == null) {
            ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
            ShadowActivity.IntentForResult next = shadowOf(splash).getNextStartedActivityForResult();
            // A null here means the splash started nothing within the 15 seconds, and the message
            // names where the walk stopped.
            if (next == null) {
                throw new AssertionError("The start stopped at " + launcher);
            }
            String screen = next.intent.getComponent().getClassName();
            System.out.println("Opens: " + screen);
            Activity activity = Robolectric.buildActivity(
                    Class.forName(screen).asSubclass(Activity.class), next.intent).setup().get();
            if (activity instanceof LanguageActivity) {
                ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
                activity.findViewById(com.lanbenix.languagepicker.R.id.lpBtnDone).performClick();
            } else if (activity instanceof OnboardingActivity) {
                // Each click moves one page, and the idle lets the pager settle; the loop ends
                // only when a click finishes the activity.
                while (!activity.isFinishing()) {
                    activity.findViewById(R.id.btnStart).performClick();
                    ShadowLooper.idleMainLooper();
                }
            } else {
                // Any other screen is taken as the main menu; continue skips receiveResult and
                // ends the loop.
                menu = activity;
                continue;
            }
            // The child's own result code and intent are passed back, so the splash reacts as it
            // would to a real return.
            shadowOf(splash).receiveResult(next.intent, shadowOf(activity).getResultCode(),
                    shadowOf(activity).getResultIntent());
        }

        DisplayMetrics metrics = menu.getResources().getDisplayMetrics();
        View decor = menu.getWindow().getDecorView();
        // The decor view is measured exactly to the display; under w360dp-h640dp at xhdpi, density
        // 2, that is 720 by 1280 pixels.
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        System.out.println("Main menu shows:");
        printTexts(decor);

        // NATIVE graphics mode on the class makes this draw real pixels rather than an empty
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels,
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, so FileOutputStream throws if
        // no target directory exists there.
        File png = new File("target/main-menu.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + png.getAbsolutePath());
    }

    /**
     * Depth first, it stops at any view not shown, which also skips that view's subtree, and
     * prints each non-empty TextView's text, button labels included.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
