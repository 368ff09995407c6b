/*
 * Covers the editor screen as a whole: opening blank, from a saved folder or from a template, the
 * layer list, the sticker corner icons, saving and exporting, the size dialog, premium gating of
 * Save, the choice of banner, the asset download and the back button. Stickers are mostly added to
 * the canvas directly, while touch, menu and dialog helpers act for the user. Results are read
 * back from the canvas, the layer list, the files dir, and the toasts and dialogs Robolectric
 * records. Static state that a test changes is restored: the ads flag after each test, and the
 * billing helper and a blocking file in finally blocks.
 */
package com.solvenor.logomaker.design;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingStandIn;
import com.lanbenix.adsmodule.AdUnitIds;
import com.lanbenix.adsmodule.MyBannerView;
import com.lanbenix.adsmodule.MyCollapsibleBannerView;
import com.solvenor.logomaker.R;
import com.solvenor.logomaker.fragment.ArtEditorFragment;
import com.solvenor.logomaker.fragment.TextEditFragment;
import com.solvenor.logomaker.mydesign.LogoDetailsActivity;
import com.solvenor.logomaker.utils.AssetRepository;
import com.solvenor.logomaker.widget.DesignToolView;
import com.solvenor.logomaker.widget.PremiumDialog;
import com.solvenor.logomaker.widget.SizePickerDialog;
import com.xiaopo.flying.sticker.BackgroundStyles;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerText;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import app.core.AppConstants.AssetType;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h700dp")
public class LogoDesignActivityTest extends EditorTestBase {
    /**
     * Collects whatever the export writes to the registered media Uri; JUnit makes a new instance
     * for each test, so each test gets an empty stream.
     */
    private final ByteArrayOutputStream exported = new ByteArrayOutputStream();

    @org.junit.After
    public void enableAds() {
        AdUnitIds.adsDisabled = false;
    }

    private LogoDesignActivity open(Intent intent) {
        ActivityController<LogoDesignActivity> controller = Robolectric.buildActivity(LogoDesignActivity.class, intent);
        LogoDesignActivity activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static StickerView canvas(LogoDesignActivity activity) {
        return activity.findViewById(R.id.stickerView);
    }

    private DrawableSticker art() {
        // Decodes the first art in the "shapes" category from its unpacked file, so it depends on
        // the base class having unzipped the pack.
        Drawable drawable = Drawable.createFromPath(AssetRepository.getInstance(app).getArtsByCategory("shapes").get(0).getPath());
        return new DrawableSticker(drawable);
    }

    private static RecyclerView layers(LogoDesignActivity activity) {
        // Idles so pending adapter updates are applied, then forces a fresh measure and layout at
        // 400x800 so the rows exist as view holders; call it again after any change that rebinds
        // rows.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.forceLayout();
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
        return list;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Presses the sticker's corner icon at position (0 left-top .. 3 right-bottom) and drags it
     * away from the centre by {@code out} and across by {@code across} pixels.
     */
    private static void pressIcon(StickerView view, Sticker sticker, int position, float out, float across) {
        // Holds ten values: the four corners in the order left-top, right-top, left-bottom,
        // right-bottom, then the centre, all mapped to screen coordinates by the sticker's matrix.
        float[] c = {0, 0, sticker.getWidth(), 0, 0, sticker.getHeight(), sticker.getWidth(), sticker.getHeight(),
                sticker.getWidth() / 2f, sticker.getHeight() / 2f};
        sticker.getMatrix().mapPoints(c);
        float x = c[position * 2];
        float y = c[position * 2 + 1];
        // Builds the unit vector from the centre to the corner; the sticker needs a non-zero size,
        // or len is zero and the vector is NaN.
        double len = Math.hypot(x - c[8], y - c[9]);
        float ux = (float) ((x - c[8]) / len);
        float uy = (float) ((y - c[9]) / len);
        // out moves along that vector, and across moves along it turned a quarter turn. For an
        // unrotated 100x100 sticker at the origin, corner 3 is (100,100) with unit vector
        // (0.707,0.707), so out 40 reaches about (128.3,128.3); corner 2 is (0,100) with unit
        // vector (-0.707,0.707), so across 40 reaches about (-28.3,71.7).
        float tx = x + ux * out - uy * across;
        float ty = y + uy * out + ux * across;
        // Presses on the corner, makes one move to the target and lifts there; out and across of 0
        // make it a plain tap.
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_MOVE, tx, ty);
        touch(view, MotionEvent.ACTION_UP, tx, ty);
    }

    private static android.view.Menu menu(LogoDesignActivity activity) {
        return ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    private static void select(LogoDesignActivity activity, int item) {
        // Calls the handler directly with the toolbar's menu item, skipping the menu UI; the item
        // must exist in that menu.
        activity.onOptionsItemSelected(menu(activity).findItem(item));
    }

    @Test
    public void blankCanvasOpensWithAWhiteColourBackgroundAndNoLayersAndSavingItOnlyToasts() {
        LogoDesignActivity activity = open(new Intent(app, LogoDesignActivity.class));
        StickerView view = canvas(activity);
        assertTrue(view.getStickers().isEmpty());
        assertEquals(BackgroundStyles.BackgroundStyle.COLOR, view.getBgStyle());
        assertEquals(Color.WHITE, view.getBgColor());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNoLayer).getVisibility());
        assertTrue(activity.canvasWidth > 0);

        // No design folder is made (the files dir may hold other tests' designs: it is a singleton's).
        File designs = new File(com.solvenor.logomaker.utils.AssetFileManager.getInstance(app).getFilesDirectory(), "designFile");
        // list() returns null when the folder does not exist, and assertArrayEquals treats two
        // nulls as equal, so the check holds whether or not earlier tests made the folder.
        String[] before = designs.list();
        // Saving an empty canvas shows the can-not-save toast and opens no save dialog.
        select(activity, R.id.mnItemSave);
        assertEquals(activity.getString(R.string.lb_can_not_save_logo), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertArrayEquals(before, designs.list());
    }

    @Test
    public void layerListShowsTopFirstAndItsRowsLocksLockAllAndDragsActOnTheCanvas() {
        LogoDesignActivity activity = open(new Intent(app, LogoDesignActivity.class));
        StickerView view = canvas(activity);
        DrawableSticker bottom = art();
        StickerText top = new StickerText(activity);
        top.setText("Logo");
        top.refreshText();
        // The art is added first, so the text is last in the canvas's list and is drawn above it.
        view.addSticker(bottom);
        view.addSticker(top);

        RecyclerView list = layers(activity);
        // The list shows the top layer first, so row 0 holds the text and row 1 the art.
        assertEquals(2, list.getAdapter().getItemCount());
        TextView firstRow = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView);
        assertEquals("Logo", firstRow.getText().toString());

        // Tapping a row selects its sticker without locking it.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertSame(bottom, view.getCurrentSticker());
        assertFalse(bottom.isLocked());

        // The rows are fetched again after the click because it can rebind them; the lock icon on
        // row 1 locks only the art.
        list = layers(activity);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageViewLock).performClick();
        assertTrue(bottom.isLocked());
        assertFalse(top.isLocked());

        ((CheckBox) activity.findViewById(R.id.checkboxLockAll)).setChecked(true);
        // Checking Lock all locks every layer.
        assertTrue(top.isLocked() && bottom.isLocked());

        ((com.solvenor.logomaker.helper.ItemTouchHelperAdapter) list.getAdapter()).onItemMove(0, 1);
        // Moving row 0 to row 1 puts the text at index 0 of the canvas's list, the bottom, because
        // the list order and the canvas order run opposite ways.
        assertSame(top, view.getStickers().get(0));
        assertSame(bottom, view.getStickers().get(1));
    }

    @Test
    public void cornerIconsDeleteFlipRotateAndZoomTheSelectedSticker() {
        LogoDesignActivity activity = open(new Intent(app, LogoDesignActivity.class));
        StickerView view = canvas(activity);
        DrawableSticker sticker = art();
        view.addSticker(sticker);
        // Selecting the sticker makes its corner icons respond to touch.
        view.setSelectSticker(sticker);
        float[] before = new float[9];
        sticker.getMatrix().getValues(before);

        // Corner 1 is the flip icon: a tap mirrors x, which makes the matrix's x scale change
        // sign, so its product with the old value is below zero.
        pressIcon(view, sticker, 1, 0, 0);
        float[] flipped = new float[9];
        sticker.getMatrix().getValues(flipped);
        assertTrue("flip mirrors x", flipped[0] * before[0] < 0);

        float[] start = new float[9];
        sticker.getMatrix().getValues(start);
        // Dragging corner 3 outwards zooms; the hypot of MSCALE_X and MSKEW_Y is the length of the
        // mapped x axis, which grows with scale.
        pressIcon(view, sticker, 3, 40, 0);
        float[] zoomed = new float[9];
        sticker.getMatrix().getValues(zoomed);
        assertTrue(Math.hypot(zoomed[0], zoomed[3]) > Math.hypot(start[0], start[3]));

        // Dragging corner 2 sideways rotates; the atan2 of the same pair is the angle of the x
        // axis, which must change by more than 0.01 rad.
        pressIcon(view, sticker, 2, 0, 40);
        float[] rotated = new float[9];
        sticker.getMatrix().getValues(rotated);
        assertTrue(Math.abs(Math.atan2(rotated[3], rotated[0]) - Math.atan2(zoomed[3], zoomed[0])) > 0.01);

        // Corner 0 deletes the sticker, leaving both the canvas and the layer list empty.
        pressIcon(view, sticker, 0, 0, 0);
        assertTrue(view.getStickers().isEmpty());
        assertEquals(0, layers(activity).getAdapter().getItemCount());
    }

    @Test
    public void gridButtonTogglesTheGrid() {
        LogoDesignActivity activity = open(new Intent(app, LogoDesignActivity.class));
        View grid = activity.findViewById(R.id.imageShowGrid);
        grid.performClick();
        assertTrue(canvas(activity).isGridShown());
        grid.performClick();
        assertFalse(canvas(activity).isGridShown());
    }

    @Test
    public void savedProjectReopensWithItsLayersAndBackground() {
        LogoDesignActivity activity = open(new Intent(app, LogoDesignActivity.class));
        StickerView view = canvas(activity);
        // Sets a gradient background and many sticker properties, so the round trip through save
        // and reopen checks each field.
        view.setBgStyle(BackgroundStyles.BackgroundStyle.GRADIENT);
        view.setGradientStyle(0);
        view.setBgStartColor(Color.RED);
        view.setBgEndColor(Color.BLUE);
        view.setDirection(BackgroundStyles.GradientDirection.values()[1]);
        DrawableSticker art = art();
        view.addSticker(art);
        art.setColorEnabled(true);
        art.setColor(Color.GREEN);
        art.getDrawable().setAlpha(100);
        art.setRotationX(12f);
        art.setLocked(true);
        art.getMatrix().postTranslate(30, 40);
        StickerText text = new StickerText(activity);
        text.setText("Acme");
        String font = AssetRepository.getInstance(app).listFonts()[1];
        text.setTypeface(AssetRepository.getInstance(app).loadTypeface(font));
        // The typeface and the font name are set together; the name is what gets compared after
        // reopening.
        text.setFontName(font);
        text.setTextColor(Color.MAGENTA);
        text.setAlpha(90);
        text.setShadowColor(Color.YELLOW);
        text.setShadowRadius(4);
        text.setBackgroundColor(Color.CYAN);
        text.setBackgroundMode(StickerText.BackgroundMode.COLOR);
        text.setAlignment(Layout.Alignment.ALIGN_OPPOSITE);
        text.refreshText();
        view.addSticker(text);

        select(activity, R.id.mnItemSave);
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        // The design option of the save dialog writes the project folder; idling lets the write
        // finish.
        options.findViewById(R.id.vSaveDesign).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        File[] designs = new File(com.solvenor.logomaker.utils.AssetFileManager.getInstance(app).getFilesDirectory(), "designFile").listFiles();
        // One folder is expected, holding a project JSON named after the folder and a preview.png.
        assertEquals(1, designs.length);
        File dir = designs[0];
        assertTrue(new File(dir, dir.getName() + ".json").isFile());
        assertTrue(new File(dir, "preview.png").isFile());

        // Reopens the editor from the saved folder through key_folder_path.
        LogoDesignActivity reopened = open(new Intent(app, LogoDesignActivity.class).putExtra("key_folder_path", dir.getPath()));
        StickerView copy = canvas(reopened);
        assertEquals(BackgroundStyles.BackgroundStyle.GRADIENT, copy.getBgStyle());
        assertEquals(Color.RED, copy.getBgStartColor());
        assertEquals(BackgroundStyles.GradientDirection.values()[1], copy.getBgGradientDirection());
        List<Sticker> stickers = copy.getStickers();
        assertEquals(2, stickers.size());
        // Layer order is kept: the art saved first comes back at index 0 and the text at index 1.
        DrawableSticker art2 = (DrawableSticker) stickers.get(0);
        assertTrue(art2.isColorEnabled());
        assertEquals(Color.GREEN, art2.getColor());
        assertEquals(100, art2.getDrawable().getAlpha());
        assertEquals(12f, art2.getRotationX(), 0.01f);
        assertTrue(art2.isLocked());
        float[] m = new float[9];
        float[] m2 = new float[9];
        art.getMatrix().getValues(m);
        art2.getMatrix().getValues(m2);
        // Only MTRANS_X is compared, within half a pixel.
        assertEquals(m[2], m2[2], 0.5f);
        StickerText text2 = (StickerText) stickers.get(1);
        assertEquals("Acme", text2.getText());
        assertEquals(font, text2.getFontName());
        assertEquals(Color.MAGENTA, text2.getTextColor());
        // The value given to setAlpha is read back through getTextAlpha.
        assertEquals(90, text2.getTextAlpha());
        assertEquals(Color.YELLOW, text2.getShadowColor());
        assertEquals(4, text2.getShadowRadius());
        assertEquals(StickerText.BackgroundMode.COLOR, text2.getBackgroundMode());
        assertEquals(Color.CYAN, text2.getBackgroundColor());
        assertEquals(Layout.Alignment.ALIGN_OPPOSITE, text2.getAlignment());
        // The reopened editor shows the folder name as its toolbar subtitle.
        assertEquals(dir.getName(), reopened.getSupportActionBar().getSubtitle().toString());
        // The bar is dark: its subtitle and Save are drawn light.
        View bar = reopened.findViewById(R.id.toolbar);
        for (String label : new String[]{dir.getName(), app.getString(R.string.save)}) {
            java.util.ArrayList<View> shown = new java.util.ArrayList<>();
            bar.findViewsWithText(shown, label, View.FIND_VIEWS_WITH_TEXT);
            assertFalse(shown.isEmpty());
            for (View item : shown) {
                // A luminance above 0.5 counts as light.
                assertTrue(Color.luminance(((TextView) item).getCurrentTextColor()) > 0.5f);
            }
        }
    }

    @Test
    public void aSaveThatCannotWriteItsFolderReportsTheFailure() throws Exception {
        java.lang.reflect.Field instance = com.solvenor.logomaker.utils.AssetFileManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The file-manager singleton is cleared so it is rebuilt for this test's files dir.
        instance.set(null, null);
        File blocked = new File(app.getFilesDir(), "designFile");
        // A plain file takes the name the designs folder needs, so the save cannot create that
        // folder; finally removes the file so later tests can save.
        assertTrue(blocked.createNewFile());
        try {
            LogoDesignActivity activity = open(new Intent(app, LogoDesignActivity.class));
            canvas(activity).addSticker(art());
            select(activity, R.id.mnItemSave);
            ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.vSaveDesign).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The failed save shows the save-failed toast and leaves the subtitle unset.
            assertEquals(app.getString(R.string.save_failed), ShadowToast.getTextOfLatestToast());
            assertNull(activity.getSupportActionBar().getSubtitle());
        } finally {
            blocked.delete();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSavedDesignWhoseImageOrArtFileIsMissingClosesWithAnError() throws Exception {
        // Two designs point at files their folders lack: the first has an IMAGE background with no
        // image, and the second has an Art layer naming Art_0.png. Each folder gets only its JSON.
        String[] designs = {"{\"layerBackground\":{\"backgroundType\":\"IMAGE\",\"backgroundShape\":\"SQUARE\"},\"layers\":[]}",
                "{\"layerBackground\":{\"backgroundType\":\"COLOR\",\"backgroundShape\":\"SQUARE\"},"
                        + "\"layers\":[{\"type\":\"Art\",\"name\":\"Art_0\",\"artName\":\"Art_0.png\"}]}"};
        for (int i = 0; i < designs.length; i++) {
            File dir = new File(app.getFilesDir(), "Design_missing" + i);
            assertTrue(dir.mkdirs());
            java.nio.file.Files.write(new File(dir, dir.getName() + ".json").toPath(), designs[i].getBytes());
            LogoDesignActivity activity = open(new Intent(app, LogoDesignActivity.class).putExtra("key_folder_path", dir.getPath()));
            // Loading either design shows the error toast and finishes the editor.
            assertEquals(app.getString(R.string.error), ShadowToast.getTextOfLatestToast());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void exportAtTheChosenSizeWritesAPngAndOpensTheLogoDetails() {
        // Runs on a larger screen than the class default.
        LogoDesignActivity activity = open(new Intent(app, LogoDesignActivity.class));
        canvas(activity).addSticker(art());
        // The export is expected to write to this media Uri, and its bytes collect in exported.
        shadowOf(app.getContentResolver()).registerOutputStream(
                android.net.Uri.parse("content://media/external/images/media/1"), exported);

        select(activity, R.id.mnItemSave);
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.vSaveImage).performClick();
        AlertDialog sizes = (AlertDialog) ShadowDialog.getLatestDialog();
        // HD is chosen in the size dialog, and Save starts the export.
        sizes.findViewById(R.id.layout_hd).performClick();
        sizes.findViewById(R.id.tvSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Advancing the clock by 10 s runs the delayed tasks the export posts.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        assertTrue(exported.size() > 0);
        android.graphics.Bitmap png = android.graphics.BitmapFactory.decodeByteArray(exported.toByteArray(), 0, exported.size());
        // HD gives a 1024x1024 PNG.
        assertEquals(1024, png.getWidth());
        assertEquals(1024, png.getHeight());
        // The export then opens the logo details screen, with the image's Uri as its data.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(LogoDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertNotNull(details.getData());
    }

    @Test
    public void customSizeOutsideItsLimitsIsRefused() {
        LogoDesignActivity activity = open(new Intent(app, LogoDesignActivity.class));
        // picked holds the last callback result: 0 before any call, the size on success, -1 on
        // error.
        int[] picked = {0};
        SizePickerDialog dialog = SizePickerDialog.create(activity).setSize(1080)
                .setSizeCallback(new SizePickerDialog.SizePickerCallback() {
                    @Override
                    public void onSizeSelected(int size) {
                        picked[0] = size;
                    }

                    @Override
                    public void onError(Exception exception) {
                        picked[0] = -1;
                    }
                });
        dialog.show();
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText custom = shown.findViewById(R.id.edtCustomSize);
        TextView error = shown.findViewById(R.id.tvInvalidSize);
        // Choosing the custom option makes the text field the source of the size.
        shown.findViewById(R.id.llCustom).performClick();
        // 255 and 2049 are each refused: onError fires, the error text shows and the dialog stays
        // open. 2048 is then accepted, so it lies within the limits.
        for (String size : new String[]{"255", "2049"}) {
            custom.setText(size);
            shown.findViewById(R.id.tvSave).performClick();
            assertEquals(-1, picked[0]);
            assertEquals(View.VISIBLE, error.getVisibility());
            assertTrue(shown.isShowing());
        }
        custom.setText("2048");
        shown.findViewById(R.id.tvSave).performClick();
        assertEquals(2048, picked[0]);
    }

    private Intent paidTemplate() {
        File dir = new File(app.getFilesDir(), "Design_paid");
        // The mkdirs result is ignored, so a second call reuses the folder; the FileWriter
        // overwrites the JSON each time.
        dir.mkdirs();
        try (java.io.FileWriter json = new java.io.FileWriter(new File(dir, "Design_paid.json"))) {
            json.write("{\"layerBackground\":{\"backgroundType\":\"COLOR\",\"backgroundShape\":\"SQUARE\","
                    + "\"backgroundColor\":-1,\"backgroundAlpha\":255},\"layers\":[]}");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // KEY_TEMPLATE_FREE set to false marks the template as not free; the folder path goes in
        // KEY_TEMPLATE_PATH.
        return new Intent(app, LogoDesignActivity.class)
                .putExtra("KEY_TEMPLATE_PATH", dir.getPath()).putExtra("KEY_TEMPLATE_FREE", false);
    }

    @Test
    public void nonFreeTemplateKeepsSaveBehindThePremiumDialogUntilTheUserSubscribes() {
        LogoDesignActivity activity = open(paidTemplate());
        android.view.Menu menu = menu(activity);
        // A non-free template hides the plain Save and shows the premium Save.
        assertFalse(menu.findItem(R.id.mnItemSave).isVisible());
        assertTrue(menu.findItem(R.id.mnItemSavePremium).isVisible());

        select(activity, R.id.mnItemSavePremium);
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is shown as a fragment, so it is found among the activity's fragments; if it
        // is absent, the test fails with an AssertionError.
        PremiumDialog dialog = (PremiumDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PremiumDialog).findFirst().orElseThrow(AssertionError::new);

        // Purchases made from now on complete. The reset in finally runs even if the click throws,
        // so other tests do not inherit this setting.
        BillingStandIn.completePurchases(true);
        try {
            dialog.getView().findViewById(R.id.btnSubscribe).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            BillingStandIn.reset();
        }
        // Subscribing disables ads, dismisses the dialog, empties the ad container and swaps the
        // menu back to the plain Save.
        assertTrue(AdUnitIds.adsDisabled);
        assertFalse(dialog.isAdded());
        assertEquals(0, ((android.view.ViewGroup) activity.findViewById(R.id.flAdsContainer)).getChildCount());
        assertTrue(menu.findItem(R.id.mnItemSave).isVisible());
        assertFalse(menu.findItem(R.id.mnItemSavePremium).isVisible());
    }

    @Test
    public void aBlankCanvasShowsTheCollapsibleBannerAndANonFreeTemplateThePlainOne() {
        // The ads flag is false here, so each editor adds one banner; its kind depends on whether
        // a non-free template was opened.
        android.view.ViewGroup ads = open(new Intent(app, LogoDesignActivity.class)).findViewById(R.id.flAdsContainer);
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof MyCollapsibleBannerView);

        ads = open(paidTemplate()).findViewById(R.id.flAdsContainer);
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof MyBannerView);
    }

    @Test
    public void tappingAStickerOpensItsPanel() {
        LogoDesignActivity activity = open(new Intent(app, LogoDesignActivity.class));
        StickerView view = canvas(activity);
        DrawableSticker art = art();
        view.addSticker(art);
        // The mapped centre is in canvas coordinates, so pressing and lifting there taps the
        // sticker itself.
        android.graphics.PointF c = art.getMappedCenterPoint();
        touch(view, MotionEvent.ACTION_DOWN, c.x, c.y);
        touch(view, MotionEvent.ACTION_UP, c.x, c.y);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_tools_expand) instanceof ArtEditorFragment);

        // Back closes the art panel before the text sticker is added and tapped.
        activity.getOnBackPressedDispatcher().onBackPressed();
        StickerText text = new StickerText(activity);
        text.setText("Acme");
        text.refreshText();
        view.addSticker(text);
        c = text.getMappedCenterPoint();
        touch(view, MotionEvent.ACTION_DOWN, c.x, c.y);
        touch(view, MotionEvent.ACTION_UP, c.x, c.y);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_tools_expand) instanceof TextEditFragment);
        // The text panel opens, and the tool bar's current tool switches to TEXT.
        assertEquals(AssetType.TEXT, ((DesignToolView) activity.findViewById(R.id.designToolView)).getCurrentTool());
    }

    @Test
    public void withoutTheAssetsTheEditorWaitsBehindADialogWhileTheyDownload() throws Exception {
        // Deletes the whole files dir, deepest paths first so each folder is empty when it is
        // deleted; the repository the base class reset then finds nothing downloaded.
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(app.getFilesDir().toPath())) {
            files.sorted(java.util.Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
        }
        assertFalse(AssetRepository.getInstance(app).isDownloaded());
        LogoDesignActivity activity = open(new Intent(app, LogoDesignActivity.class));
        AlertDialog loading = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.download_in_background), loading.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertFalse(shadowOf(loading).isCancelable());
        // Polls up to 500 × 10 ms while the dialog shows, idling each round so the end of the
        // download can close it.
        for (int i = 0; i < 500 && loading.isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(loading.isShowing());
        assertTrue(AssetRepository.getInstance(app).isDownloaded());
        // Once the download is done, the editor stays open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backClosesAnOpenToolFirstAndOtherwiseAsksBeforeLeaving() {
        LogoDesignActivity activity = open(new Intent(app, LogoDesignActivity.class));
        DesignToolView tools = activity.findViewById(R.id.designToolView);
        StickerText text = new StickerText(activity);
        text.setText("Hi");
        text.refreshText();
        canvas(activity).addSticker(text);
        // Opens the text tool directly, with a text sticker on the canvas.
        tools.setCurrentTool(AssetType.TEXT);

        // The first back closes the tool and clears the selection, but keeps the sticker and the
        // editor.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(AssetType.NONE, tools.getCurrentTool());
        assertNull(canvas(activity).getCurrentSticker());
        assertEquals(1, canvas(activity).getStickers().size());
        assertFalse(activity.isFinishing());

        // The second back, with no tool open, asks for confirmation, and Yes finishes the editor.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.exit_designer_alert),
                ((TextView) confirm.findViewById(R.id.tvConfirm)).getText().toString());
        confirm.findViewById(R.id.btnYes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
