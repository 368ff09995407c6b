// Stand-in for Firebase Storage: a transfer task with progress listeners.
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class StorageTask<TResult> extends Task<TResult> {
    private final List<OnProgressListener<? super TResult>> progressListeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile TResult lastProgress;

    /** A listener added after the transfer has started hears its latest progress at once. */
    public synchronized StorageTask<TResult> addOnProgressListener(OnProgressListener<? super TResult> listener) {
        progressListeners.add(listener);
        TResult snapshot = lastProgress;
        if (snapshot != null) {
            mainHandler.post(() -> listener.onProgress(snapshot));
        }
        return this;
    }

    protected synchronized void reportProgress(TResult snapshot) {
        lastProgress = snapshot;
        for (OnProgressListener<? super TResult> listener : progressListeners) {
            mainHandler.post(() -> listener.onProgress(snapshot));
        }
    }
}
