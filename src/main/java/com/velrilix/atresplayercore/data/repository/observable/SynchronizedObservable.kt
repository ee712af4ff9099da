/*
 * Shares one in-flight Observable among concurrent callers instead of building duplicates.
 */
package com.velrilix.atresplayercore.data.repository.observable

import io.reactivex.Observable

class SynchronizedObservable<T> {
    private var inFlight: Observable<T>? = null

    /**
     * replay(1).refCount() shares one upstream and replays the last value to late subscribers, and
     * doFinally clears the cache on termination or last unsubscribe.
     */
    fun getOrCreate(observableFactory: () -> Observable<T>): Observable<T> = synchronized(this) {
        inFlight ?: observableFactory()
            .doFinally { synchronized(this) { inFlight = null } }
            .replay(1)
            .refCount()
            .also { inFlight = it }
    }
}
