/*
 * Preview model contract: the last built player data, a LiveData stream of UI events, and the call
 * that starts loading.
 */
package com.a3.sgt.redesign.ui.detail.videopreview

import androidx.lifecycle.LiveData
import com.a3.sgt.redesign.entity.detail.cw.VideoPreviewForPlayer
import com.a3.sgt.redesign.entity.detail.cw.VideoPreviewVO
import com.a3.sgt.redesign.entity.event.EventVO

interface VideoPreviewInterface {
    val player: VideoPreviewForPlayer?
    val events: LiveData<EventVO>
    fun loadPreview(vo: VideoPreviewVO?)
}
