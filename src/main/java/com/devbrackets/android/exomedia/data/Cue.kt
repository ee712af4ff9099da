/*
 * Pairs a player-specific cue object with its optional text.
 */
package com.devbrackets.android.exomedia.data

data class Cue(val cue: Any?, val text: String?)
