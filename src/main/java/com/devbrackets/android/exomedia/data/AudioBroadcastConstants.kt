/*
 * Builds the action and state strings for audio broadcasts by joining a settable package prefix
 * with a fixed suffix, each computed once on first read. Set packageName before any of these
 * values is read. Each lazy property fixes its string at first access, so a later change to the
 * prefix reaches only properties not yet read.
 */
package com.devbrackets.android.exomedia.data

object AudioBroadcastConstants {
    /**
     * Prefix for every string below, defaulting to this object's own package. Example: set to
     * "com.example.app" before first read, playingState yields
     * "com.example.app.AudioBroadcastConstants.NEW_STATE_PLAYING".
     */
    var packageName = "com.devbrackets.android.exomedia.data"

    /**
     * Each value and builder pair follows this pattern. The default lazy mode is synchronized, so
     * concurrent first reads still compute a single string.
     */
    val listeningAudioAction: String by lazy { listeningAudioAction() }
    private fun listeningAudioAction() = "${packageName}.AudioBroadcastConstants.ACTION_BROADCAST_LISTENING_AUDIO"

    val gpiStateAction: String by lazy { gpiStateAction() }
    private fun gpiStateAction() = "${packageName}.AudioBroadcastConstants.ACTION_NEW_GPI_STATE"

    val playingStateAction: String by lazy { playingStateAction() }
    private fun playingStateAction() = "${packageName}.AudioBroadcastConstants.ACTION_NEW_PLAYING_STATE"

    val progressPositionAction: String by lazy { progressPositionAction() }
    private fun progressPositionAction() = "${packageName}.AudioBroadcastConstants.ACTION_NEW_PROGRESS_POSITION"

    /**
     * From here on the suffixes drop the ACTION_ prefix and name states instead.
     */
    val advState: String by lazy { adStateAction() }
    private fun adStateAction() = "${packageName}.AudioBroadcastConstants.NEW_STATE_ADV"

    val changeProgramState: String by lazy { changeProgramStateAction() }
    private fun changeProgramStateAction() = "${packageName}.AudioBroadcastConstants.NEW_STATE_CHANGE_PROGRAM"

    val closedState: String by lazy { closedStateAction() }
    private fun closedStateAction() = "${packageName}.AudioBroadcastConstants.NEW_STATE_CLOSED"

    val errorState: String by lazy { errorStateAction() }
    private fun errorStateAction() = "${packageName}.AudioBroadcastConstants.NEW_STATE_ERROR"

    val liveState: String by lazy { liveStateAction() }
    private fun liveStateAction() = "${packageName}.AudioBroadcastConstants.NEW_STATE_LIVE"

    val pausedState: String by lazy { pausedStateAction() }
    private fun pausedStateAction() = "${packageName}.AudioBroadcastConstants.NEW_STATE_PAUSED"

    val playingState: String by lazy { newStatePlayingAction() }
    private fun newStatePlayingAction() = "${packageName}.AudioBroadcastConstants.NEW_STATE_PLAYING"

    val playingAdState: String by lazy { playingAdStateAction() }
    private fun playingAdStateAction() = "${packageName}.AudioBroadcastConstants.NEW_STATE_PLAYING_AD"

    val stoppedState: String by lazy { stoppedStateAction() }
    private fun stoppedStateAction() = "${packageName}.AudioBroadcastConstants.NEW_STATE_STOPPED"

    val bufferingState: String by lazy { bufferingStateAction() }
    private fun bufferingStateAction() = "${packageName}.AudioBroadcastConstants.NEW_STATE_BUFFERING"

    /**
     * Runtime retention keeps this annotation visible to reflection.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ProgressPosition
}
