/*
 * Native ad view for an exit screen that shows an ad loaded earlier through static methods.
 * loadNativeExitAd picks Yandex or AdMob by the same rule as the banners and stores the result in
 * a static field, so a view built before any load completes just hides. Otherwise initViews
 * inflates a loading layout and reads styling attributes, and populateAdView then renders the
 * cached AdMob ad first, else the cached Yandex ad, else hides. The static AdMob fields are shared
 * by every instance, and replaceAdMobNativeAd together with onDetachedFromWindow decide when an
 * AdMob ad is destroyed.
 */
package com.lanbenix.adsmodule;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAdException;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;

public class MyExitNativeView extends FrameLayout {
    private static final String TAG = MyExitNativeView.class.getSimpleName();
    private FrameLayout adContainer;
    private boolean hasLoaded = false;
    /**
     * Optional button background from the cta_background attribute; null keeps the layout's own
     * background.
     */
    private Drawable ctaBackground;
    /**
     * Without attributes, ctaTextColor and starRatingTint both stay 0, which equals
     * Color.TRANSPARENT; with attributes, their defaults are white and transparent.
     */
    private int ctaTextColor;
    private int starRatingTint;

    /**
     * Static, so an ad preloaded before any view exists is seen by every later instance;
     * populateAdView gives it priority over the Yandex ad.
     */
    private static NativeAd admobNativeAd;
    /**
     * Replaced by each successful Yandex load.
     */
    private static com.yandex.mobile.ads.nativeads.NativeAd yandexNativeAd;
    /**
     * The AdMob ad an exit view shows; a reload does not destroy it while that view is attached.
     */
    private static NativeAd shownAdMobNativeAd;

    public MyExitNativeView(@NonNull Context context) {
        super(context);
        initViews(null);
    }


    public MyExitNativeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    public MyExitNativeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    private void initViews(AttributeSet attrs) {
        if (!NetworkChecker.isNetworkAvailable(getContext())) {
            // Returning here leaves adContainer null, so no ad is rendered or recorded as shown.
            setVisibility(View.GONE);
            return;
        }

        View.inflate(getContext(), LayoutIds.LoadingLayout.loading_native_exit, this);
        adContainer = findViewById(LayoutIds.ViewIds.adContainer);

        // Attributes are read before populateAdView because binding applies the CTA and rating
        // styling from these fields.
        if (attrs != null && getContext() != null) {
            try {
                TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, LayoutIds.STYLEABLE.MyExitNativeView);
                ctaBackground = styledAttributes.getDrawable(LayoutIds.STYLEABLE.MyExitNativeView_cta_background);
                ctaTextColor = styledAttributes.getColor(LayoutIds.STYLEABLE.MyExitNativeView_cta_text_color, Color.WHITE);
                // Transparent acts as "no tint": bindAdMobNativeAd tints the rating bar only when
                // the value differs from it.
                starRatingTint = styledAttributes.getColor(LayoutIds.STYLEABLE.MyExitNativeView_rating_tint, Color.TRANSPARENT);

                styledAttributes.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        populateAdView();

    }


    /**
     * Destroys the previous AdMob ad before replacing it, unless an exit view shows it; that one is
     * destroyed when its view is detached.
     */
    private static void replaceAdMobNativeAd(NativeAd ad) {
        // Example: ad A is loaded and shown, then ad B arrives; A equals shownAdMobNativeAd, so it
        // is kept and admobNativeAd becomes B. If A had never been shown, it would be destroyed
        // here.
        if (admobNativeAd != null && admobNativeAd != shownAdMobNativeAd) {
            admobNativeAd.destroy();
        }
        admobNativeAd = ad;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Continuing the example, detaching the view that shows A destroys A because the cache now
        // holds B; if no newer ad arrived, the shown ad is still the cached one and is kept for
        // the next view.
        if (shownAdMobNativeAd != null && shownAdMobNativeAd != admobNativeAd) {
            shownAdMobNativeAd.destroy();
        }
        // Cleared in every case, so the next replacement may destroy the cached ad once no view
        // claims it.
        shownAdMobNativeAd = null;
    }

    public static void loadAdMobNativeAd(Context context) {
        AdLoader.Builder builder = new AdLoader.Builder(context, AdUnitIds.getNativeAdUnitId(context, AdUnitIds.NativeAdSlot.NATIVE_EXIT));

        // Each loaded ad goes through replaceAdMobNativeAd, which handles the lifetime of the
        // previous ad.
        builder.forNativeAd(MyExitNativeView::replaceAdMobNativeAd);
        // Video ads start muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

            }
        }).build();

        // Completes asynchronously; a view created before the callback fires finds no AdMob ad and
        // falls back to Yandex or hides.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static void loadNativeExitAd(Context context) {
        String yandexId = AdUnitIds.getNativeAdUnitId(context, AdUnitIds.NativeAdSlot.NATIVE_EXIT_YANDEX);

        // Yandex is tried only with a non-empty Yandex unit ID and isRuDetected() true; otherwise
        // AdMob loads directly.
        if (!yandexId.equals("") && AdPolicy.INSTANCE.isRuDetected()) {
            loadYandexNativeAd(context, yandexId);
        } else {
            loadAdMobNativeAd(context);
        }
    }

    private static void loadYandexNativeAd(Context context, String adUnitId) {
        NativeAdLoader nativeAdLoader = new NativeAdLoader(context);

        NativeAdLoadListener nativeAdLoadListener = new NativeAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull com.yandex.mobile.ads.nativeads.NativeAd nativeAd) {
                // Stored for later views; no view already on screen picks it up.
                yandexNativeAd = nativeAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                // On a Yandex failure the AdMob loader runs with the same context, so one call can
                // end with either network's ad cached.
                loadAdMobNativeAd(context);
            }
        };
        nativeAdLoader.setNativeAdLoadListener(nativeAdLoadListener);
        NativeAdRequestConfiguration configuration = new NativeAdRequestConfiguration.Builder(adUnitId).build();
        nativeAdLoader.loadAd(configuration);
    }

    /**
     * Registers each asset view with the AdMob NativeAdView, fills the views from the ad and
     * finally attaches the ad; the layout ids come from LayoutIds.
     */
    private void bindAdMobNativeAd(NativeAd nativeAd, com.google.android.gms.ads.nativead.NativeAdView nativeAdView) {
        com.google.android.gms.ads.nativead.MediaView mediaView = nativeAdView.findViewById(LayoutIds.ViewIds.mediaView);
        // Failures while registering views are only logged, so binding goes on with whatever views
        // were set.
        try {
            nativeAdView.setMediaView(mediaView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            nativeAdView.setHeadlineView(nativeAdView.findViewById(LayoutIds.ViewIds.headlineView));
            nativeAdView.setBodyView(nativeAdView.findViewById(LayoutIds.ViewIds.bodyView));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(LayoutIds.ViewIds.callToActionView));

            nativeAdView.setIconView(nativeAdView.findViewById(LayoutIds.ViewIds.iconView));
            nativeAdView.setPriceView(nativeAdView.findViewById(LayoutIds.ViewIds.priceView));
            nativeAdView.setStarRatingView(nativeAdView.findViewById(LayoutIds.ViewIds.starRatingView));
            nativeAdView.setStoreView(nativeAdView.findViewById(LayoutIds.ViewIds.storeView));
            nativeAdView.setAdvertiserView(nativeAdView.findViewById(LayoutIds.ViewIds.advertiserView));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The headline is set unconditionally; a missing headline view or a failed cast is logged
        // and skipped.
        try {
            ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        } catch (Exception e) {
            e.printStackTrace();
        }


        // For optional text assets, a null value makes the view INVISIBLE and keeps its space in
        // the layout, whereas the icon below uses GONE and frees that space.
        if (nativeAdView.getBodyView() != null) {
            if (nativeAd.getBody() == null) {
                nativeAdView.getBodyView().setVisibility(INVISIBLE);
            } else {
                nativeAdView.getBodyView().setVisibility(VISIBLE);
                ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
            }
        }

        if (nativeAdView.getCallToActionView() != null) {
            if (nativeAd.getCallToAction() == null) {
                nativeAdView.getCallToActionView().setVisibility(INVISIBLE);
            } else {
                nativeAdView.getCallToActionView().setVisibility(VISIBLE);
                // The CTA view must be an AppCompatButton; any other type throws a
                // ClassCastException, which reaches the catch in populateAdView and hides the
                // view.
                AppCompatButton button = ((AppCompatButton) nativeAdView.getCallToActionView());
                button.setText(nativeAd.getCallToAction());
                // A null ctaBackground leaves the button's layout background unchanged.
                if (ctaBackground != null) {
                    button.setBackground(ctaBackground);
                }
                button.setTextColor(ctaTextColor);
            }
        }

        if (nativeAdView.getIconView() != null) {
            if (nativeAd.getIcon() == null) {
                nativeAdView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                nativeAdView.getIconView().setVisibility(View.VISIBLE);
            }
        }

        if (nativeAdView.getPriceView() != null) {
            if (nativeAd.getPrice() == null) {
                nativeAdView.getPriceView().setVisibility(INVISIBLE);
            } else {
                nativeAdView.getPriceView().setVisibility(VISIBLE);
                ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
            }
        }

        if (nativeAdView.getStoreView() != null) {
            if (nativeAd.getStore() == null) {
                nativeAdView.getStoreView().setVisibility(INVISIBLE);
            } else {
                nativeAdView.getStoreView().setVisibility(VISIBLE);
                ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
            }
        }

        // The rating is converted from Double to float, and the tint is applied to both the
        // progress and the secondary progress lists.
        if (nativeAdView.getStarRatingView() != null) {
            if (nativeAd.getStarRating() == null) {
                nativeAdView.getStarRatingView().setVisibility(INVISIBLE);
            } else {
                ((RatingBar) nativeAdView.getStarRatingView())
                        .setRating(nativeAd.getStarRating().floatValue());
                if (starRatingTint != Color.TRANSPARENT) {
                    ((RatingBar) nativeAdView.getStarRatingView())
                            .setProgressTintList(ColorStateList.valueOf(starRatingTint));
                    ((RatingBar) nativeAdView.getStarRatingView())
                            .setSecondaryProgressTintList(ColorStateList.valueOf(starRatingTint));
                }
                nativeAdView.getStarRatingView().setVisibility(VISIBLE);
            }
        }

        if (nativeAdView.getAdvertiserView() != null) {
            if (nativeAd.getAdvertiser() == null) {
                nativeAdView.getAdvertiserView().setVisibility(INVISIBLE);
            } else {
                ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                nativeAdView.getAdvertiserView().setVisibility(VISIBLE);
            }
        }

        // Called after all asset views are registered and filled, so the SDK receives the
        // completed view.
        nativeAdView.setNativeAd(nativeAd);

    }

    /**
     * Runs once, from initViews; a later load does not refresh a view that is already built.
     */
    private void populateAdView() {
        if (admobNativeAd != null) {
            if (adContainer != null) {
                // Inflated with attachToRoot false so it can be bound before it is added to the
                // container.
                com.google.android.gms.ads.nativead.NativeAdView nativeAdView = (com.google.android.gms.ads.nativead.NativeAdView) LayoutInflater.from(getContext()).inflate(LayoutIds.LoadingLayout.native_exit_admob, adContainer, false);
                if (nativeAdView != null) {
                    // The loading placeholder is removed only after inflation has succeeded.
                    adContainer.removeAllViews();
                    try {
                        bindAdMobNativeAd(admobNativeAd, nativeAdView);
                        adContainer.addView(nativeAdView);
                        // Recorded only after the view is added, so replaceAdMobNativeAd spares
                        // this ad while it is on screen.
                        shownAdMobNativeAd = admobNativeAd;
                    } catch (Exception e) {
                        // Any bind failure hides the whole view, and by this point the placeholder
                        // has already been removed.
                        e.printStackTrace();
                        setVisibility(View.GONE);
                    }
                } else {
                    setVisibility(View.GONE);
                }
            }
        } else if (yandexNativeAd != null) {
            if (adContainer != null) {
                NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(getContext()).inflate(LayoutIds.LoadingLayout.native_exit_yandex, adContainer, false);
                if (nativeAdView != null) {
                    adContainer.removeAllViews();
                    try {
                        // Yandex ads are not tracked by shownAdMobNativeAd.
                        bindYandexNativeAd(nativeAdView, yandexNativeAd);
                        adContainer.addView(nativeAdView);
                    } catch (Exception e) {
                        e.printStackTrace();
                        setVisibility(View.GONE);
                    }
                } else {
                    setVisibility(View.GONE);
                }
            }
        } else {
            // With no cached ad from either network, the view hides instead of leaving the loading
            // layout visible.
            setVisibility(View.GONE);
        }
    }

    /**
     * Builds a binder that maps each Yandex asset role to a view in the inflated layout, then
     * binds the ad; the view's visibility reports the outcome.
     */
    private void bindYandexNativeAd(NativeAdView adView, com.yandex.mobile.ads.nativeads.NativeAd nativeAd) {
        NativeAdViewBinder binder = null;
        try {
            binder = new NativeAdViewBinder.Builder(adView).setAgeView(adView.findViewById(LayoutIds.ViewIds.ageView))
                    .setBodyView(adView.findViewById(LayoutIds.ViewIds.bodyTextView))
                    .setCallToActionView(adView.findViewById(LayoutIds.ViewIds.callToActionTextView))
                    .setDomainView(adView.findViewById(LayoutIds.ViewIds.domainView))
                    .setFaviconView(adView.findViewById(LayoutIds.ViewIds.faviconView))
                    .setFeedbackView(adView.findViewById(LayoutIds.ViewIds.feedbackView))
                    .setIconView(adView.findViewById(LayoutIds.ViewIds.iconImageView))
                    .setMediaView(adView.findViewById(LayoutIds.ViewIds.mediaViewYandex))
                    .setPriceView(adView.findViewById(LayoutIds.ViewIds.priceTextView))
                    .setRatingView(adView.findViewById(LayoutIds.ViewIds.ratingView))
                    .setReviewCountView(adView.findViewById(LayoutIds.ViewIds.reviewCountView))
                    .setSponsoredView(adView.findViewById(LayoutIds.ViewIds.sponsoredView))
                    .setTitleView(adView.findViewById(LayoutIds.ViewIds.titleTextView))
                    .setWarningView(adView.findViewById(LayoutIds.ViewIds.warningView))
                    .build();
        } catch (Exception e) {
            // A failed builder leaves binder null, which hides the view below.
            e.printStackTrace();
        }


        if (binder != null) {
            try {
                nativeAd.bindNativeAd(binder);
                // Success explicitly restores VISIBLE, while a NativeAdException from binding
                // hides the view instead.
                setVisibility(View.VISIBLE);

            } catch (NativeAdException e) {
                e.printStackTrace();
                setVisibility(View.GONE);
            }
        } else {
            setVisibility(View.GONE);
        }


    }


}
