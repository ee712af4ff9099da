package com.a3.sgt.redesign.entity.channel

/**
 * Represents the VO (entity) to map a channel link with its parameters
 */
data class ChannelLinkVO(
    val link: String,
    val title: String,
    val id: String,
    val channelNameAdobe: String
)
