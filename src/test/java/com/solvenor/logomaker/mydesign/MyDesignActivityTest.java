/*
 * Drives the saved-design flow end to end. The editor adds a text sticker and saves through its
 * menu and save dialog, which writes one folder under designFile in the asset files directory.
 * MyDesignActivity is then started and its list laid out. The single row is checked for its folder
 * name, preview, click-to-open and the long-press dialog's open and delete actions. The rows
 * helper must run again after each change, because RecyclerView creates row views only once
 * measured and laid out.
 */
package com.solvenor.logomaker.mydesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.logomaker.R;
import com.solvenor.logomaker.design.LogoDesignActivity;
import com.solvenor.logomaker.utils.AssetFileManager;
import com.xiaopo.flying.sticker.StickerText;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** My design files: a project saved in the editor is listed, reopened and deleted. */
@RunWith(RobolectricTestRunner.class)
public class MyDesignActivityTest {

    /**
     * Idling first applies adapter updates posted to the main looper. forceLayout plus a fixed
     * 400x800 measure and layout make the list create its row views, and the second idle runs work
     * queued while binding them.
     */
    private static RecyclerView rows(MyDesignActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.forceLayout();
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void savedDesignIsListedWithItsPreviewOpensInTheEditorAndALongPressOpensOrDeletesIt() throws Exception {
        // Resets AssetFileManager so its files directory comes from this test's application.
        Field instance = AssetFileManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        LogoDesignActivity editor = Robolectric.buildActivity(LogoDesignActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        StickerText text = new StickerText(editor);
        text.setText("Acme");
        text.refreshText();
        ((StickerView) editor.findViewById(R.id.stickerView)).addSticker(text);
        // Taps the save item, then the dialog's vSaveDesign button. The idle after it lets the
        // save finish before the designFile folder is listed.
        editor.onOptionsItemSelected(((androidx.appcompat.widget.Toolbar) editor.findViewById(R.id.toolbar))
                .getMenu().findItem(R.id.mnItemSave));
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.vSaveDesign).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the first folder under designFile; the item count of 1 below confirms it is the
        // only design.
        File dir = new File(AssetFileManager.getInstance(app).getFilesDirectory(), "designFile").listFiles()[0];

        ActivityController<MyDesignActivity> controller = Robolectric.buildActivity(MyDesignActivity.class).setup();
        MyDesignActivity activity = controller.get();
        RecyclerView list = rows(activity);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        // The row's label is the design folder's name.
        assertEquals(dir.getName(), ((TextView) row.findViewById(R.id.textView)).getText().toString());
        ImageView preview = row.findViewById(R.id.imageView);
        // The preview arrives asynchronously, so this polls up to 100 times, 50 ms apart (about 5
        // seconds), before requiring a drawable.
        for (int i = 0; i < 100 && preview.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(preview.getDrawable());

        row.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(LogoDesignActivity.class.getName(), open.getComponent().getClassName());
        // Starting the editor from the row's intent must restore the saved Acme text as the first
        // sticker.
        LogoDesignActivity reopened = Robolectric.buildActivity(LogoDesignActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Acme", ((StickerText) ((StickerView) reopened.findViewById(R.id.stickerView))
                .getStickers().get(0)).getText());

        row.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.tvOpen).performClick();
        // The dialog's open action passes the folder's absolute path under key_folder_path.
        assertEquals(dir.getAbsolutePath(), shadowOf(activity).getNextStartedActivity().getStringExtra("key_folder_path"));
        row.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.tvDelete).performClick();
        // Delete removes the folder from disk. The list has to be laid out again for the adapter
        // change to show, and the empty list reveals tvMessage.
        assertFalse(dir.exists());
        assertEquals(0, rows(activity).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvMessage).getVisibility());
    }
}
