package com.lanbenix.billing

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Kotlin implementation of SingleLiveEvent
 * Only one observer will be notified of changes.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    companion object {
        private const val TAG = "SingleLiveEvent"
    }

    /**
     * Set by every new value and cleared by the first delivery. This stops a value being replayed
     * to an observer that subscribes again, for example after rotation.
     */
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Null values are forwarded too, so setNullValue and postNullValue reach the observer.
        super.observe(owner, Observer { data ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(data)
            }
        })
    }

    /**
     * The flag is raised before super so the synchronous dispatch inside setValue finds it set.
     */
    override fun setValue(data: T?) {
        pending.set(true)
        super.setValue(data)
    }

    /** Used for cases where T is Void, to make calls cleaner.  */
    fun setNullValue() {
        value = null
    }

    /**
     * The flag is raised at once, but delivery happens later on the main thread.
     */
    override fun postValue(data: T?) {
        pending.set(true)
        super.postValue(data)
    }

    /** Used for cases where T is Void, to make calls cleaner.  */
    fun postNullValue() {
        postValue(null)
    }
}
