package com.a3.sgt.redesign.ui.event.send

import com.a3.sgt.redesign.entity.event.EventVO

/**
 * This Interface registers the behaviour of the EventPresenter.
 */
interface EventPresenter  {
    /**
     * Sends the event to Core
     */
    fun sendEvent(eventVO: EventVO)
}
