/*
 * Declares conversion of an optional ImageBO into a non-null ImageVO.
 */
package com.a3.sgt.redesign.mapper.shared

import com.a3.sgt.redesign.entity.shared.ImageVO
import com.velrilix.atresplayercore.usecase.entity.ImageBO

interface ImageMapper {
    fun mapImage(bo: ImageBO?): ImageVO
}
