package com.devbrackets.android.exomedia.service.media.library

/**
 * The node ids of a browse tree: its root, the tab roots shown at the top level, and the tabs the
 * service fills (live, on demand, stations, favourites, recent).
 */
interface IBrowseTreeConfigProvider {
    fun getRootId(): String

    fun getTabRoots(): List<String>

    fun getLiveId(): String

    fun getAlacartaId(): String

    fun getStationsId(): String

    fun getFavouritesId(): String

    fun getRecentId(): String
}
