/*
 * The contract for a central event hub that splits incoming events into click and non-click
 * LiveData streams.
 */
package com.a3.sgt.redesign.ui.event

import androidx.lifecycle.LiveData
import com.a3.sgt.redesign.entity.event.EventVO

interface ManagerEventInterface {
    val clickEvents: LiveData<EventVO>
    val otherEvents: LiveData<EventVO>
    fun dispatchEvent(event: EventVO)
}
