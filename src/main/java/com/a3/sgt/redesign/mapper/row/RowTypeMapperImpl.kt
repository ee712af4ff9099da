/*
 * Converts a RowTypeBO into the RowTypeVO constant with the same name, or null when the input is
 * null or no constant matches.
 */
package com.a3.sgt.redesign.mapper.row

import com.a3.sgt.redesign.entity.row.RowTypeVO
import com.velrilix.atresplayercore.usecase.entity.RowTypeBO

class RowTypeMapperImpl : RowTypeMapper {
    override fun mapType(bo: RowTypeBO?): RowTypeVO? =
        bo?.let { runCatching { RowTypeVO.valueOf(it.name) }.getOrNull() }
}
