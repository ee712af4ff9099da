/*
 * Converts legacy MediaMetadataCompat into Media3 types. toMediaItem reads the media URI for the
 * item's id and playback URI, and hands the descriptive fields to toMediaMetadata.
 */
package com.devbrackets.android.exomedia.service.media.extensions

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat

import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes

/**
 * Extension method for [MediaMetadataCompat] to build
 * a [MediaItem] from a metadata object.
 */
fun MediaMetadataCompat.toMediaItem(): MediaItem {
    // The media URI key is read twice, so the id is the URI's string form and two entries with the
    // same URI share an id.
    return MediaItem.Builder()
        .setMediaId(getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI).toUri().toString())
        .setUri(getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI).toUri())
        .setMimeType(null)
        .setMediaMetadata(this.toMediaMetadata())
        .build()
}

fun MediaMetadataCompat.toMediaMetadata(): MediaMetadata {
    // The metadata's artist is stored as the album artist.
    return MediaMetadata.Builder()
        .setTitle(getString(MediaMetadataCompat.METADATA_KEY_TITLE))
        .setDisplayTitle(getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE))
        .setAlbumArtist(getString(MediaMetadataCompat.METADATA_KEY_ARTIST))
        .setAlbumTitle(getString(MediaMetadataCompat.METADATA_KEY_ALBUM))
        .setArtworkUri(getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI).toUri())
        .setExtras(Bundle().apply {
            // getLong gives 0 when the key is missing, so an absent or zero duration is left out
            // of the extras; 180000 is copied.
            if (this@toMediaMetadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) >= 1L) {
                putLong(MediaMetadataCompat.METADATA_KEY_DURATION,
                    this@toMediaMetadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
                )
            }
        })
        .build()
}
