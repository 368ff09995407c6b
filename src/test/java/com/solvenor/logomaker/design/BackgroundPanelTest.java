/*
 * Opens a blank editor before each test and drives the background and effect panels, checking what
 * each choice does to the canvas state rather than to pixels. Tool buttons start picker screens
 * whose results the test builds and feeds straight back, so no picker UI is created. The intent
 * the editor started is returned, so the test can check what the editor passed in. Seek bars are
 * moved in code, and their listener is called as if by the user.
 */
package com.solvenor.logomaker.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImage;
import com.solvenor.logomaker.R;
import com.xiaopo.flying.sticker.BackgroundStyles;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/** The background and effect panels as the user drives them, seen on the canvas. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h700dp")
public class BackgroundPanelTest extends EditorTestBase {
    /**
     * Fresh for each test; it is set in setUp after the base class has unzipped the assets.
     */
    private LogoDesignActivity activity;
    private StickerView canvas;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(LogoDesignActivity.class, new Intent(app, LogoDesignActivity.class))
                .setup().get();
        idle();
        canvas = activity.findViewById(R.id.stickerView);
    }

    private static void drag(SeekBar bar, int progress) {
        // setProgress alone reports fromUser as false, so the listener is also called directly
        // with true to act like a finger.
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
    }

    /** Taps the panel's button, checks the screen it starts and hands that screen's result back. */
    private Intent pick(int button, Class<?> screen, Intent result) {
        activity.findViewById(button).performClick();
        // The button must have started the expected screen; its result is then delivered as a
        // successful onActivityResult.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), started.getComponent().getClassName());
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result);
        idle();
        return started;
    }

    private String asset(String path) {
        // Gives the absolute path of a file unpacked from the asset pack into the app's files dir.
        return new File(app.getFilesDir(), path).getPath();
    }

    @Test
    public void backgroundPanelSetsColourGradientsTexturePickedBackgroundShapeAndAlpha() {
        activity.findViewById(R.id.itemBackground).performClick();
        idle();
        View scaleRow = activity.findViewById(R.id.layout_texture_scale);

        Intent colourAsked = pick(R.id.tvColor, ColorPickerActivity.class, new Intent().putExtra("KEY_COLOR", "#FF00FF00"));
        // The colour screen is started with the canvas's current colour, opaque white on a fresh
        // canvas, and its green result is then applied.
        assertEquals("#ffffffff", colourAsked.getStringExtra("KEY_COLOR"));
        assertEquals(BackgroundStyles.BackgroundStyle.COLOR, canvas.getBgStyle());
        assertEquals(Color.GREEN, canvas.getBgColor());

        // The started intent must carry the direction the canvas showed before the pick, and the
        // result's direction at index 2 must replace it.
        BackgroundStyles.GradientDirection direction = BackgroundStyles.GradientDirection.values()[2];
        String shownDirection = canvas.getBgGradientDirection().name();
        Intent gradientAsked = pick(R.id.tvGradient, GradientPickerActivity.class, new Intent()
                .putExtra("key_gradient_style", 0).putExtra("key_start_color", Color.RED)
                .putExtra("key_end_color", Color.BLUE).putExtra("key_gradient_direction", direction.name()));
        assertEquals(shownDirection, gradientAsked.getStringExtra("key_gradient_direction"));
        assertEquals(BackgroundStyles.BackgroundStyle.GRADIENT, canvas.getBgStyle());
        assertEquals(0, canvas.getBgGradientStyle());
        assertEquals(Color.RED, canvas.getBgStartColor());
        assertEquals(Color.BLUE, canvas.getBgEndColor());
        assertEquals(direction, canvas.getBgGradientDirection());

        // A second gradient, of style 1, carries a radius percentage instead of a direction.
        pick(R.id.tvGradient, GradientPickerActivity.class, new Intent()
                .putExtra("key_gradient_style", 1).putExtra("key_start_color", Color.YELLOW)
                .putExtra("key_end_color", Color.CYAN).putExtra("key_gradient_radius_percent", 0.3f));
        assertEquals(1, canvas.getBgGradientStyle());
        assertEquals(Color.YELLOW, canvas.getBgStartColor());
        assertEquals(0.3f, canvas.getGradientRadiusPercent(), 0.001f);

        pick(R.id.tvTexture, TexturePickerActivity.class,
                new Intent().putExtra("TEXTURE_PATH", asset("textures/texture_1.png")));
        assertEquals(BackgroundStyles.BackgroundStyle.TEXTURE, canvas.getBgStyle());
        assertNotNull(canvas.getBgMaterial());
        // Texture backgrounds show the scale row; the slider at 100 gives scale 4.0 and at 25
        // gives 0.4.
        assertEquals(View.VISIBLE, scaleRow.getVisibility());
        SeekBar scale = activity.findViewById(R.id.seekbarTextureScale);
        drag(scale, 100);
        assertEquals(4.0, canvas.getTextureScale(), 0.001);
        drag(scale, 25);
        assertEquals(0.4, canvas.getTextureScale(), 0.001);

        pick(R.id.tvBackground, BackgroundPickerActivity.class,
                new Intent().putExtra("BACKGROUND_PATH", asset("backgrounds/background_2.png")));
        assertEquals(BackgroundStyles.BackgroundStyle.BACKGROUND, canvas.getBgStyle());
        // Switching to a picked background image hides the texture scale row again.
        assertEquals(View.GONE, scaleRow.getVisibility());

        RecyclerView shapes = activity.findViewById(R.id.rvShape);
        // The list is laid out 2000 px wide so that row 3 is bound;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        shapes.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        shapes.layout(0, 0, 2000, 200);
        shapes.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(BackgroundStyles.BackgroundShape.CIRCLE, canvas.getBgShape());

        // Background alpha: 50 is expected to give 127, which is half of 255 rounded down.
        drag(activity.findViewById(R.id.seekbar), 50);
        assertEquals(127, canvas.getBgAlpha());
    }

    @Test
    public void croppedImageBecomesTheBackground() throws Exception {
        activity.findViewById(R.id.itemBackground).performClick();
        idle();
        // The image button starts the cropper; its result is built as a finished crop of a
        // background file from the asset pack.
        Uri cropped = Uri.fromFile(new File(asset("backgrounds/background_1.png")));
        pick(R.id.tvImage, com.canhub.cropper.CropImageActivity.class, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(cropped, cropped, null, new float[8], null, 0, null, 1)));
        // The image is decoded on a Glide thread; the canvas changes only when the main thread runs.
        for (int i = 0; i < 100 && shadowOf(Looper.getMainLooper()).isIdle()
                && canvas.getBgStyle() != BackgroundStyles.BackgroundStyle.IMAGE; i++) {
            Thread.sleep(50);
        }
        // The first loop waited only while nothing was queued on the main thread; the canvas must
        // still show a colour here, so the image is applied only once the main looper runs.
        assertEquals(BackgroundStyles.BackgroundStyle.COLOR, canvas.getBgStyle());
        // This loop idles each round, up to 100 × 50 ms, so the posted result can reach the
        // canvas.
        for (int i = 0; i < 100 && canvas.getBgStyle() != BackgroundStyles.BackgroundStyle.IMAGE; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(BackgroundStyles.BackgroundStyle.IMAGE, canvas.getBgStyle());
        assertNotNull(canvas.getBgMaterial());
    }

    @Test
    public void effectPanelSetsFadesAndClearsTheOverlayOnTheCanvas() {
        activity.findViewById(R.id.itemEffect).performClick();
        idle();
        // The lookup is limited to the tool frame, because the layer list elsewhere on the screen
        // uses the same recyclerView id.
        RecyclerView effects = activity.findViewById(R.id.frame_tools_expand).findViewById(R.id.recyclerView);
        // Measures and lays out the list at 400x200 so its first rows are bound; it runs again
        // after the refresh to rebind them.
        Runnable layOut = () -> {
            effects.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
            effects.layout(0, 0, 400, 200);
        };
        layOut.run();
        // A tap while the list refreshes (its position unknown) picks nothing.
        View first = effects.findViewHolderForAdapterPosition(0).itemView;
        effects.getAdapter().notifyDataSetChanged();
        first.performClick();
        assertFalse(canvas.isEffectEnabled());
        // Laying out again applies the pending refresh, so a tap on the rebound first row now
        // turns the effect on.
        layOut.run();
        effects.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(canvas.isEffectEnabled());
        assertNotNull(canvas.getBackgroundEffect());

        // A full slider gives an effect alpha of 100, so this alpha follows progress directly.
        drag(activity.findViewById(R.id.seekBarTransparent), 100);
        assertEquals(100, canvas.getBackgroundEffectAlpha());

        // Cancel removes the overlay and turns the effect off.
        activity.findViewById(R.id.imageCancel).performClick();
        assertFalse(canvas.isEffectEnabled());
    }
}
