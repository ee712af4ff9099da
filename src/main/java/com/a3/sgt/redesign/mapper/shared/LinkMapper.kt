/*
 * Declares conversion of an optional LinkBO into a LinkVO, or null.
 */
package com.a3.sgt.redesign.mapper.shared

import com.a3.sgt.redesign.entity.shared.LinkVO
import com.velrilix.atresplayercore.usecase.entity.LinkBO

interface LinkMapper {
    fun mapLink(bo: LinkBO?): LinkVO?
}
