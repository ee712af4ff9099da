/*
 * Factory building an IBrowseTree from a context and a MusicSource.
 */
package com.devbrackets.android.exomedia.service.media.library

import android.content.Context

interface BrowseTreeProvider {
    fun createBrowseTree(context: Context, musicSource: MusicSource): IBrowseTree
}
