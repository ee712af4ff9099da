package com.a3.sgt.ui.programming.entity

import android.util.Pair
import com.a3.sgt.ui.model.ChannelViewModel
import com.a3.sgt.ui.model.LiveViewModel

/**
 * Uses android.util.Pair, not kotlin.Pair; the whole pair may be null.
 */
data class GrouperLiveViewModel(
        val groupTitle: String?,
        val channelWithLiveView: Pair<ChannelViewModel, List<LiveViewModel>>?,
        val type: GrouperItemType
)
