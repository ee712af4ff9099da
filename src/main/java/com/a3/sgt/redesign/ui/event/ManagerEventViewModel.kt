/*
 * Routes each dispatched event to one of two LiveData streams. Click events go to clickEvents,
 * except OnPlayDownloadItemRow, which goes to otherEvents. ResetEvent is dropped, and everything
 * else goes to otherEvents.
 */
package com.a3.sgt.redesign.ui.event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.OnClickEvent
import javax.inject.Inject

class ManagerEventViewModel
@Inject constructor() : ViewModel(), ManagerEventInterface {
    override val clickEvents = MutableLiveData<EventVO>()
    override val otherEvents = MutableLiveData<EventVO>()

    override fun dispatchEvent(event: EventVO) {
        // Assigning value is the LiveData setValue call, so dispatchEvent must be called on the
        // main thread.
        when (event) {
            is OnClickEvent -> when (event) {
                is OnClickEvent.OnPlayDownloadItemRow -> {
                    // This click is routed to otherEvents, so observers of clickEvents never see
                    // it.
                    otherEvents.value = event
                }
                else -> clickEvents.value = event
            }
            is EventVO.ResetEvent -> {
                // Reset events are not forwarded.
            }
            else -> otherEvents.value = event
        }
    }
}
