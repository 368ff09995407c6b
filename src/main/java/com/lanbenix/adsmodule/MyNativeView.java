/*
 * Custom FrameLayout that fills its adContainer with one ad view as soon as it is constructed. The
 * constructor inflates the container, reads styling attributes into fields and calls requestAd.
 * requestAd either loads a Yandex ad through a new loader, whose failure falls back to
 * loadAdOrHide, or goes straight to loadAdOrHide. loadAdOrHide asks the shared
 * LargeNativeAdManager to refresh and then shows its cached Google ad, waits on a listener while a
 * reload is pending, or hides the view. The styling fields and the one-shot reloadPending flag are
 * later read by populateGoogleAdView and showAd. The public refresh repeats the same selection
 * after clearing the container.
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
import androidx.cardview.widget.CardView;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdException;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;

/**
 * Shows one native ad inside adContainer. It uses a Yandex ad when a Yandex unit id is set and
 * AdPolicy reports RU detection, and otherwise the Google ad cached by LargeNativeAdManager. The
 * view hides itself whenever there is nothing to show.
 */
public class MyNativeView extends FrameLayout {

    /**
     * Stays null when initAttributes returns before inflating. showAd and the Yandex callback
     * return early when it is null, and refresh relies on catching the resulting
     * NullPointerException.
     */
    private FrameLayout adContainer;

    /**
     * This is a shared singleton, so a listener added here is removed by showAd or when this view
     * is detached.
     */
    final private LargeNativeAdManager adManager = LargeNativeAdManager.getInstance();
    /**
     * One-shot flag taken from the layout attribute. The first path that acts on it sets it back
     * to false before calling refresh with true, so any later load skips it.
     */
    private boolean reloadPending = false;

    private int callToActionTextColor;
    /**
     * Color.TRANSPARENT also means "no tint". A layout that asks for a fully transparent star
     * colour therefore leaves the RatingBar's own tint in place.
     */
    private int starRatingColor = Color.TRANSPARENT;

    /**
     * Null unless the layout sets it. While it is null, the call-to-action button keeps the
     * background from its own layout.
     */
    private Drawable callToActionBackground;

    private static final String TAG = "MyNativeView";

    /**
     * Each constructor calls initAttributes after super returns. By then all field initializers,
     * including adManager and adLoadCallback, have run, so initAttributes can already register the
     * callback.
     */
    public MyNativeView(@NonNull Context context) {
        super(context);
        initAttributes(null);
    }

    public MyNativeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public MyNativeView(@NonNull Context context, @Nullable AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    /**
     * Held in a field so that addListener and removeListener receive the same object. Writing
     * this::showCachedAd at each call would create a new instance every time, one that is not
     * equal to the registered one.
     */
    final private LargeNativeAdManager.NativeAdListener adLoadCallback = this::showCachedAd;

    /**
     * Binds a loaded Yandex ad into the inflated layout and sets this view's visibility from the
     * outcome. The view becomes VISIBLE after a successful bind. It becomes GONE when building the
     * binder throws or when bindNativeAd raises NativeAdException. Asset views that the layout
     * does not contain are passed to the builder as null.
     */
    private void bindNativeAd(@NonNull NativeAdView adView, @NonNull NativeAd nativeAd) {
        NativeAdViewBinder viewBinder = null;
        try {
            viewBinder = new NativeAdViewBinder.Builder(adView)
                    .setAgeView(adView.findViewById(LayoutIds.ViewIds.ageView))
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
            e.printStackTrace();
        }
        if (viewBinder != null) {
            try {
                nativeAd.bindNativeAd(viewBinder);
                setVisibility(View.VISIBLE);
            } catch (NativeAdException e) {
                e.printStackTrace();
                setVisibility(View.GONE);
            }
        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * Runs once, during construction. When NetworkChecker says ads should not show, it hides the
     * view and returns before anything is inflated, so adContainer stays null and no request is
     * made.
     */
    private void initAttributes(@Nullable AttributeSet attrs) {

        if (!NetworkChecker.INSTANCE.shouldShowAds(getContext())) {
            setVisibility(GONE);
            return;
        }

        // Attaches the container layout as a child of this view, so adContainer can be found
        // through this view's own findViewById.
        inflate(getContext(), LayoutIds.LoadingLayout.NATIVE_VIEW_CONTAINER, this);
        adContainer = findViewById(LayoutIds.ViewIds.adContainer);

        // Skipped for views created in code. Those keep the fields' initial values and the card
        // styling from the inflated layout.
        if (attrs != null && getContext() != null) {

            try {

                TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs,
                        LayoutIds.StyleableIds.NATIVE_VIEW_ATTRS
                );

                callToActionBackground = styledAttributes.getDrawable(
                        LayoutIds.StyleableIds.CALL_TO_ACTION_BACKGROUND
                );

                // White applies only when attrs is present but does not set this attribute.
                callToActionTextColor = styledAttributes.getColor(
                        LayoutIds.StyleableIds.CALL_TO_ACTION_TEXT_COLOR, Color.WHITE
                );

                starRatingColor = styledAttributes.getColor(
                        LayoutIds.StyleableIds.STAR_RATING_COLOR, Color.TRANSPARENT
                );

                reloadPending = styledAttributes.getBoolean(
                        LayoutIds.StyleableIds.NATIVE_RELOAD_PENDING, false
                );

                // Each card attribute is applied only when set, so an unset one keeps the value
                // from the container layout. getDimension returns pixels already converted from
                // the declared unit.
                CardView cardView = findViewById(LayoutIds.ViewIds.cardView);

                if (cardView != null) {

                    if (styledAttributes.hasValue(LayoutIds.StyleableIds.CARD_ELEVATION)) {
                        cardView.setCardElevation(
                                styledAttributes.getDimension(
                                        LayoutIds.StyleableIds.CARD_ELEVATION, 0
                                )
                        );
                    }

                    if (styledAttributes.hasValue(LayoutIds.StyleableIds.CARD_RADIUS)) {
                        cardView.setRadius(
                                styledAttributes.getDimension(
                                        LayoutIds.StyleableIds.CARD_RADIUS, 0
                                )
                        );
                    }

                    if (styledAttributes.hasValue(LayoutIds.StyleableIds.CARD_BACKGROUND_COLOR)) {
                        cardView.setCardBackgroundColor(
                                styledAttributes.getColor(
                                        LayoutIds.StyleableIds.CARD_BACKGROUND_COLOR, 0
                                )
                        );
                    }
                }

                // Returns the TypedArray to the system pool. It must not be read after this call.
                styledAttributes.recycle();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Loading starts from the constructor, so an ad can be requested before the view is
        // attached to a window.
        requestAd();
    }

    /**
     * Google path through the shared manager. It first asks the manager to refresh with false,
     * then takes one of three branches. A cached ad is shown at once. A reload in progress
     * registers adLoadCallback, so showCachedAd runs when the manager reports back. Otherwise the
     * view hides and, if reloadPending is still set, spends it on one refresh with true.
     */
    private void loadAdOrHide() {

        adManager.refresh(getContext(), false);

        if (adManager.hasNativeAd()) {
            showAd();
        } else if (adManager.isReloadPending()) {
            adManager.addListener(adLoadCallback);
        } else {
            setVisibility(GONE);
            if (reloadPending) {
                reloadPending = false;
                adManager.refresh(getContext(), true);
            }
        }
    }

    /**
     * Yandex is tried only when the Yandex unit id is non-empty and AdPolicy reports RU detection.
     * For example, a non-empty id with RU not detected still takes the Google path.
     */
    private void requestAd() {

        final String adUnitId = AdUnitIds.getNativeAdUnitId(
                getContext(), AdUnitIds.NativeAdSlot.NATIVE_YANDEX_1
        );

        if (!adUnitId.equals("") && AdPolicy.INSTANCE.isRuDetected()) {
            loadYandexAd(adUnitId);
        } else {
            loadAdOrHide();
        }
    }

    /**
     * Runs when the manager notifies listeners. It shows the cached ad if one exists by then, and
     * otherwise hides this view.
     */
    private void showCachedAd() {
        if (adManager.hasNativeAd()) {
            showAd();
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Creates a new loader for each request. The listener is set before loadAd, so either outcome
     * reaches it.
     */
    private void loadYandexAd(@NonNull String adUnitId) {
        final NativeAdLoader nativeAdLoader = new NativeAdLoader(getContext());
        nativeAdLoader.setNativeAdLoadListener(new NativeAdLoadListener() {
            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                // A failed Yandex load falls back to the Google cache path.
                loadAdOrHide();
            }

            @Override
            public void onAdLoaded(@NonNull NativeAd nativeAd) {

                // Protects views whose construction skipped inflation.
                if (adContainer == null) return;

                // Inflated with attachToRoot false, so the container's layout params apply but the
                // view is added only after binding.
                NativeAdView adView = (NativeAdView) LayoutInflater
                        .from(getContext())
                        .inflate(
                                LayoutIds.LoadingLayout.YANDEX_NATIVE_AD,
                                adContainer,
                                false
                        );

                if (adView != null) {
                    // Removes any previously shown ad before the new one is bound.
                    adContainer.removeAllViews();

                    try {
                        // bindNativeAd catches its own bind failures and hides this view. In that
                        // case adView is still added, but it stays hidden because its parent is
                        // GONE.
                        bindNativeAd(adView, nativeAd);
                        adContainer.addView(adView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        final NativeAdRequestConfiguration adRequestConfiguration =
                new NativeAdRequestConfiguration.Builder(adUnitId).build();

        nativeAdLoader.loadAd(adRequestConfiguration);
    }

    /**
     * Registers each asset view with the Google NativeAdView, then fills it from the ad. A missing
     * optional asset becomes INVISIBLE so its space is kept; the icon is the exception and becomes
     * GONE. The casts to AppCompatButton, ImageView, RatingBar and the body TextView sit outside
     * any try block. If the layout uses other types, the exception reaches showAd's catch before
     * setNativeAd runs.
     */
    private void populateGoogleAdView(
            com.google.android.gms.ads.nativead.NativeAd nativeAd,
            com.google.android.gms.ads.nativead.NativeAdView adView) {
        // Set the media view. Media content is automatically populated in the media view once you have called adView.setNativeAd().

        com.google.android.gms.ads.nativead.MediaView mediaView = adView.findViewById(LayoutIds.ViewIds.mediaView);

        try {
            adView.setMediaView(mediaView);
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // Set other ad assets.
            adView.setHeadlineView(adView.findViewById(LayoutIds.ViewIds.headlineView));
            adView.setBodyView(adView.findViewById(LayoutIds.ViewIds.bodyView));
            adView.setCallToActionView(adView.findViewById(LayoutIds.ViewIds.callToActionView));
            adView.setIconView(adView.findViewById(LayoutIds.ViewIds.iconView));
            adView.setPriceView(adView.findViewById(LayoutIds.ViewIds.priceView));
            adView.setStarRatingView(adView.findViewById(LayoutIds.ViewIds.starRatingView));
            adView.setStoreView(adView.findViewById(LayoutIds.ViewIds.storeView));
            adView.setAdvertiserView(adView.findViewById(LayoutIds.ViewIds.advertiserView));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The headline and media content are guaranteed to be in every NativeAd.
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (adView.getBodyView() != null) {
            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
        }

        if (adView.getCallToActionView() != null) {
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                AppCompatButton callToActionBtn = (AppCompatButton) adView.getCallToActionView();
                callToActionBtn.setText(nativeAd.getCallToAction());
                // The background is replaced only when the attribute supplied one, but the text
                // colour is always applied.
                if (callToActionBackground != null)
                    callToActionBtn.setBackground(callToActionBackground);
                callToActionBtn.setTextColor(callToActionTextColor);
            }
        }

        if (adView.getIconView() != null) {
            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(
                        nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }

        if (adView.getPriceView() != null) {
            if (nativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }
        }

        if (adView.getStoreView() != null) {
            if (nativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }
        }

        if (adView.getStarRatingView() != null) {
            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView())
                        .setRating(nativeAd.getStarRating().floatValue());
                // For example, a 4.0 rating with no star colour attribute keeps the bar's default
                // tint, while a set colour tints both the filled and the secondary progress.
                if (starRatingColor != Color.TRANSPARENT) {
                    ((RatingBar) adView.getStarRatingView())
                            .setProgressTintList(ColorStateList.valueOf(starRatingColor));
                    ((RatingBar) adView.getStarRatingView())
                            .setSecondaryProgressTintList(ColorStateList.valueOf(starRatingColor));
                }
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
        }

        if (adView.getAdvertiserView() != null) {
            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Inflates the Google layout, fills it with the manager's cached ad and puts it in the
     * container. The old content is removed before populating, so a failure inside the try leaves
     * the container empty. After a successful add, it unregisters adLoadCallback so a later
     * manager notification does not rebuild the view. It also spends reloadPending on one refresh
     * with true.
     */
    private void showAd() {

        if (adContainer == null) return;

        com.google.android.gms.ads.nativead.NativeAdView adView = (com.google.android.gms.ads.nativead.NativeAdView) LayoutInflater
                .from(getContext())
                .inflate(
                        LayoutIds.LoadingLayout.GOOGLE_NATIVE_AD,
                        adContainer,
                        false
                );

        if (adView != null) {

            adContainer.removeAllViews();

            try {
                com.google.android.gms.ads.nativead.NativeAd nativeAd = adManager.getNativeAd();
                populateGoogleAdView(nativeAd, adView);
                adContainer.addView(adView);
                adManager.removeListener(adLoadCallback);
                if (reloadPending){
                    reloadPending = false;
                    adManager.refresh(getContext(), true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unregisters from the singleton manager so the manager no longer calls into, or holds a
     * reference to, a view that has left the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        adManager.removeListener(adLoadCallback);
    }

    /**
     * Public reload. With AdUnitIds.adsDisabled set, it only hides the view. Otherwise it clears
     * the container, makes the view visible and reruns requestAd, which may hide it again. If
     * construction skipped inflation, removeAllViews throws on the null container; the catch runs
     * before setVisibility, so visibility is left as it was.
     */
    public void refresh() {

        if (AdUnitIds.adsDisabled) {
            setVisibility(GONE);
            return;
        }

        try {
            adContainer.removeAllViews();
            setVisibility(VISIBLE);
            requestAd();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
