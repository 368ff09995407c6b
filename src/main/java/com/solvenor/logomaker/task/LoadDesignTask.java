/*
 * Restores a saved logo design from a project directory into the editor canvas, doing the file
 * work on a background thread. onPreExecute shows a loading dialog and empties the layer list and
 * canvas. doInBackground parses the folder's JSON file with Gson, applies the background settings
 * to the StickerView and builds one sticker plus one Matrix per layer. It then queues those
 * stickers onto the UI thread. onPostExecute either reports failure (a null result) by toasting
 * and finishing the activity, or dismisses the dialog, sets the toolbar subtitle and fits the
 * canvas to the saved editor size.
 */
package com.solvenor.logomaker.task;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solvenor.logomaker.R;
import com.solvenor.logomaker.design.LogoDesignActivity;
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory;
import com.solvenor.logomaker.model.DesignFile;
import com.solvenor.logomaker.model.LayerArt;
import com.solvenor.logomaker.model.LayerBackground;
import com.solvenor.logomaker.model.LayerImage;
import com.solvenor.logomaker.model.LayerSticker;
import com.solvenor.logomaker.model.LayerText;
import com.solvenor.logomaker.model.PosterAtDesignInfo;
import com.solvenor.logomaker.utils.AssetFileManager;
import com.solvenor.logomaker.utils.AssetRepository;
import com.solvenor.logomaker.widget.LayerListView;
import com.solvenor.logomaker.widget.LoadingDialog;
import com.xiaopo.flying.sticker.BackgroundStyles;
import com.xiaopo.flying.sticker.BitmapSticker;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerText;
import com.xiaopo.flying.sticker.StickerView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The constructor looks up the layer list, sticker view and toolbar by id, so the task must be
 * built from an activity whose layout holds all three.
 */
public class LoadDesignTask extends AsyncTask<File, Integer, File> {

    private Activity activity;
    private androidx.appcompat.app.AlertDialog loadingDialog;
    LayerListView layerListView;
    StickerView stickerView;
    Toolbar toolbar;
    /**
     * Written by loadDesign after parsing and read in onPostExecute; if the file has no poster
     * info it stays null and the canvas size is left alone.
     */
    PosterAtDesignInfo posterInfo;

    private LogoDesignActivity designActivity;

    public LoadDesignTask(Activity activity) {
        this.activity = activity;
        // The cast throws ClassCastException unless the activity is a LogoDesignActivity.
        designActivity = (LogoDesignActivity) activity;
        LoadingDialog builder = new LoadingDialog(activity);
        builder.setProgressText(R.string.opening_file);
        loadingDialog = builder.create();
        layerListView = this.activity.findViewById(R.id.layerListView);
        stickerView = this.activity.findViewById(R.id.stickerView);
        toolbar = this.activity.findViewById(R.id.toolbar);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog.show();
        // Runs on the UI thread before the background work starts, so layers from a previously
        // shown design are gone before the loaded ones are added.
        layerListView.clear();
        stickerView.removeAllStickers();
    }

    @Override
    protected File doInBackground(File... files) {
        // Only the first file is used, and its folder name doubles as the design name, so a folder
        // named Logo1 is read through Logo1.json.
        String designName = files[0].getName();
        return loadDesign(files[0], designName);
    }

    @Override
    protected void onPostExecute(File projectDir) {
        super.onPostExecute(projectDir);
        // Null covers every failure path in loadDesign: no font list, a missing layer image or art
        // file, and any IOException or RuntimeException while reading or applying the JSON.
        if (projectDir == null) {
            // When the activity is already finishing or destroyed, nothing is shown and the
            // activity is not finished again.
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                Toast.makeText(activity, R.string.error, Toast.LENGTH_SHORT).show();
                loadingDialog.dismiss();
                activity.finish();
            }
            return;
        }
        toolbar.setSubtitle(projectDir.getName());
        if (!activity.isDestroyed()) {
            loadingDialog.dismiss();
        }
        stickerView.clearSelection();

        // The canvas is resized to the editor width and height stored in the file only when that
        // info was present.
        if (posterInfo != null) {
            stickerView.fitToEditorSize(posterInfo.editorWidth,posterInfo.editorHeight);
            stickerView.invalidate();
        }


    }

    private File loadDesign(File projectDir, String designName) {

        // Fonts are preloaded into two lists kept in the same order as packFonts, so a text
        // layer's fontIndex selects both the typeface and its name; a null list fails the load
        // before the JSON is read.
        String[] packFonts = AssetRepository.getInstance(activity).listFonts();
        if (packFonts == null) return null;
        List<Typeface> innerFonts = new ArrayList<>();
        List<String> fontNames = new ArrayList<>();
        for (String fontName : packFonts) {
            innerFonts.add(AssetRepository.getInstance(activity).loadTypeface(fontName));
            fontNames.add(fontName);
        }

        File loadDataFile = AssetFileManager.getInstance(activity).resolveFile(designName + ".json", projectDir);
        // The reader is closed by try-with-resources; a missing or unreadable file throws
        // IOException, which the catch below turns into a null result.
        try (BufferedReader br = new BufferedReader(new FileReader(loadDataFile))) {
            String line;
            StringBuilder text = new StringBuilder();

            while ((line = br.readLine()) != null) {
                // readLine drops line breaks, so lines are joined with nothing between them; JSON
                // still parses because breaks between tokens are only whitespace.
                text.append(line);
            }

            // Each layer object carries a label field, "type" by default in this factory, that
            // selects the subclass; an unregistered label throws JsonParseException, a
            // RuntimeException, which fails the load.
            RuntimeTypeAdapterFactory<LayerSticker> layerAdapterFactory = RuntimeTypeAdapterFactory
                    .of(LayerSticker.class)
                    .registerSubtype(LayerImage.class, "Image")
                    .registerSubtype(LayerText.class, "Text")
                    .registerSubtype(LayerArt.class, "Art");


            Gson gson = new GsonBuilder().registerTypeAdapterFactory(layerAdapterFactory).create();
            DesignFile designFile = gson.fromJson(text.toString(), DesignFile.class);
            // A file without layerBackground leaves bgInfo null, and the first use below throws
            // NullPointerException, which also ends in a null result.
            LayerBackground bgInfo = designFile.layerBackground;


            //Background
            stickerView.setBgShape(BackgroundStyles.BackgroundShape.valueOf(bgInfo.backgroundShape));
            // valueOf throws IllegalArgumentException for an unknown name; like every runtime
            // failure here it is caught below, and the load returns null.
            switch (BackgroundStyles.BackgroundStyle.valueOf(bgInfo.backgroundType)) {
                case COLOR: {
                    stickerView.setBgStyle(BackgroundStyles.BackgroundStyle.COLOR);
                    stickerView.setBgColor(bgInfo.backgroundColor);
                    stickerView.setBgAlpha(bgInfo.backgroundAlpha);
                    break;
                }
                // The texture is always read from the fixed name texture.png in the project
                // folder, and the scale is applied before the bitmap is set.
                case TEXTURE: {
                    stickerView.setBgStyle(BackgroundStyles.BackgroundStyle.TEXTURE);
                    stickerView.setBgAlpha(bgInfo.backgroundAlpha);
                    stickerView.setTextureScale(bgInfo.backgroundTextureScale);
                    stickerView.setBgMaterial(
                            BitmapFactory.decodeFile(projectDir.getPath() + "/texture.png"));
                    break;
                }
                case IMAGE: {
                    // The image background rejects a missing bitmap, which fails the load. The
                    // texture and background cases pass along whatever decodeFile returns,
                    // including null.
                    Bitmap bmp = BitmapFactory.decodeFile(projectDir.getPath() + "/image.png");
                    if (bmp == null || bmp.isRecycled()) {
                        throw new RuntimeException("Get image from saved folder return null!!");
                    }
                    stickerView.setBgMaterial(bmp);
                    stickerView.setBgAlpha(bgInfo.backgroundAlpha);
                    stickerView.setBgStyle(BackgroundStyles.BackgroundStyle.IMAGE);
                    break;
                }
                case GRADIENT: {
                    stickerView.setBgStyle(BackgroundStyles.BackgroundStyle.GRADIENT);
                    stickerView.setBgAlpha(bgInfo.backgroundAlpha);
                    stickerView.setGradientStyle(bgInfo.gradientType);
                    // A gradientType of 0 restores a named direction; any other value restores a
                    // radius percentage instead, with the same start and end colors in both cases.
                    if (bgInfo.gradientType == 0) {
                        stickerView.setBgStartColor(bgInfo.gradientStart);
                        stickerView.setBgEndColor(bgInfo.gradientEnd);
                        // An unknown direction name makes valueOf throw, which fails the load.
                        stickerView.setDirection(BackgroundStyles.GradientDirection.valueOf(bgInfo.gradientDirection));
                    } else {
                        stickerView.setGradientRadiusPercent(bgInfo.gradientRadialPercent);
                        stickerView.setBgStartColor(bgInfo.gradientStart);
                        stickerView.setBgEndColor(bgInfo.gradientEnd);
                    }
                    break;
                }
                case BACKGROUND: {
                    stickerView.setBgMaterial(BitmapFactory.decodeFile(projectDir.getPath() + "/background.png"));
                    stickerView.setBgStyle(BackgroundStyles.BackgroundStyle.BACKGROUND);
                    stickerView.setBgAlpha(bgInfo.backgroundAlpha);
                    break;
                }
            }

            // The effect bitmap's file name comes from the JSON, and a null from decodeFile is
            // passed on unchanged; without an effect, it is explicitly disabled so no earlier
            // effect stays on.
            if (bgInfo.isUsingEffect) {
                Bitmap effectBitmap = BitmapFactory.decodeFile(projectDir.getPath() + "/" + bgInfo.backgroundEffect);
                stickerView.setBackgroundEffect(effectBitmap);
                stickerView.setEffectEnabled(true);
                stickerView.setBackgroudEffectAlpha(bgInfo.backgroundEffectAlpha);
            } else {
                stickerView.setEffectEnabled(false);
            }

            // stickerList and matrixList are kept parallel: each handled layer adds exactly one
            // entry to both, so index i of one belongs to index i of the other, and a layer of an
            // unhandled subtype adds to neither.
            List<LayerSticker> layers = designFile.layers;
            List<Sticker> stickerList = new ArrayList<>();
            List<Matrix> matrixList = new ArrayList<>();
            for (LayerSticker layer : layers) {

                if (layer instanceof LayerImage) {
                    LayerImage imageInfo = ((LayerImage) layer);
                    Bitmap imageBitmap = BitmapFactory.decodeFile(projectDir.getPath() + "/" + imageInfo.imageName);
                    // A missing or undecodable layer image aborts the whole load with null, unlike
                    // the background files above.
                    if (imageBitmap == null) return null;
                    final BitmapSticker imgSticker = new BitmapSticker(imageBitmap);

                    imgSticker.setAlpha(imageInfo.imageAlpha);
                    // The color filter takes precedence; when both flags are set, the level color
                    // is ignored.
                    if (imageInfo.isUsingColorFilter) {
                        int color = imageInfo.colorFilter;
                        imgSticker.setColorEnabled(true);
                        imgSticker.setFilterColor(color);
                    } else if (imageInfo.isUsingColorLevel) {
                        int color = imageInfo.colorLevel;
                        imgSticker.setLevelEnabled(true);
                        imgSticker.setLevelColor(color);
                    }

                    imgSticker.setRotationX(imageInfo.XRotation);
                    imgSticker.setRotationY(imageInfo.YRotation);
                    imgSticker.setRotationZ(imageInfo.ZRotation);
                    imgSticker.setLocked(imageInfo.lock);

                    Matrix matrix = new Matrix();
                    // Matrix.setValues needs at least nine values; a shorter array throws
                    // ArrayIndexOutOfBoundsException, which is caught below.
                    matrix.setValues(imageInfo.matrix);

                    stickerList.add(imgSticker);
                    matrixList.add(matrix);
                } else if (layer instanceof LayerArt) {
                    LayerArt artInfo = ((LayerArt) layer);
                    // createFromPath returns null for a missing or undecodable file, which fails
                    // the load.
                    Drawable drawable = Drawable.createFromPath(projectDir.getPath() + "/" + artInfo.artName);
                    if (drawable == null) return null;
                    DrawableSticker stickerDrawable = new DrawableSticker(drawable);

                    // Alpha is set on the drawable itself rather than on the sticker.
                    drawable.setAlpha(artInfo.artAlpha);


                    if (artInfo.isUsingColorFilter) {
                        int color = artInfo.colorFilter;
                        stickerDrawable.setColorEnabled(true);
                        stickerDrawable.setColor(color);
                        // SRC_ATOP paints the color only over the drawable's existing pixels,
                        // keeping its shape; the level branch uses MULTIPLY, which darkens each
                        // channel by the color's.
                        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                    } else if (artInfo.isUsingColorLevel) {
                        int color = artInfo.colorLevel;
                        stickerDrawable.setLevelEnabled(true);
                        stickerDrawable.setLevelColor(color);
                        drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                    }

                    stickerDrawable.setRotationX(artInfo.XRotation);
                    stickerDrawable.setRotationY(artInfo.YRotation);
                    stickerDrawable.setRotationZ(artInfo.ZRotation);
                    stickerDrawable.setLocked(artInfo.lock);

                    Matrix matrix = new Matrix();
                    matrix.setValues(artInfo.matrix);

                    stickerList.add(stickerDrawable);
                    matrixList.add(matrix);
                } else if (layer instanceof LayerText) {
                    LayerText textInfo = ((LayerText) layer);
                    StickerText stickerText = new StickerText(activity);
                    stickerText.setText(textInfo.text);
                    stickerText.setAlignment(textInfo.align);
                    stickerText.setPadding(0);

                    Matrix matrix = new Matrix();
                    matrix.setValues(textInfo.matrix);

                    // A stored font name wins over an index. A fontIndex of -1 keeps the
                    // StickerText default typeface, and an index outside the pack list throws
                    // IndexOutOfBoundsException and fails the load.
                    if (!"".equals(textInfo.fontName) && textInfo.fontName != null) {
                        stickerText.setTypeface(AssetRepository.getInstance(activity).loadTypeface(textInfo.fontName));
                        stickerText.setFontName(textInfo.fontName);
                    } else if (textInfo.fontIndex != -1) {
                        stickerText.setTypefaceStyle(innerFonts.get(textInfo.fontIndex), textInfo.fontIndex);
                        stickerText.setFontName(fontNames.get(textInfo.fontIndex));
                    }

                    // A stored size of 0 leaves the StickerText's own default size in place.
                    if (textInfo.textSize != 0)
                        stickerText.setTextSize(textInfo.textSize);

                    stickerText.setAlpha(textInfo.textAlpha);
                    stickerText.setTextColor(textInfo.textColor);

                    if (textInfo.haveShadow) {
                        stickerText.setShadowColor(textInfo.shadowColor);
                        stickerText.setShadowRadius(textInfo.shadowLevel);
                    }

                    // haveBackground 0 restores a color background and 1 a texture read from the
                    // project folder; any other value sets no background.
                    if (textInfo.haveBackground == 0) {
                        stickerText.setBackgroundMode(StickerText.BackgroundMode.COLOR);
                        stickerText.setBackgroundColor(textInfo.backgroundColor);
                        stickerText.setBackgroundAlpha(textInfo.backgroundAlpha);
                    } else if (textInfo.haveBackground == 1) {
                        stickerText.setBackgroundMode(StickerText.BackgroundMode.TEXTURE);
                        stickerText.setBackgroundAlpha(textInfo.backgroundAlpha);
                        stickerText.setTextureBitmap(
                                BitmapFactory.decodeFile(
                                        projectDir.getPath() + "/" + textInfo.backgroundTexture));
                    }

                    stickerText.setRotationX(textInfo.XRotation);
                    stickerText.setRotationY(textInfo.YRotation);
                    stickerText.setRotationZ(textInfo.ZRotation);
                    stickerText.setLocked(textInfo.lock);
                    // Called after every property is set, so the rebuilt text reflects all of
                    // them.
                    stickerText.refreshText();

                    stickerList.add(stickerText);
                    matrixList.add(matrix);
                }
            }

            posterInfo = designFile.posterAtDesignInfo;
            // The stickers are added to the view on the UI thread, queued before this method
            // returns its result.
            activity.runOnUiThread(() -> applyMatrices(stickerList, matrixList));
            return projectDir;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Adds each sticker in list order and then applies its saved transform, so the stored matrix
     * is the last one set; both lists must have the same length.
     */
    private void applyMatrices(List<Sticker> stickerList, List<Matrix> matrixList) {

        for (int index = 0; index < stickerList.size(); index++) {
            stickerView.addSticker(stickerList.get(index));
            stickerList.get(index).setMatrix(matrixList.get(index));
        }

        stickerView.invalidate();
    }


}
