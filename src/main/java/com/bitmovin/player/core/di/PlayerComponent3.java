/*
 * Builds a four-level Dagger object graph for the player. A player component is created from a
 * Context, PlayerConfig, PlayerParams and Settings. Playlist components are created per
 * PlaylistConfig, source components per source id, SourceOptions and SourceLiveConfig, and session
 * components are made through a Provider held by each playlist. Each level's initialize assigns
 * its Provider fields in dependency order, passing earlier fields into later factory create calls.
 * Child levels read the parent's Provider fields directly, so every component built under one
 * player or playlist shares that parent's providers. Control flows from builder() to create(),
 * then through getPlayer(), newPlaylistFactory(), getSourceFactory() and getSession(), so a parent
 * must finish initialize before any child is built.
 */
package com.bitmovin.player.core.di;

import android.content.Context;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.ads.AdManagerFactory;
import com.bitmovin.player.core.ads.BufferTrackerFactory;
import com.bitmovin.player.core.ads.StateMachineFactory;
import com.bitmovin.player.core.advertising.CacheInfoFactory;
import com.bitmovin.player.core.analytics.AnalyticsFactory;
import com.bitmovin.player.core.analytics.BufferControllerFactory;
import com.bitmovin.player.core.controller.ItemLoader;
import com.bitmovin.player.core.controller.LoaderFactory;
import com.bitmovin.player.core.controller.ManifestFactory;
import com.bitmovin.player.core.controller.ManifestLoaderFactory;
import com.bitmovin.player.core.controller.MetadataTracker;
import com.bitmovin.player.core.controller.PlayerParams;
import com.bitmovin.player.core.controller.PlayerStateFactory;
import com.bitmovin.player.core.controller.PlaylistController;
import com.bitmovin.player.core.controller.PlaylistEngine;
import com.bitmovin.player.core.controller.PlaylistManagerFactory;
import com.bitmovin.player.core.controller.SessionControllerFactory;
import com.bitmovin.player.core.di2.ContextFactory;
import com.bitmovin.player.core.di2.ControllerFactory;
import com.bitmovin.player.core.di2.DiskCacheFactory;
import com.bitmovin.player.core.di2.DisplayFactory;
import com.bitmovin.player.core.di2.ErrorProviderFactory;
import com.bitmovin.player.core.di2.EventBusFactory;
import com.bitmovin.player.core.di2.IdentifierFactory;
import com.bitmovin.player.core.di2.ImageCacheFactory;
import com.bitmovin.player.core.di2.ImageLoaderFactory;
import com.bitmovin.player.core.di2.ListenerFactory;
import com.bitmovin.player.core.di2.ManifestModule;
import com.bitmovin.player.core.di2.PeriodModule;
import com.bitmovin.player.core.di2.PlaybackConfigFactory;
import com.bitmovin.player.core.di2.PlayerFactory;
import com.bitmovin.player.core.di2.PlaylistFactory;
import com.bitmovin.player.core.di2.PlaylistHelper;
import com.bitmovin.player.core.di2.PlaylistModule;
import com.bitmovin.player.core.di2.ResourceFactory;
import com.bitmovin.player.core.di2.SourceFactory;
import com.bitmovin.player.core.di2.SourceMetaFactory;
import com.bitmovin.player.core.di2.SubtitleParserFactory;
import com.bitmovin.player.core.di2.SurfaceFactory;
import com.bitmovin.player.core.di2.ThreadFactory;
import com.bitmovin.player.core.di2.TrackModule;
import com.bitmovin.player.core.selection.TrackSelectorFactory;
import com.bitmovin.player.core.timer.SourceLoaderFactory;
import com.bitmovin.player.core.timer.TimerFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Wires the player, playlist, source and session dependency graphs.
public abstract class PlayerComponent3 {
    /**
     * Returns a new PlayerComponentFactory on each call. The factory has no fields, so separate
     * create calls on it yield fully independent player graphs.
     */
    public static PlayerComponent.Factory builder() {
        return new PlayerComponentFactory();
    }

    /**
     * Entry point that turns the four player-level inputs into a PlayerComponentImpl. It keeps no
     * state, so one instance can build any number of player graphs.
     */
    private static final class PlayerComponentFactory implements PlayerComponent.Factory {
        /**
         * The arguments are bound as given: context, config and deviceInfo become the graph's
         * context, playerConfig and deviceInfo providers, and settings becomes the
         * drmRequestFactory provider.
         */
        @Override
        public PlayerComponent create(Context context, PlayerConfig config, PlayerParams deviceInfo,
                                      com.bitmovin.player.core.media.Settings settings) {
            Preconditions.b(context);
            Preconditions.b(config);
            Preconditions.b(deviceInfo);
            Preconditions.b(settings);
            // A new SessionModule and PlayerModule are made per call. SessionModule feeds looper,
            // handler, audioManager and volumeController; PlayerModule feeds stateProvider,
            // errorProvider and surfaceProvider.
            return new PlayerComponentImpl(new com.bitmovin.player.core.di2.SessionModule(),
                    new com.bitmovin.player.core.di2.PlayerModule(), context, config, deviceInfo, settings);
        }

        /**
         * Private; instances come from builder().
         */
        private PlayerComponentFactory() {
        }
    }

    /**
     * Root of the graph. It holds one Provider per player-wide dependency, all assigned once in
     * initialize, and exposes the Player plus factories for playlist components. Those playlist
     * components read these same Provider fields rather than copies, so everything under one
     * player shares them.
     */
    private static final class PlayerComponentImpl implements PlayerComponent {
        /**
         * Wraps the PlayerConfig passed to create. Factories at all four levels read it, from
         * storageAdapter and viewProvider here to VAST, live, subtitle and session providers in
         * the child components.
         */
        private Provider playerConfig;

        /**
         * Wraps the Android Context passed to create. Besides player-level factories,
         * playlistManager, sessionAnalytics, sourceStorage, licenseManager and the session
         * contextProvider read it through playerComponent.
         */
        private Provider context;

        /**
         * Read only by handler.
         */
        private Provider looper;

        /**
         * Read by networkClient and playerProvider here, and by drmManager, drmLoader,
         * eventListener and the source-level liveSource.
         */
        private Provider handler;

        /**
         * Passed to factories at every level, including sourceMeta for sources and
         * contentProvider, sessionListener, sourceFactoryProvider and playerFactoryProvider for
         * sessions.
         */
        private Provider networkClient;

        /**
         * Read only by scheduler.
         */
        private Provider executor;

        /**
         * Read only by scheduler.
         */
        private Provider eventDispatcher;

        /**
         * Read by sourceLoader, sourceFactory, playbackController, surfaceHolder and
         * playerProvider, and by the playlist's playlistSource and playlistCache.
         */
        private Provider scheduler;

        /**
         * Read here by adCache, sourceManager and playerProvider, and by many child steps such as
         * periodLoader, segmentSource, sourceCache and liveController.
         */
        private Provider storageAdapter;

        /**
         * Read by adCache, drmSession and playerProvider, and by the playlist adLoader.
         */
        private Provider cacheStore;

        /**
         * Time source shared by all levels, for example timeProvider and adCache here,
         * periodLoader in a playlist, many playback steps in a source, and playerFactoryProvider
         * in a session.
         */
        private Provider clock;

        /**
         * Wraps the PlayerParams argument. adCache and the playlist eventManager are its readers.
         */
        private Provider deviceInfo;

        /**
         * Read by adCache and the playlist eventManager.
         */
        private Provider timeProvider;

        /**
         * Read only by playerProvider.
         */
        private Provider adCache;

        /**
         * Read by playerProvider and the playlist-level timer. Source components keep a separate
         * sourceLoader field of their own that is unrelated to this one.
         */
        private Provider sourceLoader;

        /**
         * Read by connectivityMonitor and by the playlist drmManager and drmLoader.
         */
        private Provider networkInfo;

        /**
         * Read by sourceFactory here and by many child steps, for example playlistManager,
         * sessionController, sourceMonitor, playbackStore, playbackEvents and playbackStream.
         */
        private Provider connectivityMonitor;

        /**
         * Read by sourceFactory, the playlist timeline and the source playbackTracker.
         */
        private Provider eventLogger;

        /**
         * Read only by licenseProvider.
         */
        private Provider licenseStore;

        /**
         * Read by drmSession and sourceFactory.
         */
        private Provider licenseProvider;

        /**
         * Read by sourceFactory, and by the playlist errorHandler and emsgParser.
         */
        private Provider drmSession;

        /**
         * Read by sourceFactory and the source-level licenseManager.
         */
        private Provider audioFocus;

        /**
         * Holds the Settings argument from create under this name. sourceFactory is its only
         * reader.
         */
        private Provider drmRequestFactory;

        /**
         * Passed to playbackController and playerProvider, and to many playlist and source steps;
         * periodLoader, sessionController, sourceRegistry and sourceEngine all take it.
         */
        private Provider sourceFactory;

        /**
         * Read only by sourceManager.
         */
        private Provider clockSync;

        /**
         * Read by playerProvider and metadataProvider.
         */
        private Provider sourceManager;

        /**
         * Read only by playerProvider.
         */
        private Provider playbackController;

        /**
         * Read by playerProvider and the playlist sessionAnalytics.
         */
        private Provider analyticsSink;

        /**
         * Read by subtitleController and the playlist subtitleProvider.
         */
        private Provider subtitleManager;

        /**
         * Read only by timedTextSource.
         */
        private Provider subtitleRenderer;

        /**
         * Read by subtitleController and the playlist subtitleProvider.
         */
        private Provider timedTextSource;

        /**
         * Read by playerProvider, and by the playlist sessionController and subtitleProvider.
         */
        private Provider subtitleController;

        /**
         * Read only by playerProvider.
         */
        private Provider sessionStore;

        /**
         * Read only by playerProvider.
         */
        private Provider imageLoader;

        /**
         * Read by playerProvider and the playlist adManager. It is also read by three session
         * providers: contextProvider, playerFactoryProvider and controllerFactoryProvider.
         */
        private Provider mediaSourceRegistry;

        /**
         * Read only by surfaceHolder.
         */
        private Provider bufferTracker;

        /**
         * Read by playerProvider and by five of the seven session-level providers. sessionListener
         * and playerFactoryProvider are the two that do not take it.
         */
        private Provider surfaceHolder;

        /**
         * Read only by viewProvider.
         */
        private Provider rendererFactory;

        /**
         * Player-wide selector read only by viewProvider. The playlist component declares its own
         * trackSelector, built by TrackSelectionFactory.
         */
        private Provider trackSelector;

        /**
         * Read by playerProvider and the playlist adManager.
         */
        private Provider viewProvider;

        /**
         * Read only by playerProvider.
         */
        private Provider stateProvider;

        /**
         * Read by playerProvider and the playlist playlistEngine.
         */
        private Provider errorProvider;

        /**
         * Read only by playerProvider.
         */
        private Provider surfaceProvider;

        /**
         * Its get() result is what getPlayer returns.
         */
        private Provider playerProvider;

        /**
         * Not an input to playerProvider; read by the playlist's playlistEvents, errorHandler and
         * eventManager.
         */
        private Provider uiHandler;

        /**
         * Read by the playlist drmManager and the source sourceRegistry.
         */
        private Provider displayHandler;

        /**
         * Read only by the playlist eventManager.
         */
        private Provider audioManager;

        /**
         * Read only by the source sourceWriter.
         */
        private Provider orientationListener;

        /**
         * Read only by the source sourceResolver.
         */
        private Provider volumeController;

        /**
         * Read only by the source liveController.
         */
        private Provider metadataProvider;

        /**
         * Points at this instance and is handed to each PlaylistComponentFactory, so playlist
         * components can read the fields above.
         */
        private final PlayerComponentImpl playerComponent = this;

        /**
         * playerProvider is a raw Provider, so this cast is unchecked at compile time. A result of
         * another type would fail here with ClassCastException.
         */
        @Override
        public Player getPlayer() {
            return (Player) playerProvider.get();
        }

        /**
         * Runs only initialize, so the graph is fully wired once construction returns.
         * newPlaylistFactory relies on that, because playlists read these fields from their first
         * steps.
         */
        private PlayerComponentImpl(com.bitmovin.player.core.di2.SessionModule sessionModuleParam,
                                    com.bitmovin.player.core.di2.PlayerModule playerModuleParam, Context contextParam,
                                    PlayerConfig playerConfigParam, PlayerParams playerParamsParam,
                                    com.bitmovin.player.core.media.Settings settingsParam) {
            initialize(sessionModuleParam, playerModuleParam, contextParam, playerConfigParam,
                    playerParamsParam, settingsParam);
        }

        /**
         * Returns a new factory per call, each bound to this same player graph. Every playlist
         * created through any of them shares this component's Provider fields.
         */
        @Override
        public PlaylistComponent.Factory newPlaylistFactory() {
            return new PlaylistComponentFactory(playerComponent);
        }

        /**
         * Assigns every Provider field in dependency order. Each create call receives the field
         * values as they stand at that moment, and a field not yet assigned would be passed as
         * null, so each step must stay below the steps that assign the fields it names. Only the
         * four create arguments go through InstanceFactory; every other step goes through
         * DoubleCheck. The steps from uiHandler onward are not inputs to playerProvider; they
         * exist for the playlist and source components.
         */
        private void initialize(final com.bitmovin.player.core.di2.SessionModule sessionModuleParam,
                                final com.bitmovin.player.core.di2.PlayerModule playerModuleParam,
                                final Context contextParam,
                                final PlayerConfig playerConfigParam,
                                final PlayerParams playerParamsParam,
                                final com.bitmovin.player.core.media.Settings settingsParam) {
            // Bound first, since storageAdapter, eventDispatcher, networkInfo and many later steps
            // take playerConfig.
            this.playerConfig = InstanceFactory.a(playerConfigParam);

            // Must precede looper, storageAdapter, cacheStore and the other context-based steps
            // below.
            this.context = InstanceFactory.a(contextParam);

            // LooperFactory takes the SessionModule and the context provider. handler, on the next
            // step, is built on this field, so the pair must keep this order.
            this.looper = DoubleCheck.d(
                    com.bitmovin.player.core.di2.LooperFactory.create(sessionModuleParam, this.context));

            // Must follow looper and precede networkClient, which is built from it.
            this.handler = DoubleCheck.d(
                    com.bitmovin.player.core.di2.HandlerFactory.create(sessionModuleParam, this.looper));

            // Needs handler, so it sits after the looper and handler steps. From here on, most
            // steps that talk to the network take it.
            this.networkClient = DoubleCheck.d(
                    com.bitmovin.player.core.base.NetworkClientFactory.create(this.handler));

            // Built with no inputs. It only has to precede scheduler.
            this.executor = DoubleCheck.d(
                    com.bitmovin.player.core.runtime.ExecutorHolder.create());

            // PlaybackConfigFactory reads playerConfig, so this step must follow the playerConfig
            // binding.
            this.eventDispatcher = DoubleCheck.d(
                    PlaybackConfigFactory.create(this.playerConfig));

            // Combines executor and eventDispatcher, so both must be assigned above it.
            this.scheduler = DoubleCheck.d(
                    com.bitmovin.player.core.runtime.SchedulerFactory.create(this.executor, this.eventDispatcher));

            // Built from context and playerConfig, so it can sit anywhere after their bindings but
            // before adCache and sourceManager.
            this.storageAdapter = DoubleCheck.d(
                    com.bitmovin.player.core.controller.StorageAdapterFactory.create(this.context, this.playerConfig));

            // Takes networkClient, so it follows it. It must also precede adCache and drmSession.
            this.cacheStore = DoubleCheck.d(
                    com.bitmovin.player.core.cache.CacheStoreFactory.create(this.context, this.networkClient));

            // Has no inputs. Its position matters only relative to readers such as timeProvider,
            // adCache and drmSession.
            this.clock = DoubleCheck.d(com.bitmovin.player.core.di2.ClockFactory.create());

            // The PlayerParams argument is bound here, just before adCache, which is the first
            // step to read it.
            this.deviceInfo = InstanceFactory.a(playerParamsParam);

            // Depends only on clock, which is assigned two steps above.
            this.timeProvider = DoubleCheck.d(
                    com.bitmovin.player.core.controller.TimeProviderFactory.create(this.clock));

            // Takes six earlier fields (clock, networkClient, deviceInfo, storageAdapter,
            // cacheStore and timeProvider), which is why deviceInfo and timeProvider are bound
            // right above it.
            this.adCache = DoubleCheck.d(
                    com.bitmovin.player.core.adcache.AdCacheFactory.create(this.clock, this.networkClient,
                            this.deviceInfo, this.storageAdapter, this.cacheStore, this.timeProvider));

            // Depends on scheduler alone.
            this.sourceLoader = DoubleCheck.d(
                    SourceLoaderFactory.create(this.scheduler));

            // Built from playerConfig. It must precede connectivityMonitor, which takes it.
            this.networkInfo = DoubleCheck.d(
                    com.bitmovin.player.core.connectivity.NetworkInfoFactory.create(this.playerConfig));

            // Needs context, networkInfo and playerConfig. sourceFactory and many child steps take
            // the result.
            this.connectivityMonitor = DoubleCheck.d(
                    com.bitmovin.player.core.connectivity.ConnectivityMonitorFactory.create(this.context,
                            this.networkInfo, this.playerConfig));

            // Built with no inputs. It only has to come before sourceFactory.
            this.eventLogger = DoubleCheck.d(
                    com.bitmovin.player.core.media.EventLoggerFactory.create());

            // First of three DRM-related steps that must keep this order: licenseStore feeds
            // licenseProvider, which feeds drmSession.
            this.licenseStore = DoubleCheck.d(
                    com.bitmovin.player.core.license.LicenseStoreFactory.create());

            // Needs licenseStore from the step above.
            this.licenseProvider = DoubleCheck.d(
                    com.bitmovin.player.core.license.LicenseProviderFactory.create(this.licenseStore));

            // Needs clock, licenseProvider and cacheStore, all assigned above.
            this.drmSession = DoubleCheck.d(
                    com.bitmovin.player.core.media.DrmSessionFactory.create(this.clock, this.licenseProvider,
                            this.cacheStore));

            // Built from context and playerConfig. It must precede sourceFactory.
            this.audioFocus = DoubleCheck.d(
                    com.bitmovin.player.core.di2.AudioFocusFactory.create(this.context, this.playerConfig));

            // The Settings argument is bound here, right before sourceFactory, its only reader.
            this.drmRequestFactory = InstanceFactory.a(settingsParam);

            // Takes ten earlier fields: context, scheduler, clock, networkClient,
            // connectivityMonitor, eventLogger, licenseProvider, drmSession, audioFocus and
            // drmRequestFactory. It therefore has to sit after all of them.
            this.sourceFactory = DoubleCheck.d(
                    com.bitmovin.player.core.media.SourceProvider.create(this.context, this.scheduler, this.clock,
                            this.networkClient, this.connectivityMonitor, this.eventLogger, this.licenseProvider,
                            this.drmSession, this.audioFocus, this.drmRequestFactory));

            // Built with no inputs. It must precede sourceManager.
            this.clockSync = DoubleCheck.d(
                    com.bitmovin.player.core.sync.ClockSyncFactory.create());

            // Needs networkClient, storageAdapter and clockSync. metadataProvider, at the end of
            // this method, is built on it.
            this.sourceManager = DoubleCheck.d(
                    com.bitmovin.player.core.sync.SourceManagerFactory.create(this.networkClient,
                            this.storageAdapter, this.clockSync));

            // Needs clock, scheduler, networkClient and sourceFactory, so it must follow the
            // sourceFactory step.
            this.playbackController = DoubleCheck.d(
                    com.bitmovin.player.core.controller.PlaybackControllerFactory.create(this.clock, this.scheduler,
                            this.networkClient, this.sourceFactory));

            // Built with no inputs. Its readers are playerProvider and, later, each playlist's
            // sessionAnalytics.
            this.analyticsSink = DoubleCheck.d(
                    com.bitmovin.player.core.metrics.AnalyticsSinkFactory.create());

            // Built from context and networkClient. It must precede subtitleController.
            this.subtitleManager = DoubleCheck.d(
                    com.bitmovin.player.core.subtitles.SubtitleManagerFactory.create(this.context,
                            this.networkClient));

            // ThreadFactory is called with no inputs, and timedTextSource on the next step is
            // built on the result.
            this.subtitleRenderer = DoubleCheck.d(
                    ThreadFactory.create());

            // Needs subtitleRenderer from the step above.
            this.timedTextSource = DoubleCheck.d(
                    com.bitmovin.player.core.captions.TimedTextSourceFactory.create(this.subtitleRenderer));

            // Combines networkClient, subtitleManager and timedTextSource, so the three subtitle
            // steps above must stay before it.
            this.subtitleController = DoubleCheck.d(
                    com.bitmovin.player.core.captions.SubtitleControllerFactory.create(this.networkClient,
                            this.subtitleManager, this.timedTextSource));

            // ConfigFactory is given networkClient only.
            this.sessionStore = DoubleCheck.d(
                    com.bitmovin.player.core.session.ConfigFactory.create(this.networkClient));

            // Built from networkClient only.
            this.imageLoader = DoubleCheck.d(
                    com.bitmovin.player.core.images.ImageLoaderProvider.create(this.networkClient));

            // EventBusHolder is called with no inputs. The result is shared with the playlist
            // adManager and with three session providers through playerComponent.
            this.mediaSourceRegistry = DoubleCheck.d(
                    com.bitmovin.player.core.di2.EventBusHolder.create());

            // Built from networkClient. It must precede surfaceHolder, its only reader.
            this.bufferTracker = DoubleCheck.d(
                    BufferTrackerFactory.create(this.networkClient));

            // Needs context, playerConfig, scheduler and bufferTracker.
            this.surfaceHolder = DoubleCheck.d(
                    com.bitmovin.player.core.di2.SurfaceHolderFactory.create(this.context, this.playerConfig,
                            this.scheduler, this.bufferTracker));

            // Built from playerConfig. It must precede viewProvider.
            this.rendererFactory = DoubleCheck.d(
                    com.bitmovin.player.core.di2.RendererFactory.create(this.playerConfig));

            // Built with no inputs. It must precede viewProvider.
            this.trackSelector = DoubleCheck.d(
                    TrackSelectorFactory.create());

            // Combines context, networkClient, rendererFactory, trackSelector and playerConfig, so
            // it follows the two steps above.
            this.viewProvider = DoubleCheck.d(
                    com.bitmovin.player.core.di2.ViewFactory.create(this.context, this.networkClient,
                            this.rendererFactory, this.trackSelector, this.playerConfig));

            // The three PlayerModule-based providers are built here, right before playerProvider,
            // which takes all three as its last arguments.
            this.stateProvider = DoubleCheck.d(
                    DisplayFactory.create(playerModuleParam));

            // Second of the three PlayerModule-based providers.
            this.errorProvider = DoubleCheck.d(
                    ErrorProviderFactory.create(playerModuleParam));

            // Third PlayerModule-based provider, needed by playerProvider on the next step.
            this.surfaceProvider = DoubleCheck.d(SurfaceFactory.create(playerModuleParam));

            // Assembled from 21 earlier fields, from playerConfig through surfaceProvider. Every
            // field it names must already hold a provider when this line runs, so new player-level
            // inputs to it must be assigned above.
            this.playerProvider = DoubleCheck.d(com.bitmovin.player.core.player.PlayerCoreFactory.create(
                    this.playerConfig, this.handler, this.networkClient,
                    this.scheduler, this.storageAdapter, this.cacheStore, this.adCache,
                    this.sourceLoader, this.sourceFactory, this.sourceManager, this.playbackController,
                    this.analyticsSink, this.subtitleController, this.sessionStore, this.imageLoader,
                    this.mediaSourceRegistry, this.surfaceHolder, this.viewProvider, this.stateProvider,
                    this.errorProvider, this.surfaceProvider));

            // Built with no inputs. It is placed after playerProvider because only child
            // components read it.
            this.uiHandler = DoubleCheck.d(
                    com.bitmovin.player.core.display.UiHandlerFactory.create());

            // Built from context. drmManager in playlists and sourceRegistry in sources read it.
            this.displayHandler = DoubleCheck.d(
                    com.bitmovin.player.core.display.DisplayHandlerFactory.create(this.context));

            // SharedPreferencesFactory takes the SessionModule and context. The result is stored
            // as audioManager and read by the playlist eventManager.
            this.audioManager = DoubleCheck.d(
                    com.bitmovin.player.core.di2.SharedPreferencesFactory.create(sessionModuleParam, this.context));

            // Built with no inputs, for the source-level sourceWriter.
            this.orientationListener = DoubleCheck.d(
                    com.bitmovin.player.core.display.OrientationListenerFactory.create());

            // AssetManagerFactory takes the SessionModule and context. The result is stored as
            // volumeController and read by the source-level sourceResolver.
            this.volumeController = DoubleCheck.d(
                    com.bitmovin.player.core.di2.AssetManagerFactory.create(sessionModuleParam, this.context));

            // Needs sourceManager, so it must stay below that step. Only the source-level
            // liveController reads it.
            this.metadataProvider = DoubleCheck.d(
                    com.bitmovin.player.core.metadata.MetadataProviderFactory.create(this.sourceManager));
        }
    }

    /**
     * Per-playlist graph created by PlaylistComponentFactory. It keeps a reference to its player
     * component and reads that component's Provider fields directly, and it builds its own
     * playlist-wide providers in initialize. It hands itself and the player component to every
     * source and session component made under it, so those share this playlist's providers.
     */
    private static final class PlaylistComponentImpl implements PlaylistComponent {
        /**
         * Wraps the PlaylistConfig from create. It is read by playlist, playlistController and
         * playlistEngine.
         */
        private Provider playlistConfig;

        /**
         * Read only by playlistSource.
         */
        private Provider playlist;

        /**
         * Read by many steps here, by each source's sourceStore and playbackMonitor, and by the
         * session playerFactoryProvider.
         */
        private Provider playlistSource;

        /**
         * Read by playlistLoader, session and playlistEngine. Its get() result is what
         * getPlaylistController returns.
         */
        private Provider playlistController;

        /**
         * Read by many steps here and by many source steps, for example sourceTracker,
         * sourceHandler, sourceRegistry, liveSource and playbackRenderer.
         */
        private Provider playlistLoader;

        /**
         * Read only by playlistManager.
         */
        private Provider playlistCache;

        /**
         * Read by session and playlistEngine.
         */
        private Provider playlistManager;

        /**
         * Read by periodLoader and loader.
         */
        private Provider playlistEvents;

        /**
         * Read only by playlistTimer.
         */
        private Provider timerHelper;

        /**
         * Read only by periodLoader.
         */
        private Provider playlistTimer;

        /**
         * Read by periodLoader and adBreakHandler.
         */
        private Provider periodHelper;

        /**
         * Read by several playlist steps and by the session playerFactoryProvider.
         */
        private Provider periodLoader;

        /**
         * Read by sessionController and playlistState.
         */
        private Provider analyticsTracker;

        /**
         * Read only by sessionController.
         */
        private Provider bufferController;

        /**
         * Read by segmentSource, metadataTracker and loader.
         */
        private Provider manifestHandler;

        /**
         * Read only by segmentSource.
         */
        private Provider manifestRepo;

        /**
         * Read only by eventBus.
         */
        private Provider segmentSource;

        /**
         * Read by sessionController, manifestLoader, session, eventListener and adTracker.
         */
        private Provider eventBus;

        /**
         * Read by sessionController and this component's trackSelector.
         */
        private Provider trackProvider;

        /**
         * Read only by sessionController.
         */
        private Provider drmManager;

        /**
         * Read only by sessionController.
         */
        private Provider drmLoader;

        /**
         * Read by adParser, adManager, adHandler, adSource and the session
         * controllerFactoryProvider.
         */
        private Provider adBreakStore;

        /**
         * Read only by vastMacro.
         */
        private Provider vastConfig;

        /**
         * Read only by vastClient.
         */
        private Provider vastMacro;

        /**
         * Read by adParser and adSource.
         */
        private Provider vastClient;

        /**
         * Read only by adManager.
         */
        private Provider adParser;

        /**
         * Hand-written Provider whose get() builds a new SessionComponentFactory over this player
         * and this playlist. adManager is the only step that receives it.
         */
        private Provider sessionComponentFactory;

        /**
         * Read by stateMachine and sessionController.
         */
        private Provider adManager;

        /**
         * Read only by sessionController.
         */
        private Provider stateMachine;

        /**
         * Read only by sessionController.
         */
        private Provider errorHandler;

        /**
         * Read only by adLoader.
         */
        private Provider adBreakHandler;

        /**
         * Read only by sessionController.
         */
        private Provider adLoader;

        /**
         * Read only by sessionController.
         */
        private Provider cacheManager;

        /**
         * Read only by sessionController.
         */
        private Provider subtitleProvider;

        /**
         * Read only by playlistEngine.
         */
        private Provider sessionController;

        /**
         * Read only by playlistEngine.
         */
        private Provider eventManager;

        /**
         * Read only by playlistEngine.
         */
        private Provider playbackFactory;

        /**
         * Read only by playlistEngine.
         */
        private Provider itemLoader;

        /**
         * Module-based provider read by manifestLoader and session.
         */
        private Provider trackModule;

        /**
         * Module-based provider read only by playlistState.
         */
        private Provider renderModule;

        /**
         * Read by manifestLoader, segmentLoader and playlistEngine.
         */
        private Provider playlistState;

        private Provider manifestLoader;

        private Provider segmentLoader;

        /**
         * Module-based provider read by session and playlistEngine.
         */
        private Provider manifestModule;

        private Provider session;

        private Provider timer;

        private Provider timeline;

        private Provider emsgParser;

        private Provider bandwidthMeter;

        private Provider qualityController;

        /**
         * Playlist-level selector built from trackProvider. It is separate from the player
         * component's trackSelector field.
         */
        private Provider trackSelector;

        /**
         * Read only by loader.
         */
        private Provider metadataTracker;

        private Provider loader;

        private Provider playbackModule;

        private Provider sourceModule;

        private Provider chunkModule;

        private Provider segmentModule;

        /**
         * Its get() result is what getPlaylistEngine returns.
         */
        private Provider playlistEngine;

        /**
         * Read only by playbackSession.
         */
        private Provider eventListener;

        private Provider adTracker;

        private Provider adHandler;

        private Provider adEventHandler;

        private Provider adSource;

        /**
         * Built from the PlaylistHelper argument. playbackSession is its only reader.
         */
        private Provider helperModule;

        /**
         * Read by the session contentProvider, sourceFactoryProvider and sessionHandlerProvider.
         * Sources declare an unrelated playbackSession field of their own.
         */
        private Provider playbackSession;

        /**
         * Module-based provider read only by each source's sourceEngine.
         */
        private Provider configModule;

        /**
         * Read by the source-level sourceRenderer, sourceRegistry and bufferStore.
         */
        private Provider playlistTracker;

        private Provider keyStore;

        /**
         * Read only by the source-level sourceRegistry.
         */
        private Provider keyProvider;

        private Provider clockProvider;

        /**
         * Read only by the source-level playbackMonitor.
         */
        private Provider sessionAnalytics;

        /**
         * Points at this instance. It is captured by sessionComponentFactory and passed by
         * getSourceFactory, so child components reach this playlist's fields.
         */
        private final PlaylistComponentImpl playlistComponent = this;

        /**
         * The parent graph. Its fields are read directly from the second initialize step onward.
         */
        private final PlayerComponentImpl playerComponent;

        /**
         * PlaylistHelper feeds only helperModule. PlaylistModule feeds the TrackModule,
         * RenderModule, ManifestModule, PeriodModule, SourceModule, ChunkModule, SegmentModule and
         * ConfigModule steps.
         */
        private PlaylistComponentImpl(PlayerComponentImpl playerComponentParam,
                                      PlaylistHelper playlistHelperParam,
                                      PlaylistModule playlistModuleParam,
                                      PlaylistConfig playlistConfigParam) {
            // Must be assigned before initialize runs, since initialize dereferences
            // playerComponent almost at once.
            this.playerComponent = playerComponentParam;

            initialize(playlistHelperParam, playlistModuleParam, playlistConfigParam);
        }

        /**
         * Assigns playlist-level providers in dependency order, combining this playlist's fields
         * with the player component's fields. As at player level, a step only sees fields assigned
         * above it. The nine module-based steps are assigned straight from their create calls
         * without DoubleCheck. sessionComponentFactory is an inline Provider rather than a factory
         * result. The steps after playlistEngine are not its inputs; they exist for session and
         * source components.
         */
        private void initialize(final PlaylistHelper playlistHelperParam,
                                final PlaylistModule playlistModuleParam,
                                final PlaylistConfig playlistConfigParam) {
            // Bound first, because playlist on the next step needs it.
            this.playlistConfig = InstanceFactory.a(playlistConfigParam);

            // Joins the player-wide playerConfig with this playlist's config.
            this.playlist = DoubleCheck.d(
                    PlaylistFactory.create(this.playerComponent.playerConfig, this.playlistConfig));

            // Needs playlist and the player scheduler. It must sit near the top, since most later
            // steps take it.
            this.playlistSource = DoubleCheck.d(
                    com.bitmovin.player.core.runtime.PlaylistSourceFactory.create(this.playerComponent.scheduler,
                            this.playlist));

            // Needs networkClient, playlistSource, playlistConfig and playerConfig.
            this.playlistController = DoubleCheck.d(
                    com.bitmovin.player.core.controller.PlaylistProviderFactory.create(
                            this.playerComponent.networkClient, this.playlistSource, this.playlistConfig,
                            this.playerComponent.playerConfig));

            // Built on playlistSource and playlistController. Many later playlist steps and most
            // source steps depend on it.
            this.playlistLoader = DoubleCheck.d(
                    com.bitmovin.player.core.controller.PlaylistLoaderFactory.create(this.playlistSource,
                            this.playlistController));

            // Needs scheduler and playlistLoader. It must precede playlistManager.
            this.playlistCache = DoubleCheck.d(
                    com.bitmovin.player.core.connectivity.PlaylistCacheFactory.create(
                            this.playerComponent.scheduler, this.playlistLoader));

            // Takes seven inputs, including playlistCache and the player's connectivityMonitor and
            // sourceFactory.
            this.playlistManager = DoubleCheck.d(PlaylistManagerFactory.create(this.playerComponent.networkClient,
                    this.playerComponent.context, this.playerComponent.playerConfig, this.playlistLoader,
                    this.playerComponent.connectivityMonitor, this.playlistCache,
                    this.playerComponent.sourceFactory));

            // Reads the player's uiHandler. That field is assigned after playerProvider at player
            // level, but it is already set here because the player finished initialize first.
            this.playlistEvents = DoubleCheck.d(com.bitmovin.player.core.analytics.PlaylistEventsFactory.create(
                    this.playlistSource, this.playerComponent.sourceFactory, this.playerComponent.uiHandler,
                    this.playerComponent.clock, this.playerComponent.playerConfig, this.playlistLoader));

            // Needs playlistLoader. It feeds playlistTimer on the next step.
            this.timerHelper = DoubleCheck.d(
                    com.bitmovin.player.core.timer.TimerHelperFactory.create(this.playlistLoader));

            // Built from timerHelper, so it must follow it.
            this.playlistTimer = DoubleCheck.d(
                    com.bitmovin.player.core.analytics.PlaylistTimerFactory.create(this.timerHelper));

            // Built from the player's sourceFactory. It must precede periodLoader and
            // adBreakHandler.
            this.periodHelper = DoubleCheck.d(
                    com.bitmovin.player.core.analytics.PeriodHelperFactory.create(this.playerComponent.sourceFactory));

            // Takes nine inputs, among them playlistEvents, playlistTimer and periodHelper, so
            // those three steps must stay above it.
            this.periodLoader = DoubleCheck.d(com.bitmovin.player.core.analytics.PeriodLoaderFactory.create(
                    this.playerComponent.clock, this.playlistSource, this.playerComponent.networkClient,
                    this.playerComponent.storageAdapter, this.playerComponent.sourceFactory, this.playlistEvents,
                    this.playlistTimer, this.periodHelper, this.playlistLoader));

            // Needs playlistSource, playlistLoader and the player's sourceFactory.
            this.analyticsTracker = DoubleCheck.d(AnalyticsFactory.create(this.playlistSource, this.playlistLoader,
                    this.playerComponent.sourceFactory));

            // Needs the player's clock, playerConfig and networkClient, plus playlistSource.
            this.bufferController = DoubleCheck.d(BufferControllerFactory.create(this.playerComponent.clock,
                    this.playlistSource, this.playerComponent.playerConfig, this.playerComponent.networkClient));

            // Needs periodLoader, so it cannot move above that step.
            this.manifestHandler = DoubleCheck.d(ManifestFactory.create(this.playlistSource, this.playlistLoader,
                    this.periodLoader));

            // Built from playlistSource only.
            this.manifestRepo = DoubleCheck.d(
                    com.bitmovin.player.core.analytics.ManifestRepoFactory.create(this.playlistSource));

            // Takes eight inputs, including manifestHandler and manifestRepo from the two steps
            // above.
            this.segmentSource = DoubleCheck.d(com.bitmovin.player.core.controller.SegmentSourceFactory.create(
                    this.playerComponent.clock, this.playlistSource, this.playerComponent.networkClient,
                    this.playerComponent.storageAdapter, this.playerComponent.sourceFactory, this.playlistLoader,
                    this.manifestHandler, this.manifestRepo));

            // Built from segmentSource and periodLoader, so it must follow both.
            this.eventBus = DoubleCheck.d(EventBusFactory.create(this.segmentSource, this.periodLoader));

            // Built from playlistSource plus the player's networkClient and sourceFactory.
            this.trackProvider = DoubleCheck.d(com.bitmovin.player.core.tracks.TrackProviderFactory.create(
                    this.playlistSource, this.playerComponent.networkClient, this.playerComponent.sourceFactory));

            // Takes eight inputs, mostly player-level fields such as displayHandler,
            // connectivityMonitor, networkInfo and handler, plus this playlist's playlistLoader.
            this.drmManager = DoubleCheck.d(com.bitmovin.player.core.drm.DrmManagerFactory.create(
                    this.playerComponent.networkClient, this.playerComponent.displayHandler, this.playlistLoader,
                    this.playerComponent.storageAdapter, this.playerComponent.sourceFactory,
                    this.playerComponent.connectivityMonitor, this.playerComponent.networkInfo,
                    this.playerComponent.handler));

            // Same inputs as drmManager except displayHandler.
            this.drmLoader = DoubleCheck.d(com.bitmovin.player.core.keys.DrmLoaderFactory.create(
                    this.playerComponent.networkClient, this.playlistLoader, this.playerComponent.storageAdapter,
                    this.playerComponent.sourceFactory, this.playerComponent.connectivityMonitor,
                    this.playerComponent.networkInfo, this.playerComponent.handler));

            // VastTemplateFactory is called with no inputs. The result, stored as adBreakStore,
            // must exist before adParser, adManager, adHandler and adSource.
            this.adBreakStore = DoubleCheck.d(com.bitmovin.player.core.templates.VastTemplateFactory.create());

            // Start of a chain that must keep this order: vastConfig from playerConfig, then
            // vastMacro, then vastClient.
            this.vastConfig = DoubleCheck.d(
                    com.bitmovin.player.core.di2.VastConfigFactory.create(this.playerComponent.playerConfig));

            // Needs vastConfig from the step above.
            this.vastMacro = DoubleCheck.d(com.bitmovin.player.core.macros.VastMacroFactory.create(this.vastConfig));

            // Needs vastMacro from the step above.
            this.vastClient = DoubleCheck.d(com.bitmovin.player.core.di2.VastClientFactory.create(this.vastMacro));

            // Needs clock, vastClient and adBreakStore.
            this.adParser = DoubleCheck.d(com.bitmovin.player.core.parsing.AdParserFactory.create(
                    this.playerComponent.clock, this.vastClient, this.adBreakStore));

            // Each get() returns a fresh factory bound to this player and this playlist. A
            // SessionComponentImpl built through it reads playbackSession and adBreakStore from
            // this playlist during construction. A session should therefore only be created after
            // initialize has reached the playbackSession step further down; before that,
            // playbackSession is still null.
            this.sessionComponentFactory = new Provider<SessionComponent.Factory>() {
                @Override
                public SessionComponent.Factory get() {
                    return new SessionComponentFactory(playerComponent, playlistComponent);
                }
            };

            // Receives sessionComponentFactory as a Provider rather than a built factory, along
            // with the player's mediaSourceRegistry and viewProvider.
            this.adManager = DoubleCheck.d(AdManagerFactory.create(this.playerComponent.networkClient,
                    this.playerComponent.playerConfig, this.playerComponent.mediaSourceRegistry, this.adBreakStore,
                    this.adParser, this.sessionComponentFactory, this.playerComponent.viewProvider));

            // Needs adManager from the step above.
            this.stateMachine = DoubleCheck.d(StateMachineFactory.create(this.playerComponent.clock,
                    this.playlistSource, this.adManager));

            // DrmErrorHandlerFactory combines the player's drmSession and uiHandler.
            this.errorHandler = DoubleCheck.d(com.bitmovin.player.core.drm.DrmErrorHandlerFactory.create(
                    this.playerComponent.drmSession, this.playerComponent.uiHandler));

            // Needs periodHelper and playlistLoader plus three player-level fields.
            this.adBreakHandler = DoubleCheck.d(com.bitmovin.player.core.controller.AdBreakHandlerFactory.create(
                    this.playerComponent.clock, this.playerComponent.sourceFactory,
                    this.playerComponent.networkClient, this.playlistLoader, this.periodHelper));

            // Needs adBreakHandler from the step above.
            this.adLoader = DoubleCheck.d(com.bitmovin.player.core.controller.AdLoaderFactory.create(
                    this.playerComponent.cacheStore, this.playerComponent.sourceFactory, this.adBreakHandler,
                    this.playlistLoader));

            // Built from periodLoader only.
            this.cacheManager = DoubleCheck.d(
                    com.bitmovin.player.core.images.CacheManagerFactory.create(this.periodLoader));

            // Combines playlistLoader with the three player-level subtitle providers:
            // subtitleManager, subtitleController and timedTextSource.
            this.subtitleProvider = DoubleCheck.d(com.bitmovin.player.core.captions.SubtitleProviderFactory.create(
                    this.playerComponent.networkClient, this.playlistLoader, this.playerComponent.subtitleManager,
                    this.playerComponent.subtitleController, this.playerComponent.timedTextSource));

            // Takes 19 inputs, from playlistSource through the player's sourceFactory. The
            // latest-assigned among them is subtitleProvider, so this step must stay below it.
            this.sessionController = DoubleCheck.d(
                    SessionControllerFactory.create(this.playlistSource, this.playerComponent.networkClient,
                            this.playerComponent.storageAdapter, this.periodLoader, this.analyticsTracker,
                            this.bufferController, this.eventBus, this.trackProvider, this.drmManager,
                            this.drmLoader, this.adManager, this.stateMachine, this.errorHandler, this.adLoader,
                            this.cacheManager, this.subtitleProvider, this.playerComponent.subtitleController,
                            this.playerComponent.connectivityMonitor, this.playerComponent.sourceFactory));

            // Mostly player-level inputs, including deviceInfo, audioManager, timeProvider and
            // uiHandler.
            this.eventManager = DoubleCheck.d(com.bitmovin.player.core.events.EventManagerFactory.create(
                    this.playerComponent.clock, this.playlistSource, this.playerComponent.networkClient,
                    this.playerComponent.deviceInfo, this.playerComponent.storageAdapter,
                    this.playerComponent.audioManager, this.playerComponent.timeProvider,
                    this.playerComponent.uiHandler));

            // Needs playlistSource, playlistLoader and two player-level fields.
            this.playbackFactory = DoubleCheck.d(com.bitmovin.player.core.session.PlaybackFactory.create(
                    this.playlistSource, this.playerComponent.sourceFactory, this.playerComponent.networkClient,
                    this.playlistLoader));

            // Needs playlistSource and the player's networkClient and sourceFactory.
            this.itemLoader = DoubleCheck.d(ItemLoader.create(this.playlistSource,
                    this.playerComponent.networkClient, this.playerComponent.sourceFactory));

            // Taken from PlaylistModule without DoubleCheck. It must precede manifestLoader and
            // session.
            this.trackModule = TrackModule.create(playlistModuleParam);

            // Taken from PlaylistModule without DoubleCheck. It must precede playlistState.
            this.renderModule = com.bitmovin.player.core.di2.RenderModule.create(playlistModuleParam);

            // Needs analyticsTracker and renderModule.
            this.playlistState = DoubleCheck.d(com.bitmovin.player.core.analytics.PlaylistStateFactory.create(
                    this.playerComponent.clock, this.playlistSource, this.analyticsTracker, this.renderModule));

            // Needs eventBus, trackModule and playlistState, so it follows all three.
            this.manifestLoader = DoubleCheck.d(ManifestLoaderFactory.create(this.playerComponent.clock,
                    this.playlistSource, this.playerComponent.networkClient, this.eventBus, this.trackModule,
                    this.playlistState));

            // Needs playlistState and playlistLoader plus player-level fields.
            this.segmentLoader = DoubleCheck.d(com.bitmovin.player.core.analytics.SegmentLoaderFactory.create(
                    this.playerComponent.clock, this.playlistSource, this.playerComponent.networkClient,
                    this.playlistLoader, this.playerComponent.sourceFactory, this.playlistState));

            // Taken from PlaylistModule without DoubleCheck. It must precede session and
            // playlistEngine.
            this.manifestModule = ManifestModule.create(playlistModuleParam);

            // Takes eight inputs, including playlistManager, manifestModule, eventBus and
            // trackModule.
            this.session = DoubleCheck.d(com.bitmovin.player.core.session.SessionFactory.create(
                    this.playlistSource, this.playlistController, this.playlistLoader,
                    this.playerComponent.networkClient, this.playlistManager, this.manifestModule, this.eventBus,
                    this.trackModule));

            // Combines playlistLoader with the player-level sourceLoader, not the per-source field
            // of the same name.
            this.timer = DoubleCheck.d(
                    TimerFactory.create(this.playlistLoader, this.playerComponent.sourceLoader));

            // Uses the player's eventLogger along with clock and playlistSource.
            this.timeline = DoubleCheck.d(com.bitmovin.player.core.timer.TimelineFactory.create(
                    this.playerComponent.clock, this.playlistSource, this.playerComponent.eventLogger));

            // Uses the player's drmSession, besides the clock, network and source fields.
            this.emsgParser = DoubleCheck.d(com.bitmovin.player.core.buffering.EmsgParserFactory.create(
                    this.playerComponent.clock, this.playlistSource, this.playerComponent.networkClient,
                    this.playlistLoader, this.playerComponent.sourceFactory, this.playerComponent.drmSession));

            // Built from playlistSource, playlistLoader and the player's sourceFactory.
            this.bandwidthMeter = DoubleCheck.d(com.bitmovin.player.core.monitoring.BandwidthMeterFactory.create(
                    this.playlistSource, this.playlistLoader, this.playerComponent.sourceFactory));

            // Built from clock, playlistSource, playlistLoader, networkClient and sourceFactory.
            this.qualityController = DoubleCheck.d(
                    com.bitmovin.player.core.segments.QualityControllerFactory.create(this.playerComponent.clock,
                            this.playlistSource, this.playlistLoader, this.playerComponent.networkClient,
                            this.playerComponent.sourceFactory));

            // Needs trackProvider from earlier in this method.
            this.trackSelector = DoubleCheck.d(com.bitmovin.player.core.tracks.TrackSelectionFactory.create(
                    this.playlistSource, this.playerComponent.clock, this.trackProvider));

            // Needs manifestHandler and the player's playerConfig.
            this.metadataTracker = DoubleCheck.d(MetadataTracker.create(this.manifestHandler,
                    this.playerComponent.playerConfig));

            // Takes seven inputs, ending with metadataTracker from the step above.
            this.loader = DoubleCheck.d(LoaderFactory.create(this.playlistSource, this.playlistLoader,
                    this.playerComponent.clock, this.manifestHandler, this.playlistEvents, this.periodLoader,
                    this.metadataTracker));

            // The four module-based steps here feed only playlistEngine, so they can sit anywhere
            // above it.
            this.playbackModule = PeriodModule.create(playlistModuleParam);

            // Second of the module-based steps that feed only playlistEngine.
            this.sourceModule = com.bitmovin.player.core.di2.SourceModule.create(playlistModuleParam);

            // Third of the module-based steps that feed only playlistEngine.
            this.chunkModule = com.bitmovin.player.core.di2.ChunkModule.create(playlistModuleParam);

            // Fourth of the module-based steps that feed only playlistEngine.
            this.segmentModule = com.bitmovin.player.core.di2.SegmentModule.create(playlistModuleParam);

            // Assembled from 27 fields, among them sessionController, eventManager, session,
            // loader and the player's errorProvider. It must stay after every step it names.
            this.playlistEngine = DoubleCheck.d(com.bitmovin.player.core.controller.PlaylistEngineFactory.create(
                    this.playlistConfig, this.playlistSource, this.playerComponent.networkClient,
                    this.playlistController, this.playlistLoader, this.playlistManager, this.sessionController,
                    this.eventManager, this.playbackFactory, this.itemLoader, this.manifestLoader,
                    this.segmentLoader, this.session, this.timer, this.timeline, this.emsgParser,
                    this.bandwidthMeter, this.qualityController, this.trackSelector, this.playlistState,
                    this.loader, this.playerComponent.errorProvider, this.manifestModule, this.playbackModule,
                    this.sourceModule, this.chunkModule, this.segmentModule));

            // Needs periodLoader and eventBus plus player-level fields. It is placed after
            // playlistEngine because only playbackSession reads it.
            this.eventListener = DoubleCheck.d(com.bitmovin.player.core.listeners.EventListenerFactory.create(
                    this.playerComponent.networkClient, this.periodLoader, this.playlistSource,
                    this.playerComponent.clock, this.eventBus, this.playerComponent.handler,
                    this.playerComponent.playerConfig));

            // Needs periodLoader and eventBus. adSource is its only reader.
            this.adTracker = DoubleCheck.d(com.bitmovin.player.core.advertising.AdTrackerFactory.create(
                    this.playlistSource, this.playerComponent.networkClient, this.periodLoader, this.eventBus));

            // Built from adBreakStore and networkClient.
            this.adHandler = DoubleCheck.d(com.bitmovin.player.core.advertising.AdHandlerFactory.create(
                    this.adBreakStore, this.playerComponent.networkClient));

            // CacheInfoFactory is given adHandler. The result is stored as adEventHandler for
            // adSource.
            this.adEventHandler = DoubleCheck.d(CacheInfoFactory.create(this.adHandler));

            // Takes nine inputs, including adTracker, vastClient, adBreakStore and adEventHandler.
            this.adSource = DoubleCheck.d(com.bitmovin.player.core.advertising.AdSourceFactory.create(
                    this.playerComponent.clock, this.periodLoader, this.playerComponent.networkClient,
                    this.adTracker, this.playlistSource, this.vastClient, this.adBreakStore,
                    this.playerComponent.playerConfig, this.adEventHandler));

            // Built from the PlaylistHelper argument without DoubleCheck.
            this.helperModule = com.bitmovin.player.core.di2.HelperModule.create(playlistHelperParam);

            // Needs eventListener, adSource and helperModule. Once this step runs, sessions
            // created through sessionComponentFactory can read it.
            this.playbackSession = DoubleCheck.d(com.bitmovin.player.core.ads.SessionBuilderFactory.create(
                    this.playerComponent.networkClient, this.eventListener, this.adSource, this.helperModule));

            // Taken from PlaylistModule without DoubleCheck, for each source's sourceEngine.
            this.configModule = com.bitmovin.player.core.di2.ConfigModule.create(playlistModuleParam);

            // Built with no inputs.
            this.playlistTracker = DoubleCheck.d(com.bitmovin.player.core.display.PlaylistTrackerFactory.create());

            // Built with no inputs. It feeds keyProvider on the next step.
            this.keyStore = DoubleCheck.d(com.bitmovin.player.core.renderers.KeyStoreFactory.create());

            // Needs keyStore from the step above.
            this.keyProvider = DoubleCheck.d(
                    com.bitmovin.player.core.rendering.KeyProviderFactory.create(this.keyStore));

            // Built with no inputs. It must precede sessionAnalytics.
            this.clockProvider = DoubleCheck.d(com.bitmovin.player.core.clocks.ClockProviderFactory.create());

            // Combines clockProvider with four player-level fields, among them analyticsSink and
            // context.
            this.sessionAnalytics = DoubleCheck.d(com.bitmovin.player.core.metrics.SessionAnalyticsFactory.create(
                    this.playerComponent.analyticsSink, this.playerComponent.context,
                    this.playerComponent.storageAdapter, this.playerComponent.networkClient, this.clockProvider));
        }

        /**
         * Raw Provider result cast to PlaylistController. A result of another type would throw
         * ClassCastException here.
         */
        @Override
        public PlaylistController getPlaylistController() {
            return (PlaylistController) playlistController.get();
        }

        /**
         * Raw Provider result cast to PlaylistEngine, with the same unchecked cast as
         * getPlaylistController.
         */
        @Override
        public PlaylistEngine getPlaylistEngine() {
            return (PlaylistEngine) playlistEngine.get();
        }

        /**
         * Returns a new factory per call. Every source built through any of them shares this
         * playlist's and the player's providers.
         */
        @Override
        public SourceComponent.SourceComponentFactory getSourceFactory() {
            return new SourceComponentFactory(playerComponent, playlistComponent);
        }
    }

    /**
     * Per-source graph bound to one source id, SourceOptions and SourceLiveConfig. Its providers
     * are built in initialize from those inputs plus fields read from its player and playlist
     * components. getSource returns the PlayerState assembled at the last step.
     */
    private static final class SourceComponentImpl implements SourceComponent {
        /**
         * Wraps the source id string. It is passed directly to many steps, such as sourceTracker,
         * sourceMonitor, liveSource and playbackRenderer.
         */
        private Provider sourceId;

        private Provider sourceIdProvider;

        /**
         * Built from the playlist's playlistSource and this source's id. Most later steps take it,
         * so it links each source to its playlist.
         */
        private Provider sourceStore;

        private Provider sourceOptions;

        /**
         * Built from the options and networkClient. Many later steps take it.
         */
        private Provider sourceMeta;

        /**
         * Per-source loader passed to sourceEngine. It is unrelated to the player-level
         * sourceLoader field.
         */
        private Provider sourceLoader;

        private Provider sourceTracker;

        private Provider sourceCache;

        /**
         * Read by sourceHandler, sourceEvents, sourceTimer, sourceFetcher, sourceRenderer,
         * sourceRegistry, liveStore, bufferHandler and sourceEngine.
         */
        private Provider sourceStorage;

        private Provider sourceHandler;

        private Provider sourceState;

        private Provider sourceQueue;

        private Provider sourceEvents;

        private Provider sourceClock;

        private Provider sourceTimer;

        private Provider sourceSession;

        private Provider sourceProvider;

        private Provider sourceReader;

        private Provider sourceWriter;

        private Provider sourceSwitcher;

        private Provider sourceMonitor;

        private Provider sourceReporter;

        private Provider sourceResolver;

        private Provider idGenerator;

        private Provider sourceHolder;

        private Provider sourceFetcher;

        private Provider sourceRenderer;

        private Provider sourceContext;

        private Provider sourceBuffer;

        private Provider sourceRegistry;

        private Provider diskCache;

        private Provider imageLoaderProvider;

        private Provider imageCacheProvider;

        private Provider resourceProvider;

        private Provider licenseManager;

        private Provider liveConfig;

        private Provider liveController;

        private Provider liveStore;

        private Provider liveTimer;

        private Provider liveSync;

        private Provider subtitleParser;

        private Provider liveSource;

        private Provider bufferTimer;

        private Provider bufferProvider;

        private Provider bufferRecorder;

        private Provider bufferStore;

        private Provider bufferQueue;

        private Provider bufferPool;

        private Provider bufferHandler;

        private Provider playbackState;

        private Provider playbackHelper;

        private Provider playbackMonitor;

        private Provider playbackTracker;

        private Provider playbackLoader;

        private Provider playbackSource;

        private Provider playbackSync;

        private Provider playbackStore;

        /**
         * Per-source field that is unrelated to the playlist's playbackSession.
         */
        private Provider playbackSession;

        private Provider playbackEvents;

        private Provider playbackQueue;

        private Provider playbackTrack;

        private Provider playbackTimer;

        private Provider playbackStream;

        private Provider playbackDecoder;

        private Provider playbackRenderer;

        /**
         * Its get() result is what getSource returns.
         */
        private Provider sourceEngine;

        private final SourceComponentImpl sourceComponent = this;

        private final PlayerComponentImpl playerComponent;

        private final PlaylistComponentImpl playlistComponent;

        /**
         * Builds the per-source providers in dependency order. playerComponent and
         * playlistComponent are set by the constructor before this runs, so any step can read
         * their fields, but a step only sees this component's own fields assigned above it. The
         * three arguments are bound through InstanceFactory where first needed: sourceId at the
         * top, options just before sourceMeta, and liveConfig just before liveController.
         */
        private void initialize(final String sourceIdParam, final com.bitmovin.player.core.base.SourceOptions optionsParam,
                                final SourceLiveConfig liveConfigParam) {
            // Bound first, because sourceIdProvider on the next step needs it.
            this.sourceId = InstanceFactory.a(sourceIdParam);

            // Read only by sourceStore.
            this.sourceIdProvider = DoubleCheck.d(
                    com.bitmovin.player.core.runtime.SourceIdFactory.create(this.sourceId));

            // Needs the playlist's playlistSource and sourceIdProvider.
            this.sourceStore = DoubleCheck.d(
                    com.bitmovin.player.core.runtime.SourceStoreFactory.create(this.playlistComponent.playlistSource,
                            this.sourceIdProvider));

            // Bound here, just ahead of sourceMeta, its only reader.
            this.sourceOptions = InstanceFactory.a(optionsParam);

            // Must follow sourceOptions.
            this.sourceMeta = DoubleCheck.d(
                    SourceMetaFactory.create(this.sourceOptions, this.playerComponent.networkClient));

            // Needs clock, sourceStore and sourceMeta.
            this.sourceLoader = DoubleCheck.d(
                    com.bitmovin.player.core.analytics.SourceLoadingFactory.create(this.playerComponent.clock,
                            this.sourceStore, this.sourceMeta));

            // Combines sourceId, sourceMeta and sourceStore with the playlist's playlistLoader.
            // sourceMonitor reads it.
            this.sourceTracker = DoubleCheck.d(
                    com.bitmovin.player.core.controller.SourceErrorTrackerFactory.create(this.sourceId,
                            this.sourceMeta, this.sourceStore, this.playlistComponent.playlistLoader));

            // Built from the player's storageAdapter. sourceHandler and sourceEvents read it.
            this.sourceCache = DoubleCheck.d(
                    com.bitmovin.player.core.segments.SourceCacheFactory.create(this.playerComponent.storageAdapter));

            // Built from context and sourceMeta.
            this.sourceStorage = DoubleCheck.d(
                    com.bitmovin.player.core.cache.SourceStorageFactory.create(this.playerComponent.context,
                            this.sourceMeta));

            // Needs sourceCache and sourceStorage from the two steps above. sourceSession reads
            // it.
            this.sourceHandler = DoubleCheck.d(
                    com.bitmovin.player.core.drm.SourceErrorHandlerFactory.create(this.sourceId,
                            this.playlistComponent.playlistLoader, this.sourceCache, this.sourceStorage));

            // Built with no inputs. It must precede sourceQueue.
            this.sourceState = DoubleCheck.d(
                    com.bitmovin.player.core.segments.SourceStateFactory.create());

            // Needs sourceState and the playlist's playlistLoader. sourceSession reads it.
            this.sourceQueue = DoubleCheck.d(
                    com.bitmovin.player.core.tracks.SourceEventQueueFactory.create(this.playerComponent.playerConfig,
                            this.sourceId, this.playlistComponent.playlistLoader, this.sourceState));

            // Same inputs as sourceHandler. The result, stored as sourceEvents, feeds sourceTimer.
            this.sourceEvents = DoubleCheck.d(
                    com.bitmovin.player.core.keys.SourceErrorInterceptorFactory.create(this.sourceId,
                            this.playlistComponent.playlistLoader, this.sourceCache, this.sourceStorage));

            // Built with no inputs. It is read by sourceTimer, sourceSwitcher and sourceEngine.
            this.sourceClock = DoubleCheck.d(
                    com.bitmovin.player.core.timers.SourceClockFactory.create());

            // Needs sourceEvents, sourceStorage and sourceClock.
            this.sourceTimer = DoubleCheck.d(
                    com.bitmovin.player.core.timers.SourceTimerFactory.create(this.sourceId,
                            this.playlistComponent.playlistLoader, this.sourceEvents, this.sourceStorage,
                            this.sourceClock));

            // Takes six inputs, ending with sourceTimer, so the chain from sourceCache down to
            // here must keep its order.
            this.sourceSession = DoubleCheck.d(
                    com.bitmovin.player.core.segments.SourceSessionFactory.create(this.sourceId, this.sourceStore,
                            this.sourceHandler, this.sourceQueue, this.sourceTimer, this.sourceMeta));

            // Built from the player's storageAdapter. It is read by sourceReader, liveController
            // and sourceEngine.
            this.sourceProvider = DoubleCheck.d(
                    com.bitmovin.player.core.monitoring.SourceProviderFactory.create(
                            this.playerComponent.storageAdapter));

            // Needs sourceProvider from the step above.
            this.sourceReader = DoubleCheck.d(
                    com.bitmovin.player.core.timer.SourceReaderFactory.create(this.sourceId, this.sourceStore,
                            this.sourceProvider));

            // Needs sourceReader and the player's orientationListener and sourceFactory.
            this.sourceWriter = DoubleCheck.d(
                    com.bitmovin.player.core.timer.SourceWriterFactory.create(this.sourceId, this.sourceStore,
                            this.playerComponent.clock, this.sourceReader, this.playerComponent.sourceFactory,
                            this.sourceMeta, this.playerComponent.orientationListener));

            // Needs sourceClock and sourceStore.
            this.sourceSwitcher = DoubleCheck.d(
                    com.bitmovin.player.core.segments.SourceSwitcherFactory.create(this.sourceId, this.sourceStore,
                            this.sourceClock));

            // Takes ten inputs, among them sourceTracker, sourceSession, sourceWriter and
            // sourceSwitcher. It must follow all of them and precede liveSource and sourceEngine.
            this.sourceMonitor = DoubleCheck.d(
                    com.bitmovin.player.core.monitoring.SourceMonitorFactory.create(this.sourceId,
                            this.playerComponent.clock, this.sourceStore, this.playerComponent.sourceFactory,
                            this.sourceTracker, this.sourceSession, this.sourceWriter, this.sourceSwitcher,
                            this.playerComponent.connectivityMonitor, this.sourceMeta));

            // Built with no inputs, for sourceRegistry.
            this.sourceReporter = DoubleCheck.d(
                    com.bitmovin.player.core.renderers.SourceReporterFactory.create());

            // Built from the player's volumeController and clock. It is read by sourceFetcher and
            // sourceRenderer.
            this.sourceResolver = DoubleCheck.d(
                    com.bitmovin.player.core.renderers.SourceResolverFactory.create(
                            this.playerComponent.volumeController, this.playerComponent.clock));

            // Built with no inputs. It feeds sourceHolder on the next step.
            this.idGenerator = DoubleCheck.d(
                    IdentifierFactory.create());

            // Needs idGenerator.
            this.sourceHolder = DoubleCheck.d(
                    com.bitmovin.player.core.decoding.SourceHolderFactory.create(this.idGenerator));

            // Needs sourceResolver, sourceHolder and sourceStorage.
            this.sourceFetcher = DoubleCheck.d(
                    com.bitmovin.player.core.decoding.SourceFetcherFactory.create(this.sourceResolver,
                            this.sourceHolder, this.sourceStorage));

            // Needs sourceResolver, sourceStorage and the playlist's playlistTracker.
            this.sourceRenderer = DoubleCheck.d(com.bitmovin.player.core.decoders.SourceRendererFactory.create(
                    this.playerComponent.clock, this.sourceResolver, this.sourceStorage,
                    this.playlistComponent.playlistTracker));

            // ListenerFactory is called with no inputs. The result is stored as sourceContext and
            // read by sourceBuffer and liveController.
            this.sourceContext = DoubleCheck.d(
                    ListenerFactory.create());

            // Needs sourceContext from the step above.
            this.sourceBuffer = DoubleCheck.d(
                    com.bitmovin.player.core.metadata.SourceBufferFactory.create(this.sourceContext));

            // Takes 15 inputs, mixing this source's fields with the playlist's keyProvider and
            // playlistTracker and the player's displayHandler. It must follow sourceReporter,
            // sourceFetcher, sourceRenderer and sourceBuffer.
            this.sourceRegistry = DoubleCheck.d(
                    com.bitmovin.player.core.renderers.SourceRegistryFactory.create(this.sourceId,
                            this.playerComponent.clock, this.sourceStore, this.sourceMeta,
                            this.playlistComponent.playlistLoader, this.playerComponent.playerConfig,
                            this.playerComponent.sourceFactory, this.playerComponent.displayHandler,
                            this.sourceStorage, this.sourceReporter, this.sourceFetcher, this.sourceRenderer,
                            this.playlistComponent.keyProvider, this.playlistComponent.playlistTracker,
                            this.sourceBuffer));

            // Built with no inputs. resourceProvider and bufferRecorder read it.
            this.diskCache = DoubleCheck.d(DiskCacheFactory.create());

            // Built with no inputs. resourceProvider and bufferHandler read it.
            this.imageLoaderProvider = DoubleCheck.d(ImageLoaderFactory.create());

            // Built with no inputs. resourceProvider and bufferProvider read it.
            this.imageCacheProvider = DoubleCheck.d(
                    ImageCacheFactory.create());

            // Needs the three steps above.
            this.resourceProvider = DoubleCheck.d(
                    ResourceFactory.create(this.diskCache, this.imageLoaderProvider, this.imageCacheProvider));

            // Built from context, playerConfig and the player's audioFocus. liveSource reads it.
            this.licenseManager = DoubleCheck.d(
                    com.bitmovin.player.core.live.LicenseManagerFactory.create(this.playerComponent.context,
                            this.playerComponent.playerConfig, this.playerComponent.audioFocus));

            // Bound just before liveController, the first step that reads it.
            this.liveConfig = InstanceFactory.a(liveConfigParam);

            // Needs liveConfig, the player's metadataProvider, sourceProvider, sourceContext and
            // sourceMeta.
            this.liveController = DoubleCheck.d(
                    com.bitmovin.player.core.live.LiveControllerFactory.create(this.playerComponent.storageAdapter,
                            this.liveConfig, this.playerComponent.metadataProvider, this.sourceProvider,
                            this.sourceContext, this.sourceMeta));

            // Needs sourceStorage and the player's sourceFactory.
            this.liveStore = DoubleCheck.d(
                    com.bitmovin.player.core.live.LiveStoreFactory.create(this.sourceStorage,
                            this.playerComponent.sourceFactory));

            // Needs sourceId, sourceStore and sourceMeta. liveSource and sourceEngine read it.
            this.liveTimer = DoubleCheck.d(
                    com.bitmovin.player.core.segments.LiveTimerFactory.create(this.sourceId, this.sourceStore,
                            this.sourceMeta));

            // Built from playerConfig only.
            this.liveSync = DoubleCheck.d(
                    com.bitmovin.player.core.media.LiveSyncFactory.create(this.playerComponent.playerConfig));

            // Built from playerConfig only.
            this.subtitleParser = DoubleCheck.d(
                    SubtitleParserFactory.create(this.playerComponent.playerConfig));

            // Takes 12 inputs, among them sourceMonitor, licenseManager, liveController,
            // liveStore, liveTimer, liveSync and subtitleParser, so each of these steps must stay
            // above it.
            this.liveSource = DoubleCheck.d(
                    com.bitmovin.player.core.live.LiveSourceFactory.create(this.sourceId,
                            this.playerComponent.playerConfig, this.playerComponent.handler,
                            this.playlistComponent.playlistLoader, this.sourceMonitor, this.licenseManager,
                            this.liveController, this.liveStore, this.liveTimer, this.liveSync, this.subtitleParser,
                            this.sourceStore));

            // Needs clock, sourceStore and sourceMeta.
            this.bufferTimer = DoubleCheck.d(
                    com.bitmovin.player.core.drm.BufferTimerFactory.create(this.playerComponent.clock,
                            this.sourceStore, this.sourceMeta));

            // Needs imageCacheProvider from earlier in this method.
            this.bufferProvider = DoubleCheck.d(
                    com.bitmovin.player.core.buffering.BufferProviderFactory.create(this.playerComponent.clock,
                            this.sourceId, this.sourceStore, this.sourceMeta, this.playerComponent.sourceFactory,
                            this.imageCacheProvider));

            // Needs diskCache from earlier in this method.
            this.bufferRecorder = DoubleCheck.d(
                    com.bitmovin.player.core.buffering.BufferRecorderFactory.create(this.sourceId,
                            this.playerComponent.clock, this.sourceStore, this.sourceMeta,
                            this.playerComponent.sourceFactory, this.diskCache));

            // Start of a chain that must keep this order: bufferStore and bufferQueue feed
            // bufferPool, which feeds bufferHandler. bufferStore reads the playlist's
            // playlistTracker.
            this.bufferStore = DoubleCheck.d(
                    com.bitmovin.player.core.preview.BufferStoreFactory.create(this.playlistComponent.playlistTracker));

            // Built with no inputs.
            this.bufferQueue = DoubleCheck.d(
                    com.bitmovin.player.core.preview.BufferQueueFactory.create());

            // Needs bufferStore and bufferQueue.
            this.bufferPool = DoubleCheck.d(
                    com.bitmovin.player.core.preview.BufferPoolFactory.create(this.bufferStore, this.bufferQueue));

            // Needs bufferPool and imageLoaderProvider plus the source's core fields.
            this.bufferHandler = DoubleCheck.d(
                    com.bitmovin.player.core.preview.BufferHandlerFactory.create(this.sourceId,
                            this.playerComponent.clock, this.sourceStore, this.sourceMeta,
                            this.playerComponent.sourceFactory, this.imageLoaderProvider, this.bufferPool,
                            this.sourceStorage));

            // The playback steps from here to playbackRenderer each read subsets of sourceId,
            // sourceStore, sourceMeta and player-level fields. They are all inputs to
            // sourceEngine.
            this.playbackState = DoubleCheck.d(
                    com.bitmovin.player.core.analytics.PlaybackStateFactory.create(this.sourceId, this.sourceStore,
                            this.sourceMeta, this.playerComponent.sourceFactory));

            // Needs sourceMeta and the player's sourceFactory.
            this.playbackHelper = DoubleCheck.d(
                    com.bitmovin.player.core.metrics.PlaybackHelperFactory.create(this.sourceId,
                            this.playerComponent.clock, this.sourceStore, this.sourceMeta,
                            this.playerComponent.sourceFactory));

            // Reads the playlist's playlistSource, playlistLoader and sessionAnalytics.
            this.playbackMonitor = DoubleCheck.d(
                    com.bitmovin.player.core.monitoring.PlaybackMonitorFactory.create(this.sourceId,
                            this.playerComponent.playerConfig, this.playlistComponent.playlistSource,
                            this.playlistComponent.playlistLoader, this.playlistComponent.sessionAnalytics,
                            this.sourceMeta));

            // Uses the player's eventLogger. playbackLoader is its only reader.
            this.playbackTracker = DoubleCheck.d(
                    com.bitmovin.player.core.timer.PlaybackTrackerFactory.create(this.sourceId, this.sourceStore,
                            this.playerComponent.eventLogger));

            // Needs playbackTracker from the step above.
            this.playbackLoader = DoubleCheck.d(
                    com.bitmovin.player.core.timer.PlaybackLoaderFactory.create(this.sourceStore,
                            this.playbackTracker));

            // Built from sourceId and sourceStore only.
            this.playbackSource = DoubleCheck.d(
                    com.bitmovin.player.core.segments.PlaybackSourceFactory.create(this.sourceId, this.sourceStore));

            // Needs sourceSession from earlier in this method.
            this.playbackSync = DoubleCheck.d(
                    com.bitmovin.player.core.segments.PlaybackSyncFactory.create(this.sourceId, this.sourceStore,
                            this.sourceSession, this.playerComponent.sourceFactory));

            // Uses the player's connectivityMonitor and clock.
            this.playbackStore = DoubleCheck.d(
                    com.bitmovin.player.core.drm.PlaybackStoreFactory.create(this.sourceStore, this.sourceMeta,
                            this.playerComponent.connectivityMonitor, this.playerComponent.clock));

            // Built from clock, sourceStore and sourceMeta.
            this.playbackSession = DoubleCheck.d(
                    com.bitmovin.player.core.tracks.PlaybackSessionFactory.create(this.playerComponent.clock,
                            this.sourceStore, this.sourceMeta));

            // Takes the same four inputs as playbackStore.
            this.playbackEvents = DoubleCheck.d(
                    com.bitmovin.player.core.tracks.PlaybackEventsFactory.create(this.sourceStore, this.sourceMeta,
                            this.playerComponent.connectivityMonitor, this.playerComponent.clock));

            // VideoQueueFactory takes sourceId, sourceStore and clock.
            this.playbackQueue = DoubleCheck.d(
                    com.bitmovin.player.core.tracks.VideoQueueFactory.create(this.sourceId, this.sourceStore,
                            this.playerComponent.clock));

            // AudioTrackFactory takes clock, sourceStore and sourceMeta.
            this.playbackTrack = DoubleCheck.d(
                    com.bitmovin.player.core.timers.AudioTrackFactory.create(this.playerComponent.clock,
                            this.sourceStore, this.sourceMeta));

            // Takes the same three inputs as playbackTrack.
            this.playbackTimer = DoubleCheck.d(
                    com.bitmovin.player.core.timers.PlaybackTimerFactory.create(this.playerComponent.clock,
                            this.sourceStore, this.sourceMeta));

            // DataStreamFactory takes sourceStore, connectivityMonitor and clock.
            this.playbackStream = DoubleCheck.d(
                    com.bitmovin.player.core.timers.DataStreamFactory.create(this.sourceStore,
                            this.playerComponent.connectivityMonitor, this.playerComponent.clock));

            // DataDecoderFactory takes sourceId, sourceStore and clock.
            this.playbackDecoder = DoubleCheck.d(
                    com.bitmovin.player.core.keys.DataDecoderFactory.create(this.sourceId, this.sourceStore,
                            this.playerComponent.clock));

            // Needs the playlist's playlistLoader along with the source's core fields.
            this.playbackRenderer = DoubleCheck.d(
                    com.bitmovin.player.core.segments.PlaybackRendererFactory.create(this.sourceId,
                            this.playerComponent.clock, this.playlistComponent.playlistLoader, this.sourceStore,
                            this.sourceMeta, this.playerComponent.sourceFactory));

            // Final step, assembled from 32 fields, including the playlist's configModule and
            // liveConfig. It must stay last, since it names nearly every provider above.
            this.sourceEngine = DoubleCheck.d(
                    PlayerStateFactory.create(this.playerComponent.sourceFactory, this.sourceStore,
                            this.playlistComponent.configModule, this.sourceLoader, this.sourceMonitor,
                            this.sourceRegistry, this.resourceProvider, this.liveSource, this.bufferTimer,
                            this.bufferProvider, this.bufferRecorder, this.bufferHandler, this.playbackState,
                            this.playbackHelper, this.playbackMonitor, this.sourceProvider, this.playbackLoader,
                            this.liveTimer, this.playbackSource, this.playbackSync, this.playbackStore,
                            this.playbackSession, this.playbackEvents, this.playbackQueue, this.sourceClock,
                            this.playbackTrack, this.playbackTimer, this.playbackStream, this.playbackDecoder,
                            this.sourceStorage, this.playbackRenderer, this.liveConfig));
        }

        /**
         * Receives the two parent components from SourceComponentFactory.create, together with the
         * three per-source inputs.
         */
        private SourceComponentImpl(PlayerComponentImpl playerComponentParam,
                                    PlaylistComponentImpl playlistComponentParam,
                                    String sourceIdParam, com.bitmovin.player.core.base.SourceOptions optionsParam,
                                    SourceLiveConfig liveConfigParam) {
            // Both parent references are assigned before initialize, which dereferences them from
            // its second step on.
            this.playerComponent = playerComponentParam;
            this.playlistComponent = playlistComponentParam;

            initialize(sourceIdParam, optionsParam, liveConfigParam);
        }

        /**
         * Raw Provider result cast to PlayerState. A result of another type would throw
         * ClassCastException here.
         */
        @Override
        public com.bitmovin.player.core.controller.PlayerState getSource() {
            return (com.bitmovin.player.core.controller.PlayerState) sourceEngine.get();
        }
    }

    /**
     * Session-level graph made by SessionComponentFactory. It has no inputs of its own; its seven
     * providers are built only from fields of its player and playlist components. getSession
     * returns the last one.
     */
    private static final class SessionComponentImpl implements SessionComponent {
        private Provider contextProvider;

        private Provider contentProvider;

        private Provider sessionListener;

        private Provider sourceFactoryProvider;

        private Provider playerFactoryProvider;

        private Provider controllerFactoryProvider;

        private Provider sessionHandlerProvider;

        private final SessionComponentImpl sessionComponent = this;

        private final PlayerComponentImpl playerComponent;

        private final PlaylistComponentImpl playlistComponent;

        /**
         * Order rules: sessionListener must precede sourceFactoryProvider, contentProvider and
         * sourceFactoryProvider must precede playerFactoryProvider, and all six must precede
         * sessionHandlerProvider. Three steps read the playlist's playbackSession, so the playlist
         * must already have passed that step.
         */
        private void initialize() {
            // Built from three player-level fields: context, surfaceHolder and
            // mediaSourceRegistry.
            this.contextProvider = DoubleCheck.d(
                    ContextFactory.create(this.playerComponent.context, this.playerComponent.surfaceHolder,
                            this.playerComponent.mediaSourceRegistry));

            // Needs the playlist's playbackSession, which is why sessions must not be created
            // early in playlist initialization.
            this.contentProvider = DoubleCheck.d(
                    com.bitmovin.player.core.di2.ContentFactory.create(this.playerComponent.surfaceHolder,
                            this.playerComponent.networkClient, this.playlistComponent.playbackSession));

            // Built from networkClient only.
            this.sessionListener = DoubleCheck.d(
                    com.bitmovin.player.core.ads.SessionListenerFactory.create(this.playerComponent.networkClient));

            // Needs sessionListener from the step above.
            this.sourceFactoryProvider = DoubleCheck.d(
                    SourceFactory.create(this.playerComponent.surfaceHolder, this.playerComponent.networkClient,
                            this.playlistComponent.playbackSession, this.sessionListener));

            // Takes eight inputs, mixing the playlist's playlistSource and periodLoader with
            // sourceFactoryProvider and contentProvider from this component.
            this.playerFactoryProvider = DoubleCheck.d(
                    PlayerFactory.create(this.playlistComponent.playlistSource, this.playerComponent.networkClient,
                            this.playerComponent.clock, this.playerComponent.playerConfig,
                            this.playlistComponent.periodLoader, this.sourceFactoryProvider, this.contentProvider,
                            this.playerComponent.mediaSourceRegistry));

            // Reads the playlist's adBreakStore and two player-level fields.
            this.controllerFactoryProvider = DoubleCheck.d(
                    ControllerFactory.create(this.playerComponent.surfaceHolder, this.playlistComponent.adBreakStore,
                            this.playerComponent.mediaSourceRegistry));

            // Combines all six providers above, except sessionListener, with surfaceHolder and
            // playbackSession.
            this.sessionHandlerProvider = DoubleCheck.d(
                    com.bitmovin.player.core.ads.SessionHandlerFactory.create(this.playerComponent.surfaceHolder,
                            this.contextProvider, this.contentProvider, this.sourceFactoryProvider,
                            this.playerFactoryProvider, this.controllerFactoryProvider,
                            this.playlistComponent.playbackSession));
        }

        /**
         * Raw Provider result cast to SessionHandler. A result of another type would throw
         * ClassCastException here.
         */
        @Override
        public com.bitmovin.player.core.ads.SessionHandler getSession() {
            return (com.bitmovin.player.core.ads.SessionHandler) sessionHandlerProvider.get();
        }

        /**
         * Both parent references are assigned before initialize, which reads their fields in every
         * step.
         */
        private SessionComponentImpl(PlayerComponentImpl playerComponentParam,
                                     PlaylistComponentImpl playlistComponentParam) {
            this.playerComponent = playerComponentParam;
            this.playlistComponent = playlistComponentParam;

            initialize();
        }
    }

    /**
     * Bound to one player and one playlist component. Each create call builds a new
     * SourceComponentImpl, so per-source providers differ between sources while the parents'
     * providers are shared. For example, two create calls with two different ids give two separate
     * sourceStore providers, both built over the same playlistSource.
     */
    private static final class SourceComponentFactory implements SourceComponent.SourceComponentFactory {
        private final PlayerComponentImpl playerComponent;

        private final PlaylistComponentImpl playlistComponent;

        @Override
        public SourceComponent create(String sourceId, com.bitmovin.player.core.base.SourceOptions options,
                                      SourceLiveConfig liveConfig) {
            Preconditions.b(sourceId);
            Preconditions.b(options);
            Preconditions.b(liveConfig);
            // The parent components passed on are the ones this factory was built with.
            return new SourceComponentImpl(playerComponent, playlistComponent, sourceId, options, liveConfig);
        }

        /**
         * Built only by getSourceFactory, which passes the playlist's player and the playlist
         * itself.
         */
        private SourceComponentFactory(PlayerComponentImpl playerComponentParam,
                                       PlaylistComponentImpl playlistComponentParam) {
            this.playerComponent = playerComponentParam;
            this.playlistComponent = playlistComponentParam;
        }
    }

    /**
     * Created afresh by each get() on the playlist's sessionComponentFactory. create takes no
     * arguments and builds a new SessionComponentImpl over the stored player and playlist
     * components each time.
     */
    private static final class SessionComponentFactory implements SessionComponent.Factory {
        private final PlayerComponentImpl playerComponent;

        private final PlaylistComponentImpl playlistComponent;

        @Override
        public SessionComponent create() {
            // Each call yields a separate session graph, but all of them share the stored parents'
            // providers.
            return new SessionComponentImpl(playerComponent, playlistComponent);
        }

        private SessionComponentFactory(PlayerComponentImpl playerComponentParam,
                                        PlaylistComponentImpl playlistComponentParam) {
            this.playerComponent = playerComponentParam;
            this.playlistComponent = playlistComponentParam;
        }
    }

    /**
     * Made by newPlaylistFactory. create binds the given PlaylistConfig and makes a new
     * PlaylistHelper and PlaylistModule per playlist, so each playlist gets its own module-based
     * providers while sharing the player's.
     */
    private static final class PlaylistComponentFactory implements PlaylistComponent.Factory {
        private final PlayerComponentImpl playerComponent;

        @Override
        public PlaylistComponent create(PlaylistConfig config) {
            Preconditions.b(config);
            // The modules are created here rather than passed in, so callers only supply the
            // config.
            return new PlaylistComponentImpl(playerComponent, new PlaylistHelper(), new PlaylistModule(), config);
        }

        /**
         * Holds the player component whose fields every playlist built here will read.
         */
        private PlaylistComponentFactory(PlayerComponentImpl playerComponentParam) {
            this.playerComponent = playerComponentParam;
        }
    }
}
