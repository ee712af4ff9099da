package com.devbrackets.android.exomedia.plugins.vastreader

/**
 * Told when the player starts playing a VAST ad, with the ad's description when there is one,
 * and of the ad's place in its pod ("2/3").
 */
interface PlayerVastAdState {
    fun onPlayingAdStatus(abstractVAST: String?)

    fun setAdPosition(position: String?) {}
}
