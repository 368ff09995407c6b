/*
 * Shows a dialog with a message and two image choices, built from an inflated binding layout.
 * create() makes the builder and wires the gallery image to the negative callback and the camera
 * image to the positive one; setters fill the text, the title and a dismiss listener, and show()
 * builds and displays the dialog. Each image click runs its callback and then dismisses.
 */
package com.solvenor.logomaker.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ui.binding.LayoutGalleryOrCameraDialogBinding;

public class MessageDialog {

    View.OnClickListener positiveListener;

    public static MessageDialog create(Context context) {
        instance =new MessageDialog(context);
        instance.initViews();
        return instance;
    }

    private static MessageDialog instance;
    private LayoutGalleryOrCameraDialogBinding binding;
    AlertDialog.Builder builder;
    AlertDialog dialog;

    private MessageDialog(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    private void initViews() {
        binding = LayoutGalleryOrCameraDialogBinding.inflate(LayoutInflater.from(builder.getContext()));
        builder.setView(binding.getRoot());

        // Both callbacks are invoked without a null check, so each must be set before show() lets
        // the user click.
        binding.galleryImage.setOnClickListener(v -> onNegativeClick(v));
        binding.cameraImage.setOnClickListener(v -> onPositiveClick(v));

    }

    View.OnClickListener negativeListener;



    private void onPositiveClick(View v) {
        positiveListener.onClick(v);
        dialog.dismiss();
    }

    private void onNegativeClick(View v) {
        negativeListener.onClick(v);
        dialog.dismiss();
    }

    public MessageDialog setMessage(int res) {
        binding.message.setText(builder.getContext().getResources().getString(res));
        return instance;
    }

    public MessageDialog setMessage(String s) {
        binding.message.setText(s);
        return instance;
    }

    public MessageDialog setPositiveListener(View.OnClickListener listener) {
        positiveListener = listener;
        return instance;
    }

    public MessageDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        // Stored on the builder, so it only affects dialogs created by a later show().
        builder.setOnDismissListener(listener);
        return instance;
    }


    public MessageDialog setNegativeListener(View.OnClickListener listener) {
        negativeListener = listener;
        return instance;
    }

    public MessageDialog setTitle(int res) {

        // Uses the builder's own title area, unlike the message, which lives in the inflated
        // layout.
        builder.setTitle(builder.getContext().getResources().getString(res));

        return instance;
    }

    public MessageDialog setTitle(String title) {
        builder.setTitle(title);
        return instance;
    }

    public void show() {
        dialog = builder.create();
        dialog.show();
    }

}
