/*
 * Turns a ticket business object plus content flags into a TicketVO, with the flags taking
 * priority over the ticket's own name. Both methods fall back to finding the enum constant whose
 * name equals the ticket's name.
 */
package com.a3.sgt.redesign.mapper.shared

import com.a3.sgt.redesign.entity.shared.TicketVO
import com.velrilix.atresplayercore.usecase.entity.RowItemTypeBO
import com.velrilix.atresplayercore.usecase.entity.RowTypeBO
import com.velrilix.atresplayercore.usecase.entity.TicketBO

class TicketMapperImpl : TicketMapper {

    /**
     * Flags are checked in a fixed order: vertical, video podcast, podcast, open. Only when none
     * of them is true does the ticket name pick the constant, which gives null if the ticket is
     * absent or its name matches nothing.
     */
    override fun createTicket(
        bo: TicketBO?,
        isVertical: Boolean?,
        isPodcast: Boolean?,
        isVideoPodcast: Boolean?,
        isOpen: Boolean?
    ): TicketVO? {
        return when {
            isVertical == true -> TicketVO.VERTICAL
            isVideoPodcast == true -> TicketVO.VIDEOPODCAST
            isPodcast == true -> TicketVO.PODCAST
            isOpen == true -> TicketVO.OPEN
            else -> bo?.name?.let { boNameString ->
                TicketVO.values().firstOrNull { it.name == boNameString }
            }
        }
    }

    override fun createTicketForRow(
        type: RowItemTypeBO,
        rowType: RowTypeBO,
        bo: TicketBO?,
        isVertical: Boolean?,
        isPodcast: Boolean,
        isVideoPodcast: Boolean,
        isFree: Boolean,
        isOpen: Boolean?,
        isPremium: Boolean
    ): TicketVO? {
        // Podcast tickets apply only to paid or premium items. With isPodcast true, isFree true
        // and isPremium false, the podcast branch is skipped, so a RECORDING item gets U7D
        // instead.
        return when {
            isVertical == true -> TicketVO.VERTICAL
            (isVideoPodcast && (!isFree || isPremium)) -> TicketVO.VIDEOPODCAST
            (isPodcast && (!isFree || isPremium)) -> TicketVO.PODCAST
            type == RowItemTypeBO.RECORDING -> TicketVO.U7D
            isOpen == true -> TicketVO.OPEN
            else -> bo?.name?.let { boNameString ->
                TicketVO.values().firstOrNull { it.name == boNameString }
            }
        }
    }
}
