/*
 * Builds a ChannelVO from a ChannelBO by copying its link part and its property part, field by
 * field, into the matching VO types. map hands each half to a public helper, and either helper can
 * also be called alone. No value is changed, defaulted or checked, so nulls and values pass
 * straight through from the BO.
 */
package com.a3.sgt.redesign.mapper.channel

import com.a3.sgt.redesign.entity.channel.ChannelLinkVO
import com.a3.sgt.redesign.entity.channel.ChannelVO
import com.a3.sgt.redesign.entity.page.ChannelPropertyVO
import com.velrilix.atresplayercore.usecase.entity.ChannelBO
import com.velrilix.atresplayercore.usecase.entity.ChannelLinkBO
import com.velrilix.atresplayercore.usecase.entity.ChannelPropertyBO

class ChannelMapperImpl : ChannelMapper {
    override fun map(channelBO: ChannelBO) : ChannelVO {
        return ChannelVO(
            channelLinkVO = mapChannelLink(channelBO.channelLinkBO),
            channelPropertyVO = mapChannelProperty(channelBO.channelPropertyBO)
        )
    }

    /**
     * Copies the four link fields one to one, so a new field on ChannelLinkBO is not carried over
     * unless it is added here.
     */
    fun mapChannelLink(channelLinkBO: ChannelLinkBO) : ChannelLinkVO {
        return ChannelLinkVO(
            link = channelLinkBO.link,
            title = channelLinkBO.title,
            id = channelLinkBO.id,
            channelNameAdobe = channelLinkBO.channelNameAdobe
        )
    }

    /**
     * Copies all thirteen property fields by name, including the main and kidz flags and both icon
     * fields, with no defaults applied.
     */
    fun mapChannelProperty(channelPropertyBO: ChannelPropertyBO) : ChannelPropertyVO {
        return ChannelPropertyVO(
            id = channelPropertyBO.id,
            title = channelPropertyBO.title,
            color = channelPropertyBO.color,
            imageURL = channelPropertyBO.imageURL,
            whiteImageURL = channelPropertyBO.whiteImageURL,
            miniImageURL = channelPropertyBO.miniImageURL,
            dogImageURL = channelPropertyBO.dogImageURL,
            eventId = channelPropertyBO.eventId,
            adobeEventName = channelPropertyBO.adobeEventName,
            main = channelPropertyBO.main,
            kidz = channelPropertyBO.kidz,
            iconShadow = channelPropertyBO.iconShadow,
            iconClear = channelPropertyBO.iconClear,
        )
    }
}
