package com.solvenor.logomaker.model;

/**
 * Posted on RxBus once billing is set up, carrying the premium product's price.
 */
public class BillingSetupSuccessEvent {
    /**
     * Final; subscribers read price and trial through it.
     */
    public final PurchaseInfo purchaseInfo;

    public BillingSetupSuccessEvent(PurchaseInfo purchaseInfo) {
        this.purchaseInfo = purchaseInfo;
    }
}
