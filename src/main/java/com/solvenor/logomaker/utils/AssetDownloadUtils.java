package com.solvenor.logomaker.utils;

import android.content.Context;
import android.os.Build;

import com.google.firebase.storage.FirebaseStorage;

import java.io.File;

/**
 * Gets the asset zip ("assets_v4.zip") into the files folder: from the on-demand asset pack when
 * it is installed, else from cloud storage ("logo_maker/assets_v4.zip"), and unzips it there.
 */
public class AssetDownloadUtils {
    public static final String ASSETS_ZIP = "assets_v4.zip";

    /**
     * True when the asset pack is not installed, so the assets have to come from cloud storage.
     */
    public static boolean isDownloadNeeded(Context context) {
        return !AssetPackUtils.getInstance(context).isPackDownloaded();
    }

    /**
     * Unzips the assets off the main thread and reports the result on the callback, from a
     * background thread.
     */
    public static void startDownload(Context context, ZipExtractor.AssetCallback callback) {
        Context appContext = context.getApplicationContext();
        File filesDir = appContext.getFilesDir();
        String packZip = AssetPackUtils.getInstance(appContext)
                .resolvePackPath(AssetPackUtils.ON_DEMAND_PACK_NAME, ASSETS_ZIP);
        if (packZip != null) {
            new Thread(() -> unzipAndReport(appContext, packZip, callback)).start();
            return;
        }
        File zipFile = new File(filesDir, ASSETS_ZIP);
        FirebaseStorage.getInstance().getReference().child("logo_maker").child(ASSETS_ZIP)
                .getFile(zipFile)
                .addOnSuccessListener(snapshot -> new Thread(() -> {
                    unzipAndReport(appContext, zipFile.getPath(), callback);
                    zipFile.delete();
                }).start())
                .addOnFailureListener(e -> callback.onAssetsFailed());
    }

    private static void unzipAndReport(Context context, String zipPath, ZipExtractor.AssetCallback callback) {
        new ZipExtractor(zipPath, context.getFilesDir().getPath() + File.separator).unzip();
        if (AssetRepository.getInstance(context).isDownloaded()) {
            callback.onAssetsReady();
        } else {
            callback.onAssetsFailed();
        }
    }

    public static boolean isAndroidQOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Saved logos are MediaStore content Uris from Android Q on, plain files before.
     */
    public static boolean useContentUri() {
        return isAndroidQOrAbove();
    }

    public static boolean useFileStorage() {
        return !isAndroidQOrAbove();
    }

    public static boolean useMediaStoreDelete() {
        return isAndroidQOrAbove();
    }
}
