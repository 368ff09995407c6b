/*
 * Exercises the editor's text panel. A text sticker is added by answering the text-input screen's
 * result, then each tab's controls are driven and the matching sticker property is checked. Tabs
 * reuse view ids, so lookups go through the tab's layout first. Seek bars are driven through their
 * registered listener, colour rows through a synthetic touch, and lists are measured and laid out
 * by hand so their rows exist. Each test calls openWithText first, because it sets the activity
 * and text fields.
 */
package com.solvenor.logomaker.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.logomaker.R;
import com.solvenor.logomaker.utils.AssetRepository;
import com.xiaopo.flying.sticker.StickerText;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.function.IntSupplier;

import uz.shift.colorpicker.LineColorPicker;

/** The text panel as the user drives it: each control changes what its label says on the text. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h700dp")
public class TextPanelTest extends EditorTestBase {
    private LogoDesignActivity activity;
    private StickerText text;

    /** Opens the editor and adds a text through the text tool, which opens the text panel. */
    private void openWithText() {
        activity = Robolectric.buildActivity(LogoDesignActivity.class, new Intent(app, LogoDesignActivity.class))
                .setup().get();
        idle();
        // The text tool starts an input screen for a result. Feeding back key_text "Logo" adds the
        // sticker and leaves it selected.
        activity.findViewById(R.id.itemText).performClick();
        Intent input = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(input, Activity.RESULT_OK, new Intent().putExtra("key_text", "Logo"));
        idle();
        // The new sticker is taken as the view's current sticker.
        text = (StickerText) ((StickerView) activity.findViewById(R.id.stickerView)).getCurrentSticker();
        assertEquals("Logo", text.getText());
    }

    /** A view of the panel's tab layout (the tabs share ids such as colorBar). */
    private <T extends View> T in(int tabLayout, int id) {
        // Searching the whole activity could return a same-id view from another tab.
        return activity.findViewById(tabLayout).findViewById(id);
    }

    private void tab(int tab) {
        activity.findViewById(tab).performClick();
    }

    private static void drag(SeekBar bar, int progress) {
        bar.setProgress(progress);
        // SeekBar.setProgress reports fromUser as false. Calling the listener with true reproduces
        // a user drag.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
    }

    /** Taps the last cell of a colour row and returns its colour. */
    private static int tapLastColour(LineColorPicker bar) {
        // The row has no size until laid out. At 400 wide, x = 399 falls in the last cell whatever
        // the cell count.
        bar.layout(0, 0, 400, 40);
        long now = SystemClock.uptimeMillis();
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 399, 20, 0);
        bar.dispatchTouchEvent(up);
        // Returns the event to the pool once dispatched.
        up.recycle();
        return bar.getColors()[bar.getColors().length - 1];
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // An exact 400 by 400 measure and layout creates holders for the visible rows. Without it,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 400);
        return list;
    }

    @Test
    public void colourShadowAndBackgroundTabsEachChangeTheirOwnPartOfTheText() {
        openWithText();
        int[] tabs = {R.id.tvColors, R.id.tvShadow, R.id.tvBG};
        int[] layouts = {R.id.layout_text_colors, R.id.layout_text_shadow, R.id.layout_text_background};
        // Index i pairs a tab, its layout and the sticker getter it should change, e.g. i = 2 is
        // the background tab with getBackgroundColor.
        IntSupplier[] targets = {text::getTextColor, text::getShadowColor, text::getBackgroundColor};
        for (int i = 0; i < tabs.length; i++) {
            tab(tabs[i]);
            assertEquals(View.VISIBLE, activity.findViewById(layouts[i]).getVisibility());

            int colour = tapLastColour(in(layouts[i], R.id.colorBar));
            assertEquals(colour, targets[i].getAsInt());

            // The palette dialog's Select reports its colour (white) under the tab's dialog id.
            in(layouts[i], R.id.btnColorPalette).performClick();
            idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            assertEquals(Color.WHITE, targets[i].getAsInt());

            in(layouts[i], R.id.btnPickImageColor).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(ImageColorPickerActivity.class.getName(), pick.intent.getComponent().getClassName());
            // The image picker's colour arrives under key_color_from_image and should go to the
            // current tab's target.
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                    new Intent().putExtra("key_color_from_image", Color.GREEN));
            assertEquals(Color.GREEN, targets[i].getAsInt());
        }
        // Setting a background colour has switched the background mode to COLOR.
        assertEquals(StickerText.BackgroundMode.COLOR, text.getBackgroundMode());

        drag(in(R.id.layout_text_colors, R.id.seekBarAlpha), 40);
        assertEquals(102, text.getTextAlpha());
        drag(in(R.id.layout_text_shadow, R.id.seekBarRadius), 55);
        assertEquals(5, text.getShadowRadius());
        drag(in(R.id.layout_text_background, R.id.seekBarAlpha), 50);
        assertEquals(127, text.getBackgroundAlpha());
        in(R.id.layout_text_background, R.id.btnClearBackground).performClick();
        assertEquals(StickerText.BackgroundMode.NONE, text.getBackgroundMode());
    }

    @Test
    public void fontAndTextureListsApplyThePickedItemAndALockedTextureGoesToPurchase() throws Exception {
        File backgrounds = new File(app.getFilesDir(), "backgrounds");
        // Files numbered 03 to 13 are added so the texture list is long enough to have a position
        // 12, the locked row tapped below.
        for (int i = 3; i <= 13; i++) {
            new File(backgrounds, String.format("background_x%02d.png", i)).createNewFile();
        }
        openWithText();

        tab(R.id.tvFonts);
        RecyclerView fonts = laidOut(in(R.id.layout_text_fonts, R.id.rvFonts));
        fonts.findViewHolderForAdapterPosition(1).itemView.performClick();
        String font = AssetRepository.getInstance(app).listFonts()[1];
        assertEquals(font, text.getFontName());
        assertEquals(1, text.getTypefaceStyle());

        tab(R.id.tvBG);
        RecyclerView textures = laidOut(in(R.id.layout_text_background, R.id.rvBackgrounds));
        textures.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(StickerText.BackgroundMode.TEXTURE, text.getBackgroundMode());
        assertNotNull(text.getTextureBitmap());

        // Clearing first sets the mode to NONE, so the final assertion shows that the cancelled
        // purchase applied nothing.
        in(R.id.layout_text_background, R.id.btnClearBackground).performClick();
        textures.scrollToPosition(12);
        // Row 12 only gets a holder after the scroll plus another layout pass.
        laidOut(textures).findViewHolderForAdapterPosition(12).itemView.performClick();
        ShadowActivity.IntentForResult purchase = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.solvenor.logomaker.ui.purchase.ProPurchaseActivity", purchase.intent.getComponent().getClassName());
        // Back from the purchase screen unpaid: the locked texture is not applied.
        shadowOf(activity).receiveResult(purchase.intent, Activity.RESULT_CANCELED, null);
        assertEquals(StickerText.BackgroundMode.NONE, text.getBackgroundMode());
    }

    /** Native graphics: the legacy Matrix shadow empties a matrix set from itself, as the nudges do. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void controlsNudgeAlignAndDuplicateAnd3dBarsTurnTheText() {
        openWithText();
        tab(R.id.tvFonts);
        // A font is picked here so the duplicate's font can be checked later.
        laidOut(in(R.id.layout_text_fonts, R.id.rvFonts)).findViewHolderForAdapterPosition(1).itemView.performClick();
        tab(R.id.tvControls);
        float[] start = new float[9];
        text.getMatrix().getValues(start);
        // The six nudges net one step right (two right, one left) and one step down (two down, one
        // up). The assertions expect the translation to move by exactly +1 on each axis.
        for (int move : new int[]{R.id.imgMoveRight, R.id.imgMoveDown, R.id.imgMoveDown, R.id.imgMoveLeft,
                R.id.imgMoveRight, R.id.imgMoveUp}) {
            in(R.id.layout_text_controls, move).performClick();
        }
        float[] moved = new float[9];
        text.getMatrix().getValues(moved);
        assertEquals(start[Matrix.MTRANS_X] + 1, moved[Matrix.MTRANS_X], 0.001f);
        assertEquals(start[Matrix.MTRANS_Y] + 1, moved[Matrix.MTRANS_Y], 0.001f);

        // The duplicate becomes the current sticker. It keeps the text, the font and the vertical
        // translation, and only Y is compared.
        in(R.id.layout_text_controls, R.id.btnDuplicate).performClick();
        StickerView view = activity.findViewById(R.id.stickerView);
        assertEquals(2, view.getStickers().size());
        StickerText copy = (StickerText) view.getCurrentSticker();
        assertNotSame(text, copy);
        assertEquals("Logo", copy.getText());
        assertEquals(AssetRepository.getInstance(app).listFonts()[1], copy.getFontName());
        float[] copied = new float[9];
        copy.getMatrix().getValues(copied);
        assertEquals(moved[Matrix.MTRANS_Y], copied[Matrix.MTRANS_Y], 0.001f);
        // The controls act on the current sticker, so the remaining checks follow the copy.
        text = copy;

        int[] buttons = {R.id.btnAlignLeft, R.id.btnAlignRight, R.id.btnAlignCenter};
        Layout.Alignment[] alignments = {Layout.Alignment.ALIGN_NORMAL, Layout.Alignment.ALIGN_OPPOSITE,
                Layout.Alignment.ALIGN_CENTER};
        for (int i = 0; i < buttons.length; i++) {
            in(R.id.layout_text_controls, buttons[i]).performClick();
            assertEquals(alignments[i], text.getAlignment());
        }

        tab(R.id.tv3DEffect);
        // Each bar maps progress to degrees as asserted below: 75 on X gives 22.5, 0 on Y gives
        // -45 and 25 on Z gives -45.
        drag(in(R.id.layout_text_3d, R.id.seekBarRotateX), 75);
        drag(in(R.id.layout_text_3d, R.id.seekBarRotateY), 0);
        drag(in(R.id.layout_text_3d, R.id.seekBarRotateZ), 25);
        assertEquals(22.5f, text.getRotationX(), 0.01f);
        assertEquals(-45f, text.getRotationY(), 0.01f);
        assertEquals(-45f, text.getRotationZ(), 0.01f);
        // The label shows only the whole-degree part of 22.5.
        assertEquals("22°", ((android.widget.TextView) in(R.id.layout_text_3d, R.id.tvRotateX)).getText().toString());
    }
}
