/*
 * Contract for converting one row, or a list of rows, to view rows. Defaults are position 0, no
 * category ids, no flags and ticket flag false.
 */
package com.a3.sgt.redesign.mapper.row

import com.a3.sgt.redesign.entity.row.RowVO
import com.velrilix.atresplayercore.usecase.entity.RowBO

interface RowMapper {
    fun map(
        row: RowBO?,
        rowPosition: Int = 0,
        categoryIds: List<String>? = null,
        flags: MutableList<Boolean>? = null,
        ticketFlag: Boolean? = false
    ): RowVO?

    fun mapAll(
        rows: List<RowBO>?,
        rowPosition: Int = 0,
        categoryIds: List<String>? = null,
        flags: MutableList<Boolean>? = null,
        ticketFlag: Boolean? = false
    ): List<RowVO>
}
