/*
 * Drives the three-step logo wizard (profile, font style, previews) under Robolectric on a
 * w400dp-h700dp screen. setUp clears eight singletons and the saved preferences, then unzips the
 * stub assets into the files directory so the wizard finds them present. One test deletes them
 * again to go down the download path. Helpers start the activity, find the stepper's Next button
 * by view position, poll the main looper until a condition holds, and read the preview adapter's
 * private template list.
 */
package com.solvenor.logomaker.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbenix.adsmodule.InterstitialAdManager;
import com.solvenor.logomaker.R;
import com.solvenor.logomaker.adapter.LogoTemplateAdapter;
import com.solvenor.logomaker.design.LogoDesignActivity;
import com.solvenor.logomaker.fragment.TemplateStepFragment;
import com.solvenor.logomaker.model.LogoTemplate;
import com.solvenor.logomaker.model.MainLogo;
import com.solvenor.logomaker.model.MainLogoBO;
import com.solvenor.logomaker.model.IndustryBO;
import com.solvenor.logomaker.model.SimpleLogoTemplate;
import com.solvenor.logomaker.model.WizardDatabase;
import com.solvenor.logomaker.utils.AppPreferences;
import com.solvenor.logomaker.utils.ZipExtractor;
import com.solvenor.logomaker.utils.AssetFileManager;
import com.solvenor.logomaker.utils.AssetPackUtils;
import com.solvenor.logomaker.utils.AssetRepository;
import com.solvenor.logomaker.utils.CloudTemplateManager;
import com.solvenor.logomaker.utils.PrefsStore;
import com.stepstone.stepper.StepperLayout;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerText;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h700dp")
public class LogoWizardActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Each listed class must have a static field named instance; nulling it makes the next
        // getInstance build against this test's application. PrefsStore is reset before clearAll,
        // so clearAll acts on the fresh instance.
        for (Class<?> c : new Class<?>[]{PrefsStore.class, AppPreferences.class, AssetRepository.class, WizardDatabase.class,
                AssetPackUtils.class, CloudTemplateManager.class, AssetFileManager.class, InterstitialAdManager.class}) {
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // Removes answers saved by an earlier test so the wizard starts at step 0 unless a test
        // saves a profile.
        PrefsStore.getInstance(app).clearAll();
        // unzip must report true, so a missing or unreadable stub zip fails setUp instead of a
        // later step.
        assertTrue(new ZipExtractor("stubs/firebase-data/storage/logo_maker/assets_v4.zip",
                app.getFilesDir().getPath()).unzip());
    }

    private static void waitFor(BooleanSupplier done) {
        // Up to 500 rounds of idle plus a 10 ms sleep (about 5 seconds). The final assertion turns
        // a timeout into a test failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // An interrupt only cuts that sleep short; polling continues.
            try { Thread.sleep(10); } catch (InterruptedException ignored) { }
        }
        assertTrue(done.getAsBoolean());
    }

    private static LogoWizardActivity start() {
        LogoWizardActivity activity = Robolectric.buildActivity(LogoWizardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static StepperLayout stepper(LogoWizardActivity activity) {
        return activity.findViewById(R.id.stepper_layout);
    }

    /** The stepper's Next button: the last child of its bottom bar. */
    private static Button next(LogoWizardActivity activity) {
        ViewGroup stepper = stepper(activity);
        // Takes the stepper's last child as its bottom bar and the bar's last child as Next. A
        // different stepper view layout breaks this lookup.
        ViewGroup bar = (ViewGroup) stepper.getChildAt(stepper.getChildCount() - 1);
        return (Button) bar.getChildAt(bar.getChildCount() - 1);
    }

    private void saveProfile() {
        AppPreferences prefs = AppPreferences.getInstance(app);
        prefs.setUserCompanyName("Acme Bakery");
        prefs.setUserSlogan("Fresh every day");
        // Index 2 is what the first test stores after choosing spinner position 3. The preview
        // tests pair this profile with the logos of getIndustry(3).
        prefs.setUserIndustryIndex(2);
        prefs.setUserFontCategoryIndex(1);
    }

    @Test
    public void nextNeedsNameAndIndustryAndTheSavedAnswersSkipToThePreviews() {
        LogoWizardActivity activity = start();
        assertEquals(0, stepper(activity).getCurrentStepPosition());
        EditText name = activity.findViewById(R.id.edt_name);
        Spinner industry = activity.findViewById(R.id.spinner_industry);
        // Next stays off until the name is non-blank and an industry is chosen. A name of spaces
        // turns it off again.
        assertFalse(next(activity).isEnabled());

        name.setText("Acme Bakery");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(next(activity).isEnabled());
        industry.setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(next(activity).isEnabled());
        name.setText("  ");
        assertFalse(next(activity).isEnabled());
        name.setText("Acme Bakery");
        ((EditText) activity.findViewById(R.id.edt_slogan)).setText("Fresh every day");
        assertTrue(next(activity).isEnabled());

        // Next saves the name, slogan and industry index (2 for spinner position 3) and moves to
        // step 1.
        next(activity).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, stepper(activity).getCurrentStepPosition());
        AppPreferences prefs = AppPreferences.getInstance(app);
        assertEquals("Acme Bakery", prefs.getUserCompanyName());
        assertEquals("Fresh every day", prefs.getUserSlogan());
        assertEquals(2, prefs.getUserIndustryIndex());
        // The font step asks for a style before Next.
        assertFalse(next(activity).isEnabled());
        // The handwritten style button stores font category 2 and enables Next.
        activity.findViewById(R.id.btn_font_handwritten).performClick();
        assertTrue(next(activity).isEnabled());
        assertEquals(2, prefs.getUserFontCategoryIndex());

        // A later start finds the answers and opens on the previews; a blank slogan does not.
        LogoWizardActivity later = start();
        assertEquals(2, stepper(later).getCurrentStepPosition());
        RecyclerView previews = later.findViewById(R.id.recyclerView);
        waitFor(() -> previews.getAdapter().getItemCount() > 0);
        prefs.setUserSlogan(" ");
        assertEquals(0, stepper(start()).getCurrentStepPosition());
    }

    @Test
    public void previewsShowEveryLogoOfTheIndustryAndTheChosenOneOpensInTheEditor() {
        saveProfile();
        LogoWizardActivity activity = start();
        assertEquals(2, stepper(activity).getCurrentStepPosition());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The database's logos for this industry, in the order compared index by index with the
        // adapter's templates.
        List<MainLogo> logos = new MainLogoBO(app).getListStickerByIndustry(new IndustryBO(app).getIndustry(3));
        assertTrue(logos.size() > 1);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(logos.size(), list.getAdapter().getItemCount());

        List<LogoTemplate> templates = templates(list);
        for (int i = 0; i < logos.size(); i++) {
            LogoTemplate template = templates.get(i);
            assertEquals(logos.get(i).getResID(), template.mainLogo.getResID());
            assertEquals("Acme Bakery", template.title);
            assertEquals("Fresh every day", template.description);
            // Each preview bitmap is 256 pixels wide.
            assertEquals(256, template.preview.getWidth());
        }

        // A 2000 px tall layout makes sure the holder for position 1 exists to be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 2000);
        // Picking preview 1 and tapping tvEditAndSave sends that template to the editor under
        // key_template.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.findViewById(R.id.tvEditAndSave).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LogoDesignActivity.class.getName(), intent.getComponent().getClassName());
        SimpleLogoTemplate sent = (SimpleLogoTemplate) intent.getSerializableExtra("key_template");
        assertEquals(logos.get(1).getResID(), sent.mainLogo.getResID());

        LogoDesignActivity editor = Robolectric.buildActivity(LogoDesignActivity.class, intent).setup().get();
        StickerView canvas = editor.findViewById(R.id.stickerView);
        // The editor adds its stickers asynchronously, so this waits until at least three are
        // present.
        waitFor(() -> canvas.getStickers().size() >= 3);
        List<Sticker> stickers = canvas.getStickers();
        int n = stickers.size();
        // Counts from the end because a boundary sticker adds one at the front. With n = 4 the
        // logo is at index 1 and the texts at 2 and 3; with n = 3 they are at 0, 1 and 2.
        assertEquals(sent.havingBoundary ? 4 : 3, n);
        Drawable logo = ((DrawableSticker) stickers.get(n - 3)).getDrawable();
        // The shadow bitmap's source path shows the logo was decoded from a file ending in the
        // chosen logo's resource ID.
        assertTrue(shadowOf(((BitmapDrawable) logo).getBitmap()).getCreatedFromPath().endsWith(sent.mainLogo.getResID()));
        assertEquals("Acme Bakery", ((StickerText) stickers.get(n - 2)).getText());
        assertEquals("Fresh every day", ((StickerText) stickers.get(n - 1)).getText());


        // Back on the previews first folds the chosen preview's bar away, then goes to the fonts.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(2, stepper(activity).getCurrentStepPosition());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, stepper(activity).getCurrentStepPosition());
    }

    /** The start's graphics mode loads the fonts from their files too (surefire opens java.io). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void previewsAppearInTheNativeGraphicsMode() {
        saveProfile();
        RecyclerView list = start().findViewById(R.id.recyclerView);
        // Only the number of previews is checked here; if they never all appear, waitFor fails.
        int logos = new MainLogoBO(app).getListStickerByIndustry(new IndustryBO(app).getIndustry(3)).size();
        waitFor(() -> list.getAdapter().getItemCount() == logos);
    }

    @SuppressWarnings("unchecked")
    private static List<LogoTemplate> templates(RecyclerView list) {
        try {
            // Reads the adapter's private templates field; if the field is missing, the reflective
            // error becomes an AssertionError.
            java.lang.reflect.Field f = LogoTemplateAdapter.class.getDeclaredField("templates");
            f.setAccessible(true);
            return (List<LogoTemplate>) f.get(list.getAdapter());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void backOnTheFirstStepAsksBeforeLeaving() {
        LogoWizardActivity activity = start();
        // The first back press on step 0 only shows the confirm dialog with exit_template_alert.
        // Cancel keeps the activity, and Yes on a second dialog finishes it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertEquals(app.getString(R.string.exit_template_alert),
                ((TextView) confirm.findViewById(R.id.tvConfirm)).getText().toString());
        confirm.findViewById(R.id.btnCancel).performClick();
        assertFalse(activity.isFinishing());

        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutTheAssetsTheWizardWaitsBehindADialogWhileTheyDownload() throws Exception {
        // Deletes everything under the files directory, reverse path order putting children before
        // their parents. This way each directory is empty when its turn comes, removing the assets
        // setUp unzipped.
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(app.getFilesDir().toPath())) {
            files.sorted(java.util.Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(java.io.File::delete);
        }
        assertFalse(AssetRepository.getInstance(app).isDownloaded());
        LogoWizardActivity activity = start();
        // The latest dialog is the loading dialog shown while the assets download.
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        // The download may end while the start is idled; the dialog was shown and cannot be cancelled.
        assertFalse(shadowOf(loading).isCancelable());
        // The dialog closes once the download ends; the repository then reports the assets present
        // and the wizard stays open.
        waitFor(() -> !loading.isShowing());
        assertTrue(AssetRepository.getInstance(app).isDownloaded());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void previewsThatLoadAfterTheStepIsDetachedStillCloseTheLoadingDialog() {
        saveProfile();
        List<Runnable> held = new ArrayList<>();
        // AsyncTask work is queued in held instead of run, keeping the previews unloaded while the
        // loading dialog shows.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        try {
            LogoWizardActivity activity = start();
            android.app.Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            androidx.fragment.app.FragmentManager fragments = activity.getSupportFragmentManager();
            // Detaches the preview step's fragment first. The held tasks then run from a copy, so
            // tasks queued while they run do not disturb the loop.
            fragments.beginTransaction().detach(fragments.getFragments().stream()
                    .filter(f -> f instanceof TemplateStepFragment).findFirst().get()).commitNow();
            new ArrayList<>(held).forEach(Runnable::run);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(loading.isShowing());
        } finally {
            // Sits in finally so the collecting executor is not left installed when an assertion
            // fails.
            ShadowPausedAsyncTask.overrideExecutor(null);
        }
    }
}
