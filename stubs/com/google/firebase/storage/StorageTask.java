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

    public StorageTask<TResult> addOnProgressListener(OnProgressListener<? super TResult> listener) {
        progressListeners.add(listener);
        return this;
    }

    protected void reportProgress(TResult snapshot) {
        for (OnProgressListener<? super TResult> listener : progressListeners) {
            mainHandler.post(() -> listener.onProgress(snapshot));
        }
    }
}
