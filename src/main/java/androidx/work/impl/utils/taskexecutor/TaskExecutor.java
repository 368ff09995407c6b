package androidx.work.impl.utils.taskexecutor;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * An interface for dispatching runnables to {@link Executor}s.
 */
public interface TaskExecutor {

    /**
     * @return An {@link Executor} that is backed by the main thread.
     */
    Executor getMainThreadExecutor();

    /**
     * @return The {@link SerialExecutor} that runs the tasks of this TaskExecutor.
     */
    SerialExecutor getSerialTaskExecutor();

    /**
     * @return A coroutine dispatcher for the tasks of this TaskExecutor.
     */
    CoroutineDispatcher getTaskCoroutineDispatcher();

    /**
     * Executes the runnable on this TaskExecutor.
     */
    void executeOnTaskThread(Runnable runnable);
}
