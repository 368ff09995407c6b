/*
 * Caches one AdMob native ad for the SMALL_NATIVE_ADMOB slot and tells registered listeners when a
 * load settles. reload decides whether a refresh is needed: forced, older than cacheTimeoutMs, or
 * empty. If so, it destroys the old ad and calls load. load either notifies at once when offline
 * or requestAd builds an AdLoader. Both loader callbacks record lastLoadTime and call
 * notifyListeners, which stays silent while the loader still reports loading. isReloadPending lets
 * callers tell a requested or running reload from a settled one.
 */
package com.lanbenix.adsmodule;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.concurrent.CopyOnWriteArrayList;

public class NativeAdManager {
    private static final String TAG = NativeAdManager.class.getSimpleName();
    private static NativeAdManager instance;

    private NativeAd nativeAd;
    private AdLoader adLoader;
    /**
     * Static, unlike the other state. It is the gate that makes reload a no-op while a request
     * runs.
     */
    private static boolean isLoading;
    private long lastLoadTime = 0; // Timestamp của lần load cuối cùng

    /**
     * Copy-on-write lets a listener add or remove itself from inside onAdLoaded without disturbing
     * the loop in notifyListeners.
     */
    private final CopyOnWriteArrayList<NativeAdListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Starts true, so callers see a pending reload before any load has settled.
     */
    public boolean reloadRequested = true;
    /**
     * isCacheExpired compares with a strict greater-than, so exactly 120,000 ms after the last
     * load the cache still counts as fresh.
     */
    public int cacheTimeoutMs = 120000; // 2 phút

    public static NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
        }
        return instance;
    }

    public void addListener(NativeAdListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(NativeAdListener listener) {
        listeners.remove(listener);
    }

    public void load(Context context) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            isLoading = false;
            // Offline counts as a settled attempt and restarts the expiry clock. A null nativeAd
            // still triggers the next reload.
            lastLoadTime = System.currentTimeMillis();
            reloadRequested = false;
            notifyListeners();
            return;
        }
        isLoading = true;
        requestAd(context);
    }


    // Reload if needed (timeout / no ad / forceReload)
    public void reload(Context context, boolean forceReload) {
        if (isLoading) return;

        // Example: a cached ad loaded 60,000 ms ago with forceReload false is kept, and only
        // reloadRequested is cleared.
        boolean shouldReload = forceReload || isCacheExpired() || nativeAd == null;
        if (!shouldReload) {
            reloadRequested = false;
            return;
        }

        reloadRequested = true;

        // The old ad is destroyed before the request, so getAd returns null until the new one
        // arrives.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }

        load(context);
    }

    public NativeAd getAd() {
        return nativeAd;
    }

    public boolean hasAd() {
        return nativeAd != null;
    }

    public boolean isReloadPending() {
        return reloadRequested || isLoading;
    }


    private void requestAd(Context context) {

        String adUnitId =
                AdUnitIds.getNativeAdUnitId(
                        context, AdUnitIds.NativeAdSlot.SMALL_NATIVE_ADMOB);

        adLoader =
                new AdLoader.Builder(context, adUnitId)
                        .forNativeAd(this::onNativeAdLoaded)
                        .withAdListener(
                                new AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        // Reads the loader's own state instead of forcing false.
                                        // If the loader is still busy, notifyListeners stays
                                        // silent.
                                        if (adLoader != null) isLoading = adLoader.isLoading();
                                        lastLoadTime = System.currentTimeMillis();
                                        notifyListeners();
                                    }
                                })
                        .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void onNativeAdLoaded(NativeAd ad) {
        nativeAd = ad;
        // Same bookkeeping as the failure path, plus storing the ad.
        if (adLoader != null) isLoading = adLoader.isLoading();
        lastLoadTime = System.currentTimeMillis();

        notifyListeners();
    }

    private void notifyListeners() {
        // Listeners hear nothing while a load is pending; they are notified once, after it
        // settles, when the requested reload is no longer pending.
        if (isLoading) return;
        reloadRequested = false;
        for (NativeAdListener listener : listeners) {
            listener.onAdLoaded();
        }
    }

    private boolean isCacheExpired() {
        return (System.currentTimeMillis() - lastLoadTime) > cacheTimeoutMs;
    }

    public interface NativeAdListener {
        void onAdLoaded();
    }
}
