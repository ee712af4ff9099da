/*
 * Builds the player's object graph with Dagger in four nested scopes: one player-wide scope, one
 * per PlaylistConfig, one per source, and a source-state scope made on demand inside a playlist.
 * Each scope's initialize assigns one Provider field per binding. Most of these are wrapped in
 * DoubleCheck, so a binding is built on its first get and then reused for the life of that scope.
 * Child scopes hold their parent components and pass the parents' provider fields into their own
 * factories, which is how parent singletons are shared downward. Control enters at builder(), then
 * getPlayer or getPlaylistComponentFactory, then a playlist's getSourceComponentFactory.
 */
package com.bitmovin.player.core.di;

import android.content.Context;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.ads.AdsFactory;
import com.bitmovin.player.core.ads.StateMachineFactory;
import com.bitmovin.player.core.ads.DispatcherFactory;
import com.bitmovin.player.core.ads.SourceHolder;
import com.bitmovin.player.core.timing.TimerFactory;
import com.bitmovin.player.core.timing.BitrateFactory;
import com.bitmovin.player.core.prefetch.PrefetchFactory;
import com.bitmovin.player.core.cast.ResolverFactory;
import com.bitmovin.player.core.cast.EventFactory;
import com.bitmovin.player.core.cast.ManifestFactory;
import com.bitmovin.player.core.cast.SegmentFactory;
import com.bitmovin.player.core.cast.RouterFactory;
import com.bitmovin.player.core.cast.TrackStateFactory;
import com.bitmovin.player.core.cast.QualityFactory;
import com.bitmovin.player.core.logging.PlayerLogger;
import com.bitmovin.player.core.playback.PlaybackSession;
import com.bitmovin.player.core.playback.ConfigRepository;
import com.bitmovin.player.core.playback.PlaylistMediaFactory;
import com.bitmovin.player.core.playback.AdapterFactory;
import com.bitmovin.player.core.playback.SegmentLoaderFactory;
import com.bitmovin.player.core.playback.TimelineFactory;
import com.bitmovin.player.core.playback.PeriodFactory;
import com.bitmovin.player.core.playback.TrackFactory;
import com.bitmovin.player.core.playback.EventDispatcherFactory;
import com.bitmovin.player.core.playback.PlaylistStore;
import com.bitmovin.player.core.playback.MediaFactory;
import com.bitmovin.player.core.playback.PlaylistManager;
import com.bitmovin.player.core.playback.SourceState;
import com.bitmovin.player.core.network.ConnectionFactory;
import com.bitmovin.player.core.network.SubtitleFactory;
import com.bitmovin.player.core.network.NetworkFactory;
import com.bitmovin.player.core.network.StorageFactory;
import com.bitmovin.player.core.settings.SourceSettings;
import com.bitmovin.player.core.di2.AppModule;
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
import com.bitmovin.player.core.di2.SourceMapperFactory;
import com.bitmovin.player.core.di2.ConnectivityFactory;
import com.bitmovin.player.core.di2.PlaybackStateFactory;
import com.bitmovin.player.core.di2.ResponseFactory;
import com.bitmovin.player.core.di2.ThemeFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Carries no state of its own. All state lives in the nested component instances that the static
 * builder leads to.
 */
public abstract class PlayerComponents2 {
  /**
   * Returns a fresh builder on each call. The builder has no fields, so two builder().create calls
   * give two PlayerComponentImpl graphs that share no instances, each built with its own
   * AppModule.
   */
  public static PlayerComponent.Builder builder() {
    return new PlayerComponentBuilder();
  }

  /**
   * Smallest scope. It is constructed with a player and a playlist component and exposes only the
   * SourceHolder. Its bindings mix its own providers with the parents': for example,
   * sourceStateLoaderProvider receives the playlist's networkProvider and the data binding
   * receives sessionStateProvider. Every SourceStateComponentImpl made from one playlist therefore
   * shares those playlist singletons while getting its own holder, loader and scheduler.
   */
  private static final class SourceStateComponentImpl implements SourceStateComponent {
    /**
     * These are raw Provider fields, so get() returns Object and the typed getter casts the
     * result. A binding that produced another type would fail at the getter with
     * ClassCastException, not when it is assigned.
     */
    private Provider sourceStateContextProvider;
    private Provider sourceStateDataProvider;
    private Provider sourceStateClockProvider;
    private Provider sourceStateLooperProvider;
    private Provider sourceStateLoaderProvider;
    private Provider sourceStateSchedulerProvider;
    private Provider sourceStateHolderProvider;
    private final SourceStateComponentImpl sourceStateComponent = this;
    /**
     * Both parent references are set before initialize runs. Initialize dereferences both, so a
     * factory must never construct this class with null parents.
     */
    private final PlayerComponentImpl playerComponent;
    private final PlaylistComponentImpl playlistComponent;

    /**
     * Assigns providers strictly in dependency order, because each create call reads the field's
     * current value. sourceStateLooperProvider needs sourceStateClockProvider, the loader needs
     * the looper and data providers, and the holder needs five of the earlier ones. Moving a line
     * above one it references would pass null into that factory. Nothing is instantiated here,
     * since DoubleCheck defers every build to the first get.
     */
    private void initialize() {
      this.sourceStateContextProvider = DoubleCheck.provider(ContextFactory.create(playerComponent.contextProvider, playerComponent.mediaProvider, playerComponent.adsProvider));
      // The data binding depends on the playlist's sessionStateProvider, which is assigned near
      // the end of the playlist's initialize. A SourceStateComponentImpl must therefore not be
      // created until that initialize has returned, or it would receive a null provider.
      this.sourceStateDataProvider = DoubleCheck.provider(com.bitmovin.player.core.di2.SourceDataFactory.create(playerComponent.mediaProvider, playerComponent.cacheFactoryProvider, playlistComponent.sessionStateProvider));
      this.sourceStateClockProvider = DoubleCheck.provider(com.bitmovin.player.core.ads.AdsClockFactory.create(playerComponent.cacheFactoryProvider));
      // Reads sourceStateClockProvider, assigned just above, so the looper receives the same
      // cached clock instance as any other reader in this scope.
      this.sourceStateLooperProvider = DoubleCheck.provider(SourceFactory.create(playerComponent.mediaProvider, playerComponent.cacheFactoryProvider, playlistComponent.sessionStateProvider, sourceStateClockProvider));
      // Combines player-wide bindings (cacheFactory, json, config, ads), playlist bindings
      // (playlistFactory, network) and this scope's looper and data. The looper and data passed
      // here are the same cached instances the holder later receives.
      this.sourceStateLoaderProvider = DoubleCheck.provider(com.bitmovin.player.core.di2.SourceLoaderFactory.create(playlistComponent.playlistFactoryProvider, playerComponent.cacheFactoryProvider, playerComponent.jsonProvider, playerComponent.configProvider, playlistComponent.networkProvider, sourceStateLooperProvider, sourceStateDataProvider, playerComponent.adsProvider));
      // The scheduler uses the playlist's clockStateProvider, so every source-state scope in one
      // playlist sees one shared clock-state instance.
      this.sourceStateSchedulerProvider = DoubleCheck.provider(ControllerFactory.create(playerComponent.mediaProvider, playlistComponent.clockStateProvider, playerComponent.adsProvider));
      // The holder is the root this scope exposes. It is handed the context, data, looper, loader
      // and scheduler providers of this scope, each of which builds at most one instance per
      // scope.
      this.sourceStateHolderProvider = DoubleCheck.provider(com.bitmovin.player.core.ads.SourceHolderFactory.create(playerComponent.mediaProvider, sourceStateContextProvider, sourceStateDataProvider, sourceStateLooperProvider, sourceStateLoaderProvider, sourceStateSchedulerProvider, playlistComponent.sessionStateProvider));
    }

    /**
     * Stores the parents first and only then calls initialize, which reads playerComponent and
     * playlistComponent. Calling initialize first would throw NullPointerException.
     */
    private SourceStateComponentImpl(PlayerComponentImpl playerComponentImpl, PlaylistComponentImpl playlistComponentImpl) {
      this.playerComponent = playerComponentImpl;
      this.playlistComponent = playlistComponentImpl;
      initialize();
    }

    /**
     * Returns the cached holder. Repeated calls on one SourceStateComponentImpl give the same
     * SourceHolder, while a second component from create() builds a separate one.
     */
    @Override
    public SourceHolder getSourceHolder() {
      return (SourceHolder) sourceStateHolderProvider.get();
    }
  }

  /**
   * Captures the two parents so each create() can build an independent SourceStateComponentImpl.
   * It keeps no per-call state, so one factory can be used any number of times.
   */
  private static final class SourceStateComponentFactory implements SourceStateComponent.Factory {
    private final PlayerComponentImpl playerComponent;
    private final PlaylistComponentImpl playlistComponent;

    /**
     * Each call returns a new component with fresh DoubleCheck providers. Calling create() twice
     * yields two SourceHolder instances that still share the player and playlist singletons.
     */
    @Override
    public SourceStateComponent create() {
      return new SourceStateComponentImpl(playerComponent, playlistComponent);
    }

    private SourceStateComponentFactory(PlayerComponentImpl playerComponentImpl, PlaylistComponentImpl playlistComponentImpl) {
      this.playerComponent = playerComponentImpl;
      this.playlistComponent = playlistComponentImpl;
    }
  }

  /**
   * Playlist scope, built from one PlaylistConfig and a PlayerComponentImpl. It caches
   * playlist-level bindings, exposes the PlaylistStore and PlaylistManager, and hands out
   * factories for source scopes. Child scopes read some of its fields directly, such as
   * handlerProvider, playlistFactoryProvider, qualityProvider, remoteSessionProvider and
   * clockWrapperProvider. Reassigning or reordering those fields therefore affects
   * SourceComponentImpl and SourceStateComponentImpl as well.
   */
  private static final class PlaylistComponentImpl implements PlaylistComponent {
    /**
     * Uses the same raw-Provider pattern as the other scopes. Several names here repeat
     * player-level fields (configProvider, jsonProvider, adsProvider, drmProvider,
     * bitrateProvider) but hold different, playlist-scoped bindings, so check whether a reference
     * goes through this or playerComponent.
     */
    private Provider playlistConfigProvider;
    private Provider sourceConfigProvider;
    private Provider playlistFactoryProvider;
    private Provider playlistStoreProvider;
    private Provider handlerProvider;
    private Provider liveProvider;
    private Provider cacheProvider;
    private Provider configProvider;
    private Provider prefetchStateProvider;
    private Provider jsonProvider;
    private Provider cryptoProvider;
    private Provider networkProvider;
    private Provider subtitleProvider;
    private Provider drmProvider;
    private Provider adsProvider;
    private Provider routeProvider;
    private Provider sourceManagerProvider;
    private Provider sourceFactoryProvider;
    private Provider sinkProvider;
    private Provider controllerStateProvider;
    private Provider wrapperProvider;
    private Provider clockStateProvider;
    private Provider configHolderProvider;
    private Provider trackingProvider;
    private Provider trackStateHolderProvider;
    private Provider trackStateProvider;
    private Provider listenerFactoryProvider;
    private Provider bufferProvider;
    private Provider timerStateProvider;
    private Provider renderProvider;
    private Provider controllerProvider;
    private Provider stateProvider;
    private Provider eventProvider;
    private Provider routerProvider;
    private Provider playlistProvider;
    private Provider sessionProvider;
    private Provider mediaProvider;
    private Provider metricsProvider;
    private Provider trackerProvider;
    private Provider selectorProvider;
    private Provider sinkFactoryProvider;
    private Provider qualityProvider;
    private Provider resolverProvider;
    private Provider loaderProvider;
    private Provider policyProvider;
    private Provider adapterProvider;
    private Provider parserProvider;
    private Provider mapperProvider;
    private Provider timelineProvider;
    private Provider loggerProvider;
    private Provider decoderProvider;
    private Provider analyticsProvider;
    private Provider liveStateProvider;
    private Provider pollerProvider;
    private Provider drmStateProvider;
    private Provider metadataProvider;
    private Provider sinkStateProvider;
    private Provider audioProvider;
    private Provider textProvider;
    private Provider filterProvider;
    private Provider requestProvider;
    private Provider pipelineProvider;
    private Provider codecProvider;
    private Provider videoProvider;
    private Provider segmentProvider;
    private Provider planProvider;
    private Provider stateMachineProvider;
    private Provider engineProvider;
    private Provider streamProvider;
    private Provider transferProvider;
    private Provider playlistManagerProvider;
    private Provider eventsProvider;
    private Provider routerLinkProvider;
    private Provider routerSourceProvider;
    private Provider routerResolverProvider;
    private Provider routerTrackProvider;
    private Provider timingTrackerProvider;
    private Provider timingStateProvider;
    private Provider timingClockProvider;
    private Provider bitrateProvider;
    private Provider timingControllerProvider;
    private Provider sessionStateProvider;
    private Provider remoteSessionProvider;
    private Provider thumbnailStateProvider;
    private Provider imageProvider;
    private Provider extensionProvider;
    private Provider clockWrapperProvider;
    /**
     * Refers to this same instance. It is passed as the playlist parent to every source and
     * source-state factory this component creates.
     */
    private final PlaylistComponentImpl playlistComponent = this;
    private final PlayerComponentImpl playerComponent;

    /**
     * Sets playerComponent before initialize, which reads it on almost every line. Reversing the
     * two statements would dereference null.
     */
    private PlaylistComponentImpl(PlayerComponentImpl playerComponentImpl, PlaylistConfig playlistConfig) {
      this.playerComponent = playerComponentImpl;
      initialize(playlistConfig);
    }

    /**
     * Assigns bindings in dependency order, because each factory receives the field values present
     * at the moment of the call. For example, playlistStoreProvider needs playlistFactoryProvider,
     * which needs sourceConfigProvider, which needs playlistConfigProvider. Moving the store line
     * above either of those would hand the store factory a null provider. Everything consumed by
     * playlistManagerProvider and sessionStateProvider is assigned before those two lines for the
     * same reason.
     */
    private void initialize(PlaylistConfig playlistConfig) {
      // Wraps the caller's config as a constant provider. Each get returns the same PlaylistConfig
      // object that was passed to PlaylistComponentFactory.create.
      this.playlistConfigProvider = InstanceFactory.create(playlistConfig);
      // The first binding that mixes scopes. It combines the player-wide PlayerConfig provider
      // with this playlist's config, so two playlists under one player get separate cached
      // results.
      this.sourceConfigProvider = DoubleCheck.provider(PlaylistFactory.create(this.playerComponent.configProvider, this.playlistConfigProvider));
      this.playlistFactoryProvider = DoubleCheck.provider(com.bitmovin.player.core.scope.ScopePlaylistFactory.create(this.playerComponent.dashProvider, this.sourceConfigProvider));
      // The store reads the playlist config directly as well as through playlistFactoryProvider.
      // This cached instance is what getPlaylistStore returns.
      this.playlistStoreProvider = DoubleCheck.provider(com.bitmovin.player.core.playback.PlaylistStoreFactory.create(this.playerComponent.cacheFactoryProvider, this.playlistFactoryProvider, this.playlistConfigProvider, this.playerComponent.configProvider));
      // handlerProvider feeds most later bindings here and many in SourceComponentImpl. There is
      // one handler instance per playlist, shared by all of its sources.
      this.handlerProvider = DoubleCheck.provider(com.bitmovin.player.core.playback.PlaylistHandlerFactory.create(this.playlistFactoryProvider, this.playlistStoreProvider));
      this.liveProvider = DoubleCheck.provider(com.bitmovin.player.core.mapping.MappingLiveFactory.create(this.playerComponent.dashProvider, this.handlerProvider));
      this.cacheProvider = DoubleCheck.provider(AdapterFactory.create(this.playerComponent.cacheFactoryProvider, this.playerComponent.contextProvider, this.playerComponent.configProvider, this.handlerProvider, this.playerComponent.scopeProvider, this.liveProvider, this.playerComponent.sourceProvider));
      this.configProvider = DoubleCheck.provider(com.bitmovin.player.core.network.NetworkConfigFactory.create(this.playlistFactoryProvider, this.playerComponent.sourceProvider, this.playerComponent.drmProvider, this.playerComponent.jsonProvider, this.playerComponent.configProvider, this.handlerProvider));
      this.prefetchStateProvider = DoubleCheck.provider(com.bitmovin.player.core.prefetch.PrefetchStateFactory.create(this.handlerProvider));
      this.jsonProvider = DoubleCheck.provider(com.bitmovin.player.core.network.NetworkJsonFactory.create(this.prefetchStateProvider));
      this.cryptoProvider = DoubleCheck.provider(com.bitmovin.player.core.network.NetworkCryptoFactory.create(this.playerComponent.sourceProvider));
      // Takes the player's okHttpProvider together with the playlist-level configProvider,
      // jsonProvider and cryptoProvider. All three must be assigned above this line.
      this.networkProvider = DoubleCheck.provider(com.bitmovin.player.core.network.NetworkManagerFactory.create(this.playerComponent.jsonProvider, this.playlistFactoryProvider, this.playerComponent.cacheFactoryProvider, this.playerComponent.okHttpProvider, this.playerComponent.sourceProvider, this.configProvider, this.jsonProvider, this.cryptoProvider, this.handlerProvider));
      this.subtitleProvider = DoubleCheck.provider(NetworkFactory.create(this.playlistFactoryProvider, this.handlerProvider, this.playerComponent.sourceProvider));
      this.drmProvider = DoubleCheck.provider(SubtitleFactory.create(this.playerComponent.jsonProvider, this.playlistFactoryProvider, this.playerComponent.configProvider, this.playerComponent.cacheFactoryProvider));
      this.adsProvider = DoubleCheck.provider(TimelineFactory.create(this.playlistFactoryProvider, this.handlerProvider, this.networkProvider));
      this.routeProvider = DoubleCheck.provider(StorageFactory.create(this.playlistFactoryProvider));
      this.sourceManagerProvider = DoubleCheck.provider(ConfigRepository.create(this.playerComponent.jsonProvider, this.playlistFactoryProvider, this.playerComponent.cacheFactoryProvider, this.playerComponent.okHttpProvider, this.playerComponent.sourceProvider, this.handlerProvider, this.adsProvider, this.routeProvider));
      this.sourceFactoryProvider = DoubleCheck.provider(EventBusFactory.create(this.sourceManagerProvider, this.networkProvider));
      this.sinkProvider = DoubleCheck.provider(com.bitmovin.player.core.sink.SinkFactory.create(this.playlistFactoryProvider, this.playerComponent.cacheFactoryProvider, this.playerComponent.sourceProvider));
      this.controllerStateProvider = DoubleCheck.provider(com.bitmovin.player.core.render.RenderControllerFactory.create(this.playerComponent.cacheFactoryProvider, this.playerComponent.analyticsProvider, this.handlerProvider, this.playerComponent.okHttpProvider, this.playerComponent.sourceProvider, this.playerComponent.scopeProvider, this.playerComponent.listenerProvider, this.playerComponent.contextHolder));
      this.wrapperProvider = DoubleCheck.provider(com.bitmovin.player.core.wrapper.WrapperFactory.create(this.playerComponent.cacheFactoryProvider, this.handlerProvider, this.playerComponent.okHttpProvider, this.playerComponent.sourceProvider, this.playerComponent.scopeProvider, this.playerComponent.listenerProvider, this.playerComponent.contextHolder));
      // Built without inputs. Consumers in this playlist, and the scheduler in each of its
      // source-state scopes, share this one instance.
      this.clockStateProvider = DoubleCheck.provider(com.bitmovin.player.core.timeline.TimelineClockFactory.create());
      this.configHolderProvider = DoubleCheck.provider(com.bitmovin.player.core.di2.ConfigHolderFactory.create(this.playerComponent.configProvider));
      this.trackingProvider = DoubleCheck.provider(com.bitmovin.player.core.tracking.TrackingFactory.create(this.configHolderProvider));
      this.trackStateHolderProvider = DoubleCheck.provider(com.bitmovin.player.core.di2.TrackStateHolderFactory.create(this.trackingProvider));
      // The tracks binding uses the player's jsonProvider, while the chain from configHolder
      // through tracking to trackStateHolder is cached per playlist.
      this.trackStateProvider = DoubleCheck.provider(com.bitmovin.player.core.tracks.TracksFactory.create(this.playerComponent.jsonProvider, this.trackStateHolderProvider, this.clockStateProvider));
      // Hands out a fresh factory for source state components on each call
      this.listenerFactoryProvider = new Provider() {
        @Override
        public SourceStateComponent.Factory get() {
          // Both arguments are read when get() runs, not when the provider is assigned, so the
          // factory sees the playlist's fields as they stand at call time. playlistComponent here
          // is this very instance.
          return new SourceStateComponentFactory(PlaylistComponentImpl.this.playerComponent, PlaylistComponentImpl.this.playlistComponent);
        }
      };
      // Receives listenerFactoryProvider rather than a factory instance, so source-state factories
      // are only obtained when get is called on it. A get made while this initialize is still
      // running would find sessionStateProvider null.
      this.bufferProvider = DoubleCheck.provider(AdsFactory.create(this.playerComponent.cacheFactoryProvider, this.playerComponent.configProvider, this.playerComponent.adsProvider, this.clockStateProvider, this.trackStateProvider, this.listenerFactoryProvider, this.playerComponent.subtitleProvider));
      this.timerStateProvider = DoubleCheck.provider(StateMachineFactory.create(this.playerComponent.jsonProvider, this.playlistFactoryProvider, this.bufferProvider));
      this.renderProvider = DoubleCheck.provider(com.bitmovin.player.core.render.RenderFactory.create(this.playerComponent.decoderProvider, this.playerComponent.drmProvider));
      this.controllerProvider = DoubleCheck.provider(com.bitmovin.player.core.playback.PlaybackControllerFactory.create(this.playerComponent.jsonProvider, this.playerComponent.sourceProvider, this.playerComponent.cacheFactoryProvider, this.handlerProvider, this.cryptoProvider));
      this.stateProvider = DoubleCheck.provider(com.bitmovin.player.core.playback.PlaybackStatusFactory.create(this.playerComponent.loaderProvider, this.playerComponent.sourceProvider, this.controllerProvider, this.handlerProvider));
      this.eventProvider = DoubleCheck.provider(com.bitmovin.player.core.handlers.EventHandlerFactory.create(this.networkProvider));
      this.routerProvider = DoubleCheck.provider(com.bitmovin.player.core.storage.StorageRouterFactory.create(this.playerComponent.cacheFactoryProvider, this.handlerProvider, this.playerComponent.errorProvider, this.playerComponent.liveProvider, this.playerComponent.storageProvider));
      // One of the widest bindings. It takes many playlist providers assigned above plus the
      // player's live, scope and source providers. Any new dependency added here must be assigned
      // before this line.
      this.playlistProvider = DoubleCheck.provider(PlaylistMediaFactory.create(this.playlistFactoryProvider, this.playerComponent.cacheFactoryProvider, this.playerComponent.okHttpProvider, this.networkProvider, this.subtitleProvider, this.drmProvider, this.sourceFactoryProvider, this.sinkProvider, this.controllerStateProvider, this.wrapperProvider, this.bufferProvider, this.timerStateProvider, this.renderProvider, this.stateProvider, this.eventProvider, this.routerProvider, this.playerComponent.liveProvider, this.playerComponent.scopeProvider, this.playerComponent.sourceProvider));
      this.sessionProvider = DoubleCheck.provider(com.bitmovin.player.core.session.SessionFactory.create(this.playerComponent.jsonProvider, this.playlistFactoryProvider, this.playerComponent.cacheFactoryProvider, this.playerComponent.dataProvider, this.playerComponent.okHttpProvider, this.playerComponent.sessionProvider, this.playerComponent.parserProvider, this.playerComponent.drmProvider));
      this.mediaProvider = DoubleCheck.provider(com.bitmovin.player.core.live.LiveMediaFactory.create(this.playlistFactoryProvider, this.playerComponent.sourceProvider, this.playerComponent.cacheFactoryProvider, this.handlerProvider));
      this.metricsProvider = DoubleCheck.provider(MediaFactory.create(this.playlistFactoryProvider, this.playerComponent.cacheFactoryProvider, this.playerComponent.sourceProvider));
      this.trackerProvider = DoubleCheck.provider(com.bitmovin.player.core.cast.CastTrackerFactory.create(this.playerComponent.remoteProvider, this.playerComponent.jsonProvider, this.playerComponent.cacheFactoryProvider));
      this.selectorProvider = DoubleCheck.provider(com.bitmovin.player.core.cast.CastSelectorFactory.create(this.playerComponent.routerStateProvider, this.handlerProvider, this.playerComponent.dashProvider, this.playerComponent.jsonProvider));
      this.sinkFactoryProvider = DoubleCheck.provider(ManifestFactory.create(this.playerComponent.configProvider, this.playerComponent.remoteProvider, this.handlerProvider, this.playerComponent.routerStateProvider, this.trackerProvider, this.selectorProvider));
      this.qualityProvider = DoubleCheck.provider(QualityFactory.create(this.playerComponent.cacheFactoryProvider, this.mediaProvider));
      this.resolverProvider = DoubleCheck.provider(com.bitmovin.player.core.cast.CastLinkFactory.create(this.selectorProvider, this.qualityProvider));
      this.loaderProvider = DoubleCheck.provider(com.bitmovin.player.core.cast.CastLoaderFactory.create(this.playerComponent.routerStateProvider, this.resolverProvider, this.playerComponent.exoProvider, this.playerComponent.cacheFactoryProvider, this.playerComponent.contextHolder));
      this.policyProvider = DoubleCheck.provider(com.bitmovin.player.core.cast.CastPolicyFactory.create(this.playerComponent.routerStateProvider, this.playerComponent.contextHolder, this.playerComponent.cacheFactoryProvider, this.handlerProvider, this.loaderProvider, this.selectorProvider));
      this.adapterProvider = DoubleCheck.provider(PeriodFactory.create(this.playlistFactoryProvider, this.handlerProvider, this.sinkFactoryProvider, this.playerComponent.routerStateProvider, this.policyProvider, this.playerComponent.contextHolder, this.playerComponent.cacheFactoryProvider, this.playerComponent.okHttpProvider));
      this.parserProvider = DoubleCheck.provider(com.bitmovin.player.core.network.NetworkParserFactory.create(this.policyProvider, this.playerComponent.cacheFactoryProvider, this.playerComponent.okHttpProvider));
      this.mapperProvider = DoubleCheck.provider(SourceMapperFactory.create(this.adapterProvider, this.parserProvider));
      this.timelineProvider = DoubleCheck.provider(com.bitmovin.player.core.network.NetworkTimelineFactory.create(this.policyProvider));
      this.loggerProvider = DoubleCheck.provider(com.bitmovin.player.core.network.NetworkLoggerFactory.create(this.playerComponent.jsonProvider, this.playlistFactoryProvider, this.subtitleProvider, this.timelineProvider));
      this.decoderProvider = DoubleCheck.provider(com.bitmovin.player.core.playback.PlaybackDecoderFactory.create(this.playerComponent.jsonProvider, this.playlistFactoryProvider, this.playerComponent.cacheFactoryProvider, this.sourceFactoryProvider, this.mapperProvider, this.loggerProvider));
      this.analyticsProvider = DoubleCheck.provider(ConnectionFactory.create(this.playerComponent.jsonProvider, this.playlistFactoryProvider, this.playerComponent.cacheFactoryProvider, this.handlerProvider, this.playerComponent.sourceProvider, this.loggerProvider));
      this.liveStateProvider = DoubleCheck.provider(com.bitmovin.player.core.live.LiveStateFactory.create(this.playlistFactoryProvider, this.playlistStoreProvider, this.handlerProvider, this.playerComponent.cacheFactoryProvider, this.cacheProvider, this.sinkFactoryProvider, this.sourceFactoryProvider, this.mapperProvider));
      this.pollerProvider = DoubleCheck.provider(com.bitmovin.player.core.prefetch.PrefetchPollerFactory.create(this.handlerProvider, this.playerComponent.mapperProvider));
      this.drmStateProvider = DoubleCheck.provider(com.bitmovin.player.core.prefetch.PrefetchDrmFactory.create(this.playerComponent.jsonProvider, this.playlistFactoryProvider, this.playerComponent.reporterProvider));
      this.metadataProvider = DoubleCheck.provider(com.bitmovin.player.core.metadata.MetadataLiveFactory.create(this.playerComponent.jsonProvider, this.playlistFactoryProvider, this.playerComponent.cacheFactoryProvider, this.handlerProvider, this.playerComponent.sourceProvider, this.playerComponent.decoderProvider));
      this.sinkStateProvider = DoubleCheck.provider(com.bitmovin.player.core.media.MediaSinkStateFactory.create(this.playlistFactoryProvider, this.handlerProvider, this.playerComponent.sourceProvider));
      this.audioProvider = DoubleCheck.provider(com.bitmovin.player.core.audio.AudioFactory.create(this.playerComponent.jsonProvider, this.playlistFactoryProvider, this.handlerProvider, this.playerComponent.cacheFactoryProvider, this.playerComponent.sourceProvider));
      this.textProvider = DoubleCheck.provider(com.bitmovin.player.core.sink.SinkTextFactory.create(this.playlistFactoryProvider, this.playerComponent.jsonProvider, this.sinkProvider));
      this.filterProvider = DoubleCheck.provider(com.bitmovin.player.core.playback.PlaybackFilterFactory.create(this.adsProvider, this.playerComponent.configProvider));
      this.requestProvider = DoubleCheck.provider(SegmentLoaderFactory.create(this.playlistFactoryProvider, this.handlerProvider, this.playerComponent.jsonProvider, this.adsProvider, this.configProvider, this.networkProvider, this.filterProvider));
      this.pipelineProvider = DoubleCheck.provider(com.bitmovin.player.core.render.RenderPipelineFactory.create(this.policyProvider, this.playerComponent.cacheFactoryProvider, this.handlerProvider));
      this.codecProvider = DoubleCheck.provider(com.bitmovin.player.core.wrapper.WrapperCodecFactory.create(this.policyProvider, this.playerComponent.cacheFactoryProvider, this.handlerProvider));
      this.videoProvider = DoubleCheck.provider(SegmentFactory.create(this.playlistFactoryProvider, this.policyProvider));
      this.segmentProvider = DoubleCheck.provider(EventFactory.create(this.playlistFactoryProvider, this.policyProvider));
      this.planProvider = DoubleCheck.provider(com.bitmovin.player.core.storage.StoragePlanFactory.create());
      // Draws on the policyProvider chain together with the parser, timeline, mapper, pipeline,
      // codec and quality bindings. All of these are cached per playlist, so this binding and any
      // other reader share the same instances.
      this.stateMachineProvider = DoubleCheck.provider(TrackFactory.create(this.playlistFactoryProvider, this.playerComponent.routerStateProvider, this.policyProvider, this.playerComponent.cacheFactoryProvider, this.playerComponent.okHttpProvider, this.parserProvider, this.timelineProvider, this.mapperProvider, this.pipelineProvider, this.codecProvider, this.videoProvider, this.segmentProvider, this.eventProvider, this.planProvider, this.qualityProvider, this.selectorProvider, this.loaderProvider));
      this.engineProvider = DoubleCheck.provider(com.bitmovin.player.core.cast.CastEngineFactory.create(this.playlistFactoryProvider, this.playerComponent.cacheFactoryProvider, this.handlerProvider, this.liveStateProvider, this.sourceFactoryProvider, this.playlistProvider, this.sinkFactoryProvider, this.stateMachineProvider, this.playerComponent.exoProvider));
      this.streamProvider = DoubleCheck.provider(com.bitmovin.player.core.sink.SinkStreamFactory.create(this.playerComponent.jsonProvider, this.playlistFactoryProvider, this.policyProvider));
      this.transferProvider = DoubleCheck.provider(com.bitmovin.player.core.drm.DrmTransferFactory.create(this.playerComponent.jsonProvider, this.playlistFactoryProvider, this.policyProvider));
      // The playlist's widest root. Its inputs cover most playlist-level providers assigned above,
      // plus the raw playlistConfigProvider and the player's playbackProvider. Every one of them
      // must be assigned earlier in this method. getPlaylistManager returns this cached instance.
      this.playlistManagerProvider = DoubleCheck.provider(com.bitmovin.player.core.playback.PlaylistManagerFactory.create(this.playlistConfigProvider, this.playlistFactoryProvider, this.playerComponent.cacheFactoryProvider, this.playlistStoreProvider, this.handlerProvider, this.cacheProvider, this.playlistProvider, this.sessionProvider, this.mediaProvider, this.metricsProvider, this.decoderProvider, this.analyticsProvider, this.liveStateProvider, this.pollerProvider, this.drmStateProvider, this.metadataProvider, this.sinkStateProvider, this.audioProvider, this.textProvider, this.loggerProvider, this.requestProvider, this.playerComponent.playbackProvider, this.sinkFactoryProvider, this.stateMachineProvider, this.engineProvider, this.streamProvider, this.transferProvider));
      this.eventsProvider = DoubleCheck.provider(com.bitmovin.player.core.events.EventsFactory.create(this.playerComponent.cacheFactoryProvider, this.networkProvider, this.playlistFactoryProvider, this.playerComponent.jsonProvider, this.sourceFactoryProvider, this.playerComponent.contextHolder, this.playerComponent.configProvider));
      this.routerLinkProvider = DoubleCheck.provider(com.bitmovin.player.core.router.RouterLinkFactory.create(this.playlistFactoryProvider, this.playerComponent.cacheFactoryProvider, this.networkProvider, this.sourceFactoryProvider));
      this.routerSourceProvider = DoubleCheck.provider(com.bitmovin.player.core.router.RouterSourceFactory.create(this.clockStateProvider, this.playerComponent.cacheFactoryProvider));
      this.routerResolverProvider = DoubleCheck.provider(com.bitmovin.player.core.router.RouterResolverFactory.create(this.routerSourceProvider));
      this.routerTrackProvider = DoubleCheck.provider(com.bitmovin.player.core.router.RouterTrackFactory.create(this.playerComponent.jsonProvider, this.networkProvider, this.playerComponent.cacheFactoryProvider, this.routerLinkProvider, this.playlistFactoryProvider, this.trackStateHolderProvider, this.clockStateProvider, this.playerComponent.configProvider, this.routerResolverProvider));
      this.timingTrackerProvider = DoubleCheck.provider(com.bitmovin.player.core.timing.TimingTrackerFactory.create(this.playerComponent.jsonProvider));
      this.timingStateProvider = DoubleCheck.provider(com.bitmovin.player.core.timing.TimingStateFactory.create(this.playerComponent.jsonProvider, this.playerComponent.cacheFactoryProvider, this.timingTrackerProvider));
      this.timingClockProvider = DoubleCheck.provider(com.bitmovin.player.core.timing.TimingClockFactory.create());
      this.bitrateProvider = DoubleCheck.provider(BitrateFactory.create(this.playlistFactoryProvider, this.playerComponent.jsonProvider, this.playerComponent.configProvider));
      // Takes both the player's bitrateProvider (from TimerFactory) and this playlist's
      // bitrateProvider (from BitrateFactory). These are two separate bindings that happen to
      // share a name.
      this.timingControllerProvider = DoubleCheck.provider(com.bitmovin.player.core.timing.TimingControllerFactory.create(this.playerComponent.bitrateProvider, this.playerComponent.jsonProvider, this.playlistFactoryProvider, this.playerComponent.cacheFactoryProvider, this.playerComponent.loaderProvider, this.playerComponent.configProvider, this.playerComponent.trackProvider, this.networkProvider, this.sourceFactoryProvider, this.playerComponent.adsProvider, this.timingTrackerProvider, this.timingStateProvider, this.timingClockProvider, this.bitrateProvider, this.playerComponent.subtitleProvider));
      // Assigned late because it needs eventsProvider, routerTrackProvider and
      // timingControllerProvider. SourceStateComponentImpl reads it for its data, looper and
      // holder bindings, so every source-state scope reuses this one per-playlist instance.
      this.sessionStateProvider = DoubleCheck.provider(com.bitmovin.player.core.ads.AdsManagerFactory.create(this.playerComponent.cacheFactoryProvider, this.eventsProvider, this.routerTrackProvider, this.timingControllerProvider));
      this.remoteSessionProvider = DoubleCheck.provider(com.bitmovin.player.core.remote.RemoteSessionFactory.create());
      this.thumbnailStateProvider = DoubleCheck.provider(com.bitmovin.player.core.thumbnails.ThumbnailStateFactory.create());
      this.imageProvider = DoubleCheck.provider(com.bitmovin.player.core.images.ImageFactory.create(this.thumbnailStateProvider));
      this.extensionProvider = DoubleCheck.provider(com.bitmovin.player.core.extensions.ExtensionFactory.create());
      // The last playlist binding. SourceComponentImpl reads it for sourceCacheProvider, so it
      // must exist before any source scope is created.
      this.clockWrapperProvider = DoubleCheck.provider(com.bitmovin.player.core.clock.ClockWrapperFactory.create(this.playerComponent.clockProvider, this.playerComponent.contextProvider, this.playerComponent.okHttpProvider, this.playerComponent.cacheFactoryProvider, this.extensionProvider));
    }

    /**
     * Returns the cached store. Repeated calls on one playlist give the same PlaylistStore, while
     * another playlist component from the same player has its own.
     */
    @Override
    public PlaylistStore getPlaylistStore() {
      return (PlaylistStore) this.playlistStoreProvider.get();
    }

    /**
     * The first call builds the manager from its input providers, which build only what they have
     * not already cached. Later calls return the same PlaylistManager.
     */
    @Override
    public PlaylistManager getPlaylistManager() {
      return (PlaylistManager) this.playlistManagerProvider.get();
    }

    /**
     * Returns a new holder on each call. The holder only captures this playlist and its player, so
     * sources made through any holder from this playlist share the same playlist bindings.
     */
    @Override
    public SourceComponent.SourceComponentFactory getSourceComponentFactory() {
      return new SourceStateComponentFactoryHolder(this.playerComponent, this.playlistComponent);
    }
  }

  /**
   * Per-source scope, created from a source id string, SourceSettings and SourceLiveConfig plus
   * the two parent components. It exposes sourceStateProvider through getSourceState. Its bindings
   * combine source-specific values with playlist bindings such as handlerProvider and
   * qualityProvider, and with player bindings such as jsonProvider and sourceProvider.
   */
  private static final class SourceComponentImpl implements SourceComponent {
    /**
     * As in the other scopes, these are raw providers. They are filled once by initialize, which
     * runs only from the constructor, and are not reassigned afterwards.
     */
    private Provider sourceIdProvider;
    private Provider sourceUrlProvider;
    private Provider sourceLoaderProvider;
    private Provider sourceSettingsProvider;
    private Provider sourceStatusProvider;
    private Provider sourceInfoProvider;
    private Provider sourceMetaProvider;
    private Provider sourceRequestProvider;
    private Provider sourceWrapperProvider;
    private Provider sourceSyncProvider;
    private Provider sourceDefaultsProvider;
    private Provider sourceRetryProvider;
    private Provider sourceTimerProvider;
    private Provider sourceClockProvider;
    private Provider sourceBufferProvider;
    private Provider sourceQualityProvider;
    private Provider sourceTrackProvider;
    private Provider sourceCryptoProvider;
    private Provider sourceManifestProvider;
    private Provider sourceSchedulerProvider;
    private Provider sourceTimelineProvider;
    private Provider sourceHandlerProvider;
    private Provider sourceControllerProvider;
    private Provider sourceResponseProvider;
    private Provider sourceReaderProvider;
    private Provider sourceSubtitleProvider;
    private Provider sourceBitmapProvider;
    private Provider sourceConnectivityProvider;
    private Provider sourceProxyProvider;
    private Provider sourceStateMachineProvider;
    private Provider sourceTaskProvider;
    private Provider sourceImageProvider;
    private Provider sourceThumbnailProvider;
    private Provider sourceEventProvider;
    private Provider sourceTransportProvider;
    private Provider sourceLiveConfigProvider;
    private Provider sourceTrackerProvider;
    private Provider sourceSelectorProvider;
    private Provider sourceAdsProvider;
    private Provider sourceMediaProvider;
    private Provider sourceLoggerProvider;
    private Provider sourceProcessorProvider;
    private Provider sourceLoaderHolderProvider;
    private Provider sourceBufferHolderProvider;
    private Provider sourceMapProvider;
    private Provider sourceHandleProvider;
    private Provider sourceGatewayProvider;
    private Provider sourceGatewayHolderProvider;
    private Provider sourceStoreProvider;
    private Provider sourceFilterProvider;
    private Provider sourceCodecProvider;
    private Provider sourceCacheProvider;
    private Provider sourceDataProvider;
    private Provider sourceWrapperProvider2;
    private Provider sourceMetricsProvider;
    private Provider sourceAnalyticsProvider;
    private Provider sourceLicenseProvider;
    private Provider sourceTokenProvider;
    private Provider sourcePipelineProvider;
    private Provider sourceLinkProvider;
    private Provider sourceStreamProvider;
    private Provider sourcePlaybackProvider;
    private Provider sourceTimeProvider;
    private Provider sourceRenderProvider;
    private Provider sourceVideoProvider;
    private Provider sourceStateProvider;
    private final SourceComponentImpl sourceComponent = this;
    private final PlayerComponentImpl playerComponent;
    private final PlaylistComponentImpl playlistComponent;

    /**
     * Wraps the three creation arguments as constant providers and builds everything else from
     * them in dependency order. The id comes first because the url, the loader and most later
     * bindings depend on it. The settings feed sourceStatusProvider, which many later bindings
     * need. The live config is wrapped just before its first reader. Moving any assignment above a
     * field it reads would pass null to that factory.
     */
    private void initialize(String str, SourceSettings sourceSettings, SourceLiveConfig sourceLiveConfig) {
      // Every get returns the exact id string given to create. That string was already checked
      // non-null by SourceStateComponentFactoryHolder.
      this.sourceIdProvider = InstanceFactory.create(str);
      this.sourceUrlProvider = DoubleCheck.provider(com.bitmovin.player.core.scope.ScopeUrlFactory.create(this.sourceIdProvider));
      // The loader depends on the playlist's playlistFactoryProvider plus this source's url
      // binding. Each source therefore gets its own loader, built against the shared playlist
      // factory.
      this.sourceLoaderProvider = DoubleCheck.provider(com.bitmovin.player.core.scope.ScopeLoaderFactory.create(this.playlistComponent.playlistFactoryProvider, this.sourceUrlProvider));
      this.sourceSettingsProvider = InstanceFactory.create(sourceSettings);
      // Combines the caller's settings with the player-wide cache factory. It is cached per source
      // and passed to many later bindings, which all see the same status instance.
      this.sourceStatusProvider = DoubleCheck.provider(PlaybackStateFactory.create(this.sourceSettingsProvider, this.playerComponent.cacheFactoryProvider));
      this.sourceInfoProvider = DoubleCheck.provider(com.bitmovin.player.core.network.NetworkInfoFactory.create(this.playerComponent.jsonProvider, this.sourceLoaderProvider, this.sourceStatusProvider));
      this.sourceMetaProvider = DoubleCheck.provider(com.bitmovin.player.core.playback.SourceMetaFactory.create(this.sourceIdProvider, this.sourceStatusProvider, this.sourceLoaderProvider, this.playlistComponent.handlerProvider));
      this.sourceRequestProvider = DoubleCheck.provider(com.bitmovin.player.core.audio.AudioRequestFactory.create(this.playerComponent.okHttpProvider));
      this.sourceWrapperProvider = DoubleCheck.provider(com.bitmovin.player.core.resources.ResourceWrapperFactory.create(this.playerComponent.contextProvider, this.sourceStatusProvider));
      this.sourceSyncProvider = DoubleCheck.provider(com.bitmovin.player.core.render.RenderSyncFactory.create(this.sourceIdProvider, this.playlistComponent.handlerProvider, this.sourceRequestProvider, this.sourceWrapperProvider));
      this.sourceDefaultsProvider = DoubleCheck.provider(com.bitmovin.player.core.audio.AudioDefaultsFactory.create());
      this.sourceRetryProvider = DoubleCheck.provider(com.bitmovin.player.core.sink.SinkRetryFactory.create(this.playerComponent.configProvider, this.sourceIdProvider, this.playlistComponent.handlerProvider, this.sourceDefaultsProvider));
      this.sourceTimerProvider = DoubleCheck.provider(com.bitmovin.player.core.wrapper.WrapperTimerFactory.create(this.sourceIdProvider, this.playlistComponent.handlerProvider, this.sourceRequestProvider, this.sourceWrapperProvider));
      this.sourceClockProvider = DoubleCheck.provider(com.bitmovin.player.core.drm.DrmTrackFactory.create());
      this.sourceBufferProvider = DoubleCheck.provider(com.bitmovin.player.core.drm.DrmCryptoFactory.create(this.sourceIdProvider, this.playlistComponent.handlerProvider, this.sourceTimerProvider, this.sourceWrapperProvider, this.sourceClockProvider));
      this.sourceQualityProvider = DoubleCheck.provider(com.bitmovin.player.core.audio.AudioQualityFactory.create(this.sourceIdProvider, this.sourceLoaderProvider, this.sourceSyncProvider, this.sourceRetryProvider, this.sourceBufferProvider, this.sourceStatusProvider));
      this.sourceTrackProvider = DoubleCheck.provider(com.bitmovin.player.core.media.MediaStatusFactory.create(this.playerComponent.okHttpProvider));
      this.sourceCryptoProvider = DoubleCheck.provider(com.bitmovin.player.core.prefetch.PrefetchLoaderFactory.create(this.sourceIdProvider, this.sourceLoaderProvider, this.sourceTrackProvider));
      this.sourceManifestProvider = DoubleCheck.provider(com.bitmovin.player.core.prefetch.PrefetchSchedulerFactory.create(this.sourceIdProvider, this.sourceLoaderProvider, this.playerComponent.jsonProvider, this.sourceCryptoProvider, this.playerComponent.sourceProvider, this.sourceStatusProvider, this.playerComponent.remoteProvider));
      this.sourceSchedulerProvider = DoubleCheck.provider(com.bitmovin.player.core.audio.AudioSchedulerFactory.create(this.sourceIdProvider, this.sourceLoaderProvider, this.sourceClockProvider));
      // Depends on several bindings assigned just above (meta, quality, manifest, scheduler) and
      // on the player's scope and source providers. It is itself an input to the processor and to
      // the final source state.
      this.sourceTimelineProvider = DoubleCheck.provider(com.bitmovin.player.core.media.MediaTimelineFactory.create(this.sourceIdProvider, this.playerComponent.jsonProvider, this.sourceLoaderProvider, this.playerComponent.sourceProvider, this.sourceMetaProvider, this.sourceQualityProvider, this.sourceManifestProvider, this.sourceSchedulerProvider, this.playerComponent.scopeProvider, this.sourceStatusProvider));
      this.sourceHandlerProvider = DoubleCheck.provider(com.bitmovin.player.core.thumbnails.ThumbnailHandlerFactory.create());
      this.sourceControllerProvider = DoubleCheck.provider(com.bitmovin.player.core.thumbnails.ThumbnailControllerFactory.create(this.playerComponent.eventBusProvider, this.playerComponent.jsonProvider));
      this.sourceResponseProvider = DoubleCheck.provider(ResponseFactory.create());
      this.sourceReaderProvider = DoubleCheck.provider(com.bitmovin.player.core.readers.ReaderFactory.create(this.sourceResponseProvider));
      this.sourceSubtitleProvider = DoubleCheck.provider(com.bitmovin.player.core.readers.ReaderSubtitleFactory.create(this.sourceControllerProvider, this.sourceReaderProvider, this.sourceWrapperProvider));
      this.sourceBitmapProvider = DoubleCheck.provider(com.bitmovin.player.core.subtitles.SubtitleBitmapFactory.create(this.playerComponent.jsonProvider, this.sourceControllerProvider, this.sourceWrapperProvider, this.playlistComponent.remoteSessionProvider));
      this.sourceConnectivityProvider = DoubleCheck.provider(ConnectivityFactory.create());
      this.sourceProxyProvider = DoubleCheck.provider(com.bitmovin.player.core.state.StateProxyFactory.create(this.sourceConnectivityProvider));
      // A wide binding that draws on all three scopes. It takes this source's status, wrapper,
      // subtitle, bitmap and proxy bindings; the playlist's handler, image and remote-session
      // providers; and the player's config, source and analytics providers.
      this.sourceStateMachineProvider = DoubleCheck.provider(com.bitmovin.player.core.thumbnails.ThumbnailMachineFactory.create(this.sourceIdProvider, this.playerComponent.jsonProvider, this.sourceLoaderProvider, this.sourceStatusProvider, this.playlistComponent.handlerProvider, this.playerComponent.configProvider, this.playerComponent.sourceProvider, this.playerComponent.analyticsProvider, this.sourceWrapperProvider, this.sourceHandlerProvider, this.sourceSubtitleProvider, this.sourceBitmapProvider, this.playlistComponent.imageProvider, this.playlistComponent.remoteSessionProvider, this.sourceProxyProvider));
      this.sourceTaskProvider = DoubleCheck.provider(com.bitmovin.player.core.di2.TaskFactory.create());
      this.sourceImageProvider = DoubleCheck.provider(ImageLoaderFactory.create());
      this.sourceThumbnailProvider = DoubleCheck.provider(com.bitmovin.player.core.di2.ThumbnailFactory.create());
      this.sourceEventProvider = DoubleCheck.provider(ResourceFactory.create(this.sourceTaskProvider, this.sourceImageProvider, this.sourceThumbnailProvider));
      this.sourceTransportProvider = DoubleCheck.provider(com.bitmovin.player.core.transport.TransportFactory.create(this.playerComponent.contextProvider, this.playerComponent.configProvider, this.playerComponent.resolverProvider));
      // Wrapped here rather than at the top because its first reader is sourceTrackerProvider on
      // the next line. It is also passed directly to sourceStateProvider at the end.
      this.sourceLiveConfigProvider = InstanceFactory.create(sourceLiveConfig);
      this.sourceTrackerProvider = DoubleCheck.provider(com.bitmovin.player.core.transport.TransportTrackerFactory.create(this.playerComponent.okHttpProvider, this.sourceLiveConfigProvider, this.playerComponent.playerStateProvider, this.sourceTrackProvider, this.sourceConnectivityProvider, this.sourceStatusProvider));
      this.sourceSelectorProvider = DoubleCheck.provider(com.bitmovin.player.core.transport.TransportSelectorFactory.create(this.sourceWrapperProvider, this.playerComponent.sourceProvider));
      this.sourceAdsProvider = DoubleCheck.provider(com.bitmovin.player.core.audio.AudioAdsFactory.create(this.sourceIdProvider, this.sourceLoaderProvider, this.sourceStatusProvider));
      this.sourceMediaProvider = DoubleCheck.provider(com.bitmovin.player.core.logging.LoggingMediaFactory.create(this.playerComponent.configProvider));
      this.sourceLoggerProvider = DoubleCheck.provider(SubtitleParserFactory.create(this.playerComponent.configProvider));
      // Collects the timeline, transport, tracker, selector, ads, media, logger and loader
      // bindings built above, plus the player's contextHolder. All of them must be assigned before
      // this line.
      this.sourceProcessorProvider = DoubleCheck.provider(com.bitmovin.player.core.transport.TransportProcessorFactory.create(this.sourceIdProvider, this.playerComponent.configProvider, this.playerComponent.contextHolder, this.playlistComponent.handlerProvider, this.sourceTimelineProvider, this.sourceTransportProvider, this.sourceTrackerProvider, this.sourceSelectorProvider, this.sourceAdsProvider, this.sourceMediaProvider, this.sourceLoggerProvider, this.sourceLoaderProvider));
      this.sourceLoaderHolderProvider = DoubleCheck.provider(com.bitmovin.player.core.render.RenderTrackFactory.create(this.playerComponent.jsonProvider, this.sourceLoaderProvider, this.sourceStatusProvider));
      this.sourceBufferHolderProvider = DoubleCheck.provider(com.bitmovin.player.core.metadata.MetadataBufferFactory.create(this.playerComponent.jsonProvider, this.sourceIdProvider, this.sourceLoaderProvider, this.sourceStatusProvider, this.playerComponent.sourceProvider, this.sourceThumbnailProvider));
      this.sourceMapProvider = DoubleCheck.provider(com.bitmovin.player.core.metadata.MetadataMapFactory.create(this.sourceIdProvider, this.playerComponent.jsonProvider, this.sourceLoaderProvider, this.sourceStatusProvider, this.playerComponent.sourceProvider, this.sourceTaskProvider));
      this.sourceHandleProvider = DoubleCheck.provider(com.bitmovin.player.core.bitmaps.BitmapHandleFactory.create(this.playlistComponent.remoteSessionProvider));
      this.sourceGatewayProvider = DoubleCheck.provider(com.bitmovin.player.core.bitmaps.BitmapGatewayFactory.create());
      this.sourceGatewayHolderProvider = DoubleCheck.provider(com.bitmovin.player.core.bitmaps.BitmapGatewayHolderFactory.create(this.sourceHandleProvider, this.sourceGatewayProvider));
      this.sourceStoreProvider = DoubleCheck.provider(com.bitmovin.player.core.bitmaps.BitmapStoreFactory.create(this.sourceIdProvider, this.playerComponent.jsonProvider, this.sourceLoaderProvider, this.sourceStatusProvider, this.playerComponent.sourceProvider, this.sourceImageProvider, this.sourceGatewayHolderProvider, this.sourceWrapperProvider));
      this.sourceFilterProvider = DoubleCheck.provider(com.bitmovin.player.core.network.NetworkTimeFactory.create(this.sourceIdProvider, this.sourceLoaderProvider, this.sourceStatusProvider, this.playerComponent.sourceProvider));
      this.sourceCodecProvider = DoubleCheck.provider(com.bitmovin.player.core.clock.ClockSourceFactory.create(this.sourceIdProvider, this.playerComponent.jsonProvider, this.sourceLoaderProvider, this.sourceStatusProvider, this.playerComponent.sourceProvider));
      // Uses the playlist's clockWrapperProvider, so every source in the playlist shares that
      // instance.
      this.sourceCacheProvider = DoubleCheck.provider(com.bitmovin.player.core.media.MediaVideoFactory.create(this.sourceIdProvider, this.playerComponent.configProvider, this.playlistComponent.playlistFactoryProvider, this.playlistComponent.handlerProvider, this.playlistComponent.clockWrapperProvider, this.sourceStatusProvider));
      this.sourceDataProvider = DoubleCheck.provider(com.bitmovin.player.core.prefetch.PrefetchSourceFactory.create(this.sourceIdProvider, this.sourceLoaderProvider, this.playerComponent.reporterProvider));
      this.sourceWrapperProvider2 = DoubleCheck.provider(com.bitmovin.player.core.prefetch.PrefetchQueueFactory.create(this.sourceLoaderProvider, this.sourceDataProvider));
      this.sourceMetricsProvider = DoubleCheck.provider(com.bitmovin.player.core.audio.AudioMetricsFactory.create(this.sourceIdProvider, this.sourceLoaderProvider));
      this.sourceAnalyticsProvider = DoubleCheck.provider(com.bitmovin.player.core.audio.AudioAnalyticsFactory.create(this.sourceIdProvider, this.sourceLoaderProvider, this.sourceQualityProvider, this.playerComponent.sourceProvider));
      this.sourceLicenseProvider = DoubleCheck.provider(com.bitmovin.player.core.render.RenderLicenseFactory.create(this.sourceLoaderProvider, this.sourceStatusProvider, this.playerComponent.scopeProvider, this.playerComponent.jsonProvider));
      this.sourceTokenProvider = DoubleCheck.provider(com.bitmovin.player.core.sink.SinkBufferFactory.create(this.playerComponent.jsonProvider, this.sourceLoaderProvider, this.sourceStatusProvider));
      this.sourcePipelineProvider = DoubleCheck.provider(com.bitmovin.player.core.sink.SinkPipelineFactory.create(this.sourceLoaderProvider, this.sourceStatusProvider, this.playerComponent.scopeProvider, this.playerComponent.jsonProvider));
      this.sourceLinkProvider = DoubleCheck.provider(com.bitmovin.player.core.sink.SinkLinkFactory.create(this.sourceIdProvider, this.sourceLoaderProvider, this.playerComponent.jsonProvider));
      this.sourceStreamProvider = DoubleCheck.provider(com.bitmovin.player.core.drm.DrmCacheFactory.create(this.playerComponent.jsonProvider, this.sourceLoaderProvider, this.sourceStatusProvider));
      this.sourcePlaybackProvider = DoubleCheck.provider(com.bitmovin.player.core.drm.DrmDataFactory.create(this.playerComponent.jsonProvider, this.sourceLoaderProvider, this.sourceStatusProvider));
      this.sourceTimeProvider = DoubleCheck.provider(com.bitmovin.player.core.drm.DrmWrapperFactory.create(this.sourceLoaderProvider, this.playerComponent.scopeProvider, this.playerComponent.jsonProvider));
      this.sourceRenderProvider = DoubleCheck.provider(com.bitmovin.player.core.wrapper.WrapperRenderFactory.create(this.sourceIdProvider, this.sourceLoaderProvider, this.playerComponent.jsonProvider));
      this.sourceVideoProvider = DoubleCheck.provider(com.bitmovin.player.core.audio.AudioVideoFactory.create(this.sourceIdProvider, this.playerComponent.jsonProvider, this.playlistComponent.handlerProvider, this.sourceLoaderProvider, this.sourceStatusProvider, this.playerComponent.sourceProvider));
      // Root of this scope and the value of getSourceState. It receives most source-level
      // providers and some from the parents, notably the playlist's qualityProvider. Sources in
      // one playlist therefore share that quality instance while each gets its own status, loader
      // and timeline. Any new input must be assigned above this line.
      this.sourceStateProvider = DoubleCheck.provider(EventDispatcherFactory.create(this.playerComponent.sourceProvider, this.sourceLoaderProvider, this.playlistComponent.qualityProvider, this.sourceInfoProvider, this.sourceTimelineProvider, this.sourceStateMachineProvider, this.sourceEventProvider, this.sourceProcessorProvider, this.sourceLoaderHolderProvider, this.sourceBufferHolderProvider, this.sourceMapProvider, this.sourceStoreProvider, this.sourceFilterProvider, this.sourceCodecProvider, this.sourceCacheProvider, this.sourceTrackProvider, this.sourceWrapperProvider2, this.sourceAdsProvider, this.sourceMetricsProvider, this.sourceAnalyticsProvider, this.sourceLicenseProvider, this.sourceTokenProvider, this.sourcePipelineProvider, this.sourceLinkProvider, this.sourceClockProvider, this.sourceStreamProvider, this.sourcePlaybackProvider, this.sourceTimeProvider, this.sourceRenderProvider, this.sourceWrapperProvider, this.sourceVideoProvider, this.sourceLiveConfigProvider));
    }

    /**
     * Parents are stored before initialize, which reads both. The three values arrive already
     * null-checked by the factory's create.
     */
    private SourceComponentImpl(PlayerComponentImpl playerComponentImpl, PlaylistComponentImpl playlistComponentImpl, String str, SourceSettings sourceSettings, SourceLiveConfig sourceLiveConfig) {
      this.playerComponent = playerComponentImpl;
      this.playlistComponent = playlistComponentImpl;
      initialize(str, sourceSettings, sourceLiveConfig);
    }

    /**
     * Returns the cached SourceState for this source. A separate create call, even with an equal
     * id, builds a separate SourceState.
     */
    @Override
    public SourceState getSourceState() {
      return (SourceState) this.sourceStateProvider.get();
    }
  }

  /**
   * Source-component factory for one playlist. It holds only the two parents, so one instance can
   * create any number of independent SourceComponentImpl graphs.
   */
  private static final class SourceStateComponentFactoryHolder implements SourceComponent.SourceComponentFactory {
    private final PlayerComponentImpl playerComponent;
    private final PlaylistComponentImpl playlistComponent;

    @Override
    public SourceComponent create(String str, SourceSettings sourceSettings, SourceLiveConfig sourceLiveConfig) {
      // All three arguments are checked before anything is constructed. A null id, settings or
      // live config throws NullPointerException and no component is built.
      Preconditions.checkNotNull(str);
      Preconditions.checkNotNull(sourceSettings);
      Preconditions.checkNotNull(sourceLiveConfig);
      // Builds a new component per call. Two creates with the same id yield two
      // SourceComponentImpl graphs that share only the playlist and player bindings.
      return new SourceComponentImpl(this.playerComponent, this.playlistComponent, str, sourceSettings, sourceLiveConfig);
    }

    private SourceStateComponentFactoryHolder(PlayerComponentImpl playerComponentImpl, PlaylistComponentImpl playlistComponentImpl) {
      this.playerComponent = playerComponentImpl;
      this.playlistComponent = playlistComponentImpl;
    }
  }

  /**
   * Factory for playlist scopes under one player. It keeps only the player reference, so every
   * playlist it creates shares that player's singletons.
   */
  private static final class PlaylistComponentFactory implements PlaylistComponent.Factory {
    private final PlayerComponentImpl playerComponent;

    @Override
    public PlaylistComponent create(PlaylistConfig playlistConfig) {
      // A null config throws NullPointerException before any playlist wiring starts.
      Preconditions.checkNotNull(playlistConfig);
      // Builds a new playlist scope per call. Two creates with the same config object yield two
      // PlaylistStore and two PlaylistManager instances, while both use one player-wide
      // cacheFactoryProvider and jsonProvider.
      return new PlaylistComponentImpl(playerComponent, playlistConfig);
    }

    private PlaylistComponentFactory(PlayerComponentImpl playerComponentImpl) {
      this.playerComponent = playerComponentImpl;
    }
  }

  /**
   * Root scope. Its constructor takes the Android context, PlayerConfig, PlaybackSession,
   * PlayerLogger and an AppModule, wires the player-wide bindings once, and exposes the Player and
   * a factory for playlist scopes. Child scopes read these provider fields directly, so their
   * names and their assignment order matter to PlaylistComponentImpl and to both source scopes.
   */
  private static final class PlayerComponentImpl implements PlayerComponent {
    /**
     * Filled once by initialize. Child scopes read these fields only after the constructor has
     * returned, because a playlist factory can only be obtained from a constructed instance.
     */
    private Provider configProvider;
    private Provider contextProvider;
    private Provider appContextProvider;
    private Provider contextHolder;
    private Provider cacheFactoryProvider;
    private Provider coroutineProvider;
    private Provider hlsProvider;
    private Provider dashProvider;
    private Provider okHttpProvider;
    private Provider loaderProvider;
    private Provider jsonProvider;
    private Provider dataProvider;
    private Provider parserProvider;
    private Provider loadingProvider;
    private Provider mapperProvider;
    private Provider listenerProvider;
    private Provider scopeProvider;
    private Provider reporterProvider;
    private Provider schedulerProvider;
    private Provider encoderProvider;
    private Provider decoderProvider;
    private Provider resolverProvider;
    private Provider localeProvider;
    private Provider sourceProvider;
    private Provider pluginProvider;
    private Provider cacheProvider;
    private Provider playerConfigProvider;
    private Provider clockProvider;
    private Provider errorProvider;
    private Provider eventLoopProvider;
    private Provider storageProvider;
    private Provider liveProvider;
    private Provider handlerProvider;
    private Provider licenseProvider;
    private Provider adsProvider;
    private Provider surfaceProvider;
    private Provider mediaProvider;
    private Provider trackProvider;
    private Provider bitrateProvider;
    private Provider subtitleProvider;
    private Provider remoteProvider;
    private Provider routerStateProvider;
    private Provider metadataProvider;
    private Provider playbackProvider;
    private Provider exoProvider;
    private Provider timerProvider;
    private Provider networkProvider;
    private Provider playerProvider;
    private Provider drmProvider;
    private Provider analyticsProvider;
    private Provider sessionProvider;
    private Provider eventBusProvider;
    private Provider playerStateProvider;
    /**
     * Refers to this same instance. It is handed to every PlaylistComponentFactory this component
     * returns.
     */
    private final PlayerComponentImpl playerComponent = this;

    /**
     * Returns a new factory on each call, but each one points at this component. Playlists created
     * through different factory instances therefore still share the player bindings.
     */
    @Override
    public PlaylistComponent.Factory getPlaylistComponentFactory() {
      return new PlaylistComponentFactory(playerComponent);
    }

    /**
     * The first call builds the Player from its input providers, which build only what they have
     * not yet cached. Later calls on this component return the same Player.
     */
    @Override
    public Player getPlayer() {
      return (Player) playerProvider.get();
    }

    /**
     * The AppModule is not kept as a field. It is passed only to the factories that need it: the
     * application context, context holder, session and event bus bindings.
     */
    private PlayerComponentImpl(AppModule appModule, Context context, PlayerConfig playerConfig, PlaybackSession playbackSession, PlayerLogger playerLogger) {
      initialize(appModule, context, playerConfig, playbackSession, playerLogger);
    }

    /**
     * Assigns the player-wide bindings in dependency order. The constant inputs and the context
     * chain come first, because most later bindings read contextProvider, contextHolder or
     * cacheFactoryProvider. playerProvider comes after every binding it takes. Moving a line above
     * a field it reads would pass null to that factory, and child scopes reading that field would
     * inherit the null.
     */
    private void initialize(AppModule appModule, Context context, PlayerConfig playerConfig, PlaybackSession playbackSession, PlayerLogger playerLogger) {
      // Constant provider over the caller's PlayerConfig. Later bindings such as hlsProvider,
      // listenerProvider and trackProvider read it.
      this.configProvider = InstanceFactory.create(playerConfig);
      this.contextProvider = InstanceFactory.create(context);
      // Starts the chain from raw context to application context, then to contextHolder, then to
      // cacheFactoryProvider. Each step reads the one before it, so their order is fixed.
      this.appContextProvider = DoubleCheck.provider(com.bitmovin.player.core.di2.AppModuleApplicationContextFactory.create(appModule, this.contextProvider));
      this.contextHolder = DoubleCheck.provider(com.bitmovin.player.core.di2.AppModuleContextHolderFactory.create(appModule, this.appContextProvider));
      this.cacheFactoryProvider = DoubleCheck.provider(com.bitmovin.player.core.settings.SettingsCacheFactory.create(this.contextHolder));
      this.coroutineProvider = DoubleCheck.provider(com.bitmovin.player.core.scope.ScopeCoroutineFactory.create());
      this.hlsProvider = DoubleCheck.provider(PlaybackConfigFactory.create(this.configProvider));
      // Combines the coroutine and hls bindings just above. It is then passed to many player and
      // playlist bindings, for example the playlist's playlistFactoryProvider.
      this.dashProvider = DoubleCheck.provider(com.bitmovin.player.core.scope.ScopeDashFactory.create(this.coroutineProvider, this.hlsProvider));
      this.okHttpProvider = DoubleCheck.provider(com.bitmovin.player.core.playback.PlaybackContextFactory.create(this.contextProvider, this.configProvider));
      this.loaderProvider = DoubleCheck.provider(com.bitmovin.player.core.resources.ResourceLoaderFactory.create(this.contextProvider, this.cacheFactoryProvider));
      this.jsonProvider = DoubleCheck.provider(com.bitmovin.player.core.di2.JsonFactory.create());
      // Wraps the PlaybackSession argument. loadingProvider below and the playlist's
      // sessionProvider binding both read it.
      this.dataProvider = InstanceFactory.create(playbackSession);
      this.parserProvider = DoubleCheck.provider(com.bitmovin.player.core.playback.PlaybackParserFactory.create(this.jsonProvider));
      this.loadingProvider = DoubleCheck.provider(com.bitmovin.player.core.loading.LoadingFactory.create(this.jsonProvider, this.cacheFactoryProvider, this.dataProvider, this.okHttpProvider, this.loaderProvider, this.parserProvider));
      this.mapperProvider = DoubleCheck.provider(PrefetchFactory.create(this.dashProvider));
      this.listenerProvider = DoubleCheck.provider(com.bitmovin.player.core.mapping.MappingListenerFactory.create(this.configProvider));
      this.scopeProvider = DoubleCheck.provider(com.bitmovin.player.core.mapping.MappingScopeFactory.create(this.contextProvider, this.listenerProvider, this.configProvider));
      this.reporterProvider = DoubleCheck.provider(com.bitmovin.player.core.logging.LoggingReporterFactory.create());
      this.schedulerProvider = DoubleCheck.provider(com.bitmovin.player.core.scheduling.SchedulingFactory.create());
      this.encoderProvider = DoubleCheck.provider(com.bitmovin.player.core.scheduling.SchedulingEncoderFactory.create(this.schedulerProvider));
      this.decoderProvider = DoubleCheck.provider(com.bitmovin.player.core.logging.LoggingDecoderFactory.create(this.jsonProvider, this.encoderProvider, this.loaderProvider));
      this.resolverProvider = DoubleCheck.provider(com.bitmovin.player.core.di2.ContextResolverFactory.create(this.contextProvider, this.configProvider));
      // Wraps the PlayerLogger argument. Its reader here is sourceProvider on the next line.
      this.localeProvider = InstanceFactory.create(playerLogger);
      // Combines many player bindings, including the logger, resolver, encoder and decoder. The
      // result is passed into a large share of playlist and source bindings.
      this.sourceProvider = DoubleCheck.provider(com.bitmovin.player.core.logging.LoggingSourceFactory.create(this.contextProvider, this.dashProvider, this.jsonProvider, this.cacheFactoryProvider, this.scopeProvider, this.reporterProvider, this.encoderProvider, this.decoderProvider, this.resolverProvider, this.localeProvider));
      this.pluginProvider = DoubleCheck.provider(com.bitmovin.player.core.plugins.PluginFactory.create());
      this.cacheProvider = DoubleCheck.provider(com.bitmovin.player.core.plugins.PluginCacheFactory.create(this.cacheFactoryProvider, this.okHttpProvider, this.pluginProvider));
      this.playerConfigProvider = DoubleCheck.provider(com.bitmovin.player.core.playback.PlayerConfigStoreFactory.create(this.jsonProvider, this.dashProvider, this.cacheFactoryProvider, this.sourceProvider));
      this.clockProvider = DoubleCheck.provider(com.bitmovin.player.core.clock.ClockFactory.create());
      this.errorProvider = DoubleCheck.provider(com.bitmovin.player.core.errors.ErrorFactory.create(this.contextProvider, this.cacheFactoryProvider));
      this.eventLoopProvider = DoubleCheck.provider(ThemeFactory.create());
      this.storageProvider = DoubleCheck.provider(com.bitmovin.player.core.storage.StoreFactory.create(this.eventLoopProvider));
      this.liveProvider = DoubleCheck.provider(com.bitmovin.player.core.storage.StorageLiveFactory.create(this.cacheFactoryProvider, this.errorProvider, this.storageProvider));
      this.handlerProvider = DoubleCheck.provider(com.bitmovin.player.core.live.LiveHandlerFactory.create(this.cacheFactoryProvider));
      this.licenseProvider = DoubleCheck.provider(com.bitmovin.player.core.handlers.LicenseHandlerFactory.create(this.cacheFactoryProvider));
      // Built with no inputs. It is used by the Player binding, by the playlist's buffer and
      // timing-controller bindings, and by the source-state context, loader and scheduler
      // bindings.
      this.adsProvider = DoubleCheck.provider(com.bitmovin.player.core.di2.AdsRegistryFactory.create());
      this.surfaceProvider = DoubleCheck.provider(DispatcherFactory.create(this.cacheFactoryProvider));
      this.mediaProvider = DoubleCheck.provider(com.bitmovin.player.core.di2.MediaSourceFactory.create(this.contextProvider, this.configProvider, this.dashProvider, this.surfaceProvider));
      this.trackProvider = DoubleCheck.provider(com.bitmovin.player.core.di2.TrackSelectionFactory.create(this.configProvider));
      this.bitrateProvider = DoubleCheck.provider(TimerFactory.create());
      this.subtitleProvider = DoubleCheck.provider(com.bitmovin.player.core.di2.SubtitleRendererFactory.create(this.contextProvider, this.cacheFactoryProvider, this.trackProvider, this.bitrateProvider, this.configProvider));
      this.remoteProvider = DoubleCheck.provider(com.bitmovin.player.core.remote.RemoteFactory.create());
      // Needs remoteProvider from the line above and the raw context. Many playlist bindings read
      // it.
      this.routerStateProvider = DoubleCheck.provider(CastContextFactory.create(this.remoteProvider, this.contextProvider));
      this.metadataProvider = DoubleCheck.provider(RouterFactory.create(this.jsonProvider, this.dashProvider, this.cacheFactoryProvider, this.routerStateProvider));
      this.playbackProvider = DoubleCheck.provider(ResolverFactory.create(this.contextHolder, this.cacheFactoryProvider));
      this.exoProvider = DoubleCheck.provider(com.bitmovin.player.core.settings.SettingsExoFactory.create(this.contextHolder));
      this.timerProvider = DoubleCheck.provider(TrackStateFactory.create(this.dashProvider, this.cacheFactoryProvider, this.exoProvider));
      this.networkProvider = DoubleCheck.provider(com.bitmovin.player.core.cast.CastTimerFactory.create(this.routerStateProvider, this.timerProvider));
      // Root of the player scope and the value of getPlayer. Every input is assigned above. The
      // providers assigned after it (drm, analytics, session, eventBus, playerState) are not
      // inputs to the Player and are read only by child scopes.
      this.playerProvider = DoubleCheck.provider(com.bitmovin.player.core.di2.PlayerFactory.create(this.configProvider, this.contextHolder, this.cacheFactoryProvider, this.dashProvider, this.okHttpProvider, this.loaderProvider, this.loadingProvider, this.mapperProvider, this.sourceProvider, this.cacheProvider, this.playerConfigProvider, this.clockProvider, this.liveProvider, this.handlerProvider, this.licenseProvider, this.adsProvider, this.mediaProvider, this.subtitleProvider, this.metadataProvider, this.playbackProvider, this.networkProvider));
      this.drmProvider = DoubleCheck.provider(com.bitmovin.player.core.remote.RemoteDrmFactory.create());
      this.analyticsProvider = DoubleCheck.provider(com.bitmovin.player.core.remote.RemoteAnalyticsFactory.create(this.contextProvider));
      // Session and event-bus bindings both come from the AppModule with the raw context. The
      // playlist's sessionProvider binding and the source's sourceControllerProvider,
      // respectively, read them.
      this.sessionProvider = DoubleCheck.provider(com.bitmovin.player.core.di2.AppModuleSessionFactory.create(appModule, this.contextProvider));
      this.eventBusProvider = DoubleCheck.provider(com.bitmovin.player.core.di2.AppModuleEventBusFactory.create(appModule, this.contextProvider));
      // Depends on the plugin cacheProvider assigned earlier. SourceComponentImpl's tracker
      // binding reads it.
      this.playerStateProvider = DoubleCheck.provider(com.bitmovin.player.core.state.PlayerStateFactory.create(this.cacheProvider));
    }
  }

  /**
   * Stateless builder. Each create call produces an independent player graph.
   */
  private static final class PlayerComponentBuilder implements PlayerComponent.Builder {
    private PlayerComponentBuilder() {
    }

    @Override
    public PlayerComponent create(Context context, PlayerConfig playerConfig, PlaybackSession playbackSession, PlayerLogger playerLogger) {
      // All four arguments are checked before any wiring. A null throws NullPointerException and
      // no component is built.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(playerConfig);
      Preconditions.checkNotNull(playbackSession);
      Preconditions.checkNotNull(playerLogger);
      // A new AppModule is constructed for each player, and the bindings it feeds are cached only
      // inside this PlayerComponentImpl.
      return new PlayerComponentImpl(new AppModule(), context, playerConfig, playbackSession, playerLogger);
    }
  }
}
