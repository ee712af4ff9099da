// Stand-in for the Cast framework's RemoteMediaClient (Google Cast sender SDK, which needs Google
// Play services' cast module to run): the media player of the cast device. It holds what was
// loaded (media, start position, active tracks), plays, pauses, seeks and stops it, and reports
// each change, as the device's status, to the registered callbacks and progress listeners on the
// main thread. Its position moves only by load and seek.
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.CastStatusCodes;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

/**
 * Each request is answered at once with a result that is already complete, where the Cast SDK's
 * client waits for the receiver's reply before its result completes.
 */
public class RemoteMediaClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Callback> callbacks = new ArrayList<>();
    private final List<ProgressListener> progressListeners = new ArrayList<>();
    private MediaInfo mediaInfo;
    private int playerState = MediaStatus.PLAYER_STATE_IDLE;
    private int idleReason = MediaStatus.IDLE_REASON_NONE;
    private long position;
    private long[] activeTrackIds;

    public void registerCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /**
     * The interval is ignored: listeners hear only of load, play, pause, seek, stop and track
     * changes, not at each interval while playing as in the Cast SDK.
     */
    public boolean addProgressListener(ProgressListener listener, long updateIntervalMs) {
        return progressListeners.add(listener);
    }

    public void removeProgressListener(ProgressListener listener) {
        progressListeners.remove(listener);
    }

    public PendingResult<MediaChannelResult> load(MediaLoadRequestData request) {
        mediaInfo = request.getMediaInfo();
        position = request.getCurrentTime();
        activeTrackIds = request.getActiveTrackIds();
        idleReason = MediaStatus.IDLE_REASON_NONE;
        playerState = Boolean.FALSE.equals(request.getAutoplay()) ? MediaStatus.PLAYER_STATE_PAUSED : MediaStatus.PLAYER_STATE_PLAYING;
        return reportChange(true);
    }

    public PendingResult<MediaChannelResult> play() {
        return setPlayerState(MediaStatus.PLAYER_STATE_PLAYING);
    }

    public PendingResult<MediaChannelResult> pause() {
        return setPlayerState(MediaStatus.PLAYER_STATE_PAUSED);
    }

    public PendingResult<MediaChannelResult> seek(MediaSeekOptions options) {
        if (!hasMediaSession()) {
            return failed();
        }
        position = options.getPosition();
        return reportChange(false);
    }

    /** Ends the media session; the status still names the media, idle as cancelled. */
    public PendingResult<MediaChannelResult> stop() {
        if (!hasMediaSession()) {
            return failed();
        }
        playerState = MediaStatus.PLAYER_STATE_IDLE;
        idleReason = MediaStatus.IDLE_REASON_CANCELED;
        return reportChange(false);
    }

    public PendingResult<MediaChannelResult> setActiveMediaTracks(long[] trackIds) {
        if (!hasMediaSession()) {
            return failed();
        }
        activeTrackIds = trackIds;
        return reportChange(false);
    }

    public boolean hasMediaSession() {
        return mediaInfo != null && playerState != MediaStatus.PLAYER_STATE_IDLE;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    /** Null until something was loaded. */
    public MediaStatus getMediaStatus() {
        if (mediaInfo == null) {
            return null;
        }
        return new MediaStatus.Builder()
                .setMediaInfo(mediaInfo)
                .setPlayerState(playerState)
                .setIdleReason(idleReason)
                .setStreamPosition(position)
                .setActiveTrackIds(activeTrackIds)
                .setIsPlayingAd(false)
                .build();
    }

    public int getPlayerState() {
        return playerState;
    }

    public int getIdleReason() {
        return idleReason;
    }

    public boolean isPlaying() {
        return playerState == MediaStatus.PLAYER_STATE_PLAYING;
    }

    /**
     * Always false, where the Cast SDK's client reports whether the receiver's status says an ad
     * is playing.
     */
    public boolean isPlayingAd() {
        return false;
    }

    private PendingResult<MediaChannelResult> setPlayerState(int state) {
        if (!hasMediaSession()) {
            return failed();
        }
        playerState = state;
        return reportChange(false);
    }

    private PendingResult<MediaChannelResult> reportChange(boolean metadata) {
        long at = position;
        long duration = mediaInfo.getStreamDuration();
        main.post(() -> {
            for (Callback callback : new ArrayList<>(callbacks)) {
                if (metadata) {
                    callback.onMetadataUpdated();
                }
                callback.onStatusUpdated();
            }
            for (ProgressListener listener : new ArrayList<>(progressListeners)) {
                listener.onProgressUpdated(at, duration);
            }
        });
        return PendingResults.immediatePendingResult((MediaChannelResult) () -> Status.RESULT_SUCCESS);
    }

    private static PendingResult<MediaChannelResult> failed() {
        return PendingResults.immediatePendingResult((MediaChannelResult) () -> new Status(CastStatusCodes.INVALID_REQUEST));
    }

    public interface MediaChannelResult extends Result {
    }

    public interface ProgressListener {
        void onProgressUpdated(long progressMs, long durationMs);
    }

    public abstract static class Callback {
        public void onStatusUpdated() {
        }

        public void onMetadataUpdated() {
        }

        public void onMediaError(MediaError mediaError) {
        }
    }
}
