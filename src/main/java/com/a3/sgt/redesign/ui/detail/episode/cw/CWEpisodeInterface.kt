/*
 * Contract for holding one CW episode and starting its load; results are reported as EventVO
 * values through uiEvents, and an implementation can observe a lifecycle.
 */
package com.a3.sgt.redesign.ui.detail.episode.cw

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import com.a3.sgt.redesign.entity.detail.cw.CWEpisodeVO
import com.a3.sgt.redesign.entity.event.EventVO

interface CWEpisodeInterface : DefaultLifecycleObserver {
    fun getEpisode(): CWEpisodeVO?
    fun setEpisode(cwEpisodeVO: CWEpisodeVO)
    val uiEvents: LiveData<EventVO>
    fun loadEpisode()
}
