/*
 * Enumerates each kind of item a row can hold, from episodes and formats to ads, downloads and
 * notifications.
 */
package com.a3.sgt.redesign.entity.row

/**
 * Ordinals follow declaration order, so inserting a constant mid-list changes every later ordinal.
 */
enum class RowItemTypeVO {
    EPISODE,
    FORMAT,
    WATCHING,
    CONTINUEWATCHING,
    CONTINUEWATCHING_U7D,
    VIDEO,
    FACE,
    LIVE_CHANNEL,
    LIVE,
    HIGHLIGHT,
    CHARACTER,
    RECORDING,
    RECORDED,
    ADV,
    SEASON,
    CATEGORY,
    PROGRAMMING,
    SECTION,
    DOWNLOAD,
    CHANNEL,
    OFFER,
    KEYWORD,
    GENRE,
    EDITORIALAGGREGATOR,
    PROMOTION,
    SEE_MORE,
    AUDIODESCRIPTION,
    SIGNADO,
    NOTIFICATION
}
