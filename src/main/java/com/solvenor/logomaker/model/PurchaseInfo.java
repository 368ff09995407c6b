package com.solvenor.logomaker.model;

/**
 * The price and free-trial text of the premium product, as shown by the premium dialog.
 */
public class PurchaseInfo {
    public final String price;
    public final String trial;

    public PurchaseInfo(String price, String trial) {
        this.price = price;
        this.trial = trial;
    }
}
