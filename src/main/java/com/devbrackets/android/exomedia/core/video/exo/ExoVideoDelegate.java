/*
 * Wraps one IMediaPlayer chosen at construction and forwards most calls to it, while keeping the
 * state the player itself does not: whether playback was requested, the offline download settings
 * and the current ListenerMux. setListenerMux wires the mux into the player's listener slots,
 * setVideoUri resets the mux's prepared and completed flags and chooses between a downloaded
 * source and a plain uri, and the surface callbacks attach or release the video surface and resume
 * playback that start asked for. Position and duration read as 0 until the mux reports the media
 * prepared.
 */
package com.devbrackets.android.exomedia.core.video.exo;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import com.devbrackets.android.exomedia.core.ListenerMux;
import com.devbrackets.android.exomedia.core.internal.IMediaPlayer;
import com.devbrackets.android.exomedia.core.internal.bitmovin.BitmovinMediaPlayer;
import com.devbrackets.android.exomedia.core.internal.exoplayer.ExoMediaPlayer;
import com.devbrackets.android.exomedia.core.listener.MediaPlayerListener;
import com.devbrackets.android.exomedia.core.listener.MetadataListener;
import com.devbrackets.android.exomedia.core.track.RendererType;
import com.devbrackets.android.exomedia.core.track.TrackGeneric;
import com.devbrackets.android.exomedia.core.video.MediaVideoDelegate;
import com.devbrackets.android.exomedia.core.video.ResizingSurfaceView;
import com.devbrackets.android.exomedia.data.Metadata;
import com.devbrackets.android.exomedia.listener.OnBufferUpdateListener;
import com.devbrackets.android.exomedia.offline.DownloadBuilder;
import com.devbrackets.android.exomedia.plugins.zenmetor.SessionManager;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The player behind a video or audio view. It holds the media player that
 * IMediaPlayer.PlayerConfig selects (media3 or Bitmovin) and passes its events to the view's
 * ListenerMux.
 */
@OptIn(markerClass = UnstableApi.class)
public class ExoVideoDelegate implements MediaVideoDelegate {
    @NonNull
    protected final Context context;
    @NonNull
    protected final IMediaPlayer mediaPlayer;
    @Nullable
    protected final ResizingSurfaceView surfaceView;
    @Nullable
    protected ListenerMux listenerMux;
    /**
     * Set by start and cleared by pause, stopPlayback and suspend; onSurfaceReady reads it to
     * resume playback once a new surface arrives.
     */
    protected boolean playRequested = false;

    /**
     * Metadata and buffer events go through this object, so they reach whatever mux is set at the
     * time and are dropped while none is.
     */
    private final InternalListeners internalListeners = new InternalListeners();
    @Nullable
    private String offLineCacheDir;
    private boolean playFromOffline;
    @Nullable
    private String downloadId;
    private boolean live;

    public ExoVideoDelegate(@NonNull Context context, @Nullable ResizingSurfaceView surfaceView) {
        // The application context is kept when there is one, and the media player and
        // DownloadBuilder get this same context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.surfaceView = surfaceView;
        // The player type is read once here; changing PlayerConfig later does not swap this
        // delegate's player.
        if (IMediaPlayer.PlayerConfig.INSTANCE.getPlayerType() == IMediaPlayer.PlayerType.BITMOVIN) {
            mediaPlayer = new BitmovinMediaPlayer(this.context);
        } else {
            mediaPlayer = new ExoMediaPlayer(this.context);
        }
        mediaPlayer.setMetadataListener(internalListeners);
        mediaPlayer.setBufferUpdateListener(internalListeners);
        // Without a surface view nothing resizes on video size changes.
        if (surfaceView != null) {
            mediaPlayer.addMediaPlayerListener(new SurfaceSizeListener(surfaceView));
        }
    }

    /**
     * Exposes the wrapped player so callers can reach calls the delegate does not forward.
     */
    public IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    @Override
    public void setListenerMux(@NonNull ListenerMux listenerMux) {
        // The old mux is removed first so media player events do not reach both; the caption and
        // bitrate slots are simply set to the new mux.
        if (this.listenerMux != null) {
            mediaPlayer.removeMediaPlayerListener(this.listenerMux);
        }

        this.listenerMux = listenerMux;
        mediaPlayer.addMediaPlayerListener(listenerMux);
        mediaPlayer.setCaptionListener(listenerMux);
        mediaPlayer.setBitrateListener(listenerMux);
    }

    /**
     * Sets up the player for the media before its uri is given: the DRM settings read when it is
     * built must be in place already.
     */
    @Override
    public void initCorePlayer(@NonNull Uri uri) {
        mediaPlayer.setDataUri(uri);
        // The surface is attached only when the holder already has a valid one; otherwise it is
        // attached when onSurfaceReady is called.
        if (surfaceView != null && surfaceView.getHolder().getSurface() != null && surfaceView.getHolder().getSurface().isValid()) {
            mediaPlayer.setSurface(surfaceView.getHolder().getSurface());
        }
    }

    @Override
    public void setVideoUri(@Nullable Uri uri) {
        setVideoUri(uri, null);
    }

    /**
     * A downloaded item is played from the download cache; anything else is loaded from its uri.
     */
    @Override
    public void setVideoUri(@Nullable Uri uri, @Nullable MediaSource mediaSource) {
        if (listenerMux != null) {
            // Makes sure the listeners get the onPrepared callback of the new media
            listenerMux.setNotifiedPrepared(false);
            listenerMux.setNotifiedCompleted(false);
        }
        // Playback is moved back to the start before any new media is set.
        mediaPlayer.seekTo(0, false);

        if (uri != null) {
            mediaPlayer.setDataUri(uri);
        }
        // A downloaded source is built only when no source was passed, a uri exists, offline play
        // is on and a cache directory is set; downloadId may still be null here, and the player's
        // DRM configuration goes with it.
        if (mediaSource == null && uri != null && playFromOffline && !TextUtils.isEmpty(offLineCacheDir)) {
            mediaSource = new DownloadBuilder(context, new File(offLineCacheDir), null)
                    .createMediaSource(uri, downloadId, mediaPlayer.getDrmConfiguration());
        }

        // The reuse flag on an ExoMediaPlayer is true for a passed or downloaded source and false
        // for a plain uri; with neither a source nor a uri, only the reset and seek above take
        // effect.
        if (mediaSource != null) {
            if (mediaPlayer instanceof ExoMediaPlayer) {
                ((ExoMediaPlayer) mediaPlayer).setReuseMediaSource(true);
            }
            mediaPlayer.setMediaSource(mediaSource);
        } else if (uri != null) {
            if (mediaPlayer instanceof ExoMediaPlayer) {
                ((ExoMediaPlayer) mediaPlayer).setReuseMediaSource(false);
            }
            // The uri-only path hands the same uri to setSubtitleUri after setDataUri above.
            mediaPlayer.setSubtitleUri(uri);
        }
    }

    @Override
    public void setLicenseUrl(@NonNull String licenseUrl) {
        mediaPlayer.setLicenseUrl(licenseUrl);
    }

    @Override
    public void setDrmLicense(@Nullable byte[] drmLicense) {
        mediaPlayer.setOfflineLicense(drmLicense);
    }

    @Override
    public void setDownloadId(@NonNull String downloadId) {
        this.downloadId = downloadId;
    }

    @Override
    public void setOffLineCacheDir(@NonNull String cacheDir) {
        offLineCacheDir = cacheDir;
    }

    @Override
    public void setPlayFromOffline(boolean playFromOffline) {
        this.playFromOffline = playFromOffline;
    }

    @Override
    public void setLiveContent(boolean liveContent) {
        live = liveContent;
        // The flag is kept here as well as passed on, so isLive answers without asking the player.
        mediaPlayer.setLiveContent(liveContent);
    }

    @Override
    public boolean isLive() {
        return live;
    }

    @Override
    public void setAllowReadScte35(boolean allowReadScte35) {
        mediaPlayer.setAllowReadScte35(allowReadScte35);
    }

    @Override
    public void setMaxQuality(int maxQuality) {
        mediaPlayer.setMaxQuality(maxQuality);
    }

    @Override
    public boolean restart() {
        // When the player cannot restart, the mux flags are left as they are.
        if (!mediaPlayer.restart()) {
            return false;
        }

        if (listenerMux != null) {
            listenerMux.setNotifiedCompleted(false);
            listenerMux.setNotifiedPrepared(false);
        }
        return true;
    }

    @Override
    public boolean setVolume(float volume) {
        mediaPlayer.setVolume(volume);
        // Reports success whatever the player does with the value.
        return true;
    }

    @Override
    public void seekTo(long milliSeconds, boolean keyframe) {
        mediaPlayer.seekTo(milliSeconds, keyframe);
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public void start() {
        // Clearing the completed flag lets the mux report completion again for this run.
        mediaPlayer.setPlayWhenReady(true);
        if (listenerMux != null) {
            listenerMux.setNotifiedCompleted(false);
        }
        playRequested = true;
    }

    @Override
    public void pause() {
        mediaPlayer.setPlayWhenReady(false);
        playRequested = false;
    }

    @Override
    public void stopPlayback(boolean releaseOffline) {
        mediaPlayer.stop();
        playRequested = false;
        // Only when asked is the offline license set to null; otherwise it stays on the player for
        // the next setVideoUri.
        if (releaseOffline) {
            mediaPlayer.setOfflineLicense(null);
        }
    }

    @Override
    public void suspend() {
        // Releases the player rather than stopping it, and drops the play request so a new surface
        // does not resume playback.
        mediaPlayer.release();
        playRequested = false;
    }

    @Override
    public void prepare() {
        mediaPlayer.prepare();
    }

    /**
     * Lets the next prepare load the media again.
     */
    @Override
    public void preload() {
        mediaPlayer.startPlayback();
    }

    @Override
    public void release() {
        mediaPlayer.release();
    }

    @Override
    public void requestAudioFocus() {
        mediaPlayer.requestAudioFocus();
    }

    @Override
    public int getBufferedPercent() {
        return mediaPlayer.getBufferedPercentage();
    }

    @Override
    public long getDuration() {
        // With no mux, or before it reports prepared, the duration is 0 rather than whatever the
        // player holds.
        if (listenerMux == null || !listenerMux.isPrepared()) {
            return 0;
        }
        return mediaPlayer.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        // Same rule as getDuration: 0 until the mux reports prepared.
        if (listenerMux == null || !listenerMux.isPrepared()) {
            return 0;
        }
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public boolean setPlaybackSpeed(float speed) {
        return mediaPlayer.setPlaybackSpeed(speed);
    }

    @Override
    public void setAudioAttributes(@NonNull AudioAttributes audioAttributes, boolean handleAudioFocus) {
        mediaPlayer.setAudioAttributes(audioAttributes, handleAudioFocus);
    }

    @NonNull
    @Override
    public Player getExoPlayer() {
        return mediaPlayer.getPlayer();
    }

    @NonNull
    @Override
    public DefaultBandwidthMeter getDefaultBandwidthMeter() {
        return mediaPlayer.getBandwidthMeter();
    }

    @NonNull
    @Override
    public DefaultTrackSelector getDefaultTrackSelector() {
        return mediaPlayer.getTrackSelector();
    }

    @Override
    public boolean trackSelectionAvailable() {
        // Always true, for either player type.
        return true;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Map<RendererType, List<TrackGeneric>> getAvailableTracks() {
        // The track map is cast through Map<?, ?> to the typed map without a check; a null result
        // becomes an empty map.
        Map<RendererType, List<TrackGeneric>> tracks = (Map<RendererType, List<TrackGeneric>>) (Map<?, ?>) mediaPlayer.getTrackMetadata();
        return tracks != null ? tracks : Collections.emptyMap();
    }

    @Override
    public void setTrack(@NonNull RendererType rendererType, int rendererIdx) {
        mediaPlayer.selectTrackIndex(rendererType, rendererIdx);
    }

    @Override
    public void setTrack(@NonNull RendererType rendererType, @NonNull String id) {
        mediaPlayer.selectTrack(rendererType, id);
    }

    /**
     * Limits the video to the given bitrate.
     */
    @Override
    public void setTrack(int bitrate) {
        mediaPlayer.setMaxVideoBitrate(bitrate);
    }

    @Override
    public void setTrack(int rendererIdx, int groupIdx, int trackIdx) {
        mediaPlayer.selectTrackByIndexes(rendererIdx, groupIdx, trackIdx);
    }

    @Nullable
    @Override
    public SessionManager getSessionManager() {
        return mediaPlayer.getSessionManager();
    }

    @Override
    public void onSurfaceReady(@NonNull Surface surface) {
        mediaPlayer.setSurface(surface);
        // A play request made while there was no surface is applied now that one exists.
        if (playRequested) {
            mediaPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void onSurfaceDestroyed() {
        // Only the surface is released; the player and playRequested stay, so a later
        // onSurfaceReady can resume.
        mediaPlayer.releaseSurface();
    }

    /**
     * An inner class, so it reads the delegate's current listenerMux on every event.
     */
    protected class InternalListeners implements MetadataListener, OnBufferUpdateListener {
        @Override
        public void onMetadata(Metadata metadata) {
            if (listenerMux != null) {
                listenerMux.onMetadata(metadata);
            }
        }

        @Override
        public void onBufferingUpdate(int percent) {
            if (listenerMux != null) {
                listenerMux.onBufferingUpdate(percent);
            }
        }
    }

    /**
     * Resizes the surface to each new video size.
     */
    protected static class SurfaceSizeListener implements MediaPlayerListener {
        private final ResizingSurfaceView surfaceView;

        SurfaceSizeListener(ResizingSurfaceView surfaceView) {
            this.surfaceView = surfaceView;
        }

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            // Only size changes matter here; the pixel ratio goes with them, the unapplied
            // rotation is not passed on, and the other callbacks do nothing.
            surfaceView.updateVideoSize(width, height, pixelWidthHeightRatio);
        }

        @Override
        public void onError(Exception e) {
        }

        @Override
        public void onBufferingChanged(boolean buffering) {
        }

        @Override
        public void onCompletion() {
        }

        @Override
        public void onPlayerStateChanged(boolean startPlayingWhenReady, int playbackState) {
        }

        @Override
        public void onSeekComplete() {
        }
    }
}
