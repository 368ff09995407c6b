/*
 * Tests the my-logos screen and the logo details screen against a fake MediaStore provider
 * registered for the media authority. setUp runs AsyncTask work inline and seeds two image rows
 * that point at a real empty file. Only one row is in the LogoMaker bucket, and the deny flag is
 * reset. The tests open the screen from the main menu card and check the listing and the details
 * screen's share, more-apps and home actions. They also cover long-press open and delete, a
 * refused delete, and the pre-Q path where the logo folder cannot be listed.
 */
package com.solvenor.logomaker.mydesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.logomaker.MainMenuActivity;
import com.solvenor.logomaker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** My logos (MediaStore mode on SDK 35) and the logo details screen. */
@RunWith(RobolectricTestRunner.class)
public class MyLogosTest {
    /** MediaStore images: rows of id, name, path, bucket; the query keeps the asked bucket. */
    public static class FakeMediaProvider extends ContentProvider {
        /**
         * Static so the provider instance Robolectric creates and the test share the same rows.
         * Because a static outlives each test, setUp clears it. Each row is id, display name, file
         * path, bucket.
         */
        static final List<Object[]> rows = new ArrayList<>();
        /** Whether delete refuses, as MediaStore does for a row the app may not delete. */
        static boolean deny;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes its columns from the requested projection, but every added row has
            // three values: id, name, path. MatrixCursor.addRow throws when the counts differ, so
            // the screen must ask for exactly three columns in that order.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                // Filters on args[0] alone and ignores the selection text. With the seeded rows,
                // asking for LogoMaker keeps id 7 and drops the Camera row.
                if (row[3].equals(args[0])) cursor.addRow(new Object[]{row[0], row[1], row[2]});
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            if (deny) throw new SecurityException("denied");
            // The id is the URI's last segment, so a URI ending in /7 gives 7. The cast (long)
            // row[0] works because ids are stored as Long. The method returns 1 when a row was
            // removed and 0 when none matched.
            long id = Long.parseLong(uri.getLastPathSegment());
            return rows.removeIf(row -> (long) row[0] == id) ? 1 : 0;
        }

        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * The expected URI is the images content URI plus 7, the seeded LogoMaker row's id.
     */
    private final Uri logoUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7");

    @Before
    public void setUp() throws Exception {
        // AsyncTask work now runs on the calling thread, so queries finish before the assertions.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // MediaStore URIs use the media authority, so the screens' queries and deletes reach
        // FakeMediaProvider.
        Robolectric.setupContentProvider(FakeMediaProvider.class, "media");
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Logo_1.png");
        // The return value is ignored; the file only needs to exist, and it may already exist from
        // an earlier test.
        png.createNewFile();
        FakeMediaProvider.rows.clear();
        FakeMediaProvider.deny = false;
        FakeMediaProvider.rows.add(new Object[]{7L, "Logo_1.png", png.getPath(), "LogoMaker"});
        // This row is outside the LogoMaker bucket, so the grid shows one item while the provider
        // holds two. The delete tests count on this: 1 row left after a delete, 2 after a refusal.
        FakeMediaProvider.rows.add(new Object[]{8L, "Other.png", png.getPath(), "Camera"});
    }

    /** Opens my logos from the main menu's card and lays its grid out. */
    private MyDesignImageActivity openMyLogos() {
        // Starting from the main menu card also checks that the card targets
        // MyDesignImageActivity; the screen is then built from that exact intent.
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        menu.findViewById(R.id.btnMyDesignImageFile).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(MyDesignImageActivity.class.getName(), intent.getComponent().getClassName());
        MyDesignImageActivity activity = Robolectric.buildActivity(MyDesignImageActivity.class, intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // Measuring and laying out at 1080x1920 creates the row holders that row() looks up.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return activity;
    }

    private static View row(Activity activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition returns null for a position with no laid-out holder,
        // and this line would then throw.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void exportedLogoIsListedAndItsDetailsShareShowMoreAppsAndReturnHome() {
        MyDesignImageActivity myLogos = openMyLogos();
        RecyclerView grid = myLogos.findViewById(R.id.recyclerView);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("Logo_1.png", ((android.widget.TextView) row(myLogos, 0).findViewById(R.id.textView)).getText());
        row(myLogos, 0).performClick();
        Intent opened = shadowOf(myLogos).getNextStartedActivity();
        assertEquals(LogoDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The details screen receives the MediaStore URI of row 7 as its data.
        assertEquals(logoUri, opened.getData());
        LogoDetailsActivity details = Robolectric.buildActivity(LogoDetailsActivity.class, opened)
                .setup().get();

        details.findViewById(R.id.btnShare).performClick();
        // Share starts a chooser wrapping ACTION_SEND, with the logo URI as EXTRA_STREAM.
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(logoUri, send.getParcelableExtra(Intent.EXTRA_STREAM));

        details.findViewById(R.id.btnMoreApp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Finds the dialog's list by going up two parents from the first imgAppIcon. This depends
        // on the icon sitting one level inside a row that is a direct child of the list.
        RecyclerView apps = (RecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(R.id.imgAppIcon).getParent()).getParent();
        // The row view is taken before notifyDataSetChanged. Clicking it starts nothing; after
        // idling, the first child's click opens the store page.
        View firstApp = apps.getChildAt(0);
        apps.getAdapter().notifyDataSetChanged();
        firstApp.performClick();
        assertNull(shadowOf(details).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        apps.getChildAt(0).performClick();
        Intent store = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.solvenor.logomaker", store.getDataString());

        // Home finishes the details screen with RESULT_OK. Passing that result back to my logos
        // makes it finish too.
        details.findViewById(R.id.btnHome).performClick();
        assertTrue(details.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        shadowOf(myLogos).receiveResult(opened,
                Activity.RESULT_OK, shadowOf(details).getResultIntent());
        assertTrue(myLogos.isFinishing());
    }

    @Test
    public void longPressOpensTheLogoOrDeletesItsRow() {
        MyDesignImageActivity activity = openMyLogos();
        // The long-press dialog's tvOpen starts the details screen with the same URI as a plain
        // click.
        row(activity, 0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOpen).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(LogoDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(logoUri, details.getData());

        row(activity, 0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete).performClick();

        // Only the Camera row remains, the grid is empty and tvMessage is shown.
        assertEquals(1, FakeMediaProvider.rows.size());
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        assertEquals(0, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvMessage).getVisibility());
    }

    @Test
    public void aDeniedDeleteKeepsTheLogo() {
        // The flag is set before the screen opens, so delete throws SecurityException. Both rows
        // stay and the grid still has its one item.
        FakeMediaProvider.deny = true;
        MyDesignImageActivity activity = openMyLogos();
        row(activity, 0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete).performClick();
        assertEquals(2, FakeMediaProvider.rows.size());
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    /** Before Android Q the logos are the files of Pictures/LogoMaker; here it cannot be listed. */
    @Test
    public void anUnlistableLogoFolderShowsNoLogos() throws Exception {
        // SDK_INT is saved here and restored in finally, so other code in this run sees the real
        // level again.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            pictures.mkdirs();
            // LogoMaker is created as a plain file, not a directory, so it cannot be listed.
            // assertTrue also confirms the file did not exist before.
            assertTrue(new File(pictures, "LogoMaker").createNewFile());
            MyDesignImageActivity activity = Robolectric.buildActivity(MyDesignImageActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // With nothing listed, the empty message is visible.
            assertEquals(View.VISIBLE, activity.findViewById(R.id.tvMessage).getVisibility());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
