/*
 * Creates the list of media3 renderers that a player uses, one for each kind, and concatenates
 * them in generate. Each build method is protected and returns a list, so a subclass can replace
 * or add the renderers of one kind while generate keeps the overall order. Renderer events go to
 * the listeners given to the constructor, delivered through the given handler. The DRM session
 * manager is only stored and returned here.
 */
package com.devbrackets.android.exomedia.core.renderer;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.metadata.MetadataRenderer;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.text.TextRenderer;
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the renderers of the player, in the order of RendererType: video, audio, text, metadata.
 */
@OptIn(markerClass = UnstableApi.class)
public class RendererProvider {
    /**
     * Passed to MediaCodecVideoRenderer as the most frames it may drop before it reports dropped
     * frames to the video listener.
     */
    protected static final int MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY = 50;
    /**
     * The longest time, in ms, the video renderer may try to join ongoing playback seamlessly;
     * 5000 is five seconds.
     */
    protected static final long ALLOWED_VIDEO_JOINING_TIME_MS = 5000;

    @NonNull
    protected final Context context;
    @NonNull
    protected final Handler handler;
    @NonNull
    protected final TextOutput captionListener;
    @NonNull
    protected final MetadataOutput metadataListener;
    @NonNull
    protected final AudioRendererEventListener audioRendererEventListener;
    @NonNull
    protected final VideoRendererEventListener videoRendererEventListener;
    /**
     * In media3 the DRM sessions are opened by the media source, which is given this manager
     * (see MediaSourceProvider); it is kept here for the renderers' owner to read.
     */
    @Nullable
    protected DrmSessionManager drmSessionManager;

    public RendererProvider(@NonNull Context context, @NonNull Handler handler, @NonNull TextOutput captionListener,
                            @NonNull MetadataOutput metadataListener, @NonNull AudioRendererEventListener audioRendererEventListener,
                            @NonNull VideoRendererEventListener videoRendererEventListener) {
        this.context = context;
        this.handler = handler;
        this.captionListener = captionListener;
        this.metadataListener = metadataListener;
        this.audioRendererEventListener = audioRendererEventListener;
        this.videoRendererEventListener = videoRendererEventListener;
    }

    /**
     * Setting this does not change the renderers built by generate, since none of them takes it.
     */
    public void setDrmSessionManager(@Nullable DrmSessionManager drmSessionManager) {
        this.drmSessionManager = drmSessionManager;
    }

    @Nullable
    public DrmSessionManager getDrmSessionManager() {
        return drmSessionManager;
    }

    @NonNull
    public List<Renderer> generate() {
        // Each call builds new renderer instances, so two calls give two independent sets.
        List<Renderer> renderers = new ArrayList<>();
        renderers.addAll(buildVideoRenderers());
        renderers.addAll(buildAudioRenderers());
        renderers.addAll(buildCaptionRenderers());
        renderers.addAll(buildMetadataRenderers());
        return renderers;
    }

    @NonNull
    protected List<Renderer> buildVideoRenderers() {
        List<Renderer> renderers = new ArrayList<>();
        // MediaCodecSelector.DEFAULT picks among the decoders the device offers for the format;
        // events go to videoRendererEventListener through handler.
        renderers.add(new MediaCodecVideoRenderer(context, MediaCodecSelector.DEFAULT, ALLOWED_VIDEO_JOINING_TIME_MS,
                handler, videoRendererEventListener, MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY));
        return renderers;
    }

    @NonNull
    protected List<Renderer> buildAudioRenderers() {
        List<Renderer> renderers = new ArrayList<>();
        // Audio events are delivered to audioRendererEventListener through the same handler as the
        // video events.
        renderers.add(new MediaCodecAudioRenderer(context, MediaCodecSelector.DEFAULT, handler, audioRendererEventListener));
        return renderers;
    }

    @NonNull
    protected List<Renderer> buildCaptionRenderers() {
        List<Renderer> renderers = new ArrayList<>();
        // The text renderer delivers cues to captionListener on the handler's looper, so the
        // handler's thread is also the thread that gets captions.
        renderers.add(new TextRenderer(captionListener, handler.getLooper()));
        return renderers;
    }

    @NonNull
    protected List<Renderer> buildMetadataRenderers() {
        List<Renderer> renderers = new ArrayList<>();
        // Metadata is delivered on the same looper as the captions.
        renderers.add(new MetadataRenderer(metadataListener, handler.getLooper()));
        return renderers;
    }
}
