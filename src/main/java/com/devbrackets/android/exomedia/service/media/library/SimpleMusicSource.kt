/*
 * Wraps a fixed list; load does no work and passes straight through to initialized, notifying
 * listeners.
 */
package com.devbrackets.android.exomedia.service.media.library

import android.support.v4.media.MediaMetadataCompat

class SimpleMusicSource(private val mediaItems: List<MediaMetadataCompat>) : AbstractMusicSource() {
    override suspend fun load() {
        state = STATE_INITIALIZING
        state = STATE_INITIALIZED
    }

    override fun iterator() = mediaItems.iterator()
}
