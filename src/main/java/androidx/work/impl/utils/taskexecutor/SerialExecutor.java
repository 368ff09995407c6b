package androidx.work.impl.utils.taskexecutor;

import java.util.concurrent.Executor;

/**
 * The {@link Executor} that a {@link TaskExecutor} hands out as its serial task executor.
 */
public interface SerialExecutor extends Executor {

    /**
     * @return whether tasks are still queued and waiting to run.
     */
    boolean hasPendingTasks();

}
