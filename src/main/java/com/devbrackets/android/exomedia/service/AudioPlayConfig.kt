/*
 * Parcelable seek position with optional delay and speed, read by
 * AudioService.startPlayFromIntent.
 */
package com.devbrackets.android.exomedia.service

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AudioPlayConfig(
    val positionToSeek: Long,
    val audioDelay: Long?,
    val audioSpeed: Float?
) : Parcelable
