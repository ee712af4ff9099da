/*
 * Fans player events out to two audiences: the Notifier of the owning video view, and the optional
 * app listeners set through the setters. Most events go straight through. Player state changes are
 * turned into prepared, completed, buffering and playing callbacks. The notifiedPrepared and
 * notifiedCompleted flags hold each of prepared and completed to one report until the owner clears
 * them through setNotifiedPrepared and setNotifiedCompleted. Prepared and completed callbacks are
 * posted to the main looper, not called inline, so they arrive after the state-change call has
 * returned.
 */
package com.devbrackets.android.exomedia.core;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.Player;

import com.devbrackets.android.exomedia.core.listener.BitrateListener;
import com.devbrackets.android.exomedia.core.listener.CaptionListener;
import com.devbrackets.android.exomedia.core.listener.MediaPlayerListener;
import com.devbrackets.android.exomedia.core.listener.MetadataListener;
import com.devbrackets.android.exomedia.data.Cue;
import com.devbrackets.android.exomedia.data.Metadata;
import com.devbrackets.android.exomedia.data.PlayerFormat;
import com.devbrackets.android.exomedia.listener.OnBufferUpdateListener;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPlayerStateListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.listener.OnSeekCompletionListener;
import com.devbrackets.android.exomedia.listener.SubtitleListener;
import com.devbrackets.android.exomedia.util.CueParser;

import java.util.List;

/**
 * Receives every event of the player and hands it on to the video view (through its Notifier) and
 * to the listeners the app registered. Prepared and completed are each reported once per media.
 */
public class ListenerMux implements MediaPlayerListener, OnBufferUpdateListener, MetadataListener, CaptionListener, BitrateListener {
    /**
     * How close (in milliseconds) to the end an ended state still counts as completion.
     */
    private static final long COMPLETED_DURATION_LEEWAY = 1000;

    /**
     * Posts the prepared and completion callbacks to the main thread, so those listeners run there
     * whatever thread the player reports from.
     */
    @NonNull
    private final Handler delayedHandler = new Handler(Looper.getMainLooper());
    @NonNull
    private final Notifier muxNotifier;

    @Nullable
    private OnPreparedListener preparedListener;
    @Nullable
    private OnCompletionListener completionListener;
    @Nullable
    private OnBufferUpdateListener bufferUpdateListener;
    @Nullable
    private OnSeekCompletionListener seekCompletionListener;
    @Nullable
    private OnErrorListener errorListener;
    @Nullable
    private MetadataListener metadataListener;
    @Nullable
    private SubtitleListener subtitleListener;
    @Nullable
    private OnPlayerStateListener playerStateListener;
    @Nullable
    private BitrateListener bitrateListener;

    /**
     * Joins a list of caption cues into the single text given to the subtitle listener.
     */
    private final CueParser cueParser = new CueParser();
    /**
     * Set as soon as a prepared report is queued; only setNotifiedPrepared resets it.
     */
    private boolean notifiedPrepared = false;
    /**
     * Set only when a completion is actually queued, so an ended state that the Notifier rejects
     * can still be reported on a later ended state.
     */
    private boolean notifiedCompleted = false;
    /**
     * Last playing value passed on, so the state listener hears only real changes; it starts
     * false, so a first false is not reported.
     */
    private boolean playing = false;

    public ListenerMux(@NonNull Notifier notifier) {
        muxNotifier = notifier;
    }

    @Override
    public void onBufferingUpdate(int percent) {
        if (bufferUpdateListener != null) {
            bufferUpdateListener.onBufferingUpdate(percent);
        }
    }

    @Override
    public void onSeekComplete() {
        muxNotifier.onSeekComplete();
        if (seekCompletionListener != null) {
            seekCompletionListener.onSeekComplete();
        }
    }

    @Override
    public void onError(Exception e) {
        // The view is told that playback ended before it gets the error; the app's error listener
        // runs last.
        muxNotifier.onMediaPlaybackEnded();
        muxNotifier.onExoPlayerError(e);
        if (errorListener != null) {
            errorListener.onError(e);
        }
    }

    /**
     * The players report true once buffering is over (ready, or ready after a seek) and false
     * while playback is held.
     */
    @Override
    public void onBufferingChanged(boolean bufferingDone) {
        muxNotifier.mustShowProgressLoadingByFreezing(!bufferingDone);
    }

    /**
     * The players call this when they lose the audio focus.
     */
    @Override
    public void onCompletion() {
        muxNotifier.onAudioFocusLost();
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // STATE_ENDED reaches the Notifier every time, but reaches the completion listener only
        // until a completion has been queued.
        if (playbackState == Player.STATE_ENDED) {
            muxNotifier.onMediaPlaybackEnded();
            if (!notifiedCompleted) {
                notifyCompletionListener();
            }
        } else if (playbackState == Player.STATE_READY && !notifiedPrepared) {
            notifyPreparedListener();
        } else if (playbackState == Player.STATE_BUFFERING) {
            muxNotifier.mustShowProgressLoadingByFreezing(true);
        }

        // Playing is derived from play-when-ready and READY together. For example, a paused player
        // in READY gives false, and BUFFERING with play-when-ready also gives false, so the state
        // listener hears stalls as pauses.
        onIsPlayingChanged(playWhenReady && playbackState == Player.STATE_READY);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // Repeated values are dropped here, since both the players and onPlayerStateChanged can
        // call this with the same state.
        if (isPlaying != playing) {
            playing = isPlaying;
            if (playerStateListener != null) {
                playerStateListener.onPlayerStateChanged(isPlaying);
            }
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        muxNotifier.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
    }

    @Override
    public void onMetadata(Metadata metadata) {
        if (metadataListener != null) {
            metadataListener.onMetadata(metadata);
        }
    }

    @Override
    public void onCues(List<Cue> cues) {
        if (subtitleListener != null) {
            subtitleListener.onSubtitle(cueParser.joinCueText(cues));
        }
    }

    @Override
    public void onBitrate(int elapsedMs, long bytesTransferred, long bitrateEstimate) {
        if (bitrateListener != null) {
            bitrateListener.onBitrate(elapsedMs, bytesTransferred, bitrateEstimate);
        }
    }

    @Override
    public void onFormat(PlayerFormat selectedFormat, boolean isPlaying) {
        if (bitrateListener != null) {
            bitrateListener.onFormat(selectedFormat, isPlaying);
        }
    }

    public void setOnPreparedListener(@Nullable OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(@Nullable OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnBufferUpdateListener(@Nullable OnBufferUpdateListener listener) {
        bufferUpdateListener = listener;
    }

    public void setOnSeekCompletionListener(@Nullable OnSeekCompletionListener listener) {
        seekCompletionListener = listener;
    }

    public void setOnErrorListener(@Nullable OnErrorListener listener) {
        errorListener = listener;
    }

    public void setMetadataListener(@Nullable MetadataListener listener) {
        metadataListener = listener;
    }

    public void setSubtitleListener(@Nullable SubtitleListener listener) {
        subtitleListener = listener;
    }

    public void setOnPlayerStateListener(@Nullable OnPlayerStateListener listener) {
        playerStateListener = listener;
    }

    public void setBitrateListener(@Nullable BitrateListener listener) {
        bitrateListener = listener;
    }

    /**
     * Cleared when new media is set, so that its prepare is reported; while not prepared the
     * preview image is shown.
     */
    public void setNotifiedPrepared(boolean wasNotified) {
        notifiedPrepared = wasNotified;
        muxNotifier.onPreviewImageStateChanged(!wasNotified);
    }

    /**
     * Reports whether a prepared report was queued, not whether the listener has run yet, since
     * delivery is posted.
     */
    public boolean isPrepared() {
        return notifiedPrepared;
    }

    /**
     * Passing false lets the next ended state report completion again; passing true suppresses it.
     */
    public void setNotifiedCompleted(boolean wasNotified) {
        notifiedCompleted = wasNotified;
    }

    private void notifyPreparedListener() {
        // The flag is set before posting, so a second READY arriving before the post runs does not
        // queue a second report.
        notifiedPrepared = true;
        delayedHandler.post(this::performPreparedHandlerNotification);
    }

    private void performPreparedHandlerNotification() {
        muxNotifier.onPrepared();
        if (preparedListener != null) {
            preparedListener.onPrepared();
        }
    }

    private void notifyCompletionListener() {
        // The Notifier decides whether the position is within the leeway of the end. On false
        // nothing is flagged, so a later STATE_ENDED tries again.
        if (!muxNotifier.shouldNotifyCompletion(COMPLETED_DURATION_LEEWAY)) {
            return;
        }

        notifiedCompleted = true;
        // The listener is read when the post runs, so a listener set or cleared in between decides
        // who is told.
        delayedHandler.post(() -> {
            if (completionListener != null) {
                completionListener.onCompletion();
            }
        });
    }

    /**
     * What the video view does with the player's events.
     */
    public static abstract class Notifier {
        public void onSeekComplete() {
        }

        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        }

        public void onPrepared() {
        }

        public void onPreviewImageStateChanged(boolean toVisible) {
        }

        public void mustShowProgressLoadingByFreezing(boolean show) {
        }

        public void onAudioFocusLost() {
        }

        /**
         * Called with the leeway of 1000 ms from notifyCompletionListener; returning false
         * suppresses the completion report for that ended state.
         */
        public abstract boolean shouldNotifyCompletion(long endLeeway);

        public abstract void onExoPlayerError(Exception e);

        /**
         * Called on every STATE_ENDED and before every error.
         */
        public abstract void onMediaPlaybackEnded();
    }
}
