/*
 * Builds an alert dialog with Open and Delete actions. newInstance creates a fresh builder and
 * inflates the content view. The chained setters store the listeners and title, and show creates
 * and displays the dialog. Each action runs its listener and then dismisses the dialog. Both
 * listeners must be set before the user can tap, because the handlers call them without a null
 * check.
 */
package com.solvenor.logomaker.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.solvenor.logomaker.R;

public class DesignFileActionDialog {
    /**
     * newInstance replaces this on every call, and the setters return it rather than this. A
     * setter chain therefore has to follow the newInstance call that produced the dialog.
     */
    private static DesignFileActionDialog instance;


    AlertDialog dialog;
    AlertDialog.Builder builder;
    View contentView;
    View.OnClickListener openListener;
    View.OnClickListener deleteListener;

    private DesignFileActionDialog(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    private void initView() {
        if (contentView == null) {
            contentView = LayoutInflater.from(builder.getContext()).inflate(R.layout.layout_design_file_action_dialog, null);
            builder.setView(contentView);
        }

        // A view can have only one parent, so the view is detached from any earlier parent before
        // the builder uses it again.
        if (contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        contentView.findViewById(R.id.tvOpen).setOnClickListener(this::onOpenClick);
        contentView.findViewById(R.id.tvDelete).setOnClickListener(this::onDeleteClick);
    }

    private void onDeleteClick(View view) {
        deleteListener.onClick(view);
        dialog.dismiss();
    }

    private void onOpenClick(View view) {
        openListener.onClick(view);
        dialog.dismiss();
    }

    public static DesignFileActionDialog newInstance(Context context) {
        instance = new DesignFileActionDialog(context);
        instance.initView();
        return instance;
    }

    public DesignFileActionDialog setDeleteListener(View.OnClickListener onDeleteClickListener) {
        deleteListener = onDeleteClickListener;
        return instance;
    }

    public DesignFileActionDialog setOpenListener(View.OnClickListener onOpenListener) {
        openListener = onOpenListener;
        return instance;
    }

    public DesignFileActionDialog setTitle(int title) {
        builder.setTitle(builder.getContext().getResources().getString(title));
        return instance;
    }

    public DesignFileActionDialog setTitle(String title) {
        builder.setTitle(title);
        return instance;
    }

    /**
     * Each call creates a new AlertDialog from the builder. dialog then refers to the last one
     * shown, and that is the one the action handlers dismiss.
     */
    public void show() {
        dialog = builder.create();
        dialog.show();
    }
}
