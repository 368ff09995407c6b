// Stand-in for Yandex Mobile Ads 5.x: delivers loads and shows on the main thread; nothing is contacted.
package com.yandex.mobile.ads.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/** Runs an ad load: it fails without an ad unit id or without a connection, else succeeds. */
public final class StandInLoader {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInLoader() {
    }

    public interface Result {
        void loaded();

        void failed(AdRequestError error);
    }

    public static void load(Context context, String adUnitId, Result result) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        MAIN.post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                result.failed(new AdRequestError(2, "Invalid request: no ad unit id"));
            } else if (!isConnected(app)) {
                result.failed(new AdRequestError(3, "Network error"));
            } else {
                result.loaded();
            }
        });
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    @SuppressWarnings("deprecation")
    private static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
