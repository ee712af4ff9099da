/*
 * Declares how a row type, together with an optional item type, maps to Row.RowType.
 */
package com.a3.sgt.redesign.mapper.row.temp

import com.a3.sgt.data.model.Row
import com.velrilix.atresplayercore.usecase.entity.RowItemTypeBO
import com.velrilix.atresplayercore.usecase.entity.RowTypeBO

interface TempRowTypeMapper {
    fun mapToRowType(rowType: RowTypeBO, bo: RowItemTypeBO?): Row.RowType
}
