package com.a3.sgt.redesign.ui.channels

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import com.a3.sgt.redesign.entity.channel.ChannelLinkVO

/**
 * Because it extends DefaultLifecycleObserver, it can be added to a lifecycle and receive that
 * lifecycle's callbacks.
 */
interface SectionsPresenter : DefaultLifecycleObserver {

    //LiveData Getters
    fun getChannelsLiveData(): LiveData<*>

    fun getSectionsLiveData(): LiveData<*>

    fun getLoadingLiveData(): LiveData<*>

    fun openSection(sectionId: String)

    fun selectChannel(channelLink: ChannelLinkVO, stopAutoPlay: Boolean)

    fun trackChannelLink(
        adobeChannelName: String,
        channelId: String,
        channelName: String,
        categoryId: String,
        categoryName: String
    )

}
