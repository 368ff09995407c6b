/*
 * Holds app-wide constants: an asset category enum, padding sizes, configuration values, store
 * product ids and three zero-based option indices. Static final primitives and strings are inlined
 * into the classes that use them, so a changed value takes effect only after those classes are
 * recompiled.
 */
package app.core;

public class AppConstants {
    /**
     * NONE stands for no category. Reordering the entries shifts their ordinal values, which
     * matters to any code that uses ordinal().
     */
    public enum AssetType {
        BACKGROUND,
        ART,
        TEXT,
        EFFECT,
        IMAGE,
        NONE
    }
    
    public static final int paddingSmall = 12;
    public static final int paddingMedium = 12;
    public static final int paddingLarge = 12;

    public static final String appName = "LogoMaker";
    public static final String billingPublicKey = "YOUR_BASE64_PUBLIC_KEY";

    public static final int keySize = 128;
    public static final long timeoutMillis = 20000;
    /**
     * The string value is the product id itself, so renaming a field changes nothing outside Java,
     * but editing a value points to a different product.
     */
    public static final String proWeeklyProduct = "pro_weekly";
    public static final String proWeekly14Product = "pro_weekly_14";
    public static final String premiumMonthlyProduct = "premium_monthly";
    public static final String premiumYearlyProduct = "premium_yearly";
    public static final String proYearlyProduct = "pro_yearly";
    public static final String proYearly14Product = "pro_yearly_14";
    public static final String proYearly19Product = "pro_yearly_19";
    public static final String proYearly29Product = "pro_yearly_29";
    public static final String proYearlyDiscountProduct = "pro_yearly_discount";

    public static final String designerMonthlyProduct = "designer_monthly";
    public static final String designerYearlyProduct = "designer_yearly";
    public static final String buyAllMonthlyProduct = "buyall_monthly";
    public static final String buyAllYearlyProduct = "buyall_yearly";
    public static final String getEverythingProduct = "get_everything";

    /**
     * Zero-based, so first is 0 and third is 2, which lets them serve directly as array or list
     * indices.
     */
    public static final int optionFirst = 0;
    public static final int optionSecond = 1;
    public  static final int optionThird = 2;
}
