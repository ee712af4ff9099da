/*
 * Wires a four-level tree of Dagger components (player, playlist, source and session), each
 * holding providers that build the playback objects and hand them to one another. A caller gets a
 * PlayerComponent from newFactory().build and asks it for playlist factories. Each playlist
 * component can create source components, and its session controller is given a provider of
 * session factories. Child components keep references to their parents and read the parents'
 * provider fields directly, so an object bound at an outer level is one shared instance for every
 * component below it. Inside each initialize method the providers are assigned in dependency
 * order, because a factory is handed provider objects when it is created and a field not yet
 * assigned would be passed as null.
 */
package com.bitmovin.player.core.di;

import android.content.Context;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.adconfig.AdTagResolverFactory;
import com.bitmovin.player.core.adloader.AdPlaybackStateFactory;
import com.bitmovin.player.core.advertising.AdScheduleFactory;
import com.bitmovin.player.core.advertising.AdScheduleObserverFactory;
import com.bitmovin.player.core.advertising.AdServiceFactory;
import com.bitmovin.player.core.advertising.AdTimelineFactory;
import com.bitmovin.player.core.analytics.AnalyticsCollectorFactory;
import com.bitmovin.player.core.analytics.AnalyticsSourceTrackerFactory;
import com.bitmovin.player.core.analytics.SourceAnalyticsFactory;
import com.bitmovin.player.core.audio.AudioCodecFilterFactory;
import com.bitmovin.player.core.audio.AudioQualityObserverFactory;
import com.bitmovin.player.core.audio.AudioQualityTranslatorFactory;
import com.bitmovin.player.core.audio.AudioTrackObserverFactory;
import com.bitmovin.player.core.audio.AudioTrackSelectorFactory;
import com.bitmovin.player.core.audiotrack.AudioTrackServiceFactory;
import com.bitmovin.player.core.audiotrack.AudioTrackStateFactory;
import com.bitmovin.player.core.audiotrack.AudioTrackTranslatorFactory;
import com.bitmovin.player.core.bandwidth.BandwidthMeterFactory;
import com.bitmovin.player.core.buffer.BufferServiceFactory;
import com.bitmovin.player.core.cache.CacheDirectoryFactory;
import com.bitmovin.player.core.cache.CacheFactory;
import com.bitmovin.player.core.casting.CastMediaLoaderFactory;
import com.bitmovin.player.core.casting.CastMessageParserFactory;
import com.bitmovin.player.core.casting.CastPlaybackServiceFactory;
import com.bitmovin.player.core.casting.CastPlaylistSyncFactory;
import com.bitmovin.player.core.casting.CastSessionListenerFactory;
import com.bitmovin.player.core.casting.CastStateFactory;
import com.bitmovin.player.core.di2.AdConfigFactory;
import com.bitmovin.player.core.di2.AdLoaderFactory;
import com.bitmovin.player.core.di2.ApplicationContextFactory;
import com.bitmovin.player.core.di2.BufferApiFactory;
import com.bitmovin.player.core.di2.CastControllerFactory;
import com.bitmovin.player.core.di2.ChunkExtractorFactory;
import com.bitmovin.player.core.di2.ConnectivityManagerFactory;
import com.bitmovin.player.core.di2.ContextFactory;
import com.bitmovin.player.core.di2.ControllerFactory;
import com.bitmovin.player.core.di2.CueParserFactory;
import com.bitmovin.player.core.di2.DiskCacheFactory;
import com.bitmovin.player.core.di2.DispatcherFactory;
import com.bitmovin.player.core.di2.DisplayManagerFactory;
import com.bitmovin.player.core.di2.ErrorPolicyFactory;
import com.bitmovin.player.core.di2.EventBusFactory;
import com.bitmovin.player.core.di2.ImageCacheFactory;
import com.bitmovin.player.core.di2.ImageLoaderFactory;
import com.bitmovin.player.core.di2.LiveOffsetFactory;
import com.bitmovin.player.core.di2.LoadPolicyFactory;
import com.bitmovin.player.core.di2.LowLatencyApiFactory;
import com.bitmovin.player.core.di2.MainHandlerFactory;
import com.bitmovin.player.core.di2.PlaybackConfigFactory;
import com.bitmovin.player.core.di2.PlayerFactory;
import com.bitmovin.player.core.di2.PlayerFeatureModule;
import com.bitmovin.player.core.di2.PlayerModule;
import com.bitmovin.player.core.di2.PlaylistFactory;
import com.bitmovin.player.core.di2.PlaylistModule;
import com.bitmovin.player.core.di2.PreloadPolicyFactory;
import com.bitmovin.player.core.di2.RemoteConfigFactory;
import com.bitmovin.player.core.di2.RemotePlayerFactory;
import com.bitmovin.player.core.di2.ResourceFactory;
import com.bitmovin.player.core.di2.RetryPolicyFactory;
import com.bitmovin.player.core.di2.ScopeProviderFactory;
import com.bitmovin.player.core.di2.SeekPolicyFactory;
import com.bitmovin.player.core.di2.SessionManagerFactory;
import com.bitmovin.player.core.di2.SourceEventEmitterFactory;
import com.bitmovin.player.core.di2.SourceFactory;
import com.bitmovin.player.core.di2.SourceSwitchPolicyFactory;
import com.bitmovin.player.core.di2.StallPolicyFactory;
import com.bitmovin.player.core.di2.SubtitleParserFactory;
import com.bitmovin.player.core.di2.TimelineRefreshPolicyFactory;
import com.bitmovin.player.core.di2.UserAgentFactory;
import com.bitmovin.player.core.di2.VrApiFactory;
import com.bitmovin.player.core.drm.DrmConfigFactory;
import com.bitmovin.player.core.drm.DrmSessionManagerFactory;
import com.bitmovin.player.core.drm.DrmSessionTrackerFactory;
import com.bitmovin.player.core.error.ErrorHandlerFactory;
import com.bitmovin.player.core.error.PlaylistErrorHandlerFactory;
import com.bitmovin.player.core.event.EventEmitterFactory;
import com.bitmovin.player.core.event.SourceEventTarget;
import com.bitmovin.player.core.frame.FrameExtractorFactory;
import com.bitmovin.player.core.frame.FrameRateTrackerFactory;
import com.bitmovin.player.core.frame.FrameSamplerFactory;
import com.bitmovin.player.core.frame.FrameServiceFactory;
import com.bitmovin.player.core.interstitial.InterstitialServiceFactory;
import com.bitmovin.player.core.latency.LatencyConfigFactory;
import com.bitmovin.player.core.latency.LatencyControllerFactory;
import com.bitmovin.player.core.latency.LatencyMeasurerFactory;
import com.bitmovin.player.core.latency.LowLatencyServiceFactory;
import com.bitmovin.player.core.lifecycle.LifecycleObserverFactory;
import com.bitmovin.player.core.live.LiveEdgeTrackerFactory;
import com.bitmovin.player.core.live.LiveOffsetTrackerFactory;
import com.bitmovin.player.core.manifest.ManifestLoaderFactory;
import com.bitmovin.player.core.media.CodecSelectorFactory;
import com.bitmovin.player.core.media.DataSourceBuilderFactory;
import com.bitmovin.player.core.media.LoadControlConfigFactory;
import com.bitmovin.player.core.media.MediaPlayerBuilder;
import com.bitmovin.player.core.media.MediaPlayerFactory;
import com.bitmovin.player.core.metadata.MetadataDecoderFactory;
import com.bitmovin.player.core.metadata.MetadataParserFactory;
import com.bitmovin.player.core.metadata.MetadataServiceFactory;
import com.bitmovin.player.core.network.HttpClientFactory;
import com.bitmovin.player.core.network.SourceHttpClientFactory;
import com.bitmovin.player.core.parsing.ChunkParserFactory;
import com.bitmovin.player.core.parsing.ChunkSourceFactory;
import com.bitmovin.player.core.playback.BufferLevelObserverFactory;
import com.bitmovin.player.core.playback.BufferSettingsFactory;
import com.bitmovin.player.core.playback.DeviceInformationFactory;
import com.bitmovin.player.core.playback.MediaSourceBuilderFactory;
import com.bitmovin.player.core.playback.PlaybackOptions;
import com.bitmovin.player.core.playback.PlaybackServiceFactory;
import com.bitmovin.player.core.playback.PlaybackSpeedFactory;
import com.bitmovin.player.core.playback.PlaybackStartHandlerFactory;
import com.bitmovin.player.core.playback.PlaybackStartPolicyFactory;
import com.bitmovin.player.core.playback.PlaybackStateObserverFactory;
import com.bitmovin.player.core.playback.PlaybackTransitionFactory;
import com.bitmovin.player.core.playback.PlaylistApi;
import com.bitmovin.player.core.playback.PlaylistApiFactory;
import com.bitmovin.player.core.playback.PlaylistController;
import com.bitmovin.player.core.playback.PlaylistControllerFactory;
import com.bitmovin.player.core.playback.PlaylistPlaybackFactory;
import com.bitmovin.player.core.playback.SourceInfoFactory;
import com.bitmovin.player.core.playback.SourceRegistryFactory;
import com.bitmovin.player.core.playback.SourceStore;
import com.bitmovin.player.core.playback.SourceStoreFactory;
import com.bitmovin.player.core.playback.SourceSwitcherFactory;
import com.bitmovin.player.core.playback.TimeServiceFactory;
import com.bitmovin.player.core.player.PlayerImplFactory;
import com.bitmovin.player.core.preload.SegmentPreloaderFactory;
import com.bitmovin.player.core.quality.CodecQualityObserverFactory;
import com.bitmovin.player.core.quality.QualityChangeObserverFactory;
import com.bitmovin.player.core.quality.QualityObserverFactory;
import com.bitmovin.player.core.quality.QualityStateFactory;
import com.bitmovin.player.core.quality.SourceCodecObserverFactory;
import com.bitmovin.player.core.quality.SourceQualityFilterFactory;
import com.bitmovin.player.core.quality.SourceQualityObserverFactory;
import com.bitmovin.player.core.quality.SourceQualityServiceFactory;
import com.bitmovin.player.core.scheduling.SchedulerFactory;
import com.bitmovin.player.core.seeking.MediaSourceListenerFactory;
import com.bitmovin.player.core.seeking.SeekRangeCalculatorFactory;
import com.bitmovin.player.core.seeking.SeekableRangeFactory;
import com.bitmovin.player.core.seeking.SourceSeekHandlerFactory;
import com.bitmovin.player.core.segment.SegmentCacheFactory;
import com.bitmovin.player.core.segment.SegmentLoaderFactory;
import com.bitmovin.player.core.segment.SegmentMediaSourceFactory;
import com.bitmovin.player.core.segment.SegmentParserFactory;
import com.bitmovin.player.core.session.MediaSourceHandler;
import com.bitmovin.player.core.session.MediaSourceHandlerFactory;
import com.bitmovin.player.core.session.SessionControllerFactory;
import com.bitmovin.player.core.session.SessionEventForwarderFactory;
import com.bitmovin.player.core.session.SessionListenerFactory;
import com.bitmovin.player.core.session.SessionObserverFactory;
import com.bitmovin.player.core.session.SessionStateFactory;
import com.bitmovin.player.core.store.PlaylistStoreFactory;
import com.bitmovin.player.core.store.SourceStateFactory;
import com.bitmovin.player.core.store.SourceStateStoreFactory;
import com.bitmovin.player.core.store.StoreFactory;
import com.bitmovin.player.core.store.StoreReducerFactory;
import com.bitmovin.player.core.streaming.ManifestTypeFactory;
import com.bitmovin.player.core.streaming.StreamKeyFactory;
import com.bitmovin.player.core.streaming.StreamMetadataFactory;
import com.bitmovin.player.core.streaming.StreamRendererFactory;
import com.bitmovin.player.core.streaming.StreamServiceFactory;
import com.bitmovin.player.core.streaming.StreamTimingFactory;
import com.bitmovin.player.core.streaming.StreamTypeObserverFactory;
import com.bitmovin.player.core.streaming.StreamWindowFactory;
import com.bitmovin.player.core.streaming.TrackTranslatorFactory;
import com.bitmovin.player.core.subtitle.SubtitleDecoderFactory;
import com.bitmovin.player.core.subtitle.SubtitleRendererFactory;
import com.bitmovin.player.core.subtitle.SubtitleServiceFactory;
import com.bitmovin.player.core.text.SubtitleTrackServiceFactory;
import com.bitmovin.player.core.text.TextTrackObserverFactory;
import com.bitmovin.player.core.text.TextTrackSelectorFactory;
import com.bitmovin.player.core.text.TextTrackServiceFactory;
import com.bitmovin.player.core.text.TextTrackStateFactory;
import com.bitmovin.player.core.text.TextTrackTranslatorFactory;
import com.bitmovin.player.core.thumbnail.ThumbnailLoaderFactory;
import com.bitmovin.player.core.timeline.LiveTimeServiceFactory;
import com.bitmovin.player.core.timeline.PeriodObserverFactory;
import com.bitmovin.player.core.timeline.PlaylistTimeServiceFactory;
import com.bitmovin.player.core.timeline.PositionReaderFactory;
import com.bitmovin.player.core.timeline.SeekHandlerFactory;
import com.bitmovin.player.core.timeline.SeekProcessorFactory;
import com.bitmovin.player.core.timeline.SourceDurationFactory;
import com.bitmovin.player.core.timeline.SourceTimelineFactory;
import com.bitmovin.player.core.timeline.StallDetectorFactory;
import com.bitmovin.player.core.timeline.TimeShiftHandlerFactory;
import com.bitmovin.player.core.timeline.TimelineConverterFactory;
import com.bitmovin.player.core.track.TrackComparatorFactory;
import com.bitmovin.player.core.track.TrackIdGeneratorFactory;
import com.bitmovin.player.core.track.TrackLabelerFactory;
import com.bitmovin.player.core.track.TrackSelectorFactory;
import com.bitmovin.player.core.transition.SourceTransitionFactory;
import com.bitmovin.player.core.transition.TransitionObserverFactory;
import com.bitmovin.player.core.transition.TransitionStateFactory;
import com.bitmovin.player.core.ui.ViewControllerFactory;
import com.bitmovin.player.core.ui.ViewStateFactory;
import com.bitmovin.player.core.video.VideoQualityObserverFactory;
import com.bitmovin.player.core.video.VideoQualityServiceFactory;
import com.bitmovin.player.core.video.VideoTrackObserverFactory;
import com.bitmovin.player.core.video.VideoTrackSelectionFactory;
import com.bitmovin.player.core.video.VideoTrackTranslatorFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated component wiring for the player, playlist, source and session scopes.
 */
public abstract class PlayerComponentFactory {
  /**
   * Each call returns a new factory with no state of its own. All state lives in the components
   * that build creates, so two build calls give two players that share no memoized objects.
   */
  public static PlayerComponent.PlayerComponentFactory newFactory() {
    return new PlayerComponentFactoryImpl();
  }

  /**
   * Entry factory: it checks the four caller inputs, then constructs a player component with new
   * module instances.
   */
  private static final class PlayerComponentFactoryImpl implements PlayerComponent.PlayerComponentFactory {
    @Override
    public PlayerComponent build(
        Context context,
        PlayerConfig playerConfig,
        PlaybackOptions playbackConfig,
        MediaPlayerBuilder factory) {
      // The four inputs are checked in order, so the first null argument raises
      // NullPointerException before any module or provider exists.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(playerConfig);
      Preconditions.checkNotNull(playbackConfig);
      Preconditions.checkNotNull(factory);
      // New PlayerModule and PlayerFeatureModule objects are made for every build, so whatever
      // state the modules hold is never shared between players.
      return new PlayerComponentImpl(
        new PlayerModule(),
        new PlayerFeatureModule(),
        context,
        playerConfig,
        playbackConfig,
        factory);
    }
  }

  /**
   * Player-scoped root, one per build call. Its DoubleCheck providers hold one object per binding
   * for this player's lifetime, and the playlist, source and session components created under it
   * read these fields directly instead of building their own copies.
   */
  private static final class PlayerComponentImpl implements PlayerComponent {
    private Provider viewControllerProvider;
    private Provider playbackServiceProvider;
    private Provider analyticsCollectorProvider;
    private Provider thumbnailLoaderProvider;
    private Provider cueParserProvider;
    private Provider subtitleDecoderProvider;
    private Provider subtitleServiceProvider;
    private Provider transitionStateProvider;
    private Provider errorHandlerProvider;
    private Provider dispatcherProvider;
    private Provider sessionListenerProvider;
    private Provider sessionManagerProvider;
    private Provider remoteConfigProvider;
    private Provider castStateProvider;
    private Provider castControllerProvider;
    private Provider lowLatencyApiProvider;
    private Provider vrApiProvider;
    private Provider bufferApiProvider;
    /**
     * Backs getPlayer. Of this component's providers it is the only one that a getter reads.
     */
    private Provider playerProvider;
    private Provider trackSelectorProvider;
    private Provider trackLabelerProvider;
    private Provider displayManagerProvider;
    private Provider trackComparatorProvider;
    private Provider connectivityManagerProvider;
    private Provider liveEdgeTrackerProvider;
    /**
     * Wraps the PlayerConfig passed to build. The playlist, source and session levels all read
     * this same field, so every level sees one config object.
     */
    private Provider playerConfigProvider;
    /**
     * Holds the caller's Context exactly as given. applicationContextProvider is a separate
     * binding derived from it through PlayerModule, while factories such as DRM, session manager,
     * thumbnails and source HTTP clients take this raw one.
     */
    private Provider contextProvider;
    private Provider applicationContextProvider;
    private Provider mainHandlerProvider;
    private Provider eventEmitterProvider;
    private Provider storeReducerProvider;
    private Provider playbackConfigProvider;
    /**
     * One store per player. The playlist store is built on top of it, and each source's state
     * store is in turn built on the playlist store.
     */
    private Provider storeProvider;
    private Provider deviceInformationProvider;
    private Provider httpClientProvider;
    /**
     * Passed to many factories on this level and on all three lower levels, so they share a single
     * instance per player.
     */
    private Provider scopeProvider;
    /**
     * Binds the PlaybackOptions argument of build. It is distinct from playbackConfigProvider,
     * which is derived from PlayerConfig despite the similar name.
     */
    private Provider playbackOptionsProvider;
    private Provider timeServiceProvider;
    private Provider bufferServiceProvider;
    private Provider qualityStateProvider;
    private Provider drmConfigProvider;
    private Provider drmSessionManagerProvider;
    private Provider codecSelectorProvider;
    private Provider cacheDirectoryProvider;
    private Provider cacheProvider;
    private Provider dataSourceBuilderProvider;
    private Provider userAgentProvider;
    private Provider mediaPlayerBuilderProvider;
    /**
     * The single media player of this component. Every playlist-level and source-level binding
     * that takes it receives this same memoized instance.
     */
    private Provider mediaPlayerProvider;
    private Provider viewStateProvider;
    /**
     * Self-reference handed to the child component factories so they can reach this component's
     * provider fields.
     */
    private final PlayerComponentImpl playerComponent = this;

    @Override
    public Player getPlayer() {
      // The fields are raw Provider types, so the getter casts. The first call makes DoubleCheck
      // construct the player, and later calls return that same object.
      return (Player) playerProvider.get();
    }

    private PlayerComponentImpl(
        PlayerModule playerModule,
        PlayerFeatureModule playerFeatureModule,
        Context contextParam,
        PlayerConfig playerConfigParam,
        PlaybackOptions playbackConfigParam,
        MediaPlayerBuilder factoryParam) {
      // All wiring happens in initialize, which only assigns providers. DoubleCheck delays each
      // memoized binding until its first get().
      initialize(playerModule, playerFeatureModule, contextParam, playerConfigParam, playbackConfigParam, factoryParam);
    }

    @Override
    public PlaylistComponent.PlaylistComponentFactory createPlaylistComponentFactory() {
      // Each call gives a new playlist factory bound to this player. Playlists created through it
      // share all player-level objects but hold their own playlist-level ones.
      return new PlaylistComponentFactory(playerComponent);
    }

    /**
     * Assigns each player-level provider before the first line that passes it to another factory.
     * Moving a line above one of its inputs would hand that factory a null provider.
     */
    private void initialize(
        PlayerModule playerModule,
        PlayerFeatureModule playerFeatureModule,
        Context contextParam,
        PlayerConfig playerConfigParam,
        PlaybackOptions playbackConfigParam,
        MediaPlayerBuilder factoryParam) {
      // InstanceFactory wraps an object that already exists, so it needs no DoubleCheck: get()
      // returns the same config every time.
      this.playerConfigProvider = InstanceFactory.create(playerConfigParam);
      this.contextProvider = InstanceFactory.create(contextParam);
      // Derived through PlayerModule from the raw context. It must precede the main handler line,
      // which takes it.
      this.applicationContextProvider = DoubleCheck.provider(ApplicationContextFactory.create(playerModule, contextProvider));
      // One handler per player. The event emitter, and at lower levels the video quality, audio
      // track, interstitial and low-latency services, all receive this instance.
      this.mainHandlerProvider = DoubleCheck.provider(MainHandlerFactory.create(playerModule, applicationContextProvider));
      // Depends only on the main handler, yet a large share of later bindings on every level take
      // it, so it is assigned this early.
      this.eventEmitterProvider = DoubleCheck.provider(EventEmitterFactory.create(mainHandlerProvider));
      // Takes no inputs. It only has to precede the store, which combines it with the playback
      // config.
      this.storeReducerProvider = DoubleCheck.provider(StoreReducerFactory.create());
      // Derived from the player config alone, and must come before the store that consumes it.
      this.playbackConfigProvider = DoubleCheck.provider(PlaybackConfigFactory.create(playerConfigProvider));
      // The store needs both the reducer and the playback config, which is why those two lines sit
      // directly above it.
      this.storeProvider = DoubleCheck.provider(StoreFactory.create(storeReducerProvider, playbackConfigProvider));
      // Built from the context and the player config. Many services on every level read device
      // information, so it is assigned before the first of them.
      this.deviceInformationProvider = DoubleCheck.provider(DeviceInformationFactory.create(contextProvider, playerConfigProvider));
      // The player-level HTTP client needs the event emitter assigned above. Source components
      // build their own HTTP client instead of using this one.
      this.httpClientProvider = DoubleCheck.provider(HttpClientFactory.create(contextProvider, eventEmitterProvider));
      // Takes no inputs. Its position matters only because later factories, starting with the time
      // service, receive it.
      this.scopeProvider = DoubleCheck.provider(ScopeProviderFactory.create());
      // Bound here, before the buffer service that takes it. The only other consumer is the
      // playlist-level lifecycle observer.
      this.playbackOptionsProvider = InstanceFactory.create(playbackConfigParam);
      // Depends only on the scope. The buffer service and the playlist lifecycle observer both
      // receive this one instance.
      this.timeServiceProvider = DoubleCheck.provider(TimeServiceFactory.create(scopeProvider));
      // Six inputs, all assigned above. Reordering any of the scope, emitter, options, device,
      // HTTP or time lines below this one would pass null here.
      this.bufferServiceProvider = DoubleCheck.provider(BufferServiceFactory.create(scopeProvider, eventEmitterProvider, playbackOptionsProvider, deviceInformationProvider, httpClientProvider, timeServiceProvider));
      // Built from the store. The playlist-level quality change observer also reads it, so both
      // levels see the same quality state.
      this.qualityStateProvider = DoubleCheck.provider(QualityStateFactory.create(storeProvider));
      // Derived from the player config. The DRM session manager and the playlist video quality and
      // audio track services take it.
      this.drmConfigProvider = DoubleCheck.provider(DrmConfigFactory.create(playerConfigProvider));
      // Built from the context, the DRM config and the player config. It is shared by the media
      // player and by playlist- and source-level bindings that deal with DRM.
      this.drmSessionManagerProvider = DoubleCheck.provider(DrmSessionManagerFactory.create(contextProvider, drmConfigProvider, playerConfigProvider));
      // No inputs. The media player, the playlist codec quality observer and each source codec
      // observer all share this one selector.
      this.codecSelectorProvider = DoubleCheck.provider(CodecSelectorFactory.create());
      // No inputs. Its only consumer in this document is the cache on the next line.
      this.cacheDirectoryProvider = DoubleCheck.provider(CacheDirectoryFactory.create());
      // One cache per player, fed by the directory above. Both the data source builder and the
      // media player receive it.
      this.cacheProvider = DoubleCheck.provider(CacheFactory.create(cacheDirectoryProvider));
      // Combines scope, cache and HTTP client, all three assigned above. The playlist-level
      // metadata service and video track selection reuse it.
      this.dataSourceBuilderProvider = DoubleCheck.provider(DataSourceBuilderFactory.create(scopeProvider, cacheProvider, httpClientProvider));
      // Built from the context and the player config. Source-level latency config reads it as
      // well.
      this.userAgentProvider = DoubleCheck.provider(UserAgentFactory.create(contextProvider, playerConfigProvider));
      // The caller-supplied MediaPlayerBuilder needs no memoization, because the object already
      // exists.
      this.mediaPlayerBuilderProvider = InstanceFactory.create(factoryParam);
      // Takes ten providers. The cast to Factory holds because InstanceFactory implements Factory,
      // which the raw Provider field type does not show.
      this.mediaPlayerProvider = DoubleCheck.provider(MediaPlayerFactory.create(contextProvider, storeProvider, scopeProvider, eventEmitterProvider, drmSessionManagerProvider, codecSelectorProvider, cacheProvider, dataSourceBuilderProvider, userAgentProvider, (Factory) mediaPlayerBuilderProvider));
      // No inputs. It has to exist before the view controller that takes it.
      this.viewStateProvider = DoubleCheck.provider(ViewStateFactory.create());
      // The view controller combines the emitter, device information and view state. The live edge
      // tracker is also built from it further down.
      this.viewControllerProvider = DoubleCheck.provider(ViewControllerFactory.create(eventEmitterProvider, deviceInformationProvider, viewStateProvider));
      // Needs the media player, so it must follow the media player line.
      this.playbackServiceProvider = DoubleCheck.provider(PlaybackServiceFactory.create(scopeProvider, storeProvider, eventEmitterProvider, mediaPlayerProvider));
      // No inputs. Each playlist's analytics source tracker reads this same collector.
      this.analyticsCollectorProvider = DoubleCheck.provider(AnalyticsCollectorFactory.create());
      // Built from the context and the emitter. The subtitle service here and each playlist's
      // subtitle renderer receive it.
      this.thumbnailLoaderProvider = DoubleCheck.provider(ThumbnailLoaderFactory.create(contextProvider, eventEmitterProvider));
      this.cueParserProvider = DoubleCheck.provider(CueParserFactory.create());
      // The chain runs cue parser, then decoder, then subtitle service, so these three lines
      // cannot be reordered.
      this.subtitleDecoderProvider = DoubleCheck.provider(SubtitleDecoderFactory.create(cueParserProvider));
      // Takes the thumbnail loader as well as the decoder. Each playlist's subtitle renderer and
      // playlist playback share this service.
      this.subtitleServiceProvider = DoubleCheck.provider(SubtitleServiceFactory.create(eventEmitterProvider, thumbnailLoaderProvider, subtitleDecoderProvider));
      this.transitionStateProvider = DoubleCheck.provider(TransitionStateFactory.create(eventEmitterProvider));
      this.errorHandlerProvider = DoubleCheck.provider(ErrorHandlerFactory.create(eventEmitterProvider));
      // No inputs. The player, session controller, cast playback service and the session-level
      // context, player and controller bindings share it.
      this.dispatcherProvider = DoubleCheck.provider(DispatcherFactory.create());
      // The session listener exists only to feed the session manager on the next line.
      this.sessionListenerProvider = DoubleCheck.provider(SessionListenerFactory.create(eventEmitterProvider));
      // The session manager is read by every session-component binding in this document.
      this.sessionManagerProvider = DoubleCheck.provider(SessionManagerFactory.create(contextProvider, playerConfigProvider, storeProvider, sessionListenerProvider));
      this.remoteConfigProvider = DoubleCheck.provider(RemoteConfigFactory.create(playerConfigProvider));
      this.castStateProvider = DoubleCheck.provider(CastStateFactory.create());
      // Needs both the remote config and the cast state assigned on the two lines above. Session
      // controller and cast playback service at playlist level reuse it.
      this.castControllerProvider = DoubleCheck.provider(CastControllerFactory.create(contextProvider, eventEmitterProvider, remoteConfigProvider, castStateProvider, playerConfigProvider));
      // Each feature API comes from PlayerFeatureModule. The VR API is also passed to each
      // playlist controller.
      this.lowLatencyApiProvider = DoubleCheck.provider(LowLatencyApiFactory.create(playerFeatureModule));
      this.vrApiProvider = DoubleCheck.provider(VrApiFactory.create(playerFeatureModule));
      this.bufferApiProvider = DoubleCheck.provider(BufferApiFactory.create(playerFeatureModule));
      // The player takes twenty-one providers, all assigned above, which is why it comes this
      // late. None of the bindings after it are its inputs: they are read only by playlist or
      // source components.
      this.playerProvider = DoubleCheck.provider(PlayerImplFactory.create(playerConfigProvider, mainHandlerProvider, eventEmitterProvider, storeProvider, deviceInformationProvider, httpClientProvider, bufferServiceProvider, qualityStateProvider, mediaPlayerProvider, viewControllerProvider, playbackServiceProvider, analyticsCollectorProvider, subtitleServiceProvider, transitionStateProvider, errorHandlerProvider,
          dispatcherProvider, sessionManagerProvider, castControllerProvider, lowLatencyApiProvider, vrApiProvider, bufferApiProvider));
      // No inputs. Playlist timeline converter, video track selection and lifecycle observer share
      // it.
      this.trackSelectorProvider = DoubleCheck.provider(TrackSelectorFactory.create());
      // Read by the playlist video quality service and by each source's segment media source.
      this.trackLabelerProvider = DoubleCheck.provider(TrackLabelerFactory.create(contextProvider));
      // Derived through PlayerModule from the context. Only the playlist lifecycle observer reads
      // it.
      this.displayManagerProvider = DoubleCheck.provider(DisplayManagerFactory.create(playerModule, contextProvider));
      // No inputs. Each source's quality service reads it.
      this.trackComparatorProvider = DoubleCheck.provider(TrackComparatorFactory.create());
      // Derived through PlayerModule. Each source's segment loader reads it.
      this.connectivityManagerProvider = DoubleCheck.provider(ConnectivityManagerFactory.create(playerModule, contextProvider));
      // Built from the view controller assigned earlier. Each source's latency controller reads
      // it.
      this.liveEdgeTrackerProvider = DoubleCheck.provider(LiveEdgeTrackerFactory.create(viewControllerProvider));
    }
  }

  /**
   * Playlist-scoped component, created per PlaylistComponentFactory.create call with its own
   * PlaylistModule and config. Its DoubleCheck providers yield one object per binding per
   * playlist, and it reaches player-level bindings through playerComponent.
   */
  private static final class PlaylistComponentImpl implements PlaylistComponent {
    private Provider adLoaderProvider;
    private Provider adPlaybackStateProvider;
    /**
     * Holds an anonymous Provider rather than a DoubleCheck. Its behaviour is described at its
     * assignment.
     */
    private Provider sessionComponentFactoryProvider;
    private Provider sessionControllerProvider;
    private Provider sessionObserverProvider;
    private Provider videoTrackSelectionProvider;
    private Provider bufferLevelObserverProvider;
    private Provider bufferSettingsProvider;
    private Provider playlistErrorHandlerProvider;
    private Provider subtitleRendererProvider;
    private Provider playlistPlaybackProvider;
    private Provider lifecycleObserverProvider;
    private Provider transitionObserverProvider;
    private Provider playbackSpeedProvider;
    private Provider sourceSwitchPolicyProvider;
    private Provider seekPolicyProvider;
    private Provider seekHandlerProvider;
    private Provider sourceSwitcherProvider;
    private Provider timeShiftHandlerProvider;
    private Provider preloadPolicyProvider;
    private Provider sourceTransitionProvider;
    private Provider qualityChangeObserverProvider;
    private Provider codecQualityObserverProvider;
    private Provider metadataServiceProvider;
    private Provider seekableRangeProvider;
    private Provider streamTypeObserverProvider;
    private Provider textTrackObserverProvider;
    private Provider playbackStartPolicyProvider;
    private Provider playlistConfigProvider;
    private Provider playbackStartHandlerProvider;
    private Provider playlistProvider;
    private Provider stallPolicyProvider;
    /**
     * The playlist store is passed to most playlist-level services and is the base of every
     * source's state store.
     */
    private Provider playlistStoreProvider;
    private Provider retryPolicyProvider;
    private Provider playlistApiProvider;
    private Provider errorPolicyProvider;
    /**
     * Built from the store and the playlist API. Source components read it too, so all sources of
     * one playlist register against one registry.
     */
    private Provider sourceRegistryProvider;
    private Provider loadPolicyProvider;
    private Provider drmSessionTrackerProvider;
    private Provider playlistControllerProvider;
    private Provider mediaSourceBuilderProvider;
    private Provider interstitialServiceProvider;
    private Provider timelineConverterProvider;
    private Provider adTimelineProvider;
    private Provider qualityObserverProvider;
    private Provider adScheduleProvider;
    private Provider periodObserverProvider;
    private Provider adScheduleObserverProvider;
    private Provider positionReaderProvider;
    private Provider adServiceProvider;
    private Provider playlistTimeServiceProvider;
    private Provider castMediaLoaderProvider;
    private Provider seekProcessorProvider;
    private Provider castSessionListenerProvider;
    private Provider liveTimeServiceProvider;
    private Provider castMessageParserProvider;
    private Provider playbackStateObserverProvider;
    private Provider castPlaylistSyncProvider;
    private Provider stallDetectorProvider;
    private Provider castPlaybackServiceProvider;
    private Provider playbackTransitionProvider;
    /**
     * Assigned late in initialize. Session components read it when they are created, which always
     * happens after initialize has finished.
     */
    private Provider sessionStateProvider;
    private Provider eventBusProvider;
    private Provider timelineRefreshPolicyProvider;
    private Provider subtitleTrackServiceProvider;
    private Provider trackIdGeneratorProvider;
    private Provider videoQualityServiceProvider;
    private Provider segmentCacheProvider;
    private Provider audioTrackServiceProvider;
    private Provider segmentPreloaderProvider;
    private Provider schedulerProvider;
    private Provider bandwidthMeterProvider;
    private Provider adConfigProvider;
    private Provider analyticsSourceTrackerProvider;
    private Provider adTagResolverProvider;
    /**
     * Self-reference handed to session and source factories. Being a final field with an
     * initializer, it is set before the constructor body runs.
     */
    private final PlaylistComponentImpl playlistComponent = this;
    private final PlayerComponentImpl playerComponent;

    /**
     * The parent must be stored before initialize, because initialize reads playerComponent's
     * fields from its second statement on.
     */
    private PlaylistComponentImpl(PlayerComponentImpl playerComponentParam, PlaylistModule playlistModule, PlaylistConfig configParam) {
      this.playerComponent = playerComponentParam;
      initialize(playlistModule, configParam);
    }

    private void initialize(PlaylistModule playlistModule, PlaylistConfig configParam) {
      // Wraps the given playlist config as is. The playlist, the playlist API and the playlist
      // controller take it.
      this.playlistConfigProvider = InstanceFactory.create(configParam);
      // Combines the player-level config with this playlist's config.
      this.playlistProvider = DoubleCheck.provider(PlaylistFactory.create(playerComponent.playerConfigProvider, playlistConfigProvider));
      // Layers the playlist store on the player store. Each source's state store is later built on
      // top of this one.
      this.playlistStoreProvider = DoubleCheck.provider(PlaylistStoreFactory.create(playerComponent.storeProvider, playlistProvider));
      this.playlistApiProvider = DoubleCheck.provider(PlaylistApiFactory.create(playerComponent.eventEmitterProvider, playlistStoreProvider, playlistConfigProvider, playerComponent.playerConfigProvider));
      // Needs both the store and the API, so it follows them. A large number of bindings on this
      // level and the source level take it.
      this.sourceRegistryProvider = DoubleCheck.provider(SourceRegistryFactory.create(playlistStoreProvider, playlistApiProvider));
      // The DRM session tracker combines the player store with the source registry.
      this.drmSessionTrackerProvider = DoubleCheck.provider(DrmSessionTrackerFactory.create(playerComponent.storeProvider, sourceRegistryProvider));
      // Mixes player-level context, config, DRM manager and media player with playlist-level
      // registry and tracker. Its consumers are the source transition and the playlist controller.
      this.mediaSourceBuilderProvider = DoubleCheck.provider(MediaSourceBuilderFactory.create(playerComponent.eventEmitterProvider, playerComponent.contextProvider, playerComponent.playerConfigProvider, sourceRegistryProvider, playerComponent.drmSessionManagerProvider, drmSessionTrackerProvider, playerComponent.mediaPlayerProvider));
      // Takes the player-level track selector and scope alongside the playlist store and registry.
      this.timelineConverterProvider = DoubleCheck.provider(TimelineConverterFactory.create(playlistStoreProvider, playerComponent.mediaPlayerProvider, playerComponent.trackSelectorProvider, playerComponent.scopeProvider, playerComponent.playerConfigProvider, sourceRegistryProvider));
      this.qualityObserverProvider = DoubleCheck.provider(QualityObserverFactory.create(sourceRegistryProvider));
      // The period observer depends on the quality observer, so the two lines must stay in this
      // order.
      this.periodObserverProvider = DoubleCheck.provider(PeriodObserverFactory.create(qualityObserverProvider));
      this.positionReaderProvider = DoubleCheck.provider(PositionReaderFactory.create(playerComponent.mediaPlayerProvider));
      // The playlist time service takes nine providers, including the converter, period observer
      // and position reader assigned just above. Playback state, events, seeking, ads, cast and
      // sessions all build on it.
      this.playlistTimeServiceProvider = DoubleCheck.provider(PlaylistTimeServiceFactory.create(playerComponent.scopeProvider, playlistStoreProvider, playerComponent.eventEmitterProvider, playerComponent.deviceInformationProvider, playerComponent.mediaPlayerProvider, timelineConverterProvider, periodObserverProvider, positionReaderProvider, sourceRegistryProvider));
      this.seekProcessorProvider = DoubleCheck.provider(SeekProcessorFactory.create(playlistStoreProvider, sourceRegistryProvider, playerComponent.mediaPlayerProvider));
      this.liveTimeServiceProvider = DoubleCheck.provider(LiveTimeServiceFactory.create(playerComponent.scopeProvider, playlistStoreProvider, playerComponent.playerConfigProvider, playerComponent.eventEmitterProvider));
      this.playbackStateObserverProvider = DoubleCheck.provider(PlaybackStateObserverFactory.create(playlistStoreProvider, sourceRegistryProvider, playlistTimeServiceProvider));
      this.stallDetectorProvider = DoubleCheck.provider(StallDetectorFactory.create(playlistStoreProvider));
      // Its inputs include the playback state observer and stall detector from the two lines
      // above.
      this.playbackTransitionProvider = DoubleCheck.provider(PlaybackTransitionFactory.create(playerComponent.scopeProvider, playlistStoreProvider, playerComponent.eventEmitterProvider, playerComponent.deviceInformationProvider, playerComponent.mediaPlayerProvider, sourceRegistryProvider, playbackStateObserverProvider,
          stallDetectorProvider));
      // The event bus joins the playback transition with the time service. Later bindings such as
      // source switching, ads, interstitials and cast take it.
      this.eventBusProvider = DoubleCheck.provider(EventBusFactory.create(playbackTransitionProvider, playlistTimeServiceProvider));
      this.subtitleTrackServiceProvider = DoubleCheck.provider(SubtitleTrackServiceFactory.create(playlistStoreProvider, playerComponent.eventEmitterProvider, playerComponent.mediaPlayerProvider));
      this.videoQualityServiceProvider = DoubleCheck.provider(VideoQualityServiceFactory.create(playerComponent.eventEmitterProvider, playerComponent.trackLabelerProvider, sourceRegistryProvider, playerComponent.deviceInformationProvider, playerComponent.mediaPlayerProvider, playerComponent.drmSessionManagerProvider, playerComponent.drmConfigProvider, playerComponent.mainHandlerProvider));
      this.audioTrackServiceProvider = DoubleCheck.provider(AudioTrackServiceFactory.create(playerComponent.eventEmitterProvider, sourceRegistryProvider, playerComponent.deviceInformationProvider, playerComponent.mediaPlayerProvider, playerComponent.drmSessionManagerProvider, playerComponent.drmConfigProvider, playerComponent.mainHandlerProvider));
      // No inputs. Ad playback state, ad schedule, ad service, session controller and the
      // session-level controller share this scheduler.
      this.schedulerProvider = DoubleCheck.provider(SchedulerFactory.create());
      // The ad chain runs config, tag resolver, loader, playback state. Each step takes the
      // previous one, so these four lines keep this order.
      this.adConfigProvider = DoubleCheck.provider(AdConfigFactory.create(playerComponent.playerConfigProvider));
      this.adTagResolverProvider = DoubleCheck.provider(AdTagResolverFactory.create(adConfigProvider));
      this.adLoaderProvider = DoubleCheck.provider(AdLoaderFactory.create(adTagResolverProvider));
      this.adPlaybackStateProvider = DoubleCheck.provider(AdPlaybackStateFactory.create(playerComponent.scopeProvider, adLoaderProvider, schedulerProvider));
      // An anonymous Provider with no memoization, so every get() returns a new
      // SessionComponentFactory. It reads the component fields through PlaylistComponentImpl.this
      // when get() runs, so bindings assigned later in this method, such as sessionStateProvider,
      // are in place by the time a session component is created.
      this.sessionComponentFactoryProvider = new Provider() {
        @Override
        public SessionComponent.SessionComponentFactory get() {
          // Passes the component objects, not individual providers. The session component
          // therefore reads whatever provider fields they hold at creation time.
          return new SessionComponentFactory(PlaylistComponentImpl.this.playerComponent, PlaylistComponentImpl.this.playlistComponent);
        }
      };
      // Receives the provider of session factories, not a factory. Each call to its get() yields a
      // separate SessionComponentFactory.
      this.sessionControllerProvider = DoubleCheck.provider(SessionControllerFactory.create(playerComponent.eventEmitterProvider, playerComponent.playerConfigProvider, playerComponent.dispatcherProvider, schedulerProvider, adPlaybackStateProvider, sessionComponentFactoryProvider, playerComponent.castControllerProvider));
      // The session observer ties the playlist store to the session controller built on the
      // previous line.
      this.sessionObserverProvider = DoubleCheck.provider(SessionObserverFactory.create(playerComponent.scopeProvider, playlistStoreProvider, sessionControllerProvider));
      // Built entirely from player-level bindings, the data source builder and the track selector,
      // yet memoized per playlist.
      this.videoTrackSelectionProvider = DoubleCheck.provider(VideoTrackSelectionFactory.create(playerComponent.dataSourceBuilderProvider, playerComponent.trackSelectorProvider));
      this.bufferLevelObserverProvider = DoubleCheck.provider(BufferLevelObserverFactory.create(playerComponent.scopeProvider, playerComponent.mediaPlayerProvider, playerComponent.eventEmitterProvider, sourceRegistryProvider, positionReaderProvider));
      // Needs the buffer level observer from the line above, together with the HTTP client, media
      // player and registry.
      this.bufferSettingsProvider = DoubleCheck.provider(BufferSettingsFactory.create(playerComponent.httpClientProvider, playerComponent.mediaPlayerProvider, bufferLevelObserverProvider, sourceRegistryProvider));
      this.playlistErrorHandlerProvider = DoubleCheck.provider(PlaylistErrorHandlerFactory.create(playlistTimeServiceProvider));
      this.subtitleRendererProvider = DoubleCheck.provider(SubtitleRendererFactory.create(playerComponent.eventEmitterProvider, sourceRegistryProvider, playerComponent.thumbnailLoaderProvider, playerComponent.subtitleServiceProvider, playerComponent.subtitleDecoderProvider));
      // Playlist playback takes nineteen providers, among them the session controller and
      // observer, so it must follow them.
      this.playlistPlaybackProvider = DoubleCheck.provider(PlaylistPlaybackFactory.create(playlistStoreProvider, playerComponent.eventEmitterProvider, playerComponent.deviceInformationProvider, playlistTimeServiceProvider, seekProcessorProvider, liveTimeServiceProvider, eventBusProvider, subtitleTrackServiceProvider, videoQualityServiceProvider, audioTrackServiceProvider, sessionControllerProvider, sessionObserverProvider, videoTrackSelectionProvider, bufferSettingsProvider, playlistErrorHandlerProvider, subtitleRendererProvider, playerComponent.subtitleServiceProvider, playerComponent.drmSessionManagerProvider, playerComponent.mediaPlayerProvider));
      // One of the two consumers of the PlaybackOptions binding, and the only one of the display
      // manager.
      this.lifecycleObserverProvider = DoubleCheck.provider(LifecycleObserverFactory.create(playerComponent.scopeProvider, playlistStoreProvider, playerComponent.eventEmitterProvider, playerComponent.playbackOptionsProvider, playerComponent.deviceInformationProvider, playerComponent.displayManagerProvider, playerComponent.timeServiceProvider, playerComponent.trackSelectorProvider));
      this.transitionObserverProvider = DoubleCheck.provider(TransitionObserverFactory.create(playlistStoreProvider, playerComponent.mediaPlayerProvider, playerComponent.eventEmitterProvider, sourceRegistryProvider));
      this.playbackSpeedProvider = DoubleCheck.provider(PlaybackSpeedFactory.create(playlistStoreProvider, playerComponent.eventEmitterProvider, playerComponent.mediaPlayerProvider));
      // Unscoped: with no DoubleCheck, every get() calls into PlaylistModule again, and whether
      // that gives a new object depends on the module. It is passed to both the source switcher
      // and the source transition, which may therefore hold different policy objects.
      this.sourceSwitchPolicyProvider = SourceSwitchPolicyFactory.create(playlistModule);
      // Unscoped like the source switch policy. It must be assigned before the seek handler on the
      // next line.
      this.seekPolicyProvider = SeekPolicyFactory.create(playlistModule);
      // One seek handler per playlist. The source switcher, the time shift handler and the
      // playlist controller share it.
      this.seekHandlerProvider = DoubleCheck.provider(SeekHandlerFactory.create(playerComponent.scopeProvider, playlistStoreProvider, seekProcessorProvider, seekPolicyProvider));
      this.sourceSwitcherProvider = DoubleCheck.provider(SourceSwitcherFactory.create(playerComponent.scopeProvider, playlistStoreProvider, playerComponent.eventEmitterProvider, eventBusProvider, sourceSwitchPolicyProvider, seekHandlerProvider));
      this.timeShiftHandlerProvider = DoubleCheck.provider(TimeShiftHandlerFactory.create(playerComponent.scopeProvider, playlistStoreProvider, playerComponent.eventEmitterProvider, sourceRegistryProvider, playerComponent.mediaPlayerProvider, seekHandlerProvider));
      // Unscoped module binding. Both the source transition and the playlist controller receive
      // it.
      this.preloadPolicyProvider = PreloadPolicyFactory.create(playlistModule);
      // Takes the media source builder, the event bus and two unscoped policy providers.
      this.sourceTransitionProvider = DoubleCheck.provider(SourceTransitionFactory.create(playlistStoreProvider, playlistApiProvider, sourceRegistryProvider, playerComponent.eventEmitterProvider, mediaSourceBuilderProvider, preloadPolicyProvider, eventBusProvider, sourceSwitchPolicyProvider));
      // Links the playlist registry with the player-level quality state, so quality updates reach
      // the one state object shared by the player.
      this.qualityChangeObserverProvider = DoubleCheck.provider(QualityChangeObserverFactory.create(sourceRegistryProvider, playerComponent.qualityStateProvider));
      this.codecQualityObserverProvider = DoubleCheck.provider(CodecQualityObserverFactory.create(playerComponent.scopeProvider, playlistStoreProvider, playerComponent.codecSelectorProvider));
      this.metadataServiceProvider = DoubleCheck.provider(MetadataServiceFactory.create(playerComponent.scopeProvider, playlistStoreProvider, playerComponent.eventEmitterProvider, sourceRegistryProvider, playerComponent.mediaPlayerProvider, playerComponent.dataSourceBuilderProvider));
      this.seekableRangeProvider = DoubleCheck.provider(SeekableRangeFactory.create(playlistStoreProvider, sourceRegistryProvider, playerComponent.mediaPlayerProvider));
      this.streamTypeObserverProvider = DoubleCheck.provider(StreamTypeObserverFactory.create(playerComponent.scopeProvider, playlistStoreProvider, sourceRegistryProvider, playerComponent.eventEmitterProvider, playerComponent.mediaPlayerProvider));
      this.textTrackObserverProvider = DoubleCheck.provider(TextTrackObserverFactory.create(playlistStoreProvider, playerComponent.scopeProvider, subtitleTrackServiceProvider));
      // The playback start policy must precede the start handler that takes it on the next line.
      this.playbackStartPolicyProvider = DoubleCheck.provider(PlaybackStartPolicyFactory.create(playbackStateObserverProvider, playerComponent.playerConfigProvider));
      this.playbackStartHandlerProvider = DoubleCheck.provider(PlaybackStartHandlerFactory.create(playlistStoreProvider, sourceRegistryProvider, playerComponent.scopeProvider, playbackStateObserverProvider, timelineConverterProvider, playlistTimeServiceProvider, playbackStartPolicyProvider));
      // These four unscoped policies are assigned just before the playlist controller, which is
      // their only consumer in this document.
      this.stallPolicyProvider = StallPolicyFactory.create(playlistModule);
      this.retryPolicyProvider = RetryPolicyFactory.create(playlistModule);
      this.errorPolicyProvider = ErrorPolicyFactory.create(playlistModule);
      this.loadPolicyProvider = LoadPolicyFactory.create(playlistModule);
      // Exposed by getPlaylistController. Its twenty-seven inputs are all assigned above,
      // including the player-level VR API and five unscoped policies.
      this.playlistControllerProvider = DoubleCheck.provider(PlaylistControllerFactory.create(playlistConfigProvider, playlistStoreProvider, playerComponent.eventEmitterProvider, playlistApiProvider, sourceRegistryProvider, mediaSourceBuilderProvider, playlistPlaybackProvider, lifecycleObserverProvider, transitionObserverProvider, playbackSpeedProvider, sourceSwitcherProvider, timeShiftHandlerProvider, sourceTransitionProvider, qualityChangeObserverProvider, codecQualityObserverProvider,
          metadataServiceProvider, seekableRangeProvider, streamTypeObserverProvider, textTrackObserverProvider, seekHandlerProvider, playbackStartHandlerProvider, playerComponent.vrApiProvider, preloadPolicyProvider, stallPolicyProvider, retryPolicyProvider, errorPolicyProvider, loadPolicyProvider));
      // The interstitial service is one of the three inputs of session state, so it must be
      // assigned before that line.
      this.interstitialServiceProvider = DoubleCheck.provider(InterstitialServiceFactory.create(playerComponent.eventEmitterProvider, playlistTimeServiceProvider, playlistStoreProvider, playerComponent.scopeProvider, eventBusProvider, playerComponent.mainHandlerProvider, playerComponent.playerConfigProvider));
      this.adTimelineProvider = DoubleCheck.provider(AdTimelineFactory.create(playlistStoreProvider, playerComponent.eventEmitterProvider, playlistTimeServiceProvider, eventBusProvider));
      this.adScheduleProvider = DoubleCheck.provider(AdScheduleFactory.create(schedulerProvider, playerComponent.eventEmitterProvider));
      this.adScheduleObserverProvider = DoubleCheck.provider(AdScheduleObserverFactory.create(adScheduleProvider));
      // The ad service takes the ad timeline and the schedule observer built on the lines above,
      // plus the ad loader shared with the ad playback state.
      this.adServiceProvider = DoubleCheck.provider(AdServiceFactory.create(playerComponent.scopeProvider, playlistTimeServiceProvider, playerComponent.eventEmitterProvider, adTimelineProvider, playlistStoreProvider, adLoaderProvider, schedulerProvider, playerComponent.playerConfigProvider, adScheduleObserverProvider));
      // The cast media loader feeds both the cast session listener and the cast playback service.
      this.castMediaLoaderProvider = DoubleCheck.provider(CastMediaLoaderFactory.create(playerComponent.scopeProvider));
      this.castSessionListenerProvider = DoubleCheck.provider(CastSessionListenerFactory.create(playerComponent.scopeProvider, playerComponent.eventEmitterProvider, castMediaLoaderProvider));
      this.castMessageParserProvider = DoubleCheck.provider(CastMessageParserFactory.create());
      this.castPlaylistSyncProvider = DoubleCheck.provider(CastPlaylistSyncFactory.create(playlistStoreProvider, playerComponent.scopeProvider, playerComponent.playerConfigProvider));
      // The cast playback service takes fifteen providers, reusing player-level cast state, remote
      // config, dispatcher and cast controller.
      this.castPlaybackServiceProvider = DoubleCheck.provider(CastPlaybackServiceFactory.create(playerComponent.castStateProvider, playerComponent.scopeProvider, playlistStoreProvider, playerComponent.eventEmitterProvider, playerComponent.httpClientProvider, playerComponent.playerConfigProvider, playerComponent.remoteConfigProvider, playlistTimeServiceProvider, eventBusProvider, playerComponent.dispatcherProvider, castMediaLoaderProvider, castSessionListenerProvider,
          castMessageParserProvider, castPlaylistSyncProvider, playerComponent.castControllerProvider));
      // Session state needs the interstitial, ad and cast playback services, so it comes after all
      // three. The session components read it.
      this.sessionStateProvider = DoubleCheck.provider(SessionStateFactory.create(playerComponent.eventEmitterProvider, interstitialServiceProvider, adServiceProvider, castPlaybackServiceProvider));
      // Unscoped module binding that no playlist-level binding uses. Each source store receives
      // it.
      this.timelineRefreshPolicyProvider = TimelineRefreshPolicyFactory.create(playlistModule);
      // No inputs. Source components share it through their manifest loader, segment media source
      // and frame rate tracker.
      this.trackIdGeneratorProvider = DoubleCheck.provider(TrackIdGeneratorFactory.create());
      this.segmentCacheProvider = DoubleCheck.provider(SegmentCacheFactory.create());
      // The segment preloader wraps the segment cache. Each source's segment media source reads
      // the preloader.
      this.segmentPreloaderProvider = DoubleCheck.provider(SegmentPreloaderFactory.create(segmentCacheProvider));
      this.bandwidthMeterProvider = DoubleCheck.provider(BandwidthMeterFactory.create());
      // The source-level seek handler reads this tracker. It combines the player-level analytics
      // collector with this playlist's bandwidth meter.
      this.analyticsSourceTrackerProvider = DoubleCheck.provider(AnalyticsSourceTrackerFactory.create(playerComponent.analyticsCollectorProvider, playerComponent.contextProvider, playerComponent.deviceInformationProvider, playerComponent.eventEmitterProvider, bandwidthMeterProvider));
    }

    @Override
    public PlaylistApi getPlaylistApi() {
      // Raw provider, so the getter casts. The API is memoized, so repeated calls return one
      // object per playlist.
      return (PlaylistApi) playlistApiProvider.get();
    }

    @Override
    public PlaylistController getPlaylistController() {
      // The first call makes DoubleCheck build the controller together with whatever it requests
      // from its providers. Later calls return the same controller.
      return (PlaylistController) playlistControllerProvider.get();
    }

    @Override
    public SourceComponent.SourceComponentFactory createSourceComponentFactory() {
      // Returns a new factory on each call. All source components from any of these factories
      // share this playlist's objects.
      return new SourceComponentFactory(playerComponent, playlistComponent);
    }
  }

  /**
   * Source-scoped component, one per createSourceComponent call, binding its identifier, event
   * target and live config. It reads player- and playlist-level fields directly, so all sources in
   * a playlist share that playlist's store, registry and policies.
   */
  private static final class SourceComponentImpl implements SourceComponent {
    private Provider chunkExtractorProvider;
    private Provider chunkParserProvider;
    private Provider chunkSourceProvider;
    private Provider manifestLoaderProvider;
    private Provider liveOffsetProvider;
    private Provider liveOffsetTrackerProvider;
    private Provider segmentMediaSourceProvider;
    private Provider diskCacheProvider;
    private Provider imageLoaderProvider;
    private Provider imageCacheProvider;
    private Provider resourceProvider;
    private Provider latencyConfigProvider;
    private Provider sourceLiveConfigProvider;
    private Provider latencyControllerProvider;
    private Provider latencyMeasurerProvider;
    private Provider streamTimingProvider;
    private Provider loadControlConfigProvider;
    private Provider subtitleParserProvider;
    private Provider lowLatencyServiceProvider;
    private Provider videoQualityObserverProvider;
    private Provider metadataDecoderProvider;
    private Provider metadataParserProvider;
    private Provider frameRateTrackerProvider;
    private Provider frameSamplerProvider;
    private Provider frameExtractorProvider;
    private Provider frameServiceProvider;
    private Provider sourceDurationProvider;
    private Provider sourceAnalyticsProvider;
    private Provider sourceSeekHandlerProvider;
    private Provider sourceIdProvider;
    private Provider sourceCodecObserverProvider;
    private Provider sourceStateProvider;
    private Provider sourceQualityFilterProvider;
    private Provider sourceStateStoreProvider;
    private Provider streamWindowProvider;
    private Provider sourceEventTargetProvider;
    private Provider streamRendererProvider;
    private Provider sourceEventEmitterProvider;
    private Provider videoTrackObserverProvider;
    private Provider sourceTimelineProvider;
    private Provider textTrackServiceProvider;
    private Provider sourceInfoProvider;
    private Provider textTrackSelectorProvider;
    private Provider streamKeyProvider;
    private Provider textTrackStateProvider;
    private Provider sourceHttpClientProvider;
    private Provider audioTrackObserverProvider;
    private Provider videoTrackTranslatorProvider;
    private Provider audioQualityObserverProvider;
    private Provider manifestTypeProvider;
    private Provider audioTrackSelectorProvider;
    private Provider textTrackTranslatorProvider;
    private Provider audioTrackStateProvider;
    private Provider audioTrackTranslatorProvider;
    private Provider streamServiceProvider;
    private Provider audioCodecFilterProvider;
    private Provider sourceStoreProvider;
    private Provider audioQualityTranslatorProvider;
    private Provider trackTranslatorProvider;
    private Provider seekRangeCalculatorProvider;
    private Provider sourceQualityObserverProvider;
    private Provider sourceQualityServiceProvider;
    private Provider streamMetadataProvider;
    private Provider mediaSourceListenerProvider;
    private Provider segmentParserProvider;
    private Provider segmentLoaderProvider;
    private final SourceComponentImpl sourceComponent = this;
    private final PlayerComponentImpl playerComponent;
    private final PlaylistComponentImpl playlistComponent;

    /**
     * Declared before the constructor but called from it once both parent fields are set. Like the
     * other levels, each provider is assigned before any line that passes it on.
     */
    private void initialize(String identifier, SourceEventTarget options, SourceLiveConfig config) {
      // The source identifier is bound as a plain instance and passed to most per-source bindings.
      this.sourceIdProvider = InstanceFactory.create(identifier);
      this.sourceStateProvider = DoubleCheck.provider(SourceStateFactory.create(sourceIdProvider));
      // The source state store is built on the playlist store, so each source's state lives in the
      // shared playlist store.
      this.sourceStateStoreProvider = DoubleCheck.provider(SourceStateStoreFactory.create(playlistComponent.playlistStoreProvider, sourceStateProvider));
      // Binds the SourceEventTarget argument (named options here). The source event emitter on the
      // next line combines it with the player-level emitter.
      this.sourceEventTargetProvider = InstanceFactory.create(options);
      this.sourceEventEmitterProvider = DoubleCheck.provider(SourceEventEmitterFactory.create(sourceEventTargetProvider, playerComponent.eventEmitterProvider));
      this.sourceTimelineProvider = DoubleCheck.provider(SourceTimelineFactory.create(playerComponent.scopeProvider, sourceStateStoreProvider, sourceEventEmitterProvider));
      this.sourceInfoProvider = DoubleCheck.provider(SourceInfoFactory.create(sourceIdProvider, sourceEventEmitterProvider, sourceStateStoreProvider, playlistComponent.sourceRegistryProvider));
      this.streamKeyProvider = DoubleCheck.provider(StreamKeyFactory.create(playerComponent.deviceInformationProvider));
      // A per-source HTTP client built on the source event emitter. It is separate from the
      // player-level client.
      this.sourceHttpClientProvider = DoubleCheck.provider(SourceHttpClientFactory.create(playerComponent.contextProvider, sourceEventEmitterProvider));
      // The video and audio track translators both take the stream key and the source HTTP client,
      // so those two lines come first.
      this.videoTrackTranslatorProvider = DoubleCheck.provider(VideoTrackTranslatorFactory.create(sourceIdProvider, playlistComponent.sourceRegistryProvider, streamKeyProvider, sourceHttpClientProvider));
      // No inputs. Only the text track translator reads it.
      this.manifestTypeProvider = DoubleCheck.provider(ManifestTypeFactory.create());
      this.textTrackTranslatorProvider = DoubleCheck.provider(TextTrackTranslatorFactory.create(playerComponent.playerConfigProvider, sourceIdProvider, playlistComponent.sourceRegistryProvider, manifestTypeProvider));
      this.audioTrackTranslatorProvider = DoubleCheck.provider(AudioTrackTranslatorFactory.create(sourceIdProvider, playlistComponent.sourceRegistryProvider, streamKeyProvider, sourceHttpClientProvider));
      // No inputs. The audio quality translator, stream metadata and source store share it.
      this.audioCodecFilterProvider = DoubleCheck.provider(AudioCodecFilterFactory.create());
      this.audioQualityTranslatorProvider = DoubleCheck.provider(AudioQualityTranslatorFactory.create(sourceIdProvider, playlistComponent.sourceRegistryProvider, audioTrackTranslatorProvider, sourceHttpClientProvider, audioCodecFilterProvider));
      // Joins the video, text and audio quality translators. The audio track translator reaches it
      // only through the audio quality translator.
      this.trackTranslatorProvider = DoubleCheck.provider(TrackTranslatorFactory.create(sourceIdProvider, sourceStateStoreProvider, videoTrackTranslatorProvider, textTrackTranslatorProvider, audioQualityTranslatorProvider, sourceEventEmitterProvider));
      // Read by the source quality observer, the latency controller and the source store, which
      // all share this instance.
      this.seekRangeCalculatorProvider = DoubleCheck.provider(SeekRangeCalculatorFactory.create(playerComponent.deviceInformationProvider));
      this.sourceQualityObserverProvider = DoubleCheck.provider(SourceQualityObserverFactory.create(sourceIdProvider, sourceStateStoreProvider, seekRangeCalculatorProvider));
      // Takes the player-level track comparator and media player besides the quality observer
      // above.
      this.sourceQualityServiceProvider = DoubleCheck.provider(SourceQualityServiceFactory.create(sourceIdProvider, sourceStateStoreProvider, playerComponent.scopeProvider, sourceQualityObserverProvider, playerComponent.mediaPlayerProvider, sourceEventEmitterProvider, playerComponent.trackComparatorProvider));
      this.streamMetadataProvider = DoubleCheck.provider(StreamMetadataFactory.create(sourceIdProvider, sourceStateStoreProvider, audioCodecFilterProvider));
      // Takes ten providers, including source info, track translator, quality service and stream
      // metadata, so it follows all of them.
      this.mediaSourceListenerProvider = DoubleCheck.provider(MediaSourceListenerFactory.create(sourceIdProvider, playerComponent.scopeProvider, sourceStateStoreProvider, playerComponent.mediaPlayerProvider, sourceInfoProvider, trackTranslatorProvider, sourceQualityServiceProvider, streamMetadataProvider, playerComponent.drmSessionManagerProvider, sourceEventEmitterProvider));
      this.segmentParserProvider = DoubleCheck.provider(SegmentParserFactory.create());
      // Uses the player-level connectivity manager. The chunk source and the manifest loader share
      // this loader.
      this.segmentLoaderProvider = DoubleCheck.provider(SegmentLoaderFactory.create(playerComponent.connectivityManagerProvider, playerComponent.scopeProvider));
      this.chunkExtractorProvider = DoubleCheck.provider(ChunkExtractorFactory.create());
      // The chain runs extractor, chunk parser, chunk source, and each line takes the one before.
      this.chunkParserProvider = DoubleCheck.provider(ChunkParserFactory.create(chunkExtractorProvider));
      this.chunkSourceProvider = DoubleCheck.provider(ChunkSourceFactory.create(segmentLoaderProvider, chunkParserProvider, sourceHttpClientProvider));
      // Reads the playlist-level track ID generator, so IDs come from one generator for all
      // sources in a playlist.
      this.manifestLoaderProvider = DoubleCheck.provider(ManifestLoaderFactory.create(playerComponent.scopeProvider, segmentLoaderProvider, sourceHttpClientProvider, playlistComponent.trackIdGeneratorProvider));
      this.liveOffsetProvider = DoubleCheck.provider(LiveOffsetFactory.create());
      // The live offset is shared by this tracker and by the latency controller.
      this.liveOffsetTrackerProvider = DoubleCheck.provider(LiveOffsetTrackerFactory.create(liveOffsetProvider));
      // Segment media source takes fifteen providers from all three levels, including the
      // playlist's segment preloader and track ID generator.
      this.segmentMediaSourceProvider = DoubleCheck.provider(SegmentMediaSourceFactory.create(sourceIdProvider, playerComponent.scopeProvider, sourceStateStoreProvider, sourceEventEmitterProvider, playlistComponent.sourceRegistryProvider, playerComponent.playerConfigProvider, playerComponent.mediaPlayerProvider, playerComponent.trackLabelerProvider, sourceHttpClientProvider, segmentParserProvider, chunkSourceProvider, manifestLoaderProvider,
          playlistComponent.segmentPreloaderProvider, playlistComponent.trackIdGeneratorProvider, liveOffsetTrackerProvider));
      this.diskCacheProvider = DoubleCheck.provider(DiskCacheFactory.create());
      this.imageLoaderProvider = DoubleCheck.provider(ImageLoaderFactory.create());
      this.imageCacheProvider = DoubleCheck.provider(ImageCacheFactory.create());
      // The resource combines disk cache, image loader and image cache. The image cache also feeds
      // the metadata decoder, the disk cache the metadata parser, and the image loader the frame
      // service.
      this.resourceProvider = DoubleCheck.provider(ResourceFactory.create(diskCacheProvider, imageLoaderProvider, imageCacheProvider));
      // Reads the player-level user agent together with the context and config.
      this.latencyConfigProvider = DoubleCheck.provider(LatencyConfigFactory.create(playerComponent.contextProvider, playerComponent.playerConfigProvider, playerComponent.userAgentProvider));
      // Bound late. Only the latency controller and the source store take it, and both come after
      // this line.
      this.sourceLiveConfigProvider = InstanceFactory.create(config);
      // Mixes the player-level live edge tracker with per-source live config, seek range and live
      // offset.
      this.latencyControllerProvider = DoubleCheck.provider(LatencyControllerFactory.create(playerComponent.deviceInformationProvider, sourceLiveConfigProvider, playerComponent.liveEdgeTrackerProvider, seekRangeCalculatorProvider, liveOffsetProvider, sourceEventEmitterProvider));
      this.latencyMeasurerProvider = DoubleCheck.provider(LatencyMeasurerFactory.create(sourceHttpClientProvider, playerComponent.mediaPlayerProvider));
      this.streamTimingProvider = DoubleCheck.provider(StreamTimingFactory.create(sourceIdProvider, sourceStateStoreProvider, sourceEventEmitterProvider));
      this.loadControlConfigProvider = DoubleCheck.provider(LoadControlConfigFactory.create(playerComponent.playerConfigProvider));
      this.subtitleParserProvider = DoubleCheck.provider(SubtitleParserFactory.create(playerComponent.playerConfigProvider));
      // The low-latency service takes twelve providers, including the media source listener and
      // all latency bindings above.
      this.lowLatencyServiceProvider = DoubleCheck.provider(LowLatencyServiceFactory.create(sourceIdProvider, playerComponent.playerConfigProvider, playerComponent.mainHandlerProvider, playlistComponent.sourceRegistryProvider, mediaSourceListenerProvider, latencyConfigProvider, latencyControllerProvider, latencyMeasurerProvider, streamTimingProvider, loadControlConfigProvider, subtitleParserProvider, sourceStateStoreProvider));
      this.videoQualityObserverProvider = DoubleCheck.provider(VideoQualityObserverFactory.create(playerComponent.scopeProvider, sourceStateStoreProvider, sourceEventEmitterProvider));
      this.metadataDecoderProvider = DoubleCheck.provider(MetadataDecoderFactory.create(playerComponent.scopeProvider, sourceIdProvider, sourceStateStoreProvider, sourceEventEmitterProvider, playerComponent.mediaPlayerProvider, imageCacheProvider));
      this.metadataParserProvider = DoubleCheck.provider(MetadataParserFactory.create(sourceIdProvider, playerComponent.scopeProvider, sourceStateStoreProvider, sourceEventEmitterProvider, playerComponent.mediaPlayerProvider, diskCacheProvider));
      this.frameRateTrackerProvider = DoubleCheck.provider(FrameRateTrackerFactory.create(playlistComponent.trackIdGeneratorProvider));
      this.frameSamplerProvider = DoubleCheck.provider(FrameSamplerFactory.create());
      // The frame extractor combines the rate tracker and sampler from the two lines above. The
      // frame service then takes it.
      this.frameExtractorProvider = DoubleCheck.provider(FrameExtractorFactory.create(frameRateTrackerProvider, frameSamplerProvider));
      this.frameServiceProvider = DoubleCheck.provider(FrameServiceFactory.create(sourceIdProvider, playerComponent.scopeProvider, sourceStateStoreProvider, sourceEventEmitterProvider, playerComponent.mediaPlayerProvider, imageLoaderProvider, frameExtractorProvider, sourceHttpClientProvider));
      this.sourceDurationProvider = DoubleCheck.provider(SourceDurationFactory.create(sourceIdProvider, sourceStateStoreProvider, sourceEventEmitterProvider, playerComponent.mediaPlayerProvider));
      this.sourceAnalyticsProvider = DoubleCheck.provider(SourceAnalyticsFactory.create(sourceIdProvider, playerComponent.scopeProvider, sourceStateStoreProvider, sourceEventEmitterProvider, playerComponent.mediaPlayerProvider));
      // Reads three playlist-level bindings: store, registry and analytics source tracker.
      this.sourceSeekHandlerProvider = DoubleCheck.provider(SourceSeekHandlerFactory.create(sourceIdProvider, playerComponent.playerConfigProvider, playlistComponent.playlistStoreProvider, playlistComponent.sourceRegistryProvider, playlistComponent.analyticsSourceTrackerProvider, sourceEventEmitterProvider));
      this.sourceCodecObserverProvider = DoubleCheck.provider(SourceCodecObserverFactory.create(sourceIdProvider, sourceStateStoreProvider, playerComponent.codecSelectorProvider));
      // The quality filter depends on the source codec observer from the previous line.
      this.sourceQualityFilterProvider = DoubleCheck.provider(SourceQualityFilterFactory.create(sourceStateStoreProvider, sourceCodecObserverProvider));
      this.streamWindowProvider = DoubleCheck.provider(StreamWindowFactory.create(sourceIdProvider, sourceStateStoreProvider));
      this.streamRendererProvider = DoubleCheck.provider(StreamRendererFactory.create(sourceIdProvider, sourceStateStoreProvider, trackTranslatorProvider, playerComponent.mediaPlayerProvider));
      this.videoTrackObserverProvider = DoubleCheck.provider(VideoTrackObserverFactory.create(sourceStateStoreProvider, sourceEventEmitterProvider, playerComponent.drmSessionManagerProvider, playerComponent.scopeProvider));
      this.textTrackServiceProvider = DoubleCheck.provider(TextTrackServiceFactory.create(playerComponent.scopeProvider, sourceStateStoreProvider, sourceEventEmitterProvider));
      this.textTrackSelectorProvider = DoubleCheck.provider(TextTrackSelectorFactory.create(sourceStateStoreProvider, sourceEventEmitterProvider, playerComponent.drmSessionManagerProvider, playerComponent.scopeProvider));
      this.textTrackStateProvider = DoubleCheck.provider(TextTrackStateFactory.create(sourceIdProvider, sourceStateStoreProvider, playerComponent.scopeProvider));
      this.audioTrackObserverProvider = DoubleCheck.provider(AudioTrackObserverFactory.create(playerComponent.scopeProvider, sourceStateStoreProvider, sourceEventEmitterProvider));
      this.audioQualityObserverProvider = DoubleCheck.provider(AudioQualityObserverFactory.create(playerComponent.scopeProvider, sourceStateStoreProvider, sourceEventEmitterProvider));
      this.audioTrackSelectorProvider = DoubleCheck.provider(AudioTrackSelectorFactory.create(sourceStateStoreProvider, playerComponent.drmSessionManagerProvider, playerComponent.scopeProvider));
      this.audioTrackStateProvider = DoubleCheck.provider(AudioTrackStateFactory.create(sourceIdProvider, sourceStateStoreProvider, playerComponent.scopeProvider));
      this.streamServiceProvider = DoubleCheck.provider(StreamServiceFactory.create(sourceIdProvider, playerComponent.scopeProvider, playlistComponent.sourceRegistryProvider, sourceStateStoreProvider, sourceEventEmitterProvider, playerComponent.mediaPlayerProvider));
      // Exposed by getSourceStore and assigned last, because it takes thirty-two providers. The
      // timeline refresh policy it receives is the playlist's unmemoized one.
      this.sourceStoreProvider = DoubleCheck.provider(SourceStoreFactory.create(playerComponent.mediaPlayerProvider, sourceStateStoreProvider, playlistComponent.timelineRefreshPolicyProvider, sourceTimelineProvider, mediaSourceListenerProvider, segmentMediaSourceProvider, resourceProvider, lowLatencyServiceProvider, videoQualityObserverProvider, metadataDecoderProvider, metadataParserProvider, frameServiceProvider, sourceDurationProvider, sourceAnalyticsProvider, sourceSeekHandlerProvider, seekRangeCalculatorProvider, sourceQualityFilterProvider, streamTimingProvider, streamWindowProvider, streamRendererProvider,
          videoTrackObserverProvider, textTrackServiceProvider, textTrackSelectorProvider, textTrackStateProvider, audioCodecFilterProvider, audioTrackObserverProvider, audioQualityObserverProvider, audioTrackSelectorProvider, audioTrackStateProvider, sourceHttpClientProvider, streamServiceProvider, sourceLiveConfigProvider));
    }

    /**
     * Parent references are stored before initialize, which reads their fields.
     */
    private SourceComponentImpl(
        PlayerComponentImpl playerComponentParam, PlaylistComponentImpl playlistComponentParam,
        String identifier,
        SourceEventTarget options,
        SourceLiveConfig config) {
      this.playerComponent = playerComponentParam;
      this.playlistComponent = playlistComponentParam;
      initialize(identifier, options, config);
    }

    @Override
    public SourceStore getSourceStore() {
      // Raw provider cast. The first call triggers DoubleCheck construction, and later calls
      // return the same store.
      return (SourceStore) sourceStoreProvider.get();
    }
  }

  /**
   * Session-scoped component, one per SessionComponentFactory.create call. It binds no inputs of
   * its own and builds everything from player- and playlist-level providers.
   */
  private static final class SessionComponentImpl implements SessionComponent {
    private Provider sessionContextProvider;
    private Provider remotePlayerProvider;
    private Provider eventForwarderProvider;
    private Provider remoteSourceProvider;
    private Provider sessionPlayerProvider;
    private Provider remoteControllerProvider;
    private Provider mediaSourceHandlerProvider;
    private final SessionComponentImpl sessionComponent = this;
    private final PlayerComponentImpl playerComponent;
    private final PlaylistComponentImpl playlistComponent;

    private void initialize() {
      // Session context combines the player-level context, session manager and dispatcher.
      this.sessionContextProvider = DoubleCheck.provider(ContextFactory.create(playerComponent.contextProvider, playerComponent.sessionManagerProvider, playerComponent.dispatcherProvider));
      // The remote player uses the playlist's session state, which is already assigned when a
      // session component can be created.
      this.remotePlayerProvider = DoubleCheck.provider(RemotePlayerFactory.create(playerComponent.sessionManagerProvider, playerComponent.eventEmitterProvider, playlistComponent.sessionStateProvider));
      this.eventForwarderProvider = DoubleCheck.provider(SessionEventForwarderFactory.create(playerComponent.eventEmitterProvider));
      // The remote source needs the event forwarder from the line above.
      this.remoteSourceProvider = DoubleCheck.provider(SourceFactory.create(playerComponent.sessionManagerProvider, playerComponent.eventEmitterProvider, playlistComponent.sessionStateProvider, eventForwarderProvider));
      // The session player combines the remote source and remote player with playlist store and
      // time service, so both must be assigned first.
      this.sessionPlayerProvider = DoubleCheck.provider(PlayerFactory.create(playlistComponent.playlistStoreProvider, playerComponent.eventEmitterProvider, playerComponent.scopeProvider, playerComponent.playerConfigProvider, playlistComponent.playlistTimeServiceProvider, remoteSourceProvider, remotePlayerProvider, playerComponent.dispatcherProvider));
      // The controller shares the playlist scheduler with the ad and session-controller bindings.
      this.remoteControllerProvider = DoubleCheck.provider(ControllerFactory.create(playerComponent.sessionManagerProvider, playlistComponent.schedulerProvider, playerComponent.dispatcherProvider));
      // Takes seven providers, all built above or by the parents, which is why it is assigned
      // last.
      this.mediaSourceHandlerProvider = DoubleCheck.provider(MediaSourceHandlerFactory.create(playerComponent.sessionManagerProvider, sessionContextProvider, remotePlayerProvider, remoteSourceProvider, sessionPlayerProvider, remoteControllerProvider, playlistComponent.sessionStateProvider));
    }

    @Override
    public MediaSourceHandler getMediaSourceHandler() {
      // Raw provider cast. The handler is memoized per session component.
      return (MediaSourceHandler) mediaSourceHandlerProvider.get();
    }

    /**
     * Parent references are stored before initialize, which reads their fields.
     */
    private SessionComponentImpl(
        PlayerComponentImpl playerComponentParam, PlaylistComponentImpl playlistComponentParam) {
      this.playerComponent = playerComponentParam;
      this.playlistComponent = playlistComponentParam;
      initialize();
    }
  }

  /**
   * Carries both parent components, so every source component it creates attaches to the same
   * player and playlist.
   */
  private static final class SourceComponentFactory implements SourceComponent.SourceComponentFactory {
    private final PlayerComponentImpl playerComponent;
    private final PlaylistComponentImpl playlistComponent;

    @Override
    public SourceComponent createSourceComponent(
        String sourceIdentifier,
        SourceEventTarget sourceConfig,
        SourceLiveConfig config) {
      // The three source inputs are checked in order, and the first null raises
      // NullPointerException before any source component is made.
      Preconditions.checkNotNull(sourceIdentifier);
      Preconditions.checkNotNull(sourceConfig);
      Preconditions.checkNotNull(config);
      // Each call builds a new source component, so sources never share source-level objects, even
      // with an identical identifier.
      return new SourceComponentImpl(
        playerComponent,
        playlistComponent,
        sourceIdentifier,
        sourceConfig,
        config);
    }

    private SourceComponentFactory(
        PlayerComponentImpl playerComponentParam, PlaylistComponentImpl playlistComponentParam) {
      this.playerComponent = playerComponentParam;
      this.playlistComponent = playlistComponentParam;
    }
  }

  /**
   * Holds both parents and has no inputs. A new instance is returned by each get() of the
   * playlist's anonymous provider.
   */
  private static final class SessionComponentFactory implements SessionComponent.SessionComponentFactory {
    private final PlayerComponentImpl playerComponent;
    private final PlaylistComponentImpl playlistComponent;

    @Override
    public SessionComponent create() {
      // Each call builds a new session component with its own memoized session-level objects.
      return new SessionComponentImpl(playerComponent, playlistComponent);
    }

    private SessionComponentFactory(
        PlayerComponentImpl playerComponentParam, PlaylistComponentImpl playlistComponentParam) {
      this.playerComponent = playerComponentParam;
      this.playlistComponent = playlistComponentParam;
    }
  }

  /**
   * Carries only the player component. Each created playlist gets its own module and config.
   */
  private static final class PlaylistComponentFactory implements PlaylistComponent.PlaylistComponentFactory {
    private final PlayerComponentImpl playerComponent;

    @Override
    public PlaylistComponent create(PlaylistConfig config) {
      // A null config raises NullPointerException before any playlist state is built.
      Preconditions.checkNotNull(config);
      // A new PlaylistModule per playlist, so the unscoped policy providers of different playlists
      // consult different module objects.
      return new PlaylistComponentImpl(playerComponent, new PlaylistModule(), config);
    }

    private PlaylistComponentFactory(PlayerComponentImpl playerComponentParam) {
      this.playerComponent = playerComponentParam;
    }
  }
}
