/*
 * Drives the logo editor through Robolectric the way a user does: it opens a tool, completes the
 * picker screen that tool starts, then checks the sticker that lands on the canvas and the panel
 * shown in the tool frame. Each test builds a fresh editor. A button click queues a started
 * activity, pick runs that activity and returns its result, and panel reads whichever fragment the
 * result left in the frame. Touch helpers send DOWN and UP events so that seek bars and the colour
 * line react as they would to a finger.
 */
package com.solvenor.logomaker.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.BitmapUtils;
import com.canhub.cropper.CropImageView;
import com.lanbenix.adsmodule.AdUnitIds;
import com.solvenor.logomaker.R;
import com.solvenor.logomaker.fragment.ArtEditorFragment;
import com.solvenor.logomaker.fragment.TextEditFragment;
import com.solvenor.logomaker.utils.AppCache;
import com.xiaopo.flying.sticker.BitmapSticker;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerText;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.function.Consumer;

/** The editor's art, image and text tools, and the art panel acting on the selected sticker. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h700dp")
public class ArtPanelTest extends EditorTestBase {

    /**
     * Each test starts with the ads flag cleared, because it is a static field that outlives a
     * single test.
     */
    @Before
    public void setUp() throws Exception {
        AdUnitIds.adsDisabled = false;
    }

    /**
     * setup() takes the activity through create, start and resume; idling the main looper
     * afterwards runs whatever the editor posted while starting, so callers see a settled screen.
     */
    private LogoDesignActivity editor() {
        LogoDesignActivity activity = Robolectric.buildActivity(LogoDesignActivity.class,
                new Intent(app, LogoDesignActivity.class)).setup().get();
        idle();
        return activity;
    }

    private static StickerView canvas(Activity activity) {
        return activity.findViewById(R.id.stickerView);
    }

    /**
     * Idles first so a pending fragment transaction is committed before the tool frame is looked
     * up; the result is null when no panel is shown.
     */
    private static Fragment panel(LogoDesignActivity activity) {
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_tools_expand);
    }

    /**
     * Runs the picker the editor started, lets {@code user} act on it, and hands its result back
     * to the editor.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> void pick(LogoDesignActivity editor, Class<T> type, Consumer<T> user) {
        // Takes the oldest start-for-result not yet consumed, so several picks in one test must
        // follow the order in which the editor started its screens.
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        // The picker is built from the exact intent the editor sent, so any extras the editor put
        // in it reach the picker as they would on a device.
        T picker = Robolectric.buildActivity(type, started.intent).setup().get();
        idle();
        user.accept(picker);
        ShadowActivity result = shadowOf(picker);
        // The picker must have finished with RESULT_OK; a cancelled or unset result fails here
        // rather than later with a confusing canvas check.
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        // Delivers the picker's result intent to the editor as onActivityResult would; the idle
        // lets work posted from that callback finish.
        shadowOf(editor).receiveResult(started.intent, result.getResultCode(), result.getResultIntent());
        idle();
    }

    /**
     * Both events share one timestamp and one position, so the view sees a tap with no movement;
     * each event is recycled after dispatch because obtain takes it from a pool.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Drags the bar's thumb to {@code progress} the way a finger does. */
    private static void slide(SeekBar bar, int progress) {
        // The usable track width excludes padding; the assertion fails if the bar has not been
        // laid out, where a zero width would put every tap at the left edge.
        int width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        assertTrue(width > 0);
        // Maps progress linearly onto the track: with max 100, progress 50 taps at paddingLeft
        // plus half the track, at mid-height. The check that follows confirms the bar landed
        // exactly on the requested value.
        tap(bar, bar.getPaddingLeft() + width * progress / (float) bar.getMax(), bar.getHeight() / 2f);
        assertEquals(progress, bar.getProgress());
    }

    private LogoDesignActivity editorWithPickedArt() {
        LogoDesignActivity editor = editor();
        // The art tool starts the gallery; tapping the first row of its list finishes the gallery
        // with that art.
        editor.findViewById(R.id.itemArt).performClick();
        pick(editor, ArtGalleryActivity.class, gallery -> {
            RecyclerView list = gallery.findViewById(R.id.recyclerView);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
        });
        return editor;
    }

    @Test
    public void artToolAddsThePickedArtAndOpensTheArtPanel() {
        LogoDesignActivity editor = editorWithPickedArt();
        StickerView view = canvas(editor);
        // The picked art is the only sticker, is a drawable sticker and is selected, and selecting
        // it opens the art panel.
        assertEquals(1, view.getStickers().size());
        assertTrue(view.getStickers().get(0) instanceof DrawableSticker);
        assertSame(view.getStickers().get(0), view.getCurrentSticker());
        assertTrue(panel(editor) instanceof ArtEditorFragment);
    }

    @Test
    public void imageToolAddsThePickedAndCroppedPicture() {
        LogoDesignActivity editor = editor();
        editor.findViewById(R.id.itemImage).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.imgCamera).performClick();
        pick(editor, ArtImagePickerActivity.class, picker -> {
            // The picker starts a camera intent; answering it with a 40x30 bitmap in the "data"
            // extra gives the cropper an image before Apply is pressed.
            Intent camera = shadowOf(picker).getNextStartedActivityForResult().intent;
            shadowOf(picker).receiveResult(camera, Activity.RESULT_OK,
                    new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
            idle();
            picker.findViewById(R.id.imgApply).performClick();
        });
        StickerView view = canvas(editor);
        assertEquals(1, view.getStickers().size());
        BitmapSticker sticker = (BitmapSticker) view.getStickers().get(0);
        // The sticker holds the identical bitmap object that the cache keeps under the
        // cropped-bitmap key.
        assertSame(AppCache.getInstance().getData().get("key_cropped_bitmap"), sticker.getBitmap());
        assertTrue(panel(editor) instanceof ArtEditorFragment);
    }

    /** The gallery asks for any image; the picked Uri is decoded off the main thread into the cropper. */
    @Test
    public void imageToolGalleryChoiceCropsThePickedPicture() throws Exception {
        // Robolectric has no EGL: the cropper's texture-size query is answered with its own fallback.
        java.lang.reflect.Field maxTexture = BitmapUtils.class.getDeclaredField("mMaxTextureSize");
        // The field is private and static, so reflection opens it and the null receiver sets the
        // class-wide value.
        maxTexture.setAccessible(true);
        maxTexture.setInt(null, 2048);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The supplier builds a new stream on each open, so every read of the Uri starts at the
        // first byte of the same encoded 40x30 PNG.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(picked,
                () -> new ByteArrayInputStream(png.toByteArray()));
        LogoDesignActivity editor = editor();
        editor.findViewById(R.id.itemImage).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.imgGallery).performClick();
        pick(editor, ArtImagePickerActivity.class, picker -> {
            Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
            // The picker must ask for any image through GET_CONTENT; answering with the registered
            // Uri starts the decode.
            assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
            assertEquals("image/*", gallery.getType());
            shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
            CropImageView crop = picker.findViewById(R.id.cropView);
            // Polls up to 500 times with 10 ms sleeps, about 5 s in all, idling each round so the
            // decoded result posted to the main thread can reach the cropper; a null whole-image
            // rect means it has not yet arrived.
            for (int i = 0; i < 500 && crop.getWholeImageRect() == null; i++) {
                idle();
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            // A 40x30 rect shows that the picture was decoded at full size from the registered
            // stream.
            assertEquals(new Rect(0, 0, 40, 30), crop.getWholeImageRect());
            picker.findViewById(R.id.imgApply).performClick();
        });
        BitmapSticker sticker = (BitmapSticker) canvas(editor).getCurrentSticker();
        assertSame(AppCache.getInstance().getData().get("key_cropped_bitmap"), sticker.getBitmap());
    }

    @Test
    public void textToolAddsANewTextAndItsEditButtonChangesTheWords() {
        LogoDesignActivity editor = editor();
        editor.findViewById(R.id.itemText).performClick();
        pick(editor, TextInputActivity.class, input -> {
            ((EditText) input.findViewById(R.id.editText)).setText("Acme");
            shadowOf(input).clickMenuItem(R.id.itemDone);
        });
        StickerView view = canvas(editor);
        assertEquals(1, view.getStickers().size());
        // The new sticker is a text sticker holding the typed words, and the text panel opens for
        // it.
        StickerText text = (StickerText) view.getStickers().get(0);
        assertEquals("Acme", text.getText());
        Fragment panel = panel(editor);
        assertTrue(panel instanceof TextEditFragment);

        // Edit reopens the input screen filled with the current words; finishing it rewrites the
        // same sticker object instead of adding a second one.
        panel.getView().findViewById(R.id.btnEdit).performClick();
        pick(editor, TextInputActivity.class, input -> {
            EditText words = input.findViewById(R.id.editText);
            assertEquals("Acme", words.getText().toString());
            words.setText("Acme Studio");
            shadowOf(input).clickMenuItem(R.id.itemDone);
        });
        assertEquals(1, view.getStickers().size());
        assertEquals("Acme Studio", text.getText());
    }

    @Test
    public void colourTabSetsOpacityTintAndLevelColourOfTheSelectedArt() {
        LogoDesignActivity editor = editorWithPickedArt();
        DrawableSticker art = (DrawableSticker) canvas(editor).getCurrentSticker();
        View panel = panel(editor).getView();
        panel.findViewById(R.id.tvColorOpacity).performClick();
        idle();

        // Progress 50 is expected to give a drawable alpha of 127, which is half of 255 rounded
        // down.
        slide(panel.findViewById(R.id.seekbarTransparent), 50);
        assertEquals(127, art.getDrawable().getAlpha());

        View line = panel.findViewById(R.id.lineColorPicker);
        int[] colors = editor.getResources().getIntArray(R.array.lineColorArray);
        // A tap at 2.5 / n of the line's width lands in the middle of the third of n equal slices,
        // which the test expects to pick colors[2] and turn tinting on.
        tap(line, line.getWidth() * 2.5f / colors.length, line.getHeight() / 2f);
        assertTrue(art.isColorEnabled());
        assertEquals(colors[2], art.getColor());

        // Moving the level slider to 100 switches from flat tinting to level colouring, turning
        // the tint off and using the last colour of the same array.
        slide(panel.findViewById(R.id.seekbarColor), 100);
        assertTrue(art.isLevelEnabled());
        assertFalse(art.isColorEnabled());
        assertEquals(colors[colors.length - 1], art.getLevelColor());

        // A one-element array lets the lambda record the colour the picker returned; 1 is only the
        // default read when the extra is missing.
        int[] picked = new int[1];
        panel.findViewById(R.id.imgColorPicker).performClick();
        pick(editor, ImageColorPickerActivity.class, picker -> {
            View image = picker.findViewById(R.id.imageView);
            tap(image, image.getWidth() / 2f, image.getHeight() / 2f);
            shadowOf(picker).clickMenuItem(R.id.itemDone);
            picked[0] = shadowOf(picker).getResultIntent().getIntExtra("key_color_from_image", 1);
        });
        // A colour taken from the image switches back to flat tinting and turns level colouring
        // off.
        assertTrue(art.isColorEnabled() && !art.isLevelEnabled());
        assertEquals(picked[0], art.getColor());
    }

    /** Native graphics: the legacy Matrix shadow empties a matrix set from itself, as the nudges do. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void controlsNudgeAndDuplicateAndThe3dTabRotatesTheSelectedArt() {
        LogoDesignActivity editor = editorWithPickedArt();
        StickerView view = canvas(editor);
        Sticker art = view.getCurrentSticker();
        View panel = panel(editor).getView();
        float[] start = new float[9];
        art.getMatrix().getValues(start);
        // The net movement is two rights minus one left and two downs minus one up, so the checks
        // below expect one step on each axis, with each nudge moving one pixel.
        int[] moves = {R.id.imgMoveRight, R.id.imgMoveRight, R.id.imgMoveDown, R.id.imgMoveLeft,
                R.id.imgMoveDown, R.id.imgMoveUp};
        for (int move : moves) {
            panel.findViewById(move).performClick();
        }
        float[] moved = new float[9];
        art.getMatrix().getValues(moved);
        assertEquals(start[Matrix.MTRANS_X] + 1, moved[Matrix.MTRANS_X], 0.001f);
        assertEquals(start[Matrix.MTRANS_Y] + 1, moved[Matrix.MTRANS_Y], 0.001f);

        // Duplicate adds a second sticker and selects it; the copy starts at the original's x
        // translation.
        panel.findViewById(R.id.btnDuplicate).performClick();
        assertEquals(2, view.getStickers().size());
        Sticker copy = view.getCurrentSticker();
        assertNotSame(art, copy);
        float[] copied = new float[9];
        copy.getMatrix().getValues(copied);
        assertEquals(moved[Matrix.MTRANS_X], copied[Matrix.MTRANS_X], 0.001f);

        // The panel view is fetched again so that it belongs to whichever fragment fills the tool
        // frame after the duplicate.
        panel = panel(editor).getView();
        panel.findViewById(R.id.tv3DEffect).performClick();
        idle();
        // Rotation acts only on the selected copy, and the original keeps rotation X at 0. The
        // expected angles fit a linear map of progress 0 to 100 onto -30..30 for X and Y and onto
        // -180..180 for Z, where 75 gives -180 + 0.75 × 360 = 90.
        slide(panel.findViewById(R.id.seekBarRotationX), 100);
        slide(panel.findViewById(R.id.seekBarRotationY), 0);
        slide(panel.findViewById(R.id.seekBarRotationZ), 75);
        assertEquals(30f, copy.getRotationX(), 0.01f);
        assertEquals(-30f, copy.getRotationY(), 0.01f);
        assertEquals(90f, copy.getRotationZ(), 0.01f);
        assertEquals(0f, art.getRotationX(), 0.01f);
    }
}
