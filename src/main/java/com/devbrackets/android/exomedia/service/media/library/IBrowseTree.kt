package com.devbrackets.android.exomedia.service.media.library

import android.support.v4.media.MediaBrowserCompat

/**
 * Represents media tree for browsing media with IMediaBrowserService
 */
interface IBrowseTree {
    val configProvider: IBrowseTreeConfigProvider

    /**
     * Children are keyed by parentId. setChildren, removeChildren and clear change what this
     * returns.
     */
    fun get(parentId: String): List<MediaBrowserCompat.MediaItem>

    fun hasChildren(parentId: String): Boolean

    fun setChildren(parentId: String, children: List<MediaBrowserCompat.MediaItem>)

    fun removeChildren(parentId: String)

    fun setHasChildren(parentId: String, hasChildren: Boolean)

    fun clear()
}
