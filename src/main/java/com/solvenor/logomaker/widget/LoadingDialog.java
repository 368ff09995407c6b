/*
 * Dialog builder prepared with a progress layout and a message line that can be set by string
 * resource or by text. Callers create and show the dialog through the inherited builder methods.
 */
package com.solvenor.logomaker.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solvenor.logomaker.R;

public class LoadingDialog extends AlertDialog.Builder {
    private View contentView;
    private ProgressBar progressBar;
    private TextView messageText;

    public LoadingDialog(Context context) {
        super(context);
        // The back button and taps outside do not dismiss the dialog, so the caller has to dismiss
        // it.
        makeNotCancelable();
        initViews();
    }

    private void makeNotCancelable() {
        setCancelable(false);
    }

    private void initViews() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_progress_dialog, null);
        progressBar = contentView.findViewById(R.id.progress_bar);
        messageText = contentView.findViewById(R.id.tv_progress_text);
        setView(contentView);
    }

    /**
     * The dialog shows this same view instance, so the text can also be changed after the dialog
     * is shown.
     */
    public void setProgressText(int resId) {
        messageText.setText(resId);
    }

    public void setProgressText(String text) {
        messageText.setText(text);
    }

}
