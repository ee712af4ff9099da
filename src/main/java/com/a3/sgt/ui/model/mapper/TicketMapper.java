/*
 * Maps a data-layer ticket plus several content flags to the UI Ticket value. The flags are
 * checked in a fixed order before the data ticket is looked at, so the first flag that holds
 * decides the result and the later inputs are ignored.
 */
package com.a3.sgt.ui.model.mapper;

import com.a3.sgt.data.model.RowItem;
import com.a3.sgt.ui.model.Ticket;

public class TicketMapper {

    /**
     * Map a ticket.
     *
     * @param ticket the ticket
     * @param rowType the row type
     * @param isVertical is vertical
     * @param isPodcast is podcast
     * @param isVideoPodcast is video podcast
     * @param isOpen is open
     * @return ticket mapped
     */
    public Ticket map(
            com.a3.sgt.data.model.Ticket ticket,
            RowItem.RowType rowType,
            boolean isVertical,
            boolean isPodcast,
            boolean isVideoPodcast,
            boolean isOpen
    ) {
        // Precedence runs vertical, video podcast, podcast, recording row, open, then the data
        // ticket. For example, isPodcast and isVideoPodcast both true yield VIDEOPODCAST, and a
        // RECORDING row with isOpen true yields U7D.
        if (isVertical) {
            return Ticket.VERTICAL;

        } else if (isVideoPodcast) {
            return Ticket.VIDEOPODCAST;

        } else if (isPodcast) {
            return Ticket.PODCAST;

        } else if (rowType == RowItem.RowType.RECORDING) {
            return Ticket.U7D;

        } else if (isOpen) {
            return Ticket.OPEN;

        } else if (ticket != null) {
            Ticket mappedTicket;
            // The switch copies the five matching enum constants by name. Any other value maps to
            // NONE, as does a null ticket in the branch below.
            switch (ticket) {
                case ORIGINAL:
                    mappedTicket = Ticket.ORIGINAL;
                    break;
                case PREVIEW:
                    mappedTicket = Ticket.PREVIEW;
                    break;
                case EXCLUSIVE:
                    mappedTicket = Ticket.EXCLUSIVE;
                    break;
                case NOVELTY:
                    mappedTicket = Ticket.NOVELTY;
                    break;
                case SPONSORED:
                    mappedTicket = Ticket.SPONSORED;
                    break;
                default:
                    mappedTicket = Ticket.NONE;
                    break;
            }

            return mappedTicket;

        } else {
            return Ticket.NONE;
        }

    }

}
