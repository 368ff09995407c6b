/*
 * Robolectric tests that drive the template category screen, the per-category grid and the logo
 * editor together: listing bundled and cloud categories, opening a grid through See All, opening a
 * bundled or a downloaded cloud template, a download that fails, and the purchase gate on a locked
 * template. setUp drops three managers' static singletons and runs Rx and AsyncTask work on the
 * calling thread, so each test loads its own data; waitFor then idles the main looper until a
 * condition holds. The tests read what the app wrote under its files directory, such as
 * cloud_template_tree.json and unzipped template folders, so the cloud tree must be loaded before
 * a cloud grid is opened.
 */
package com.solvenor.logomaker.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.Purchase;
import com.google.firebase.storage.StubData;
import com.lanbenix.adsmodule.AdUnitIds;
import com.lanbenix.billing.BillingCache;
import com.solvenor.logomaker.R;
import com.solvenor.logomaker.design.LogoDesignActivity;
import com.solvenor.logomaker.model.template.AssetTemplate;
import com.solvenor.logomaker.model.template.AssetTemplateCategory;
import com.solvenor.logomaker.model.template.CloudTemplate;
import com.solvenor.logomaker.model.template.CloudTemplateCategory;
import com.solvenor.logomaker.model.template.GSONCategory;
import com.solvenor.logomaker.ui.purchase.ProPurchaseActivity;
import com.solvenor.logomaker.utils.ZipExtractor;
import com.solvenor.logomaker.utils.AssetFileManager;
import com.solvenor.logomaker.utils.AssetRepository;
import com.solvenor.logomaker.utils.CloudTemplateManager;
import com.solvenor.logomaker.widget.GameHintDialog;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class TemplateCategoryActivityTest {
    /**
     * Fetched again in setUp for every test; its files directory is where assets, the cloud tree
     * and unzipped templates land.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Each class keeps its singleton in a static field named instance; nulling it makes the
        // next getInstance build a new one for this test, so categories or trees cached by an
        // earlier test do not carry over.
        for (Class<?> c : new Class<?>[]{CloudTemplateManager.class, AssetFileManager.class, AssetRepository.class}) {
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        BillingStandIn.reset();
        BillingCache.obtainInstance().setOwnedPurchases(Collections.emptyList());
        // Trampoline schedulers run io and main-thread work in place on the test thread; tearDown
        // resets both plugins so other test classes get the real schedulers back.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // adsDisabled is a static flag that a completed purchase sets, so it is cleared before and
        // after each test.
        AdUnitIds.adsDisabled = false;
        // AsyncTask bodies run at once on the caller; tearDown passes null to restore the default
        // executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        BillingStandIn.reset();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        // Undoes the property the cache test points at a missing folder, so later tests see the
        // stub storage again.
        System.clearProperty(StubData.PROPERTY);
        AdUnitIds.adsDisabled = false;
        ShadowPausedAsyncTask.overrideExecutor(null);
    }

    /**
     * Polls at most 500 times, idling the main looper and sleeping 10 ms each round, so about five
     * seconds in all; the final assert fails the test instead of letting it hang when the
     * condition never comes true.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException ignored) { }
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Starts the grid for one category with no template picked; the cast picks the Serializable
     * overload of putExtra for the category object.
     */
    private ListCategoryTemplateActivity grid(Object category) {
        Intent intent = new Intent(app, ListCategoryTemplateActivity.class)
                .putExtra(ListCategoryTemplateActivity.EXTRA_TEMPLATE_CATEGORY, (java.io.Serializable) category);
        return Robolectric.buildActivity(ListCategoryTemplateActivity.class, intent).setup().get();
    }

    @Test
    public void listsLocalThenCloudCategoriesAndSeeAllOpensTheGrid() throws Exception {
        copyAssetsAsADeviceDoes();
        TemplateCategoryActivity activity = Robolectric.buildActivity(TemplateCategoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The list fills as loading completes: one bundled row, Free, then the two cloud rows,
        // Business and Sport, in the order the titles array checks.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Without a measure and a layout the RecyclerView binds no rows and
        // findViewHolderForAdapterPosition returns null; 4000 px of height leaves room for all
        // three rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        String[] titles = {"Free", "Business", "Sport"};
        for (int i = 0; i < 3; i++) {
            TextView title = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvCategory);
            assertEquals(titles[i], title.getText().toString());
        }
        // The tree the screen loaded is what the grid reads its cloud templates from.
        assertTrue(new File(app.getFilesDir(), "cloud_template_tree.json").isFile());

        // Row 1 is Business; See All on it must start the grid with EXTRA_LOCK set.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvSeeAll).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListCategoryTemplateActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(ListCategoryTemplateActivity.EXTRA_LOCK, false));
        // The grid is built from the very intent the screen started, so it sees exactly the extras
        // the screen put in.
        ListCategoryTemplateActivity grid = Robolectric.buildActivity(ListCategoryTemplateActivity.class, next).setup().get();
        RecyclerView templates = grid.findViewById(R.id.container).findViewById(R.id.recyclerView);
        // The Business category holds a single template in the cloud tree the screen saved.
        assertEquals(1, templates.getAdapter().getItemCount());
        assertEquals("Business", ((TextView) grid.findViewById(R.id.tvCategory)).getText().toString());
        // A category that is not a game one opens with no hint dialog.
        assertNull(gameHint(grid));
    }

    /**
     * Idles the looper so pending fragment transactions commit, then looks for the hint by the
     * GameHintDialog class's simple name among the child fragments of the fragment in
     * R.id.container; the result is null when no hint was shown.
     */
    private static DialogFragment gameHint(ListCategoryTemplateActivity grid) {
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) grid.getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().findFragmentByTag(GameHintDialog.class.getSimpleName());
    }

    @Test
    public void aGameCategoryGridOpensWithTheGameHint() {
        // The category is built from its name alone, with no assets copied and no cloud tree
        // loaded.
        DialogFragment hint = gameHint(grid(new CloudTemplateCategory("Esport Games")));
        assertTrue(hint.getDialog().isShowing());
        assertEquals(app.getString(R.string.game_template_hint),
                ((TextView) hint.getDialog().findViewById(android.R.id.message)).getText().toString());
    }

    /** The Business grid with the cloud tree loaded, its first template clicked. */
    private ListCategoryTemplateActivity clickFirstBusinessTemplate() {
        // The callback is left empty; waitFor on the tree file is what shows the load finished,
        // and the grid below reads its templates from that file.
        CloudTemplateManager.getInstance(app).loadCloudCategories(new CloudTemplateManager.TemplateLoadCallback() {
            public void onCategoriesLoaded(List<GSONCategory> c) { }
            public void onLoadFailed(String errorMessage) { }
        });
        waitFor(() -> new File(app.getFilesDir(), "cloud_template_tree.json").isFile());
        ListCategoryTemplateActivity grid = grid(new CloudTemplateCategory("Business"));
        RecyclerView templates = grid.findViewById(R.id.container).findViewById(R.id.recyclerView);
        templates.measure(0, 0);
        // A 1080 by 1920 layout creates the first cell so getChildAt(0) is not null.
        templates.layout(0, 0, 1080, 1920);
        templates.getChildAt(0).performClick();
        return grid;
    }

    /** Opens the editor the way the grid asked and counts the layers it loaded. */
    private int editorLayers(Intent intent) {
        // The editor also needs the shared asset pack; unzip must return true, or the layer count
        // below would say nothing.
        assertEquals(LogoDesignActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(new ZipExtractor("stubs/firebase-data/storage/logo_maker/assets_v4.zip",
                app.getFilesDir().getPath()).unzip());
        LogoDesignActivity editor = Robolectric.buildActivity(LogoDesignActivity.class, intent).setup().get();
        // Lets the editor's queued loading finish before its stickers are counted.
        shadowOf(Looper.getMainLooper()).idle();
        return ((StickerView) editor.findViewById(R.id.stickerView)).getStickers().size();
    }

    // Robolectric's AssetManager.list names a folder's files at every depth, not its children,
    // so the screen's copy of the APK assets is done here as a device does it.
    private void copyAssetsAsADeviceDoes() throws Exception {
        // The path is relative to the module's working directory; Files.walk yields the root
        // first, whose relative path is empty, so the first mkdirs targets the files directory
        // itself.
        java.nio.file.Path assets = java.nio.file.Paths.get("src/main/assets");
        try (java.util.stream.Stream<java.nio.file.Path> paths = java.nio.file.Files.walk(assets)) {
            // The cast turns the stream into an Iterable for the for-each; try-with-resources
            // closes the walk, and Files.copy without REPLACE_EXISTING throws if a target file
            // already exists.
            for (java.nio.file.Path path : (Iterable<java.nio.file.Path>) paths::iterator) {
                File copy = new File(app.getFilesDir(), assets.relativize(path).toString());
                if (java.nio.file.Files.isDirectory(path)) copy.mkdirs();
                else java.nio.file.Files.copy(path, copy.toPath());
            }
        }
    }

    @Test
    public void aBundledTemplateFromTheFreeStripOpensInTheEditorWithItsLayers() throws Exception {
        copyAssetsAsADeviceDoes();
        TemplateCategoryActivity activity = Robolectric.buildActivity(TemplateCategoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // EXACTLY specs give the outer list a fixed 1080 by 1920 size, so the nested recycler
        // inside row 0 lays out its own children too.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Row 0 is the bundled Free category; its nested recycler holds that category's templates.
        RecyclerView strip = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerView);
        strip.getChildAt(0).performClick();
        Intent picked = shadowOf(activity).getNextStartedActivity();
        // A pick from a bundled category carries an AssetTemplate in EXTRA_TEMPLATE.
        assertTrue(picked.getSerializableExtra(ListCategoryTemplateActivity.EXTRA_TEMPLATE) instanceof AssetTemplate);

        // Given a template in its intent, the grid starts the editor during setup, with no click.
        ListCategoryTemplateActivity grid = Robolectric.buildActivity(ListCategoryTemplateActivity.class, picked).setup().get();
        Intent editor = shadowOf(grid).getNextStartedActivity();
        // The path is the copy made by copyAssetsAsADeviceDoes, and the bundled template is
        // flagged free.
        assertEquals(new File(app.getFilesDir(), "template/free/free_1").getPath(), editor.getStringExtra("KEY_TEMPLATE_PATH"));
        assertTrue(editor.getBooleanExtra("KEY_TEMPLATE_FREE", false));
        assertEquals(2, editorLayers(editor));
    }

    @Test
    public void aCloudTemplateIsDownloadedUnzippedAndOpenedThenOpensFromTheCache() {
        // Owning the weekly plan unlocks cloud templates, so the click goes to the download
        // instead of the purchase screen.
        BillingStandIn.markOwned("pro_weekly_14");
        ListCategoryTemplateActivity grid = clickFirstBusinessTemplate();
        // Download and unzip finish through the looper, so the test waits until the editor intent
        // is queued.
        waitFor(() -> shadowOf(grid).peekNextStartedActivity() != null);
        Intent editor = shadowOf(grid).getNextStartedActivity();
        File folder = new File(app.getFilesDir(), "template/Business/business_1");
        assertEquals(folder.getPath(), editor.getStringExtra("KEY_TEMPLATE_PATH"));
        assertFalse(editor.getBooleanExtra("KEY_TEMPLATE_FREE", true));
        // After the unzip the template's json sits in its folder and the downloaded zip is gone.
        assertTrue(new File(folder, "business_1.json").isFile());
        assertFalse(new File(app.getFilesDir(), "template/Business/business_1.zip").exists());
        assertEquals(2, editorLayers(editor));

        // The second open takes the unzipped copy: storage is gone, yet the editor starts at once.
        System.setProperty(StubData.PROPERTY, "no-such-folder");
        // No waitFor here: the second click must start the editor at once, and it succeeds only
        // because the folder from the first open is reused.
        RecyclerView templates = grid.findViewById(R.id.container).findViewById(R.id.recyclerView);
        templates.getChildAt(0).performClick();
        assertEquals(folder.getAbsolutePath(), shadowOf(grid).getNextStartedActivity().getStringExtra("KEY_TEMPLATE_PATH"));
    }

    @Test
    public void aMissingTemplateZipEndsInTheErrorMessage() {
        // Picked in the categories screen's strip by a paying user, so it goes straight to the download.
        BillingStandIn.markOwned("pro_weekly_14");
        // Both extras are set, so the grid starts the download as soon as it is created; storage
        // has no zip named business_9.
        CloudTemplateCategory business = new CloudTemplateCategory("Business");
        Intent intent = new Intent(app, ListCategoryTemplateActivity.class)
                .putExtra(ListCategoryTemplateActivity.EXTRA_TEMPLATE_CATEGORY, business)
                .putExtra(ListCategoryTemplateActivity.EXTRA_TEMPLATE, new CloudTemplate(business, "business_9"));
        ListCategoryTemplateActivity grid = Robolectric.buildActivity(ListCategoryTemplateActivity.class, intent).setup().get();
        // The failure surfaces only as a toast; the dialog that was shown is closed, nothing is
        // started and the grid stays open.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.open_template_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(grid).getNextStartedActivity());
        assertFalse(grid.isFinishing());
    }

    @Test
    public void aLockedCloudTemplateOpensThePurchaseScreenAndOpensOnceBought() {
        // The template is unzipped ahead of time so that only the lock stands in the way; nothing
        // is owned, so the click must start the purchase screen for result with request code 1001.
        assertTrue(new ZipExtractor("stubs/firebase-data/storage/logo-3d-template/templates/Business/business_1.zip",
                new File(app.getFilesDir(), "template/Business/business_1").getPath()).unzip());
        ListCategoryTemplateActivity grid = clickFirstBusinessTemplate();
        ShadowActivity.IntentForResult purchase = shadowOf(grid).getNextStartedActivityForResult();
        assertEquals(ProPurchaseActivity.class.getName(), purchase.intent.getComponent().getClassName());
        assertEquals(1001, purchase.requestCode);
        // Cleared so the null check after the cancelled result sees only what that result started.
        shadowOf(grid).clearNextStartedActivities();

        // Back from the purchase screen unpaid: the template stays shut.
        shadowOf(grid).receiveResult(purchase.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(grid).getNextStartedActivity());

        // The owned purchase is put in BillingCache before RESULT_OK arrives, so the grid finds
        // the user paid and opens the editor from the unzipped folder.
        BillingCache.obtainInstance().setOwnedPurchases(Collections.singletonList(
                new Purchase(Collections.singletonList("pro_weekly_14"), "t", Purchase.PurchaseState.PURCHASED)));
        shadowOf(grid).receiveResult(purchase.intent, Activity.RESULT_OK, null);
        Intent editor = shadowOf(grid).getNextStartedActivity();
        assertEquals(LogoDesignActivity.class.getName(), editor.getComponent().getClassName());
    }
}
