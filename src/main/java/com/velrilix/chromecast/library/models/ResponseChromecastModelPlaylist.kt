/*
 * Bundles an action name with an optional playlist and id, the current time, video status, and
 * playing and ads flags.
 */
package com.velrilix.chromecast.library.models

data class ResponseChromecastModelPlaylist(
        val action: String,
        val list: CurrentPlayList? = null,
        val currentTime: Float,
        val id: String? = null,
        val video: CastVideoStatus,
        val playing: Boolean,
        val adsTime: Boolean)
