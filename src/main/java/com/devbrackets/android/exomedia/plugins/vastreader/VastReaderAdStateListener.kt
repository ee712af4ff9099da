/*
 * Declares the two ad playback states, playing or stopped, in a nested enum.
 */
package com.devbrackets.android.exomedia.plugins.vastreader

interface VastReaderAdStateListener {
    enum class AdState {
        PLAYING, STOPED;
    }
}
