/*
 * Declares a lifecycle-aware helper contract that stores live-channel parameters, starts or
 * retries loading a live stream, and reports each outcome as an EventVO through LiveData.
 */
package com.a3.sgt.redesign.ui.support.live

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.OnClickEvent.OnItemRow.TagType

interface LiveSupportInterface : DefaultLifecycleObserver {
    fun setup(
        liveId: String?,
        hasAccess: Boolean,
        startOver: Boolean,
        itemId: String?,
        tagType: TagType?
    )

    fun getTagType(): TagType?

    fun retryLoad()

    fun getUiEvents(): LiveData<EventVO>

    fun getItemId(): String?

    fun loadLive(hasAccess: Boolean, startOver: Boolean)
}
