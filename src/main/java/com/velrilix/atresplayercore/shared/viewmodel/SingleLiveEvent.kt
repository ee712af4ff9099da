package com.velrilix.atresplayercore.shared.viewmodel

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 *
 * This avoids a common problem with events: on configuration change (like rotation) an update can be
 * emitted if the observer is active. This LiveData only calls the observable if there's an explicit call to
 * setValue().
 *
 * Note that only one observer is going to be notified of changes.
 */
class SingleLiveEvent<T>(
    initialValue: T? = null,
) : MutableLiveData<T>(initialValue) {
    /**
     * Set by every setValue and consumed by the first wrapped observer that sees it, so each value
     * reaches at most one observer.
     */
    private val pending = AtomicBoolean(false)

    /**
     * Clears the SingleLiveEvent.
     */
    @MainThread
    fun clear() {
        // This goes through setValue, so observers receive null as a new event.
        value = null
    }

    @MainThread
    override fun observe(
        owner: LifecycleOwner,
        observer: Observer<in T?>,
    ) {
        // Forward only values that have not been delivered yet
        super.observe(
            owner,
            Observer<T> { t ->
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            },
        )
    }

    @MainThread
    override fun setValue(value: T?) {
        // This must be set before super.setValue, which notifies active observers synchronously,
        // and they check the flag.
        pending.set(true)
        super.setValue(value)
    }
}
