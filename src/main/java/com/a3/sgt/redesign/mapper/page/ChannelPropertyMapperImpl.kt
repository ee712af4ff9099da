/*
 * Copies every channel field from a ChannelPropertyBO into a new ChannelPropertyVO, field for
 * field and without changing any value.
 */
package com.a3.sgt.redesign.mapper.page

import com.a3.sgt.redesign.entity.page.ChannelPropertyVO
import com.velrilix.atresplayercore.usecase.entity.ChannelPropertyBO

class ChannelPropertyMapperImpl : ChannelPropertyMapper {
    /**
     * A null BO short-circuits through ?.let and returns null, so callers must handle a null VO. A
     * field added to either class has to be wired in here by hand.
     */
    override fun map(bo: ChannelPropertyBO?) = bo?.let { nonNullBO ->
        ChannelPropertyVO(
            id = nonNullBO.id,
            title = nonNullBO.title,
            color = nonNullBO.color,
            imageURL = nonNullBO.imageURL,
            whiteImageURL = nonNullBO.whiteImageURL,
            miniImageURL = nonNullBO.miniImageURL,
            dogImageURL = nonNullBO.dogImageURL,
            eventId = nonNullBO.eventId,
            adobeEventName = nonNullBO.adobeEventName,
            main = nonNullBO.main,
            kidz = nonNullBO.kidz,
            iconClear = nonNullBO.iconClear,
            iconShadow = nonNullBO.iconShadow
        )
    }
}
