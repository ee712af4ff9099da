/*
 * Contract for the fragment's view model: an event stream, the current item detail and media
 * extension, and episode selection by URL, observing lifecycle too.
 */
package com.a3.sgt.redesign.ui.support.episode

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.player.MediaItemExtension

interface EpisodeSupportInterface: DefaultLifecycleObserver {

    val eventLiveData: LiveData<EventVO>

    val currentItemDetail: ItemDetailViewModel?

    val currentMediaExtension: MediaItemExtension?

    fun selectEpisode(url: String)
}
