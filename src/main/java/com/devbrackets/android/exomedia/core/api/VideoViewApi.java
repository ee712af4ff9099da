/*
 * Defines the contract between the video view and the view that renders media. It covers the
 * source and its options (uri, DRM provider and license, download id, offline cache, live,
 * SCTE-35, maximum quality) and playback control. It also covers track selection, scaling and
 * rotation, and access to the underlying media3 Player, session manager and VAST ad state. Player
 * events flow back through the ListenerMux given to setListenerMux.
 */
package com.devbrackets.android.exomedia.core.api;

import android.net.Uri;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.Player;

import com.devbrackets.android.exomedia.core.ListenerMux;
import com.devbrackets.android.exomedia.core.track.RendererType;
import com.devbrackets.android.exomedia.core.track.TrackGeneric;
import com.devbrackets.android.exomedia.core.video.scale.ScaleType;
import com.devbrackets.android.exomedia.plugins.vastreader.PlayerVastAdState;
import com.devbrackets.android.exomedia.plugins.zenmetor.SessionManager;

import java.util.List;
import java.util.Map;

/**
 * The view that renders the media for EMVideoView: it owns a player and passes the calls of the
 * video view on to it.
 */
public interface VideoViewApi {

    void setVideoUri(@Nullable Uri uri);

    void setDrmProvider(String drmProvider);

    void setDrmLicense(@Nullable byte[] license);

    void setDownloadId(String downloadId);

    void setOffLineCacheDir(String cacheDir);

    void setPlayFromOffline(boolean playFromOffline);

    void setLiveContent(boolean live);

    void setAllowReadScte35(boolean allow);

    void setMaxQuality(int maxQuality);

    /**
     * The annotation gives the accepted range, 0 to 1; the boolean result tells the caller whether
     * the implementation applied it.
     */
    boolean setVolume(@FloatRange(from = 0.0, to = 1.0) float volume);

    /**
     * The position is in milliseconds from the start and is never negative, per the annotation.
     */
    void seekTo(@IntRange(from = 0) long milliseconds, boolean force);

    boolean isPlaying();

    void start();

    void pause();

    /**
     * Stops playback; with clearSurface the last frame is removed as well.
     */
    void stopPlayback(boolean clearSurface);

    boolean restart();

    void suspend();

    void preload();

    void prepare();

    void release();

    void requestAudioFocus();

    long getDuration();

    long getCurrentPosition();

    int getBufferedPercent();

    /**
     * Like setVolume, returns whether the change was applied, so callers can tell an unsupported
     * speed apart.
     */
    boolean setPlaybackSpeed(float speed);

    boolean trackSelectionAvailable();

    @Nullable
    Map<RendererType, List<TrackGeneric>> getAvailableTracks();

    void setTrack(RendererType type, int index);

    void setTrack(RendererType type, String id);

    /**
     * Limits the video quality to the given bitrate.
     */
    default void setTrack(int bitrate) {
    }

    void setTrack(int rendererIndex, int groupIndex, int trackIndex);

    void setScaleType(@NonNull ScaleType scaleType);

    void setMeasureBasedOnAspectRatioEnabled(boolean measureBasedOnAspectRatioEnabled);

    /**
     * The rotation is in whole degrees, from 0 to 359.
     */
    void setVideoRotation(@IntRange(from = 0, to = 359) int rotation, boolean fromUser);

    void setOnTouchListener(View.OnTouchListener listener);

    void setListenerMux(ListenerMux listenerMux);

    Player getExoPlayer();

    void initCorePlayer(Uri uri);

    @Nullable
    SessionManager getSessionManager();

    @Nullable
    PlayerVastAdState getPlayerVadAdState();

    void setPlayerVastAdPlaying(PlayerVastAdState playerVastAdState);
}
