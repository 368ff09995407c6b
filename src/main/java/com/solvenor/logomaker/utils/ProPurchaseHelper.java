/*
 * Keeps in-memory purchase state (pro unlock flag, purchase type, promo shown) in a process-wide
 * singleton, none of it persisted. It also derives the purchase screen and subscription status
 * from the IAP UI variant stored in AppPreferences.
 */
package com.solvenor.logomaker.utils;

import android.content.Context;
import android.content.Intent;

import com.solvenor.logomaker.ui.purchase.NewProPurchaseActivity;
import com.solvenor.logomaker.ui.purchase.ProPurchaseActivity;

public class ProPurchaseHelper {
    private static ProPurchaseHelper instance;
    public boolean promoShown;
    private boolean proUnlocked;
    private int purchaseType;

    private ProPurchaseHelper() {
        proUnlocked = false;
    }

    public static ProPurchaseHelper getInstance() {
        if (instance == null) {
            instance = new ProPurchaseHelper();
        }

        return instance;
    }

    public void setProUnlocked(boolean proUnlocked) {
        this.proUnlocked = proUnlocked;
    }

    public boolean isProUnlocked() {
        return proUnlocked;
    }

    public Intent createPurchaseIntent(Context context) {
        long variant = AppPreferences.getInstance(context).getIapUiVariant();
        // Variant 1 or 3 opens NewProPurchaseActivity; 0, which is also what an unset value reads
        // as, 2 or any other value opens ProPurchaseActivity.
        if (variant == 1 || variant == 3) {
            return new Intent(context, NewProPurchaseActivity.class);
        }
        return new Intent(context, ProPurchaseActivity.class);
    }

    public int getPurchaseType() {
        return purchaseType;
    }

    public boolean hasActiveSubscription(Context context) {
        // True for variant 2 and above; an unset variant reads as 0 and gives false.
        return AppPreferences.getInstance(context).getIapUiVariant() >= 2;
    }

    public void setPurchaseType(int purchaseType) {
        this.purchaseType = purchaseType;
    }
}
