/*
 * Custom FrameLayout that fills itself with one banner ad, choosing between Yandex and AdMob when
 * it is constructed. When the network is up, it inflates a loading layout, builds both banner
 * views with unit IDs from AdUnitIds, and starts one load: Yandex when a Yandex unit ID is set and
 * AdPolicy reports isRuDetected, otherwise AdMob. A Yandex failure falls back to AdMob, and
 * whichever banner loads replaces the container's contents; an AdMob failure hides the whole view.
 */
package com.lanbenix.adsmodule;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

public class MyBannerView extends FrameLayout {

    private static final String TAG = MyBannerView.class.getSimpleName();
    private FrameLayout adContainer;

    AdView adMobView;
    BannerAdView yandexView;


    public MyBannerView(@NonNull Context context) {
        super(context);
        initAds(null);
    }

    public MyBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAds(attrs);
    }

    public MyBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAds(attrs);
    }

    private void initAds(AttributeSet attrs) {
        // Without network the view hides and returns early, leaving adContainer, adMobView and
        // yandexView null.
        if (!NetworkChecker.isNetworkAvailable(getContext())) {
            setVisibility(View.GONE);
            return;
        }
        View.inflate(getContext(), LayoutIds.LoadingLayout.loading_banner, this);

        // The container must exist in the inflated loading layout, because both listeners add
        // their banner into it.
        adContainer = findViewById(LayoutIds.ViewIds.adContainer);

        adMobView = new AdView(getContext());
        adMobView.setAdSize(getAdSize());
        adMobView.setAdUnitId(AdUnitIds.getBannerAdUnitId(getContext(), AdUnitIds.BannerAdSlot.BANNER_ADMOB));


        yandexView = new BannerAdView(getContext());
        yandexView.setAdSize(getYandexAdSize());
        String yandexAdUnitId = AdUnitIds.getBannerAdUnitId(getContext(), AdUnitIds.BannerAdSlot.BANNER_YANDEX_1);
        yandexView.setAdUnitId(yandexAdUnitId);


        adMobView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // AdMob is the end of the chain, with nothing tried after it, so its failure
                // collapses the whole view instead of leaving the loading layout visible.
                setVisibility(GONE);
            }

            @Override
            public void onAdLoaded() {
                // Clearing first removes the loading placeholder and any earlier banner, so the
                // container holds one ad view at a time.
                adContainer.removeAllViews();
                adContainer.addView(adMobView);
            }
        });
        yandexView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                adContainer.removeAllViews();
                adContainer.addView(yandexView);

            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                Log.i(TAG, "yandex1 onAdFailedToLoad : " + adRequestError.getDescription());
                // A failed Yandex load triggers one AdMob load on the same view, and an AdMob
                // failure is then handled by the AdMob listener.
                loadAdMobAd();

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onLeftApplication() {

            }

            @Override
            public void onReturnedToApplication() {

            }

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {

            }
        });


        // Example: with a non-empty Yandex unit ID and isRuDetected() true, Yandex loads first;
        // with an empty ID or a false result, the code goes straight to AdMob.
        if (!yandexAdUnitId.equals("") && AdPolicy.INSTANCE.isRuDetected()) {
            loadYandexAd();
        } else {
            loadAdMobAd();
        }

    }

    private void loadAdMobAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adMobView.loadAd(adRequest);
    }

    private void loadYandexAd() {
        com.yandex.mobile.ads.common.AdRequest adRequest = new com.yandex.mobile.ads.common.AdRequest.Builder().build();
        yandexView.loadAd(adRequest);
    }


    /**
     * Converts the screen width from pixels to dp for the adaptive banner; for example, 1080 px at
     * density 2.625 gives 411 dp. Any exception falls back to SMART_BANNER.
     */
    private AdSize getAdSize() {
        try {
            DisplayMetrics outMetrics = getContext().getResources().getDisplayMetrics();
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            int adWidth = (int) (widthPixels / density);
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return AdSize.SMART_BANNER;
    }

    private com.yandex.mobile.ads.banner.AdSize getYandexAdSize() {
        try {
            DisplayMetrics outMetrics = getContext().getResources().getDisplayMetrics();
            float widthPixels = outMetrics.widthPixels;
            // The Yandex sticky size gets the pixel width cast to int, so 1080 px gives
            // stickySize(1080); on an exception it uses 300 instead.
            return com.yandex.mobile.ads.banner.AdSize.stickySize((int) widthPixels);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return com.yandex.mobile.ads.banner.AdSize.stickySize(300);
    }
}
