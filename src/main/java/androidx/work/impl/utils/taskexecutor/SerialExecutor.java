package androidx.work.impl.utils.taskexecutor;

import java.util.concurrent.Executor;

/**
 * The {@link Executor} that a {@link TaskExecutor} hands out as its serial task executor.
 */
public interface SerialExecutor extends Executor {

    /**
     * Each implementation decides the answer; this interface does not enforce it.
     */
    boolean isSerial();

}
