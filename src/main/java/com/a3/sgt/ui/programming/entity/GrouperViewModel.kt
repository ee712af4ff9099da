package com.a3.sgt.ui.programming.entity

import android.util.Pair
import com.a3.sgt.ui.model.ChannelViewModel
import com.a3.sgt.ui.model.LiveViewModel

/**
 * A titled group with its channels and their live entries; neither field may be null.
 */
data class GrouperViewModel(
        val groupTitle: String,
        val channelWithLiveViewList: List<Pair<ChannelViewModel, List<LiveViewModel>>>
)
