/*
 * Contract for turning a row type into a view type, or null when none fits.
 */
package com.a3.sgt.redesign.mapper.row

import com.a3.sgt.redesign.entity.row.RowTypeVO
import com.velrilix.atresplayercore.usecase.entity.RowTypeBO

interface RowTypeMapper {
    fun mapType(bo: RowTypeBO?): RowTypeVO?
}
