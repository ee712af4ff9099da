/*
 * Groups a channel's link data and its property data into one object.
 */
package com.velrilix.atresplayercore.usecase.entity

data class ChannelBO (
    val channelLinkBO: ChannelLinkBO,
    val channelPropertyBO: ChannelPropertyBO,
)
