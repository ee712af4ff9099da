package com.a3.sgt.ui.chromecast.model

/**
 * A cast audio or subtitle track as the track chooser lists it; isSelected is changed in place by
 * the chooser.
 */
data class CustomMediaTrack(
    val trackId: Long,
    val language: String,
    var isSelected: Boolean,
    val type: MediaTrackType
)
