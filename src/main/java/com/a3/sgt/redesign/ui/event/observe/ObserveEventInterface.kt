/*
 * The contract for a lifecycle-aware source of non-persistent events, exposed as LiveData.
 */
package com.a3.sgt.redesign.ui.event.observe

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import com.a3.sgt.redesign.entity.event.EventVO

interface ObserveEventInterface : DefaultLifecycleObserver {
    val eventsLiveData: LiveData<EventVO>
}
