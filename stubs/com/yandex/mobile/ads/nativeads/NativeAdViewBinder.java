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
        private final NativeAdViewBinder binder;

        public Builder(NativeAdView nativeAdView) {
            binder = new NativeAdViewBinder(nativeAdView);
        }

        public Builder setAgeView(TextView v) { binder.ageView = v; return this; }
        public Builder setBodyView(TextView v) { binder.bodyView = v; return this; }
        public Builder setCallToActionView(TextView v) { binder.callToActionView = v; return this; }
        public Builder setDomainView(TextView v) { binder.domainView = v; return this; }
        public Builder setFaviconView(ImageView v) { binder.faviconView = v; return this; }
        public Builder setFeedbackView(ImageView v) { binder.feedbackView = v; return this; }
        public Builder setIconView(ImageView v) { binder.iconView = v; return this; }
        /**
         * Kept but never filled by this stub's binding, whereas the real SDK renders the ad's
         * media into this view.
         */
        public Builder setMediaView(MediaView v) { binder.mediaView = v; return this; }
        public Builder setPriceView(TextView v) { binder.priceView = v; return this; }
        public Builder setRatingView(View v) { binder.ratingView = v; return this; }
        public Builder setReviewCountView(TextView v) { binder.reviewCountView = v; return this; }
        public Builder setSponsoredView(TextView v) { binder.sponsoredView = v; return this; }
        public Builder setTitleView(TextView v) { binder.titleView = v; return this; }
        public Builder setWarningView(TextView v) { binder.warningView = v; return this; }

        public NativeAdViewBinder build() {
            return binder;
        }
    }
}
