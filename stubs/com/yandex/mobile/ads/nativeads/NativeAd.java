// Stand-in for Yandex Mobile Ads 5.x: a native ad with text assets, bound into the binder's views.
package com.yandex.mobile.ads.nativeads;

import android.view.View;
import android.widget.TextView;

public class NativeAd {

    /** Puts the ad's text assets into the bound views and hides the views of assets it lacks. */
    public void bindNativeAd(NativeAdViewBinder binder) throws NativeAdException {
        // Fixed texts here; the real SDK binds the served ad's assets.
        setText(binder.titleView, "Test Ad");
        setText(binder.bodyView, "Stand-in native ad");
        setText(binder.callToActionView, "Open");
        setText(binder.sponsoredView, "Ad");
        setText(binder.ageView, null);
        setText(binder.domainView, null);
        setText(binder.priceView, null);
        setText(binder.reviewCountView, null);
        setText(binder.warningView, null);
        hide(binder.faviconView);
        hide(binder.iconView);
        hide(binder.ratingView);
    }

    private static void setText(TextView view, String text) {
        if (view == null) return;
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    private static void hide(View view) {
        if (view != null) view.setVisibility(View.GONE);
    }
}
