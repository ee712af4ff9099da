/*
 * Shows video on a SurfaceView and implements VideoViewApi by forwarding nearly every call to an
 * ExoVideoDelegate that setup builds from each constructor. The delegate is given this view so it
 * can resize the surface to each new video size and attach the holder's surface when
 * initCorePlayer runs. The SurfaceHolder callback ties the surface's life to playback: creating
 * the surface hands it to the delegate, and destroying it pauses the player. The VAST ad state is
 * the one value kept here rather than in the delegate.
 */
package com.devbrackets.android.exomedia.core.video.exo;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.source.MediaSource;

import com.devbrackets.android.exomedia.core.ListenerMux;
import com.devbrackets.android.exomedia.core.api.VideoViewApi;
import com.devbrackets.android.exomedia.core.track.RendererType;
import com.devbrackets.android.exomedia.core.track.TrackGeneric;
import com.devbrackets.android.exomedia.core.video.MediaVideoDelegate;
import com.devbrackets.android.exomedia.core.video.ResizingSurfaceView;
import com.devbrackets.android.exomedia.plugins.vastreader.PlayerVastAdState;
import com.devbrackets.android.exomedia.plugins.zenmetor.SessionManager;

import java.util.List;
import java.util.Map;

/**
 * The VideoViewApi for video: a surface that the player draws into and that follows the size of
 * the layout. Playback, tracks and buffering go to the delegate.
 */
public class ExoSurfaceVideoView extends ResizingSurfaceView implements VideoViewApi {
    /**
     * Built in setup, which every constructor calls, so it is non-null once the view exists; every
     * playback, DRM, offline and track call goes through it.
     */
    protected MediaVideoDelegate delegate;
    /**
     * Held only here and never passed to the delegate; null until setPlayerVastAdPlaying is
     * called, and that setter also accepts null.
     */
    @Nullable
    protected PlayerVastAdState playerVastAdState;

    public ExoSurfaceVideoView(Context context) {
        super(context);
        setup();
    }

    public ExoSurfaceVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public ExoSurfaceVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    /**
     * The delegate must exist before the callback is registered, because surfaceCreated passes the
     * surface straight to it. An overriding subclass runs before its own field initialisers, since
     * this is called from the superclass constructor.
     */
    protected void setup() {
        delegate = new ExoVideoDelegate(getContext(), this);
        getHolder().addCallback(new HolderCallback());
    }

    @Override
    public void setListenerMux(ListenerMux listenerMux) {
        delegate.setListenerMux(listenerMux);
    }

    @Override
    public void setVideoUri(@Nullable Uri uri) {
        delegate.setVideoUri(uri);
    }

    /**
     * When mediaSource is non-null it is played instead of a source built from the uri; the
     * delegate decides how the two combine.
     */
    public void setVideoUri(@Nullable Uri uri, @Nullable MediaSource mediaSource) {
        delegate.setVideoUri(uri, mediaSource);
    }

    @Override
    public void setDrmProvider(String drmProvider) {
        // A null provider becomes an empty string because the delegate's setter takes a non-null
        // url.
        delegate.setLicenseUrl(drmProvider != null ? drmProvider : "");
    }

    @Override
    public void setDrmLicense(@Nullable byte[] license) {
        delegate.setDrmLicense(license);
    }

    @Override
    public void setDownloadId(String downloadId) {
        delegate.setDownloadId(downloadId);
    }

    @Override
    public void setOffLineCacheDir(String cacheDir) {
        delegate.setOffLineCacheDir(cacheDir);
    }

    @Override
    public void setPlayFromOffline(boolean playFromOffline) {
        delegate.setPlayFromOffline(playFromOffline);
    }

    @Override
    public void setLiveContent(boolean live) {
        delegate.setLiveContent(live);
    }

    @Override
    public void setAllowReadScte35(boolean allow) {
        delegate.setAllowReadScte35(allow);
    }

    @Override
    public void setMaxQuality(int maxQuality) {
        delegate.setMaxQuality(maxQuality);
    }

    @Override
    public boolean setVolume(@FloatRange(from = 0.0, to = 1.0) float volume) {
        return delegate.setVolume(volume);
    }

    @Override
    public void seekTo(@IntRange(from = 0) long milliseconds, boolean force) {
        // force reaches the delegate as its keyframe flag.
        delegate.seekTo(milliseconds, force);
    }

    @Override
    public boolean isPlaying() {
        return delegate.isPlaying();
    }

    @Override
    public void start() {
        delegate.start();
    }

    @Override
    public void pause() {
        delegate.pause();
    }

    @Override
    public void stopPlayback(boolean clearSurface) {
        // The delegate treats clearSurface as releaseOffline: when true it also clears the
        // player's offline DRM licence.
        delegate.stopPlayback(clearSurface);
    }

    @Override
    public boolean restart() {
        return delegate.restart();
    }

    @Override
    public void suspend() {
        // The delegate releases the player, as release does, but also clears its play request, so
        // a later surface does not switch playback back on.
        delegate.suspend();
    }

    @Override
    public void preload() {
        delegate.preload();
    }

    @Override
    public void prepare() {
        delegate.prepare();
    }

    @Override
    public void release() {
        delegate.release();
    }

    @Override
    public void requestAudioFocus() {
        delegate.requestAudioFocus();
    }

    @Override
    public long getDuration() {
        // Returns 0 until the ListenerMux reports the media prepared, and 0 when no mux has been
        // set.
        return delegate.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return delegate.getCurrentPosition();
    }

    @Override
    public int getBufferedPercent() {
        return delegate.getBufferedPercent();
    }

    @Override
    public boolean setPlaybackSpeed(float speed) {
        return delegate.setPlaybackSpeed(speed);
    }

    @Override
    public boolean trackSelectionAvailable() {
        return delegate.trackSelectionAvailable();
    }

    @Nullable
    @Override
    public Map<RendererType, List<TrackGeneric>> getAvailableTracks() {
        return delegate.getAvailableTracks();
    }

    @Override
    public void setTrack(RendererType type, int index) {
        delegate.setTrack(type, index);
    }

    @Override
    public void setTrack(RendererType type, String id) {
        delegate.setTrack(type, id);
    }

    @Override
    public void setTrack(int bitrate) {
        delegate.setTrack(bitrate);
    }

    @Override
    public void setTrack(int rendererIndex, int groupIndex, int trackIndex) {
        delegate.setTrack(rendererIndex, groupIndex, trackIndex);
    }

    @Override
    public Player getExoPlayer() {
        return delegate.getExoPlayer();
    }

    @Override
    public void initCorePlayer(Uri uri) {
        delegate.initCorePlayer(uri);
    }

    @Nullable
    @Override
    public SessionManager getSessionManager() {
        return delegate.getSessionManager();
    }

    @Nullable
    @Override
    public PlayerVastAdState getPlayerVadAdState() {
        // Returns whatever setPlayerVastAdPlaying last stored, including null.
        return playerVastAdState;
    }

    @Override
    public void setPlayerVastAdPlaying(PlayerVastAdState playerVastAdState) {
        this.playerVastAdState = playerVastAdState;
    }

    /**
     * Passes the surface's lifecycle to the delegate.
     */
    protected class HolderCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(@NonNull SurfaceHolder holder) {
            // The delegate attaches this surface and, if start was called while there was no
            // surface, sets the player to play again.
            delegate.onSurfaceReady(holder.getSurface());
        }

        /**
         * Left empty: the view's size follows the video through the delegate's size listener, not
         * the surface's format or size.
         */
        @Override
        public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
            // The delegate calls the player's pause2 but keeps its play request, so the next
            // surfaceCreated resumes playback.
            delegate.onSurfaceDestroyed();
        }
    }
}
