/*
 * Enum of ticket labels, each bound to a string resource for its shown text.
 */
package com.a3.sgt.redesign.entity.shared

import androidx.annotation.StringRes
import com.a3.sgt.R

/**
 * StringRes lets lint reject non-string resource ids passed as resource.
 */
enum class TicketVO (@StringRes val resource: Int) {
    ORIGINAL(R.string.ticket_original),
    PREVIEW(R.string.ticket_preview),
    EXCLUSIVE(R.string.ticket_exclusive),
    NOVELTY(R.string.ticket_novelty),
    OPEN(R.string.ticket_open),
    SPONSORED(R.string.ticket_sponsored),
    U7D(R.string.ticket_u7d),
    PODCAST(R.string.ticket_podcast),
    VIDEOPODCAST(R.string.ticket_videopodcast),
    VERTICAL(R.string.ticket_vertical)
}
