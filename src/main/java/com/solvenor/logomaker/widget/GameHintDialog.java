/*
 * A DialogFragment whose onCreateDialog builds a plain alert holding the hint text. The OK button
 * has a null listener, so pressing it only closes the dialog.
 */
package com.solvenor.logomaker.widget;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.solvenor.logomaker.R;

/**
 * A short hint shown when a game template category is opened.
 */
public class GameHintDialog extends DialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.game_template_hint)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
