/*
 * Declares a continue-watching component that observes a lifecycle owner and exposes read-only
 * LiveData for a boolean UI state, progress events and error values.
 */
package com.a3.sgt.redesign.ui.detail.format.cw

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import com.a3.sgt.redesign.entity.detail.cw.ContinueWatchingVO
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.detail.cw.InitCWVO
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.player.MediaItemExtension

interface ContinueWatchingInterface : DefaultLifecycleObserver {
    val uiState: LiveData<Boolean>
    val progressState: LiveData<EventVO>
    val errorEvent: LiveData<ContinueWatchingVO>
    val itemDetailViewModel: ItemDetailViewModel?
    val mediaItemExtension: MediaItemExtension?
    fun bindData(vo: InitCWVO, isTv: Boolean?)
    fun refresh()
    fun openContent(urlId: String)
    fun release()
}
