/*
 * Contract for a tree of MediaMetadataCompat children keyed by parent id. Children and the
 * has-children flag are set separately per parent, and clear empties the tree.
 */
package com.devbrackets.android.exomedia.service.media.library

import android.support.v4.media.MediaMetadataCompat

/**
 * Represents media tree for browsing media with IMediaBrowserService
 */
interface IBrowseTree {
    val configProvider: IBrowseTreeConfigProvider

    operator fun get(parentId: String): List<MediaMetadataCompat>

    fun hasChildren(parentId: String): Boolean

    fun setChildren(parentId: String, children: List<MediaMetadataCompat>)

    fun removeChildren(parentId: String)

    fun setHasChildren(parentId: String, hasChildren: Boolean)

    fun clear()
}
