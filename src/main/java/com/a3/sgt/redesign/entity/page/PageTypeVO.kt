/*
 * Enumerates the page kinds that ScreenData pairs with a URL.
 */
package com.a3.sgt.redesign.entity.page

/**
 * Ordinals follow declaration order, so inserting a constant mid-list shifts every later ordinal.
 */
enum class PageTypeVO {
    CHANNEL,
    CATEGORY,
    EPISODE,
    VIDEO,
    FORMAT,
    SEASON,
    PROGRAMMING,
    FACE,
    LIVE_CHANNEL,
    LIVE,
    RECORDING,
    EXTERNAL,
    SEARCH,
    PROMOTION,
    MARKETING,
    TAG,
    TAGGROUP,
    GENRE,
    KEYWORD,
    GENREGROUP,
    KEYWORDGROUP,
    USER,
    USER_SUBSCRIPTION,
    HOME,
    DELETE_USER,
    U7D,
    AUDIODESCRIPTION,
    SIGNADO
}
