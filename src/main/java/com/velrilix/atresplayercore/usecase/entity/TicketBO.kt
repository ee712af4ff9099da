/*
 * Lists the seven TicketBO constants, NONE among them.
 */
package com.velrilix.atresplayercore.usecase.entity

enum class TicketBO {
    ORIGINAL,
    PREVIEW,
    EXCLUSIVE,
    NOVELTY,
    SPONSORED,
    PODCAST,
    NONE
}
