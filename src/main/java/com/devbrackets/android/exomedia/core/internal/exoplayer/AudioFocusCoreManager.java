/*
 * Tracks the last focus state the system reported and reacts to each change on the player: a
 * transient loss pauses and marks the pause so a later gain resumes, a duckable loss scales the
 * volume down from a saved level, and any other loss pauses for good. requestFocus asks for full
 * focus and abandonFocus gives it up; both read and reset the shared flags that onAudioFocusChange
 * sets.
 */
package com.devbrackets.android.exomedia.core.internal.exoplayer;

import android.content.Context;
import android.media.AudioManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.Player;

/**
 * Holds the audio focus for a player: a loss pauses it, a short loss pauses it until the focus
 * comes back, and while another app only needs the focus briefly the volume is lowered.
 */
public class AudioFocusCoreManager implements AudioManager.OnAudioFocusChangeListener {
    /**
     * Ducking multiplies the saved volume by this, e.g. 0.8 becomes 0.16.
     */
    private static final float DUCK_VOLUME = 0.2f;

    @Nullable
    private final AudioManager audioManager;
    @NonNull
    private final Player player;
    private int currentFocus = AudioManager.AUDIOFOCUS_NONE;
    private boolean pausedForLoss = false;
    /**
     * Saved only on the first duck of a run, so repeated duck events scale from the original
     * volume instead of compounding.
     */
    private float volumeBeforeDuck = 1f;
    private boolean ducked = false;

    public AudioFocusCoreManager(@NonNull Context context, @NonNull Player player) {
        this.audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        this.player = player;
    }

    /**
     * @return true when the player holds the focus
     */
    public boolean requestFocus() {
        // Already holding full focus: returns without asking the system again.
        if (currentFocus == AudioManager.AUDIOFOCUS_GAIN) {
            return true;
        }
        if (audioManager == null) {
            return false;
        }

        int status = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (status == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            currentFocus = AudioManager.AUDIOFOCUS_GAIN;
            restoreDuckedVolume();
            return true;
        }
        return false;
    }

    private void restoreDuckedVolume() {
        if (ducked) {
            ducked = false;
            player.setVolume(volumeBeforeDuck);
        }
    }

    /**
     * @return true when the focus was given up (or was not held)
     */
    public boolean abandonFocus() {
        if (audioManager == null) {
            return false;
        }
        // Clearing the flag keeps a later gain from restarting playback; a ducked volume stays
        // until a gain or a granted request restores it.
        pausedForLoss = false;
        currentFocus = AudioManager.AUDIOFOCUS_NONE;
        return audioManager.abandonAudioFocus(this) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // A repeated report of the current state changes nothing.
        if (currentFocus == focusChange) {
            return;
        }
        currentFocus = focusChange;

        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                restoreDuckedVolume();
                if (pausedForLoss) {
                    pausedForLoss = false;
                    player.play();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Only a player that was set to play is marked, so a gain never starts one the
                // user had paused.
                if (player.getPlayWhenReady()) {
                    pausedForLoss = true;
                    player.pause();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (!ducked) {
                    ducked = true;
                    volumeBeforeDuck = player.getVolume();
                }
                player.setVolume(volumeBeforeDuck * DUCK_VOLUME);
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
            default:
                pausedForLoss = false;
                player.pause();
                break;
        }
    }
}
