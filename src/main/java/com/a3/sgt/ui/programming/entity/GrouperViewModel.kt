package com.a3.sgt.ui.programming.entity

import com.a3.sgt.ui.model.LiveViewModel

/**
 * A titled group with its live entries; neither field may be null.
 */
data class GrouperViewModel(
        val groupTitle: String,
        val channelWithLiveViewList: List<LiveViewModel>
)
