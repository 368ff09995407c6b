// Stand-in for Google Mobile Ads: a banner view that loads through StandInLoader.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;
    private AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Ad size is never checked here; the SDK throws IllegalStateException if size or unit id is
     * unset before loadAd.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
        StandInLoader.load(getContext(), adUnitId, new StandInLoader.Result() {
            @Override
            public void loaded() {
                loaded = true;
                if (adListener != null) adListener.onAdLoaded();
            }

            @Override
            public void failed(int code, String message) {
                loaded = false;
                if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError(code, message));
            }
        });
    }
}
