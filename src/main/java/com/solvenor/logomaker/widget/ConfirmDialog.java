/*
 * Shows a two-button confirmation dialog built from an inflated binding layout. create() makes the
 * builder and wires both buttons, the setters fill the title and message text and store optional
 * callbacks, and show() builds and displays the dialog. Either button runs its callback when one
 * is set and then dismisses, so setters must be called before show(), which also clears the shared
 * instance.
 */
package com.solvenor.logomaker.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import app.ui.binding.ExitConfirmDialogBinding;

public class ConfirmDialog {

    /**
     * Optional; when it is null the yes button only dismisses the dialog.
     */
    View.OnClickListener positiveListener;

    /**
     * Replaces the shared static instance; chained setters return that field, so a later create
     * redirects them to the newer dialog. show() lets the field go, so it holds no context after.
     */
    public static ConfirmDialog create(Context context) {
        instance =new ConfirmDialog(context);
        instance.initViews();
        return instance;
    }
    private static ConfirmDialog instance;
    private ExitConfirmDialogBinding binding;
    AlertDialog.Builder builder;
    AlertDialog dialog;

    private ConfirmDialog(Context context) {
        builder = new AlertDialog.Builder(context);
    }
    private void initViews() {
        // The layout is inflated with the builder's context, which carries the dialog theme.
        binding = ExitConfirmDialogBinding.inflate(LayoutInflater.from(builder.getContext()));
        builder.setView(binding.getRoot());

        binding.btnYes.setOnClickListener(v -> onPositiveClick(v));
        binding.btnCancel.setOnClickListener(v -> onNegativeClick(v));
    }


    View.OnClickListener negativeListener;

    private void onNegativeClick(View v) {
        if (negativeListener != null) {
            negativeListener.onClick(v);
        }
        // dialog is only assigned in show(), and the buttons live inside that dialog, so clicks
        // cannot arrive before it exists.
        dialog.dismiss();
    }

    private void onPositiveClick(View v) {
        if (positiveListener != null) {
            positiveListener.onClick(v);
        }
        dialog.dismiss();
    }



    public ConfirmDialog setMessage(int res) {
        binding.tvConfirm.setText(builder.getContext().getResources().getString(res));
        return instance;
    }

    public ConfirmDialog setMessage(String s) {
        binding.tvConfirm.setText(s);
        return instance;
    }

    public ConfirmDialog setNegativeListener(View.OnClickListener listener) {
        negativeListener = listener;
        return instance;
    }

    public ConfirmDialog setPositiveListener( View.OnClickListener listener) {
        positiveListener = listener;
        return instance;
    }

    public ConfirmDialog setTitle(int res) {
        binding.tvTitle.setText(builder.getContext().getResources().getString(res));
        return instance;
    }

    public ConfirmDialog setTitle(String s) {
        binding.tvTitle.setText(s);
        return instance;
    }

    public void show() {

        dialog = builder.create();
        // Must come before show(), since window features cannot be changed once the dialog's
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            // Clears the default dialog frame so only the inflated layout's own background is
            // drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        instance = null;
    }
}
