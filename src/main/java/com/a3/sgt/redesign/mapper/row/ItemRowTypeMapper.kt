/*
 * Contract for choosing an item's view type from its own type and its row's type; null means no
 * view type.
 */
package com.a3.sgt.redesign.mapper.row

import com.a3.sgt.redesign.entity.row.RowItemTypeVO
import com.velrilix.atresplayercore.usecase.entity.RowItemTypeBO
import com.velrilix.atresplayercore.usecase.entity.RowTypeBO

interface ItemRowTypeMapper {
    fun mapType(type: RowItemTypeBO?, rowType: RowTypeBO): RowItemTypeVO?
}
