package com.a3.sgt.injector.component;
import com.a3.sgt.data.DataManagerError_Factory;
import com.a3.sgt.data.usecases.LoadVideoDetailsUseCaseImpl_Factory;
import com.a3.sgt.data.usecases.PrepareMediaItemUseCaseImpl_Factory;
import com.a3.sgt.injector.module.ApplicationModule;
import com.a3.sgt.injector.module.MapperModule;
import com.a3.sgt.injector.module.MapperModule_ProvideAdvGoogleMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideCWEpisodeMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideDownloadToRowMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideEpisodeDetailHeaderMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideFaceDetailMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideRrssMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideSpinnerSeasonMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideTabManagerFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideTabMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideTagDetailMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideTempMediaItemExtensionMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideTempVideoPreviewForPlayerMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideTempWatchResponseMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideWatchResponseMapperFactory;
import com.a3.sgt.injector.module.NetworkModule;
import com.a3.sgt.redesign.ui.category.CategoryViewModel_Factory;
import com.a3.sgt.redesign.ui.channelV2.fragment.ChannelBaseV2ViewModel_Factory;
import com.a3.sgt.redesign.ui.detail.episode.EpisodeDetailViewModel_Factory;
import com.a3.sgt.redesign.ui.detail.episode.cw.CWEpisodeViewModel_Factory;
import com.a3.sgt.redesign.ui.detail.face.FaceDetailViewModel_Factory;
import com.a3.sgt.redesign.ui.detail.format.FormatDetailViewModel_Factory;
import com.a3.sgt.redesign.ui.detail.format.cw.ContinueWatchingViewModel_Factory;
import com.a3.sgt.redesign.ui.detail.tags.TagDetailViewModel_Factory;
import com.a3.sgt.redesign.ui.detail.videopreview.VideoPreviewViewModel_Factory;
import com.a3.sgt.redesign.ui.distributive.grid.DistributiveViewModel_Factory;
import com.a3.sgt.redesign.ui.event.observe.ObserveEventViewModel_Factory;
import com.a3.sgt.redesign.ui.event.observe.PersistentObserverEventViewModel_Factory;
import com.a3.sgt.redesign.ui.metric.MetricViewModel_Factory;
import com.a3.sgt.redesign.ui.support.download.row.DownloadSupRowViewModel_Factory;
import com.a3.sgt.redesign.ui.support.download.toolbar.DownloadSupToolbarViewModel_Factory;
import com.a3.sgt.redesign.ui.support.episode.EpisodeSupportViewModel_Factory;
import com.a3.sgt.redesign.ui.support.live.LiveSupportViewModel_Factory;
import com.a3.sgt.redesign.ui.support.navigation.BasicNavigationSupportViewModel_Factory;
import com.a3.sgt.redesign.ui.tabs.detail.TabDetailViewModel_Factory;
import com.a3.sgt.redesign.ui.tabs.grid.filter.FilterAuxViewModel_Factory;
import com.a3.sgt.redesign.ui.vertical.fragment.VerticalViewModel_Factory;
import com.a3.sgt.ui.model.mapper.ChannelMapper_Factory;
import com.a3.sgt.ui.model.mapper.DownloadLicenseMapper_Factory;
import com.a3.sgt.ui.model.mapper.FollowViewMapper_Factory;
import com.a3.sgt.ui.model.mapper.LiveVideoLinksMapper_Factory;
import com.a3.sgt.ui.model.mapper.SiteSectionMapper_Factory;
import com.a3.sgt.ui.model.mapper.TimeMapper_Factory;
import com.a3.sgt.ui.programming.mosaic.MosaicLiveViewModel_Factory;
import com.a3.sgt.ui.util.VideoRedesignUtils_Factory;
import com.a3.sgt.utils.TimeOutManager_Factory;
import com.velrilix.atresplayercore.data.comm.LogInterceptorModule;
import com.velrilix.atresplayercore.data.di.AccountModule;
import com.velrilix.atresplayercore.data.di.AdvertisingIdModule;
import com.velrilix.atresplayercore.data.di.CookieModule;
import com.velrilix.atresplayercore.data.di.DatabaseModule;
import com.velrilix.atresplayercore.data.di.ProfilesModule;
import com.velrilix.atresplayercore.data.di.RetrofitModule;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule;
import com.velrilix.atresplayercore.data.di.SharedPreferenceModule;
import com.velrilix.atresplayercore.data.repository.event.observe.ObserveEventRepositoryImpl_Factory;
import com.velrilix.atresplayercore.usecase.mapper.EventMapperImpl_Factory;
import com.velrilix.atresplayercore.usecase.mapper.ImageMapper_Factory;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.FaceDetailUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.FollowFormatUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.TagDetailUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.VideoPreviewUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.WatchFormatUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.event.observe.ObserveEventUseCaseImpl_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerApplicationComponent {

  /**
   * Holds one Provider per binding. Every field stays null until the initialize methods assign it,
   * and later assignments read earlier ones, so the order of statements is the dependency order.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Fields are raw Provider, so a provider of the wrong type passed to a factory compiles and
     * fails only at get().
     */
    Provider videoRedesignUtils;

    Provider tempMediaItemExtensionMapper;

    Provider cmpConsentStore;

    Provider channelsV2UseCase;

    Provider cwEpisodeMapper;

    Provider episodeDetailViewModel;

    Provider eventRemoteSource;

    Provider faceDetailUseCase;

    Provider faceDetailMapper;

    Provider faceDetailViewModel;

    Provider tagDetailUseCase;

    Provider tagDetailMapper;

    Provider contentRepository;

    Provider tagDetailViewModel;

    Provider watchFormatUseCase;

    Provider checkOnlyWifiUseCase;

    Provider dataManagerField;

    Provider timeOutManager;

    Provider watchResponseMapper;

    Provider tempWatchResponseMapper;

    Provider mediaItemsRepository;

    Provider continueWatchingViewModel;

    Provider eventBus;

    Provider cwEpisodeViewModel;

    Provider checkFreeWheelDisabledUseCase;

    Provider downloadRepositoryProvider;

    Provider tempVideoPreviewForPlayerMapper;

    Provider videoPreviewViewModel;

    Provider appSchedulers;

    Provider observeEventRepository;

    Provider rowTypeMapper;

    Provider observeEventUseCase;

    Provider imageMapper;

    Provider observeEventViewModel;

    Provider seasonNavigator;

    Provider persistentObserverEventViewModel;

    Provider followFormatUseCase;

    Provider categoryRepository;

    Provider episodeFetcher;

    Provider jsonParser;

    Provider tabDetailViewModel;

    Provider adsRepository;

    Provider wifiUtils;

    Provider ageRatingMapper;

    Provider filterAuxViewModel;

    Provider downloadLicenseMapper;

    Provider downloadSupRowViewModel;

    Provider purchaseManager;

    Provider downloadSupToolbarViewModel;

    Provider loadVideoDetailsUseCase;

    Provider programmingSource;

    Provider episodeSupportViewModel;

    Provider liveVideoLinksMapper;

    Provider accountUseCase;

    Provider prepareMediaItemUseCase;

    Provider channelRepository;

    Provider formatDetailUseCase;

    Provider liveSupportViewModel;

    Provider itemDetailMapper;

    Provider basicNavigationSupportViewModel;

    Provider aggregatorUseCase;

    Provider metricViewModel;

    Provider downloadHelper;

    Provider channelBaseV2ViewModel;

    Provider schedulerProvider;

    Provider analyticsTracker;

    Provider mediaItemMapper;

    Provider tempPageMetricMapper;

    Provider mosaicLiveViewModel;

    Provider dataManager;

    Provider auxiliaryProvider;

    Provider episodeMapper;

    Provider distributiveViewModel;

    Provider mediaDetailsRepository;

    Provider downloadQueue;

    Provider localeProvider;

    Provider categoryViewModel;

    Provider appRouter;

    Provider followRepository;

    Provider drmUseCase;

    Provider formatDetailHeaderMapper;

    Provider verticalViewModel;

    Provider downloadManager;

    Provider cwEpisodeRepository;

    Provider downloadToRowMapper;

    Provider continueWatchingMapper;

    Provider seasonMapper;

    Provider spinnerSeasonMapper;

    Provider advGoogleMapper;

    Provider rrssMapper;

    Provider tabMapper;

    Provider tabManager;

    Provider formatDetailViewModel;

    Provider videoPreviewUseCase;

    Provider episodeDetailHeaderMapper;

    // Wires the mappers, use cases and view models of the detail screens.
    private void initializeDetailProviders(ApplicationModule applicationModule,
        RetrofitServicesModule retrofitServicesModule, RetrofitModule retrofitModule,
        LogInterceptorModule logInterceptorModule, CookieModule cookieModule, DatabaseModule databaseModule,
        AccountModule accountModule, AdvertisingIdModule advertisingIdModule, NetworkModule networkModule,
        SharedPreferenceModule sharedPreferenceModule, ProfilesModule profilesModule,
        com.a3.sgt.redesign.di.module.ApplicationModule redesignApplicationModule,
        MapperModule mapperModule) {
      // Factories keep the Provider references they receive at create() time. contentRepository
      // and seasonMapper must already be assigned when this runs, or a null is captured for good.
      this.spinnerSeasonMapper = DoubleCheck.provider(MapperModule_ProvideSpinnerSeasonMapperFactory.create(mapperModule,
          this.contentRepository, this.seasonMapper));
      this.advGoogleMapper = DoubleCheck.provider(MapperModule_ProvideAdvGoogleMapperFactory.create(mapperModule));
      // rrssMapper must be set before the tab and face mappers below read it. DoubleCheck makes it
      // one shared instance for the whole component.
      Provider rrssMapperProvider = this.rrssMapper = DoubleCheck.provider(MapperModule_ProvideRrssMapperFactory.create(mapperModule));
      // Also depends on imageMapper, localeProvider, ageRatingMapper and rowTypeMapper being
      // assigned before this method.
      Provider tabMapperProvider = this.tabMapper = DoubleCheck.provider(MapperModule_ProvideTabMapperFactory.create(mapperModule,
          this.imageMapper, this.localeProvider, rrssMapperProvider, this.ageRatingMapper, this.rowTypeMapper));
      // This cast only works because tabManager is a bare factory, not a DoubleCheck wrapper.
      // Wrapping it would throw ClassCastException here. Being unscoped, it builds a new tab
      // manager on every get(), so screens do not share one.
      MapperModule_ProvideTabManagerFactory tabManagerFactory = (MapperModule_ProvideTabManagerFactory) (this.tabManager =
          MapperModule_ProvideTabManagerFactory.create(mapperModule, this.contentRepository, tabMapperProvider));
      // View model factories are not wrapped in DoubleCheck, so each get() yields a new view
      // model. Only the scoped mappers passed in are shared between them.
      this.formatDetailViewModel = FormatDetailViewModel_Factory.create(this.schedulerProvider,
          this.formatDetailUseCase, this.accountUseCase, this.formatDetailHeaderMapper, this.continueWatchingMapper,
          this.spinnerSeasonMapper, this.advGoogleMapper, this.tempPageMetricMapper, tabManagerFactory);
      // Must be assigned before episodeDetailViewModel and continueWatchingViewModel capture it.
      // It is unscoped, so each consumer gets its own use case.
      this.videoPreviewUseCase = VideoPreviewUseCaseImpl_Factory.create(this.downloadRepositoryProvider);
      this.episodeDetailHeaderMapper = DoubleCheck.provider(MapperModule_ProvideEpisodeDetailHeaderMapperFactory.create(mapperModule,
          this.appRouter, this.jsonParser, this.imageMapper, this.localeProvider, this.ageRatingMapper));
      // Must precede tempMediaItemExtensionMapper, which captures it.
      this.videoRedesignUtils = DoubleCheck.provider(VideoRedesignUtils_Factory.create());
      // Shared by cwEpisodeMapper here and by the video preview mapper and episodeSupportViewModel
      // in initializeSupportProviders. So this method has to run before that one.
      Provider tempMediaItemExtensionMapperProvider = this.tempMediaItemExtensionMapper =
          DoubleCheck.provider(MapperModule_ProvideTempMediaItemExtensionMapperFactory.create(mapperModule,
              SiteSectionMapper_Factory.create(), this.itemDetailMapper, this.episodeMapper, this.videoRedesignUtils,
              this.appRouter));
      // Needs tempMediaItemExtensionMapper from the line above; swapping these two would capture
      // null.
      Provider cwEpisodeMapperProvider = this.cwEpisodeMapper = DoubleCheck.provider(MapperModule_ProvideCWEpisodeMapperFactory.create(mapperModule,
          this.contentRepository, this.cwEpisodeRepository, tempMediaItemExtensionMapperProvider, this.episodeFetcher));
      // These locals hold the same providers as the fields; they do not change what is captured.
      Provider schedulerProvider = this.schedulerProvider;
      Provider downloadRepositoryProvider = this.downloadRepositoryProvider;
      Provider purchaseManager = this.purchaseManager;
      // purchaseManager fills two parameters of this factory. With raw Provider types, the
      // compiler cannot catch a swapped argument; a mismatch only shows up as a ClassCastException
      // when a view model is first built.
      this.episodeDetailViewModel = EpisodeDetailViewModel_Factory.create(schedulerProvider,
          downloadRepositoryProvider, purchaseManager, this.accountUseCase, this.videoPreviewUseCase,
          this.episodeDetailHeaderMapper, this.advGoogleMapper, this.tempPageMetricMapper,
          cwEpisodeMapperProvider, this.seasonNavigator, this.tabManager, purchaseManager);
      // A fresh ImageMapper factory is used here, not the scoped imageMapper field, so this use
      // case gets its own mapper instance per get().
      this.faceDetailUseCase = FaceDetailUseCaseImpl_Factory.create(this.appSchedulers, this.dataManager,
          ImageMapper_Factory.create());
      // The face detail mapper reuses the shared rrssMapper.
      Provider faceDetailMapperProvider = this.faceDetailMapper = DoubleCheck.provider(MapperModule_ProvideFaceDetailMapperFactory.create(mapperModule,
          this.imageMapper, this.rrssMapper));
      this.faceDetailViewModel = FaceDetailViewModel_Factory.create(this.schedulerProvider,
          this.faceDetailUseCase, faceDetailMapperProvider, this.advGoogleMapper, this.tabManager,
          this.tempPageMetricMapper);
      this.tagDetailUseCase = TagDetailUseCaseImpl_Factory.create(this.appSchedulers, this.dataManager,
          ImageMapper_Factory.create());
      Provider tagDetailMapperProvider = this.tagDetailMapper = DoubleCheck.provider(MapperModule_ProvideTagDetailMapperFactory.create(mapperModule,
          this.rrssMapper));
      this.tagDetailViewModel = TagDetailViewModel_Factory.create(this.schedulerProvider,
          this.tagDetailUseCase, this.advGoogleMapper, tagDetailMapperProvider, this.tabManager,
          this.tempPageMetricMapper);
      this.watchFormatUseCase = WatchFormatUseCaseImpl_Factory.create(this.appSchedulers);
      // Needed by continueWatchingViewModel, cwEpisodeViewModel and most support view models, so
      // it must stay ahead of them.
      this.checkOnlyWifiUseCase = CheckOnlyWifiUseCaseImpl_Factory.create(this.schedulerProvider);
      // Scoped: one TimeOutManager is shared by every view model that receives it in both methods,
      // so any state it holds is seen by all of them. It must be assigned before
      // continueWatchingViewModel and the support view models.
      this.timeOutManager = DoubleCheck.provider(TimeOutManager_Factory.create(this.schedulerProvider,
          this.accountUseCase, this.dataManagerField, DataManagerError_Factory.create()));
      this.watchResponseMapper = DoubleCheck.provider(MapperModule_ProvideWatchResponseMapperFactory.create(mapperModule,
          this.imageMapper, this.jsonParser));
      // The local holds the same provider as the field.
      Provider tempWatchResponseMapperProvider = this.tempWatchResponseMapper =
          DoubleCheck.provider(MapperModule_ProvideTempWatchResponseMapperFactory.create(mapperModule, this.mediaItemMapper));
      // Reads fifteen providers, all of which must be assigned by this point, including
      // formatDetailUseCase, checkFreeWheelDisabledUseCase and episodeFetcher, which this method
      // does not set.
      this.continueWatchingViewModel = ContinueWatchingViewModel_Factory.create(this.schedulerProvider,
          this.formatDetailUseCase, this.checkFreeWheelDisabledUseCase, this.watchFormatUseCase,
          this.downloadRepositoryProvider, this.checkOnlyWifiUseCase, this.videoPreviewUseCase,
          this.purchaseManager, this.timeOutManager, this.continueWatchingMapper, this.watchResponseMapper,
          tempWatchResponseMapperProvider, this.wifiUtils, this.episodeFetcher,
          this.tempMediaItemExtensionMapper);
      this.cwEpisodeViewModel = CWEpisodeViewModel_Factory.create(this.schedulerProvider, this.checkOnlyWifiUseCase,
          this.wifiUtils);
    }

    // Wires the support, event, download and channel view models.
    private void initializeSupportProviders(ApplicationModule applicationModule,
        RetrofitServicesModule retrofitServicesModule, RetrofitModule retrofitModule,
        LogInterceptorModule logInterceptorModule, CookieModule cookieModule, DatabaseModule databaseModule,
        AccountModule accountModule, AdvertisingIdModule advertisingIdModule, NetworkModule networkModule,
        SharedPreferenceModule sharedPreferenceModule, ProfilesModule profilesModule,
        com.a3.sgt.redesign.di.module.ApplicationModule redesignApplicationModule,
        MapperModule mapperModule) {
      // Depends on tempMediaItemExtensionMapper from initializeDetailProviders.
      Provider tempVideoPreviewForPlayerMapperProvider = this.tempVideoPreviewForPlayerMapper =
          DoubleCheck.provider(MapperModule_ProvideTempVideoPreviewForPlayerMapperFactory.create(mapperModule,
              this.episodeFetcher, this.tempMediaItemExtensionMapper));
      // Reads timeOutManager, checkOnlyWifiUseCase and wifiUtils, so this method must run after
      // initializeDetailProviders.
      this.videoPreviewViewModel = VideoPreviewViewModel_Factory.create(this.schedulerProvider,
          this.wifiUtils, this.downloadRepositoryProvider, this.timeOutManager, this.checkOnlyWifiUseCase,
          tempVideoPreviewForPlayerMapperProvider, this.purchaseManager);
      // observeEventRepository is assigned inside the argument list, before the use case factory
      // captures it. The cast holds only while the use case stays unscoped.
      ObserveEventUseCaseImpl_Factory observeEventUseCaseFactory = (ObserveEventUseCaseImpl_Factory) (this.observeEventUseCase =
          ObserveEventUseCaseImpl_Factory.create(
              this.observeEventRepository = ObserveEventRepositoryImpl_Factory.create(this.eventRemoteSource),
              EventMapperImpl_Factory.create()));
      // Both event view models take the same use case factory but get separate use case instances;
      // eventBus is the shared part.
      this.observeEventViewModel = ObserveEventViewModel_Factory.create(this.schedulerProvider,
          observeEventUseCaseFactory, this.eventBus);
      this.persistentObserverEventViewModel = PersistentObserverEventViewModel_Factory.create(this.schedulerProvider,
          this.observeEventUseCase, this.eventBus);
      // The cast requires followFormatUseCase to stay an unwrapped factory.
      FollowFormatUseCaseImpl_Factory followFormatUseCaseFactory = (FollowFormatUseCaseImpl_Factory) (this.followFormatUseCase =
          FollowFormatUseCaseImpl_Factory.create(this.followRepository, this.dataManager));
      this.tabDetailViewModel = TabDetailViewModel_Factory.create(this.schedulerProvider,
          this.accountUseCase, followFormatUseCaseFactory, FollowViewMapper_Factory.create());
      this.filterAuxViewModel = FilterAuxViewModel_Factory.create(this.contentRepository);
      // The cast requires downloadLicenseMapper to stay unwrapped; each get() builds a new mapper
      // with its own TimeMapper.
      DownloadLicenseMapper_Factory downloadLicenseMapperFactory = (DownloadLicenseMapper_Factory) (this.downloadLicenseMapper =
          DownloadLicenseMapper_Factory.create(TimeMapper_Factory.create()));
      // Argument order follows the view model constructor; with raw providers a swap is only
      // caught at runtime.
      this.downloadSupRowViewModel = DownloadSupRowViewModel_Factory.create(this.schedulerProvider,
          this.checkOnlyWifiUseCase, this.downloadManager, this.downloadHelper, this.timeOutManager,
          this.dataManagerField, this.wifiUtils, downloadLicenseMapperFactory, this.downloadQueue);
      // Takes the field rather than the local factory; both point to the same object.
      this.downloadSupToolbarViewModel = DownloadSupToolbarViewModel_Factory.create(this.schedulerProvider,
          this.checkOnlyWifiUseCase, this.downloadManager, this.accountUseCase, this.downloadHelper,
          this.timeOutManager, this.dataManagerField, this.wifiUtils, this.downloadLicenseMapper);
      // The cast requires this use case to stay unscoped. DataManagerError_Factory.create() gives
      // it its own error factory.
      LoadVideoDetailsUseCaseImpl_Factory loadVideoDetailsUseCaseFactory = (LoadVideoDetailsUseCaseImpl_Factory) (this.loadVideoDetailsUseCase =
          LoadVideoDetailsUseCaseImpl_Factory.create(this.dataManagerField, this.itemDetailMapper,
              this.mediaDetailsRepository, DataManagerError_Factory.create(), this.drmUseCase));
      this.episodeSupportViewModel = EpisodeSupportViewModel_Factory.create(this.schedulerProvider,
          loadVideoDetailsUseCaseFactory, this.downloadRepositoryProvider, this.checkOnlyWifiUseCase,
          this.episodeFetcher, this.tempMediaItemExtensionMapper, this.timeOutManager, this.wifiUtils,
          this.purchaseManager);
      // The cast requires this mapper to stay an unwrapped factory.
      LiveVideoLinksMapper_Factory liveVideoLinksMapperFactory = (LiveVideoLinksMapper_Factory) (this.liveVideoLinksMapper =
          LiveVideoLinksMapper_Factory.create(ChannelMapper_Factory.create()));
      // Needs liveVideoLinksMapper from the line above.
      PrepareMediaItemUseCaseImpl_Factory prepareMediaItemUseCaseFactory = (PrepareMediaItemUseCaseImpl_Factory) (this.prepareMediaItemUseCase =
          PrepareMediaItemUseCaseImpl_Factory.create(this.mediaDetailsRepository, this.dataManagerField,
              liveVideoLinksMapperFactory, DataManagerError_Factory.create(), this.mediaItemsRepository));
      this.liveSupportViewModel = LiveSupportViewModel_Factory.create(this.schedulerProvider,
          prepareMediaItemUseCaseFactory, this.checkOnlyWifiUseCase, this.timeOutManager, this.wifiUtils);
      // Argument order here starts with channelsV2UseCase, not schedulerProvider, unlike the other
      // view models.
      this.basicNavigationSupportViewModel = BasicNavigationSupportViewModel_Factory.create(this.channelsV2UseCase,
          this.schedulerProvider, this.cmpConsentStore);
      this.metricViewModel = MetricViewModel_Factory.create(this.analyticsTracker);
      // Shares the scoped advGoogleMapper and timeOutManager with the detail screens.
      this.channelBaseV2ViewModel = ChannelBaseV2ViewModel_Factory.create(this.schedulerProvider,
          this.adsRepository, this.accountUseCase, this.programmingSource, this.timeOutManager,
          this.advGoogleMapper, this.tempPageMetricMapper, this.channelRepository);
      this.mosaicLiveViewModel = MosaicLiveViewModel_Factory.create(this.schedulerProvider,
          this.tempPageMetricMapper, this.aggregatorUseCase, this.timeOutManager, this.programmingSource);
      this.distributiveViewModel = DistributiveViewModel_Factory.create(this.schedulerProvider,
          this.aggregatorUseCase, this.tempPageMetricMapper);
      this.categoryViewModel = CategoryViewModel_Factory.create(this.schedulerProvider,
          this.categoryRepository, this.programmingSource, this.timeOutManager, this.advGoogleMapper,
          this.tempPageMetricMapper);
      this.verticalViewModel = VerticalViewModel_Factory.create(this.schedulerProvider,
          this.categoryRepository, this.programmingSource, this.timeOutManager, this.tempPageMetricMapper);
      // Assigned last because nothing in these methods reads it. It needs only contentRepository.
      this.downloadToRowMapper = DoubleCheck.provider(MapperModule_ProvideDownloadToRowMapperFactory.create(mapperModule,
          this.contentRepository));
    }

  }
}
