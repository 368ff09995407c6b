/*
 * Compact native ad view that shows only Google ads from the shared NativeAdManager cache.
 * Construction inflates the small container, reads four styling attributes and calls loadAd.
 * loadAd shows a cached ad, waits on adLoadCallback while the manager reloads, or hides the view.
 * populateNativeAdView fills the small layout with the headline, call to action, icon and a single
 * line showing either the star rating or store or advertiser text. showAd then swaps the result
 * into adContainer. The reloadPending flag allows one reload with true, either after an ad is
 * shown or when the awaited callback finds no ad.
 */
package com.lanbenix.adsmodule;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class MySmallNativeView extends FrameLayout {

    private FrameLayout adContainer;

    /**
     * Shared singleton. adLoadCallback, once added to it, is removed by showAd or
     * onDetachedFromWindow; until then the manager keeps a reference to this view.
     */
    final private NativeAdManager adManager = NativeAdManager.getInstance();
    private boolean reloadPending = false;

    private int callToActionTextColor;
    private int starRatingColor = Color.TRANSPARENT;

    private Drawable callToActionBackground;

    private static final String TAG = "MySmallNativeView";

    public MySmallNativeView(@NonNull Context context) {
        super(context);
        initAttributes(null);
    }

    public MySmallNativeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public MySmallNativeView(@NonNull Context context, @Nullable AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    /**
     * Held in a field so that the object removed is the same one that was added. A fresh method
     * reference at each call would not be equal to the registered one.
     */
    final private NativeAdManager.NativeAdListener adLoadCallback = this::showCachedAd;

    /**
     * True when the ad has store text but no advertiser text. TextUtils.isEmpty treats null and ""
     * alike, so a null advertiser counts as missing.
     */
    private boolean hasOnlyStore(
            com.google.android.gms.ads.nativead.NativeAd nativeAd
    ) {
        String storeAd = nativeAd.getStore();
        String advertiserAd = nativeAd.getAdvertiser();
        return !TextUtils.isEmpty(storeAd) && TextUtils.isEmpty(advertiserAd);
    }

    /**
     * When NetworkChecker says ads should not show, it hides the view before inflating, so
     * adContainer stays null and no load starts.
     */
    private void initAttributes(@Nullable AttributeSet attrs) {

        if (!NetworkChecker.INSTANCE.shouldShowAds(getContext())) {
            setVisibility(GONE);
            return;
        }

        inflate(getContext(), LayoutIds.LoadingLayout.SMALL_NATIVE_VIEW_CONTAINER, this);
        adContainer = findViewById(LayoutIds.ViewIds.adContainer);

        if (attrs != null && getContext() != null) {

            try {

                TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs,
                        LayoutIds.StyleableIds.SMALL_NATIVE_VIEW_ATTRS
                );

                callToActionBackground = styledAttributes.getDrawable(
                        LayoutIds.StyleableIds.SMALL_CALL_TO_ACTION_BACKGROUND
                );

                // White applies only when attrs is present but does not set this attribute.
                // Color.TRANSPARENT as the star default means "no tint" later.
                callToActionTextColor = styledAttributes.getColor(
                        LayoutIds.StyleableIds.SMALL_CALL_TO_ACTION_TEXT_COLOR, Color.WHITE
                );

                starRatingColor = styledAttributes.getColor(
                        LayoutIds.StyleableIds.SMALL_STAR_RATING_COLOR, Color.TRANSPARENT
                );

                reloadPending = styledAttributes.getBoolean(
                        LayoutIds.StyleableIds.RELOAD_PENDING, false
                );

                styledAttributes.recycle();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        loadAd();
    }

    /**
     * Asks the manager to reload with false, then shows a cached ad, registers for the manager's
     * callback while a reload is pending, or hides the view. Unlike MyNativeView, this hide branch
     * does not spend reloadPending; showCachedAd does that instead.
     */
    private void loadAd() {
        adManager.reload(getContext(), false);

        if (adManager.hasAd()) {
            showAd();
        } else if (adManager.isReloadPending()) {
            adManager.addListener(adLoadCallback);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Runs when the manager notifies listeners. If no ad arrived, it hides the view and uses up
     * reloadPending on a single reload with true.
     */
    private void showCachedAd() {
        if (adManager.hasAd()) {
            showAd();
        } else {
            setVisibility(GONE);
            if (reloadPending) {
                reloadPending = false;
                adManager.reload(getContext(), true);
            }
        }
    }

    /**
     * Populates a {@link NativeAdView} object with data from a given
     * {@link NativeAd}.
     *
     * @param nativeAd           the object containing the ad's assets
     * @param unifiedNativeAdView the view to be populated
     */
    private void populateNativeAdView(
            com.google.android.gms.ads.nativead.NativeAd nativeAd,
            NativeAdView unifiedNativeAdView) {
        // Set other ad assets.
        TextView headlineTV = unifiedNativeAdView.findViewById(LayoutIds.ViewIds.titleView);
        // storeTextView carries either the store name or the advertiser name. None of these
        // lookups is null-checked, so a missing id throws, and showAd's catch then leaves the
        // container empty.
        TextView bodyTV = unifiedNativeAdView.findViewById(LayoutIds.ViewIds.storeTextView);
        AppCompatRatingBar ratingBar = unifiedNativeAdView.findViewById(LayoutIds.ViewIds.ratingBar);
        // Disabled so the bar only displays the rating and does not take user input.
        ratingBar.setEnabled(false);
        AppCompatButton callToActionButton = unifiedNativeAdView.findViewById(LayoutIds.ViewIds.button);
        ImageView iconIV = unifiedNativeAdView.findViewById(LayoutIds.ViewIds.iconImageView);
        ConstraintLayout layout = unifiedNativeAdView.findViewById(LayoutIds.ViewIds.layout);

        String bodyMessage = "";
        String storeAd = nativeAd.getStore();
        String advertiserAd = nativeAd.getAdvertiser();
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String cta = nativeAd.getCallToAction();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();

        unifiedNativeAdView.setCallToActionView(callToActionButton);
        unifiedNativeAdView.setHeadlineView(headlineTV);

        unifiedNativeAdView.setVisibility(VISIBLE);
        // The advertiser wins when both values are present, because hasOnlyStore requires the
        // advertiser to be empty. When neither is present, bodyTV is registered as neither view
        // and its text is set to the empty bodyMessage.
        if (hasOnlyStore(nativeAd)) {
            unifiedNativeAdView.setStoreView(bodyTV);
            bodyMessage = storeAd;
        } else if (!TextUtils.isEmpty(advertiserAd)) {
            unifiedNativeAdView.setAdvertiserView(bodyTV);
            bodyMessage = advertiserAd;
        }

        headlineTV.setText(headline);
        callToActionButton.setText(cta);
        if (callToActionBackground != null)
            callToActionButton.setBackground(callToActionBackground);

        callToActionButton.setTextColor(callToActionTextColor);

        // A positive rating replaces the text line. For example, 4.5 shows the bar at 4.5 and
        // hides bodyTV, while null or 0.0 shows the store or advertiser text and hides the bar.
        if (starRating != null && starRating > 0.0) {
            bodyTV.setVisibility(GONE);
            ratingBar.setVisibility(VISIBLE);
            ratingBar.setRating(starRating.floatValue());
            unifiedNativeAdView.setStarRatingView(ratingBar);
            if (starRatingColor != Color.TRANSPARENT) {
                ratingBar.setProgressTintList(ColorStateList.valueOf(starRatingColor));
                ratingBar.setSecondaryProgressTintList(ColorStateList.valueOf(starRatingColor));
            }
        } else {
            bodyTV.setText(bodyMessage);
            bodyTV.setVisibility(VISIBLE);
            ratingBar.setVisibility(GONE);
        }

        if (icon != null) {
            iconIV.setVisibility(VISIBLE);
            iconIV.setImageDrawable(icon.getDrawable());
        } else {
            iconIV.setVisibility(GONE);
        }

        unifiedNativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Inflates the small Google layout, fills it with the cached ad and adds it to the container.
     * The container is cleared first, so a failure inside the try leaves it empty. After a
     * successful add, it unregisters adLoadCallback and spends reloadPending on one reload with
     * true.
     */
    private void showAd() {

        if (adContainer == null) return;

        NativeAdView adView = (NativeAdView) LayoutInflater
                .from(getContext())
                .inflate(
                        LayoutIds.LoadingLayout.SMALL_NATIVE_AD,
                        adContainer,
                        false
                );

        if (adView != null) {

            adContainer.removeAllViews();

            try {
                com.google.android.gms.ads.nativead.NativeAd nativeAd = adManager.getAd();
                populateNativeAdView(nativeAd, adView);
                adContainer.addView(adView);
                adManager.removeListener(adLoadCallback);
                if (reloadPending){
                    reloadPending = false;
                    adManager.reload(getContext(), true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters from the singleton manager so callbacks stop reaching a view that has left
        // the window.
        super.onDetachedFromWindow();
        adManager.removeListener(adLoadCallback);
    }

    /**
     * Public reload. With AdUnitIds.adsDisabled set, it only hides the view. Otherwise it clears
     * the container, makes the view visible and calls loadAd. If construction skipped inflation,
     * the NullPointerException from the null container is caught before visibility changes.
     */
    public void refresh() {

        if (AdUnitIds.adsDisabled) {
            setVisibility(GONE);
            return;
        }

        try {
            adContainer.removeAllViews();
            setVisibility(VISIBLE);
            loadAd();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
