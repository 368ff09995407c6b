// Stand-in for Google Play services Tasks: a result that arrives later; listeners run on the main thread.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private final List<Runnable> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean complete;
    private TResult result;
    private Exception exception;

    /** Ends the task with a result (exception null) or a failure, then runs the listeners. */
    protected void finish(TResult result, Exception exception) {
        List<Runnable> toRun;
        synchronized (this) {
            // A repeat finish returns here unnoticed; the library's TaskCompletionSource.setResult
            // throws on a second completion instead.
            if (complete) return;
            this.result = result;
            this.exception = exception;
            complete = true;
            notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) mainHandler.post(listener);
    }

    private Task<TResult> whenComplete(Runnable listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        mainHandler.post(listener);
        return this;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    /**
     * No cancelled state here; in the library isSuccessful is also false for a cancelled task.
     */
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized TResult getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (exception != null) throw new RuntimeExecutionException(exception);
        return result;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return whenComplete(() -> {
            if (isSuccessful()) listener.onSuccess(result);
        });
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return whenComplete(() -> {
            if (!isSuccessful()) listener.onFailure(exception);
        });
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return whenComplete(() -> listener.onComplete(this));
    }

    synchronized void waitFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!complete) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) return;
            wait(left);
        }
    }
}
