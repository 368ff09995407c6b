/*
 * Builds the stickers of a logo template on a background thread and places them on the editor
 * canvas. They are an optional boundary, the main logo drawable, a title and a description.
 * doInBackground polls every 100 ms until the design activity reports a non-zero canvas size. It
 * then scales each template matrix from a 256 by 256 space to that size. onPreExecute clears the
 * canvas and layer list, and onPostExecute adds the built stickers and centers text stickers
 * horizontally.
 */
package com.solvenor.logomaker.task;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.text.Layout;

import com.solvenor.logomaker.R;
import com.solvenor.logomaker.design.LogoDesignActivity;
import com.solvenor.logomaker.model.SimpleLogoTemplate;
import com.solvenor.logomaker.utils.AssetRepository;
import com.solvenor.logomaker.widget.LayerListView;
import com.solvenor.logomaker.widget.LoadingDialog;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerText;
import com.xiaopo.flying.sticker.StickerView;

import java.util.ArrayList;
import java.util.List;

public class LoadTemplateTask extends AsyncTask<SimpleLogoTemplate, Integer, List<Sticker>> {

  private static final String TAG = "com.solvenor.logomaker.task.c";


    LayerListView layerListView;
    StickerView stickerView;
    private Activity activity;
    private LogoDesignActivity designActivity;
    private androidx.appcompat.app.AlertDialog loadingDialog;

    public LoadTemplateTask(Activity activity) {
        this.activity = activity;
        designActivity = (LogoDesignActivity) activity;
        layerListView = activity.findViewById(R.id.layerListView);
        stickerView = this.activity.findViewById(R.id.stickerView);
        LoadingDialog builder = new LoadingDialog(activity);
        builder.setProgressText(R.string.opening_file);
        loadingDialog = builder.create();
    }

    @Override
    protected List<Sticker> doInBackground(SimpleLogoTemplate... templates) {
        SimpleLogoTemplate template = templates[0];
        List<Sticker> stickers = new ArrayList<>();

        // Wait until the canvas size is known
        while (this.designActivity.canvasWidth == 0 || this.designActivity.canvasHeight == 0) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException ignored) {
            }
        }

        AssetRepository assetRepository = AssetRepository.getInstance(activity);
        // Template matrices are authored in a 256 by 256 space. For a 1024 by 768 canvas,
        // postScale multiplies by 4 horizontally and 3 vertically about the origin, moving a point
        // at (128, 128) to (512, 384).
        RectF src = new RectF(0, 0, 256, 256);
        RectF dst = new RectF(0, 0, this.designActivity.canvasWidth, this.designActivity.canvasHeight);

        // primColor tints the boundary and the title; secondColor colors the description.
        int primColor = Color.parseColor(template.mainLogo.getPrimaryColor());
        int secondColor = Color.parseColor(template.mainLogo.getSecondaryColor());
        try {
            // Boundary
            if (template.havingBoundary) {
                DrawableSticker boundary = new DrawableSticker(assetRepository.loadDrawable(template.stickerBoundary.getResID()));
                Matrix matrix = new Matrix();
                matrix.setValues(template.boundaryMatrix);
                matrix.postScale(dst.width() / src.width(), dst.height() / src.height(), 0, 0);

                // Level mode is turned off and color mode on, so the boundary shows primColor
                // through SRC_ATOP.
                boundary.setLevelEnabled(false);
                boundary.setColorEnabled(true);
                boundary.setColor(primColor);
                boundary.getDrawable().setColorFilter(primColor ,PorterDuff.Mode.SRC_ATOP);
                boundary.setMatrix(matrix);
                stickers.add(boundary);
            }

            // Main Logo
            Sticker mainLogo = new DrawableSticker(assetRepository.loadDrawable(template.mainLogo.getResID()));
            Matrix mainLogoMatrix = new Matrix();
            mainLogoMatrix.setValues(template.mainLogoMatrix);
            mainLogoMatrix.postScale(dst.width() / src.width(), dst.height() / src.height(), 0, 0);

            mainLogo.setMatrix(mainLogoMatrix);
            stickers.add(mainLogo);


            // Title TEXT
            StickerText title = new StickerText(activity);
            title.setText(template.title);
            title.setAlignment(Layout.Alignment.ALIGN_CENTER);
            title.setTextColor(primColor);
            title.setTypefaceStyle(assetRepository.loadTypeface(template.titleFont),0);
            title.setFontName(template.titleFont);
            title.setTextSize(template.titleSize);
            Matrix titleMatrix = new Matrix();
            titleMatrix.setValues(template.titleMatrix);
            titleMatrix.postScale(dst.width() / src.width(), dst.height() / src.height(), 0, 0);
            title.setMatrix(titleMatrix);
            // refreshText runs after font, size and matrix are set, so the text is laid out with
            // them.
            title.refreshText();
            stickers.add(title);

            // Description
            StickerText description = new StickerText(activity);
            description.setText(template.description);
            description.setAlignment(Layout.Alignment.ALIGN_CENTER);
            description.setTextColor(secondColor);
            description.setTypefaceStyle(assetRepository.loadTypeface(template.descriptionFont),0);
            description.setFontName(template.descriptionFont);
            description.setTextSize(template.descriptionSize);
            Matrix descriptionMatrix = new Matrix();
            descriptionMatrix.setValues(template.descriptionMatrix);
            descriptionMatrix.postScale(dst.width() / src.width(), dst.height() / src.height(), 0, 0);
            description.setMatrix(descriptionMatrix);
            description.refreshText();
            stickers.add(description);

        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return stickers;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog.show();
        layerListView.clear();
        stickerView.removeAllStickers();
    }

    @Override
    protected void onPostExecute(List<Sticker> stickers) {
        super.onPostExecute(stickers);
        for (Sticker sticker : stickers) {
            // Stickers are added in build order, so the boundary, when present, comes first.
            stickerView.addCopiedSticker(sticker);
        }

        loadingDialog.dismiss();
        stickerView.clearSelection();

        // Each text sticker is shifted horizontally so its mapped center sits at half the canvas
        // width; with a width of 1000 and a center x of 420, it moves 80 to the right, and its
        // vertical position is unchanged.
        for (Sticker sticker : stickers) {
            if (sticker instanceof StickerText) {
                PointF centerPoint = sticker.getMappedCenterPoint();
                float offsetX = centerPoint.x;
                sticker.getMatrix().postTranslate(designActivity.canvasWidth / 2 - offsetX, 0);
            }
        }

        stickerView.invalidate();

    }


}
