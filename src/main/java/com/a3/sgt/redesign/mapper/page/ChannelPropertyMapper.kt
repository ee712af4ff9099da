/*
 * Declares a nullable conversion from ChannelPropertyBO to ChannelPropertyVO.
 */
package com.a3.sgt.redesign.mapper.page

import com.a3.sgt.redesign.entity.page.ChannelPropertyVO
import com.velrilix.atresplayercore.usecase.entity.ChannelPropertyBO

interface ChannelPropertyMapper {
    fun map(bo: ChannelPropertyBO?): ChannelPropertyVO?
}
