/*
 * Typed getters and setters for app settings and purchase values, each forwarding to the
 * PrefsStore singleton under a fixed key. A getter on a key that was never written gets
 * PrefsStore's fallback: 0 for numbers, false for booleans, an empty string for text. Because of
 * this, the has* methods are the only way to tell a stored 0 or "" from a missing entry. The
 * user's industry and font category indices can also be removed again through the clear* methods,
 * which makes their has* checks false.
 */
package com.solvenor.logomaker.utils;

import android.content.Context;

public class AppPreferences {
    /**
     * The industry and font category keys are the ones with both has* and clear* methods, so their
     * absence is itself meaningful.
     */
    private static final String USER_INDUSTRY_INDEX_KEY = "user_industry_index";
    private static final String USER_FONT_CATEGORY_INDEX_KEY = "user_font_category_index";
    private static final String USER_COMPANY_NAME_KEY = "user_company_name";
    private static final String USER_SLOGAN_KEY = "user_slogan";
    private static final String MAIN_UI_VARIANT_KEY = "main_ui_variant";
    private static final String RATED_KEY = "rated";
    /**
     * Holds an int, unlike RATED_KEY, which holds a boolean; the two are separate entries in the
     * store.
     */
    private static final String RATE_KEY = "rate";
    private static final String DOWNLOAD_3D_LOGO_KEY = "KEY_DOWNLOAD_3D_LOGO";
    private static final String TEMPLATE_ASSET_VERSION_KEY = "template_asset_version";
    private static final String TEMPLATE_CLOUD_VERSION_KEY = "template_cloud_version";
    private static final String SELECTED_LANGUAGE_KEY = "selected_language";
    private static final String PURCHASED_PACK_KEY = "purchased_pack";
    private static final String WEEKLY_PRO_PRICE_KEY = "weekly_pro_price";
    private static final String WEEKLY_PRO_FREE_TRIAL_KEY = "weekly_pro_free_trial";
    private static final String PREMIUM_YEARLY_ID_KEY = "premium_yearly_id";
    private static final String IAP_UI_VARIANT_KEY = "iap_ui_variant";

    /**
     * Created by the first getInstance call; later calls return it and ignore their context
     * argument.
     */
    private static AppPreferences instance;
    /**
     * Application context rather than the caller's, so this static singleton does not hold on to
     * an Activity.
     */
    private Context appContext;

    private AppPreferences(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context);
        }
        return instance;
    }

    public void setRated(boolean rated) {
        PrefsStore.getInstance(appContext).put(RATED_KEY, rated);
    }

    public void setSelectedLanguage(boolean selectedLanguage) {
        PrefsStore.getInstance(appContext).put(SELECTED_LANGUAGE_KEY, selectedLanguage);
    }

    public void setUserCompanyName(String companyName) {
        PrefsStore.getInstance(appContext).put(USER_COMPANY_NAME_KEY, companyName);
    }

    public void setUserFontCategoryIndex(int index) {
        PrefsStore.getInstance(appContext).put(USER_FONT_CATEGORY_INDEX_KEY, index);
    }

    public void setUserIndustryIndex(int index) {
        PrefsStore.getInstance(appContext).put(USER_INDUSTRY_INDEX_KEY, index);
    }

    public void setUserSlogan(String slogan) {
        PrefsStore.getInstance(appContext).put(USER_SLOGAN_KEY, slogan);
    }

    public void setWeeklyProFreeTrial(int weeklyProFreeTrial) {
        PrefsStore.getInstance(appContext).put(WEEKLY_PRO_FREE_TRIAL_KEY, weeklyProFreeTrial);
    }

    public void setWeeklyProPrice(String weeklyProPrice) {
        PrefsStore.getInstance(appContext).put(WEEKLY_PRO_PRICE_KEY, weeklyProPrice);
    }

    public void clearUserFontCategoryIndex() {
        PrefsStore.getInstance(appContext).remove(USER_FONT_CATEGORY_INDEX_KEY);
    }

    public void clearUserIndustryIndex() {
        PrefsStore.getInstance(appContext).remove(USER_INDUSTRY_INDEX_KEY);
    }

    /**
     * Only ever writes true; nothing in this class stores false under this key.
     */
    public void markDownload3DLogoRequested() {
        PrefsStore.getInstance(appContext).put(DOWNLOAD_3D_LOGO_KEY, true);
    }

    public boolean hasTemplateAssetVersion() {
        return PrefsStore.getInstance(appContext).contains(TEMPLATE_ASSET_VERSION_KEY);
    }

    public boolean hasTemplateCloudVersion() {
        return PrefsStore.getInstance(appContext).contains(TEMPLATE_CLOUD_VERSION_KEY);
    }

    public boolean hasUserIndustryIndex() {
        return PrefsStore.getInstance(appContext).contains(USER_INDUSTRY_INDEX_KEY);
    }

    public boolean hasUserCompanyName() {
        return PrefsStore.getInstance(appContext).contains(USER_COMPANY_NAME_KEY);
    }

    public boolean hasUserFontCategoryIndex() {
        return PrefsStore.getInstance(appContext).contains(USER_FONT_CATEGORY_INDEX_KEY);
    }

    public boolean hasUserSlogan() {
        return PrefsStore.getInstance(appContext).contains(USER_SLOGAN_KEY);
    }

    /**
     * Returns 0 when no version was stored, so check hasTemplateAssetVersion first when 0 could be
     * a real version.
     */
    public int getTemplateAssetVersion() {
        // SharedPreferences throws ClassCastException if a key holds a different type than the one
        // read, so each key must be read as the type its setter stores.
        return PrefsStore.getInstance(appContext).get(TEMPLATE_ASSET_VERSION_KEY, Integer.class);
    }

    public int getTemplateCloudVersion() {
        return PrefsStore.getInstance(appContext).get(TEMPLATE_CLOUD_VERSION_KEY, Integer.class);
    }

    /**
     * Returns 0 when never set; ProPurchaseHelper reads this value to pick the purchase screen and
     * to decide subscription status.
     */
    public long getIapUiVariant() {
        return PrefsStore.getInstance(appContext).get(IAP_UI_VARIANT_KEY, Long.class);
    }

    public String getPremiumYearlyId() {
        return PrefsStore.getInstance(appContext).get(PREMIUM_YEARLY_ID_KEY, String.class);
    }

    public int getRate() {
        return PrefsStore.getInstance(appContext).get(RATE_KEY, Integer.class);
    }

    public boolean isRated() {
        // False both when the user has not rated and when the key was never written.
        return PrefsStore.getInstance(appContext).get(RATED_KEY, Boolean.class);
    }

    public boolean isSelectedLanguage() {
        return PrefsStore.getInstance(appContext).get(SELECTED_LANGUAGE_KEY, Boolean.class);
    }

    public String getUserCompanyName() {
        // Gives an empty string rather than null when no name was saved.
        return PrefsStore.getInstance(appContext).get(USER_COMPANY_NAME_KEY, String.class);
    }

    public int getUserFontCategoryIndex() {
        return PrefsStore.getInstance(appContext).get(USER_FONT_CATEGORY_INDEX_KEY, Integer.class);
    }

    public int getUserIndustryIndex() {
        return PrefsStore.getInstance(appContext).get(USER_INDUSTRY_INDEX_KEY, Integer.class);
    }

    public String getUserSlogan() {
        return PrefsStore.getInstance(appContext).get(USER_SLOGAN_KEY, String.class);
    }

    public int getWeeklyProFreeTrial() {
        return PrefsStore.getInstance(appContext).get(WEEKLY_PRO_FREE_TRIAL_KEY, Integer.class);
    }

    public String getWeeklyProPrice() {
        return PrefsStore.getInstance(appContext).get(WEEKLY_PRO_PRICE_KEY, String.class);
    }

    public boolean isDownload3DLogo() {
        return PrefsStore.getInstance(appContext).get(DOWNLOAD_3D_LOGO_KEY, Boolean.class);
    }

    public void setTemplateAssetVersion(int version) {
        PrefsStore.getInstance(appContext).put(TEMPLATE_ASSET_VERSION_KEY, version);
    }

    public void setTemplateCloudVersion(int version) {
        PrefsStore.getInstance(appContext).put(TEMPLATE_CLOUD_VERSION_KEY, version);
    }

    /**
     * Stored as a long, which matches the Long read in getIapUiVariant.
     */
    public void setIapUiVariant(long iapUiVariant) {
        PrefsStore.getInstance(appContext).put(IAP_UI_VARIANT_KEY, iapUiVariant);
    }

    public void setPremiumYearlyId(String premiumYearlyId) {
        PrefsStore.getInstance(appContext).put(PREMIUM_YEARLY_ID_KEY, premiumYearlyId);
    }

    public void setRate(int rate) {
        PrefsStore.getInstance(appContext).put(RATE_KEY, rate);
    }
}
