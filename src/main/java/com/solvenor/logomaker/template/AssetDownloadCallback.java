/*
 * Carries asset extraction results back to LogoWizardActivity. Each callback posts work to the UI
 * thread and then calls onAssetCheckDone, so success and failure both end by dismissing the
 * loading dialog.
 */
package com.solvenor.logomaker.template;

import com.solvenor.logomaker.utils.ZipExtractor;

class AssetDownloadCallback implements ZipExtractor.AssetCallback {
    final LogoWizardActivity activity;

    AssetDownloadCallback(LogoWizardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAssetsReady() {
        activity.runOnUiThread(this::dismissOnSuccess);
    }

    @Override
    public void onAssetsFailed() {
        activity.runOnUiThread(this::dismissOnFailure);
    }

    private void dismissOnSuccess() {
        activity.onAssetCheckDone();
    }

    private void dismissOnFailure() {
        activity.onAssetCheckDone();
    }

}
