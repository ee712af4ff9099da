/*
 * Contract for a channel screen's state holder: calls to prepare rows, check premium, load
 * configuration and select a channel, plus getters for the resulting rows, events, flags, launch
 * metric, ad data and login state.
 */
package com.a3.sgt.redesign.ui.channelV2.fragment

import androidx.lifecycle.LiveData
import com.a3.sgt.data.model.AdvGoogle
import com.a3.sgt.redesign.entity.detail.LaunchMetric
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.row.RowVO

interface ChannelBaseV2Interface {

    fun prepareRows(rowList: List<RowVO?>): List<RowVO?>

    fun checkPremium()

    fun loadConfiguration()

    fun getRows(): LiveData<List<RowVO>>

    fun selectChannel(channelId: String?, mustLaunch: Boolean)

    fun getEvents(): LiveData<EventVO>

    fun getLaunchMetric(): LaunchMetric?

    fun getAdvGoogle(): AdvGoogle?

    fun isLogged(): Boolean

    fun getNotifications(): LiveData<Boolean>

    fun getPremium(): LiveData<Boolean>

}
