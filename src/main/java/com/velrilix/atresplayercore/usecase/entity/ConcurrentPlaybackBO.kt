/*
 * Bundles a concurrent playback action string with the nextPing, window and max integers.
 */
package com.velrilix.atresplayercore.usecase.entity

data class ConcurrentPlaybackBO(val action: String, val nextPing: Int, val window:Int, val max:Int)
