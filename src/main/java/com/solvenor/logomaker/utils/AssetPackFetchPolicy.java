package com.solvenor.logomaker.utils;

import android.content.Context;

/**
 * Decides whether an installed asset pack is fetched again: while its assets are not yet in the
 * files folder, so the fetch reports the pack's state and the assets get unzipped.
 */
public class AssetPackFetchPolicy {
    public static final AssetPackFetchPolicy instance = new AssetPackFetchPolicy();

    public boolean shouldFetch(Context context) {
        return !AssetRepository.getInstance(context).isDownloaded();
    }
}
