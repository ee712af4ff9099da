package com.a3.sgt.redesign.entity.channel

import com.a3.sgt.redesign.entity.page.ChannelPropertyVO

/**
 * Represents the VO (entity) to map the channel link and its properties
 */
data class ChannelVO(
    val channelLinkVO: ChannelLinkVO,
    val channelPropertyVO: ChannelPropertyVO
)
