/*
 * Sends work to one of two places: the main thread, by posting to a Handler on the main looper, or
 * a background executor that the constructor wraps once in a SerialExecutorImpl.
 * executeOnTaskThread and the coroutine dispatcher both feed that one serial executor, and
 * getSerialTaskExecutor returns it too, so all three share a single queue.
 */
package androidx.work.impl.utils.taskexecutor;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutorImpl;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public class WorkManagerTaskExecutor implements TaskExecutor {

    final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Executor mainThreadExecutor =
            new Executor() {
                @Override
                public void execute(Runnable command) {
                    // Posting queues the command for a later turn of the main loop, even when
                    // execute is itself called on the main thread.
                    mainHandler.post(command);
                }
            };

    private final SerialExecutorImpl serialExecutor;
    private final CoroutineDispatcher coroutineDispatcher;

    public WorkManagerTaskExecutor(Executor backgroundExecutor) {
        serialExecutor = new SerialExecutorImpl(backgroundExecutor);
        // Built once, so every dispatched coroutine queues on the same serial executor as
        // executeOnTaskThread.
        coroutineDispatcher = ExecutorsKt.from(serialExecutor);
    }

    @Override
    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    @Override
    public CoroutineDispatcher getTaskCoroutineDispatcher() {
        return coroutineDispatcher;
    }

    @Override
    public void executeOnTaskThread(Runnable runnable) {
        // The helper calls getSerialTaskExecutor(), so this reaches serialExecutor through this
        // class's own getter.
        TaskExecutorKt.executeOnSerialExecutor(this, runnable);
    }

    @Override
    public SerialExecutorImpl getSerialTaskExecutor() {
        return serialExecutor;
    }
}
