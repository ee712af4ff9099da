/*
 * One list row: either a group title or a channel.
 */
package com.a3.sgt.ui.programming.entity

import com.a3.sgt.ui.model.ChannelViewModel

data class GrouperChannelViewModel(
        val groupTitle: String?,
        val channel: ChannelViewModel?,
        val type: GrouperItemType
)
