/*
 * Declares the navigation-support contract: finding out whether a channel uses the new
 * architecture, checking a row's promotion through login, and exposing the results and UI events
 * as LiveData.
 */
package com.a3.sgt.redesign.ui.support.navigation

import androidx.lifecycle.LiveData
import com.a3.sgt.redesign.entity.channel.DataForNavigationChannel
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.ui.support.navigation.BasicNavigationSupportViewModel.DataForNavigationPromo

interface BasicNavigationSupportInterface {
    fun fetchChannels(title: String, url: String, isMainChannel: Boolean)
    fun checkPromotion(itemRow: ItemRowVO)
    fun getUiEvents(): LiveData<EventVO>
    fun getChannelData(): LiveData<DataForNavigationChannel>
    fun getPromotionData(): LiveData<DataForNavigationPromo>
}
