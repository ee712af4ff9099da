package com.a3.sgt.redesign.ui.support.navigation

import androidx.lifecycle.LiveData
import com.a3.sgt.redesign.entity.row.ItemRowVO

/**
 * Each getter returns LiveData<*>, so observers must cast values to their types.
 */
interface BasicNavigationSupportInterface {
    fun fetchChannels(title: String, url: String, isMainChannel: Boolean)
    fun checkPromotion(itemRow: ItemRowVO)
    fun getUiEvents(): LiveData<*>
    fun getChannelData(): LiveData<*>
    fun getPromotionData(): LiveData<*>
}
