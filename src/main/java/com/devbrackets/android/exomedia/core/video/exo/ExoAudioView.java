/*
 * A plain View that has no video surface of its own and implements VideoViewApi by forwarding most
 * playback, track, volume, offline and session calls to a MediaVideoDelegate. The delegate is
 * created in setup(), which every constructor calls. Because of that, each forwarding method
 * relies on the delegate already being set. Video-only operations such as rotation, scaling, DRM,
 * maximum quality and size changes do nothing or return null. The live flag and the VAST ad state
 * are kept in this view itself, and the nested HolderCallback passes surface creation and
 * destruction on to the same delegate.
 */
package com.devbrackets.android.exomedia.core.video.exo;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import com.devbrackets.android.exomedia.core.ListenerMux;
import com.devbrackets.android.exomedia.core.api.VideoViewApi;
import com.devbrackets.android.exomedia.core.track.RendererType;
import com.devbrackets.android.exomedia.core.track.TrackGeneric;
import com.devbrackets.android.exomedia.core.video.MediaVideoDelegate;
import com.devbrackets.android.exomedia.core.video.ResizingSurfaceView;
import com.devbrackets.android.exomedia.core.video.scale.ScaleType;
import com.devbrackets.android.exomedia.plugins.zenmetor.SessionManager;
import com.devbrackets.android.exomedia.plugins.vastreader.PlayerVastAdState;

import java.util.List;
import java.util.Map;

public class ExoAudioView extends View implements VideoViewApi {

    /**
     * Track selection by renderer, group and track index is passed straight to the delegate, which
     * does the lookup.
     */
    @Override
    public void setTrack(int rendererIndex, int groupIndex, int trackIndex) {
        delegate.setTrack(rendererIndex, groupIndex, trackIndex);
    }

    @OptIn(markerClass = UnstableApi.class)
    public DefaultTrackSelector getTrackSelector() {
        return delegate.getDefaultTrackSelector();
    }

    @OptIn(markerClass = UnstableApi.class)
    public DefaultBandwidthMeter getDefaultBandwidthMeter() {
        return delegate.getDefaultBandwidthMeter();
    }

    /**
     * Assigned only in setup(); every forwarding method dereferences it, so a subclass that
     * overrides setup() must assign it or those calls throw NullPointerException.
     */
    protected MediaVideoDelegate delegate;
    /**
     * Held only by this view and never given to the delegate; it stays null until
     * setPlayerVastAdPlaying is called.
     */
    protected PlayerVastAdState playerVastAdState;
    /**
     * Written by setLiveContent and read by isLive; the delegate is never told about it.
     */
    private boolean live;

    /**
     * Every constructor ends by calling setup(), so the delegate exists before any other method
     * can be used.
     */
    public ExoAudioView(Context context) {
        super(context);

        setup();
    }

    @Override
    public boolean trackSelectionAvailable() {
        return delegate.trackSelectionAvailable();
    }

    @Override
    @Nullable
    public Map<RendererType, List<TrackGeneric>> getAvailableTracks() {
        return delegate.getAvailableTracks();
    }

    @Override
    public void setTrack(RendererType type, int index) {
        delegate.setTrack(type, index);
    }

    @Override
    public void setTrack(RendererType type, String language) {
        delegate.setTrack(type, language);
    }

    /**
     * Ignored here; the view draws no video, so there is nothing to rotate.
     */
    @Override
    public void setVideoRotation(int degree, boolean applyToSavedDegree) {

    }

    @Override
    public void setDrmProvider(String drmProvider) {
    }

    @Override
    public void setDrmLicense(byte[] plt) {

    }

    /**
     * Always returns null, so callers that read the scale type from this view must handle null.
     */
    public ScaleType getScaleType() {
        return null;
    }

    @Override
    public void setScaleType(@NonNull ScaleType scaleType) {

    }

    @Override
    public void setMeasureBasedOnAspectRatioEnabled(boolean measureBasedOnAspectRatioEnabled) {

    }

    @Override
    public void setMaxQuality(int maxQuality) {

    }

    @Override
    public void setListenerMux(ListenerMux muxNotifier) {
        delegate.setListenerMux(muxNotifier);
    }

    /**
     * Always returns null, because this view owns no ResizingSurfaceView.
     */
    public ResizingSurfaceView getSurfaceVideoView() {
        return null;
    }

    public void onVideoSizeChanged(int newWidth, int newHeight) {

    }

    @Override
    public void setAllowReadScte35(boolean value) {
        delegate.setAllowReadScte35(value);
    }

    @Override
    public void setVideoUri(@Nullable Uri uri) {
        delegate.setVideoUri(uri);
    }

    public void setVideoUri(@Nullable Uri uri, @Nullable MediaSource mediaSource) {
        delegate.setVideoUri(uri, mediaSource);
    }

    @Override
    public void setDownloadId(String idDownload) {
        delegate.setDownloadId(idDownload);
    }

    @Override
    public long getCurrentPosition() {
        return delegate.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return delegate.getDuration();
    }

    @Override
    public int getBufferedPercent() {
        return delegate.getBufferedPercent();
    }

    @Override
    public boolean setVolume(@FloatRange(from = 0.0, to = 1.0) float volume) {
        return delegate.setVolume(volume);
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
        // Only updates the local flag; unlike most setters here, it does not reach the delegate.
        this.live = live;
    }

    public boolean isLive() {
        return live;
    }

    @Override
    public boolean setPlaybackSpeed(float newSpeed) {
        return delegate.setPlaybackSpeed(newSpeed);
    }

    /**
     * The delegate decides how the force flag affects the seek; this view adds no range checks
     * beyond the annotation.
     */
    @Override
    public void seekTo(@IntRange(from = 0) long milliseconds, boolean force) {
        delegate.seekTo(milliseconds, force);
    }

    @Override
    public boolean restart() {
        return delegate.restart();
    }

    @Override
    public void requestAudioFocus() {
        delegate.requestAudioFocus();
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
    public void suspend() {
        delegate.suspend();
    }

    /**
     * Forwards clearSurface unchanged, even though this view supplies no surface of its own.
     */
    @Override
    public void stopPlayback(boolean clearSurface) {
        delegate.stopPlayback(clearSurface);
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
    public boolean isPlaying() {
        return delegate.isPlaying();
    }

    @Override
    public Player getExoPlayer() {
        return delegate.getExoPlayer();
    }

    @Override
    public void initCorePlayer(Uri uri) {
        delegate.initCorePlayer(uri);
    }

    @Override
    public SessionManager getSessionManager() {
        return delegate.getSessionManager();
    }

    @Override
    public PlayerVastAdState getPlayerVadAdState() {
        return playerVastAdState;
    }

    @Override
    public void setPlayerVastAdPlaying(PlayerVastAdState playerVastAdState) {
        this.playerVastAdState = playerVastAdState;
    }

    /**
     * Creates an ExoVideoDelegate from this view's context with a null second argument; it is
     * protected so subclasses can supply another delegate.
     */
    protected void setup() {
        delegate = new ExoVideoDelegate(getContext(), null);
    }

    /**
     * Passes SurfaceHolder lifecycle events to the shared delegate so the player can attach to or
     * detach from a surface.
     */
    protected class HolderCallback implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Hands the new Surface to the delegate as soon as it exists, so playback can render
            // to it.
            delegate.onSurfaceReady(holder.getSurface());
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // The delegate is told first, while the Surface is still valid, and the Surface is
            // released only after that, so the player stops using it before it goes away.
            delegate.onSurfaceDestroyed();
            holder.getSurface().release();
        }
    }

    /**
     * Calls setup() for the same reason as the single-argument constructor.
     */
    public ExoAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    /**
     * Calls setup() for the same reason as the single-argument constructor.
     */
    public ExoAudioView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }
}
