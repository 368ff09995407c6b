/*
 * Presents a non-cancelable store dialog with rows of subscription and one-time packs. create()
 * builds the view, sets each pack's bold name plus description as HTML, and wires every buy button
 * to report its Product to the PurchaseListener and dismiss; the no-thanks button reports
 * onRestore instead. The listener must be set before the user can tap, and hideOwnedProducts can
 * hide rows before show(). The Product enum, its SKU strings, the static lists and the price table
 * hold the pack catalogue as static data.
 */
package com.solvenor.logomaker.widget;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.lanbenix.billing.BillingCache;
import com.solvenor.logomaker.R;

import app.ui.binding.PurchaseDialogBinding;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class PurchaseDialog {

    /**
     * Products that count as premium, the same set Product.isPremium() accepts: both premium plans
     * plus the bundles.
     */
    public static List<Product> premiumProducts = Arrays.asList(Product.premium_monthly, Product.premium_yearly,Product.buyall_monthly, Product.buyall_yearly,Product.get_everything);
    /**
     * Matches the set Product.isDesigner() accepts.
     */
    public static List<Product> designerProducts = Arrays.asList(Product.designer_monthly, Product.designer_yearly,Product.buyall_monthly, Product.buyall_yearly,Product.get_everything);


    private PurchaseListener listener;
    private PurchaseDialogBinding binding;
    AlertDialog.Builder builder;
    AlertDialog dialog;
    /**
     * Kept for building the pack texts from string resources in setupViews().
     */
    private Context context;

    public static PurchaseDialog create(Context context) {
        instance = new PurchaseDialog(context);
        instance.setupViews();
        return instance;
    }
    private static PurchaseDialog instance;
    private PurchaseDialog(Context context) {
        builder = new AlertDialog.Builder(context);
        // Back presses and outside taps do not close it, so the user leaves through one of its
        // buttons.
        builder.setCancelable(false);
        this.context = context;
    }

    private void setupViews() {
        binding = PurchaseDialogBinding.inflate(LayoutInflater.from(builder.getContext()));
        builder.setView(binding.getRoot());
        // Each label is HTML: the pack name in bold followed by its description.
        binding.textPrenium.setText(Html.fromHtml("<b>"  + context.getResources().getString(R.string.prenium1) + " </b>" +context.getString(R.string.no_ads)));
        binding.textDesigner.setText(Html.fromHtml("<b>"  + context.getResources().getString(R.string.designer) + " </b>" +context.getString(R.string.edit_and_save_logo_template)));
        binding.textAll.setText(Html.fromHtml("<b>"  + context.getResources().getString(R.string.buy_all) + " </b>" +context.getString(R.string.prenium_designer)));
        binding.textEverything.setText(Html.fromHtml("<b>"  + context.getResources().getString(R.string.get_everything) + " </b>" +context.getString(R.string.purchase_one_time)));
        BillingCache.obtainInstance();
        setClickListeners();
    }

    private void onPremiumMonthlyClick(View v) {
        purchasePremiumMonthly();
    }

    private void onPremiumYearlyClick(View v) {
        purchasePremiumYearly();
    }

    private void onDesignerMonthlyClick(View v) {
        purchaseDesignerMonthly();
    }

    private void onDesignerYearlyClick(View v) {
        purchaseDesignerYearly();
    }
    private void onBuyAllMonthlyClick(View view) {
        purchaseBuyAllMonthly();
    }

    private void onBuyAllYearlyClick(View view) {
        purchaseBuyAllYearly();
    }

    private void onGetEverythingClick(View view) {
        purchaseGetEverything();
    }

    private void onRestoreClick(View v) {
        restorePurchases();
    }


    private void purchaseBuyAllMonthly() {
        // Reports the choice and closes the dialog; the purchase itself is left to the listener.
        listener.onProductSelected(Product.buyall_monthly);
        dialog.dismiss();
    }

    private void purchaseBuyAllYearly() {
        listener.onProductSelected(Product.buyall_yearly);
        dialog.dismiss();
    }

    private void purchaseDesignerMonthly() {
        listener.onProductSelected(Product.designer_monthly);
        dialog.dismiss();
    }

    private void purchaseDesignerYearly() {
        listener.onProductSelected(Product.designer_yearly);
        dialog.dismiss();
    }

    private void purchaseGetEverything() {
        listener.onProductSelected(Product.get_everything);
        dialog.dismiss();
    }

    private void restorePurchases() {
        // Wired to the no-thanks button; reports onRestore and closes, like the purchase handlers.
        listener.onRestore();
        dialog.dismiss();
    }

    private void purchasePremiumMonthly() {
        listener.onProductSelected(Product.premium_monthly);
        dialog.dismiss();
    }

    private void purchasePremiumYearly() {
        listener.onProductSelected(Product.premium_yearly);
        dialog.dismiss();
    }

    private void setClickListeners() {
        // Buttons map one-to-one to Products through the purchase methods above.
        binding.btnPreniumPackPurchaseMonth.setOnClickListener(v -> onPremiumMonthlyClick(v));
        binding.btnPreniumPackPurchaseYear.setOnClickListener(v -> onPremiumYearlyClick(v));
        binding.btnDesignerPackPurchaseMonth.setOnClickListener(v -> onDesignerMonthlyClick(v));
        binding.btnDesignerPackPurchaseYear.setOnClickListener(v -> onDesignerYearlyClick(v));
        binding.btnAllPackPurchaseMonth.setOnClickListener(v -> onBuyAllMonthlyClick(v));
        binding.btnAllPackPurchaseYear.setOnClickListener(v -> onBuyAllYearlyClick(v));
        binding.btnEverythingPackPurchase.setOnClickListener(v -> onGetEverythingClick(v));
        binding.btnNoThanks.setOnClickListener(v -> onRestoreClick(v));
    }

    /**
     * Must be called before the user taps a button, since each handler calls the listener
     * directly.
     */
    public PurchaseDialog setListener(PurchaseListener listener) {
        this.listener = listener;
        return instance;
    }

    public PurchaseDialog hideOwnedProducts(List<String> showSkus) {
        // Each owned premium or designer SKU hides its own pack row plus rowPack3; for example,
        // owning designer_yearly hides rowPack2 and rowPack3 and leaves rowPack1 visible.
        for (String showSku : showSkus) {
            if (PurchaseDialog.Product.premium_monthly.getSku().equals(showSku) ||
                PurchaseDialog.Product.premium_yearly.getSku().equals(showSku)
            ) {

                binding.rowPack1.setVisibility(View.GONE);
                binding.rowPack3.setVisibility(View.GONE);

            }
            if (PurchaseDialog.Product.designer_monthly.getSku().equals(showSku) ||
                    PurchaseDialog.Product.designer_yearly.getSku().equals(showSku)) {
                binding.rowPack2.setVisibility(View.GONE);
                binding.rowPack3.setVisibility(View.GONE);
            }
        }
        return instance;
    }

    public PurchaseDialog setTitleRes(int res) {
        builder.setTitle(builder.getContext().getResources().getString(res));
        return instance;
    }

    public PurchaseDialog setTitle(String title) {
        builder.setTitle(title);
        return instance;
    }

    public void show() {
        dialog = builder.create();
        // Must come before show(), since window features are fixed once the dialog's content is
        // set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
    }

    public PurchaseDialog setProgressVisible(boolean visible) {
        // Shows or hides rowPack1 only; other rows keep their current visibility.
        if (!visible) {
            binding.rowPack1.setVisibility(View.GONE);
        } else {
            binding.rowPack1.setVisibility(View.VISIBLE);
        }
        return instance;
    }

    public interface PurchaseListener {

        void onRestore();

        void onProductSelected(Product product);

    }

    /**
     * Every Product in declaration order, as a fixed array.
     */
    public static Product[] products = {
            Product.premium_monthly, Product.premium_yearly,
            Product.designer_monthly, Product.designer_yearly,
            Product.buyall_monthly, Product.buyall_yearly,Product.get_everything};


    /**
     * Display prices keyed by SKU, filled by the initializer block of an anonymous HashMap
     * subclass; a SKU with no entry gives null from get().
     */
    public static HashMap<String, String> prices = new HashMap<String, String>() {{
        put(Product.premium_monthly.getSku(), "2.99$");
        put(Product.premium_yearly.getSku(), "5.49$");
        put(Product.designer_monthly.getSku(), "3.99$");
        put(Product.designer_yearly.getSku(), "10.99$");
        put(Product.buyall_monthly.getSku(), "4.99$");
        put(Product.buyall_yearly.getSku(), "13.99$");
        put(Product.get_everything.getSku(),"19.99$");
    }};


    public enum Product {
        premium_monthly("premium_monthly"),
        premium_yearly("premium_yearly"),
        designer_monthly("designer_monthly"),
        designer_yearly("designer_yearly"),
        buyall_monthly("buyall_monthly"),
        buyall_yearly("buyall_yearly"),
        get_everything("get_everything");

        /**
         * Equals the constant's own name; matches() compares by this value.
         */
        private String sku;

        Product(String sku) {
            this.sku = sku;
        }

        /**
         * Compares SKU strings; since all SKUs differ, it is true only for the same constant, and
         * null gives false.
         */
        public boolean matches(Product otherProduct) {
            if (otherProduct == null) {
                return false;
            }
            return this.sku.equals(otherProduct.getSku());
        }

        public String getSku() {
            return sku;
        }

        /**
         * True for both designer plans, both buyall plans and get_everything; false for the
         * premium plans.
         */
        public boolean isDesigner() {
            return matches(designer_monthly)
                    || matches(designer_yearly)
                    || matches(buyall_monthly)
                    || matches(buyall_yearly)
                    || matches(get_everything);
        }

        /**
         * True for both premium plans, both buyall plans and get_everything; false for the
         * designer plans.
         */
        public boolean isPremium() {
            return matches(premium_monthly)
                    || matches(premium_yearly)
                    || matches(buyall_monthly)
                    || matches(buyall_yearly)
                    || matches(get_everything);
        }
    }
}
