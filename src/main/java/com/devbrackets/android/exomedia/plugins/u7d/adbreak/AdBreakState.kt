/*
 * Phases that an AdBreakStateController reports for the current playback position.
 */
package com.devbrackets.android.exomedia.plugins.u7d.adbreak

enum class AdBreakState {
    NO_AD_RUNNING,
    START_AD,
    RUNNING_AD,
    FINISHED_AD,
}
