/*
 * Drives each picker screen through Robolectric. Each test starts the screen with an explicit
 * intent, simulates a tap, touch or menu action, then checks that the screen finished with
 * RESULT_OK and the expected extras. Asset-backed pickers first get empty PNG files written into
 * the app's files folder, after the repository singleton is cleared. A locked row starts the
 * purchase screen for a result instead of returning. AdUnitIds.adsDisabled is reset after every
 * test, since the lock depends on it.
 */
package com.solvenor.logomaker.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbenix.adsmodule.AdUnitIds;
import com.solvenor.logomaker.R;
import com.solvenor.logomaker.utils.AppCache;
import com.solvenor.logomaker.utils.AssetRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Field;

/** Each picker screen started for a result: pick, then read the result extras. */
@RunWith(RobolectricTestRunner.class)
public class PickerActivitiesTest {
    /**
     * Compared with the started intent's component class name.
     */
    private static final String PURCHASE_SCREEN = "com.solvenor.logomaker.ui.purchase.ProPurchaseActivity";

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setClass fills in the caller's intent, so callers only add extras. setup() runs create,
        // start and resume, and idling the main looper then runs posted work such as list loading
        // before any view is touched.
        T activity = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent result(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        // Fails here if the tap only started another screen, rather than reading extras from a
        // missing result.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        return shadow.getResultIntent();
    }

    @Test
    public void colorPickerReturnsTheTappedPaletteColor() {
        ColorPickerActivity activity = start(ColorPickerActivity.class, new Intent().putExtra("KEY_COLOR", "#FFFF0000"));
        RecyclerView list = activity.findViewById(R.id.recycleView);
        // Child 1 is the second palette cell. The last test in this class shows that position 1
        // binds black.
        list.getChildAt(1).findViewById(R.id.img).performClick();
        assertEquals("#000000", result(activity).getStringExtra("KEY_COLOR"));
    }

    @Test
    public void imageColorPickerReturnsTheTouchedColor() {
        Bitmap image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.GREEN);
        // The picker reads its image from the shared AppCache map under this key, not from the
        // intent.
        AppCache.getInstance().getData().put("key_color_picker_image", image);
        ImageColorPickerActivity activity = start(ImageColorPickerActivity.class, new Intent());
        View imageView = activity.findViewById(R.id.imageView);
        // The bitmap is solid green, so any touched point should map to Color.GREEN whatever
        // scaling the view applies.
        imageView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                imageView.getWidth() / 2f, imageView.getHeight() / 2f, 0));
        // The picked colour is only returned through the Done menu item.
        shadowOf(activity).clickMenuItem(R.id.itemDone);
        assertEquals(Color.GREEN, result(activity).getIntExtra("key_color_from_image", 0));
    }

    @Test
    public void gradientPickerReturnsSwappedColorsAsRadial() {
        // The swap tap exchanges the start and end colours and the radial tap turns style 0 into
        // 1. Direction and radius are expected back unchanged.
        GradientPickerActivity activity = start(GradientPickerActivity.class, new Intent()
                .putExtra("key_start_color", Color.RED).putExtra("key_end_color", Color.BLUE)
                .putExtra("key_gradient_style", 0).putExtra("key_gradient_direction", "DOWN_LEFT")
                .putExtra("key_gradient_radius_percent", 0.5f));
        activity.findViewById(R.id.imgSwap).performClick();
        activity.findViewById(R.id.rbRadial).performClick();
        activity.findViewById(R.id.btnApply).performClick();
        Intent data = result(activity);
        assertEquals(Color.BLUE, data.getIntExtra("key_start_color", 0));
        assertEquals(Color.RED, data.getIntExtra("key_end_color", 0));
        assertEquals(1, data.getIntExtra("key_gradient_style", 0));
        assertEquals("DOWN_LEFT", data.getStringExtra("key_gradient_direction"));
        assertEquals(0.5f, data.getFloatExtra("key_gradient_radius_percent", 0), 0.001f);
    }

    /** Asset files in this test's files folder; AssetRepository forgets an earlier test's context. */
    private static void assets(String folder, int count) throws Exception {
        // Nulling the static field makes the next getInstance build a repository for the current
        // application's files folder.
        Field instance = AssetRepository.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), folder);
        dir.mkdirs();
        for (int i = 0; i < count; i++) {
            // Creates zero-byte files named 00.png, 01.png and so on. The assertions expect list
            // position i to hold the file with that index, e.g. position 1 is 01.png.
            new File(dir, String.format("%02d.png", i)).createNewFile();
        }
    }

    private static void clickItem(RecyclerView list, int position) {
        // A row that is not laid out has no view holder, so findViewHolderForAdapterPosition would
        // return null. Scrolling and idling lay out the target row first, e.g. row 12 of 13.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @After
    public void resetPremium() {
        // The flag is static, so a value set in one test would otherwise carry into later ones.
        AdUnitIds.adsDisabled = false;
    }

    @Test
    public void artGalleryReturnsThePickedArtAndSendsALockedOneToPurchase() throws Exception {
        // With the flag false, row 12 is locked. Tapping it starts the purchase screen and the
        // gallery stays open, so row 1 can still be picked afterwards.
        AdUnitIds.adsDisabled = false;
        assets("arts/shape", 13);
        ArtGalleryActivity activity = start(ArtGalleryActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        clickItem(list, 12);
        Intent purchase = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PURCHASE_SCREEN, purchase.getComponent().getClassName());
        clickItem(list, 1);
        assertTrue(result(activity).getStringExtra("KEY_ART_PATH").endsWith("shape/01.png"));
    }

    @Test
    public void backgroundPickerReturnsThePickedBackground() throws Exception {
        assets("backgrounds", 2);
        BackgroundPickerActivity activity = start(BackgroundPickerActivity.class, new Intent());
        clickItem(activity.findViewById(R.id.recycleView), 1);
        assertTrue(result(activity).getStringExtra("BACKGROUND_PATH").endsWith("backgrounds/01.png"));
    }

    @Test
    public void lockedTextureIsPickedOnceBought() throws Exception {
        AdUnitIds.adsDisabled = false;
        assets("textures", 13);
        TexturePickerActivity activity = start(TexturePickerActivity.class, new Intent());
        clickItem(activity.findViewById(R.id.recycleView), 12);
        Intent purchase = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PURCHASE_SCREEN, purchase.getComponent().getClassName());
        // Setting the flag before delivering RESULT_OK makes the picker return the texture it was
        // holding, 12.png, without a second tap.
        AdUnitIds.adsDisabled = true;
        shadowOf(activity).receiveResult(purchase, Activity.RESULT_OK, null);
        assertTrue(result(activity).getStringExtra("TEXTURE_PATH").endsWith("textures/12.png"));
    }

    /** Taps row 1 (or its view tapped) after a refresh has left the row's position unknown. */
    private static void tapWhileRefreshing(Activity activity, int list, int tapped) {
        RecyclerView rows = activity.findViewById(list);
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        // After notifyDataSetChanged the held row has no known adapter position until the next
        // layout. A click on it must then be ignored.
        rows.getAdapter().notifyDataSetChanged();
        (tapped == 0 ? row : row.findViewById(tapped)).performClick();
        assertFalse(activity.isFinishing());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void aTapWhileTheListRefreshesPicksNothingAndAnUnlaidCellTakesItsColor() throws Exception {
        ColorPickerActivity colors = start(ColorPickerActivity.class, new Intent().putExtra("KEY_COLOR", "#FFFF0000"));
        tapWhileRefreshing(colors, R.id.recycleView, R.id.img);
        RecyclerView palette = colors.findViewById(R.id.recycleView);
        RecyclerView.Adapter adapter = palette.getAdapter();
        // This holder is created and bound directly and never attached to the list, yet it must
        // still show position 1's colour.
        RecyclerView.ViewHolder cell = adapter.createViewHolder(palette, 0);
        adapter.bindViewHolder(cell, 1);
        assertEquals(Color.BLACK, ((ColorDrawable) cell.itemView.findViewById(R.id.img).getBackground()).getColor());
        assets("arts/shape", 2);
        // Passing 0 for tapped clicks the row itself.
        tapWhileRefreshing(start(ArtGalleryActivity.class, new Intent()), R.id.recyclerView, 0);
        assets("backgrounds", 2);
        tapWhileRefreshing(start(BackgroundPickerActivity.class, new Intent()), R.id.recycleView, 0);
    }

    @Test
    public void artGalleryRecreatedKeepsItsCategorysArts() throws Exception {
        assets("arts/shape", 2);
        ActivityController<ArtGalleryActivity> gallery = Robolectric.buildActivity(ArtGalleryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArtGalleryActivity.class)).setup();
        // Runs a full destroy and create cycle. The new gallery must still list both files from
        // the shape folder.
        gallery.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = gallery.get().findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
