package com.a3.sgt.injector.component;
import com.a3.sgt.data.DataManagerError_Factory;
import com.a3.sgt.data.model.mapper.ProfileVOMapper_Factory;
import com.a3.sgt.data.model.mapper.PurchasesMapper_Factory;
import com.a3.sgt.data.usecases.DownloadVideoUseCaseImpl_Factory;
import com.a3.sgt.data.usecases.GetAppRatingUseCaseImpl_Factory;
import com.a3.sgt.data.usecases.GetExcludedDeeplinksUseCaseImpl_Factory;
import com.a3.sgt.data.usecases.GetMaxQualityUseCaseImpl_Factory;
import com.a3.sgt.injector.module.ApplicationModule;
import com.a3.sgt.injector.module.ApplicationModule_ProvideDeviceUtilsFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvidePalManagerFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideResourcesFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideWifiUtilsFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvidesChangePriceManagerFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvidesCoofficialLanguageMapperFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvidesVideoSelectorManagerFactory;
import com.a3.sgt.injector.module.MapperModule;
import com.a3.sgt.injector.module.MapperModule_ProvideAggregatorTypeMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideItemDetailViewModelMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideLanguagesResourceIdMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideMoreContentPreviewMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvidePackageInternalTypeMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideRatingBadgeMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideRowViewModelMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideTempEpisodeViewModelMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideTempImageMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideTempItemDetailViewModelMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideTempTicketMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideTempVisibilityMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideVideoRecommendedMapperFactory;
import com.a3.sgt.injector.module.NetworkModule;
import com.a3.sgt.redesign.di.module.ApplicationModule_ProvideWeakReferenceContextFactory;
import com.a3.sgt.redesign.ui.channel.ChannelPresenterImpl_Factory;
import com.a3.sgt.redesign.ui.main.navigationbar.NavBarOptionMap_Factory;
import com.a3.sgt.redesign.ui.main.toolbar.ToolbarPresenterImpl_Factory;
import com.a3.sgt.redesign.ui.main.user.NavBarProfile_Factory;
import com.a3.sgt.redesign.ui.main.user.UserPresenterImpl_Factory;
import com.a3.sgt.ui.alertbar.base.AlertBarViewModelImpl_Factory;
import com.a3.sgt.ui.alertbar.downgrade.DowngradeAlertBarViewModelImpl_Factory;
import com.a3.sgt.ui.base.PasswordValidationViewModel_Factory;
import com.a3.sgt.ui.chromecast.ChromecastManager_Factory;
import com.a3.sgt.ui.chromecast.media.TrackChooseCastPresenter_Factory;
import com.a3.sgt.ui.cmp.CMPNavigationPresenterImpl_Factory;
import com.a3.sgt.ui.concurrents.ConcurrentPresenterImpl_Factory;
import com.a3.sgt.ui.model.mapper.ChannelMapper_Factory;
import com.a3.sgt.ui.model.mapper.DownloadMapper_Factory;
import com.a3.sgt.ui.model.mapper.ItemDetailMapper_Factory;
import com.a3.sgt.ui.model.mapper.PlayerMapper_Factory;
import com.a3.sgt.ui.model.mapper.RowMapper_Factory;
import com.a3.sgt.ui.model.mapper.SeasonMapper_Factory;
import com.a3.sgt.ui.model.mapper.SiteSectionMapper_Factory;
import com.a3.sgt.ui.model.mapper.TicketMapper_Factory;
import com.a3.sgt.ui.model.mapper.TimeMapper_Factory;
import com.a3.sgt.ui.navigation.EntityTypeMapper_Factory;
import com.a3.sgt.ui.player.extras.vod.vertical.ExtrasVerticalViewModel_Factory;
import com.a3.sgt.ui.player.morecontent.MoreContentViewModelImpl_Factory;
import com.a3.sgt.ui.player.nextcontent.NextContentViewModelImpl_Factory;
import com.a3.sgt.ui.usersections.login.restorepassword.RestorePasswordViewModel_Factory;
import com.a3.sgt.ui.usersections.myaccount.profiles.ProfilesPresenterImpl_Factory;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.NewProfilePresenterImpl_Factory;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment.ProfileParentalPresenterImpl_Factory;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment.changepin.ProfileChangePinPresenterImpl_Factory;
import com.a3.sgt.ui.util.metrics.PageMapper_Factory;
import com.a3.sgt.utils.VisibilityApiErrorParser_Factory;
import com.velrilix.atresplayercore.data.comm.LogInterceptorModule;
import com.velrilix.atresplayercore.data.di.AccountModule;
import com.velrilix.atresplayercore.data.di.AdvertisingIdModule;
import com.velrilix.atresplayercore.data.di.CookieModule;
import com.velrilix.atresplayercore.data.di.DatabaseModule;
import com.velrilix.atresplayercore.data.di.ProfilesModule;
import com.velrilix.atresplayercore.data.di.ProfilesModule_ProviderProfilesCacheTimerFactory;
import com.velrilix.atresplayercore.data.di.RetrofitModule;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesConcurrentPlaybackServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesParentalControlProfileServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesPlayerServiceFactory;
import com.velrilix.atresplayercore.data.di.SharedPreferenceModule;
import com.velrilix.atresplayercore.data.repository.ConcurrentPlaybackRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.LanguageSubtitlesRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.LocationRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.ParentalControlRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.PlayerRepositoryImpl_Factory;
import com.velrilix.atresplayercore.sharedlite.cmp.didomi.CmpManagerImpl_Factory;
import com.velrilix.atresplayercore.sharedlite.recommendations.RecommendationsViewModelImpl_Factory;
import com.velrilix.atresplayercore.usecase.mapper.CategoryMapperImpl_Factory;
import com.velrilix.atresplayercore.usecase.mapper.EpisodePackageMapperImpl_Factory;
import com.velrilix.atresplayercore.usecase.mapper.ImageMapper_Factory;
import com.velrilix.atresplayercore.usecase.mapper.LanguageSubtitleMapper_Factory;
import com.velrilix.atresplayercore.usecase.mapper.LinkMapper_Factory;
import com.velrilix.atresplayercore.usecase.mapper.LocationMapperImpl_Factory;
import com.velrilix.atresplayercore.usecase.mapper.ParentalControlMapper_Factory;
import com.velrilix.atresplayercore.usecase.mapper.UserDataMapper_Factory;
import com.velrilix.atresplayercore.usecase.usecase.CheckAtemeDisabledUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.ConcurrentPlaybackUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.ConnectionUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.DrmUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.FormatDetailUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.GetCMPDisabledDevicesUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.LanguageSubtitlesUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.LocationUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.ParentalControlUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.PlayerUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.RestorePasswordUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.RowUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.SslProtocolUseCaseImpl_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds the application-wide object graph. All wiring happens in the nested implementation below.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {

  /**
   * Keeps one Provider per binding. The three init methods must run in this order: core, then
   * player, then recommendation. initPlayerBindings reads deviceUtils, which initCoreBindings
   * sets. initRecommendationBindings reads rowViewModelMapper, downloadRepositoryProvider,
   * connectionUseCase and itemDetailViewModelMapper, which initPlayerBindings sets.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Each field stays null until an init method assigns it. A factory receives a field's value at
     * the moment the factory is created. So a provider passed before it is assigned is captured as
     * null, and assigning it later does not reach that factory.
     */
    Provider pageMapper;

    Provider entityTypeMapper;

    Provider wifiUtils;

    Provider sharedPreferenceManagerProvider;

    Provider languageSubtitlesRepository;

    Provider languageSubtitlesUseCaseProvider;

    Provider coofficialLanguageMapper;

    Provider trackChooseCastPresenter;

    Provider context;

    Provider contextProvider;

    Provider dataManagerProvider;

    Provider appSchedulers;

    Provider chromecastManager;

    Provider castPreferences;

    Provider didomi;

    Provider adobeConsentUtils;

    Provider appRatingUseCase;

    Provider parentalControlProfileService;

    Provider retrofit;

    Provider retrofit2;

    Provider changePriceUseCase;

    Provider changePriceManager;

    Provider itemDetailMapper;

    Provider videoUtils;

    Provider downloadMapper;

    Provider videoSelectorManager;

    Provider ssaiAvailabilityManager;

    Provider imageRepository;

    Provider appRouter;

    Provider playerService;

    Provider drmUseCase;

    Provider channelRepository2;

    Provider downloadManager;

    Provider excludedDeeplinksUseCase;

    Provider getMaxQualityUseCase;

    Provider profilesCacheTimer;

    Provider packageInternalTypeMapper;

    Provider aggregatorTypeMapper;

    Provider deviceUtils;

    Provider palManager;

    Provider profilesPresenter;

    Provider profileUseCase;

    Provider entityTypeMapperProvider;

    Provider newProfilePresenter;

    Provider parentalControlRepository;

    Provider languageSubtitlesUseCase;

    Provider profileParentalPresenter;

    Provider profileChangePinPresenter;

    Provider concurrentPlaybackService;

    Provider playbackSessionStoreProvider;

    Provider concurrentPlaybackRepository;

    Provider concurrentPlaybackUseCase;

    Provider concurrentPresenter;

    Provider cmpConsentStore;

    Provider getCmpDisabledDevicesUseCase;

    Provider cmpManager;

    Provider contentRepository;

    Provider locationRepository;

    Provider locationService;

    Provider locationUseCase;

    Provider cmpNavigationPresenter;

    Provider playerService2;

    Provider playerRepository;

    Provider checkAtemeDisabledUseCase;

    Provider categoryMapper2;

    Provider getUspDisabledUseCase;

    Provider dynamicPatternUseCase;

    Provider isTv;

    Provider downloadRepositoryProvider;

    Provider channelPropertyLocalRepositoryProvider;

    Provider hardwareUseCase;

    Provider purchaseManager;

    Provider accountUseCase;

    Provider schedulerProvider;

    Provider adsRepository;

    Provider connectionUseCase;

    Provider accountRepository;

    Provider rowViewModelMapper;

    Provider itemDetailViewModelMapper;

    Provider videoRecommendedMapper;

    Provider seasonNavigator;

    Provider languagesResourceIdMapper;

    Provider episodeViewModelMapperProvider;

    Provider nextContentViewModel;

    Provider rowFactory;

    Provider clearUserDataUseCase;

    Provider recommendationsViewModel;

    Provider authRepository;

    Provider getUserDataUseCase;

    Provider validationTextUtils;

    Provider restorePasswordUseCase;

    Provider restorePasswordViewModel;

    Provider passwordValidator;

    Provider passwordValidationViewModel;

    Provider alertBarViewModel;

    Provider alertBarRepository;

    Provider downgradeAlertBarViewModel;

    Provider formatDetailUseCase;

    Provider moreContentPreviewMapperProvider;

    Provider moreContentViewModel;

    Provider imageMapperProvider2;

    Provider packagesMapperProvider;

    Provider visibilityMapperProvider2;

    Provider episodeViewModelMapperProvider2;

    Provider extrasVerticalViewModel;

    Provider navBarProfile;

    Provider userPresenter;

    Provider channelPresenter;

    Provider toolbarPresenter;

    Provider navBarOptionMap;

    Provider pendingBindingProvider;

    Provider deferredBindingProvider;

    Provider spareBindingProvider;

    // Each init method wires a slice of the graph; providers read here are set up by the others.
    private void initCoreBindings(ApplicationModule applicationModuleParam,
        RetrofitServicesModule retrofitServicesModuleParam,
        RetrofitModule retrofitModuleParam, LogInterceptorModule logInterceptorModuleParam,
        CookieModule cookieModuleParam, DatabaseModule databaseModuleParam,
        AccountModule accountModuleParam, AdvertisingIdModule advertisingIdModuleParam,
        NetworkModule networkModuleParam, SharedPreferenceModule sharedPreferenceModuleParam,
        ProfilesModule profilesModuleParam, com.a3.sgt.redesign.di.module.ApplicationModule applicationModuleParam2,
        MapperModule mapperModuleParam) {
      // A provider wrapped in DoubleCheck.provider builds its instance on the first get() and
      // returns that same instance afterwards. A bare factory builds a new instance on every
      // get(). Adding or removing the wrapper changes whether consumers share state.
      this.pageMapper = DoubleCheck.provider(PageMapper_Factory.create());
      this.entityTypeMapper = DoubleCheck.provider(EntityTypeMapper_Factory.create());
      this.wifiUtils = DoubleCheck.provider(ApplicationModule_ProvideWifiUtilsFactory.create(applicationModuleParam));
      // Must stay above the next line, which passes this repository into the subtitles use case.
      this.languageSubtitlesRepository = LanguageSubtitlesRepositoryImpl_Factory.create(sharedPreferenceManagerProvider);
      this.languageSubtitlesUseCaseProvider = LanguageSubtitlesUseCaseImpl_Factory.create(languageSubtitlesRepository, LanguageSubtitleMapper_Factory.create());
      this.coofficialLanguageMapper = DoubleCheck.provider(ApplicationModule_ProvidesCoofficialLanguageMapperFactory.create(applicationModuleParam));
      // Not wrapped, so each get() yields a new presenter. It must be assigned before
      // chromecastManager, which captures it.
      this.trackChooseCastPresenter = TrackChooseCastPresenter_Factory.create(dataManagerProvider, schedulerProvider, DataManagerError_Factory.create(), contextProvider, languageSubtitlesUseCaseProvider, coofficialLanguageMapper);
      // Scoped, so every consumer shares one manager. That manager holds the presenter provider
      // from the line above, so it builds presenters on demand.
      this.chromecastManager = DoubleCheck.provider(ChromecastManager_Factory.create(contextProvider, dataManagerProvider, castPreferences, didomi, adobeConsentUtils, schedulerProvider, trackChooseCastPresenter));
      this.appRatingUseCase = DoubleCheck.provider(GetAppRatingUseCaseImpl_Factory.create(dataManagerProvider));
      // Built on retrofit2. The concurrent-playback and player services in initPlayerBindings use
      // retrofit instead, so swapping the two changes which Retrofit instance sends the
      // parental-control calls.
      this.parentalControlProfileService = DoubleCheck.provider(RetrofitServicesModule_ProvidesParentalControlProfileServiceFactory.create(retrofitServicesModuleParam, retrofit2));
      this.changePriceManager = DoubleCheck.provider(ApplicationModule_ProvidesChangePriceManagerFactory.create(applicationModuleParam, changePriceUseCase));
      // Unscoped, and passed to both playerService and downloadManager below. Each of those
      // therefore gets its own mapper instances.
      this.itemDetailMapper = ItemDetailMapper_Factory.create(SeasonMapper_Factory.create(), RowMapper_Factory.create(), ChannelMapper_Factory.create(), TicketMapper_Factory.create(), contextProvider, appRouter);
      this.downloadMapper = DownloadMapper_Factory.create(videoUtils, TimeMapper_Factory.create());
      // Scoped, and must stay above playerService, which takes it.
      this.videoSelectorManager = DoubleCheck.provider(ApplicationModule_ProvidesVideoSelectorManagerFactory.create(applicationModuleParam, videoUtils, ssaiAvailabilityManager));
      // Comes from the second ApplicationModule and wraps contextProvider. The rating-badge mapper
      // on the next line receives it.
      this.context = ApplicationModule_ProvideWeakReferenceContextFactory.create(applicationModuleParam2, contextProvider);
      // This field holds the rating-badge mapper from MapperModule. It is scoped, so every player
      // mapper shares one instance.
      this.imageRepository = DoubleCheck.provider(MapperModule_ProvideRatingBadgeMapperFactory.create(mapperModuleParam, context));
      // This field holds the PlayerMapper factory. It depends on itemDetailMapper,
      // videoSelectorManager and imageRepository, so those three lines must stay above it.
      this.playerService = PlayerMapper_Factory.create(itemDetailMapper, videoUtils, appRouter, SiteSectionMapper_Factory.create(), videoSelectorManager, imageRepository);
      // Each SslProtocolUseCaseImpl_Factory.create() call here and below is unscoped. The DRM,
      // download and player use cases therefore do not share an SSL protocol use case instance.
      this.drmUseCase = DrmUseCaseImpl_Factory.create(channelRepository2, SslProtocolUseCaseImpl_Factory.create());
      // Captures itemDetailMapper, downloadMapper, playerService and drmUseCase, so all four must
      // be assigned first. The download use case itself is scoped.
      this.downloadManager = DoubleCheck.provider(DownloadVideoUseCaseImpl_Factory.create(contextProvider, dataManagerProvider, itemDetailMapper, downloadMapper, playerService, DataManagerError_Factory.create(), SslProtocolUseCaseImpl_Factory.create(), drmUseCase));
      this.excludedDeeplinksUseCase = DoubleCheck.provider(GetExcludedDeeplinksUseCaseImpl_Factory.create(dataManagerProvider));
      this.getMaxQualityUseCase = DoubleCheck.provider(GetMaxQualityUseCaseImpl_Factory.create(dataManagerProvider));
      this.profilesCacheTimer = DoubleCheck.provider(ProfilesModule_ProviderProfilesCacheTimerFactory.create(profilesModuleParam));
      this.packageInternalTypeMapper = DoubleCheck.provider(MapperModule_ProvidePackageInternalTypeMapperFactory.create(mapperModuleParam));
      this.aggregatorTypeMapper = DoubleCheck.provider(MapperModule_ProvideAggregatorTypeMapperFactory.create(mapperModuleParam));
      // Must be assigned here, before initPlayerBindings builds palManager from it.
      this.deviceUtils = DoubleCheck.provider(ApplicationModule_ProvideDeviceUtilsFactory.create(applicationModuleParam, contextProvider));
    }

    /**
     * Depends on deviceUtils from initCoreBindings, so it must run after that method and before
     * initRecommendationBindings.
     */
    private void initPlayerBindings(ApplicationModule applicationModuleParam,
        RetrofitServicesModule retrofitServicesModuleParam,
        RetrofitModule retrofitModuleParam, LogInterceptorModule logInterceptorModuleParam,
        CookieModule cookieModuleParam, DatabaseModule databaseModuleParam,
        AccountModule accountModuleParam, AdvertisingIdModule advertisingIdModuleParam,
        NetworkModule networkModuleParam, SharedPreferenceModule sharedPreferenceModuleParam,
        ProfilesModule profilesModuleParam, com.a3.sgt.redesign.di.module.ApplicationModule applicationModuleParam2,
        MapperModule mapperModuleParam) {
      this.palManager = DoubleCheck.provider(ApplicationModule_ProvidePalManagerFactory.create(applicationModuleParam, contextProvider, didomi, deviceUtils));
      this.profilesPresenter = ProfilesPresenterImpl_Factory.create(dataManagerProvider, schedulerProvider, profileUseCase, ProfileVOMapper_Factory.create(), entityTypeMapperProvider, contextProvider);
      this.newProfilePresenter = NewProfilePresenterImpl_Factory.create(schedulerProvider, profileUseCase, ProfileVOMapper_Factory.create(), validationTextUtils);
      this.parentalControlRepository = ParentalControlRepositoryImpl_Factory.create(parentalControlProfileService);
      // This field holds the parental-control use case, built from the core ParentalControlMapper
      // and the repository above. The parental and change-PIN presenters below take it.
      this.languageSubtitlesUseCase = ParentalControlUseCaseImpl_Factory.create(ParentalControlMapper_Factory.create(), parentalControlRepository);
      // The presenters use the app-side ParentalControlMapper, a different class from the one the
      // use case gets. The fully qualified name keeps the two apart.
      this.profileParentalPresenter = ProfileParentalPresenterImpl_Factory.create(dataManagerProvider, schedulerProvider, DataManagerError_Factory.create(), languageSubtitlesUseCase, com.a3.sgt.data.model.mapper.ParentalControlMapper_Factory.create());
      this.profileChangePinPresenter = ProfileChangePinPresenterImpl_Factory.create(schedulerProvider, languageSubtitlesUseCase, com.a3.sgt.data.model.mapper.ParentalControlMapper_Factory.create());
      // Scoped service on retrofit. The repository below gets it together with the playback
      // session store.
      this.concurrentPlaybackService = DoubleCheck.provider(RetrofitServicesModule_ProvidesConcurrentPlaybackServiceFactory.create(retrofitServicesModuleParam, retrofit));
      // Repository, use case and presenter form a chain, so each line needs the one above it.
      this.concurrentPlaybackRepository = ConcurrentPlaybackRepositoryImpl_Factory.create(concurrentPlaybackService, playbackSessionStoreProvider);
      this.concurrentPlaybackUseCase = ConcurrentPlaybackUseCaseImpl_Factory.create(concurrentPlaybackRepository, accountRepository);
      this.concurrentPresenter = ConcurrentPresenterImpl_Factory.create(schedulerProvider, profileUseCase, concurrentPlaybackUseCase);
      this.getCmpDisabledDevicesUseCase = GetCMPDisabledDevicesUseCaseImpl_Factory.create(channelRepository2);
      this.cmpManager = CmpManagerImpl_Factory.create(getCmpDisabledDevicesUseCase, cmpConsentStore, didomi);
      // This field holds the Resources binding from ApplicationModule. CMPNavigationPresenterImpl
      // receives it as its first argument.
      this.contentRepository = ApplicationModule_ProvideResourcesFactory.create(applicationModuleParam);
      this.locationRepository = LocationRepositoryImpl_Factory.create(locationService);
      // Scoped, so CMP navigation and other consumers share one location use case.
      // locationRepository above must be assigned first.
      this.locationUseCase = DoubleCheck.provider(LocationUseCaseImpl_Factory.create(LocationMapperImpl_Factory.create(), locationRepository));
      this.cmpNavigationPresenter = CMPNavigationPresenterImpl_Factory.create(contentRepository, schedulerProvider, accountUseCase, locationUseCase);
      // Scoped. playerRepository on the next line wraps it.
      this.playerService2 = DoubleCheck.provider(RetrofitServicesModule_ProvidesPlayerServiceFactory.create(retrofitServicesModuleParam, retrofit));
      this.playerRepository = PlayerRepositoryImpl_Factory.create(playerService2);
      this.checkAtemeDisabledUseCase = CheckAtemeDisabledUseCaseImpl_Factory.create(channelRepository2);
      this.categoryMapper2 = CategoryMapperImpl_Factory.create(LinkMapper_Factory.create());
      // This field holds the PlayerUseCaseImpl factory, which needs playerRepository,
      // checkAtemeDisabledUseCase and categoryMapper2 from above. In initRecommendationBindings,
      // nextContentViewModel, recommendationsViewModel and formatDetailUseCase all take it.
      this.downloadRepositoryProvider = PlayerUseCaseImpl_Factory.create(playerRepository, channelPropertyLocalRepositoryProvider, hardwareUseCase, cmpConsentStore, purchaseManager, accountUseCase, checkAtemeDisabledUseCase, adsRepository, SslProtocolUseCaseImpl_Factory.create(), ImageMapper_Factory.create(), EpisodePackageMapperImpl_Factory.create(), categoryMapper2, getUspDisabledUseCase, dynamicPatternUseCase, isTv);
      this.connectionUseCase = ConnectionUseCaseImpl_Factory.create(contextProvider);
      this.rowViewModelMapper = MapperModule_ProvideRowViewModelMapperFactory.create(mapperModuleParam);
      // Unscoped, and built from rowViewModelMapper on the line above. The next-content view model
      // reads it in initRecommendationBindings.
      this.itemDetailViewModelMapper = MapperModule_ProvideItemDetailViewModelMapperFactory.create(mapperModuleParam, com.a3.sgt.data.model.mapper.LinkMapper_Factory.create(), rowViewModelMapper);
    }

    /**
     * Reads providers set in initPlayerBindings, so it must run after that method.
     */
    private void initRecommendationBindings(ApplicationModule applicationModuleParam,
        RetrofitServicesModule retrofitServicesModuleParam,
        RetrofitModule retrofitModuleParam, LogInterceptorModule logInterceptorModuleParam,
        CookieModule cookieModuleParam, DatabaseModule databaseModuleParam,
        AccountModule accountModuleParam, AdvertisingIdModule advertisingIdModuleParam,
        NetworkModule networkModuleParam, SharedPreferenceModule sharedPreferenceModuleParam,
        ProfilesModule profilesModuleParam, com.a3.sgt.redesign.di.module.ApplicationModule applicationModuleParam2,
        MapperModule mapperModuleParam) {
      this.videoRecommendedMapper = MapperModule_ProvideVideoRecommendedMapperFactory.create(mapperModuleParam);
      // This field holds a VisibilityApiErrorParser built with DataManagerError.
      // NextContentViewModelImpl receives it.
      this.seasonNavigator = VisibilityApiErrorParser_Factory.create(DataManagerError_Factory.create());
      this.languagesResourceIdMapper = DoubleCheck.provider(MapperModule_ProvideLanguagesResourceIdMapperFactory.create(mapperModuleParam, contextProvider));
      // Scoped mapper that needs languagesResourceIdMapper from the line above and
      // rowViewModelMapper from initPlayerBindings.
      this.episodeViewModelMapperProvider = DoubleCheck.provider(MapperModule_ProvideTempItemDetailViewModelMapperFactory.create(mapperModuleParam, contextProvider, com.a3.sgt.data.model.mapper.LinkMapper_Factory.create(), rowViewModelMapper, languagesResourceIdMapper));
      // Captures downloadRepositoryProvider, connectionUseCase and itemDetailViewModelMapper, so
      // initPlayerBindings must already have run.
      this.nextContentViewModel = NextContentViewModelImpl_Factory.create(schedulerProvider, downloadRepositoryProvider, connectionUseCase, itemDetailViewModelMapper, videoRecommendedMapper, seasonNavigator, episodeViewModelMapperProvider);
      this.rowFactory = RowUseCaseImpl_Factory.create(appSchedulers, adsRepository, channelPropertyLocalRepositoryProvider, clearUserDataUseCase, ImageMapper_Factory.create());
      // Needs rowFactory from the line above, which holds the row use case.
      this.recommendationsViewModel = RecommendationsViewModelImpl_Factory.create(downloadRepositoryProvider, rowFactory, schedulerProvider);
      this.restorePasswordUseCase = RestorePasswordUseCaseImpl_Factory.create(authRepository, UserDataMapper_Factory.create());
      this.restorePasswordViewModel = RestorePasswordViewModel_Factory.create(schedulerProvider, restorePasswordUseCase, getUserDataUseCase, validationTextUtils);
      this.passwordValidationViewModel = PasswordValidationViewModel_Factory.create(passwordValidator);
      this.alertBarViewModel = AlertBarViewModelImpl_Factory.create(schedulerProvider, entityTypeMapperProvider, alertBarRepository, purchaseManager);
      this.downgradeAlertBarViewModel = DowngradeAlertBarViewModelImpl_Factory.create(schedulerProvider, purchaseManager, PurchasesMapper_Factory.create(), entityTypeMapperProvider);
      // Must stay above moreContentViewModel, which captures it.
      this.formatDetailUseCase = FormatDetailUseCaseImpl_Factory.create(appSchedulers, channelPropertyLocalRepositoryProvider, clearUserDataUseCase, downloadRepositoryProvider, ImageMapper_Factory.create());
      this.moreContentPreviewMapperProvider = MapperModule_ProvideMoreContentPreviewMapperFactory.create(mapperModuleParam);
      this.moreContentViewModel = MoreContentViewModelImpl_Factory.create(schedulerProvider, formatDetailUseCase, moreContentPreviewMapperProvider);
      // These three scoped mappers must stay above episodeViewModelMapperProvider2, which combines
      // them.
      this.imageMapperProvider2 = DoubleCheck.provider(MapperModule_ProvideTempImageMapperFactory.create(mapperModuleParam));
      this.packagesMapperProvider = DoubleCheck.provider(MapperModule_ProvideTempTicketMapperFactory.create(mapperModuleParam));
      this.visibilityMapperProvider2 = DoubleCheck.provider(MapperModule_ProvideTempVisibilityMapperFactory.create(mapperModuleParam));
      this.episodeViewModelMapperProvider2 = DoubleCheck.provider(MapperModule_ProvideTempEpisodeViewModelMapperFactory.create(mapperModuleParam, imageMapperProvider2, packagesMapperProvider, visibilityMapperProvider2));
      // Gets the combined episode mapper. Being scoped, that mapper is shared by every extras view
      // model.
      this.extrasVerticalViewModel = ExtrasVerticalViewModel_Factory.create(episodeViewModelMapperProvider2);
      // Scoped, so all user presenters share one NavBarProfile. userPresenter itself is unscoped,
      // so each get() builds a new presenter around that shared profile.
      this.navBarProfile = DoubleCheck.provider(NavBarProfile_Factory.create());
      this.userPresenter = UserPresenterImpl_Factory.create(navBarProfile, profileUseCase, ProfileVOMapper_Factory.create(), schedulerProvider);
      this.channelPresenter = ChannelPresenterImpl_Factory.create(profileUseCase, ProfileVOMapper_Factory.create(), dataManagerProvider, schedulerProvider);
      this.toolbarPresenter = ToolbarPresenterImpl_Factory.create(accountUseCase, schedulerProvider);
      // Scoped, so one option map serves the whole graph.
      this.navBarOptionMap = DoubleCheck.provider(NavBarOptionMap_Factory.create());
    }
  }
}
