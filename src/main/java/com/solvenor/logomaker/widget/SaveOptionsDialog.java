/*
 * Shows a save choice in an AlertDialog built around an inflated SaveOptionDialogBinding view.
 * create makes the builder and wires the view's two clickable items, the chained setters store
 * listeners and title, and show builds and displays the dialog. Tapping vSaveDesign runs the
 * positive listener and vSaveImage the negative one, and either then dismisses the dialog.
 */
package com.solvenor.logomaker.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ui.binding.SaveOptionDialogBinding;

public class SaveOptionsDialog {
    /**
     * Overwritten by each create call, and every setter returns it rather than this.
     */
    private static SaveOptionsDialog instance;
    private SaveOptionDialogBinding binding;
    AlertDialog.Builder builder;
    AlertDialog dialog;
    View.OnClickListener negativeListener;
    View.OnClickListener positiveListener;

    private SaveOptionsDialog(Context context) {
        this.builder = new AlertDialog.Builder(context);
    }

    private void initViews() {
        binding = SaveOptionDialogBinding.inflate(LayoutInflater.from(builder.getContext()));
        builder.setView(binding.getRoot());

        binding.vSaveDesign.setOnClickListener(v -> onPositiveClick(v));
        binding.vSaveImage.setOnClickListener(v -> onNegativeClick(v));
    }

    /**
     * A null positiveListener throws before dismiss, leaving the dialog open; the negative path
     * behaves the same way.
     */
    private void onPositiveClick(View v) {
        positiveListener.onClick(v);
        dialog.dismiss();
    }

    private void onNegativeClick(View v) {
        negativeListener.onClick(v);
        dialog.dismiss();
    }

    public static SaveOptionsDialog create(Context context) {
        instance = new SaveOptionsDialog(context);
        instance.initViews();
        return instance;
    }

    public SaveOptionsDialog setPositiveListener(
            View.OnClickListener listener) {
        this.positiveListener = listener;
        return instance;
    }

    public SaveOptionsDialog setNegativeListener(
            View.OnClickListener listener) {
        this.negativeListener = listener;
        return instance;
    }

    public SaveOptionsDialog setTitleRes(int stringRes) {
        this.builder.setTitle(builder.getContext().getResources().getString(stringRes));
        return instance;
    }

    public SaveOptionsDialog setTitle(String title) {
        this.builder.setTitle(title);
        return instance;
    }

    /**
     * The title is fixed when the builder creates the dialog, so set it before this call;
     * listeners are read only at click time.
     */
    public void show() {
        dialog = builder.create();
        dialog.show();
    }
}
