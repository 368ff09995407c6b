/*
 * Saves the open design as a folder that can be reopened later. onPreExecute runs on the UI
 * thread: it shows a modal progress dialog, clears the selection, hides the grid and draws the
 * designer layout into the preview bitmap. doInBackground then calls saveDesign, which writes the
 * background, effect and layer bitmaps as PNG files, then the preview, then a JSON file that
 * describes every sticker as a layer. onPostExecute dismisses the dialog, reports the result and
 * restores the grid. The preview and wasGridShown fields carry state from onPreExecute to the
 * later steps, so the steps depend on AsyncTask running them in that order.
 */
package com.solvenor.logomaker.task;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solvenor.logomaker.R;
import com.solvenor.logomaker.design.LogoDesignActivity;
import com.solvenor.logomaker.model.DesignFile;
import com.solvenor.logomaker.model.LayerArt;
import com.solvenor.logomaker.model.LayerBackground;
import com.solvenor.logomaker.model.LayerImage;
import com.solvenor.logomaker.model.LayerSticker;
import com.solvenor.logomaker.model.LayerText;
import com.solvenor.logomaker.model.PosterAtDesignInfo;
import com.solvenor.logomaker.utils.DesignNameProvider;
import com.solvenor.logomaker.utils.AssetFileManager;
import com.solvenor.logomaker.widget.LayerListView;
import com.solvenor.logomaker.widget.LoadingDialog;
import com.xiaopo.flying.sticker.BackgroundStyles;
import com.xiaopo.flying.sticker.BitmapSticker;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerText;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes the current design to its own folder under the app files directory: one PNG per
 * bitmap-backed layer, a preview and a JSON description. The folder is returned, or null when
 * the save failed.
 */
public class SaveDesignTask extends AsyncTask<String, Integer, File> {
    private Activity activity;
    private LogoDesignActivity designActivity;
    /**
     * Grid visibility as read in onPreExecute and put back in onPostExecute; the grid stays hidden
     * in between so it is left out of the preview.
     */
    boolean wasGridShown;
    LayerListView layerListView;
    /**
     * Source of everything that is saved; saveDesign reads its background and sticker getters from
     * the worker thread.
     */
    StickerView stickerView;
    Toolbar toolbar;
	private AlertDialog progressDialog;
    /**
     * Snapshot of the designer layout, drawn in onPreExecute and written as preview.png by
     * saveDesign, so it must be set before doInBackground runs.
     */
    Bitmap preview;

	public SaveDesignTask(Activity activity) {
        this.activity = activity;
        // The cast requires the task to be created with a LogoDesignActivity; any other activity
        // makes the constructor throw ClassCastException.
        this.designActivity = (LogoDesignActivity) activity;

        LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.setProgressText(R.string.saving_file);
        // The dialog is only built here; onPreExecute shows it and onPostExecute dismisses it.
        progressDialog = loadingDialog.create();

        // These lookups need the design layout already set on the activity, since findViewById
        // returns null for an id it does not find.
        layerListView = this.activity.findViewById(R.id.layerListView);
        stickerView = this.activity.findViewById(R.id.stickerView);
        toolbar = this.activity.findViewById(R.id.toolbar);
    }

    /**
     * Runs on the worker thread and reads the sticker view's state, which the modal progress
     * dialog keeps still; the preview is drawn beforehand on the UI thread. A folder that cannot
     * be made or any failed write ends the save with null.
     */
    private File saveDesign() {
        LayerBackground layerBackground = new LayerBackground();
        List<LayerSticker> layers = new ArrayList<>();

		AssetFileManager assetFileManager = AssetFileManager.getInstance(activity);
		// All designs share the designFile folder, and each save uses a subfolder named Design_
		// followed by the generated name; that same name is later given to the JSON file.
		File designFileDir = assetFileManager.getOrCreateDirectory(assetFileManager.getFilesDirectory(), "designFile");
		String designName = "Design_" + DesignNameProvider.getInstance().generateName();
		File designDir = assetFileManager.getOrCreateDirectory(designFileDir, designName);
		// Only the design folder is checked here; if it cannot be made, the save ends with null
		// before anything is written.
		if (designDir == null) return null;

		/*Background*/
        BackgroundStyles.BackgroundStyle bgStyle = stickerView.getBgStyle();

        // The style and shape keys are stored for every style, but the switch sets only the fields
        // of the current style, so every other field keeps the default that LayerBackground gives
        // it.
        layerBackground.backgroundType = bgStyle.getKey();
        layerBackground.backgroundShape = stickerView.getBgShape().getKey();
        switch (bgStyle) {
            case COLOR:
                layerBackground.backgroundColor = stickerView.getBgColor();
                layerBackground.backgroundAlpha = stickerView.getBgAlpha();
                break;
            case GRADIENT:
                layerBackground.gradientStart = stickerView.getBgStartColor();
                layerBackground.gradientEnd = stickerView.getBgEndColor();
                layerBackground.gradientType = stickerView.getBgGradientStyle();
                layerBackground.backgroundAlpha = stickerView.getBgAlpha();
                // Gradient style 0 stores a direction key, and any other style value stores the
                // radial percent instead, so each save writes only one of the two.
                if (stickerView.getBgGradientStyle() == 0) {
                    layerBackground.gradientDirection = stickerView.getBgGradientDirection().getKey();
                } else {
                    layerBackground.gradientRadialPercent = stickerView.getGradientRadiusPercent();
                }
                break;
            // Each of the three bitmap styles writes the current background material under its own
            // fixed name: background.png, image.png or texture.png. Only one case runs per save,
            // so at most one of these files exists per design; a failed write ends the save with
            // null.
            case BACKGROUND:
                layerBackground.backgroundAlpha = stickerView.getBgAlpha();
                String backgroundFileName = "background.png";
                layerBackground.backgroundImage = backgroundFileName;
                try {
                    assetFileManager.saveBitmapInDirectory(designDir, backgroundFileName, stickerView.getBgMaterial());
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
                break;
            case IMAGE:
                layerBackground.backgroundAlpha = stickerView.getBgAlpha();
                String imageFileName = "image.png";
                layerBackground.backgroundImage =imageFileName;
                try {
					assetFileManager.saveBitmapInDirectory(designDir, imageFileName, stickerView.getBgMaterial());
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
                break;
            case TEXTURE:
                layerBackground.backgroundAlpha = stickerView.getBgAlpha();
                // Only the texture style also keeps its scale.
                layerBackground.backgroundTextureScale = stickerView.getTextureScale();
                String textureFileName = "texture.png";
                layerBackground.backgroundTexture = textureFileName;
                try {
					assetFileManager.saveBitmapInDirectory(designDir, textureFileName, stickerView.getBgMaterial());
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
                break;
        }
        // The effect does not depend on the background style. Whenever it is enabled it is saved
        // as effect.png with its own alpha.
        if (stickerView.isEffectEnabled()) {
            layerBackground.isUsingEffect = true;
            String effectFileName = "effect.png";
            layerBackground.backgroundEffect = effectFileName;
            layerBackground.backgroundEffectAlpha = stickerView.getBackgroundEffectAlpha();
            try {
				assetFileManager.saveBitmapInDirectory(designDir, effectFileName, stickerView.getBackgroundEffect());
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            layerBackground.isUsingEffect = false;
        }

        // Layers are stored in the sticker view's order, and each name uses the sticker's list
        // index, which all types share. Art at index 0, text at 1 and an image at 2 give Art_0,
        // Text_1 and Image_2, so the numbers within one type can have gaps.
        for (int i = 0; i < stickerView.getStickers().size(); i++) {
            // DrawableSticker and StickerText are tested first. Any other sticker is cast straight to
            // BitmapSticker.
            if (stickerView.getStickers().get(i) instanceof DrawableSticker) {
                DrawableSticker artSticker = (DrawableSticker) stickerView.getStickers().get(i);
                LayerArt layerArt = new LayerArt("Art_" + i);
                // getValues fills the layer's own array in place, which needs it to hold at least
                // nine floats; this is how the transform reaches the saved layer.
                float[] matrix = layerArt.matrix;
                artSticker.getMatrix().getValues(matrix);
                layerArt.XRotation = artSticker.getRotationX();
                layerArt.YRotation = artSticker.getRotationY();
                layerArt.ZRotation = artSticker.getRotationZ();
                layerArt.artAlpha = artSticker.getDrawable().getAlpha();
                // When both are enabled, the color filter wins over the color level and only its
                // flag is true; when neither is enabled, both flags are false.
                if (artSticker.isColorEnabled()) {
                    layerArt.isUsingColorFilter = true;
                    layerArt.isUsingColorLevel = false;
                    layerArt.colorFilter = artSticker.getColor();
                } else if (artSticker.isLevelEnabled()) {
                    layerArt.isUsingColorLevel = true;
                    layerArt.isUsingColorFilter = false;
                    layerArt.colorLevel = artSticker.getLevelColor();
                } else {
                    layerArt.isUsingColorFilter = false;
                    layerArt.isUsingColorLevel = false;
                }
                layerArt.artName = "Art_" + i + ".png";
                layerArt.lock = artSticker.isLocked();
                layers.add(layerArt);
                try {
					// Unlike text and image layers, art is written from its Drawable, and the
					// layer is already in the list when this write runs.
					assetFileManager.saveDrawable(designDir, layerArt.artName, artSticker.getDrawable());
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            } else if (stickerView.getStickers().get(i) instanceof StickerText) {
                StickerText stickerText = (StickerText) stickerView.getStickers().get(i);
                LayerText layerText = new LayerText("Text_" + i);
                float[] matrix = layerText.matrix;
                stickerText.getMatrix().getValues(matrix);
                layerText.XRotation = stickerText.getRotationX();
                layerText.YRotation = stickerText.getRotationY();
                layerText.ZRotation = stickerText.getRotationZ();
                layerText.textAlpha = stickerText.getTextAlpha();
                // A non-empty font name takes precedence over the typeface style index, and only
                // one of the two fields is set.
                if (!stickerText.getFontName().isEmpty()) {
                    layerText.fontName = stickerText.getFontName();
                } else {
                    layerText.fontIndex = stickerText.getTypefaceStyle();
                }
                layerText.textColor = stickerText.getTextColor();
                layerText.text = stickerText.getText();
                layerText.textSize = stickerText.getTextSize();
                // A shadow radius of exactly 0 means no shadow, and then the shadow level and
                // color are not saved.
                if (stickerText.getShadowRadius() == 0) {
                    layerText.haveShadow = false;
                } else {
                    layerText.haveShadow = true;
                    layerText.shadowLevel = stickerText.getShadowRadius();
                    layerText.shadowColor = stickerText.getShadowColor();
                }
                layerText.align = stickerText.getAlignment().toString();
                // haveBackground stores the mode as -1 for none, 0 for a color and 1 for a
                // texture; only the texture mode writes a file.
                switch (stickerText.getBackgroundMode()) {
                    case NONE: {
                        layerText.haveBackground = -1;
                        break;
                    }
                    case COLOR: {
                        layerText.haveBackground = 0;
                        layerText.backgroundColor = stickerText.getBackgroundColor();
                        layerText.backgroundAlpha = stickerText.getBackgroundAlpha();
                        break;
                    }
                    case TEXTURE: {
                        layerText.haveBackground = 1;
                        layerText.backgroundAlpha = stickerText.getBackgroundAlpha();
                        // The name keeps a space after Text, so a texture on the sticker at index
                        // 2 is written as "Text 2_texture.png".
                        String textureName = "Text " + i + "_texture.png";
                        layerText.backgroundTexture = textureName;
                        try {
							assetFileManager.saveBitmapInDirectory(designDir, textureName, stickerText.getTextureBitmap());
                        } catch (IOException e) {
                            e.printStackTrace();
                            return null;
                        }
                        break;
                    }
                }
                layerText.lock = stickerText.isLocked();
                layers.add(layerText);
            } else {
                // The image is written from its current bitmap under Image_ plus its index; for
                // example, the sticker at index 3 becomes Image_3.png.
                BitmapSticker imageSticker = (BitmapSticker) stickerView.getStickers().get(i);
                LayerImage layerImage = new LayerImage("Image_" + i);
                float[] matrix = layerImage.matrix;
                imageSticker.getMatrix().getValues(matrix);
                layerImage.XRotation = imageSticker.getRotationX();
                layerImage.YRotation = imageSticker.getRotationY();
                layerImage.ZRotation = imageSticker.getRotationZ();
                layerImage.imageAlpha = imageSticker.getAlpha();
                if (imageSticker.isColorEnabled()) {
                    layerImage.isUsingColorFilter = true;
                    layerImage.isUsingColorLevel = false;
                    layerImage.colorFilter = imageSticker.getFilterColor();
                } else if (imageSticker.isLevelEnabled()) {
                    layerImage.isUsingColorLevel = true;
                    layerImage.isUsingColorFilter = false;
                    layerImage.colorLevel = imageSticker.getLevelColor();
                } else {
                    layerImage.isUsingColorFilter = false;
                    layerImage.isUsingColorLevel = false;
                }
                layerImage.imageName = "Image_" + i + ".png";
                layerImage.lock = imageSticker.isLocked();
                layers.add(layerImage);
                try {
					assetFileManager.saveBitmapInDirectory(designDir, layerImage.imageName, imageSticker.getBitmap());
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }

        /*Save preView*/
        try {
			// The preview is written after all layers, so a failure in any layer stops the save
			// before preview.png exists.
			assetFileManager.saveBitmapInDirectory(designDir, "preview.png", preview);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        /*info*/
        PosterAtDesignInfo posterAtDesignInfo = new PosterAtDesignInfo();
        // Stores the sticker view's size in pixels at save time, next to the layer data.
        posterAtDesignInfo.editorWidth = stickerView.getWidth();
        posterAtDesignInfo.editorHeight = stickerView.getHeight();

        /*json content*/
        DesignFile designFile = new DesignFile();
        designFile.layerBackground = layerBackground;
        designFile.layers = layers;
        designFile.posterAtDesignInfo = posterAtDesignInfo;
        GsonBuilder builder = new GsonBuilder();
        // Without this, Gson throws on NaN or infinite floats. The replace below then turns each
        // NaN value between JSON punctuation into 0; a layer text is changed only where it holds
        // NaN between such marks, such as ",NaN,".
        builder.serializeSpecialFloatingPointValues();
        Gson gson = builder.create();

        try {
            // For example, "textSize":NaN, becomes "textSize":0, and [1.0,NaN] becomes [1.0,0].
            String designFileString = gson.toJson(designFile)
                    .replaceAll("(?<=[:,\\[])NaN(?=[,\\]}])", "0");
            // The round trip through JSONObject is what writeJsonFile accepts. A parse failure
            // fails the save like a failed write.
            JSONObject designFileJson = new JSONObject(designFileString);
            try {
				AssetFileManager.getInstance(activity).writeJsonFile(designFileJson, designName + ".json", designDir);
            } catch (IOException e) {
                e.printStackTrace();
                // This runs on the worker thread, so the failure is shown by onPostExecute.
                return null;
            }

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        // The folder itself is the result. This method deletes nothing, so after any earlier
        // failure the files already written stay in the folder.
        return designDir;
    }

    @Override
    protected File doInBackground(String... strings) {
        return saveDesign();
    }

    @Override
    protected void onPostExecute(File file) {
        super.onPostExecute(file);
        // The dialog is dismissed on both outcomes. The toast then reports either a failure or the
        // folder name, which also becomes the toolbar subtitle.
        progressDialog.dismiss();
        if (file == null) {
            Toast.makeText(activity, R.string.save_failed, Toast.LENGTH_SHORT).show();
        } else {
            toolbar.setSubtitle(file.getName());
            Toast.makeText(activity, activity.getResources().getString(R.string.save_file_as) + file.getName(), Toast.LENGTH_LONG).show();
        }
        // Puts the grid visibility back to what onPreExecute saw.
        stickerView.setGridShown(wasGridShown);
        stickerView.invalidate();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog.show();
        // The selection is cleared and the grid hidden before the preview is drawn, so it does
        // not show them.
        stickerView.clearSelection();
        wasGridShown = stickerView.isGridShown();
        if (wasGridShown) {
            stickerView.setGridShown(false);
            stickerView.invalidate();
        }
        View designerLayout = activity.findViewById(R.id.layout_designer);
        // The layout must already be measured, because createBitmap throws on a width or height of
        // 0; RGB_565 keeps no alpha channel, so the preview is opaque.
        preview = Bitmap.createBitmap(designerLayout.getWidth(), designerLayout.getHeight(),
                Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(preview);
        // The whole designer layout is drawn, not just the sticker view, and the drawing runs
        // synchronously on the UI thread, so the preview is complete before doInBackground starts.
        designerLayout.draw(canvas);
    }
}
