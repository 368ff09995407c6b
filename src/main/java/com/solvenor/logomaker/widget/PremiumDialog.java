/*
 * Shows the subscribe offer and passes button taps and dismissal on to a listener. The price is
 * shown once both the view and the purchase info exist. onCreateView covers info that came first,
 * and onPurchaseInfo covers info that comes later.
 */
package com.solvenor.logomaker.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.solvenor.logomaker.R;
import com.solvenor.logomaker.model.BillingSetupSuccessEvent;
import com.solvenor.logomaker.model.PurchaseInfo;
import com.solvenor.logomaker.utils.RxBus;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Offers the premium subscription. The price and trial arrive on RxBus as a
 * {@link BillingSetupSuccessEvent}; the dialog listens from its creation, so an event posted right
 * after show() is not lost.
 */
public class PremiumDialog extends DialogFragment {
    /**
     * May be null; every callback site checks before calling it.
     */
    private PremiumDialogListener listener;
    /**
     * The latest info received, kept so a view created later can still show it.
     */
    private PurchaseInfo purchaseInfo;
    private TextView priceText;
    /**
     * Subscribed during construction, before any view exists. Disposed in onDestroy.
     */
    private final Disposable subscription =
            RxBus.toObservable(BillingSetupSuccessEvent.class).subscribe(event -> onPurchaseInfo(event.purchaseInfo));

    public interface PremiumDialogListener {
        void onSubscribeClick();

        void onCloseClick();

        void onDismiss();
    }

    public void setDismissible(boolean dismissible) {
        // When false, the back button and taps outside no longer close the dialog.
        setCancelable(dismissible);
    }

    public void setListener(PremiumDialogListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_premium_dialog, container, false);
        priceText = view.findViewById(R.id.tvPrice);
        view.findViewById(R.id.btnSubscribe).setOnClickListener(v -> {
            if (listener != null) {
                listener.onSubscribeClick();
            }
        });
        view.findViewById(R.id.btnClose).setOnClickListener(v -> {
            // dismiss also leads to onDismiss, so a close tap reaches the listener as both
            // onCloseClick and onDismiss.
            dismiss();
            if (listener != null) {
                listener.onCloseClick();
            }
        });
        // Fills the price if the info arrived before the view was built.
        showPrice();
        return view;
    }

    private void onPurchaseInfo(PurchaseInfo info) {
        purchaseInfo = info;
        showPrice();
    }

    private void showPrice() {
        if (priceText != null && purchaseInfo != null) {
            // premium_price receives the price and then the trial as its two format arguments.
            priceText.setText(getString(R.string.premium_price, purchaseInfo.price, purchaseInfo.trial));
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, whether from the close button, from a cancel, or from outside
        // code.
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void onDestroy() {
        subscription.dispose();
        super.onDestroy();
    }
}
