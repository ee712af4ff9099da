/*
 * Builds a three-level object graph for a media player out of javax.inject Provider fields. Each
 * PlayerFactory.create call makes one player-level graph, which can have any number of playlist
 * graphs; each playlist can have any number of source graphs and source-session graphs. Each
 * level's initialize method assigns its providers in dependency order, passing earlier provider
 * fields into the create methods of later ones. Child levels keep references to their parents and
 * read the parents' provider fields directly, so a playlist or source shares player-level objects
 * while getting its own lower-level ones. Callers start with newPlayerFactory, then use getPlayer,
 * createPlaylistFactory, createSourceFactory and the getter on each component.
 */
package com.bitmovin.player.core.di;

import android.content.Context;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.session.SessionManagerFactory;
import com.bitmovin.player.core.session.SessionStateFactory;
import com.bitmovin.player.core.session.SessionEventsFactory;
import com.bitmovin.player.core.recovery.RecoveryPolicyFactory;
import com.bitmovin.player.core.lifecycle.LifecycleObserverFactory;
import com.bitmovin.player.core.cast.CastEventHandlerFactory;
import com.bitmovin.player.core.cast.CastStatusFactory;
import com.bitmovin.player.core.cast.CastManagerFactory;
import com.bitmovin.player.core.cast.CastVolumeFactory;
import com.bitmovin.player.core.cast.CastSessionManagerFactory;
import com.bitmovin.player.core.cast.CastStateFactory;
import com.bitmovin.player.core.cast.CastMetricsFactory;
import com.bitmovin.player.core.playlist.Dependencies;
import com.bitmovin.player.core.playlist.PlaylistTransitionFactory;
import com.bitmovin.player.core.playlist.PlaylistPlaybackFactory;
import com.bitmovin.player.core.playlist.PlaylistResolverFactory;
import com.bitmovin.player.core.playlist.PlaylistNavigatorFactory;
import com.bitmovin.player.core.playlist.PlaylistSourceMapperFactory;
import com.bitmovin.player.core.playlist.PlaylistCastBridgeFactory;
import com.bitmovin.player.core.playlist.RemotePlaylistFactory;
import com.bitmovin.player.core.playlist.SourceControllerFactory;
import com.bitmovin.player.core.playlist.PlaylistService;
import com.bitmovin.player.core.playlist.PlaylistEventForwarderFactory;
import com.bitmovin.player.core.source.SourceTimeFactory;
import com.bitmovin.player.core.source.SourceTrackInfoFactory;
import com.bitmovin.player.core.source.SourceConfigValidatorFactory;
import com.bitmovin.player.core.source.SourceTimelineFactory;
import com.bitmovin.player.core.di2.SourceFactory;
import com.bitmovin.player.core.di2.ControllerFactory;
import com.bitmovin.player.core.di2.ContextFactory;
import com.bitmovin.player.core.di2.SubtitleParserFactory;
import com.bitmovin.player.core.di2.ImageLoaderFactory;
import com.bitmovin.player.core.di2.ResourceFactory;
import com.bitmovin.player.core.di2.EventBusFactory;
import com.bitmovin.player.core.di2.PlaylistFactory;
import com.bitmovin.player.core.di2.PlaybackConfigFactory;
import com.bitmovin.player.core.di2.CastContextFactory;
import com.bitmovin.player.core.di2.PlaybackTargetFactory;
import com.bitmovin.player.core.di2.QueueConfigFactory;
import com.bitmovin.player.core.di2.SourceItemStorageManagerFactory;
import com.bitmovin.player.core.di2.SurfaceConfigFactory;
import com.bitmovin.player.core.di2.SpatialSettingsFactory;
import com.bitmovin.player.core.di2.PlaylistModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no state of its own; the static newPlayerFactory and the nested factory and component
 * classes make up the whole surface, and the nested classes can read each other's private provider
 * fields because they share this outer class.
 */
public abstract class PlayerInjector {
  /**
   * Returns a fresh PlayerFactory on each call; the factory keeps no fields, so all per-player
   * state lives in the PlayerImpl that each create call builds.
   */
  public static PlayerComponent.Factory newPlayerFactory() {
    return new PlayerFactory();
  }

  /**
   * Turns the four externally supplied values into a PlayerImpl; this is the one place in this
   * code where PlayerImpl is constructed.
   */
  private static final class PlayerFactory implements PlayerComponent.Factory {
    @Override
    public PlayerComponent create(Context androidContext, PlayerConfig playerConfig,
        Dependencies dependencies, com.bitmovin.player.core.loader.LoaderParams loaderParams) {
      // All four arguments go through Preconditions.b before the PlayerImpl constructor and its
      // provider wiring run, so whatever that call enforces is applied to every value first.
      Preconditions.b(androidContext);
      Preconditions.b(playerConfig);
      Preconditions.b(dependencies);
      Preconditions.b(loaderParams);
      // A new PlayerModule is made for each player and is not kept as a field; initialize hands it
      // to the looper, handler, system-service and system-settings factories, the four
      // player-level providers that receive it.
      return new PlayerImpl(new com.bitmovin.player.core.di2.PlayerModule(), androidContext, playerConfig, dependencies, loaderParams);
    }
  }

  /**
   * Player-level graph. Its provider fields are also read by PlaylistImpl, SourceImpl and
   * SourceSessionImpl through their playerImpl reference, so changing how one of these fields is
   * built affects every level below.
   */
  private static final class PlayerImpl implements PlayerComponent {
    /**
     * Wraps the PlayerConfig given to create; besides many player-level factories, it is read by
     * playlist and source factories such as the playlist factory, decoder config and live config
     * resolver.
     */
    private Provider playerConfigProvider;

    private Provider contextProvider;

    private Provider looperProvider;

    private Provider handlerProvider;

    /**
     * Built from the handler provider; it is the provider passed most widely, reaching factories
     * in the player, playlist, source and session graphs.
     */
    private Provider eventEmitterProvider;

    private Provider proxyExceptionHandlerProvider;

    private Provider dataStoreProvider;

    private Provider connectivityProvider;

    private Provider threadPoolProvider;

    private Provider cacheProvider;

    /**
     * Comes from a factory with no inputs, yet is handed to many factories at every level, so all
     * of them share what this one provider supplies.
     */
    private Provider adLoadingProxyProvider;

    /**
     * Holds the Dependencies passed to create; consumed by the analytics sink here and by the
     * playback monitor in each playlist graph.
     */
    private Provider dependenciesProvider;

    private Provider genericModuleProvider;

    private Provider analyticsSinkProvider;

    private Provider lifecycleObserverProvider;

    private Provider securityConfigProvider;

    private Provider securityManagerProvider;

    private Provider loaderRegistryProvider;

    private Provider downloadQueueProvider;

    private Provider downloadManagerProvider;

    private Provider loaderCacheProvider;

    private Provider deviceCapabilitiesProvider;

    private Provider loaderParamsProvider;

    private Provider loaderProvider;

    private Provider taskQueueProvider;

    private Provider taskRunnerProvider;

    private Provider playlistLoaderProvider;

    private Provider displayConfigProvider;

    private Provider frameObserverProvider;

    private Provider spatialSettingsProvider;

    private Provider spatialConfigProvider;

    private Provider spatialRendererProvider;

    private Provider metricsCollectorProvider;

    private Provider networkMonitorProvider;

    private Provider clockProvider;

    private Provider sessionEventsProvider;

    private Provider sessionHostProvider;

    private Provider bufferConfigProvider;

    private Provider recoveryPolicyProvider;

    private Provider playbackEngineProvider;

    private Provider deviceInfoProvider;

    private Provider castContextProvider;

    private Provider castSessionManagerProvider;

    private Provider castEventHandlerProvider;

    private Provider eventDispatcherProvider;

    private Provider castStateProvider;

    private Provider castControllerProvider;

    /**
     * Backs getPlayer; it is the last provider that other player-level providers feed into (see
     * the note at its assignment in initialize).
     */
    private Provider playerProvider;

    private Provider deviceClockProvider;

    private Provider displayInfoProvider;

    private Provider systemServiceProvider;

    private Provider systemSettingsProvider;

    private Provider queueSchedulerProvider;

    /**
     * Self-reference handed to PlaylistFactoryImpl so that each playlist graph can reach this
     * player's provider fields.
     */
    private final PlayerImpl playerImpl = this;

    @Override
    public Player getPlayer() {
      // Each call goes through playerProvider.get() and casts the raw result to Player, so it
      // returns whatever the DefaultPlayerFactory provider supplies; the cast throws at run time
      // if that object is not a Player.
      return (Player) playerProvider.get();
    }

    /**
     * Private and built from one place, PlayerFactory.create; because initialize runs inside the
     * constructor, every provider field is assigned before the object reaches any caller.
     */
    private PlayerImpl(com.bitmovin.player.core.di2.PlayerModule playerModule, Context androidContext,
        PlayerConfig playerConfig, Dependencies dependencies,
        com.bitmovin.player.core.loader.LoaderParams loaderParams) {
      initialize(playerModule, androidContext, playerConfig, dependencies, loaderParams);
    }

    /**
     * Returns a new PlaylistFactoryImpl per call. Each playlist it creates gets its own
     * playlist-level providers but reads the same player-level fields, so two playlists of one
     * player share, for example, the event emitter and loader providers.
     */
    @Override
    public PlaylistComponent.Factory createPlaylistFactory() {
      return new PlaylistFactoryImpl(playerImpl);
    }

    /**
     * Assigns every player-level provider field once, in an order where each factory receives only
     * fields assigned on earlier lines. Each create call gets the field's value at that moment, so
     * moving a line above the assignment of a field it reads would pass null into that factory.
     */
    private void initialize(com.bitmovin.player.core.di2.PlayerModule playerModule, Context androidContext,
        PlayerConfig playerConfig, Dependencies dependencies,
        com.bitmovin.player.core.loader.LoaderParams loaderParams) {
      // Four fields wrap the values given to create (config, context, dependencies and loader
      // params); every other field comes from a factory call.
      this.playerConfigProvider = InstanceFactory.a(playerConfig);
      this.contextProvider = InstanceFactory.a(androidContext);
      // Looper, handler and event emitter form a chain: the looper factory takes the module and
      // context, the handler factory takes the module and the looper provider, and the emitter
      // takes the handler provider, so these three lines must keep this order.
      this.looperProvider = DoubleCheck.d(com.bitmovin.player.core.di2.LooperFactory.newInstance(playerModule, contextProvider));
      this.handlerProvider = DoubleCheck.d(com.bitmovin.player.core.di2.HandlerFactory.newInstance(playerModule, looperProvider));
      this.eventEmitterProvider = DoubleCheck.d(com.bitmovin.player.core.event.EventEmitterFactory.create(handlerProvider));
      // Connectivity below is built from this exception handler and the provider
      // PlaybackConfigFactory makes from the player config. It is then read by the lifecycle
      // observer, loader, playlist loader, session host, cast providers and several playlist-level
      // factories.
      this.proxyExceptionHandlerProvider = DoubleCheck.d(com.bitmovin.player.core.store.ProxyExceptionHandlerFactory.create());
      this.dataStoreProvider = DoubleCheck.d(PlaybackConfigFactory.create(playerConfigProvider));
      this.connectivityProvider = DoubleCheck.d(com.bitmovin.player.core.store.ConnectivityFactory.create(proxyExceptionHandlerProvider, dataStoreProvider));
      // Needs both context and player config; the thread pool it yields is shared with the
      // analytics sink, task runner, player and many playlist and source factories.
      this.threadPoolProvider = DoubleCheck.d(com.bitmovin.player.core.playlist.ThreadPoolFactory.create(contextProvider, playerConfigProvider));
      this.cacheProvider = DoubleCheck.d(com.bitmovin.player.core.factory.LoggingComponentFactory.create(contextProvider, eventEmitterProvider));
      this.adLoadingProxyProvider = DoubleCheck.d(com.bitmovin.player.core.di2.AdLoadingProxyFactory.create());
      // Wraps the third create argument; it is assigned here because the analytics sink two lines
      // below reads it.
      this.dependenciesProvider = InstanceFactory.a(dependencies);
      this.genericModuleProvider = DoubleCheck.d(com.bitmovin.player.core.playlist.GenericModuleFactory.create(adLoadingProxyProvider));
      // Takes six providers, so it must follow the ad loading proxy, event emitter, dependencies,
      // thread pool, cache and generic module lines.
      this.analyticsSinkProvider = DoubleCheck.d(com.bitmovin.player.core.analytics.AnalyticsSinkFactory.create(adLoadingProxyProvider, eventEmitterProvider, dependenciesProvider, threadPoolProvider, cacheProvider, genericModuleProvider));
      this.lifecycleObserverProvider = DoubleCheck.d(LifecycleObserverFactory.create(connectivityProvider));
      this.securityConfigProvider = DoubleCheck.d(com.bitmovin.player.core.security.SecurityConfigFactory.create(playerConfigProvider));
      // Receives the player config twice, once directly and once through securityConfigProvider,
      // which is built from that config on the line above.
      this.securityManagerProvider = DoubleCheck.d(com.bitmovin.player.core.security.SecurityManagerFactory.create(contextProvider, securityConfigProvider, playerConfigProvider));
      this.loaderRegistryProvider = DoubleCheck.d(com.bitmovin.player.core.loader.LoaderRegistryFactory.create());
      this.downloadQueueProvider = DoubleCheck.d(com.bitmovin.player.core.download.DownloadQueueFactory.create());
      // The download manager depends on the download queue just above it; the manager then feeds
      // the loader cache, and both the manager and the cache go into the loader.
      this.downloadManagerProvider = DoubleCheck.d(com.bitmovin.player.core.download.DownloadManagerFactory.create(downloadQueueProvider));
      this.loaderCacheProvider = DoubleCheck.d(com.bitmovin.player.core.loader.LoaderCacheFactory.create(adLoadingProxyProvider, downloadManagerProvider, cacheProvider));
      this.deviceCapabilitiesProvider = DoubleCheck.d(com.bitmovin.player.core.di2.DeviceCapabilitiesFactory.create(contextProvider, playerConfigProvider));
      // Must be assigned before the next line, which passes it to LoaderFactory.
      this.loaderParamsProvider = InstanceFactory.a(loaderParams);
      // loaderParamsProvider is declared as a raw Provider, so it is cast to Factory to fit this
      // argument; the cast succeeds at run time only if the stored object implements Factory. The
      // loader built here is one of the most widely shared providers, reaching playlist and source
      // graphs as well.
      this.loaderProvider = DoubleCheck.d(com.bitmovin.player.core.loader.LoaderFactory.create(contextProvider, connectivityProvider, adLoadingProxyProvider, eventEmitterProvider, securityManagerProvider, loaderRegistryProvider, downloadManagerProvider, loaderCacheProvider, deviceCapabilitiesProvider, (Factory) loaderParamsProvider));
      this.taskQueueProvider = DoubleCheck.d(com.bitmovin.player.core.tasks.TaskQueueFactory.create());
      // The task runner takes the event emitter, thread pool and task queue;
      // queueSchedulerProvider at the end of initialize is built from it.
      this.taskRunnerProvider = DoubleCheck.d(com.bitmovin.player.core.tasks.TaskRunnerFactory.create(eventEmitterProvider, threadPoolProvider, taskQueueProvider));
      this.playlistLoaderProvider = DoubleCheck.d(com.bitmovin.player.core.playlist.PlaylistLoaderFactory.create(adLoadingProxyProvider, connectivityProvider, eventEmitterProvider, loaderProvider));
      this.displayConfigProvider = DoubleCheck.d(com.bitmovin.player.core.display.DisplayConfigFactory.create());
      this.frameObserverProvider = DoubleCheck.d(com.bitmovin.player.core.frames.FrameObserverFactory.create(contextProvider, eventEmitterProvider));
      this.spatialSettingsProvider = DoubleCheck.d(SpatialSettingsFactory.create());
      // Spatial rendering is a three-step chain: settings, then config from settings, then the
      // renderer from emitter, frame observer and config. The config and renderer are also passed
      // to each playlist's spatial playback.
      this.spatialConfigProvider = DoubleCheck.d(com.bitmovin.player.core.spatial.SpatialConfigFactory.create(spatialSettingsProvider));
      this.spatialRendererProvider = DoubleCheck.d(com.bitmovin.player.core.spatial.SpatialRendererFactory.create(eventEmitterProvider, frameObserverProvider, spatialConfigProvider));
      this.metricsCollectorProvider = DoubleCheck.d(com.bitmovin.player.core.metrics.MetricsCollectorFactory.create(eventEmitterProvider));
      this.networkMonitorProvider = DoubleCheck.d(com.bitmovin.player.core.network.NetworkMonitorFactory.create(eventEmitterProvider));
      this.clockProvider = DoubleCheck.d(com.bitmovin.player.core.di2.ClockFactory.create());
      this.sessionEventsProvider = DoubleCheck.d(SessionEventsFactory.create(eventEmitterProvider));
      // The session host combines context, config, connectivity and session events; each source
      // session graph reads it for its context, event bridge, source, control and controller
      // providers.
      this.sessionHostProvider = DoubleCheck.d(com.bitmovin.player.core.di2.SessionHostFactory.create(contextProvider, playerConfigProvider, connectivityProvider, sessionEventsProvider));
      this.bufferConfigProvider = DoubleCheck.d(com.bitmovin.player.core.di2.BufferConfigFactory.create(playerConfigProvider));
      this.recoveryPolicyProvider = DoubleCheck.d(RecoveryPolicyFactory.create());
      // The playback engine needs the buffer config (built from the player config) and the
      // recovery policy, so those two lines come first; the engine is also passed to every
      // playlist's session manager.
      this.playbackEngineProvider = DoubleCheck.d(com.bitmovin.player.core.di2.PlaybackEngineFactory.create(contextProvider, eventEmitterProvider, bufferConfigProvider, recoveryPolicyProvider, playerConfigProvider));
      this.deviceInfoProvider = DoubleCheck.d(com.bitmovin.player.core.device.DeviceInfoFactory.create());
      // Cast setup is layered: device info feeds the cast context, which then feeds the cast
      // session manager and the cast controller. Cast state needs the event dispatcher built from
      // the handler on the line just above it.
      this.castContextProvider = DoubleCheck.d(CastContextFactory.create(deviceInfoProvider, contextProvider));
      this.castSessionManagerProvider = DoubleCheck.d(CastSessionManagerFactory.create(adLoadingProxyProvider, connectivityProvider, eventEmitterProvider, castContextProvider));
      this.castEventHandlerProvider = DoubleCheck.d(CastEventHandlerFactory.create(handlerProvider, eventEmitterProvider));
      this.eventDispatcherProvider = DoubleCheck.d(com.bitmovin.player.core.event.EventDispatcherFactory.create(handlerProvider));
      this.castStateProvider = DoubleCheck.d(CastStateFactory.create(connectivityProvider, eventEmitterProvider, eventDispatcherProvider));
      this.castControllerProvider = DoubleCheck.d(com.bitmovin.player.core.cast.CastControllerFactory.create(castContextProvider, castStateProvider));
      // Gathers 21 earlier providers into the Player returned by getPlayer, so it must come after
      // all of them. The five providers after it are not passed to the player; they are read by
      // playlist and source graphs, which are created through methods of an already constructed
      // PlayerImpl, so their later position causes no null input.
      this.playerProvider = DoubleCheck.d(com.bitmovin.player.core.player.DefaultPlayerFactory.create(playerConfigProvider, handlerProvider, eventEmitterProvider, connectivityProvider, threadPoolProvider, cacheProvider, analyticsSinkProvider, lifecycleObserverProvider, loaderProvider, taskRunnerProvider, playlistLoaderProvider, displayConfigProvider, spatialRendererProvider, metricsCollectorProvider, networkMonitorProvider, clockProvider, sessionHostProvider, playbackEngineProvider, castSessionManagerProvider, castEventHandlerProvider, castControllerProvider));
      // Consumed by each playlist's source scheduler, track cache and playback monitor.
      this.deviceClockProvider = DoubleCheck.d(com.bitmovin.player.core.device.DeviceClockFactory.create());
      // Read by the playlist's track selector and by each source's renderer.
      this.displayInfoProvider = DoubleCheck.d(com.bitmovin.player.core.device.DisplayInfoFactory.create(contextProvider));
      // System service and system settings both take the player module and context; the first goes
      // to the playlist's playback monitor, the second to each source's render settings.
      this.systemServiceProvider = DoubleCheck.d(com.bitmovin.player.core.di2.SystemServiceFactory.create(playerModule, contextProvider));
      this.systemSettingsProvider = DoubleCheck.d(com.bitmovin.player.core.di2.SystemSettingsFactory.create(playerModule, contextProvider));
      // Wraps the task runner and is passed to each source's live edge tracker.
      this.queueSchedulerProvider = DoubleCheck.d(com.bitmovin.player.core.queue.QueueSchedulerFactory.create(taskRunnerProvider));
    }
  }

  /**
   * Playlist-level graph, built once per PlaylistFactoryImpl.create call. It reads player-level
   * providers through playerImpl and exposes its own fields to the source and session graphs made
   * from it, so every source of one playlist shares this playlist's store, data source, session
   * pipeline and device state.
   */
  private static final class PlaylistImpl implements PlaylistComponent {
    private Provider playlistConfigProvider;

    private Provider playlistFactoryProvider;

    /**
     * Built from connectivity and the playlist factory; it is the input taken by most factories in
     * this graph and in the source graphs.
     */
    private Provider playlistDataSourceProvider;

    /**
     * Backs getPlaylistStore, and also feeds the playlist store, playback metrics and playlist
     * model providers.
     */
    private Provider coreEventSubscriberProvider;

    /**
     * Built from the data source and the core event subscriber; read by many playlist factories
     * and by source-level providers such as the item tracker, track and stream loaders and
     * renderer.
     */
    private Provider playlistStoreProvider;

    private Provider playlistSecurityProvider;

    private Provider playlistResolverProvider;

    private Provider sourceSchedulerProvider;

    private Provider playlistLifecycleProvider;

    private Provider sourceLifecycleProvider;

    private Provider sourceDownloaderProvider;

    private Provider sourceRegistryProvider;

    private Provider sourceTimelineProvider;

    private Provider sourceConfigValidatorProvider;

    private Provider playlistSourceMapperProvider;

    private Provider sourceIndexProvider;

    private Provider playlistTransitionProvider;

    private Provider eventBusProvider;

    private Provider timelineObserverProvider;

    private Provider trackSelectorProvider;

    private Provider streamSelectorProvider;

    private Provider dispatchQueueProvider;

    private Provider decoderConfigProvider;

    private Provider decoderSelectorProvider;

    private Provider codecSupplierProvider;

    private Provider mediaLoaderProvider;

    private Provider sourceSessionFactoryProvider;

    private Provider sessionManagerProvider;

    private Provider sessionStateProvider;

    private Provider trackCacheProvider;

    private Provider playlistPreloaderProvider;

    private Provider playlistCacheProvider;

    private Provider sourceNetworkProvider;

    private Provider spatialPlaybackProvider;

    private Provider playlistPlaybackProvider;

    private Provider playbackMonitorProvider;

    private Provider playlistMetricsProvider;

    private Provider playlistEventForwarderProvider;

    private Provider castDeviceProvider;

    private Provider castPlaylistProvider;

    private Provider castManagerProvider;

    private Provider castMetricsProvider;

    private Provider castMessageHandlerProvider;

    private Provider castChannelProvider;

    private Provider remotePlayerProvider;

    private Provider playlistCastBridgeProvider;

    private Provider remoteSourceProvider;

    private Provider playbackTargetProvider;

    private Provider remoteTimelineProvider;

    private Provider timelineResolverProvider;

    private Provider playlistTimeProvider;

    private Provider sourceTimeProvider;

    private Provider playbackMetricsProvider;

    private Provider lifecycleBridgeProvider;

    private Provider loaderLifecycleProvider;

    private Provider bufferMonitorProvider;

    private Provider offlinePlaylistProvider;

    private Provider mediaSessionProvider;

    private Provider timelineUpdaterProvider;

    private Provider playlistOrderProvider;

    private Provider playlistNavigatorProvider;

    private Provider remoteTrackProvider;

    private Provider remoteStreamProvider;

    private Provider castVolumeProvider;

    private Provider castStatusProvider;

    private Provider spatialStateProvider;

    private Provider remotePlaylistProvider;

    private Provider castSwitchProvider;

    private Provider remoteTimelineUpdaterProvider;

    private Provider remoteSubtitleProvider;

    /**
     * Backs getPlaylistModel; assigned near the end of initialize because its factory takes 27
     * providers.
     */
    private Provider playlistModelProvider;

    private Provider playbackSchedulerProvider;

    private Provider pipelineInputProvider;

    private Provider pipelineDispatcherProvider;

    private Provider pipelineExecutorProvider;

    private Provider pipelineProvider;

    private Provider pipelineOptionsProvider;

    /**
     * Shared with every source session graph, whose event bridge, source and controller read it.
     */
    private Provider sessionPipelineProvider;

    /**
     * Read by each source graph's overlay manager, renderer and adaptation state.
     */
    private Provider deviceStateProvider;

    private Provider renderConfigProvider;

    /**
     * Built from the render config and passed to each source's renderer.
     */
    private Provider surfaceHolderProvider;

    private Provider formatRegistryProvider;

    /**
     * Read by each source's offline display provider.
     */
    private Provider displayControllerProvider;

    /**
     * Self-reference captured by the session factory provider and passed to SourceFactoryImpl, so
     * child graphs can reach this playlist's fields.
     */
    private final PlaylistImpl playlistImpl = this;

    /**
     * Parent player graph; every player-level provider used here is read through this reference.
     */
    private final PlayerImpl playerImpl;

    private PlaylistImpl(PlayerImpl playerImpl, PlaylistModule playlistModule,
        PlaylistConfig playlistConfig) {
      // playerImpl must be set before initialize runs, because initialize reads its fields on most
      // lines; swapping the two statements would throw NullPointerException at the first
      // playerImpl field access.
      this.playerImpl = playerImpl;
      initialize(playlistModule, playlistConfig);
    }

    @Override
    public PlaylistService getPlaylistStore() {
      // Returns what coreEventSubscriberProvider supplies, not the value of playlistStoreProvider,
      // cast to PlaylistService; the cast throws at run time if that object is not a
      // PlaylistService.
      return (PlaylistService) coreEventSubscriberProvider.get();
    }

    @Override
    public com.bitmovin.player.core.playlist.PlaylistModel getPlaylistModel() {
      // Casts the raw provider result to PlaylistModel; the object comes from the 27-provider
      // factory near the end of initialize.
      return (com.bitmovin.player.core.playlist.PlaylistModel) playlistModelProvider.get();
    }

    @Override
    public SourceComponent.SourceComponentFactory createSourceFactory() {
      // Returns a new factory per call that holds both parent graphs, so every source made through
      // it reads the same player and playlist providers while getting its own source-level ones.
      return new SourceFactoryImpl(playerImpl, playlistImpl);
    }

    /**
     * Assigns the playlist-level providers in dependency order, mixing its own fields with player
     * fields read through playerImpl. As in the player graph, each factory gets the current field
     * values, so a line moved above a field it reads would pass null.
     */
    private void initialize(PlaylistModule playlistModule, PlaylistConfig playlistConfig) {
      // Comes first because the playlist factory and the core event subscriber just below read it,
      // as does the playlist model at the end.
      this.playlistConfigProvider = InstanceFactory.a(playlistConfig);
      // Playlist factory, then the data source from it and connectivity, then the core event
      // subscriber, then the store from data source and subscriber: these four lines form a chain
      // that must keep this order.
      this.playlistFactoryProvider = DoubleCheck.d(PlaylistFactory.create(playerImpl.playerConfigProvider, playlistConfigProvider));
      this.playlistDataSourceProvider = DoubleCheck.d(com.bitmovin.player.core.store.PlaylistDataSourceFactory.create(playerImpl.connectivityProvider, playlistFactoryProvider));
      this.coreEventSubscriberProvider = DoubleCheck.d(com.bitmovin.player.core.playlist.CoreEventSubscriberFactory.create(playerImpl.eventEmitterProvider, playlistDataSourceProvider, playlistConfigProvider, playerImpl.playerConfigProvider));
      this.playlistStoreProvider = DoubleCheck.d(com.bitmovin.player.core.playlist.PlaylistStoreFactory.create(playlistDataSourceProvider, coreEventSubscriberProvider));
      this.playlistSecurityProvider = DoubleCheck.d(com.bitmovin.player.core.security.PlaylistSecurityFactory.create(playerImpl.connectivityProvider, playlistStoreProvider));
      // The resolver mixes the playlist store and playlist security with the player-level emitter,
      // context, config, security manager and loader.
      this.playlistResolverProvider = DoubleCheck.d(PlaylistResolverFactory.create(playerImpl.eventEmitterProvider, playerImpl.contextProvider, playerImpl.playerConfigProvider, playlistStoreProvider, playerImpl.securityManagerProvider, playlistSecurityProvider, playerImpl.loaderProvider));
      this.sourceSchedulerProvider = DoubleCheck.d(com.bitmovin.player.core.source.SourceSchedulerFactory.create(playlistDataSourceProvider, playerImpl.loaderProvider, playerImpl.deviceClockProvider, playerImpl.adLoadingProxyProvider, playerImpl.playerConfigProvider, playlistStoreProvider));
      this.playlistLifecycleProvider = DoubleCheck.d(com.bitmovin.player.core.lifecycle.PlaylistLifecycleFactory.create(playlistStoreProvider));
      this.sourceLifecycleProvider = DoubleCheck.d(com.bitmovin.player.core.source.SourceLifecycleFactory.create(playlistLifecycleProvider));
      this.sourceDownloaderProvider = DoubleCheck.d(com.bitmovin.player.core.source.SourceDownloaderFactory.create(playerImpl.loaderProvider));
      // Takes nine providers, including the scheduler, source lifecycle and downloader built on
      // the lines above. It is later read by the mapper, event bus, source network, playback,
      // navigator, scheduler and pipeline providers and by each session's playback provider.
      this.sourceRegistryProvider = DoubleCheck.d(com.bitmovin.player.core.source.SourceRegistryFactory.create(playerImpl.adLoadingProxyProvider, playlistDataSourceProvider, playerImpl.eventEmitterProvider, playerImpl.threadPoolProvider, playerImpl.loaderProvider, sourceSchedulerProvider, sourceLifecycleProvider, sourceDownloaderProvider, playlistStoreProvider));
      this.sourceTimelineProvider = DoubleCheck.d(SourceTimelineFactory.create(playlistDataSourceProvider, playlistStoreProvider, playerImpl.loaderProvider));
      this.sourceConfigValidatorProvider = DoubleCheck.d(SourceConfigValidatorFactory.create(playerImpl.adLoadingProxyProvider, playlistDataSourceProvider, playerImpl.playerConfigProvider, playerImpl.eventEmitterProvider));
      this.playlistSourceMapperProvider = DoubleCheck.d(PlaylistSourceMapperFactory.create(playlistDataSourceProvider, playlistStoreProvider, sourceRegistryProvider));
      this.sourceIndexProvider = DoubleCheck.d(com.bitmovin.player.core.source.SourceIndexFactory.create(playlistDataSourceProvider));
      this.playlistTransitionProvider = DoubleCheck.d(PlaylistTransitionFactory.create(playerImpl.adLoadingProxyProvider, playlistDataSourceProvider, playerImpl.eventEmitterProvider, playerImpl.threadPoolProvider, playerImpl.loaderProvider, playlistStoreProvider, playlistSourceMapperProvider, sourceIndexProvider));
      // Built from the transition (which itself needs the source mapper and source index) and the
      // source registry; then passed to playlist playback, playlist time, playback metrics, cast
      // switch, scheduler and pipeline input.
      this.eventBusProvider = DoubleCheck.d(EventBusFactory.create(playlistTransitionProvider, sourceRegistryProvider));
      this.timelineObserverProvider = DoubleCheck.d(com.bitmovin.player.core.timeline.TimelineObserverFactory.create(playlistDataSourceProvider, playerImpl.eventEmitterProvider, playerImpl.loaderProvider));
      this.trackSelectorProvider = DoubleCheck.d(com.bitmovin.player.core.tracks.TrackSelectorFactory.create(playerImpl.eventEmitterProvider, playerImpl.displayInfoProvider, playlistStoreProvider, playerImpl.threadPoolProvider, playerImpl.loaderProvider, playerImpl.securityManagerProvider, playerImpl.securityConfigProvider, playerImpl.handlerProvider));
      this.streamSelectorProvider = DoubleCheck.d(com.bitmovin.player.core.streaming.StreamSelectorFactory.create(playerImpl.eventEmitterProvider, playlistStoreProvider, playerImpl.threadPoolProvider, playerImpl.loaderProvider, playerImpl.securityManagerProvider, playerImpl.securityConfigProvider, playerImpl.handlerProvider));
      this.dispatchQueueProvider = DoubleCheck.d(com.bitmovin.player.core.dispatch.DispatchQueueFactory.create());
      this.decoderConfigProvider = DoubleCheck.d(com.bitmovin.player.core.di2.DecoderConfigFactory.create(playerImpl.playerConfigProvider));
      // Decoder chain: config from the player config, selector from the config, codec supplier
      // from the selector. The media loader then combines the supplier with the dispatch queue and
      // the ad loading proxy, and the pipeline reuses the codec supplier.
      this.decoderSelectorProvider = DoubleCheck.d(com.bitmovin.player.core.decoding.DecoderSelectorFactory.create(decoderConfigProvider));
      this.codecSupplierProvider = DoubleCheck.d(com.bitmovin.player.core.di2.CodecSupplierFactory.create(decoderSelectorProvider));
      this.mediaLoaderProvider = DoubleCheck.d(com.bitmovin.player.core.loading.MediaLoaderFactory.create(playerImpl.adLoadingProxyProvider, codecSupplierProvider, dispatchQueueProvider));
      // Creates a new session component factory on each request.
      this.sourceSessionFactoryProvider = new Provider() {
        @Override
        public SourceSessionComponent.Factory get() {
          // The anonymous provider reads playerImpl and playlistImpl through PlaylistImpl.this, so
          // each SessionFactory it returns ties its sessions to this playlist and its player.
          // Unlike the fields around it, this provider is not passed through DoubleCheck.d.
          return new SessionFactory(PlaylistImpl.this.playerImpl, PlaylistImpl.this.playlistImpl);
        }
      };
      // Receives the session factory provider itself, not a factory instance, together with the
      // dispatch queue, media loader and the player's playback engine; sessionState on the next
      // line is built on top of it.
      this.sessionManagerProvider = DoubleCheck.d(SessionManagerFactory.create(playerImpl.eventEmitterProvider, playerImpl.playerConfigProvider, playerImpl.clockProvider, dispatchQueueProvider, mediaLoaderProvider, sourceSessionFactoryProvider, playerImpl.playbackEngineProvider));
      this.sessionStateProvider = DoubleCheck.d(SessionStateFactory.create(playerImpl.adLoadingProxyProvider, playlistDataSourceProvider, sessionManagerProvider));
      this.trackCacheProvider = DoubleCheck.d(com.bitmovin.player.core.tracks.TrackCacheFactory.create(playerImpl.loaderCacheProvider, playerImpl.deviceClockProvider));
      this.playlistPreloaderProvider = DoubleCheck.d(com.bitmovin.player.core.playlist.PlaylistPreloaderFactory.create(playerImpl.adLoadingProxyProvider, playerImpl.loaderProvider, playerImpl.eventEmitterProvider, playlistStoreProvider, sourceDownloaderProvider));
      this.playlistCacheProvider = DoubleCheck.d(com.bitmovin.player.core.playlist.PlaylistCacheFactory.create(playerImpl.cacheProvider, playerImpl.loaderProvider, playlistPreloaderProvider, playlistStoreProvider));
      this.sourceNetworkProvider = DoubleCheck.d(com.bitmovin.player.core.network.SourceNetworkFactory.create(sourceRegistryProvider));
      this.spatialPlaybackProvider = DoubleCheck.d(com.bitmovin.player.core.spatial.SpatialPlaybackFactory.create(playerImpl.eventEmitterProvider, playlistStoreProvider, playerImpl.frameObserverProvider, playerImpl.spatialRendererProvider, playerImpl.spatialConfigProvider));
      // Takes 19 providers from both levels, so everything from the source registry down to the
      // spatial playback line must be assigned before it.
      this.playlistPlaybackProvider = DoubleCheck.d(PlaylistPlaybackFactory.create(playlistDataSourceProvider, playerImpl.eventEmitterProvider, playerImpl.threadPoolProvider, sourceRegistryProvider, sourceTimelineProvider, sourceConfigValidatorProvider, eventBusProvider, timelineObserverProvider, trackSelectorProvider, streamSelectorProvider, sessionManagerProvider, sessionStateProvider, trackCacheProvider, playlistCacheProvider, sourceNetworkProvider, spatialPlaybackProvider, playerImpl.spatialRendererProvider, playerImpl.securityManagerProvider, playerImpl.loaderProvider));
      this.playbackMonitorProvider = DoubleCheck.d(com.bitmovin.player.core.monitoring.PlaybackMonitorFactory.create(playerImpl.adLoadingProxyProvider, playlistDataSourceProvider, playerImpl.eventEmitterProvider, playerImpl.dependenciesProvider, playerImpl.threadPoolProvider, playerImpl.systemServiceProvider, playerImpl.genericModuleProvider, playerImpl.deviceClockProvider));
      this.playlistMetricsProvider = DoubleCheck.d(com.bitmovin.player.core.metrics.PlaylistMetricsFactory.create(playlistDataSourceProvider, playerImpl.loaderProvider, playerImpl.eventEmitterProvider, playlistStoreProvider));
      this.playlistEventForwarderProvider = DoubleCheck.d(PlaylistEventForwarderFactory.create(playlistDataSourceProvider, playerImpl.eventEmitterProvider, playerImpl.loaderProvider));
      // Cast providers are built in layers: device and cast playlist feed the manager, metrics
      // feed the message handler, the message handler and context feed the channel, the channel
      // and cast playlist feed the remote player, and the manager and remote player feed the cast
      // bridge.
      this.castDeviceProvider = DoubleCheck.d(com.bitmovin.player.core.cast.CastDeviceFactory.create(playerImpl.deviceInfoProvider, playerImpl.adLoadingProxyProvider, playerImpl.eventEmitterProvider));
      this.castPlaylistProvider = DoubleCheck.d(com.bitmovin.player.core.cast.CastPlaylistFactory.create(playerImpl.castContextProvider, playlistStoreProvider, playerImpl.connectivityProvider, playerImpl.adLoadingProxyProvider));
      this.castManagerProvider = DoubleCheck.d(CastManagerFactory.create(playerImpl.playerConfigProvider, playerImpl.deviceInfoProvider, playlistStoreProvider, playerImpl.castContextProvider, castDeviceProvider, castPlaylistProvider));
      this.castMetricsProvider = DoubleCheck.d(CastMetricsFactory.create(playerImpl.eventEmitterProvider, playlistMetricsProvider));
      this.castMessageHandlerProvider = DoubleCheck.d(com.bitmovin.player.core.cast.CastMessageHandlerFactory.create(castPlaylistProvider, castMetricsProvider));
      this.castChannelProvider = DoubleCheck.d(com.bitmovin.player.core.cast.CastChannelFactory.create(playerImpl.castContextProvider, castMessageHandlerProvider, playerImpl.eventDispatcherProvider, playerImpl.eventEmitterProvider, playerImpl.handlerProvider));
      this.remotePlayerProvider = DoubleCheck.d(com.bitmovin.player.core.cast.RemotePlayerFactory.create(playerImpl.castContextProvider, playerImpl.handlerProvider, playerImpl.eventEmitterProvider, playlistStoreProvider, castChannelProvider, castPlaylistProvider));
      this.playlistCastBridgeProvider = DoubleCheck.d(PlaylistCastBridgeFactory.create(playlistDataSourceProvider, playlistStoreProvider, castManagerProvider, playerImpl.castContextProvider, remotePlayerProvider, playerImpl.handlerProvider, playerImpl.eventEmitterProvider, playerImpl.threadPoolProvider));
      this.remoteSourceProvider = DoubleCheck.d(com.bitmovin.player.core.source.RemoteSourceFactory.create(remotePlayerProvider, playerImpl.eventEmitterProvider, playerImpl.threadPoolProvider));
      // Combines the cast bridge and the remote source; shared by playlist time, playback metrics
      // and the remote playlist.
      this.playbackTargetProvider = DoubleCheck.d(PlaybackTargetFactory.create(playlistCastBridgeProvider, remoteSourceProvider));
      this.remoteTimelineProvider = DoubleCheck.d(com.bitmovin.player.core.source.RemoteTimelineFactory.create(remotePlayerProvider));
      // Joins the local source timeline and the remote timeline built from the remote player;
      // playlist time, source time and the playlist model all read it.
      this.timelineResolverProvider = DoubleCheck.d(com.bitmovin.player.core.source.TimelineResolverFactory.create(playerImpl.adLoadingProxyProvider, playlistDataSourceProvider, sourceTimelineProvider, remoteTimelineProvider));
      this.playlistTimeProvider = DoubleCheck.d(com.bitmovin.player.core.playlist.PlaylistTimeFactory.create(playerImpl.adLoadingProxyProvider, playlistDataSourceProvider, playerImpl.eventEmitterProvider, eventBusProvider, playbackTargetProvider, timelineResolverProvider));
      this.sourceTimeProvider = DoubleCheck.d(SourceTimeFactory.create(playerImpl.adLoadingProxyProvider, playlistDataSourceProvider, playerImpl.eventEmitterProvider, playlistStoreProvider, playerImpl.loaderProvider, timelineResolverProvider));
      this.playbackMetricsProvider = DoubleCheck.d(com.bitmovin.player.core.metrics.PlaybackMetricsFactory.create(playlistDataSourceProvider, coreEventSubscriberProvider, playlistStoreProvider, playerImpl.eventEmitterProvider, playlistResolverProvider, castManagerProvider, eventBusProvider, playbackTargetProvider));
      this.lifecycleBridgeProvider = DoubleCheck.d(com.bitmovin.player.core.lifecycle.LifecycleBridgeFactory.create(playlistStoreProvider, playerImpl.lifecycleObserverProvider));
      this.loaderLifecycleProvider = DoubleCheck.d(com.bitmovin.player.core.lifecycle.LoaderLifecycleFactory.create(playerImpl.adLoadingProxyProvider, playlistDataSourceProvider, playerImpl.loaderRegistryProvider));
      this.bufferMonitorProvider = DoubleCheck.d(com.bitmovin.player.core.buffering.BufferMonitorFactory.create(playerImpl.adLoadingProxyProvider, playlistDataSourceProvider, playerImpl.eventEmitterProvider, playlistStoreProvider, playerImpl.loaderProvider, playerImpl.loaderCacheProvider));
      this.offlinePlaylistProvider = DoubleCheck.d(com.bitmovin.player.core.offline.OfflinePlaylistFactory.create(playlistDataSourceProvider, playlistStoreProvider, playerImpl.loaderProvider));
      this.mediaSessionProvider = DoubleCheck.d(com.bitmovin.player.core.media.MediaSessionFactory.create(playerImpl.adLoadingProxyProvider, playlistDataSourceProvider, playlistStoreProvider, playerImpl.eventEmitterProvider, playerImpl.loaderProvider));
      this.timelineUpdaterProvider = DoubleCheck.d(com.bitmovin.player.core.timeline.TimelineUpdaterFactory.create(playlistDataSourceProvider, playerImpl.adLoadingProxyProvider, timelineObserverProvider));
      this.playlistOrderProvider = DoubleCheck.d(com.bitmovin.player.core.playlist.PlaylistOrderFactory.create(playlistSourceMapperProvider, playerImpl.playerConfigProvider));
      this.playlistNavigatorProvider = DoubleCheck.d(PlaylistNavigatorFactory.create(playlistDataSourceProvider, playlistStoreProvider, playerImpl.adLoadingProxyProvider, playlistSourceMapperProvider, sourceSchedulerProvider, sourceRegistryProvider, playlistOrderProvider));
      this.remoteTrackProvider = DoubleCheck.d(com.bitmovin.player.core.tracks.RemoteTrackFactory.create(remotePlayerProvider, playerImpl.eventEmitterProvider, playlistStoreProvider));
      this.remoteStreamProvider = DoubleCheck.d(com.bitmovin.player.core.streaming.RemoteStreamFactory.create(remotePlayerProvider, playerImpl.eventEmitterProvider, playlistStoreProvider));
      this.castVolumeProvider = DoubleCheck.d(CastVolumeFactory.create(playlistDataSourceProvider, remotePlayerProvider));
      this.castStatusProvider = DoubleCheck.d(CastStatusFactory.create(playlistDataSourceProvider, remotePlayerProvider));
      this.spatialStateProvider = DoubleCheck.d(com.bitmovin.player.core.spatial.SpatialStateFactory.create());
      // Takes 17 providers, covering the remote player and its track, stream, volume, status,
      // timeline and source providers plus cast metrics, cast playlist and channel, so all of
      // those lines must come before it.
      this.remotePlaylistProvider = DoubleCheck.d(RemotePlaylistFactory.create(playlistDataSourceProvider, playerImpl.castContextProvider, remotePlayerProvider, playerImpl.eventEmitterProvider, playerImpl.threadPoolProvider, remoteSourceProvider, remoteTimelineProvider, playbackTargetProvider, remoteTrackProvider, remoteStreamProvider, castVolumeProvider, castStatusProvider, sourceNetworkProvider, spatialStateProvider, castMetricsProvider, castPlaylistProvider, castChannelProvider));
      // Needs both the local playlist playback and the remote playlist, so it follows both; it
      // also takes playback metrics, the cast manager and the player's event dispatcher.
      this.castSwitchProvider = DoubleCheck.d(com.bitmovin.player.core.cast.CastSwitchFactory.create(playlistDataSourceProvider, playerImpl.eventEmitterProvider, playlistStoreProvider, playbackMetricsProvider, eventBusProvider, playlistPlaybackProvider, castManagerProvider, remotePlaylistProvider, playerImpl.eventDispatcherProvider));
      this.remoteTimelineUpdaterProvider = DoubleCheck.d(com.bitmovin.player.core.timeline.RemoteTimelineUpdaterFactory.create(playerImpl.adLoadingProxyProvider, playlistDataSourceProvider, remotePlayerProvider));
      this.remoteSubtitleProvider = DoubleCheck.d(com.bitmovin.player.core.subtitles.RemoteSubtitleFactory.create(playerImpl.adLoadingProxyProvider, playlistDataSourceProvider, remotePlayerProvider));
      // Takes 27 providers spanning local playback, timing, metrics, lifecycle, navigation and
      // cast, so it is assigned after every one of them.
      this.playlistModelProvider = DoubleCheck.d(com.bitmovin.player.core.playlist.PlaylistModelFactory.create(playlistConfigProvider, playlistDataSourceProvider, playerImpl.eventEmitterProvider, coreEventSubscriberProvider, playlistStoreProvider, playlistResolverProvider, playlistPlaybackProvider, playbackMonitorProvider, playlistMetricsProvider, playlistEventForwarderProvider, playlistTimeProvider, sourceTimeProvider, playbackMetricsProvider, lifecycleBridgeProvider, loaderLifecycleProvider, bufferMonitorProvider, offlinePlaylistProvider, mediaSessionProvider, timelineUpdaterProvider, timelineResolverProvider, playlistNavigatorProvider, playerImpl.castEventHandlerProvider, castManagerProvider, remotePlaylistProvider, castSwitchProvider, remoteTimelineUpdaterProvider, remoteSubtitleProvider));
      // Scheduler and pipeline chain: the scheduler from registry, event bus, handler and config;
      // pipeline input from data source, emitter, registry and event bus; the executor from the
      // dispatcher, which wraps the dispatch queue; then the pipeline from these.
      this.playbackSchedulerProvider = DoubleCheck.d(com.bitmovin.player.core.scheduling.PlaybackSchedulerFactory.create(playerImpl.eventEmitterProvider, sourceRegistryProvider, playlistDataSourceProvider, playerImpl.adLoadingProxyProvider, eventBusProvider, playerImpl.handlerProvider, playerImpl.playerConfigProvider));
      this.pipelineInputProvider = DoubleCheck.d(com.bitmovin.player.core.pipeline.PipelineInputFactory.create(playlistDataSourceProvider, playerImpl.eventEmitterProvider, sourceRegistryProvider, eventBusProvider));
      this.pipelineDispatcherProvider = DoubleCheck.d(com.bitmovin.player.core.pipeline.PipelineDispatcherFactory.create(dispatchQueueProvider, playerImpl.eventEmitterProvider));
      this.pipelineExecutorProvider = DoubleCheck.d(com.bitmovin.player.core.pipeline.PipelineExecutorFactory.create(pipelineDispatcherProvider));
      this.pipelineProvider = DoubleCheck.d(com.bitmovin.player.core.pipeline.PipelineFactory.create(playerImpl.adLoadingProxyProvider, sourceRegistryProvider, playerImpl.eventEmitterProvider, pipelineInputProvider, playlistDataSourceProvider, codecSupplierProvider, dispatchQueueProvider, playerImpl.playerConfigProvider, pipelineExecutorProvider));
      // This is where the PlaylistModule passed to the constructor is used; the factory result is
      // stored directly, without the DoubleCheck.d call its neighbours use.
      this.pipelineOptionsProvider = com.bitmovin.player.core.di2.PipelineOptionsFactory.create(playlistModule);
      // Combines the scheduler, pipeline and options; each source session graph reads this field.
      this.sessionPipelineProvider = DoubleCheck.d(com.bitmovin.player.core.session.SessionPipelineFactory.create(playerImpl.eventEmitterProvider, playbackSchedulerProvider, pipelineProvider, pipelineOptionsProvider));
      // The last five providers serve the source graphs: device state, the surface holder (built
      // from the render config) and the display controller (built from the format registry and the
      // player display config) are read by each SourceImpl.
      this.deviceStateProvider = DoubleCheck.d(com.bitmovin.player.core.device.DeviceStateFactory.create());
      this.renderConfigProvider = DoubleCheck.d(com.bitmovin.player.core.rendering.RenderConfigFactory.create());
      this.surfaceHolderProvider = DoubleCheck.d(com.bitmovin.player.core.surface.SurfaceHolderFactory.create(renderConfigProvider));
      this.formatRegistryProvider = DoubleCheck.d(com.bitmovin.player.core.format.FormatRegistryFactory.create());
      this.displayControllerProvider = DoubleCheck.d(com.bitmovin.player.core.display.DisplayControllerFactory.create(playerImpl.displayConfigProvider, playerImpl.contextProvider, playerImpl.threadPoolProvider, playerImpl.eventEmitterProvider, formatRegistryProvider));
    }
  }

  /**
   * Creates source session graphs bound to one player and one playlist; its instances come from
   * the anonymous sourceSessionFactoryProvider in PlaylistImpl.
   */
  private static final class SessionFactory implements SourceSessionComponent.Factory {
    private final PlayerImpl playerImpl;

    private final PlaylistImpl playlistImpl;

    private SessionFactory(PlayerImpl playerImpl, PlaylistImpl playlistImpl) {
      this.playerImpl = playerImpl;
      this.playlistImpl = playlistImpl;
    }

    @Override
    public SourceSessionComponent create() {
      // Builds a new SourceSessionImpl on each call, so each session gets its own session-level
      // providers while sharing the parents' ones.
      return new SourceSessionImpl(playerImpl, playlistImpl);
    }
  }

  /**
   * Per-session graph whose one output is the session controller; every input beyond its own seven
   * fields comes from the player and playlist graphs.
   */
  private static final class SourceSessionImpl implements SourceSessionComponent {
    private Provider sessionContextProvider;

    private Provider sessionEventBridgeProvider;

    private Provider sessionListenerProvider;

    private Provider sessionSourceProvider;

    private Provider sessionPlaybackProvider;

    private Provider sessionControlProvider;

    private Provider sessionControllerProvider;

    private final SourceSessionImpl sourceSessionImpl = this;

    private final PlayerImpl playerImpl;

    private final PlaylistImpl playlistImpl;

    /**
     * The parents are stored before initialize because it reads their fields from its first line.
     */
    private SourceSessionImpl(PlayerImpl playerImpl, PlaylistImpl playlistImpl) {
      this.playerImpl = playerImpl;
      this.playlistImpl = playlistImpl;
      initialize();
    }

    @Override
    public com.bitmovin.player.core.session.SessionController getSessionController() {
      // Casts the raw provider result to SessionController; the object comes from
      // SessionControllerFactory, the last assignment in initialize.
      return (com.bitmovin.player.core.session.SessionController) sessionControllerProvider.get();
    }

    /**
     * The source provider needs the listener, and the playback provider needs the source and the
     * event bridge. The controller needs context, event bridge, source, playback and control from
     * this graph plus the playlist's session pipeline, which fixes this order.
     */
    private void initialize() {
      this.sessionContextProvider = DoubleCheck.d(ContextFactory.create(playerImpl.contextProvider, playerImpl.sessionHostProvider, playerImpl.clockProvider));
      this.sessionEventBridgeProvider = DoubleCheck.d(com.bitmovin.player.core.di2.SessionEventBridgeFactory.create(playerImpl.sessionHostProvider, playerImpl.eventEmitterProvider, playlistImpl.sessionPipelineProvider));
      this.sessionListenerProvider = DoubleCheck.d(com.bitmovin.player.core.session.SessionListenerFactory.create(playerImpl.eventEmitterProvider));
      this.sessionSourceProvider = DoubleCheck.d(SourceFactory.create(playerImpl.sessionHostProvider, playerImpl.eventEmitterProvider, playlistImpl.sessionPipelineProvider, sessionListenerProvider));
      this.sessionPlaybackProvider = DoubleCheck.d(com.bitmovin.player.core.di2.SessionPlaybackFactory.create(playlistImpl.playlistDataSourceProvider, playerImpl.eventEmitterProvider, playerImpl.adLoadingProxyProvider, playerImpl.playerConfigProvider, playlistImpl.sourceRegistryProvider, sessionSourceProvider, sessionEventBridgeProvider, playerImpl.clockProvider));
      this.sessionControlProvider = DoubleCheck.d(ControllerFactory.create(playerImpl.sessionHostProvider, playlistImpl.dispatchQueueProvider, playerImpl.clockProvider));
      this.sessionControllerProvider = DoubleCheck.d(com.bitmovin.player.core.session.SessionControllerFactory.create(playerImpl.sessionHostProvider, sessionContextProvider, sessionEventBridgeProvider, sessionSourceProvider, sessionPlaybackProvider, sessionControlProvider, playlistImpl.sessionPipelineProvider));
    }
  }

  /**
   * Creates source graphs for one playlist of one player; obtained from
   * PlaylistImpl.createSourceFactory.
   */
  private static final class SourceFactoryImpl implements SourceComponent.SourceComponentFactory {
    private final PlayerImpl playerImpl;

    private final PlaylistImpl playlistImpl;

    private SourceFactoryImpl(PlayerImpl playerImpl, PlaylistImpl playlistImpl) {
      this.playerImpl = playerImpl;
      this.playlistImpl = playlistImpl;
    }

    @Override
    public SourceComponent create(String id,
        com.bitmovin.player.core.event.SourceEventListener sourceEventListener,
        SourceLiveConfig liveConfig) {
      // The id, listener and live config go through Preconditions.b before SourceImpl is
      // constructed, so whatever that call enforces applies before any source-level provider is
      // built.
      Preconditions.b(id);
      Preconditions.b(sourceEventListener);
      Preconditions.b(liveConfig);
      // Each call builds a new SourceImpl; two calls with the same id still give two separate
      // graphs, since nothing here looks ids up.
      return new SourceImpl(playerImpl, playlistImpl, id, sourceEventListener, liveConfig);
    }
  }

  /**
   * Per-source graph keyed by the id given to create. It builds 66 provider fields, most of them
   * on top of the source store and the source item storage manager, and exposes only the source
   * controller.
   */
  private static final class SourceImpl implements SourceComponent {
    /**
     * Wraps the id; passed to the source entry, item tracker, loaders, renderer and most
     * per-source monitors.
     */
    private Provider idProvider;

    private Provider sourceProvider;

    private Provider sourceStoreProvider;

    private Provider sourceEventListenerProvider;

    private Provider sourceItemStorageManagerProvider;

    private Provider sourceLoaderProvider;

    private Provider sourceItemTrackerProvider;

    private Provider mediaCacheProvider;

    private Provider mediaSourceProvider;

    private Provider trackLoaderProvider;

    /**
     * Holds what MediaConfigFactory supplies; its one consumer here is the content component.
     */
    private Provider jwplayerConfigProvider;

    private Provider contentComponentProvider;

    private Provider streamLoaderProvider;

    private Provider sourceAnalyticsProvider;

    private Provider playbackControlModelProvider;

    private Provider metricsStoreProvider;

    private Provider offlineConfigProvider;

    private Provider sourceLifecycleObserverProvider;

    private Provider sourceLifecycleManagerProvider;

    private Provider mediaAnalyticsProvider;

    private Provider offlineSourceProvider;

    private Provider renderStateProvider;

    private Provider renderSettingsProvider;

    private Provider surfaceConfigProvider;

    private Provider outputConfigProvider;

    private Provider outputManagerProvider;

    private Provider overlayManagerProvider;

    private Provider queueConfigProvider;

    private Provider queueManagerProvider;

    private Provider rendererProvider;

    private Provider bandwidthMeterProvider;

    private Provider imageLoaderProvider;

    private Provider bitrateConfigProvider;

    private Provider resourceProvider;

    private Provider liveConfigResolverProvider;

    /**
     * Wraps the live config given to create; read by the live edge tracker and the source
     * controller.
     */
    private Provider liveConfigProvider;

    private Provider liveEdgeTrackerProvider;

    private Provider liveCacheProvider;

    private Provider mediaStateProvider;

    private Provider loadControlProvider;

    private Provider subtitleParserProvider;

    private Provider liveSourceProvider;

    private Provider trackStateProvider;

    private Provider bufferStateProvider;

    private Provider bufferHealthProvider;

    private Provider adaptationStateProvider;

    private Provider adaptationConfigProvider;

    private Provider adaptationPolicyProvider;

    private Provider adaptationControllerProvider;

    private Provider sourceTrackInfoProvider;

    private Provider sourceDisplayProvider;

    private Provider offlineDisplayProvider;

    private Provider sourceLoaderLifecycleProvider;

    private Provider sourceLifecycleStateProvider;

    private Provider mediaInfoProvider;

    private Provider mediaMetricsProvider;

    private Provider trackSecurityProvider;

    private Provider sourceTimelineStateProvider;

    private Provider timelineSecurityProvider;

    private Provider timelineMonitorProvider;

    private Provider subtitleStateProvider;

    private Provider subtitleTrackProvider;

    private Provider subtitleSecurityProvider;

    private Provider streamMonitorProvider;

    private Provider mediaSourceResolverProvider;

    private Provider sourceControllerProvider;

    private final SourceImpl sourceImpl = this;

    private final PlayerImpl playerImpl;

    private final PlaylistImpl playlistImpl;

    /**
     * The parent references are set first because initialize reads playlist and player fields from
     * its opening lines.
     */
    private SourceImpl(PlayerImpl playerImpl, PlaylistImpl playlistImpl, String id,
        com.bitmovin.player.core.event.SourceEventListener sourceEventListener,
        SourceLiveConfig liveConfig) {
      this.playerImpl = playerImpl;
      this.playlistImpl = playlistImpl;
      initialize(id, sourceEventListener, liveConfig);
    }

    @Override
    public com.bitmovin.player.core.playlist.SourceController getSourceController() {
      // Casts the raw result to SourceController; the object comes from the 32-provider
      // SourceControllerFactory call at the end of initialize.
      return (com.bitmovin.player.core.playlist.SourceController) sourceControllerProvider.get();
    }

    /**
     * Assigns the 66 source-level fields in dependency order; as in the other initialize methods,
     * each factory receives the current field values, so no line can move above the fields it
     * reads.
     */
    private void initialize(String id,
        com.bitmovin.player.core.event.SourceEventListener sourceEventListener,
        SourceLiveConfig liveConfig) {
      this.idProvider = InstanceFactory.a(id);
      // The source entry is built from the id, and the source store from the playlist data source
      // plus that entry, so the store is specific to this source while resting on the playlist's
      // data.
      this.sourceProvider = DoubleCheck.d(com.bitmovin.player.core.store.SourceEntryFactory.create(idProvider));
      this.sourceStoreProvider = DoubleCheck.d(com.bitmovin.player.core.store.SourceStoreFactory.create(playlistImpl.playlistDataSourceProvider, sourceProvider));
      this.sourceEventListenerProvider = InstanceFactory.a(sourceEventListener);
      // Wraps the source event listener and the player emitter; almost every later source-level
      // factory takes it, so it is assigned early.
      this.sourceItemStorageManagerProvider = DoubleCheck.d(SourceItemStorageManagerFactory.create(sourceEventListenerProvider, playerImpl.eventEmitterProvider));
      this.sourceLoaderProvider = DoubleCheck.d(com.bitmovin.player.core.source.SourceLoaderFactory.create(playerImpl.adLoadingProxyProvider, sourceStoreProvider, sourceItemStorageManagerProvider));
      this.sourceItemTrackerProvider = DoubleCheck.d(com.bitmovin.player.core.playlist.SourceItemTrackerFactory.create(idProvider, sourceItemStorageManagerProvider, sourceStoreProvider, playlistImpl.playlistStoreProvider));
      // The media cache and media source cache are both inputs to the track and stream loaders
      // below. The media source provider also reaches the output manager, overlay manager,
      // renderer, live cache, adaptation controller and source controller.
      this.mediaCacheProvider = DoubleCheck.d(com.bitmovin.player.core.media.MediaCacheFactory.create(playerImpl.threadPoolProvider));
      this.mediaSourceProvider = DoubleCheck.d(com.bitmovin.player.core.caching.MediaSourceCacheFactory.create(playerImpl.contextProvider, sourceItemStorageManagerProvider));
      this.trackLoaderProvider = DoubleCheck.d(com.bitmovin.player.core.tracks.TrackLoaderFactory.create(idProvider, playlistImpl.playlistStoreProvider, mediaCacheProvider, mediaSourceProvider));
      this.jwplayerConfigProvider = DoubleCheck.d(com.bitmovin.player.core.media.MediaConfigFactory.create());
      this.contentComponentProvider = DoubleCheck.d(com.bitmovin.player.core.timeline.ContentComponentFactory.create(playerImpl.playerConfigProvider, idProvider, playlistImpl.playlistStoreProvider, jwplayerConfigProvider));
      this.streamLoaderProvider = DoubleCheck.d(com.bitmovin.player.core.streaming.StreamLoaderFactory.create(idProvider, playlistImpl.playlistStoreProvider, mediaCacheProvider, mediaSourceProvider));
      this.sourceAnalyticsProvider = DoubleCheck.d(com.bitmovin.player.core.subtitles.SourceAnalyticsFactory.create());
      this.playbackControlModelProvider = DoubleCheck.d(com.bitmovin.player.core.subtitles.PlaybackControlModelFactory.create(idProvider, playlistImpl.playlistStoreProvider, streamLoaderProvider, mediaSourceProvider, sourceAnalyticsProvider));
      // Pulls together the source store, track loader, content component, playback control model
      // and storage manager; it later feeds the offline source and media metrics.
      this.metricsStoreProvider = DoubleCheck.d(com.bitmovin.player.core.media.MetricsStoreFactory.create(idProvider, sourceStoreProvider, trackLoaderProvider, contentComponentProvider, playbackControlModelProvider, sourceItemStorageManagerProvider));
      this.offlineConfigProvider = DoubleCheck.d(com.bitmovin.player.core.offline.OfflineConfigFactory.create(playerImpl.threadPoolProvider));
      this.sourceLifecycleObserverProvider = DoubleCheck.d(com.bitmovin.player.core.lifecycle.SourceLifecycleObserverFactory.create(idProvider, sourceStoreProvider, offlineConfigProvider));
      // The lifecycle manager needs the lifecycle observer, which needs the offline config built
      // from the thread pool, so both of those lines come before it.
      this.sourceLifecycleManagerProvider = DoubleCheck.d(com.bitmovin.player.core.lifecycle.SourceLifecycleManagerFactory.create(idProvider, sourceStoreProvider, playerImpl.adLoadingProxyProvider, sourceLifecycleObserverProvider, playerImpl.loaderProvider, sourceItemStorageManagerProvider, playerImpl.deviceInfoProvider));
      this.mediaAnalyticsProvider = DoubleCheck.d(com.bitmovin.player.core.media.MediaAnalyticsFactory.create(idProvider, sourceStoreProvider, sourceAnalyticsProvider));
      // Takes ten providers, among them the item tracker, metrics store, lifecycle manager and
      // media analytics built above; the live source and source controller depend on it.
      this.offlineSourceProvider = DoubleCheck.d(com.bitmovin.player.core.offline.OfflineSourceFactory.create(idProvider, playerImpl.adLoadingProxyProvider, sourceStoreProvider, playerImpl.loaderProvider, sourceItemTrackerProvider, metricsStoreProvider, sourceLifecycleManagerProvider, mediaAnalyticsProvider, playerImpl.securityManagerProvider, sourceItemStorageManagerProvider));
      this.renderStateProvider = DoubleCheck.d(com.bitmovin.player.core.rendering.RenderStateFactory.create());
      this.renderSettingsProvider = DoubleCheck.d(com.bitmovin.player.core.rendering.RenderSettingsFactory.create(playerImpl.systemSettingsProvider, playerImpl.adLoadingProxyProvider));
      this.surfaceConfigProvider = DoubleCheck.d(SurfaceConfigFactory.create());
      // Output chain: surface config, then output config from it, then the output manager from
      // render settings, output config and media source.
      this.outputConfigProvider = DoubleCheck.d(com.bitmovin.player.core.output.OutputConfigFactory.create(surfaceConfigProvider));
      this.outputManagerProvider = DoubleCheck.d(com.bitmovin.player.core.output.OutputManagerFactory.create(renderSettingsProvider, outputConfigProvider, mediaSourceProvider));
      this.overlayManagerProvider = DoubleCheck.d(com.bitmovin.player.core.overlay.OverlayManagerFactory.create(playerImpl.adLoadingProxyProvider, renderSettingsProvider, mediaSourceProvider, playlistImpl.deviceStateProvider));
      this.queueConfigProvider = DoubleCheck.d(QueueConfigFactory.create());
      this.queueManagerProvider = DoubleCheck.d(com.bitmovin.player.core.queue.QueueManagerFactory.create(queueConfigProvider));
      // Takes 15 providers from all three levels, including the playlist's surface holder and
      // device state and the player's display info; it is one input of the source controller.
      this.rendererProvider = DoubleCheck.d(com.bitmovin.player.core.rendering.RendererFactory.create(idProvider, playerImpl.adLoadingProxyProvider, sourceStoreProvider, sourceItemStorageManagerProvider, playlistImpl.playlistStoreProvider, playerImpl.playerConfigProvider, playerImpl.loaderProvider, playerImpl.displayInfoProvider, mediaSourceProvider, renderStateProvider, outputManagerProvider, overlayManagerProvider, playlistImpl.surfaceHolderProvider, playlistImpl.deviceStateProvider, queueManagerProvider));
      this.bandwidthMeterProvider = DoubleCheck.d(com.bitmovin.player.core.di2.BandwidthMeterFactory.create());
      this.imageLoaderProvider = DoubleCheck.d(ImageLoaderFactory.create());
      this.bitrateConfigProvider = DoubleCheck.d(com.bitmovin.player.core.di2.BitrateConfigFactory.create());
      // Combines the bandwidth meter, image loader and bitrate config; each of these three is also
      // used on its own by buffer health, the adaptation controller and buffer state.
      this.resourceProvider = DoubleCheck.d(ResourceFactory.create(bandwidthMeterProvider, imageLoaderProvider, bitrateConfigProvider));
      this.liveConfigResolverProvider = DoubleCheck.d(com.bitmovin.player.core.live.LiveConfigResolverFactory.create(playerImpl.contextProvider, playerImpl.playerConfigProvider, playerImpl.deviceCapabilitiesProvider));
      // Must be set before the live edge tracker on the next line reads it.
      this.liveConfigProvider = InstanceFactory.a(liveConfig);
      // Mixes the player thread pool and queue scheduler with this source's live config, offline
      // config, queue config and storage manager.
      this.liveEdgeTrackerProvider = DoubleCheck.d(com.bitmovin.player.core.live.LiveEdgeTrackerFactory.create(playerImpl.threadPoolProvider, liveConfigProvider, playerImpl.queueSchedulerProvider, offlineConfigProvider, queueConfigProvider, sourceItemStorageManagerProvider));
      this.liveCacheProvider = DoubleCheck.d(com.bitmovin.player.core.live.LiveCacheFactory.create(mediaSourceProvider, playerImpl.loaderProvider));
      this.mediaStateProvider = DoubleCheck.d(com.bitmovin.player.core.media.MediaStateFactory.create(idProvider, sourceStoreProvider, sourceItemStorageManagerProvider));
      this.loadControlProvider = DoubleCheck.d(com.bitmovin.player.core.loader.LoadControlFactory.create(playerImpl.playerConfigProvider));
      this.subtitleParserProvider = DoubleCheck.d(SubtitleParserFactory.create(playerImpl.playerConfigProvider));
      // Joins the offline source, live config resolver, edge tracker, live cache, media state,
      // load control and subtitle parser, so each of those lines comes before it.
      this.liveSourceProvider = DoubleCheck.d(com.bitmovin.player.core.live.LiveSourceFactory.create(idProvider, playerImpl.playerConfigProvider, playerImpl.handlerProvider, playlistImpl.playlistStoreProvider, offlineSourceProvider, liveConfigResolverProvider, liveEdgeTrackerProvider, liveCacheProvider, mediaStateProvider, loadControlProvider, subtitleParserProvider, sourceStoreProvider));
      this.trackStateProvider = DoubleCheck.d(com.bitmovin.player.core.tracks.TrackStateFactory.create(playerImpl.adLoadingProxyProvider, sourceStoreProvider, sourceItemStorageManagerProvider));
      this.bufferStateProvider = DoubleCheck.d(com.bitmovin.player.core.buffering.BufferStateFactory.create(playerImpl.adLoadingProxyProvider, idProvider, sourceStoreProvider, sourceItemStorageManagerProvider, playerImpl.loaderProvider, bitrateConfigProvider));
      this.bufferHealthProvider = DoubleCheck.d(com.bitmovin.player.core.buffering.BufferHealthFactory.create(idProvider, playerImpl.adLoadingProxyProvider, sourceStoreProvider, sourceItemStorageManagerProvider, playerImpl.loaderProvider, bandwidthMeterProvider));
      this.adaptationStateProvider = DoubleCheck.d(com.bitmovin.player.core.adaptation.AdaptationStateFactory.create(playlistImpl.deviceStateProvider));
      this.adaptationConfigProvider = DoubleCheck.d(com.bitmovin.player.core.adaptation.AdaptationConfigFactory.create());
      // Adaptation chain: state from the playlist's device state, policy from state and config,
      // and the controller from the policy plus the image loader and media source.
      this.adaptationPolicyProvider = DoubleCheck.d(com.bitmovin.player.core.adaptation.AdaptationPolicyFactory.create(adaptationStateProvider, adaptationConfigProvider));
      this.adaptationControllerProvider = DoubleCheck.d(com.bitmovin.player.core.adaptation.AdaptationControllerFactory.create(idProvider, playerImpl.adLoadingProxyProvider, sourceStoreProvider, sourceItemStorageManagerProvider, playerImpl.loaderProvider, imageLoaderProvider, adaptationPolicyProvider, mediaSourceProvider));
      this.sourceTrackInfoProvider = DoubleCheck.d(SourceTrackInfoFactory.create(idProvider, sourceStoreProvider, sourceItemStorageManagerProvider, playerImpl.loaderProvider));
      this.sourceDisplayProvider = DoubleCheck.d(com.bitmovin.player.core.display.SourceDisplayFactory.create(idProvider, playerImpl.adLoadingProxyProvider, sourceStoreProvider, sourceItemStorageManagerProvider, playerImpl.loaderProvider));
      // Reads the playlist's display controller along with the playlist data source and store.
      this.offlineDisplayProvider = DoubleCheck.d(com.bitmovin.player.core.offline.OfflineDisplayFactory.create(idProvider, playerImpl.playerConfigProvider, playlistImpl.playlistDataSourceProvider, playlistImpl.playlistStoreProvider, playlistImpl.displayControllerProvider, sourceItemStorageManagerProvider));
      this.sourceLoaderLifecycleProvider = DoubleCheck.d(com.bitmovin.player.core.lifecycle.SourceLoaderLifecycleFactory.create(idProvider, sourceStoreProvider, playerImpl.loaderRegistryProvider));
      // Built from the source store and the loader lifecycle on the line above, which itself uses
      // the player's loader registry.
      this.sourceLifecycleStateProvider = DoubleCheck.d(com.bitmovin.player.core.lifecycle.SourceLifecycleStateFactory.create(sourceStoreProvider, sourceLoaderLifecycleProvider));
      this.mediaInfoProvider = DoubleCheck.d(com.bitmovin.player.core.media.MediaInfoFactory.create(idProvider, sourceStoreProvider));
      this.mediaMetricsProvider = DoubleCheck.d(com.bitmovin.player.core.media.MediaMetricsFactory.create(idProvider, sourceStoreProvider, metricsStoreProvider, playerImpl.loaderProvider));
      this.trackSecurityProvider = DoubleCheck.d(com.bitmovin.player.core.tracks.TrackSecurityFactory.create(sourceStoreProvider, sourceItemStorageManagerProvider, playerImpl.securityManagerProvider, playerImpl.adLoadingProxyProvider));
      this.sourceTimelineStateProvider = DoubleCheck.d(com.bitmovin.player.core.timeline.SourceTimelineStateFactory.create(playerImpl.adLoadingProxyProvider, sourceStoreProvider, sourceItemStorageManagerProvider));
      this.timelineSecurityProvider = DoubleCheck.d(com.bitmovin.player.core.timeline.TimelineSecurityFactory.create(sourceStoreProvider, sourceItemStorageManagerProvider, playerImpl.securityManagerProvider, playerImpl.adLoadingProxyProvider));
      this.timelineMonitorProvider = DoubleCheck.d(com.bitmovin.player.core.timeline.TimelineMonitorFactory.create(idProvider, sourceStoreProvider, playerImpl.adLoadingProxyProvider));
      this.subtitleStateProvider = DoubleCheck.d(com.bitmovin.player.core.subtitles.SubtitleStateFactory.create(playerImpl.adLoadingProxyProvider, sourceStoreProvider, sourceItemStorageManagerProvider));
      this.subtitleTrackProvider = DoubleCheck.d(com.bitmovin.player.core.subtitles.SubtitleTrackFactory.create(playerImpl.adLoadingProxyProvider, sourceStoreProvider, sourceItemStorageManagerProvider));
      this.subtitleSecurityProvider = DoubleCheck.d(com.bitmovin.player.core.subtitles.SubtitleSecurityFactory.create(sourceStoreProvider, playerImpl.securityManagerProvider, playerImpl.adLoadingProxyProvider));
      this.streamMonitorProvider = DoubleCheck.d(com.bitmovin.player.core.streaming.StreamMonitorFactory.create(idProvider, sourceStoreProvider, playerImpl.adLoadingProxyProvider));
      this.mediaSourceResolverProvider = DoubleCheck.d(com.bitmovin.player.core.media.MediaSourceResolverFactory.create(idProvider, playerImpl.adLoadingProxyProvider, playlistImpl.playlistStoreProvider, sourceStoreProvider, sourceItemStorageManagerProvider, playerImpl.loaderProvider));
      // Takes 32 providers, so it must be the last assignment. castMetricsProvider here comes from
      // the playlist graph, and liveConfigProvider wraps the live config passed to create.
      this.sourceControllerProvider = DoubleCheck.d(SourceControllerFactory.create(playerImpl.loaderProvider, sourceStoreProvider, playlistImpl.castMetricsProvider, sourceLoaderProvider, offlineSourceProvider, rendererProvider, resourceProvider, liveSourceProvider, trackStateProvider, bufferStateProvider, bufferHealthProvider, adaptationControllerProvider, sourceTrackInfoProvider, sourceDisplayProvider, offlineDisplayProvider, offlineConfigProvider, sourceLifecycleStateProvider, mediaStateProvider, mediaInfoProvider, mediaMetricsProvider, trackSecurityProvider, sourceTimelineStateProvider, timelineSecurityProvider, timelineMonitorProvider, sourceAnalyticsProvider, subtitleStateProvider, subtitleTrackProvider, subtitleSecurityProvider, streamMonitorProvider, mediaSourceProvider, mediaSourceResolverProvider, liveConfigProvider));
    }
  }

  /**
   * Creates playlist graphs for one player; obtained from PlayerImpl.createPlaylistFactory.
   */
  private static final class PlaylistFactoryImpl implements PlaylistComponent.Factory {
    private final PlayerImpl playerImpl;

    private PlaylistFactoryImpl(PlayerImpl playerImpl) {
      this.playerImpl = playerImpl;
    }

    @Override
    public PlaylistComponent create(PlaylistConfig playlistConfig) {
      // The config goes through Preconditions.b before a PlaylistImpl is built.
      Preconditions.b(playlistConfig);
      // Each playlist gets a new PlaylistModule, which its initialize uses for the pipeline
      // options provider.
      return new PlaylistImpl(playerImpl, new PlaylistModule(), playlistConfig);
    }
  }
}
