package com.a3.sgt.redesign.mapper.shared

import com.a3.sgt.redesign.entity.shared.TicketVO
import com.velrilix.atresplayercore.usecase.entity.RowItemTypeBO
import com.velrilix.atresplayercore.usecase.entity.RowTypeBO
import com.velrilix.atresplayercore.usecase.entity.TicketBO

interface TicketMapper {
    /**
     * Unlike createTicket, this takes row context and requires non-null multiple-track, ad and
     * near-end flags.
     */
    fun createTicketForRow(rowItemType: RowItemTypeBO?, rowType: RowTypeBO?, ticket: TicketBO?, hasClearKey: Boolean?, hasMultipleTracks: Boolean,
        hasFwInfo: Boolean,
        hasAdsInfo: Boolean,
        isStartOver: Boolean?,
        isNearTheEnd: Boolean ) : TicketVO
    /**
     * Always returns a TicketVO, even when every argument is null.
     */
    fun createTicket(ticket: TicketBO?, isStartOver: Boolean?, hasFwInfo: Boolean?, isNearTheEnd: Boolean?, isLive: Boolean?) : TicketVO
}
