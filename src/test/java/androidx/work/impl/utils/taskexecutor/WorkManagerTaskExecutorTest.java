/*
 * Tests the WorkManager task executor under Robolectric. It checks that tasks run one at a time in
 * submission order through the serial executor, and that main-thread work is posted to the main
 * looper rather than run on the caller's thread. It also checks that WorkManager, once initialized
 * with a plain executor, uses this executor type and runs a worker to success.
 */
package androidx.work.impl.utils.taskexecutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkManagerTaskExecutorTest {

    @Test
    public void runsSubmittedWorkInOrderOneAtATime() {
        List<Runnable> queued = new ArrayList<>();
        // Queues tasks instead of running them, so the test decides when each one runs.
        Executor background = queued::add;
        WorkManagerTaskExecutor executor = new WorkManagerTaskExecutor(background);
        List<Integer> ran = new ArrayList<>();

        // executeOnTaskThread and the serial executor's execute feed the same serial queue, as the
        // single queued task below shows.
        executor.executeOnTaskThread(() -> ran.add(1));
        executor.getSerialTaskExecutor().execute(() -> ran.add(2));
        executor.executeOnTaskThread(() -> ran.add(3));

        // Only the first task reaches the background executor; each next one follows when the
        // one before it has finished.
        assertEquals(1, queued.size());
        assertTrue(executor.getSerialTaskExecutor().hasPendingTasks());
        // Running each task queues the next one, so this loop drains all three.
        while (!queued.isEmpty()) {
            queued.remove(0).run();
        }
        assertEquals(Arrays.asList(1, 2, 3), ran);
        assertFalse(executor.getSerialTaskExecutor().hasPendingTasks());
    }

    @Test
    public void mainThreadExecutorRunsOnTheMainLooper() throws Exception {
        // The background executor plays no part here, so it simply runs tasks inline.
        WorkManagerTaskExecutor executor = new WorkManagerTaskExecutor(Runnable::run);
        List<Looper> loopers = new ArrayList<>();
        Thread other = new Thread(() -> executor.getMainThreadExecutor()
                .execute(() -> loopers.add(Looper.myLooper())));
        other.start();
        other.join();

        // Still empty after join: the task was posted to the paused main looper, not run on the
        // other thread.
        assertTrue(loopers.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loopers.size());
        assertSame(Looper.getMainLooper(), loopers.get(0));
    }

    /**
     * Public and static with this constructor so WorkManager's default factory can create it by
     * reflection.
     */
    public static class DoneWorker extends Worker {
        public DoneWorker(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public Result doWork() {
            return Result.success();
        }
    }

    @Test
    public void workManagerRunsAWorkerThroughIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WorkManager.initialize(context, new Configuration.Builder()
                .setExecutor(Executors.newSingleThreadExecutor()).build());
        try {
            WorkManager workManager = WorkManager.getInstance(context);
            assertTrue(((WorkManagerImpl) workManager).getWorkTaskExecutor()
                    instanceof WorkManagerTaskExecutor);
            OneTimeWorkRequest request = OneTimeWorkRequest.from(DoneWorker.class);
            workManager.enqueue(request);

            WorkInfo.State state = null;
            // Polls up to 500 times about 10 ms apart, idling the main looper each time so
            // callbacks posted there can run.
            for (int i = 0; i < 500 && state != WorkInfo.State.SUCCEEDED; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
                WorkInfo info = workManager.getWorkInfoById(request.getId()).get();
                state = info == null ? null : info.getState();
            }
            assertEquals(WorkInfo.State.SUCCEEDED, state);
        } finally {
            // Clears the instance that initialize installed, so other tests in the same process
            // start without one.
            WorkManagerImpl.setDelegate(null);
        }
    }
}
