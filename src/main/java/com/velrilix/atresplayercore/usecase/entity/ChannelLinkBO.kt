/*
 * Holds a channel's link, title, id and channelNameAdobe, all as non-null strings.
 */
package com.velrilix.atresplayercore.usecase.entity

data class ChannelLinkBO(
    val link: String,
    val title: String,
    val id: String,
    val channelNameAdobe: String
)
