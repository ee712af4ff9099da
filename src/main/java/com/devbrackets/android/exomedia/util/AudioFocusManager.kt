package com.devbrackets.android.exomedia.util

import android.content.Context
import android.media.AudioManager

import com.devbrackets.android.exomedia.service.AudioServiceBinder
import com.devbrackets.android.exomedia.ui.widget.EMVideoView

/**
 * Holds the audio focus for the audio service's playback: a loss pauses the binder's audio
 * (keeping the request), a later gain plays again what the loss paused.
 */
class AudioFocusManager(
    context: Context,
    private val binder: AudioServiceBinder,
    private val videoView: EMVideoView
) : AudioManager.OnAudioFocusChangeListener {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
    private var currentFocus = AudioManager.AUDIOFOCUS_NONE
    private var pausedForLoss = false

    fun requestAudioFocus(): Boolean {
        if (currentFocus == AudioManager.AUDIOFOCUS_GAIN) return true
        val granted = audioManager?.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) ==
            AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        if (granted) currentFocus = AudioManager.AUDIOFOCUS_GAIN
        return granted
    }

    fun abandonAudioFocus(): Boolean {
        pausedForLoss = false
        currentFocus = AudioManager.AUDIOFOCUS_NONE
        return audioManager?.abandonAudioFocus(this) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    override fun onAudioFocusChange(focusChange: Int) {
        if (currentFocus == focusChange) return
        currentFocus = focusChange
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT -> if (pausedForLoss) {
                pausedForLoss = false
                binder.playAudio(true)
            }
            AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> if (videoView.isPlaying) {
                pausedForLoss = true
                binder.pauseAudio(true)
            }
        }
    }
}
