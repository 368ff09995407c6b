/*
 * Wraps an untitled, non-cancelable Dialog that uses the library's loading layout. showDialog must
 * run before dismissDialog, since the dialog is only created in showDialog.
 */
package com.lanbenix.adsmodule;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class LoadingDialog {

    Context context;
    Dialog dialog;

    public LoadingDialog(Context context) {
        this.context = context;
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    public void showDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(LayoutIds.LoadingLayout.LOADING_DIALOG);
        dialog.show();
    }
}
