/*
 * Fixed set of named kinds a row item can take, from episodes and formats to ads, channels and
 * promotions.
 */
package com.velrilix.atresplayercore.usecase.entity

/**
 * Constants carry no data; ordinals follow declaration order, so reordering changes them.
 */
enum class RowItemTypeBO{
    EPISODE,
    FORMAT,
    WATCHING,
    CONTINUEWATCHING,
    VIDEO,
    FACE,
    VERTICAL_FORMAT,
    LIVE,
    HIGHLIGHT,
    LIVE_CHANNEL,
    CHARACTER,
    RECORDING,
    RECORDED,
    ADS,
    SEASON,
    FACES,
    CATEGORY,
    PROGRAMMING,
    SECTION,
    KEYWORD,
    GENRE,
    GENREGROUP,
    U7D,
    CHANNEL,
    OFFER,
    EDITORIALAGGREGATOR,
    PROMOTION
}
