package com.a3.sgt.redesign.mapper.row

import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.velrilix.atresplayercore.usecase.entity.ItemRowBO
import com.velrilix.atresplayercore.usecase.entity.RowTypeBO

interface ItemRowMapper {
    /**
     * Null items and items the row type does not allow are left out.
     */
    fun map(
        items: List<ItemRowBO>?,
        rowType: RowTypeBO,
        categoryIds: List<String>?,
        flags: MutableList<Boolean>?,
        ticketFlag: Boolean,
        hasUseHideTextItemRow: Boolean,
        hidePretitle: Boolean,
        isTicketEnabled: Boolean
    ): List<ItemRowVO>
}
