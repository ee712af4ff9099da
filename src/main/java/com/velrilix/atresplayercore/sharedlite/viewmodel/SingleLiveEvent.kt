package com.velrilix.atresplayercore.sharedlite.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Delivers each setValue at most once. An observer added later, for example after a configuration
 * change, does not receive the stored value again.
 */
class SingleLiveEvent<T>() : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun setValue(value: T?) {
        // Set before super.setValue so that the dispatch it triggers finds the flag raised.
        pending.set(true)
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Each observer is wrapped. The wrapper drops any value that arrives after the flag has
        // been cleared.
        super.observe(owner, Observer { dispatchIfPending(observer, it) })
    }

    /**
     * Notifies observers with null value.
     * Should be used whenever we need to empty the event
     */
    fun clearValue() {
        value = null
    }

    /**
     * Forwards the value only once for each call to setValue
     */
    private fun dispatchIfPending(observer: Observer<in T>, value: T) {
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(value)
        }
    }
}
