/*
 * Application subclass that tries to show an app-open ad whenever the process as a whole reaches
 * the started state. It registers itself for per-activity callbacks, to remember the latest
 * started activity, and for process lifecycle events. The process onStart schedules the ad half a
 * second later on the main thread, and the delayed callback rechecks a static foreground flag that
 * onStop clears.
 */
package com.lanbenix.adsmodule;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

public class AdsApplication extends Application implements Application.ActivityLifecycleCallbacks,
        DefaultLifecycleObserver {

    /**
     * Public and static, so it is shared across the whole process; it is true between the process
     * onStart and onStop.
     */
    public static boolean isInForeground = false;
    protected Activity currentActivity = null;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While the manager reports an ad as showing, the started activity is not recorded, so
        // currentActivity keeps the activity that was current before.
        if (!AppOpenAdManager.getInstance().isShowing) {
            currentActivity = activity;
        }

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }


    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        // The runnable runs at least 500 ms later on the main looper, so the flag set on the next
        // line is already true when it first checks.
        new Handler(Looper.getMainLooper()).postDelayed(this::showAppOpenAd, 500L);
        isInForeground = true;
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        isInForeground = false;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    private void showAppOpenAd() {
        // The app may have gone to the background again during the delay.
        if (!isInForeground) return;
        // currentActivity is passed as it is and stays null until some activity has started.
        AppOpenAdManager.getInstance().showAd(currentActivity, null);
    }
}
