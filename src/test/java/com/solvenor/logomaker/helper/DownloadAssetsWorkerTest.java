/*
 * Checks the asset download worker under Robolectric. Each test first clears two singletons. It
 * then builds WorkerParameters whose progress updater records every reported PROGRESS value, and
 * runs doWork on a background thread while the test thread pumps the main looper. Afterwards it
 * checks the Result, the recorded progress, the unpacked font file and the repository's downloaded
 * flag. The failure case points a system property at an empty temporary directory so no zip can be
 * found.
 */
package com.solvenor.logomaker.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.solvenor.logomaker.utils.AssetRepository;
import com.solvenor.logomaker.utils.AssetPackUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

@RunWith(RobolectricTestRunner.class)
public class DownloadAssetsWorkerTest {
    /**
     * Holds every progress value the worker reports, in order. It is synchronized because the
     * updater runs on the worker's thread, not the test thread. JUnit makes a new instance for
     * each test, so the list starts empty every time.
     */
    private final List<Integer> progress = Collections.synchronizedList(new ArrayList<>());
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The singletons keep the context of the test that made them.
        for (Class<?> c : new Class<?>[]{AssetRepository.class, AssetPackUtils.class}) {
            // getDeclaredField throws NoSuchFieldException if either class has no static field
            // named instance, which fails setUp before any test runs.
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    private ListenableWorker.Result runWorker() throws Exception {
        // Builds the parameters with empty input, no tags, the direct executor Runnable::run and
        // null for the other collaborators. The updater lambda records data.getInt("PROGRESS",
        // -1), so an update without that key records -1, which the first test's range check
        // rejects. It returns an already-resolved future, so the worker's progress call completes
        // at once.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null,
                (context, id, data) -> {
                    progress.add(data.getInt("PROGRESS", -1));
                    ResolvableFuture<Void> done = ResolvableFuture.create();
                    done.set(null);
                    return done;
                }, null);
        DownloadAssetsWorker worker = new DownloadAssetsWorker(app, params);
        // Storage callbacks come on the main thread, so the worker runs beside it.
        Future<ListenableWorker.Result> result = Executors.newSingleThreadExecutor().submit(worker::doWork);
        // Each round runs the tasks queued on the paused main looper, then sleeps 10 ms to give
        // the worker thread time. Without this pumping, callbacks posted to the main thread would
        // never run while the worker waits in doWork.
        while (!result.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle runs anything posted just before the future completed, so later checks see
        // its effects.
        shadowOf(Looper.getMainLooper()).idle();
        return result.get();
    }

    @Test
    public void downloadsTheAssetZipAndUnzipsItReportingProgressToDone() throws Exception {
        ListenableWorker.Result result = runWorker();

        assertTrue(result instanceof ListenableWorker.Result.Success);
        assertTrue(progress.contains(100));
        assertTrue(progress.contains(101));
        // Every recorded value must lie in 50..101. Both 100 and 101 must appear, and the failure
        // test shows that 101 is reported only on success.
        for (int value : progress) assertTrue(value >= 50 && value <= 101);
        assertTrue(new File(app.getFilesDir(), "fonts/DejaVuSansMono-Oblique.ttf").isFile());
        assertTrue(AssetRepository.getInstance(app).isDownloaded());
    }

    @Test
    public void aMissingZipMakesTheDownloadFail() throws Exception {
        File empty = Files.createTempDirectory("no-data").toFile();
        // Overrides the data directory with an empty one so the zip is missing. It is cleared in
        // finally so later tests use the default location again.
        System.setProperty("logomaker.firebase.dir", empty.getPath());
        try {
            ListenableWorker.Result result = runWorker();

            assertTrue(result instanceof ListenableWorker.Result.Failure);
            // On failure the worker puts a message under data_fail in its output.
            assertNotNull(result.getOutputData().getString("data_fail"));
            assertFalse(progress.contains(101));
            assertFalse(AssetRepository.getInstance(app).isDownloaded());
        } finally {
            System.clearProperty("logomaker.firebase.dir");
        }
    }
}
