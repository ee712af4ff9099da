/*
 * Contract for turning one ChannelBO into a ChannelVO in a single call.
 */
package com.a3.sgt.redesign.mapper.channel

import com.a3.sgt.redesign.entity.channel.ChannelVO
import com.velrilix.atresplayercore.usecase.entity.ChannelBO

interface ChannelMapper {
    fun map(channelBO: ChannelBO) : ChannelVO
}
