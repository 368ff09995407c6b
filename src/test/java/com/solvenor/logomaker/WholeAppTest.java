/*
 * Clears three singletons and marks the language as already chosen, so the launcher's splash goes
 * straight to the main menu after its timer. It checks that each of five menu cards starts its own
 * screen. The last card's intent then opens the editor, where a text entered through
 * TextInputActivity becomes the first sticker. Saving through the toolbar item and the save dialog
 * must leave one project folder holding a JSON file named after the folder.
 */
package com.solvenor.logomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.solvenor.logomaker.design.LogoDesignActivity;
import com.solvenor.logomaker.design.TextInputActivity;
import com.solvenor.logomaker.mydesign.MyDesignActivity;
import com.solvenor.logomaker.mydesign.MyDesignImageActivity;
import com.solvenor.logomaker.template.LogoWizardActivity;
import com.solvenor.logomaker.template.TemplateCategoryActivity;
import com.solvenor.logomaker.utils.AppPreferences;
import com.solvenor.logomaker.utils.AssetFileManager;
import com.solvenor.logomaker.utils.PrefsStore;
import com.xiaopo.flying.sticker.StickerText;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The app as a user meets it: from the launcher activity through the main menu to a saved project. */
@RunWith(RobolectricTestRunner.class)
public class WholeAppTest {

    @Test
    public void launcherLeadsToTheEditorWhereANewTextIsSavedAsAProject() throws Exception {
        // Static instances from earlier tests would hold another application and its stored state,
        // so they are cleared to be rebuilt for this run.
        for (Class<?> type : new Class<?>[] {PrefsStore.class, AppPreferences.class, AssetFileManager.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        Application app = RuntimeEnvironment.getApplication();
        // With the language marked as chosen, the splash skips the picker and onboarding and
        // starts the main menu directly.
        AppPreferences.getInstance(app).setSelectedLanguage(true);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        String launcher = app.getPackageManager().resolveActivity(launch, 0).activityInfo.name;
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher).asSubclass(Activity.class), launch).setup().get();
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        // The main menu is started without a result request, so the plain started-activity queue
        // is read.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainMenuActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class, next).setup().get();

        int[] cards = {R.id.btnMyDesignFile, R.id.btnLogoWizard, R.id.btnTemplate,
                R.id.btnMyDesignImageFile, R.id.btnCreateLogo};
        Class<?>[] screens = {MyDesignActivity.class, LogoWizardActivity.class,
                TemplateCategoryActivity.class, MyDesignImageActivity.class, LogoDesignActivity.class};
        // cards and screens are parallel arrays. The loop leaves next holding the last card's
        // intent, the LogoDesignActivity start, which builds the editor below.
        for (int i = 0; i < cards.length; i++) {
            menu.findViewById(cards[i]).performClick();
            next = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }

        LogoDesignActivity editor = Robolectric.buildActivity(LogoDesignActivity.class, next).setup().get();
        // The idle lets the editor's posted setup finish before its text item is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.itemText).performClick();
        Intent ask = shadowOf(editor).getNextStartedActivity();
        // The input screen is built from the intent the editor started, and its EditText is filled
        // before Done.
        TextInputActivity input = Robolectric.buildActivity(TextInputActivity.class, ask).setup().get();
        ((EditText) input.findViewById(R.id.editText)).setText("Acme");
        // The Done menu item sets the input's result, which is handed to the editor by hand
        // because Robolectric does not deliver it.
        shadowOf(input).clickMenuItem(R.id.itemDone);
        shadowOf(editor).receiveResult(ask, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        StickerView canvas = editor.findViewById(R.id.stickerView);
        // The new text is the only sticker, so it sits at index 0.
        assertEquals("Acme", ((StickerText) canvas.getStickers().get(0)).getText());

        editor.onOptionsItemSelected(((androidx.appcompat.widget.Toolbar) editor.findViewById(R.id.toolbar))
                .getMenu().findItem(R.id.mnItemSave));
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.vSaveDesign).performClick();
        // The save is confirmed through the vSaveDesign view in the latest dialog, and the idle
        // lets the posted writing finish before the folder is listed.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one folder under designFile is expected, and it must hold a JSON file named
        // after the folder plus ".json".
        File[] designs = new File(AssetFileManager.getInstance(app).getFilesDirectory(), "designFile").listFiles();
        assertEquals(1, designs.length);
        assertTrue(new File(designs[0], designs[0].getName() + ".json").isFile());
    }
}
