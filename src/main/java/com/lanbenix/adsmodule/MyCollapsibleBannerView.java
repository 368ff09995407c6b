/*
 * AdMob-only banner view that asks for a collapsible banner anchored at the top or the bottom. The
 * position comes from a styleable integer attribute that is read before the loading layout is
 * inflated, and getAdRequest passes it to the AdMob adapter as a network extra. The load starts at
 * construction; success swaps the banner into the container, and failure hides the view.
 */
package com.lanbenix.adsmodule;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class MyCollapsibleBannerView extends FrameLayout {
    private static final String TAG = MyCollapsibleBannerView.class.getSimpleName();
    private static final String POSITION_TOP = "top";
    private static final String POSITION_BOTTOM = "bottom";

    AdView adMobView;
    private FrameLayout adContainer;
    /**
     * This default is used when no attributes are given or when reading them throws.
     */
    private String collapsiblePosition = POSITION_BOTTOM;

    public MyCollapsibleBannerView(@NonNull Context context) {
        super(context);
        initView(null);
    }

    public MyCollapsibleBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public MyCollapsibleBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {

        // With no network, the view hides before any attributes are read or any ad view is
        // created.
        if (!NetworkChecker.isNetworkAvailable(getContext())) {
            setVisibility(View.GONE);
            return;
        }

        if (attrs != null && getContext() != null) {

            try {
                TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, LayoutIds.STYLEABLE.MyCollapsibleBannerView);
                int position = styledAttributes.getInt(LayoutIds.STYLEABLE.MyCollapsibleBannerView_collapsible_position, 0);
                // Only the value 1 maps to top; 0, which is the default when the attribute is
                // absent, and every other value map to bottom.
                if (position == 1) {
                    collapsiblePosition = POSITION_TOP;
                } else {
                    collapsiblePosition = POSITION_BOTTOM;
                }
                styledAttributes.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        View.inflate(getContext(), LayoutIds.LoadingLayout.loading_banner, this);

        adContainer = findViewById(LayoutIds.ViewIds.adContainer);

        adMobView = new AdView(getContext());
        adMobView.setAdSize(getAdSize());
        adMobView.setAdUnitId(AdUnitIds.getBannerAdUnitId(getContext(), AdUnitIds.BannerAdSlot.COLLAPSIBLE_BANNER_ADMOB));

        adMobView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // There is no fallback network here, so a failed load collapses the view.
                setVisibility(GONE);
            }

            @Override
            public void onAdLoaded() {
                // Removes the loading placeholder before adding the loaded banner.
                adContainer.removeAllViews();
                adContainer.addView(adMobView);
            }
        });

        // Runs after collapsiblePosition has been set, so the request carries the attribute's
        // value.
        loadAd();
    }

    private void loadAd() {
        adMobView.loadAd(getAdRequest());
    }

    private AdRequest getAdRequest() {
        Bundle extras = new Bundle();
        // The value is the string "top" or "bottom" under the "collapsible" key, attached as
        // extras for AdMobAdapter.
        extras.putString("collapsible", collapsiblePosition);
        return new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
    }


    /**
     * Same width conversion as the plain banner: 720 px at density 2.0 becomes 360 dp for the
     * adaptive size, with SMART_BANNER used if anything throws.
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

}
