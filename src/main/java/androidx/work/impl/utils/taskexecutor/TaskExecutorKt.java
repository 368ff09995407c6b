package androidx.work.impl.utils.taskexecutor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Shared implementations of {@link TaskExecutor} operations.
 */
public final class TaskExecutorKt {

    /**
     * This is the same executor that WorkManagerTaskExecutor.executeOnTaskThread feeds.
     */
    public static void executeOnSerialExecutor(TaskExecutor taskExecutor, Runnable runnable) {
        taskExecutor.getSerialTaskExecutor().execute(runnable);
    }

    /**
     * Each call wraps the executor in a new dispatcher, whereas WorkManagerTaskExecutor builds its
     * own once.
     */
    public static CoroutineDispatcher createCoroutineDispatcher(TaskExecutor taskExecutor) {
        return ExecutorsKt.from(taskExecutor.getSerialTaskExecutor());
    }
}
