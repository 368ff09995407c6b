/*
 * Gives each editor test the asset pack unpacked into the files dir and a freshly built asset
 * repository. It makes AsyncTask work run synchronously on the calling thread until teardown
 * restores the default executor.
 */
package com.solvenor.logomaker.design;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.solvenor.logomaker.utils.ZipExtractor;
import com.solvenor.logomaker.utils.AssetRepository;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** What the editor tests share: the asset pack unzipped into the files dir, tasks run at once. */
public abstract class EditorTestBase {
    protected Application app;

    @Before
    public void unzipAssets() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Clearing the private singleton makes the next getInstance rebuild it against this test's
        // files.
        java.lang.reflect.Field f = AssetRepository.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        assertTrue(new ZipExtractor("stubs/firebase-data/storage/logo_maker/assets_v4.zip",
                app.getFilesDir().getPath()).unzip());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.overrideExecutor(null);
    }

    /**
     * Runs every task already due on the paused main looper.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
