/*
 * Shows the user's saved logo images in a two-column grid, and lets the user open or delete them.
 * In onCreate the toolbar, adapter and grid are set up in that order, and then LoadImagesTask
 * fills the list in the background. The task reads either the Pictures/LogoMaker folder or
 * MediaStore rows in the LogoMaker bucket. It fills two parallel lists, images and imageUris, one
 * entry in each per picture, and both are handed to SelectedImageAdapter. Opening an image starts
 * LogoDetailsActivity for a result. Deleting goes through MediaStore or straight through the file,
 * and a delete that needs user consent is retried when the permission result returns. Back presses
 * show an interstitial ad before the screen finishes.
 */
package com.solvenor.logomaker.mydesign;

import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanbenix.adsmodule.InterstitialAdManager;
import com.darsh.multipleimageselect.models.Image;
import com.solvenor.logomaker.R;
import com.solvenor.logomaker.adapter.SelectedImageAdapter;
import com.solvenor.logomaker.base.BaseActivity;
import com.solvenor.logomaker.utils.ActivityUtils;
import com.solvenor.logomaker.utils.AssetDownloadUtils;
import com.solvenor.logomaker.utils.CheckerboardGenerator;
import com.solvenor.logomaker.widget.DesignFileActionDialog;
import app.ui.binding.MyDesignImageBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyDesignImageActivity extends BaseActivity {
    /**
     * Request codes that onActivityResult uses to tell the delete-consent result apart from the
     * details screen's result.
     */
    private static final int REQUEST_DELETE_PERMISSION = 1001;
    private static final int REQUEST_LOGO_DETAILS = 0;
    /**
     * Intent extra key that carries a file path to LogoDetailsActivity.
     */
    public static final String EXTRA_IMAGE_PATH = "key_image_path";
    private SelectedImageAdapter adapter;
    private List<Image> images;
    /**
     * The loader adds to this list in the same loop step as it adds the matching Image, so index i
     * here goes with index i of the loaded images.
     */
    private List<Uri> imageUris;
    private MyDesignImageBinding binding;
    /**
     * Deletion waiting for user consent; -1 and null mean nothing is waiting.
     */
    private int pendingPosition = -1;
    private Image pendingImage = null;

    /**
     * The lists exist before onCreate, so setupAdapter can pass these same objects to the adapter.
     */
    public MyDesignImageActivity() {
        images = new ArrayList<>();
        imageUris = new ArrayList<>();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyDesignImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar();
        // setupAdapter must run before setupRecyclerView, which attaches this.adapter; in the
        // other order the grid would get a null adapter.
        setupAdapter();
        setupRecyclerView();
        // Loading starts last, because finishLoading notifies the adapter and reads its item
        // count.
        new LoadImagesTask().execute();
        getOnBackPressedDispatcher().addCallback(
                this,
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        // The screen finishes only from the ad manager's callback. The toolbar's
                        // home button also comes through here, by way of onOptionsItemSelected.
                        InterstitialAdManager.getInstance()
                                .showInterstitial(
                                        MyDesignImageActivity.this,
                                        () -> finishActivity());
                    }

                    private void finishActivity() {
                        MyDesignImageActivity.this.finish();
                    }
                });
    }

    private void updateEmptyState() {
        // The adapter's count decides the view: zero shows the message, and anything else shows
        // the grid.
        setEmptyViewVisible(this.adapter.getItemCount() == 0);
    }

    private void setupRecyclerView() {
        // Two columns, matching the half-screen-width bitmap built in setupAdapter.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        this.binding.recyclerView.setLayoutManager(gridLayoutManager);
        this.binding.recyclerView.setAdapter(this.adapter);
    }

    /**
     * The String parameters are not used; the source is chosen from AssetDownloadUtils.
     */
    class LoadImagesTask extends AsyncTask<String, Integer, List<Image>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected List<Image> doInBackground(String... params) {
            List<Image> images = new ArrayList<>();
            if (AssetDownloadUtils.useFileStorage()) {
                // Read from filesystem (Pictures/LogoMaker)
                File logoMakerDir = new File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        "LogoMaker");
                // A missing or unlistable folder leaves the list empty, so the empty-state message
                // is shown.
                if (logoMakerDir.exists()) {
                    File[] files = logoMakerDir.listFiles();
                    // listFiles can return null, and the null check ends the loop without error.
                    for (int i = 0; files != null && i < files.length; i++) {
                        Image image = new Image(0L, files[i].getName(), files[i].getAbsolutePath(),
                                false);
                        images.add(image);
                        imageUris.add(Uri.fromFile(files[i]));
                    }
                }
            } else {
                // Read from MediaStore
                String[] projection = new String[]{MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA};
                // Filters on the bucket (folder) name through a bound argument instead of text
                // joined into the query.
                String selection = MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ?";
                String[] selectionArgs = new String[]{"LogoMaker"};
                Cursor cursor = getContentResolver().query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection,
                        selectionArgs, MediaStore.Images.Media.DATE_ADDED);
                if (cursor == null) {
                    return images;
                }
                // The rows are walked from last to first, so the newest shows first: rows added at
                // times 1, 2 and 3 come out as 3, 2, 1. On an empty cursor isBeforeFirst is
                // already true, so the loop doesn't run.
                cursor.moveToLast();
                while (!cursor.isBeforeFirst()) {
                    long id = cursor
                            .getLong(cursor.getColumnIndexOrThrow(projection[0]));
                    String displayName = cursor
                            .getString(cursor.getColumnIndexOrThrow(projection[1]));
                    String path = cursor
                            .getString(cursor.getColumnIndexOrThrow(projection[2]));
                    // Rows whose file is gone from disk are skipped, so neither list gets an entry
                    // for them.
                    if (new File(path).exists()) {
                        images.add(new Image(id, displayName, path, false));
                        // The content URI is built from the row's _ID. deleteImageAt later passes
                        // it to ContentResolver.delete.
                        Uri contentUri = Uri.withAppendedPath(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                String.valueOf(id));
                        imageUris.add(contentUri);
                    }
                    cursor.moveToPrevious();
                }
                cursor.close();
            }
            return images;
        }


        @Override
        protected void onPostExecute(List<Image> images) {
            super.onPostExecute(images);
            // The same list object given to the adapter is cleared and refilled in place, not
            // replaced.
            MyDesignImageActivity.this.images.clear();
            MyDesignImageActivity.this.images.addAll(images);
            // onPostExecute already runs on the main thread, so runOnUiThread runs finishLoading
            // at once.
            runOnUiThread(() -> finishLoading());
        }

        private void finishLoading() {
            adapter.notifyDataSetChanged();
            updateEmptyState();
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // Sends the toolbar's up arrow through the same back callback, so it also shows the ad
            // before finishing.
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void setupToolbar() {
        setSupportActionBar(this.binding.toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.my_logo);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    private void setEmptyViewVisible(boolean visible) {
        if (visible) {
            binding.tvMessage.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.tvMessage.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void setupAdapter() {
        // 10 dp in pixels, for example 30 px at density 3.0.
        int dimensionPixelSize = (int) (getResources().getDisplayMetrics().density
                * 10.0f);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        int screenWidth = point.x;
        // Both sizes are half the screen width, one grid cell: a 1080 px wide screen gives 540 by
        // 540, with the 30 px value from above as the third argument.
        Bitmap overlayBitmap = CheckerboardGenerator.generate(screenWidth / 2, screenWidth
                / 2, dimensionPixelSize);
        this.adapter = new SelectedImageAdapter();
        this.adapter.setOverlayBitmap(overlayBitmap);
        this.adapter.setImages(this.images);
        this.adapter.setUris(this.imageUris);
        this.adapter.setListener(new SelectedImageAdapter.OnImageActionListener() {
            @Override
            public void onImageLongClick(int position, Image image, Uri uri) {
                DesignFileActionDialog.newInstance(MyDesignImageActivity.this)
                        .setOpenListener(view -> launchOpen(uri, image, view))
                        .setDeleteListener(view -> launchDelete(position, image, view)).show();
            }

            private void launchOpen(Uri uri, Image image, View view) {
                // Decides whether LogoDetailsActivity gets the content URI as the intent data or
                // the file path as an extra.
                if (AssetDownloadUtils.useContentUri()) {
                    openDetailsForUri(uri);
                } else {
                    openDetailsForImage(image);
                }
            }

            private void launchDelete(int position, Image image, View view) {
                deleteImageAt(position, image);
            }

            @Override
            public void onImageClick(Image image) {
                openDetailsForImage(image);
            }

            @Override
            public void onUriClick(Uri uri) {
                openDetailsForUri(uri);
            }
        });
    }

    /**
     * Opens LogoDetailsActivity for a content URI
     */
    private void openDetailsForUri(Uri uri) {
        Intent intent = new Intent(this, LogoDetailsActivity.class);
        intent.setData(uri);
        // Started for a result so that onActivityResult can see the Go Home flag.
        ActivityUtils.startForResult(this, intent, REQUEST_LOGO_DETAILS);
    }

    /**
     * Opens LogoDetailsActivity for a file path
     */
    private void openDetailsForImage(Image image) {
        Intent intent = new Intent(this, LogoDetailsActivity.class);
        intent.putExtra(EXTRA_IMAGE_PATH, image.path);
        ActivityUtils.startForResult(this, intent, REQUEST_LOGO_DETAILS);
    }

    /**
     * Deletes the image at the given position; handles MediaStore deletion
     */
    private void deleteImageAt(int position, Image image) {
        // Chooses between deleting through the ContentResolver with the stored URI, and deleting
        // the file directly.
        if (AssetDownloadUtils.useMediaStoreDelete()) {
            // Remember the item so the deletion can be retried after the user grants permission
            pendingPosition = position;
            pendingImage = image;
            try {
                // Deletes by the URI at the same index as the item, which depends on the two lists
                // still lining up.
                int deletedRows = getContentResolver().delete(imageUris.get(position), null, null);
                if (deletedRows > 0) {
                    adapter.removeImage(position);
                    // The URI is removed at the same index as the item, so the two lists stay
                    // lined up for later positions.
                    imageUris.remove(position);
                    adapter.notifyItemRemoved(position);
                    updateEmptyState();
                }
            } catch (SecurityException e) {
                // Only a recoverable SecurityException asks the user, and the system dialog's
                // result comes back as REQUEST_DELETE_PERMISSION; any other leaves the list as it
                // is.
                if (!(e instanceof RecoverableSecurityException)) return;
                // Starts the system consent screen from the exception's action. Its result comes
                // back as REQUEST_DELETE_PERMISSION.
                IntentSender intentSender = ((RecoverableSecurityException) e).getUserAction()
                        .getActionIntent().getIntentSender();
                try {
                    startIntentSenderForResult(intentSender, REQUEST_DELETE_PERMISSION,
                            null, 0, 0, 0, null);
                } catch (IntentSender.SendIntentException intentException) {
                    intentException.printStackTrace();
                }
            }
        } else {
            File file = new File(image.path);
            // The media scanner broadcast updates the system index for the deleted path.
            if (file.delete()) {
                // The file-path branch removes the item only when File.delete returns true;
                // otherwise the grid stays unchanged.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(file)));
                adapter.removeImage(position);
                imageUris.remove(position);
                adapter.notifyItemRemoved(position);
                updateEmptyState();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The details screen sets EXTRA_GO_HOME; when it is true this screen closes too, and when
        // it is absent or false this screen stays.
        if (requestCode == REQUEST_LOGO_DETAILS) {
            // Check if user selected "Go Home" in LogoDetailsActivity
            if (resultCode == Activity.RESULT_OK
                    && data.hasExtra(LogoDetailsActivity.EXTRA_GO_HOME)) {
                if (data.getBooleanExtra(LogoDetailsActivity.EXTRA_GO_HOME, false)) {
                    finish();
                }
            }
        } else if (requestCode == REQUEST_DELETE_PERMISSION) {
            if (resultCode == Activity.RESULT_OK) {
                // After consent, the delete is run again with the stored item. For example,
                // pending position 3 retries deleteImageAt(3, image), and this time the
                // ContentResolver delete is allowed.
                if (pendingPosition >= 0 && pendingImage != null) {
                    deleteImageAt(pendingPosition, pendingImage);
                }
            }
        }
    }
}
