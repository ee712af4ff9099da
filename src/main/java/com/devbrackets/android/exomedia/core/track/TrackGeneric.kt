/*
 * Holds one track's player-specific data, its optional id and label, and its integer track type.
 */
package com.devbrackets.android.exomedia.core.track

data class TrackGeneric(val data: Any?, val id: String?, val label: String?, val trackType: Int) {

    companion object
}
