// Stand-in for Yandex Mobile Ads 5.x: which view shows which native asset.
package com.yandex.mobile.ads.nativeads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class NativeAdViewBinder {
    final NativeAdView nativeAdView;
    TextView ageView, bodyView, callToActionView, domainView, priceView, reviewCountView,
            sponsoredView, titleView, warningView;
    ImageView faviconView, feedbackView, iconView;
    MediaView mediaView;
    View ratingView;

    private NativeAdViewBinder(NativeAdView nativeAdView) {
        this.nativeAdView = nativeAdView;
    }

    public static class Builder {
        private final NativeAdViewBinder b;

        public Builder(NativeAdView nativeAdView) {
            b = new NativeAdViewBinder(nativeAdView);
        }

        public Builder setAgeView(TextView v) { b.ageView = v; return this; }
        public Builder setBodyView(TextView v) { b.bodyView = v; return this; }
        public Builder setCallToActionView(TextView v) { b.callToActionView = v; return this; }
        public Builder setDomainView(TextView v) { b.domainView = v; return this; }
        public Builder setFaviconView(ImageView v) { b.faviconView = v; return this; }
        public Builder setFeedbackView(ImageView v) { b.feedbackView = v; return this; }
        public Builder setIconView(ImageView v) { b.iconView = v; return this; }
        public Builder setMediaView(MediaView v) { b.mediaView = v; return this; }
        public Builder setPriceView(TextView v) { b.priceView = v; return this; }
        public Builder setRatingView(View v) { b.ratingView = v; return this; }
        public Builder setReviewCountView(TextView v) { b.reviewCountView = v; return this; }
        public Builder setSponsoredView(TextView v) { b.sponsoredView = v; return this; }
        public Builder setTitleView(TextView v) { b.titleView = v; return this; }
        public Builder setWarningView(TextView v) { b.warningView = v; return this; }

        public NativeAdViewBinder build() {
            return b;
        }
    }
}
