/*
 * Caches one AdMob native ad for reuse and replaces it once it is older than reloadIntervalMs or a
 * refresh is forced. refresh decides whether to load, and startLoad and requestNativeAd run the
 * request. The success, failure and offline paths all stamp lastLoadTime and notify the registered
 * listeners once loading has stopped, and needsReload together with isLoading tells callers
 * whether a new ad is still on its way.
 */
package com.lanbenix.adsmodule;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Quản lý việc tải và cache NativeAd từ AdMob
 * - Tự động request ads khi cần
 * - Cung cấp callback khi ads sẵn sàng
 */
public class LargeNativeAdManager {
    private static final String TAG = "z";

    private static LargeNativeAdManager instance;
    private NativeAd nativeAd;
    private AdLoader adLoader;

    /**
     * Static, so it belongs to the class rather than the instance; it is set true before a request
     * and refreshed from the loader when a result arrives.
     */
    private static boolean isLoading;
    private long lastLoadTime = 0;
    public int reloadIntervalMs = 120000;

    // Các listener được gọi khi tải xong (thành công hoặc lỗi)
    private final CopyOnWriteArrayList<NativeAdListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Callback khi ads đã được load xong
     */
    public interface NativeAdListener {
        void onAdLoaded();
    }

    public static LargeNativeAdManager getInstance() {
        if (instance == null) {
            instance = new LargeNativeAdManager();
        }
        return instance;
    }

    /**
     * Refreshes isLoading from the loader before notifying, because notifyListeners does nothing
     * while it is still true.
     */
    private void onNativeAdLoaded(NativeAd ad) {
        this.nativeAd = ad;
        if (adLoader != null) {
            isLoading = adLoader.isLoading();
        }
        lastLoadTime = System.currentTimeMillis();
        // Gọi các listener đã đăng ký
        notifyListeners();
    }

    private void requestNativeAd(Context context) {
        String admobId = AdUnitIds.getNativeAdUnitId(context, AdUnitIds.NativeAdSlot.NATIVE_ADMOB);

        AdLoader.Builder builder = new AdLoader.Builder(context, admobId)
                .forNativeAd(this::onNativeAdLoaded)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        if (adLoader != null) {
                            isLoading = adLoader.isLoading();
                        }
                        lastLoadTime = System.currentTimeMillis();
                        notifyListeners();
                    }
                });
        adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Listeners get the same call on success, failure and offline, so only hasNativeAd tells them
     * whether an ad arrived.
     */
    private void notifyListeners() {
        if (!isLoading) {
            needsReload = false;
            for (NativeAdListener listener : listeners) {
                listener.onAdLoaded();
            }
        }
    }

    /**
     * With the 120000 default, an ad loaded 130000 ms ago counts as expired; a lastLoadTime of 0
     * counts as expired at once.
     */
    private boolean isCacheExpired() {
        return (System.currentTimeMillis() - lastLoadTime) > reloadIntervalMs;
    }

    public void addListener(NativeAdListener listener) {
        // A listener that is already registered is not added a second time, so it is notified once
        // per load.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(NativeAdListener listener) {
        listeners.remove(listener);
    }

    public boolean needsReload = true;

    /**
     * Chỉ reload nếu cache trống / đã cũ / force.
     */
    public void refresh(Context context, boolean forceRefresh) {
        // A load that is already running is never restarted or duplicated.
        if (isLoading)
            return;

        if (!isCacheExpired() && !forceRefresh && nativeAd != null) {
            needsReload = false;
            return;
        }
        needsReload = true;
        // The old ad is destroyed before the load starts, so getNativeAd returns null until the
        // new ad arrives.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = null;
        startLoad(context);
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public boolean hasNativeAd() { return nativeAd != null; }
    public boolean isReloadPending() { return needsReload || isLoading; }

    public void startLoad(Context context) {
        // When offline, the load ends at once as if it had finished; stamping lastLoadTime means
        // refresh will not try again until the interval passes or a refresh is forced.
        if (!NetworkChecker.isNetworkAvailable(context)) {
            isLoading = false;
            lastLoadTime = System.currentTimeMillis();
            needsReload = false;
            notifyListeners();
            return;
        }
        isLoading = true;
        requestNativeAd(context);
    }

}
