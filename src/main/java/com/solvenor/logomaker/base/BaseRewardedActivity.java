package com.solvenor.logomaker.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.lanbenix.adsmodule.NetworkChecker;
import com.lanbenix.adsmodule.RewardedAdManager;
import com.lanbenix.billing.base.BaseBillingActivity;
import com.lanbenix.billing.billing.BillingActivityLifeCycle;
import com.lanbenix.billing.billing.BillingManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.core.AppConstants;

/**
 * A billing screen that can also show a rewarded ad. Subclasses give their content view; billing
 * starts on create, and {@link #onBillingSetupFinished()} runs once products and purchases are
 * known. Premium means owning any of the app's products.
 */
public abstract class BaseRewardedActivity extends BaseBillingActivity {

    public interface RewardedAdListener {
        void onRewardedAdFailed();

        void onRewardedVideoCompleted();

        void onRewardedVideoClosed();
    }

    @NonNull
    @Override
    protected BillingManager getBillingManager() {
        // Each call returns a new manager.
        return new BillingManager() {
            @NonNull
            @Override
            public List<String> provideInAppProductIds() {
                // The single one-time product.
                return Collections.singletonList(AppConstants.getEverythingProduct);
            }

            @NonNull
            @Override
            public List<String> provideSubscriptionProductIds() {
                // Every subscription id the app knows. The splash screen offers only two of them.
                return Arrays.asList(AppConstants.proWeeklyProduct, AppConstants.proWeekly14Product,
                        AppConstants.premiumMonthlyProduct, AppConstants.premiumYearlyProduct,
                        AppConstants.proYearlyProduct, AppConstants.proYearly14Product,
                        AppConstants.proYearly19Product, AppConstants.proYearly29Product,
                        AppConstants.proYearlyDiscountProduct, AppConstants.designerMonthlyProduct,
                        AppConstants.designerYearlyProduct, AppConstants.buyAllMonthlyProduct,
                        AppConstants.buyAllYearlyProduct);
            }

            @Override
            public void registerLifecycleObserver() {
                // With no lifecycle object, no observer is added and billing does not follow this
                // activity's lifecycle.
                BillingActivityLifeCycle lifeCycle = getBillingActivityLifeCycle();
                if (lifeCycle != null) {
                    getLifecycle().addObserver(lifeCycle);
                }
            }

            @Override
            public void onBillingSetupFinished() {
                // Forwards to the activity's hook, which subclasses override.
                BaseRewardedActivity.this.onBillingSetupFinished();
            }

            // Disconnects, purchase updates, cancels and errors are all ignored here. Subclasses
            // hear only that setup finished.
            @Override
            public void onBillingServiceDisconnected() {
            }

            @Override
            public void onPurchasesUpdated(@NonNull List<? extends Purchase> purchases) {
            }

            @Override
            public void onPurchaseCancelled() {
            }

            @Override
            public void onBillingError(int responseCode, @NonNull String message) {
            }
        };
    }

    public void onBillingSetupFinished() {
    }

    public boolean isPremium() {
        // Any owned product counts, one-time or subscription.
        return hasAnyPurchase();
    }

    public void purchasePremium(ProductDetails productDetails,
                                BillingActivityLifeCycle.PurchaseFlowCallback callback) {
        // The callback passed here receives the purchase result.
        launchPurchaseFlow(productDetails, callback);
    }

    public String getFormattedPrice(@Nullable ProductDetails productDetails) {
        return getProductPrice(productDetails);
    }

    /**
     * The free-trial length in days, "0" when the product has none or is unknown.
     */
    public String getTrialPeriod(@Nullable ProductDetails productDetails) {
        return String.valueOf(getFreeTrialDays(productDetails));
    }

    public LiveData<Map<String, ProductDetails>> getProductDetailsData() {
        return getProductDetailsLiveData();
    }

    /**
     * With no rewarded ad loaded the listener hears of the failure at once.
     */
    public void showRewardedAd(RewardedAdListener listener) {
        RewardedAdManager manager = RewardedAdManager.getInstance();
        if (!manager.isReady()) {
            listener.onRewardedAdFailed();
            return;
        }
        // Dismissal is forwarded as onRewardedVideoClosed whether or not the video was completed.
        manager.show(this, new RewardedAdManager.RewardListener() {
            @Override
            public void onRewardedVideoCompleted() {
                listener.onRewardedVideoCompleted();
            }

            @Override
            public void onAdDismissed() {
                listener.onRewardedVideoClosed();
            }
        });
    }

    /**
     * Same check as BaseActivity.isNetworkAvailable, for screens built on the billing base.
     */
    public boolean isInternetAvailable() {
        return NetworkChecker.INSTANCE.isNetworkAvailable(this);
    }
}
