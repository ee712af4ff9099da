/*
 * Wraps an ExoPlayer: it builds the player, its DRM session manager and renderers, then turns the
 * player's callbacks into calls on the registered ExoPlayerListener instances and the optional
 * metadata, bitrate, caption, error and buffer listeners. open() must run first: its first call
 * builds the HTTP data source factory and runs initializePlayer, which creates the handlers, DRM
 * manager, renderers, track selector and player, and later calls only rebuild DRM. openUri or
 * setMediaSource then hand a source to prepareInternal. State changes pass through StateStore, a
 * four-entry history that drops repeated reports and finds the sequences after a seek that count
 * as prepared. If the DRM error path is hit, a flag is saved to shared preferences so that later
 * DRM instances are opened at security level L3.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import androidx.collection.ArrayMap;

import com.devbrackets.android.exomedia.ExoMedia;
import com.devbrackets.android.exomedia.core.listener.BitrateListener;
import com.devbrackets.android.exomedia.core.listener.CaptionListener;
import com.devbrackets.android.exomedia.core.listener.ExoPlayerListener;
import com.devbrackets.android.exomedia.core.listener.InternalErrorListener;
import com.devbrackets.android.exomedia.core.listener.MetadataListener;
import com.devbrackets.android.exomedia.core.renderer.RendererProvider;
import com.devbrackets.android.exomedia.core.source.MediaSourceProvider;
import com.devbrackets.android.exomedia.listener.OnBufferUpdateListener;
import com.devbrackets.android.exomedia.util.Repeater;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.drm.MediaDrmCallbackException;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Wraps an ExoPlayer instance, handles its DRM setup and reports its state to the registered listeners.
 */

public class ExoMediaPlayer implements Player.Listener {
    private final Context context;
    private final DefaultBandwidthMeter bandwidthMeter;
    private ExoPlayer player = null;
    /**
     * Copy-on-write list, so listeners may be added or removed while a notification loop is
     * iterating; release() empties it.
     */
    protected final CopyOnWriteArrayList<ExoPlayerListener> exoPlayerListeners = new CopyOnWriteArrayList<ExoPlayerListener>();
    /**
     * Set by stop() so its body runs once per preparation; prepareInternal clears it again.
     */
    private final AtomicBoolean released = new AtomicBoolean();
    /**
     * Guards prepareInternal so a source is prepared once; resetPrepared must run before preparing
     * again.
     */
    private boolean prepared = false;
    /**
     * Holds the last four combined play/playback states that onPlaybackStateUpdated compares
     * against.
     */
    private StateStore stateStore = new StateStore();
    private Repeater bufferRepeater = new Repeater();
    private List<Renderer> renderers = new LinkedList<>();
    private MediaSourceProvider mediaSourceProvider = new MediaSourceProvider();
    private MediaDrm mediaDrm;
    private PowerManager.WakeLock wakeLock = null;
    /**
     * Read from shared preferences in the constructor and set by persistForceL3;
     * createFrameworkDrm reads it each time it creates a DRM instance.
     */
    private boolean forceL3;

    private ManifestManager manifestManager;
    public Handler manifestHandler;
    public Runnable manifestRunnable;

    public Handler positionHandler;
    public Runnable positionRunnable;

    // Private members
    private DrmSessionManager drmSessionManager;

    /**
     * Ignores its arguments and returns, as an array, the list that createComponentListener filled
     * from the RendererProvider, so that list must exist before the player is built.
     */
    private Renderer[] createRenderers(Handler mainHandler, VideoRendererEventListener videoListener, AudioRendererEventListener audioListener, TextOutput captionsListener, MetadataOutput metaDataListener) {
        return renderers.toArray(new Renderer[renderers.size()]);
    }
    private final CapabilitiesListener capabilitiesListener = new CapabilitiesListener();
    /**
     * Updated every 250 ms by the position runnable and reset to 0 once the player is gone.
     */
    private long lastPosition = 0L;
    private boolean playingAd = false;
    protected int droppedFrames = 0;

    /**
     * Receives the samples the constructor's lambda forwards from the bandwidth meter; they are
     * dropped while no bitrate listener is set.
     */
    private void notifyBitrate(int bitrate, long bytes, long ms){
        if (bitrateListener != null)
            bitrateListener.onBitrate(bitrate, bytes, ms);
    }

    /**
     * Stays "L3" when the MediaDrm scheme is unsupported; applyMaxVideoHeight caps the height only
     * when this is not L3.
     */
    private String securityLevel = "L3"; //(Modelo de security level)
    private String drmVendor = "";
    private int maxVideoHeight = 0;

    /**
     * Opens a short-lived MediaDrm for the scheme C.d only to read its securityLevel property,
     * then releases it; on UnsupportedSchemeException the previous value is kept.
     */
    private void initSecurityLevel(){
        try {
            mediaDrm = new MediaDrm(C.d);
            securityLevel = mediaDrm.getPropertyString("securityLevel");
            mediaDrm.release();
        } catch (UnsupportedSchemeException e) {
            e.printStackTrace();
        }
    }

    private static final Map licenseRequestHeaders;
    static {
        licenseRequestHeaders = new HashMap();
        licenseRequestHeaders.put("Content-Type", "text/xml");
        licenseRequestHeaders.put("SOAPAction",
                "http://schemas.microsoft.com/DRM/2007/03/protocols/AcquireLicense");
    }

    private Handler playbackHandler;
    private Surface surface = null;
    private boolean audioTrackSelected;
    private float volume;
    private AudioFocusManager audioFocusManager;
    protected MetadataListener metadataListener;
    protected BitrateListener bitrateListener;
    protected CaptionListener captionListener;
    protected boolean captionsEnabled;
    protected MediaDrmCallback drmCallback;
    protected InternalErrorListener internalErrorListener;
    protected OnBufferUpdateListener bufferUpdateListener;
    private MediaItem.DrmConfiguration drmConfiguration;
    /**
     * Static, so the URL and key set id set through one instance are shared by every instance in
     * the process and survive release().
     */
    private static String drmLicenseUrl = "";
    private static byte[] offlineKeySetId = null;
    private AudioAttributes audioAttributes;
    private Uri sourceUri;
    private HttpDataSource.Factory httpDataSourceFactory;
    private boolean cacheEnabled;
    private DefaultTrackSelector trackSelector;
    private AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory;
    private MediaSource mediaSource;
    /**
     * Passed to the DRM manager builder as the factory for each DRM instance; when forceL3 is set
     * it sets securityLevel to "L3" on the new instance, and an UnsupportedDrmException is
     * rethrown as IllegalStateException.
     */
    private ExoMediaDrm createFrameworkDrm(UUID uuid) {
        try {
            FrameworkMediaDrm mediaDrm = FrameworkMediaDrm.C(uuid);
            if (forceL3) {
                Log.d("ExoMediaPlayer","force L3 for L1 devices which do not support DRM");
                mediaDrm.D("securityLevel","L3");
            }
            return mediaDrm;
        } catch (UnsupportedDrmException e) {
            throw new IllegalStateException(e);
        }
    }
    /**
     * Creates new Handler() on the calling thread, so the constructor needs a thread with a
     * Looper; the force-L3 flag is read from the same preferences file persistForceL3 writes.
     */
    public ExoMediaPlayer(Context context) {
        this.context = context;
        bandwidthMeter = new DefaultBandwidthMeter.Builder(context).a();

        SharedPreferences sharedpreferences = context.getSharedPreferences("DRM_SHARED_PREFERENCES", Context.MODE_PRIVATE);
        forceL3 = sharedpreferences.getBoolean("FORCE_L3_SHARED",false);

        bandwidthMeter.g(new Handler(), (bitrate, bytesLoaded, elapsedMs) -> notifyBitrate(bitrate, bytesLoaded, elapsedMs));
    }

    /**
     * The listener to monitor the capabilities of the DRM protected content
     */
    protected class CapabilitiesListener implements DrmSessionEventListener {

        @Override
        public void F(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
        }

        @Override
        public void E(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
        }

        /**
         * Handles DRM errors from the media source and from the analytics listener set in
         * initializePlayer. If L3 is not already forced and the first stack frame is in
         * provideKeyResponse or the message is exactly "Response code: 500", the flag is persisted
         * so later DRM instances use L3. The error is then passed on to the internal error
         * listener.
         */
        @Override
        public void L(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception ex) {
            Log.e("InternalErrorListener", "onDrmSessionManagerError ExoMediaPlayer");
            if(!forceL3 && ((ex.getStackTrace()[0] != null && "provideKeyResponse".equals(ex.getStackTrace()[0].getMethodName())) || ("Response code: 500").equals(ex.getMessage()))){
                Log.e("InternalErrorListener", "onDrmSessionManagerError message " + ex.getMessage());
                persistForceL3();
            }
            if(internalErrorListener != null) {
                internalErrorListener.onDrmSessionManagerError(ex);
            }
        }

        // Unused
        @Override
        public void V(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {}
        @Override
        public void Y(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {}
        @Override
        public void d0(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {}
        @Override
        public void X(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, int state) {}
    }

    /**
     * The listener to monitor the audio and video renderers for metadata changes, dropped frames, audio underruns, and errors.
     */
    protected class ComponentListener implements VideoRendererEventListener, AudioRendererEventListener, TextOutput, MetadataOutput, AudioFocusManager.PlayerControl {

        @Override
        public void onCues(List cues) {

        }

        @Override
        public void onMetadata(Metadata metadata) {
            Log.i("ExoMediaPlayer", "metadata " + metadata.toString());
            if (metadataListener != null)
                metadataListener.onMetadata(metadata);
        }

        @Override
        public void a(boolean arg0) {

        }

        @Override
        public void b(Exception e) {

        }

        @Override
        public void c(String decoderName) {

        }

        @Override
        public void d(DecoderCounters counters) {


        }

        @Override
        public void e(String decoderName, long initializedTimestampMs, long initializationDurationMs) {

        }

        @Override
        public void f(String decoderName) {

        }

        @Override
        public void g(String decoderName, long initializedTimestampMs, long initializationDurationMs) {

        }

        @Override
        public void h(Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
            if (bitrateListener != null)
                bitrateListener.onFormat(format, false);
        }

        @Override
        public void i(long arg0) {

        }

        @Override
        public void j(Exception o) {

        }

        /**
         * Passes the four values d, e, f and g of the VideoSize to i() on each registered
         * listener.
         */
        @Override
        public void k(VideoSize o) {
            for (ExoPlayerListener listener : exoPlayerListeners)
                listener.i(o.d, o.e, o.f, o.g);
        }

        @Override
        public void l(DecoderCounters counters) {

        }

        @Override
        public void C(Format format) {

        }

        /**
         * Recomputes the player volume through applyVolume, which folds in the audio focus
         * manager's factor.
         */
        @Override
        public void D(float v) {
            applyVolume();
        }

        /**
         * Applies the focus action to the current play-when-ready value; updatePlayWhenReady
         * passes false to the player when the action is AUDIOFOCUS_LOSS, and only that action also
         * triggers g() on every listener.
         */
        @Override
        public void E(int actionWhenFocusLost) {
            updatePlayWhenReady(isPlayWhenReady(), actionWhenFocusLost);

            // Notify the listeners if the focus was entirely lost
            if (actionWhenFocusLost == AudioManager.AUDIOFOCUS_LOSS) {
                for (ExoPlayerListener listener : exoPlayerListeners) {
                    listener.g();
                }
            }
        }

        @Override
        public void G(Format audioFormat) {

        }

        @Override
        public void o(DecoderCounters arg0) {
            // Resets the dropped frame count to 0 whenever this callback gets new decoder
            // counters.
            droppedFrames = 0;
        }

        @Override
        public void p(CueGroup cueGroup) {
            // With captions disabled by setPreferredTrackLanguage the listener gets an empty list,
            // so cues already on screen are cleared rather than kept.
            if (captionListener != null) {
                if (captionsEnabled) {
                    captionListener.onCues(cueGroup.d);
                } else {
                    captionListener.onCues(Collections.emptyList());
                }
            }
        }

        @Override
        public void q(int bufferSize, long bufferDurationUs) {

        }

        @Override
        public void r(Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
            // The format is reported with true here and with false from h(), so the listener can
            // tell which of the two callbacks sent it.
            if (bitrateListener != null)
                bitrateListener.onFormat(format, true);
        }

        @Override
        public void s(Object o, long initializedTimestampMs) {

        }

        @Override
        public void t(DecoderCounters decoderCounters) {

        }

        @Override
        public void u(Exception e) {

        }

        /**
         * Forwards underrun data unchanged; it is dropped when no internal error listener is set.
         */
        @Override
        public void v(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
            if (internalErrorListener != null) {
                internalErrorListener.onAudioTrackUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
            }
        }

        @Override
        public void w(long totalProcessingOffsetUs, int frameCount) {

        }
    }

    /**
     * Registers a callback to be invoked when the current [Metadata] changes
     * @param listener The [Metadata]'s listener
     */
    public void setMetadataListener(MetadataListener listener) {
        metadataListener = listener;
    }

    /**
     * Sets the [BitrateListener] to receive the bitrate samples from the current playing media
     *
     * @param listener The new listener or `null`
     */
    public void setBitrateListener(BitrateListener listener) {
        bitrateListener = listener;
    }

    /**
     * Returns the [DefaultBandwidthMeter] used in determining the maximum
     * bitrate available
     *
     * @return The [DefaultBandwidthMeter] for events
     */
    public DefaultBandwidthMeter getBandwidthMeter() {
        return bandwidthMeter;
    }

    /**
     * Sets the [CaptionListener] to notify upon caption changes
     *
     * @param listener The new listener or `null`
     */
    public void setCaptionListener(CaptionListener listener) {
        captionListener = listener;
    }
    /**
     * Sets the [InternalErrorListener] to notify upon renderer underruns
     * or drm session errors
     *
     * @param listener The new listener or null
     */
    public void setInternalErrorListener(InternalErrorListener listener){
        internalErrorListener = listener;
    }
    /**
     * Sets the [OnBufferUpdateListener] to be notified each time the backing buffer
     * is update
     *
     * @param listener The new listener or null
     */
    public void setBufferUpdateListener(OnBufferUpdateListener listener) {
        // Starting or stopping the buffer repeater depends on whether a listener is present, so
        // passing null also stops it.
        bufferUpdateListener = listener;
        updateRepeater(listener != null);
    }
    /**
     * Writes a static field, so it must be called before open() to be used by the DRM session
     * manager built there.
     */
    public void setDrmLicenseUrl(String licenseUrl){
        drmLicenseUrl = licenseUrl;
    }
    /**
     * Generates a DRM session manager from the license URL and the offline key set id
     */
    protected DrmSessionManager generateDrmSessionManager() {
        Log.e("ExoMediaPlayer", "generateDrmSessionManager");
        // Uses httpDataSourceFactory, which open() sets before the first initializePlayer, and the
        // static license URL.
        drmCallback = new HttpMediaDrmCallback(drmLicenseUrl, httpDataSourceFactory);
        try {
            // If building the configuration throws, the error is logged and drmConfiguration keeps
            // its previous value, possibly null.
            drmConfiguration = new MediaItem.DrmConfiguration.Builder(C.d).m(drmLicenseUrl).j(offlineKeySetId).i();
        } catch (Exception e) {
            Log.e("ExoMediaPlayer", "Unable to create a DrmSessionManager due to an exception", e);
        }

        try {
            DefaultDrmSessionManager drmSessionManager = new DefaultDrmSessionManager.Builder()
                    .f(C.d, uuid -> createFrameworkDrm(uuid))
                    .a(drmCallback);
            // Registers the DRM error listener on a source that already exists, so DRM errors
            // reach CapabilitiesListener after a rebuild too.
            if (mediaSource != null) {
                mediaSource.O(playbackHandler, capabilitiesListener);
            }

            // Only a non-null offline key set id is handed to E() with 0.
            if (offlineKeySetId != null) {
                drmSessionManager.E(0, offlineKeySetId);
            }
            return drmSessionManager;
        } catch (Exception e) {
            Log.e("ExoMediaPlayer", "Unable to create a DrmSessionManager due to an exception", e);
        }
        // Returned only when building the manager threw; callers then call prepare on null, and
        // their catch blocks log the resulting exception.
        return null;
    }
    /**
     * Sets the key set id for offline media.
     *
     * @param keySetId The key set Id
     */
    public void setOfflineKeySetId(byte[] keySetId) {
        offlineKeySetId = keySetId;
    }



    // Media Player Specific
    private void notifyPlayerError(PlaybackException error) {
        for (ExoPlayerListener listener : exoPlayerListeners) {
            listener.j(this, error);
        }
    }
    private void onPlaybackStateUpdated() {
        // Reads L() as play-when-ready only while a player exists, so a released player counts as
        // false.
        boolean playWhenReady = (player != null) && player.L();
        int playbackState = getPlaybackState();

        //Determines how to report the state change
        int combinedState = stateStore.b(playWhenReady, playbackState);
        if (combinedState == stateStore.a()) {
            return;
        }

        stateStore.f(playWhenReady, playbackState);

        //Updates the repeater state
        if (playbackState == Player.STATE_READY) {
            updateRepeater(true);
        } else if (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED) {
            updateRepeater(false);
        }

        //Determines the permutations used for state changes
        boolean notifyPrepared = stateStore.d(new int[]{100, Player.STATE_BUFFERING, Player.STATE_READY}, true)
                | stateStore.d(new int[]{Player.STATE_BUFFERING, 100, Player.STATE_READY}, true)
                | stateStore.d(new int[]{100, Player.STATE_READY, Player.STATE_BUFFERING, Player.STATE_READY}, true);

        //Notifies the listeners
        for (ExoPlayerListener listener : exoPlayerListeners) {
            //Notifies the listener that the player state has changed
            listener.h(playWhenReady, playbackState);

            // a() is sent to every listener when a pattern matched, before e(true).
            if (notifyPrepared) {
                listener.a();
            }

            // e(true) is sent on READY when a pattern matched or when play-when-ready is set;
            // READY while paused with no pattern match sends only h().
            if (notifyPrepared && playbackState == Player.STATE_READY) {
                listener.e(true);
            } else if (playbackState == Player.STATE_READY && playWhenReady) {
                listener.e(true);
            }
        }
        // Reaching READY allows the next 491 license error to be reported again in S0.
        if (playbackState == Player.STATE_READY) {
            licenseErrorReported = false;
        }
    }
    /**
     * Releases and drops the stored surface so a later open() will not hand it back to the player.
     */
    public void releaseSurface() {
        if (surface != null) {
            surface.release();
        }

        surface = null;

        if (player != null) {
            player.W();
        }
    }
    // Creates and configures the player
    private void initializePlayer() {
        // Order matters: the security level must be read before applyMaxVideoHeight, and
        // createComponentListener must fill the renderer list and playbackHandler before the
        // player and AudioFocusManager are built.
        Log.e("ExoMediaPlayer", "initAllPlayer");
        // Initializes the class members
        initSecurityLevel();
        volume = 1.0f;
        audioAttributes = AudioAttributes.j;
        // Configures the repeater
        bufferRepeater.c(1000);
        bufferRepeater.b(new BufferRepeatListener());
        // Builds the renderers for playback
        final ComponentListener componentListener = createComponentListener();

        //Build the DefaultTrackSelector
        adaptiveTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        trackSelector = new DefaultTrackSelector(context, adaptiveTrackSelectionFactory);
        // Only for one specific device model and manufacturer are parameters with A0(true) set on
        // the track selector.
        if(isSagemcomDevice()){
            trackSelector.j(
                    new DefaultTrackSelector.Parameters.Builder(context).A0(true).A());
        }
        Log.i("ExoMediaPlayer", "DefaultTrackSelector3");

        // Uses maxVideoHeight as set before this call; a later setMaxVideoHeight is not applied by
        // any shown code.
        applyMaxVideoHeight();
        // Sets "es" through F0, the same call setPreferredTrackLanguage uses for audio, as the
        // starting audio language.
        DefaultTrackSelector.Parameters params = trackSelector.b().A().F0("es").A();
        trackSelector.j(params);

        DefaultLoadControl.Builder loadControlBuilder = new DefaultLoadControl.Builder();
        loadControlBuilder.b(60000, 60000, 1500, 4000);
        LoadControl loadControl = loadControlBuilder.a();
        RenderersFactory renderersFactory = (mainHandler, videoListener, audioListener, captionsListener, metaDataListener) ->
                createRenderers(mainHandler, videoListener, audioListener, captionsListener, metaDataListener);
        // Initializes the media player instance
        player = new ExoPlayer.Builder(context, renderersFactory)
                .t(trackSelector)
                .s(loadControl)
                .i();
        // DRM session errors seen by the player are sent to the same CapabilitiesListener path as
        // source errors, so they can also trigger the L3 fallback.
        player.n0(new AnalyticsListener() {
            @Override
            public void C(EventTime eventTime, Exception exception) {
                Log.e("AnalyticsListener","onDrmSessionManagerError " + sourceUri);
                capabilitiesListener.L(eventTime.c,eventTime.d, exception);
            }
        });

        audioFocusManager = new AudioFocusManager(context, playbackHandler, componentListener);

        // Starts the 250 ms polling of position on a new handler; release() removes the runnable.
        startPositionUpdates();

        player.d0(this);

    }
    /**
     * Passes the given transfer listener, which may be null, to the factory together with a user
     * agent built by Util.o0.
     */
    public HttpDataSource.Factory createDataSourceFactory(TransferListener listener) {
        String userAgent = Util.o0(context, "ExamplePlayerAgent");
        DefaultHttpDataSource.Factory sourceFactory = new DefaultHttpDataSource.Factory()
                .d(userAgent)
                .c(listener);

        return sourceFactory;
    }
    public void setCacheEnabled(boolean enabled) {
        cacheEnabled = enabled;
    }

    // Creates the HTTP DataSource.Factory
    private HttpDataSource.Factory createHttpDataSourceFactory(boolean useBandwidthMeter) {
        // The cache flag only decides whether the bandwidth meter is attached as the transfer
        // listener, so bitrate samples arrive only when cacheEnabled was true at open().
        TransferListener listener = useBandwidthMeter ? bandwidthMeter : null;
        return createDataSourceFactory(listener);
    }
    private ComponentListener createComponentListener() {
        // playbackHandler is created here, on the calling thread, and is reused for source events,
        // openUri and AudioFocusManager.
        playbackHandler = new Handler();
        ComponentListener componentListener = new ComponentListener();
        RendererProvider rendererProvider = new RendererProvider(
                context, playbackHandler,
                componentListener, componentListener,
                componentListener, componentListener);

        // The DRM manager must be given to the provider before e() builds the renderer list.
        drmSessionManager = generateDrmSessionManager();
        rendererProvider.f(drmSessionManager);
        renderers = rendererProvider.e();
        // A failed prepare, including a null manager, is only logged, so playback setup goes on
        // without a prepared DRM manager.
        try {
            drmSessionManager.prepare();
        }catch (Exception e){
            Log.e("ExoMediaPlayer", "drmSessionManager.prepare", e);
        }
        return componentListener;
    }

    // Handles updates for the buffer
    protected class BufferRepeatListener implements Repeater.RepeatListener {

        @Override
        public void onRepeat() {
            if (bufferUpdateListener != null) {
                bufferUpdateListener.onBufferingUpdate(getBufferedPercentage());
            }
        }
    }
    private class DelegatedMediaDrmCallback implements MediaDrmCallback {


        ExoMediaPlayer player;

        @Override
        public byte[] a(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException {
            // Reads drmCallback when each request is made, so a rebuilt callback from
            // generateDrmSessionManager is picked up; with no callback the response is an empty
            // array.
            MediaDrmCallback callback = player.drmCallback;
            if (callback != null) {
                return callback.a(uuid, request);
            }
            return new byte[0];
        }

        @Override
        public byte[] b(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
            MediaDrmCallback callback = player.drmCallback;
            if (callback != null) {
                return callback.b(uuid, request);
            }
            return new byte[0];
        }
    }
    private void updateRepeater(boolean enabled) {
        // d() is called only when enabled and a buffer listener exists; every other case calls
        // e().
        if (enabled && bufferUpdateListener != null) {
            bufferRepeater.d();
        } else {
            bufferRepeater.e();
        }
    }
    protected static class StateStore {
        /**
         * Oldest entry first, newest at index 3; starts as four copies of 1, the value e() also
         * writes.
         */
        private int[] history = new int[]{1, 1, 1, 1};

        public int a() {
            return history[3];
        }

        /**
         * ORs the playback state with -0x10000000 (0xF0000000) when play-when-ready is set.
         * Example: READY (3) with play-when-ready gives 0xF0000003, and without it gives 3.
         */
        public int b (boolean playWhenReady, int playbackState) {
            return playbackState | (playWhenReady ? -0x10000000 : 0);
        }

        /**
         * True when the newest entry has any of the top four bits set, which is the
         * play-when-ready flag added by b().
         */
        public boolean c() {
            return (history[3] & 0xF0000000) != 0;
        }

        /**
         * Compares the last states.length entries of history to states; with ignorePlaybackStates
         * true the mask 0xFFFFFFF strips the play-when-ready bits, so only the states are
         * compared. An array longer than four gives a negative start index and an exception.
         */
        public boolean d(int[] states, boolean ignorePlaybackStates) {
            int mask = ignorePlaybackStates ? 0xFFFFFFF : 0xFFFFFFFF;

            boolean result = true;
            int startIndex = history.length - states.length;
            for (int i = startIndex; i < history.length; i++) {
                result = result && (history[i] & mask) == (states[i - startIndex] & mask);
            }

            return result;
        }

        public void e() {
            for (int i = 0; i < history.length; i++) {
                history[i] = Player.STATE_IDLE;
            }
        }

        /**
         * A value equal to the newest entry is ignored, so repeats never push out older history;
         * otherwise each entry shifts one place toward the front.
         */
        public void f(boolean playWhenReady, int playbackState) {
            int playWhenReadyState = b(playWhenReady, playbackState);

            int lastIndex = history.length - 1;

            if (history[lastIndex] == playWhenReadyState) {
                return;
            }

            System.arraycopy(history, 1, history, 0, lastIndex);
            history[lastIndex] = playWhenReadyState;
        }
    }
    /**
     * Stored for applyMaxVideoHeight, which runs only inside initializePlayer, so it must be
     * called before the first open().
     */
    public ExoMediaPlayer setMaxVideoHeight(int maxHeight) {
        maxVideoHeight = maxHeight;
        return this;
    }
    private void startManifestUpdates() {
        // The runnable is created once; later calls do nothing while both fields are set.
        if (ManifestManager.isEnabled()) {
            if (manifestHandler == null && manifestRunnable == null) {
                manifestHandler = new Handler();
                manifestRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (manifestManager != null && player != null) {
                            manifestManager.processManifest(player.v(), player, ExoMediaPlayer.this);
                        }
                        // Reposts every 5000 ms only while manifestHandler is non-null, so nulling
                        // the field also ends a loop already posted.
                        if (manifestHandler != null) {
                            manifestHandler.postDelayed(this, 5000);
                        }
                    }
                };
                manifestHandler.post(manifestRunnable);
            }
        } else {
            // Clearing the fields when updates are disabled also stops a loop that is still
            // posted, through the check above.
            manifestHandler = null;
            manifestRunnable = null;
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }
    /**
     * Does nothing while wakeLock is null; otherwise it takes the lock with a 1000 ms timeout when
     * play-when-ready is set and releases it when it is not.
     */
    protected void updateWakeLock(boolean playWhenReady) {
        if (wakeLock == null) {
            return;
        }
        if (playWhenReady && !wakeLock.isHeld()) {
            wakeLock.acquire(1000);     //1 second only
        } else if (!playWhenReady && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    public void y1(boolean playWhenReady, int playbackState) {
        // Both state callbacks go to onPlaybackStateUpdated, which ignores a combination equal to
        // the newest history entry.
        onPlaybackStateUpdated();
    }
    @Override
    public void N(int playbackState) {
        onPlaybackStateUpdated();
    }
    @Override
    public void onCues(List cues) {
        Player.Listener.super.onCues(cues);
    }
    @Override
    public void x0(TrackSelectionParameters parameters) {
        Player.Listener.super.x0(parameters);
    }

    @Override
    public void N0(Tracks tracks) {
    }
    @Override
    public void onMetadata(Metadata metadata) {
        Player.Listener.super.onMetadata(metadata);
    }
    @Override
    public void y(int reason) {
        Player.Listener.super.y(reason);
        // Reason 1 sends g() and then e(false) to every listener; reason 0 sends only e(true); any
        // other reason sends nothing.
        if (reason == 1) {
            for (ExoPlayerListener listener : exoPlayerListeners) {
                listener.g();
                listener.e(false);
            }
        }else if(reason == 0){
            for (ExoPlayerListener listener : exoPlayerListeners) {
                listener.e(true);
            }
        }
    }
    @Override
    public void P0(boolean isLoading) {

    }
    @Override
    public void G0(int mediaItemIndex) {
        Player.Listener.super.G0(mediaItemIndex);
    }
    @Override
    public void c0(long positionMs) {
        Player.Listener.super.c0(positionMs);
    }

    @Override
    public void B0(PlaybackException error) {
        Player.Listener.super.B0(error);
    }

    @Override
    public void S0(PlaybackException error) {
        Player.Listener.super.S0(error);
        // Error code 1002, logged as BehindLiveWindowException, is retried with m() and prepare();
        // listeners hear of it only if that retry throws.
        if (error.errorCode == 1002){
            Log.e("ExoMediaPlayer", "onPlayerError BehindLiveWindowException");
            try {
                player.m();
                player.prepare();
            }catch (Exception exception){
                notifyPlayerError(error);
            }
        }else if (error.getCause() instanceof HttpDataSource.InvalidResponseCodeException && error.getCause() != null
                && ((HttpDataSource.InvalidResponseCodeException) error.getCause()).responseCode == 491){
            if (!licenseErrorReported){
                notifyPlayerError(error);
                licenseErrorReported = true;
            }
        }else {
            notifyPlayerError(error);
        }
    }
    private boolean licenseErrorReported = false;
    @Override
    public void p0() {
        Player.Listener.super.p0();
    }

    protected void applyVolume() {
        float actualVolume = volume;
        if (audioFocusManager != null) {
            // The stored volume is multiplied by audioFocusManager.g(); setVolume writes the raw
            // volume and skips this factor.
            actualVolume *= audioFocusManager.g();
        }
        if (player != null) {
            player.setVolume(actualVolume);
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Log.d("ExoMediaPlayer","EXT35 ************************************************** onTimelineChanged reason " + reason);
        // Runs manifest processing on each timeline change only when periodic manifest updates are
        // disabled, so the two paths never both run.
        if (manifestManager != null && !ManifestManager.isEnabled() && player != null) {
            manifestManager.processManifest(player.v(), player, ExoMediaPlayer.this);
        }
    }

    @Override
    public void x(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        Player.Listener.super.x(oldPosition, newPosition, reason);
    }
    @Override
    public void k(VideoSize videoSize) {
        Player.Listener.super.k(videoSize);
    }
    private void startPositionUpdates() {
        Log.i("ExoMediaPlayer", "runnable for currentPosition");
        positionHandler = new Handler();
        positionRunnable = new Runnable() {
            @Override
            public void run() {
                // Once the player is released the fields are reset and the runnable removes itself
                // without reposting.
                if (player == null) {
                    lastPosition = 0;
                    playingAd = false;
                    positionHandler.removeCallbacks(this);
                    return;
                } else {
                    lastPosition = player.getCurrentPosition();
                    // playingAd takes the value of L(), the same call read as play-when-ready
                    // elsewhere.
                    playingAd = player.L();
                }
                positionHandler.postDelayed(this, 250);
            }
        };
        positionHandler.postDelayed(positionRunnable, 250);
    }
    private void persistForceL3() {
        forceL3=true;
        SharedPreferences sharedpreferences = context.getSharedPreferences("DRM_SHARED_PREFERENCES", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the flag is on disk before the error is passed on; the
        // constructor of any later instance reads it.
        sharedpreferences.edit().putBoolean("FORCE_L3_SHARED",forceL3).commit();
    }
    /**
     * Matches one exact model and manufacturer string pair; other devices keep default track
     * selector parameters.
     */
    private boolean isSagemcomDevice() {
        return Build.MODEL.equals("Telecable ATV") && Build.MANUFACTURER.equals("Sagemcom");
    }
    public void addListener(ExoPlayerListener listener) {
        // Null is ignored; adding the same listener twice adds it twice, since the list is not
        // checked for duplicates.
        if (listener != null) {
            exoPlayerListeners.add(listener);
        }
    }
    @Override
    public void m(PlaybackParameters playbackParameters) {
    }

    /**
     * Removes the registered listener.
     *
     * @param listener The listener to remove
     */
    public void removeListener(ExoPlayerListener listener) {
        if (listener != null) {
            exoPlayerListeners.remove(listener);
        }
    }
    /**
     * Clears listeners, the surface, the player, both handlers' callbacks and the DRM manager. The
     * static license URL and key set id are kept, and a later open() sees player as null and
     * builds everything again.
     */
    public void release() {
        if (audioFocusManager != null) {
            audioFocusManager.i();
        }

        updateRepeater(false);
        exoPlayerListeners.clear();

        if (surface != null) {
            surface.release();
        }
        surface = null;

        if (player != null) {
            player.release();
            player = null;
        }
        if (positionHandler != null) {
            positionHandler.removeCallbacks(positionRunnable);
        }
        if (manifestHandler != null) {
            manifestHandler.removeCallbacks(manifestRunnable);
        }
        manifestHandler = null;
        manifestRunnable = null;
        if (drmSessionManager != null) {
            drmSessionManager.release();
            drmSessionManager = null;
        }
        updateWakeLock(false);
        sourceUri = null;
    }

    public void stop() {
        // getAndSet makes only the first call after a preparation stop the player and abandon
        // audio focus.
        if (!released.getAndSet(true)) {
            if (player != null) {
                player.u(false);
                player.stop();
            }
            if (audioFocusManager != null) {
                audioFocusManager.i();
            }
        }
    }

    /**
     * Returns false unless the player is IDLE or ENDED; otherwise it seeks to 0, sets
     * play-when-ready and forces a fresh prepare of the current source.
     */
    public boolean restart() {
        int playbackState = getPlaybackState();
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            return false;
        }
        seekTo(0L, false);
        setPlayWhenReady(true);
        resetPrepared();
        prepareInternal();
        return true;
    }

    public void seekTo(long positionMs, boolean resetManifest) {
        if (player != null) {
            player.seekTo(positionMs);
        }
        // Pushes marker 100 with the newest play-when-ready flag into history, so the following
        // BUFFERING and READY can match a prepared pattern. Example: 100, then 2, then 3 matches
        // the first pattern and sends a().
        stateStore.f(stateStore.c(), 100);
        if (manifestManager != null && resetManifest) {
            manifestManager.reset();
        }
    }

    public long getLastPosition(){
        return lastPosition;
    }
    private void applyMaxVideoHeight() {
        // Example: security level "L1", maxVideoHeight 2160 and a license URL set gives a cap of
        // 1080; at L3, with no credentials, or at 1080 or less the value is kept.
        if ((!securityLevel.equalsIgnoreCase("L3")) && maxVideoHeight > 1080 && hasDrmCredentials()) {
            maxVideoHeight = 1080;
        }
        // Zero or a negative height leaves the track selector parameters unchanged.
        if (maxVideoHeight > 0) {
            DefaultTrackSelector.Parameters videoParams = trackSelector.b().A()
                    .D0(Integer.MAX_VALUE,maxVideoHeight)
                    .C0(Integer.MAX_VALUE)
                    .A();
            trackSelector.j(videoParams);
        }
    }

    private void selectTrackOverride(int trackIndex, int rendererIndex) {
        MappingTrackSelector.MappedTrackInfo trackInfo = trackSelector.l();
        TrackGroupArray trackGroups = trackInfo == null ? null : trackInfo.f(rendererIndex);

        // Nothing is overridden before tracks are mapped or when the renderer has no track groups;
        // the override holds only the given index.
        if (trackGroups != null && trackGroups.d != 0) {
            int[] tracks = new int[]{trackIndex};

            DefaultTrackSelector.SelectionOverride trackSelectionOverride = new DefaultTrackSelector.SelectionOverride(rendererIndex, tracks);

            DefaultTrackSelector.Parameters params = trackSelector.D().L0(rendererIndex, trackGroups, trackSelectionOverride).A();
            trackSelector.j(params);
        }
    }
    public void selectTrack(ExoMedia.RendererType type, int index) {
        selectTrackOverride(index, getRendererIndex(type));
    }

    /**
     * The index is the enum ordinal, so it points to the right renderer only if the renderers are
     * ordered like the enum; other types give -1.
     */
    protected int getRendererIndex(ExoMedia.RendererType type) {
        switch (type) {
            case AUDIO:
            case VIDEO:
            case CLOSED_CAPTION:
            case METADATA:
                return type.ordinal();
        }

        return -1;
    }
    private boolean hasDrmCredentials() {
        // A non-empty license URL or a non-empty offline key set id is enough; both are the static
        // fields.
        boolean validLicense = !TextUtils.isEmpty(drmLicenseUrl) || (offlineKeySetId != null && offlineKeySetId.length > 0);
        return validLicense;
    }
    /**
     * A negative bitrate is treated as no limit, e.g. -1 becomes Integer.MAX_VALUE; 0 is passed on
     * as it is.
     */
    public void setMaxVideoBitrate(int maxBitrate) {
        DefaultTrackSelector.Parameters params = trackSelector.b().A()
                .C0(maxBitrate < 0 ? Integer.MAX_VALUE : maxBitrate)
                .A();

        trackSelector.j(params);
    }
    public void setPreferredTrackLanguage(ExoMedia.RendererType type, String language) {
        // An empty or null caption language only disables caption delivery and leaves the
        // selector's text language as it was.
        if (type == ExoMedia.RendererType.CLOSED_CAPTION) {
            if (TextUtils.isEmpty(language)) {
                captionsEnabled = false;
            } else {
                DefaultTrackSelector.Parameters params = trackSelector.b().A().H0(language).A();
                trackSelector.j(params);

                captionsEnabled = true;
            }
        } else if (type == ExoMedia.RendererType.AUDIO) {
            audioTrackSelected = true;
            // A null audio language clears audioTrackSelected and leaves the selector's audio
            // language as it was.
            if (language != null) {
                DefaultTrackSelector.Parameters params = trackSelector.b().A().F0(language).A();
                trackSelector.j(params);
            } else {
                audioTrackSelected = false;
            }
        }
    }
    public void openUri(Uri uri) {
        sourceUri = uri;

        MediaSource createMediaSource = null;
        if (sourceUri != null) {
            // The source uses the DRM manager and configuration from the latest open(); a null uri
            // gives a null source, so prepareInternal does nothing.
            createMediaSource = mediaSourceProvider.c(context, playbackHandler, sourceUri, bandwidthMeter, drmSessionManager, drmConfiguration);
        }

        setMediaSource(createMediaSource);
    }
    public void setMediaSource(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        if (mediaSource != null) {
            // Registers the DRM error listener on the new source before preparing it.
            mediaSource.O(playbackHandler, capabilitiesListener);
        }
        resetPrepared();
        prepareInternal();
    }
    public void resetPrepared() {
        prepared = false;
    }
    public void prepareInternal() {
        // Needs an unprepared state, a source and a player; when any is missing the call returns
        // and prepared stays false.
        if (!prepared && mediaSource != null && player != null) {
            boolean isEmptyRenderers = renderers.isEmpty();
            if (!isEmptyRenderers && player != null) {
                player.stop();
            }
            // Clearing history to IDLE means the next reports are compared against a fresh start,
            // not the previous source's states.
            stateStore.e();
            if (audioFocusManager != null) {
                // Asks the focus manager for an action and applies it before preparing, so a lost
                // focus keeps the new source from starting.
                int focusAction = audioFocusManager.p(isPlayWhenReady(), getPlaybackState());
                updatePlayWhenReady(isPlayWhenReady(), focusAction);
            }
            //Prepares the player with the new source
            if (player != null) {
                player.b(mediaSource);
                player.prepare();
            }

            prepared = true;
            released.set(false);
            Log.i("ExoMediaPlayer","prepare");
            // A ManifestManager is created only when a metadata listener is already set, so
            // setMetadataListener must come before preparation.
            if (metadataListener != null) {
                manifestManager = new ManifestManager();
                manifestManager.start(context, metadataListener);
            }
        }
    }

    protected void updatePlayWhenReady(boolean playWhenReady, int focusAction) {
        if (player != null) {
            // Play-when-ready is turned off for AUDIOFOCUS_LOSS whatever the requested value;
            // every call also goes through startManifestUpdates.
            player.u(playWhenReady && focusAction != AudioManager.AUDIOFOCUS_LOSS);
        }
        startManifestUpdates();
    }
    public void setVolume(float volume) {
        this.volume = volume;
        if (player != null) {
            player.setVolume(volume);
        }
    }
    public void setVideoSizeLimit(int screenLayout, int maxWidth, int maxHeight){
        // Non-positive limits fall back to 1920 and 1080; e.g. (0, 720) gives 1920 by 720.
        // screenLayout is not read.
        if(maxWidth <= 0) maxWidth = 1920;
        if(maxHeight <= 0) maxHeight = 1080;

        DefaultTrackSelector.Parameters params = trackSelector.b().A()
                .D0(maxWidth,maxHeight).A();
        trackSelector.j(params);
    }
    public void setPlayWhenReady(boolean playWhenReady) {
        if (player != null) {
            player.u(playWhenReady);
        }
        updateWakeLock(playWhenReady);
    }
    public void setSurface(Surface surface) {
        this.surface = surface;
        if (player != null) {
            player.f(surface);
        }
    }
    /**
     * The first call (player null) builds the data source factory and the player; later calls
     * rebuild the DRM manager and re-prepare the current source. Either way the stored surface is
     * then handed back to the player.
     */
    public void open(Uri uri) {
        sourceUri = uri;
        if (player == null) {
            httpDataSourceFactory = createHttpDataSourceFactory(cacheEnabled);
            initializePlayer();
        } else {
            reinitializeDrm();
        }
        if (player != null) {
            player.f(surface);
        }
    }
    /**
     * Releases the old manager before building a new one from the current static license URL and
     * key set id; the prepare failure is only logged.
     */
    private void reinitializeDrm() {
        if (drmSessionManager != null) {
            drmSessionManager.release();
        }
        drmSessionManager = generateDrmSessionManager();
        try {
            drmSessionManager.prepare();
        }catch (Exception e){
            Log.e("ExoMediaPlayer", "drmSessionManager.prepare", e);
        }
        resetPrepared();
        prepareInternal();
    }

    public MediaItem.DrmConfiguration getDrmConfiguration() {
        return drmConfiguration;
    }

    public boolean setPlaybackSpeed(float val) {
        // Sets the speed with a pitch of 1; the result is true even when there is no player.
        PlaybackParameters params = new PlaybackParameters(val,1);
        if (player != null)
            player.e(params);
        return true;
    }

    public boolean isPlayWhenReady() {
        if(player == null){return false;}
        return player.L();
    }
    public boolean isPlaying() {
        if (player != null) {
            return player.isPlaying();
        }
        return false;
    }
    public int getPlaybackState() {
        if (player != null) {
            return player.getPlaybackState();
        } else {
            return Player.STATE_IDLE;
        }
    }
    public long getDuration() {
        return player == null ? 0L : player.getDuration();
    }

    public void setAudioAttributesInternal(AudioAttributes audioAttributes, boolean handleAudioFocus) {
        if (player != null) {
            player.setAudioAttributes(audioAttributes, handleAudioFocus);
        }

        if (audioFocusManager != null) {
            // Passing null when handleAudioFocus is false stops the focus manager from handling
            // focus; the focus action is then worked out again and applied.
            audioFocusManager.m(!handleAudioFocus ? null : audioAttributes);

            int focusAction = audioFocusManager.p(isPlayWhenReady(), getPlaybackState());
            updatePlayWhenReady(isPlayWhenReady(), focusAction);
        }
    }
    public int getBufferedPercentage() {
        return player == null ? 0 : player.k();
    }

    @Override
    public void x1(long totalBytesLoaded) {
        Player.Listener.super.x1(totalBytesLoaded);
    }

    @Override
    public void o1(long bitrateEstimate) {
        Player.Listener.super.o1(bitrateEstimate);
    }

    public ExoPlayer getExoPlayer(){
        return this.player;
    }
    public DefaultTrackSelector getTrackSelector() {
        return trackSelector;
    }

    public Map getTrackInfoMap(){
        // Returns null while IDLE, an empty map before tracks are mapped, and otherwise only the
        // types whose renderer index is below d().
        if(getPlaybackState() == Player.STATE_IDLE){
            return null;
        }
        final ArrayMap<ExoMedia.RendererType, TrackGroupArray> trackGroups = new ArrayMap<>();
        final MappingTrackSelector.MappedTrackInfo mappedTrackInfo = this.trackSelector.l();

        if (mappedTrackInfo == null){
            return trackGroups;
        }

        ExoMedia.RendererType[] SUPPORTED_TYPES = new ExoMedia.RendererType[]{
                ExoMedia.RendererType.AUDIO,
                ExoMedia.RendererType.VIDEO,
                ExoMedia.RendererType.CLOSED_CAPTION,
                ExoMedia.RendererType.METADATA
        };

        for (ExoMedia.RendererType type: SUPPORTED_TYPES) {
            int index = getRendererIndex(type);
            if (mappedTrackInfo.d() > index) {
                trackGroups.put(type, mappedTrackInfo.f(index));
            }
        }

        return trackGroups;
    }

}
