/*
 * Defines the lifecycle-aware presenter contract for the channels screen. It exposes channel menu
 * options, navigation data and loading items as LiveData, and it takes calls to open a section,
 * select a channel link and track the channel and category URLs.
 */
package com.a3.sgt.redesign.ui.channels

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import com.a3.sgt.redesign.entity.channel.ChannelLinkVO
import com.a3.sgt.redesign.entity.channel.DataForNavigationChannel
import com.a3.sgt.redesign.ui.modal.generic.MenuOption

interface SectionsPresenter : DefaultLifecycleObserver {

    //LiveData Getters
    val channelsLiveData: LiveData<List<MenuOption>>

    val sectionsLiveData: LiveData<DataForNavigationChannel>

    val loadingLiveData: LiveData<List<Any>>

    fun openSection(sectionId: String)

    fun selectChannel(channelLink: ChannelLinkVO, stopAutoPlay: Boolean)

    fun trackChannelLink(
        channelsUrl: String?,
        categoriesUrl: String?,
        u7dCategoryUrl: String?,
        categoryUrl: String?,
        newCategoryUrl: String?
    )

}
