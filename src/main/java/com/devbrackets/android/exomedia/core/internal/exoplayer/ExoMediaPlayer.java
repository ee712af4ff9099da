/*
 * Wraps a Media3 ExoPlayer behind the IMediaPlayer contract. It builds the renderers, a Widevine
 * DRM session manager, the track selector and the load control, and turns player, renderer, DRM
 * and bandwidth callbacks into calls on the MediaPlayerListeners and on the bitrate, caption,
 * metadata, buffer and error listeners. Callers set the data URI first, which creates the player
 * or resets DRM. They then set a media source, whose URI SessionManager resolves before prepare
 * hands it to the player. StateStore keeps the last four combined states so that a seek followed
 * by buffering and ready is reported as a finished seek.
 */
package com.devbrackets.android.exomedia.core.internal.exoplayer;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.collection.ArrayMap;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.ParserException;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback;
import androidx.media3.exoplayer.drm.MediaDrmCallback;
import androidx.media3.exoplayer.drm.MediaDrmCallbackException;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.devbrackets.android.exomedia.core.internal.IMediaPlayer;
import com.devbrackets.android.exomedia.core.internal.RealDimenUtils;
import com.devbrackets.android.exomedia.core.listener.BitrateListener;
import com.devbrackets.android.exomedia.core.listener.CaptionListener;
import com.devbrackets.android.exomedia.core.listener.InternalErrorListener;
import com.devbrackets.android.exomedia.core.listener.MediaPlayerListener;
import com.devbrackets.android.exomedia.core.listener.MetadataListener;
import com.devbrackets.android.exomedia.core.renderer.RendererProvider;
import com.devbrackets.android.exomedia.core.source.MediaSourceProvider;
import com.devbrackets.android.exomedia.core.track.RendererType;
import com.devbrackets.android.exomedia.data.Metadata;
import com.devbrackets.android.exomedia.data.PlayerFormat;
import com.devbrackets.android.exomedia.listener.OnBufferUpdateListener;
import com.devbrackets.android.exomedia.plugins.AdPluginType;
import com.devbrackets.android.exomedia.plugins.zenmetor.SessionManager;
import com.devbrackets.android.exomedia.util.Repeater;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/**
 * Serves as its own Player.Listener and is registered on the player at the end of
 * initializePlayer. Several Handlers here use the no-argument constructor, which binds to the
 * calling thread's Looper. The constructor and setDataUri must therefore run on a thread that has
 * a Looper, and the posted callbacks run on that thread.
 */
@OptIn(markerClass = UnstableApi.class)
public class ExoMediaPlayer implements Player.Listener, IMediaPlayer {

  private static final Map requestHeaders;
  /**
   * Static, so a license URL or key set id given to one instance is read by every later
   * createDrmSessionManager call in the process, whichever instance makes it. They must be set
   * before setDataUri for the session manager built there to use them.
   */
  private static String licenseUrl;
  private static byte[] keySetId;
  /**
   * Both are public and replaced on each startPositionUpdates call, which first removes the
   * pending posts of the previous runnable.
   */
  public Runnable positionRunnable;
  public Handler positionHandler;
  /**
   * Held only while obtainMediaDrmAttributes reads the security level, then closed or released and
   * set back to null.
   */
  private MediaDrm mediaDrm;

  static {
    HashMap headers = new HashMap<>();
    headers.put("Content-Type", "text/xml");
    headers.put("SOAPAction", "http://schemas.microsoft.com/DRM/2007/03/protocols/AcquireLicense");
    requestHeaders = headers;
    licenseUrl = "";
    keySetId = null;
  }


  @Nullable
  private ExoPlayer player = null;
  /**
   * Copy-on-write, so every notification loop walks a snapshot, and a listener that adds or
   * removes listeners inside a callback does not disturb the loop in progress.
   */
  protected final CopyOnWriteArrayList mediaPlayerListeners;
  /**
   * Set by the first stop call so that later calls do nothing; prepare clears it, so stop runs
   * once per prepare.
   */
  private final AtomicBoolean stopped;
  private final DefaultBandwidthMeter bandwidthMeter;
  private Uri mediaUri;
  private Surface surface;
  private float volume;
  @Nullable
  private MediaSource mediaSource;
  private HttpDataSource.Factory httpDataSourceFactory;
  /**
   * True once prepare has handed the source to the player. Prepare is a no-op while it is set, so
   * each path that wants a fresh prepare (startPlayback, setMediaSource, onSourceUriResolved)
   * clears it first.
   */
  private boolean prepared;
  protected MediaDrmCallback drmCallback;

  /**
   * Fed by updatePlaybackState with player states and by seekTo with the seek marker 100; prepare
   * resets it.
   */
  private ExoMediaPlayer.StateStore stateStore;
  private Repeater bufferRepeater;
  private List renderers;
  private MediaSourceProvider mediaSourceProvider;
  @Nullable
  private DrmSessionManager drmSessionManager;
  private MediaItem.DrmConfiguration drmConfiguration;
  @Nullable
  private Handler playerHandler;
  @Nullable
  private PowerManager.WakeLock wakeLock;
  private final ExoMediaPlayer.CapabilitiesListener capabilitiesListener;
  private final TrackMapper trackMapper;
  private final CueMapper cueMapper;
  /**
   * Refreshed by the 250 ms poll and returned by getCurrentPosition, so a caller may see a value
   * up to one period old. It drops to 0 once the player is gone.
   */
  public long currentPosition = 0;
  private boolean playWhenReady = false;
  private final Context context;
  private final RealDimenUtils dimenUtils;

  protected BitrateListener bitrateListener;
  protected MetadataListener metadataListener;
  protected CaptionListener captionListener;
  private AudioAttributes audioAttributes;
  protected OnBufferUpdateListener bufferUpdateListener;
  protected InternalErrorListener errorListener;
  /**
   * Reset to AUDIOFOCUS_NONE by ComponentListener when the audio renderer is disabled.
   */
  protected int audioStatus = AudioManager.AUDIOFOCUS_NONE;
  /**
   * Gates caption delivery: while false, ComponentListener passes an empty cue list to the caption
   * listener instead of mapped cues. selectTrack sets it.
   */
  protected boolean subtitlesEnabled;
  @Nullable
  private DefaultTrackSelector trackSelector;
  @Nullable
  private AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory;
  private boolean audioLanguageSet;
  /**
   * Loaded from private shared preferences in the constructor and saved by enableForceL3, so it
   * outlives the app process. While true, each new framework media DRM is asked for security level
   * L3.
   */
  private boolean forceL3;
  /**
   * Stays "L3" until obtainMediaDrmAttributes reads the real Widevine level, and keeps that value
   * when the scheme is unsupported; applyMaxQuality compares against it.
   */
  private String securityLevel = "L3";
  /**
   * Limits reports of HTTP response code 491 errors to one per stretch; updatePlaybackState clears
   * it when the player reaches READY.
   */
  private boolean responseCodeErrorReported;
  private ExoManifestManager manifestManager = null;
  private SessionManager sessionManager = new SessionManager();
  /**
   * When true, setMediaSource prepares the given source directly instead of resolving the URI
   * through SessionManager.
   */
  private boolean reuseMediaSource = false;
  private boolean allowReadScte35;

  /**
   * Builds the listeners, mappers and bandwidth meter, loads the forced-L3 flag and initializes
   * SessionManager. The player itself is not created until the first setDataUri.
   */
  public ExoMediaPlayer(Context context) {
    this.mediaPlayerListeners = new CopyOnWriteArrayList();
    this.stopped = new AtomicBoolean();
    this.stateStore = new ExoMediaPlayer.StateStore();
    this.bufferRepeater = new Repeater();
    this.renderers = new LinkedList();
    this.mediaSourceProvider = new MediaSourceProvider();
    this.wakeLock = null;
    this.capabilitiesListener = new ExoMediaPlayer.CapabilitiesListener();
    this.trackMapper = new TrackMapper();
    this.cueMapper = new CueMapper();
    this.context = context;

    this.bandwidthMeter = (new DefaultBandwidthMeter.Builder(context)).build();
    SharedPreferences sharedPref = context.getSharedPreferences(
        "DRM_SHARED_PREFERENCES", Context.MODE_PRIVATE);

    forceL3 = sharedPref.getBoolean("FORCE_L3_SHARED", false);
    // The no-argument Handler delivers bandwidth samples on this constructor's thread. Each sample
    // goes to onBandwidthSample, which forwards it only if a bitrate listener is set at that
    // moment.
    this.bandwidthMeter.addEventListener(new Handler(), (e, t, b) -> {
      onBandwidthSample(e, t, b);
    });

    // The companion is initialized with the context before a fresh instance replaces the one made
    // by the field initializer.
    SessionManager.Companion.initialize(context);
    sessionManager = new SessionManager();

    this.dimenUtils = new RealDimenUtils(context);
  }

  /**
   * True for one specific device model and manufacturer pair only; for that device,
   * initializePlayer forces the highest supported bitrate.
   */
  private boolean isTelecableDevice() {
    return Build.MODEL.equals("Telecable ATV") && Build.MANUFACTURER.equals("Sagemcom");
  }


  /**
   * Creates the handler that media sources and DRM events are posted on. It wires one
   * ComponentListener to the renderers as video, audio, text and metadata sink, and builds the
   * renderer list that buildRenderers later hands to the player. The DRM manager is set on the
   * provider before generate runs.
   */
  private ExoMediaPlayer.ComponentListener initRendererProvider() {
    playerHandler = new Handler();
    ExoMediaPlayer.ComponentListener componentListener = new ExoMediaPlayer.ComponentListener();
    RendererProvider rendererProvider = new RendererProvider(this.context, playerHandler,
        componentListener, componentListener, componentListener, componentListener);
    drmSessionManager = createDrmSessionManager();
    rendererProvider.setDrmSessionManager(drmSessionManager);
    this.renderers = rendererProvider.generate();
    // Any exception from prepare is logged and swallowed, so player setup goes on even when DRM
    // cannot start.
    try {
      drmSessionManager.prepare();
    } catch (Exception e) {
      Log.e("ExoMediaPlayer", "drmSessionManager.prepare", e);
    }
    return componentListener;
  }

  /**
   * The runnable posts itself again on every run while a player exists, so polling goes on at a
   * fixed 250 ms period.
   */
  private void startPositionUpdates() {
    Log.i("ExoMediaPlayer", "runnable for currentPosition");
    if (positionHandler != null && positionRunnable != null) {
      positionHandler.removeCallbacks(positionRunnable);
    }
    // Uses a fresh Handler on the calling thread's Looper on each call. The first post fires 250
    // ms later, so the cached position is first refreshed then.
    positionHandler = new Handler();
    // polls the player position and play-when-ready flag every 250 ms
    Runnable updateSeekBar = new Runnable() {

      @Override
      public void run() {

        // Once release has nulled the player, the cached values are reset and the runnable stops
        // posting itself. Polling then restarts only through a new initializePlayer.
        if (player == null) {
          currentPosition = 0;
          playWhenReady = false;
          positionHandler.removeCallbacksAndMessages(positionRunnable);
          return;
        } else {
          currentPosition = player.getCurrentPosition();
          playWhenReady = player.getPlayWhenReady();
        }
        positionHandler.postDelayed(this, 250);
      }
    };
    positionRunnable = updateSeekBar;
    positionHandler.postDelayed(positionRunnable, 250);

  }

  /**
   * Sets the flag and writes it with apply, which persists asynchronously. Only media DRM
   * instances created afterwards, through createMediaDrm, see it.
   */
  private void enableForceL3() {
    forceL3 = true;
    SharedPreferences sharedPref = this.context.getSharedPreferences(
        "DRM_SHARED_PREFERENCES", Context.MODE_PRIVATE);
    SharedPreferences.Editor edit = sharedPref.edit();
    edit.putBoolean("FORCE_L3_SHARED", forceL3);
    edit.apply();
  }

  /**
   * The transfer listener may be null, which gives a factory that reports no transfers. The user
   * agent is built by Util.getUserAgent from the given name and the app's version.
   */
  public HttpDataSource.Factory createDataSourceFactory(TransferListener listener) {
    String userAgent = Util.getUserAgent(context, "DemoVideoClient");
    DefaultHttpDataSource.Factory httpDataSourceFactory = (new DefaultHttpDataSource.Factory())
        .setUserAgent(userAgent)
        .setTransferListener(listener);
    return httpDataSourceFactory;
  }

  /**
   * With true, the shared bandwidth meter becomes the transfer listener, so loads through the
   * factory produce the samples that reach onBandwidthSample.
   */
  private HttpDataSource.Factory createHttpDataSourceFactory(boolean useBandwidthMeter) {
    TransferListener bandwidthMeter = useBandwidthMeter ? this.bandwidthMeter : null;
    return this.createDataSourceFactory(bandwidthMeter);
  }

  /**
   * Rebuilds drmCallback and drmConfiguration from the static license URL and key set id. It then
   * returns a Widevine DefaultDrmSessionManager whose media DRM comes from createMediaDrm.
   * Failures are only logged: a failed configuration leaves the previous drmConfiguration in
   * place, and a failed manager build returns null.
   */
  @Nullable
  protected DrmSessionManager createDrmSessionManager() {
    Log.e("ExoMediaPlayer", "generateDrmSessionManager");
    UUID uuid = C.WIDEVINE_UUID;
    // Uses httpDataSourceFactory, so the factory must exist before the first call; setDataUri
    // assigns it before initializePlayer.
    this.drmCallback = new HttpMediaDrmCallback(licenseUrl, this.httpDataSourceFactory);
    try {
      drmConfiguration = new MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
          .setLicenseUri(licenseUrl)
          .setKeySetId(keySetId)
          .build();
    } catch (Exception e) {
      Log.e("ExoMediaPlayer", "Unable to create a DrmSessionManager due to an exception", e);
    }

    try {
      DefaultDrmSessionManager drm = new DefaultDrmSessionManager.Builder()
          .setUuidAndExoMediaDrmProvider(uuid, uuid2 -> {
            ExoMediaDrm createdMediaDrm = this.createMediaDrm(uuid2);
            return createdMediaDrm;
          })
          .build(this.drmCallback);
      // Holds only on a re-initialization, when a media source already exists; the capabilities
      // listener then also receives that source's DRM events.
      if (this.mediaSource != null) {
        this.mediaSource.addDrmEventListener(playerHandler, this.capabilitiesListener);
      }
      // play back with the stored offline key set

      if (keySetId != null) {
        drm.setMode(0, keySetId);
      }
      return drm;
    } catch (Exception e) {
      Log.e("ExoMediaPlayer", "Unable to create a DrmSessionManager due to an exception", e);
      return null;
    }
  }

  /**
   * Opens a framework media DRM for the scheme and, when forceL3 is set, lowers its security level
   * to L3 before returning it. An unsupported scheme is rethrown unchecked from inside the
   * provider.
   */
  private ExoMediaDrm createMediaDrm(UUID uuid) {
    try {

      FrameworkMediaDrm drm = FrameworkMediaDrm.newInstance(uuid);
      if (this.forceL3) {
        Log.d("ExoMediaPlayer", "force L3 for L1 devices which do not support DRM");
        drm.setPropertyString("securityLevel", "L3");
      }
      return drm;
    } catch (UnsupportedDrmException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Reports STATE_IDLE (1) when no player exists, so callers need no null check.
   */
  public int getPlaybackState() {
    return this.player != null ? this.player.getPlaybackState() : Player.STATE_IDLE;
  }


  /**
   * Returns the renderers prebuilt in initRendererProvider, already wired to the
   * ComponentListener, copied into a new array on each call. The handler and listeners offered by
   * the player are not attached to them.
   */
  @NonNull
  private Renderer[] buildRenderers(@NonNull Handler handler, VideoRendererEventListener videoListener, AudioRendererEventListener audioListener, TextOutput textOutput, MetadataOutput metadataOutput) {

    List renderers = this.renderers;
    Renderer[] rendererArray = (Renderer[]) renderers.toArray(new Renderer[renderers.size()]);
    return rendererArray;
  }

  /**
   * Opens a Widevine MediaDrm only to read its securityLevel property. It then frees it with close
   * on Android P and later, where close replaced release, and with release on older versions. If
   * the scheme is unsupported, the level keeps its "L3" default.
   */
  private void obtainMediaDrmAttributes() {
    try {
      mediaDrm = new MediaDrm(C.WIDEVINE_UUID);
      this.securityLevel = mediaDrm.getPropertyString("securityLevel");
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        mediaDrm.close();
      } else {
        mediaDrm.release();
      }
      mediaDrm = null;
    } catch (UnsupportedSchemeException e) {

      Log.e("ExoMediaPlayer", "obtainMediaDrmAttributes", e);
    }
  }

  @Override
  public ExoPlayer getPlayer() {
    return this.player;
  }

  /**
   * Sends the error to every registered MediaPlayerListener in registration order.
   */
  private void notifyError(@NonNull PlaybackException e) {
    for (MediaPlayerListener listener : (CopyOnWriteArrayList<MediaPlayerListener>) this.mediaPlayerListeners) {
      listener.onError(e);
    }

  }

  /**
   * Combines the current play-when-ready flag and playback state, and acts only when that pair
   * differs from the newest history entry, so repeated callbacks with the same pair notify
   * nothing. It then starts or stops the buffer repeater, detects a finished seek from the
   * history, and notifies listeners.
   */
  private void updatePlaybackState() {

    boolean playWhenReady = this.player != null ? this.player.getPlayWhenReady() : false;
    int playbackState = this.getPlaybackState();
    int newState = this.stateStore.computeState(playWhenReady, playbackState);
    if (newState != this.stateStore.getCurrentState()) {
      this.stateStore.pushState(playWhenReady, playbackState);
      // Ready starts the periodic buffer updates; idle and ended stop them.
      if (playbackState == Player.STATE_READY) {
        this.updateBufferRepeater(true);
      } else if (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED) {
        this.updateBufferRepeater(false);
      }

      // Every pattern begins with the seek marker 100 that seekTo pushes, so these hold only after
      // a seek. Example: a seek while playing leaves the history ending in 100, BUFFERING (2),
      // READY (3). The first pattern then matches with flags masked off, and listeners get
      // onSeekComplete. The third pattern covers a short rebuffer right after the seek reached
      // READY.
      boolean seekBufferReady = this.stateStore.matchesHistory(new int[]{100, Player.STATE_BUFFERING, Player.STATE_READY}, true);
      boolean bufferSeekReady = this.stateStore.matchesHistory(new int[]{Player.STATE_BUFFERING, 100, Player.STATE_READY}, true);
      boolean seekReadyBufferReady = this.stateStore.matchesHistory(new int[]{100, Player.STATE_READY, Player.STATE_BUFFERING, Player.STATE_READY}, true);
      boolean justStartedOrSeeked = seekBufferReady || bufferSeekReady || seekReadyBufferReady;

      for (MediaPlayerListener listener : (CopyOnWriteArrayList<MediaPlayerListener>) this.mediaPlayerListeners) {
        listener.onPlayerStateChanged(playWhenReady, playbackState);
        if (justStartedOrSeeked) {
          listener.onSeekComplete();
        }
        // State 3 is STATE_READY. Both branches pass true: READY right after a seek, whatever the
        // play flag, or READY while playWhenReady is set. READY while paused and not after a seek
        // sends nothing here.
        if (justStartedOrSeeked && playbackState == 3) {
          listener.onBufferingChanged(true);
        } else if (playbackState == 3 && playWhenReady) {
          listener.onBufferingChanged(true);
        }

      }


      // Reaching READY re-arms the one-time report of a 491 response error in onPlayerError.
      if (playbackState == 3) {
        this.responseCodeErrorReported = false;
      }
    }

  }

  /**
   * Stores the license URL used by the next DRM session manager.
   */
  @Override
  public void setLicenseUrl(@NonNull String url) {
    licenseUrl = url;
  }

  /**
   * Static like the license URL, so the next createDrmSessionManager of any instance reads it.
   * When it is non-null there, the manager is put in playback mode with this key set.
   */
  @Override
  public void setOfflineLicense(byte[] keySetId) {
    ExoMediaPlayer.keySetId = keySetId;
  }

  /**
   * Needs both a media source and a player, and is a no-op once prepared, so a second prepare
   * requires startPlayback or a source change to clear the flag first. It resets the state
   * history, requests audio focus, hands the source to the player and points the manifest manager
   * at the player.
   */
  @Override
  public void prepare() {
    if (!prepared && mediaSource != null && player != null) {
      renderers.isEmpty();
      stateStore.reset();
      if (audioFocusManager != null) {
        audioFocusManager.requestFocus();
      }

      if (player != null) {
        player.setMediaSource(mediaSource);
        player.prepare();
        if (manifestManager != null) {
          manifestManager.assignPlayer(player);
        }
      }


      // Also clears the stopped guard so that the next stop call runs again.
      prepared = true;
      stopped.set(false);
      Log.i("ExoMediaPlayer", "prepare");
      return;
    }

  }

  /**
   * Used by setDataUri when a player already exists. It replaces the session manager field, clears
   * the prepared flag and re-prepares the current media source, if there is one.
   */
  private void reinitPlayer() {

    drmSessionManager = this.createDrmSessionManager();
    startPlayback();
    prepare();
  }

  /**
   * Builds the whole player once, and the order of steps matters. The DRM security level is read
   * before applyMaxQuality, which compares against it. The renderers exist before the factory that
   * returns them goes to the builder, and the track selector exists before any parameters are set.
   * The audio focus manager and the manifest manager are created last because both are given the
   * built player.
   */
  private void initializePlayer() {
    Log.e("ExoMediaPlayer", "initAllPlayer");

    this.obtainMediaDrmAttributes();
    this.volume = 1.0F;
    this.audioAttributes = AudioAttributes.DEFAULT;
    // The buffer repeater fires every 1000 ms and reports the buffered percentage through
    // BufferRepeatListener.
    this.bufferRepeater.setRepeaterDelay(1000);
    BufferRepeatListener repeatListener = new BufferRepeatListener();
    this.bufferRepeater.setRepeatListener(repeatListener);
    this.initRendererProvider();
    adaptiveTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
    trackSelector = new DefaultTrackSelector(this.context, adaptiveTrackSelectionFactory);
    // Starts from fresh default parameters for this device, which the later buildUpon calls then
    // extend.
    if (isTelecableDevice()) {
      trackSelector.setParameters(new DefaultTrackSelector.Parameters.Builder(this.context)
          .setForceHighestSupportedBitrate(true)
          .build());
    }

    Log.i("ExoMediaPlayer", "DefaultTrackSelector3");
    this.applyMaxQuality();
    DefaultTrackSelector.Parameters defaultParams = trackSelector.getParameters();
    // Text tracks of undetermined language are not auto-selected, and flag 1, the default
    // selection flag, no longer makes a text track chosen by itself. Spanish ("es") is the
    // preferred audio language until selectTrack changes it.
    DefaultTrackSelector.Parameters parameters = defaultParams.buildUpon()
        .setSelectUndeterminedTextLanguage(false)
        .setDisabledTextTrackSelectionFlags(1)
        .setPreferredAudioLanguage("es")
        .build();
    trackSelector.setParameters(parameters);
    DefaultLoadControl.Builder defaultLoadControl = (new DefaultLoadControl.Builder());

    int minBufferMs = this.isZenmetor() ? 60000 : 60000;
    int maxBufferMs = this.isZenmetor() ? 60000 : 60000;

    // DefaultLoadControl takes the minimum and maximum buffer, then the amount needed to start and
    // to resume after a rebuffer. Here both bounds are 60 s, playback starts after 1.5 s and
    // resumes after 4 s.
    defaultLoadControl.setBufferDurationsMs(maxBufferMs, minBufferMs, 1500, 4000);
    DefaultLoadControl loadControl = defaultLoadControl.build();
    RenderersFactory renderersFactory = (handler, videoListener, audioListener, textOutput, metadataOutput) -> {
      Renderer[] renderers = this.buildRenderers(handler, videoListener, audioListener, textOutput, metadataOutput);
      return renderers;
    };
    this.player = (new ExoPlayer
        .Builder(this.context,
        renderersFactory))
        .setTrackSelector(this.trackSelector)
        .setLoadControl(loadControl)
        .build();
    ExoPlayer exoPlayer = this.player;
    // Every override passes through to the interface default except onDrmSessionManagerError. That
    // one routes DRM manager errors to the capabilities listener, so they reach the forced-L3
    // logic and the internal error listener.
    exoPlayer.addAnalyticsListener(new AnalyticsListener() {
      public void onDroppedVideoFrames(AnalyticsListener.EventTime eventTime, int droppedFrames, long elapsedMs) {
        AnalyticsListener.super.onDroppedVideoFrames(eventTime, droppedFrames, elapsedMs);
      }

      public void onAudioAttributesChanged(AnalyticsListener.EventTime eventTime, AudioAttributes audioAttributes) {
        AnalyticsListener.super.onAudioAttributesChanged(eventTime, audioAttributes);
      }

      public void onAudioCodecError(AnalyticsListener.EventTime eventTime, Exception audioCodecError) {
        AnalyticsListener.super.onAudioCodecError(eventTime, audioCodecError);
      }

      public void onAudioDecoderInitialized(AnalyticsListener.EventTime eventTime, String decoderName, long initializationDurationMs) {
        AnalyticsListener.super.onAudioDecoderInitialized(eventTime, decoderName, initializationDurationMs);
      }

      public void onAudioDecoderInitialized(AnalyticsListener.EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        AnalyticsListener.super.onAudioDecoderInitialized(eventTime, decoderName, initializedTimestampMs, initializationDurationMs);
      }

      public void onAudioDecoderReleased(AnalyticsListener.EventTime eventTime, String decoderReleased) {
        AnalyticsListener.super.onAudioDecoderReleased(eventTime, decoderReleased);
      }

      public void onAudioDisabled(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        AnalyticsListener.super.onAudioDisabled(eventTime, decoderCounters);
      }

      public void onAudioEnabled(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        AnalyticsListener.super.onAudioEnabled(eventTime, decoderCounters);
      }

      public void onAudioInputFormatChanged(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        AnalyticsListener.super.onAudioInputFormatChanged(eventTime, format, decoderReuseEvaluation);
      }

      public void onAudioPositionAdvancing(AnalyticsListener.EventTime eventTime, long playoutStartSystemTimeMs) {
        AnalyticsListener.super.onAudioPositionAdvancing(eventTime, playoutStartSystemTimeMs);
      }

      public void onAudioSessionIdChanged(AnalyticsListener.EventTime eventTime, int audioSessionId) {
        AnalyticsListener.super.onAudioSessionIdChanged(eventTime, audioSessionId);
      }

      public void onAudioSinkError(AnalyticsListener.EventTime eventTime, Exception audioSinkError) {
        AnalyticsListener.super.onAudioSinkError(eventTime, audioSinkError);
      }

      public void onAudioTrackInitialized(AnalyticsListener.EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig) {
        AnalyticsListener.super.onAudioTrackInitialized(eventTime, audioTrackConfig);
      }

      public void onAudioTrackReleased(AnalyticsListener.EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig) {
        AnalyticsListener.super.onAudioTrackReleased(eventTime, audioTrackConfig);
      }

      public void onAudioUnderrun(AnalyticsListener.EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        AnalyticsListener.super.onAudioUnderrun(eventTime, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
      }

      public void onAvailableCommandsChanged(AnalyticsListener.EventTime eventTime, Player.Commands availableCommands) {
        AnalyticsListener.super.onAvailableCommandsChanged(eventTime, availableCommands);
      }

      public void onBandwidthEstimate(AnalyticsListener.EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
        AnalyticsListener.super.onBandwidthEstimate(eventTime, totalLoadTimeMs, totalBytesLoaded, bitrateEstimate);
      }

      public void onCues(AnalyticsListener.EventTime eventTime, CueGroup cueGroup) {
        AnalyticsListener.super.onCues(eventTime, cueGroup);
      }

      public void onCues(AnalyticsListener.EventTime eventTime, List cues) {
        AnalyticsListener.super.onCues(eventTime, cues);
      }

      public void onDeviceInfoChanged(AnalyticsListener.EventTime eventTime, DeviceInfo deviceInfo) {
        AnalyticsListener.super.onDeviceInfoChanged(eventTime, deviceInfo);
      }

      public void onDeviceVolumeChanged(AnalyticsListener.EventTime eventTime, int volume, boolean muted) {
        AnalyticsListener.super.onDeviceVolumeChanged(eventTime, volume, muted);
      }

      public void onDownstreamFormatChanged(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {
        AnalyticsListener.super.onDownstreamFormatChanged(eventTime, mediaLoadData);
      }

      public void onDrmKeysLoaded(AnalyticsListener.EventTime eventTime) {
        AnalyticsListener.super.onDrmKeysLoaded(eventTime);
      }

      public void onDrmKeysRemoved(AnalyticsListener.EventTime eventTime) {
        AnalyticsListener.super.onDrmKeysRemoved(eventTime);
      }

      public void onDrmKeysRestored(AnalyticsListener.EventTime eventTime) {
        AnalyticsListener.super.onDrmKeysRestored(eventTime);
      }

      public void onDrmSessionAcquired(AnalyticsListener.EventTime eventTime) {
        AnalyticsListener.super.onDrmSessionAcquired(eventTime);
      }

      public void onDrmSessionAcquired(AnalyticsListener.EventTime eventTime, int state) {
        AnalyticsListener.super.onDrmSessionAcquired(eventTime, state);
      }

      public void onDrmSessionManagerError(AnalyticsListener.EventTime eventTime, Exception error) {
        Log.e("AnalyticsListener", "onDrmSessionManagerError " + mediaUri);
        capabilitiesListener.onDrmSessionManagerError(eventTime.windowIndex, eventTime.mediaPeriodId, error);
      }

      public void onDrmSessionReleased(AnalyticsListener.EventTime eventTime) {
        AnalyticsListener.super.onDrmSessionReleased(eventTime);
      }

      public void onEvents(Player player, AnalyticsListener.Events events) {
        AnalyticsListener.super.onEvents(player, events);
      }

      public void onIsLoadingChanged(AnalyticsListener.EventTime eventTime, boolean isLoading) {
        AnalyticsListener.super.onIsLoadingChanged(eventTime, isLoading);
      }

      public void onIsPlayingChanged(AnalyticsListener.EventTime eventTime, boolean isPlaying) {
        AnalyticsListener.super.onIsPlayingChanged(eventTime, isPlaying);
      }

      public void onLoadCanceled(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        AnalyticsListener.super.onLoadCanceled(eventTime, loadEventInfo, mediaLoadData);
      }

      public void onLoadCompleted(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        AnalyticsListener.super.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData);
      }

      public void onLoadError(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        AnalyticsListener.super.onLoadError(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled);
      }

      public void onLoadStarted(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        AnalyticsListener.super.onLoadStarted(eventTime, loadEventInfo, mediaLoadData);
      }

      public void onLoadingChanged(AnalyticsListener.EventTime eventTime, boolean isLoading) {
        AnalyticsListener.super.onLoadingChanged(eventTime, isLoading);
      }

      public void onMaxSeekToPreviousPositionChanged(AnalyticsListener.EventTime eventTime, long maxSeekToPreviousPositionMs) {
        AnalyticsListener.super.onMaxSeekToPreviousPositionChanged(eventTime, maxSeekToPreviousPositionMs);
      }

      public void onMediaItemTransition(AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int reason) {
        AnalyticsListener.super.onMediaItemTransition(eventTime, mediaItem, reason);
      }

      public void onMediaMetadataChanged(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata) {
        AnalyticsListener.super.onMediaMetadataChanged(eventTime, mediaMetadata);
      }

      public void onMetadata(AnalyticsListener.EventTime eventTime, androidx.media3.common.Metadata metadata) {
        AnalyticsListener.super.onMetadata(eventTime, metadata);
      }

      public void onPlayWhenReadyChanged(AnalyticsListener.EventTime eventTime, boolean playWhenReady, int reason) {
        AnalyticsListener.super.onPlayWhenReadyChanged(eventTime, playWhenReady, reason);
      }

      public void onPlaybackParametersChanged(AnalyticsListener.EventTime eventTime, PlaybackParameters playbackParameters) {
        AnalyticsListener.super.onPlaybackParametersChanged(eventTime, playbackParameters);
      }

      public void onPlaybackStateChanged(AnalyticsListener.EventTime eventTime, int state) {
        AnalyticsListener.super.onPlaybackStateChanged(eventTime, state);
      }

      public void onPlaybackSuppressionReasonChanged(AnalyticsListener.EventTime eventTime, int playbackSuppressionReason) {
        AnalyticsListener.super.onPlaybackSuppressionReasonChanged(eventTime, playbackSuppressionReason);
      }

      public void onPlayerError(AnalyticsListener.EventTime eventTime, PlaybackException error) {
        AnalyticsListener.super.onPlayerError(eventTime, error);
      }

      public void onPlayerErrorChanged(AnalyticsListener.EventTime eventTime, PlaybackException error) {
        AnalyticsListener.super.onPlayerErrorChanged(eventTime, error);
      }

      public void onPlayerReleased(AnalyticsListener.EventTime eventTime) {
        AnalyticsListener.super.onPlayerReleased(eventTime);
      }

      public void onPlayerStateChanged(AnalyticsListener.EventTime eventTime, boolean playWhenReady, int state) {
        AnalyticsListener.super.onPlayerStateChanged(eventTime, playWhenReady, state);
      }

      public void onPlaylistMetadataChanged(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata) {
        AnalyticsListener.super.onPlaylistMetadataChanged(eventTime, mediaMetadata);
      }

      public void onPositionDiscontinuity(AnalyticsListener.EventTime eventTime, int reason) {
        AnalyticsListener.super.onPositionDiscontinuity(eventTime, reason);
      }

      public void onPositionDiscontinuity(AnalyticsListener.EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        AnalyticsListener.super.onPositionDiscontinuity(eventTime, oldPosition, newPosition, reason);
      }

      public void onRenderedFirstFrame(AnalyticsListener.EventTime eventTime, Object output, long renderTimeMs) {
        AnalyticsListener.super.onRenderedFirstFrame(eventTime, output, renderTimeMs);
      }

      public void onRepeatModeChanged(AnalyticsListener.EventTime eventTime, int repeatMode) {
        AnalyticsListener.super.onRepeatModeChanged(eventTime, repeatMode);
      }

      public void onSeekBackIncrementChanged(AnalyticsListener.EventTime eventTime, long seekBackIncrementMs) {
        AnalyticsListener.super.onSeekBackIncrementChanged(eventTime, seekBackIncrementMs);
      }

      public void onSeekForwardIncrementChanged(AnalyticsListener.EventTime eventTime, long seekForwardIncrementMs) {
        AnalyticsListener.super.onSeekForwardIncrementChanged(eventTime, seekForwardIncrementMs);
      }

      public void onSeekStarted(AnalyticsListener.EventTime eventTime) {
        AnalyticsListener.super.onSeekStarted(eventTime);
      }

      public void onShuffleModeChanged(AnalyticsListener.EventTime eventTime, boolean shuffleModeEnabled) {
        AnalyticsListener.super.onShuffleModeChanged(eventTime, shuffleModeEnabled);
      }

      public void onSkipSilenceEnabledChanged(AnalyticsListener.EventTime eventTime, boolean skipSilenceEnabled) {
        AnalyticsListener.super.onSkipSilenceEnabledChanged(eventTime, skipSilenceEnabled);
      }

      public void onSurfaceSizeChanged(AnalyticsListener.EventTime eventTime, int width, int height) {
        AnalyticsListener.super.onSurfaceSizeChanged(eventTime, width, height);
      }

      public void onTimelineChanged(AnalyticsListener.EventTime eventTime, int reason) {
        AnalyticsListener.super.onTimelineChanged(eventTime, reason);
      }

      public void onTrackSelectionParametersChanged(AnalyticsListener.EventTime eventTime, TrackSelectionParameters trackSelectionParameters) {
        AnalyticsListener.super.onTrackSelectionParametersChanged(eventTime, trackSelectionParameters);
      }

      public void onTracksChanged(AnalyticsListener.EventTime eventTime, Tracks tracks) {
        AnalyticsListener.super.onTracksChanged(eventTime, tracks);
      }

      public void onUpstreamDiscarded(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {
        AnalyticsListener.super.onUpstreamDiscarded(eventTime, mediaLoadData);
      }

      public void onVideoCodecError(AnalyticsListener.EventTime eventTime, Exception videoCodecError) {
        AnalyticsListener.super.onVideoCodecError(eventTime, videoCodecError);
      }

      public void onVideoDecoderInitialized(AnalyticsListener.EventTime eventTime, String decoderName, long initializationDurationMs) {
        AnalyticsListener.super.onVideoDecoderInitialized(eventTime, decoderName, initializationDurationMs);
      }

      public void onVideoDecoderInitialized(AnalyticsListener.EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        AnalyticsListener.super.onVideoDecoderInitialized(eventTime, decoderName, initializedTimestampMs, initializationDurationMs);
      }

      public void onVideoDecoderReleased(AnalyticsListener.EventTime eventTime, String decoderReleased) {
        AnalyticsListener.super.onVideoDecoderReleased(eventTime, decoderReleased);
      }

      public void onVideoDisabled(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        AnalyticsListener.super.onVideoDisabled(eventTime, decoderCounters);
      }

      public void onVideoEnabled(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        AnalyticsListener.super.onVideoEnabled(eventTime, decoderCounters);
      }

      public void onVideoFrameProcessingOffset(AnalyticsListener.EventTime eventTime, long totalProcessingOffsetUs, int frameCount) {
        AnalyticsListener.super.onVideoFrameProcessingOffset(eventTime, totalProcessingOffsetUs, frameCount);
      }

      public void onVideoInputFormatChanged(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        AnalyticsListener.super.onVideoInputFormatChanged(eventTime, format, decoderReuseEvaluation);
      }

      public void onVideoSizeChanged(AnalyticsListener.EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        AnalyticsListener.super.onVideoSizeChanged(eventTime, width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
      }

      public void onVideoSizeChanged(AnalyticsListener.EventTime eventTime, @NonNull VideoSize videoSize) {
        AnalyticsListener.super.onVideoSizeChanged(eventTime, videoSize);
      }

      public void onVolumeChanged(AnalyticsListener.EventTime eventTime, float volume) {
        AnalyticsListener.super.onVolumeChanged(eventTime, volume);
      }
    });
    // Created after the player because it is given the player. Prepare, stop, release and
    // setAudioAttributes use it only when it is non-null.
    this.audioFocusManager = new AudioFocusCoreManager(this.context, this.player);
    // Polling starts once per player; release stops it by nulling the player.
    this.startPositionUpdates();
    exoPlayer = this.player;
    // From here on, this class receives the player callbacks that drive updatePlaybackState and
    // onPlayerError.
    exoPlayer.addListener(this);
    // Created only once per instance, so later players reuse it. It is given the metadata listener
    // as it stands now, while events arriving through uspListener read the field anew at each
    // event.
    if (this.manifestManager == null) {
      this.manifestManager = new ExoManifestManager(this.context, this.uspListener, this.metadataListener);
    }
    manifestManager.assignPlayer(player);

  }

  /**
   * Compares the plugin type reported by SessionManager.
   */
  private boolean isZenmetor() {
    return SessionManager.Companion.getPluginType() == AdPluginType.ZENMETOR;
  }

  /**
   * For subtitles, an empty or null language only turns caption delivery off and leaves the track
   * selector unchanged; any other language becomes the preferred text language, with the same text
   * filters initializePlayer set. For audio, null clears audioLanguageSet but keeps the last
   * preferred audio language; any other value becomes the preferred audio language.
   */
  @Override
  public void selectTrack(@NonNull RendererType type, @Nullable String language) {
    if (type == RendererType.SUBTITLES) {
      if (TextUtils.isEmpty(language)) {
        this.subtitlesEnabled = false;
      } else {
        DefaultTrackSelector.Parameters currentParameters = this.trackSelector.getParameters();
        DefaultTrackSelector.Parameters parameters = currentParameters.buildUpon()
            .setPreferredTextLanguage(language)
            .setSelectUndeterminedTextLanguage(false)
            .setDisabledTextTrackSelectionFlags(1)
            .build();
        this.trackSelector.setParameters(parameters);
        this.subtitlesEnabled = true;
      }
    } else if (type == RendererType.AUDIO) {
      this.audioLanguageSet = true;
      if (language == null) {
        this.audioLanguageSet = false;
      } else {
        DefaultTrackSelector.Parameters parameters = this.trackSelector.getParameters()
            .buildUpon()
            .setPreferredAudioLanguage(language)
            .build();
        this.trackSelector.setParameters(parameters);
      }
    }

  }

  /**
   * SessionManager calls this with the resolved URL. An existing source gets its media item
   * pointed at the URL. A fresh source is then generated from the URL with the current DRM manager
   * and configuration, and the capabilities listener is attached to it. The prepared flag is
   * cleared so that prepare hands the new source to the player. Returns null where Kotlin expects
   * Unit.
   */
  private Unit onSourceUriResolved(MediaSource source, String url) {
    if (source != null) {
      source.updateMediaItem(source.getMediaItem().buildUpon()
          .setUri(url)
          .build());
    }


    mediaSource = mediaSourceProvider.generate(context, playerHandler, Uri.parse(url), bandwidthMeter, drmSessionManager, drmConfiguration);
    mediaSource.addDrmEventListener(playerHandler, capabilitiesListener);

    prepared = false;
    prepare();
    return null;
  }

  /**
   * The first call builds the whole player; later calls rebuild only the DRM session manager and
   * re-prepare. Either way the stored surface is reapplied, so a surface set before the player
   * existed still reaches it. The URI is only stored here for setMediaSource to resolve; no source
   * is created.
   */
  @Override
  public void setDataUri(@Nullable Uri uri) {
    Log.d("ExoMediaPlayer", "initPlayer");
    mediaUri = uri;
    if (player == null) {
      // Built before initializePlayer because createDrmSessionManager, reached through
      // initRendererProvider, gives this factory to the license callback. The false argument keeps
      // license traffic out of the bandwidth meter.
      httpDataSourceFactory = this.createHttpDataSourceFactory(false);
      initializePlayer();
    } else {
      reinitPlayer();
    }

    if (player != null) {
      player.setVideoSurface(surface);
    }

  }

  /**
   * A negative bitrate removes the cap by mapping to Integer.MAX_VALUE, while zero is passed on as
   * is. Example: -1 gives no limit, and 2000000 caps video tracks at 2 Mbit/s.
   */
  @Override
  public void setMaxVideoBitrate(int bitrate) {
    DefaultTrackSelector.Parameters parameters = this.trackSelector.getParameters().buildUpon()
        .setMaxVideoBitrate(bitrate < 0 ? Integer.MAX_VALUE : bitrate)
        .build();
    this.trackSelector.setParameters(parameters);
  }

  @Override
  public void setInternalErrorListener(@Nullable InternalErrorListener errorListener) {
    this.errorListener = errorListener;
  }

  /**
   * Returns an immutable empty map while idle (state 1), and a mutable empty map before any track
   * mapping exists. Otherwise each RendererType whose render index is non-negative and below the
   * renderer count maps to its tracks from TrackMapper; other types are left out.
   */
  @Override
  public Map getTrackMetadata() {
    if (this.getPlaybackState() == 1) {
      return Collections.emptyMap();
    } else {
      Map metadata = new ArrayMap();
      MappingTrackSelector.MappedTrackInfo mappedTrackInfo = this.trackSelector.getCurrentMappedTrackInfo();
      if (mappedTrackInfo == null) {
        return metadata;
      } else {
        for (RendererType type : RendererType.getEntries()) {
          if (mappedTrackInfo.getRendererCount() > type.getRenderIdx() && type.getRenderIdx() >= 0) {
            TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(type.getRenderIdx());
            metadata.put(type, this.trackMapper.mapTracks(trackGroups, type));
          }
        }

        return metadata;
      }
    }
  }

  /**
   * Read by setMediaSource on each call, so it affects the next source set, not the current one.
   */
  public void setReuseMediaSource(boolean reuse) {
    this.reuseMediaSource = reuse;
  }

  /**
   * Selects every track of the group at this index within the renderer of this type. A null type
   * does nothing.
   */
  @Override
  public void selectTrackIndex(@Nullable RendererType type, int index) {
    if (type == null) {
      return;
    }

    this.applyTrackOverride(index, type.getRenderIdx());
  }

  /**
   * Selects one track of one group of a renderer. Does nothing before tracks are mapped or when
   * an index is outside the mapped ones.
   */
  @Override
  public void selectTrackByIndexes(int rendererIndex, int groupIndex, int trackIndex) {
    MappingTrackSelector.MappedTrackInfo mappedTrackInfo = this.trackSelector.getCurrentMappedTrackInfo();
    if (mappedTrackInfo == null || rendererIndex < 0 || rendererIndex >= mappedTrackInfo.getRendererCount()) {
      return;
    }
    TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
    if (groupIndex < 0 || groupIndex >= trackGroups.length) {
      return;
    }
    TrackGroup trackGroup = trackGroups.get(groupIndex);
    if (trackIndex < 0 || trackIndex >= trackGroup.length) {
      return;
    }
    // Clearing before adding replaces any earlier override on the same group instead of adding to
    // it.
    DefaultTrackSelector.Parameters parameters = this.trackSelector.buildUponParameters()
        .clearOverride(trackGroup)
        .addOverride(new TrackSelectionOverride(trackGroup, trackIndex))
        .build();
    this.trackSelector.setParameters(parameters);
  }

  @Override
  public void setBitrateListener(@Nullable BitrateListener listener) {
    this.bitrateListener = listener;
  }

  @Override
  public void setMetadataListener(@Nullable MetadataListener listener) {
    this.metadataListener = listener;
  }

  @Override
  public SessionManager getSessionManager() {
    return this.sessionManager;
  }

  @Override
  public DefaultTrackSelector getTrackSelector() {
    return this.trackSelector;
  }

  @Override
  public void setCaptionListener(@Nullable CaptionListener listener) {
    this.captionListener = listener;
  }

  @Override
  public int getBufferedPercentage() {
    // 0 when no player exists; the buffer repeater reports this value.
    return this.player == null ? 0 : this.player.getBufferedPercentage();
  }

  @Override
  public long getCurrentPosition() {
    return this.currentPosition;
  }

  @Override
  public long getDuration() {
    // 0 when no player exists; a player that does not yet know the duration returns C.TIME_UNSET.
    return this.player == null ? 0L : this.player.getDuration();
  }

  @Override
  public DefaultBandwidthMeter getBandwidthMeter() {
    return this.bandwidthMeter;
  }

  /**
   * Null listeners are ignored, but duplicates are appended again, so a listener registered twice
   * gets each event twice.
   */
  @Override
  public void addMediaPlayerListener(@Nullable MediaPlayerListener listener) {
    if (listener != null) {
      this.mediaPlayerListeners.add(listener);
    }
  }

  @Override
  public void removeMediaPlayerListener(@Nullable MediaPlayerListener listener) {
    if (listener != null) {
      this.mediaPlayerListeners.remove(listener);
    }
  }

  @Override
  public boolean isPlaying() {
    return this.player != null && this.player.isPlaying();
  }

  /**
   * Does nothing without a wake lock. Acquire uses a one-second timeout, so the lock lapses on its
   * own; release runs only while the lock is still held.
   */
  protected void updateWakeLock(boolean acquire) {
    if (this.wakeLock != null) {
      if (acquire && !this.wakeLock.isHeld()) {
        this.wakeLock.acquire(1000L);
      } else if (!acquire && this.wakeLock.isHeld()) {
        this.wakeLock.release();
      }

    }
  }

  /**
   * Only an idle (1) or ended (4) player restarts; in any other state it returns false and changes
   * nothing. A restart seeks to 0, sets play-when-ready, clears the prepared flag and prepares the
   * stored source again. With no player or source, the player calls do nothing, yet it still
   * returns true.
   */
  @Override
  public boolean restart() {
    int playbackState = this.getPlaybackState();
    if (playbackState != 1 && playbackState != 4) {
      return false;
    } else {
      this.seekTo(0L, false);
      this.setPlayWhenReady(true);
      this.startPlayback();
      this.prepare();
      return true;
    }
  }

  /**
   * Only clears the prepared flag so that the next prepare call goes through; playback itself is
   * not started here.
   */
  @Override
  public void startPlayback() {
    this.prepared = false;
  }

  /**
   * The surface is released and forgotten, so a later setDataUri has none to reapply until
   * setSurface is called again.
   */
  @Override
  public void releaseSurface() {
    if (this.surface != null) {
      this.surface.release();
    }

    this.surface = null;
    if (this.player != null) {
      this.player.clearVideoSurface();
    }

  }

  /**
   * Pushes the seek marker 100 into the history even when there is no player, carrying the newest
   * entry's play-when-ready bits. updatePlaybackState later matches the marker to report
   * onSeekComplete. If the newest entry already equals the marker, pushState skips it, so two
   * seeks in a row leave one marker.
   */
  @Override
  public void seekTo(long timeMillis, boolean preciseSeek) {

    if (player != null) {
      player.seekTo(timeMillis);

    }

    this.stateStore.pushState(this.stateStore.hasAbnormalFlag(), 100);

  }

  @Override
  public void setAllowReadScte35(boolean allow) {
    this.allowReadScte35 = allow;
  }

  /**
   * Pitch stays at 1.0 whatever the speed. It returns true even when no player exists to apply it.
   */
  @Override
  public boolean setPlaybackSpeed(float speed) {
    PlaybackParameters parameters = new PlaybackParameters(speed, 1.0F);
    if (this.player != null) {
      this.player.setPlaybackParameters(parameters);
    }

    return true;
  }

  /**
   * Passes the attributes to the player and then also requests or abandons focus through the focus
   * manager.
   */
  @Override
  public void setAudioAttributes(@Nullable AudioAttributes attributes, boolean handleAudioFocus) {
    if (this.player != null) {
      this.player.setAudioAttributes(attributes, handleAudioFocus);
    }

    if (this.audioFocusManager != null) {
      if (handleAudioFocus) {
        this.audioFocusManager.requestFocus();
      } else {
        this.audioFocusManager.abandonFocus();
      }
    }

  }

  /**
   * Stored so that setDataUri can hand it to a player created later.
   */
  @Override
  public void setSurface(@Nullable Surface
                             surface) {
    this.surface = surface;
    if (this.player != null) {
      this.player.setVideoSurface(surface);
    }

  }

  @Override
  public void setVolume(float volume) {
    this.volume = volume;
    if (this.player != null) {
      this.player.setVolume(volume);
    }

  }

  @Override
  public void setRepeatMode(int repeatMode) {
    if (this.player != null) {
      this.player.setRepeatMode(repeatMode);
    }
  }

  /**
   * Also acquires or releases the wake lock to match.
   */
  @Override
  public void setPlayWhenReady(boolean playWhenReady) {
    if (this.player != null) {
      this.player.setPlayWhenReady(playWhenReady);
    }
    this.updateWakeLock(playWhenReady);
  }

  /**
   * Runs once until the next prepare. It ends the SessionManager session, pauses and stops the
   * player, gives up audio focus and stops the manifest manager. The player and source remain, so
   * after startPlayback a prepare can start them again.
   */
  @Override
  public void stop() {
    if (!this.stopped.getAndSet(true)) {
      sessionManager.stopSession();
      if (this.player != null) {
        this.player.setPlayWhenReady(false);
        this.player.stop();
      }
      if (this.audioFocusManager != null) {
        this.audioFocusManager.abandonFocus();
      }

      if (this.manifestManager != null) {
        this.manifestManager.stop();
      }

    }
  }

  /**
   * Tears down the buffer repeater, the listeners, the surface and the player. With the player
   * null, the position poll stops on its next run, and a later setDataUri builds a new player. The
   * static DRM settings are kept.
   */
  @Override
  public void release() {
    if (this.audioFocusManager != null) {
      this.audioFocusManager.abandonFocus();
    }

    this.updateBufferRepeater(false);
    this.mediaPlayerListeners.clear();
    if (this.surface != null) {
      this.surface.release();
    }

    this.surface = null;
    if (this.player != null) {
      this.player.release();
      this.player = null;
    }

    this.updateWakeLock(false);
    this.mediaUri = null;
  }

  /**
   * A non-positive width falls back to 1920 and a non-positive height to 1080, each on its own.
   * Example: width 0 and height 720 cap video at 1920 by 720.
   */
  @Override
  public void setVideoSize(int size, int width, int height) {
    DefaultTrackSelector.Parameters currentParameters = this.trackSelector.getParameters();
    int maxWidth;
    if (width <= 0) {
      maxWidth = 1920;
    } else {
      maxWidth = width;
    }

    int maxHeight;
    if (height <= 0) {
      maxHeight = 1080;
    } else {
      maxHeight = height;
    }

    DefaultTrackSelector.Parameters parameters = currentParameters.buildUpon()
        .setMaxVideoSize(maxWidth, maxHeight)
        .build();
    this.trackSelector.setParameters(parameters);
  }

  /**
   * Only stored here; it takes effect when applyMaxQuality runs in initializePlayer, so it must be
   * set before the first setDataUri.
   */
  @Override
  public void setMaxQuality(int quality) {
    this.maxQuality = quality;
  }

  /**
   * With a license configured and a security level other than L3, a quality above 1080 is lowered
   * to 1080. A positive quality q then caps video width and height at q*16/9 in integer
   * arithmetic, lifts the viewport limit and removes the bitrate cap. Example: 1080 gives 17280/9
   * = 1920, so at most 1920 by 1920. A quality of 0 leaves the parameters unchanged.
   */
  private void applyMaxQuality() {
    if (!this.securityLevel.equalsIgnoreCase("L3") && this.maxQuality > 1080 && this.hasLicenseConfig()) {
      this.maxQuality = 1080;
    }

    if (this.maxQuality > 0) {
      int maxVideoBitrate = this.maxQuality * 16 / 9;
      DefaultTrackSelector.Parameters parameters = this.trackSelector.getParameters().buildUpon()
          .setViewportSize(Integer.MAX_VALUE, Integer.MAX_VALUE, true)
          .setMaxVideoSize(maxVideoBitrate, maxVideoBitrate)
          .setMaxVideoBitrate(Integer.MAX_VALUE)
          .build();
      this.trackSelector.setParameters(parameters);
    }

  }

  /**
   * trackType is used as a renderer index. For a group index in range, the group is overridden
   * with all of its tracks, so adaptive selection can still switch among them. A missing mapping,
   * an empty renderer or an index out of range leaves the selection unchanged.
   */
  private void applyTrackOverride(int index, int trackType) {
    TrackGroupArray trackGroups = null;
    MappingTrackSelector.MappedTrackInfo mappedTrackInfo = this.trackSelector.getCurrentMappedTrackInfo();
    if (mappedTrackInfo != null) {
      trackGroups = mappedTrackInfo.getTrackGroups(trackType);
    }

    if (trackGroups != null && trackGroups.length != 0) {
      if (index >= 0) {
        if (index < trackGroups.length) {
          TrackGroup trackGroup = trackGroups.get(index);
          List<Integer> trackIndices = new ArrayList<>();
          for (int i = 0; i < trackGroup.length; i++) {
            trackIndices.add(i);
          }
          TrackSelectionOverride override = new TrackSelectionOverride(trackGroup, trackIndices);
          DefaultTrackSelector.Parameters parameters = this.trackSelector.buildUponParameters()
              .clearOverride(trackGroup)
              .addOverride(override)
              .build();
          this.trackSelector.setParameters(parameters);
        }
      }
    }
  }

  /**
   * The repeater runs only while a buffer listener exists; asking to enable it without one stops
   * it instead.
   */
  private void updateBufferRepeater(boolean enable) {
    if (enable && this.bufferUpdateListener != null) {
      this.bufferRepeater.start();
    } else {
      this.bufferRepeater.stop();
    }
  }

  /**
   * True for a non-empty static license URL or a non-empty offline key set; an empty key array
   * counts as none.
   */
  private boolean hasLicenseConfig() {
    return !TextUtils.isEmpty(licenseUrl) || keySetId != null && keySetId.length > 0;
  }

  @Override
  public void requestAudioFocus() {
    if (this.audioFocusManager != null) {
      this.audioFocusManager.requestFocus();
    }

  }

  /**
   * Replaces the stored media URI with this one and builds a source from it, or none for a null
   * URI. It then passes that source to setMediaSource like any other.
   */
  @Override
  public void setSubtitleUri(@Nullable Uri uri) {
    mediaUri = uri;
    MediaSource source = uri != null ? mediaSourceProvider.generate(context, playerHandler, mediaUri, bandwidthMeter, drmSessionManager, drmConfiguration) : null;
    setMediaSource(source);
  }

  /**
   * Setting a listener starts the repeater at once, even before READY; clearing it stops the
   * repeater.
   */
  @Override
  public void setBufferUpdateListener(@Nullable OnBufferUpdateListener listener) {
    this.bufferUpdateListener = listener;
    this.updateBufferRepeater(listener != null);
  }

  @Override
  public void setLiveContent(boolean isLiveContent) {
  }

  @Override
  public MediaItem.DrmConfiguration getDrmConfiguration() {
    return this.drmConfiguration;
  }

  /**
   * Without a player nothing happens, so setDataUri must come first. With reuse on and a non-null
   * source, that source is prepared directly. Otherwise SessionManager resolves the stored media
   * URI, and the source built in onSourceUriResolved is the one prepared; the given source only
   * has its media item updated.
   */
  @Override
  public void setMediaSource(@Nullable MediaSource source) {
    if (this.player == null) {
      return;
    }
    // Attached on every call, before either path runs, so the session always sees the current
    // player.
    sessionManager.attachPlayer(this.player);
    if (reuseMediaSource && source != null) {
      mediaSource = source;
      prepared = false;
      this.prepare();
      return;
    }

    sessionManager.getUrl(mediaUri, url -> {
      return onSourceUriResolved(source, url);
    });

  }

  @Override
  public void onAudioAttributesChanged(@NonNull AudioAttributes audioAttributes) {
    Player.Listener.super.onAudioAttributesChanged(audioAttributes);
  }

  @Override
  public void onAudioSessionIdChanged(int audioSessionId) {
    Player.Listener.super.onAudioSessionIdChanged(audioSessionId);
  }

  @Override
  public void onAvailableCommandsChanged(@NonNull Player.Commands commands) {
    Player.Listener.super.onAvailableCommandsChanged(commands);
  }

  @Override
  public void onDeviceInfoChanged(@NonNull DeviceInfo deviceInfo) {
    Player.Listener.super.onDeviceInfoChanged(deviceInfo);
  }

  @Override
  public void onDeviceVolumeChanged(int volume, boolean muted) {
    Player.Listener.super.onDeviceVolumeChanged(volume, muted);
  }

  @Override
  public void onEvents(@NonNull Player player, @NonNull Player.Events events) {
    Player.Listener.super.onEvents(player, events);
  }

  @Override
  public void onIsLoadingChanged(boolean isLoading) {
  }

  @Override
  public void onIsPlayingChanged(boolean isPlaying) {
    Player.Listener.super.onIsPlayingChanged(isPlaying);
  }

  @Override
  public void onLoadingChanged(boolean isLoading) {
    Player.Listener.super.onLoadingChanged(isLoading);
  }

  @Override
  public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
    Player.Listener.super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs);
  }

  @Override
  public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
    Player.Listener.super.onMediaItemTransition(mediaItem, reason);
  }

  @Override
  public void onMediaMetadataChanged(@NonNull MediaMetadata mediaMetadata) {
    Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
  }

  @Override
  public void onMetadata(@NonNull androidx.media3.common.Metadata metadata) {
    Player.Listener.super.onMetadata(metadata);
  }

  @Override
  public void onPlaybackParametersChanged(@NonNull PlaybackParameters playbackParameters) {
  }

  /**
   * Play-when-ready changes and playback state changes both go through updatePlaybackState, which
   * ignores a pair already at the top of the history.
   */
  @Override
  public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    this.updatePlaybackState();
  }

  @Override
  public void onPlaybackStateChanged(int playbackState) {
    this.updatePlaybackState();
  }

  /**
   * Reason 1 is transient audio focus loss: listeners get onCompletion and buffering false. Reason
   * 0, no suppression, reports buffering true. Any other reason is ignored.
   */
  @Override
  public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    if (playbackSuppressionReason == 1) {
      for (MediaPlayerListener listener : (CopyOnWriteArrayList<MediaPlayerListener>) this.mediaPlayerListeners) {
        listener.onCompletion();
        listener.onBufferingChanged(false);
      }
    } else if (playbackSuppressionReason == 0) {
      for (MediaPlayerListener listener : (CopyOnWriteArrayList<MediaPlayerListener>) this.mediaPlayerListeners) {
        listener.onBufferingChanged(true);
      }
    }

  }

  /**
   * Decides from the error code whether to recover quietly or report. Code 3001 (malformed
   * container) with a ParserException cause re-prepares the player without reporting. Code 1002
   * (behind live window) jumps to the default position and re-prepares, reporting only if that
   * throws. An HTTP response code of 491 is reported once until the next READY. Every other error
   * goes to the listeners.
   */
  @Override
  public void onPlayerError(@NonNull PlaybackException error) {
    Player.Listener.super.onPlayerError(error);
    if (error.errorCode == 3001 && error.getCause() instanceof ParserException) {
      Log.e("ExoMediaPlayer", "onPlayerError Parsing container malformed: 3001");
      if (this.player != null) {
        this.player.prepare();
      }

    } else if (error.errorCode == 1002) {
      Log.e("ExoMediaPlayer", "onPlayerError BehindLiveWindowException");

      try {
        if (this.player == null) {
          return;
        }

        this.player.seekToDefaultPosition();
        this.player.prepare();
      } catch (Exception e) {
        this.notifyError(error);
      }
    } else if (error.getCause() instanceof HttpDataSource.InvalidResponseCodeException && error.getCause() != null && ((HttpDataSource.InvalidResponseCodeException) error.getCause()).responseCode == 491) {
      if (!this.responseCodeErrorReported) {
        this.notifyError(error);
        this.responseCodeErrorReported = true;
      }

    } else {
      this.notifyError(error);
    }

  }

  @Override
  public void onPlayerErrorChanged(@Nullable PlaybackException error) {
    Player.Listener.super.onPlayerErrorChanged(error);
  }

  @Override
  public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
  }

  @Override
  public void onPlaylistMetadataChanged(@NonNull MediaMetadata mediaMetadata) {
    Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
  }

  @Override
  public void onPositionDiscontinuity(int reason) {
    Player.Listener.super.onPositionDiscontinuity(reason);
  }

  @Override
  public void onRenderedFirstFrame() {
    Player.Listener.super.onRenderedFirstFrame();
  }

  @Override
  public void onRepeatModeChanged(int repeatMode) {
  }

  @Override
  public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
    Player.Listener.super.onSeekBackIncrementChanged(seekBackIncrementMs);
  }

  @Override
  public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
    Player.Listener.super.onSeekForwardIncrementChanged(seekForwardIncrementMs);
  }

  @Override
  public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
  }

  @Override
  public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    Player.Listener.super.onSkipSilenceEnabledChanged(skipSilenceEnabled);
  }

  @Override
  public void onSurfaceSizeChanged(int width, int height) {
    Player.Listener.super.onSurfaceSizeChanged(width, height);
  }

  @Override
  public void onTimelineChanged(@NonNull Timeline timeline, int reason) {
    Player.Listener.super.onTimelineChanged(timeline, reason);
  }

  @Override
  public void onTrackSelectionParametersChanged(@NonNull TrackSelectionParameters parameters) {
    Player.Listener.super.onTrackSelectionParametersChanged(parameters);
  }

  @Override
  public void onTracksChanged(@NonNull Tracks tracks) {
  }

  @Override
  public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
    Player.Listener.super.onVideoSizeChanged(videoSize);
  }

  @Override
  public void onVolumeChanged(float volume) {
    Player.Listener.super.onVolumeChanged(volume);
  }

  @Override
  public void onCues(@NonNull CueGroup cues) {
    Player.Listener.super.onCues(cues);
  }

  @Override
  public void onCues(@NonNull List cues) {
    Player.Listener.super.onCues(cues);
  }

  @Override
  public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
  }

  /**
   * Reads metadataListener at each event, so a listener set after the manifest manager was made
   * still receives these events, wrapped as Metadata.
   */
  private final USPManagerImpl.Listener uspListener = new USPManagerImpl.Listener() {
    @Override
    public void onMetadataEvent(@Nullable Metadata.MetadataEntry event) {
      MetadataListener it = metadataListener;
      if (it != null) {
        it.onMetadata(new Metadata(event));
      }
    }
  };
  private String pendingKey = "";
  private AudioFocusCoreManager audioFocusManager = null;
  /**
   * 0 means no limit; applyMaxQuality applies only positive values.
   */
  private int maxQuality = 0;
  /**
   * Called on the constructor's thread by the bandwidth meter; the sample is dropped when no
   * bitrate listener is set.
   */
  private void onBandwidthSample(int elapsedMs, long bytes, long bitrate) {
    if (bitrateListener != null) {
      bitrateListener.onBitrate(elapsedMs, bytes, bitrate);
    }

  }

  /**
   * Forwards key and provision requests to the outer player's drmCallback as it is at call time,
   * so a callback replaced by createDrmSessionManager is used from then on. Without a callback, it
   * answers with an empty byte array.
   */
  private class DelegatedMediaDrmCallback implements MediaDrmCallback {
    ExoMediaPlayer player;

    @Override
    public byte[] executeKeyRequest(@NonNull UUID uuid, @NonNull ExoMediaDrm.KeyRequest request)
        throws MediaDrmCallbackException {
      MediaDrmCallback callback = player.drmCallback;
      if (callback != null) {
        return callback.executeKeyRequest(uuid, request);
      }
      return new byte[0];
    }

    @Override
    public byte[] executeProvisionRequest(@NonNull UUID uuid, @NonNull ExoMediaDrm.ProvisionRequest request)
        throws MediaDrmCallbackException {
      MediaDrmCallback callback = player.drmCallback;
      if (callback != null) {
        return callback.executeProvisionRequest(uuid, request);
      }
      return new byte[0];
    }
  }

  /**
   * Receives DRM session events from media sources and, through the analytics listener, session
   * manager errors. Only errors lead to anything beyond the interface defaults.
   */
  protected class CapabilitiesListener implements DrmSessionEventListener {

    @Override
    public void onDrmKeysLoaded(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
      DrmSessionEventListener.super.onDrmKeysLoaded(windowIndex, mediaPeriodId);
    }

    @Override
    public void onDrmKeysRemoved(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
      DrmSessionEventListener.super.onDrmKeysRemoved(windowIndex, mediaPeriodId);
    }

    @Override
    public void onDrmKeysRestored(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
      DrmSessionEventListener.super.onDrmKeysRestored(windowIndex, mediaPeriodId);
    }

    @Override
    public void onDrmSessionAcquired(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, int state) {
      DrmSessionEventListener.super.onDrmSessionAcquired(windowIndex, mediaPeriodId, state);
    }

    @Override
    public void onDrmSessionManagerError(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, @NonNull Exception error) {
      Log.e("InternalErrorListener", "onDrmSessionManagerError ExoMediaPlayer");
      // a failing key response on a device not yet forced to L3 switches it to L3 for later sessions
      if (!forceL3 && (error.getStackTrace()[0] != null && "provideKeyResponse".equals(error.getStackTrace()[0].getMethodName()) || "Response code: 500".equals(error.getMessage()))) {
        // A message of exactly "Response code: 500" triggers the switch too. Once forceL3 is set,
        // neither case switches again.
        Log.e("InternalErrorListener", "onDrmSessionManagerError message " + error.getMessage());
        enableForceL3();
      }

      // The error reaches the internal error listener in every case, whether or not it switched
      // the device to L3.
      InternalErrorListener listener = errorListener;
      if (listener != null) {
        listener.onDrmSessionManagerError(error);
      }

    }

    @Override
    public void onDrmSessionReleased(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
      DrmSessionEventListener.super.onDrmSessionReleased(windowIndex, mediaPeriodId);
    }
  }

  /**
   * Called on every repeater period, 1000 ms once initializePlayer has set it up; it reports 0
   * when no player exists.
   */
  protected class BufferRepeatListener implements Repeater.RepeatListener {
    @Override
    public void onRepeat() {
      OnBufferUpdateListener listener = bufferUpdateListener;
      if (listener != null) {
        listener.onBufferingUpdate(getBufferedPercentage());
      }
    }
  }

  /**
   * The single sink handed to the renderers. It turns renderer events into calls on the outer
   * class's listeners, reading each listener field at event time, so listeners may be set after
   * the renderers are built.
   */
  protected class ComponentListener implements VideoRendererEventListener, AudioRendererEventListener, TextOutput, MetadataOutput, AudioManager.OnAudioFocusChangeListener {


    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
      AudioRendererEventListener.super.onSkipSilenceEnabledChanged(skipSilenceEnabled);
    }


    @Override
    public void onVideoDisabled(@NonNull DecoderCounters counters) {
    }

    @Override
    public void onVideoFrameProcessingOffset(long totalProcessingOffsetUs, int frameCount) {
      VideoRendererEventListener.super.onVideoFrameProcessingOffset(totalProcessingOffsetUs, frameCount);
      Log.d("ExoMediaPlayer", "onVideoFrameProcessingOffset totalProcessingOffsetUs: " + totalProcessingOffsetUs + " frameCount: " + frameCount);
    }

    /**
     * The false flag marks a video format; onAudioInputFormatChanged passes true for audio.
     */
    @Override
    public void onVideoInputFormatChanged(@NonNull Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
      if (bitrateListener != null) {
        PlayerFormat pFormat = new PlayerFormat(format);
        bitrateListener.onFormat(pFormat, false);
      }

    }

    @Override
    public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
      for (MediaPlayerListener listener : (CopyOnWriteArrayList<MediaPlayerListener>) mediaPlayerListeners) {
        listener.onVideoSizeChanged(videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio);
      }

    }

    @Override
    public void onAudioCodecError(@NonNull Exception audioCodecError) {
      AudioRendererEventListener.super.onAudioCodecError(audioCodecError);
    }

    @Override
    public void onAudioDecoderInitialized(@NonNull String decoderName,
                                          long initializedTimestampMs,
                                          long initializationDurationMs) {

    }

    @Override
    public void onAudioDecoderReleased(@NonNull String decoderName) {
      AudioRendererEventListener.super.onAudioDecoderReleased(decoderName);
    }

    @Override
    public void onAudioDisabled(@NonNull DecoderCounters counters) {
      audioStatus = AudioManager.AUDIOFOCUS_NONE;
    }

    @Override
    public void onAudioEnabled(@NonNull DecoderCounters counters) {
    }

    @Override
    public void onAudioInputFormatChanged(@NonNull Format format,
                                          @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {

      if (bitrateListener != null) {
        PlayerFormat pFormat = new PlayerFormat(format);
        bitrateListener.onFormat(pFormat, true);
      }
    }

    @Override
    public void onAudioPositionAdvancing(long playoutStartSystemTimeMs) {
      AudioRendererEventListener.super.onAudioPositionAdvancing(playoutStartSystemTimeMs);
    }

    /**
     * Underruns go only to the internal error listener, not to the media player listeners.
     */
    @Override
    public void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
      InternalErrorListener listener = errorListener;
      if (listener != null) {
        listener.onAudioTrackUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
      }
    }

    /**
     * Besides logging, it re-prepares the player so audio output can start over.
     */
    @Override
    public void onAudioSinkError(@NonNull Exception audioSinkError) {
      AudioRendererEventListener.super.onAudioSinkError(audioSinkError);
      Log.e("ExoMediaPlayer", "onAudioSinkError", audioSinkError);
      if (player != null) {
        player.prepare();
      }
    }


    @Override
    public void onAudioTrackInitialized(@NonNull AudioSink.AudioTrackConfig audioTrackConfig) {
      AudioRendererEventListener.super.onAudioTrackInitialized(audioTrackConfig);
    }

    @Override
    public void onAudioTrackReleased(@NonNull AudioSink.AudioTrackConfig audioTrackConfig) {
      AudioRendererEventListener.super.onAudioTrackReleased(audioTrackConfig);
    }

    /**
     * Any kind of focus loss (-1 loss, -2 transient, -3 transient with ducking) is reported to
     * listeners as completion. Gain (1) and none (0) do nothing.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
      switch (focusChange) {
        case -3:
        case -2:
        case -1:
          for (MediaPlayerListener listener : (CopyOnWriteArrayList<MediaPlayerListener>) mediaPlayerListeners) {
            listener.onCompletion();
          }
          break;
        case 0:
        case 1:
        default:
      }

    }


    @Override
    public void onCues(List cues) {
      TextOutput.super.onCues(cues);
    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs) {
    }

    @Override
    public void onVideoDecoderInitialized(@NonNull String decoderName, long initializedTimestampMs, long initializationDurationMs) {

    }

    @Override
    public void onVideoDecoderReleased(@NonNull String decoderName) {

      VideoRendererEventListener.super.onVideoDecoderReleased(decoderName);
    }

    @Override
    public void onRenderedFirstFrame(@NonNull Object output, long renderTimeMs) {
    }

    @Override
    public void onVideoCodecError(@NonNull Exception videoCodecError) {

      VideoRendererEventListener.super.onVideoCodecError(videoCodecError);
      Log.e("ExoMediaPlayer", "onVideoCodecError", videoCodecError);
    }

    /**
     * With subtitles off, an empty list is still sent, so cues already delivered are replaced by
     * none rather than left in place.
     */
    @Override
    public void onCues(@NonNull CueGroup cueGroup) {
      CaptionListener it = captionListener;
      if (it != null) {
        if (subtitlesEnabled) {
          it.onCues(cueMapper.mapCues(cueGroup));
        } else {
          it.onCues(Collections.emptyList());
        }
      }

    }

    @Override
    public void onVideoEnabled(@NonNull DecoderCounters counters) {

    }

    /**
     * Every metadata object is logged in full and then, if a listener is set, wrapped in the
     * exomedia Metadata type.
     */
    @Override
    public void onMetadata(@NonNull androidx.media3.common.Metadata metadata) {
      Log.i("ExoMediaPlayer", "metadata " + metadata.toString());
      MetadataListener listener = metadataListener;
      if (listener != null) {
        listener.onMetadata(new Metadata(metadata));
      }

    }

  }

  /**
   * A four-entry history of combined play-when-ready and playback states, with index 0 oldest and
   * 3 newest. It starts as, and resets to, STATE_IDLE with no flag. Values other than player
   * states can appear too, such as the seek marker 100.
   */
  protected static class StateStore {
    private int[] history = new int[]{1, 1, 1, 1};

    public int getCurrentState() {
      return this.history[3];
    }

    // the upper four bits carry the play-when-ready flag, the rest the playback state
    public int computeState(boolean playWhenReady, int playbackState) {

      // Example: play-when-ready with STATE_READY gives 0xF0000003, and paused READY gives 3, so
      // the two count as different history entries.
      return (playWhenReady ? -268435456 : 0) | playbackState;
    }

    /**
     * True when the newest entry has any of the four flag bits set, which computeState sets only
     * for play-when-ready.
     */
    public boolean hasAbnormalFlag() {

      return (this.history[3] & -268435456) != 0;
    }

    // compares the newest entries of the history with the given states
    public boolean matchesHistory(@NonNull int[] states, boolean ignoreAbnormalFlags) {

      // 0x0FFFFFFF drops the flag bits so that only state numbers are compared; -1 keeps all bits.
      int mask = ignoreAbnormalFlags ? 268435455 : -1;
      // Aligns the pattern with the newest entries. A pattern longer than four gives a negative
      // offset and fails with an index error, so patterns hold at most four states. Example: a
      // three-state pattern gives offset 1 and is compared with entries 1 to 3.
      int offset = this.history.length - states.length;
      boolean matches = true;

      for (int index = offset; index < this.history.length; ++index) {

        // The whole range is compared without stopping early.
        matches &= (this.history[index] & mask) == (states[index - offset] & mask);
      }

      return matches;
    }

    public void reset() {

      for (int index = 0; index < this.history.length; ++index) {
        this.history[index] = 1;
      }

    }

    /**
     * A state equal to the newest entry is dropped, so repeats do not push older entries out;
     * otherwise the oldest entry falls off the front.
     */
    public void pushState(boolean playWhenReady, int playbackState) {
      int state = this.computeState(playWhenReady, playbackState);
      if (this.history[3] != state) {
        this.history[0] = this.history[1];
        this.history[1] = this.history[2];
        this.history[2] = this.history[3];
        this.history[3] = state;
      }
    }

  }
}
