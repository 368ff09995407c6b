/*
 * Exports a PNG snapshot of the sticker view to a LogoMaker folder under Pictures, then opens the
 * details screen for the new image. onPreExecute hides the selection and grid and captures the
 * snapshot into bitmap. doInBackground optionally scales the snapshot to a square and writes it
 * through MediaStore on Android Q and above, or straight to a public file on earlier versions.
 * onPostExecute requests a media scan, routes through the interstitial manager to
 * LogoDetailsActivity with the image Uri, or shows a failure toast. The bitmap, scanUri and
 * wasGridShown fields carry state between these steps.
 */
package com.solvenor.logomaker.task;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.lanbenix.adsmodule.InterstitialAdManager;
import com.solvenor.logomaker.R;
import com.solvenor.logomaker.design.LogoDesignActivity;
import com.solvenor.logomaker.mydesign.LogoDetailsActivity;
import com.solvenor.logomaker.utils.AssetDownloadUtils;
import com.solvenor.logomaker.utils.AssetFileManager;
import com.solvenor.logomaker.widget.LayerListView;
import com.solvenor.logomaker.widget.LoadingDialog;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

public class SaveImageTask extends AsyncTask<String, Integer, Uri> {
    private Activity activity;
    private LogoDesignActivity designActivity;
	private AlertDialog progressDialog;
    LayerListView layerListView;
    StickerView stickerView;
    Toolbar toolbar;
    boolean wasGridShown;
    String fileName;
    Bitmap bitmap;
    /**
     * Edge length in pixels of the exported square, or -1 to keep the snapshot's own size.
     */
    int targetSize;
    /**
     * Set only on the pre-Q path, to the plain file Uri that the media scanner is given; on Q and
     * above it stays null.
     */
    Uri scanUri;

    public SaveImageTask(String fileName, int targetSize, Activity activity) {
        this.activity = activity;
        this.designActivity = (LogoDesignActivity) activity;
        layerListView = this.activity.findViewById(R.id.layerListView);
        stickerView = this.activity.findViewById(R.id.stickerView);
        toolbar = this.activity.findViewById(R.id.toolbar);

        LoadingDialog loadingDialog = new LoadingDialog(this.activity);
        loadingDialog.setProgressText(R.string.saving_file);
        progressDialog = loadingDialog.create();

        this.fileName = fileName;
        this.targetSize = targetSize;
    }

    private void launchActivity(Intent intent) {
        activity.startActivity(intent);
    }

    @Override
    protected Uri doInBackground(String... strings) {
        if (targetSize != -1) {
            // Scaling ignores the aspect ratio: with targetSize 512, a 1080 by 720 snapshot
            // becomes 512 by 512, and true turns on filtering.
            bitmap = Bitmap.createScaledBitmap(bitmap, targetSize, targetSize, true);
        }

        if (AssetDownloadUtils.isAndroidQOrAbove()) {
            ContentResolver resolver = activity.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            // The new row goes under Pictures/LogoMaker, the same folder the pre-Q branch builds
            // by hand.
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "LogoMaker");
            Uri imageUri = resolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), contentValues);

            try {
                OutputStream fos = resolver.openOutputStream(imageUri);
                if (bitmap != null) {
                    // PNG is lossless, so the quality value 100 does not change the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.close();
                } else {
                    imageUri = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                imageUri = null;
            }
            return imageUri;
        } else {
            // Before Q, the file goes to the public Pictures directory, or to the external storage
            // root when that is null, inside a LogoMaker subfolder that is created if needed.
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = Environment.getExternalStorageDirectory();
            }

            File logoMakerDir = new File(dir, "LogoMaker");
            if (!logoMakerDir.exists()) {
                logoMakerDir.mkdirs();
            }
            File imageFile = new File(logoMakerDir, fileName);
            try {
				AssetFileManager.getInstance(activity).saveBitmapToFile(imageFile, bitmap);
                // The authority must match a FileProvider declared in the manifest, or
                // getUriForFile throws; the content Uri it returns is the one passed to the
                // details screen.
                Uri uri = FileProvider.getUriForFile(activity, "com.solvenor.logomaker.provider", imageFile);
                scanUri = Uri.fromFile(imageFile);
                return uri;
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    @Override
    protected void onPostExecute(Uri imageUri) {
        super.onPostExecute(imageUri);
        if (imageUri != null) {
            // Asks the media scanner to index the new image so it appears in galleries; before
            // Android Q it takes the file's own Uri.
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scanUri != null ? scanUri : imageUri));
            Intent intent = new Intent(activity, LogoDetailsActivity.class);
            intent.setData(imageUri);
            // The read grant lets the details activity open the content Uri it receives.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // The details screen is started only from the ad manager's callback.
            InterstitialAdManager.getInstance().showInterstitial(activity, () -> launchActivity(intent));
        } else {
            Toast.makeText(activity, R.string.save_failed, Toast.LENGTH_LONG).show();
        }
        // The dialog is dismissed and the grid restored whether or not the save worked.
        progressDialog.dismiss();
        stickerView.setGridShown(wasGridShown);
        stickerView.invalidate();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        stickerView.clearSelection();
        wasGridShown = stickerView.isGridShown();
        if (wasGridShown) {
            stickerView.setGridShown(false);
            stickerView.invalidate();
        }
        progressDialog.show();

        // The canvas is captured here, on the UI thread, after the selection and grid are hidden.
        // doInBackground depends on this bitmap already being set.
        bitmap = stickerView.getStickerSnapshot();
    }
}
