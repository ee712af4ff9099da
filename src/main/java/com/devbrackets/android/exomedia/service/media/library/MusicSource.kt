/*
 * Iterable collection of MediaMetadataCompat tracks with a suspending load step.
 */
package com.devbrackets.android.exomedia.service.media.library

import android.support.v4.media.MediaMetadataCompat

interface MusicSource : Iterable<MediaMetadataCompat> {
    suspend fun load()
}
