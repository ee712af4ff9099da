package com.devbrackets.android.exomedia.util;

import android.content.Context;
import android.media.AudioManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.devbrackets.android.exomedia.service.AudioServiceBinder;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;

/**
 * Audio focus of the background audio service: a loss pauses the playback through the binder, a
 * short loss pauses it until the focus comes back, and a short loss that allows ducking lowers the
 * volume of the video view meanwhile.
 */
public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {
    private static final float DUCK_VOLUME = 0.2f;

    @Nullable
    private final AudioManager audioManager;
    @NonNull
    private final AudioServiceBinder binder;
    @NonNull
    private final EMVideoView videoView;
    private int currentFocus = AudioManager.AUDIOFOCUS_NONE;
    private boolean pausedForLoss = false;
    private boolean ducked = false;

    public AudioFocusManager(@NonNull Context context, @NonNull AudioServiceBinder binder, @NonNull EMVideoView videoView) {
        this.audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        this.binder = binder;
        this.videoView = videoView;
    }

    /**
     * @return true when the service holds the focus
     */
    public boolean requestAudioFocus() {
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
            videoView.setVolume(1f);
        }
    }

    /**
     * @return true when the focus was given up
     */
    public boolean abandonAudioFocus() {
        if (audioManager == null) {
            return false;
        }
        pausedForLoss = false;
        currentFocus = AudioManager.AUDIOFOCUS_NONE;
        return audioManager.abandonAudioFocus(this) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        currentFocus = focusChange;
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                restoreDuckedVolume();
                if (pausedForLoss) {
                    pausedForLoss = false;
                    // The focus is held again, so no new request is made.
                    binder.playAudio(true);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (videoView.isPlaying()) {
                    pausedForLoss = true;
                    // The focus is kept, so that it comes back to this service.
                    binder.pauseAudio(true);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                ducked = true;
                videoView.setVolume(DUCK_VOLUME);
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                pausedForLoss = false;
                binder.pauseAudio(false);
                break;
            default:
                break;
        }
    }
}
