package com.a3.sgt.injector.component;
import com.a3.sgt.injector.module.ApplicationModule;
import com.a3.sgt.injector.module.ApplicationModule_GetDidomiCMPFactory;
import com.a3.sgt.injector.module.ApplicationModule_IsTabletFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideAdobeConsentUtilsFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideContextFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideEventPresenterFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideFreewheelConsentUtilsFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideGsonFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvidesHMSCrashServicesFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvidesUserAgentConstantFactory;
import com.a3.sgt.injector.module.ApplicationModule_ShouldEnableHmsFactory;
import com.a3.sgt.injector.module.MapperModule;
import com.a3.sgt.injector.module.MapperModule_ProvideAgeRatingMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideAggregatorDetailMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideAlertEventDownloadMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideAlertEventMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideCategoryMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideChannelMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideChannelPropertyMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideContinueWatchingMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideErrorEventMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideEventMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideFormatDetailHeaderMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideImageMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideItemRowMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideItemRowTypeMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideLinkMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideNavigateEventMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideNotificationEventMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideNotifyDownloadEventMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideOnClickEventMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideOnLongClickEventMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvidePageInfoMiniMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvidePageTypeMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideRowAdvManagerFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideRowManagerFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideRowMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideRowSizeMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideRowTypeMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideSeasonMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideTagMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideTempPageMetricMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideTempRowTypeMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideTicketMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideUiEventMapperFactory;
import com.a3.sgt.injector.module.MapperModule_ProvideVideoPreviewMapperFactory;
import com.a3.sgt.injector.module.NetworkModule;
import com.a3.sgt.injector.module.NetworkModule_ProvideBaseApiFactory;
import com.a3.sgt.injector.module.NetworkModule_ProvidesUrlInterceptorFactory;
import com.a3.sgt.redesign.ui.channels.SectionsPresenterImpl_Factory;
import com.a3.sgt.redesign.ui.detail.aggregator.AggregatorDetailViewModel_Factory;
import com.a3.sgt.redesign.ui.download.DownloadPresenterImpl_Factory;
import com.a3.sgt.redesign.ui.main.navigationbar.NavBarPresenterImpl_Factory;
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowAtOnceViewModel_Factory;
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowByScrollViewModel_Factory;
import com.velrilix.atresplayercore.data.comm.LogInterceptorModule;
import com.velrilix.atresplayercore.data.comm.LogInterceptorModule_ProvidesInterceptorFactory;
import com.velrilix.atresplayercore.data.di.AccountModule;
import com.velrilix.atresplayercore.data.di.AdvertisingIdModule;
import com.velrilix.atresplayercore.data.di.CookieModule;
import com.velrilix.atresplayercore.data.di.CookieModule_ProvideCookieJarFactory;
import com.velrilix.atresplayercore.data.di.DatabaseModule;
import com.velrilix.atresplayercore.data.di.ProfilesModule;
import com.velrilix.atresplayercore.data.di.RetrofitModule;
import com.velrilix.atresplayercore.data.di.RetrofitModule_ProvidesCacheFactory;
import com.velrilix.atresplayercore.data.di.RetrofitModule_ProvidesRequestInterceptorFactory;
import com.velrilix.atresplayercore.data.di.RetrofitModule_ProvidesUnsafeOkHttpBuilderFactory;
import com.velrilix.atresplayercore.data.di.RetrofitModule_ProvidesUnsafeOkHttpClientFactory;
import com.velrilix.atresplayercore.data.di.RetrofitModule_ProvidesUnsafeRetrofitAccountFactory;
import com.velrilix.atresplayercore.data.di.RetrofitModule_ProvidesUserAgentInterceptorFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesConfigurationServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesDeleteAccountServiceFactory;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule_ProvidesWebServiceFactory;
import com.velrilix.atresplayercore.data.di.SharedPreferenceModule;
import com.velrilix.atresplayercore.data.repository.ConfigurationRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.DeleteAccountRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.deeplink.WebRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.event.EventTracker_Factory;
import com.velrilix.atresplayercore.data.repository.event.send.EventRepositoryImpl_Factory;
import com.velrilix.atresplayercore.data.repository.shop.HMSServicesImpl_Factory;
import com.velrilix.atresplayercore.usecase.mapper.AggregatorMapper_Factory;
import com.velrilix.atresplayercore.usecase.mapper.EventMapperImpl_Factory;
import com.velrilix.atresplayercore.usecase.mapper.ImageMapper_Factory;
import com.velrilix.atresplayercore.usecase.usecase.AggregatorUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.ChannelsV2UseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.DeeplinkUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.DeleteAccountUseCaseImpl_Factory;
import com.velrilix.atresplayercore.usecase.usecase.event.send.EventUseCaseImpl_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Container for the application's dependency graph: every binding is held as a Provider, and
 * bindings wrapped in DoubleCheck build their object once and hand the same instance to all later
 * callers.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {

  /**
   * Each factory takes the Provider fields it depends on at the moment create() is called. A field
   * read before it is assigned is passed as null, and reassigning it later does not reach
   * factories already built. Keep every assignment below its dependencies, across all initialize
   * methods.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    Provider providesConfigurationServiceProvider;

    Provider provideLinkMapperProvider;

    Provider configurationRepositoryImplProvider;

    Provider provideCategoryMapperProvider;

    Provider channelsV2UseCaseImplProvider;

    Provider sectionsPresenterImplProvider;

    Provider retrofitProvider;

    Provider eventTrackerProvider;

    Provider eventRepositoryImplProvider;

    Provider eventUseCaseImplProvider;

    Provider alertEventMapperProvider;

    Provider alertEventDownloadMapperProvider;

    Provider contentDependencyProvider;

    Provider errorEventMapperProvider;

    Provider navigateEventMapperProvider;

    Provider notificationEventMapperProvider;

    Provider notifyDownloadEventMapperProvider;

    Provider onClickEventMapperProvider;

    Provider onLongClickEventMapperProvider;

    Provider uiEventMapperProvider;

    Provider provideEventMapperProvider;

    Provider rowManagerSecondDependencyProvider;

    Provider provideEventPresenterProvider;

    Provider rowManagerDependencyProvider;

    Provider downloadPresenterImplProvider;

    Provider repositoryProvider;

    Provider provideRowAdvManagerProvider;

    Provider provideRowTypeMapperProvider;

    Provider provideImageMapperProvider;

    Provider provideItemRowTypeMapperProvider;

    Provider provideChannelPropertyMapperProvider;

    Provider rowDependencyProvider;

    Provider provideTicketMapperProvider;

    Provider navigationDependencyProvider;

    Provider provideAgeRatingMapperProvider;

    Provider rowAtOnceDependencyProvider;

    Provider provideItemRowMapperProvider;

    Provider providePageInfoMiniMapperProvider;

    Provider provideRowSizeMapperProvider;

    Provider provideGsonProvider;

    Provider provideTempRowTypeMapperProvider;

    Provider provideContextProvider;

    Provider provideRowMapperProvider;

    Provider providesUnsafeOkHttpBuilderProvider;

    Provider provideRowManagerProvider;

    Provider providesInterceptorProvider;

    Provider rowAdvDependencyProvider;

    Provider rowAtOnceViewModelProvider;

    Provider providesUserAgentConstantProvider;

    Provider rowByScrollViewModelProvider;

    Provider providesUserAgentInterceptorProvider;

    Provider sharedProvider;

    Provider aggregatorMapperProvider;

    Provider providesRequestInterceptorProvider;

    Provider sharedSecondaryProvider;

    Provider aggregatorUseCaseImplProvider;

    Provider provideCookieJarProvider;

    Provider sharedTertiaryProvider;

    Provider provideAggregatorDetailMapperProvider;

    Provider providesCacheProvider;

    Provider commonDependencyProvider;

    Provider provideTempPageMetricMapperProvider;

    Provider providesUnsafeOkHttpClientProvider;

    Provider deeplinkDependencyProvider;

    Provider aggregatorDetailViewModelProvider;

    Provider getDidomiCMPProvider;

    Provider provideTagMapperProvider;

    Provider isTabletProvider;

    Provider provideFormatDetailHeaderMapperProvider;

    Provider providesHMSCrashServicesProvider;

    Provider downloadDependencyProvider;

    Provider provideVideoPreviewMapperProvider;

    Provider shouldEnableHmsProvider;

    Provider provideContinueWatchingMapperProvider;

    Provider provideAdobeConsentUtilsProvider;

    Provider provideSeasonMapperProvider;

    Provider provideFreewheelConsentUtilsProvider;

    Provider providesUrlInterceptorProvider;

    Provider continueWatchingDependencyProvider;

    Provider navBarDependencyProvider;

    Provider provideBaseApiProvider;

    Provider aggregatorDetailDependencyProvider;

    Provider providesWebServiceProvider;

    Provider providesUnsafeRetrofitAccountProvider;

    Provider webRepositoryImplProvider;

    Provider providesDeleteAccountServiceProvider;

    Provider deeplinkUseCaseImplProvider;

    Provider deleteAccountRepositoryImplProvider;

    Provider navBarPresenterImplProvider;

    Provider deleteAccountRepositoryProvider;

    Provider channelsRepositoryProvider;

    Provider provideChannelMapperProvider;

    Provider deleteAccountUseCaseImplProvider;

    Provider providePageTypeMapperProvider;

    // Networking, consent, account and configuration providers.
    private void initialize(ApplicationModule applicationModuleParam,
        RetrofitServicesModule retrofitServicesModuleParam, RetrofitModule retrofitModuleParam,
        LogInterceptorModule logInterceptorModuleParam, CookieModule cookieModuleParam,
        DatabaseModule databaseModuleParam, AccountModule accountModuleParam,
        AdvertisingIdModule advertisingIdModuleParam, NetworkModule networkModuleParam,
        SharedPreferenceModule sharedPreferenceModuleParam, ProfilesModule profilesModuleParam,
        com.a3.sgt.redesign.di.module.ApplicationModule redesignApplicationModuleParam,
        MapperModule mapperModuleParam) {
      // One Gson instance is shared by the whole graph because of DoubleCheck.
      this.provideGsonProvider = DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(applicationModuleParam));
      // Not wrapped in DoubleCheck, so every get() calls the module again. The factories below
      // that take the context each receive it at the time they themselves are built.
      this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(applicationModuleParam);
      // Cached builder. The client at the client binding below is built from this single instance.
      this.providesUnsafeOkHttpBuilderProvider = DoubleCheck.provider(RetrofitModule_ProvidesUnsafeOkHttpBuilderFactory.create(retrofitModuleParam));
      this.providesInterceptorProvider = DoubleCheck.provider(LogInterceptorModule_ProvidesInterceptorFactory.create(logInterceptorModuleParam));
      // The user agent is computed once from the context, and the interceptor below reuses that
      // value on every request it handles.
      this.providesUserAgentConstantProvider = DoubleCheck.provider(ApplicationModule_ProvidesUserAgentConstantFactory.create(applicationModuleParam, provideContextProvider));
      this.providesUserAgentInterceptorProvider = DoubleCheck.provider(RetrofitModule_ProvidesUserAgentInterceptorFactory.create(retrofitModuleParam, provideContextProvider, providesUserAgentConstantProvider));
      this.providesRequestInterceptorProvider = DoubleCheck.provider(RetrofitModule_ProvidesRequestInterceptorFactory.create(retrofitModuleParam));
      this.provideCookieJarProvider = DoubleCheck.provider(CookieModule_ProvideCookieJarFactory.create(cookieModuleParam, provideContextProvider));
      this.providesCacheProvider = DoubleCheck.provider(RetrofitModule_ProvidesCacheFactory.create(retrofitModuleParam, provideContextProvider));
      // Needs the builder, logging, user agent and request interceptors, cookie jar and cache
      // assigned above. All of them are cached, so one client with one cookie jar and one cache
      // backs every binding that takes this provider.
      this.providesUnsafeOkHttpClientProvider = DoubleCheck.provider(RetrofitModule_ProvidesUnsafeOkHttpClientFactory.create(retrofitModuleParam, providesUnsafeOkHttpBuilderProvider, providesInterceptorProvider, providesUserAgentInterceptorProvider, providesRequestInterceptorProvider, provideCookieJarProvider, providesCacheProvider));
      // The CMP instance is cached. The Adobe consent, Freewheel consent and row advertising
      // bindings all receive the same object.
      this.getDidomiCMPProvider = DoubleCheck.provider(ApplicationModule_GetDidomiCMPFactory.create(applicationModuleParam));
      // Unscoped. Each dependent binding evaluates it when it is first built; since those bindings
      // are cached, that usually happens once per binding.
      this.isTabletProvider = ApplicationModule_IsTabletFactory.create(applicationModuleParam);
      // HMSServicesImpl_Factory.create() is unscoped, but the module result is cached, so only one
      // HMS crash services object is built.
      this.providesHMSCrashServicesProvider = DoubleCheck.provider(ApplicationModule_ProvidesHMSCrashServicesFactory.create(applicationModuleParam, HMSServicesImpl_Factory.create()));
      // Depends on the cached HMS services above, so the decision is taken once and reused
      // afterwards.
      this.shouldEnableHmsProvider = DoubleCheck.provider(ApplicationModule_ShouldEnableHmsFactory.create(applicationModuleParam, providesHMSCrashServicesProvider));
      this.provideAdobeConsentUtilsProvider = DoubleCheck.provider(ApplicationModule_ProvideAdobeConsentUtilsFactory.create(applicationModuleParam, getDidomiCMPProvider));
      // Needs the CMP, tablet flag, HMS flag and Adobe consent bindings. All four must be assigned
      // above this line.
      this.provideFreewheelConsentUtilsProvider = DoubleCheck.provider(ApplicationModule_ProvideFreewheelConsentUtilsFactory.create(applicationModuleParam, getDidomiCMPProvider, isTabletProvider, shouldEnableHmsProvider, provideAdobeConsentUtilsProvider));
      // Unscoped URL interceptor. The base API below is cached, so in practice it is pulled only
      // when the base API is first built.
      this.providesUrlInterceptorProvider = NetworkModule_ProvidesUrlInterceptorFactory.create(networkModuleParam);
      // The base API shares the same OkHttp client, cookies and cache as the account Retrofit at
      // the next line.
      this.provideBaseApiProvider = DoubleCheck.provider(NetworkModule_ProvideBaseApiFactory.create(networkModuleParam, providesUnsafeOkHttpClientProvider, provideFreewheelConsentUtilsProvider, providesUrlInterceptorProvider));
      // One Retrofit instance backs both the delete account service and the configuration service
      // below.
      this.providesUnsafeRetrofitAccountProvider = DoubleCheck.provider(RetrofitModule_ProvidesUnsafeRetrofitAccountFactory.create(retrofitModuleParam, providesUnsafeOkHttpClientProvider));
      this.providesDeleteAccountServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesDeleteAccountServiceFactory.create(retrofitServicesModuleParam, providesUnsafeRetrofitAccountProvider));
      // Unscoped factory. The cached wrapper on the next line is the one handed to the use case.
      this.deleteAccountRepositoryImplProvider = DeleteAccountRepositoryImpl_Factory.create(providesDeleteAccountServiceProvider);
      // Caching this provider makes every DeleteAccountUseCaseImpl share one repository. Passing
      // the unwrapped factory instead would give each use case its own repository.
      this.deleteAccountRepositoryProvider = DoubleCheck.provider(deleteAccountRepositoryImplProvider);
      // Unscoped. Each injection gets a new use case, backed by the shared repository.
      this.deleteAccountUseCaseImplProvider = DeleteAccountUseCaseImpl_Factory.create(deleteAccountRepositoryProvider);
      this.providesConfigurationServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesConfigurationServiceFactory.create(retrofitServicesModuleParam, providesUnsafeRetrofitAccountProvider));
      // Unscoped. Each get() builds a new repository, and all of them use the one cached
      // configuration service.
      this.configurationRepositoryImplProvider = ConfigurationRepositoryImpl_Factory.create(providesConfigurationServiceProvider);
    }

    // Navigation, sections, event and download providers.
    private void initialize2(ApplicationModule applicationModuleParam,
        RetrofitServicesModule retrofitServicesModuleParam, RetrofitModule retrofitModuleParam,
        LogInterceptorModule logInterceptorModuleParam, CookieModule cookieModuleParam,
        DatabaseModule databaseModuleParam, AccountModule accountModuleParam,
        AdvertisingIdModule advertisingIdModuleParam, NetworkModule networkModuleParam,
        SharedPreferenceModule sharedPreferenceModuleParam, ProfilesModule profilesModuleParam,
        com.a3.sgt.redesign.di.module.ApplicationModule redesignApplicationModuleParam,
        MapperModule mapperModuleParam) {
      // Built on retrofitProvider, not on the account Retrofit used by the delete account and
      // configuration services. That field has to be assigned before this line runs.
      this.providesWebServiceProvider = DoubleCheck.provider(RetrofitServicesModule_ProvidesWebServiceFactory.create(retrofitServicesModuleParam, retrofitProvider));
      this.webRepositoryImplProvider = WebRepositoryImpl_Factory.create(providesWebServiceProvider);
      // The repository, deeplink dependency and channels repository fields are read here. They
      // must be set before this method runs, or the use case factory keeps nulls.
      this.deeplinkUseCaseImplProvider = DeeplinkUseCaseImpl_Factory.create(repositoryProvider, webRepositoryImplProvider, deeplinkDependencyProvider, channelsRepositoryProvider);
      // Unscoped presenter. Each injection builds a new deeplink use case along with it.
      this.navBarPresenterImplProvider = NavBarPresenterImpl_Factory.create(navBarDependencyProvider, deeplinkUseCaseImplProvider, navigationDependencyProvider, commonDependencyProvider);
      this.provideChannelMapperProvider = DoubleCheck.provider(MapperModule_ProvideChannelMapperFactory.create(mapperModuleParam));
      this.providePageTypeMapperProvider = DoubleCheck.provider(MapperModule_ProvidePageTypeMapperFactory.create(mapperModuleParam));
      // The link mapper needs the page type mapper, so that assignment stays first.
      this.provideLinkMapperProvider = DoubleCheck.provider(MapperModule_ProvideLinkMapperFactory.create(mapperModuleParam, providePageTypeMapperProvider));
      // The category mapper needs the link mapper. The same link mapper is reused by the tag
      // mapper in initialize3, so this method must run before initialize3.
      this.provideCategoryMapperProvider = DoubleCheck.provider(MapperModule_ProvideCategoryMapperFactory.create(mapperModuleParam, provideLinkMapperProvider));
      // Unscoped. A new use case is built for every sections presenter.
      this.channelsV2UseCaseImplProvider = ChannelsV2UseCaseImpl_Factory.create(channelsRepositoryProvider);
      // The channel and category mapper fields are assigned just above. The other dependency
      // fields it reads must already be set when this line runs.
      this.sectionsPresenterImplProvider = SectionsPresenterImpl_Factory.create(contentDependencyProvider, navigationDependencyProvider, provideChannelMapperProvider, rowDependencyProvider, provideCategoryMapperProvider, commonDependencyProvider, channelsV2UseCaseImplProvider);
      // A single tracker is shared by every EventRepositoryImpl built at the next line.
      this.eventTrackerProvider = DoubleCheck.provider(EventTracker_Factory.create());
      this.eventRepositoryImplProvider = EventRepositoryImpl_Factory.create(eventTrackerProvider);
      // EventMapperImpl_Factory.create() is unscoped, so each use case gets its own
      // EventMapperImpl.
      this.eventUseCaseImplProvider = EventUseCaseImpl_Factory.create(eventRepositoryImplProvider, EventMapperImpl_Factory.create());
      this.alertEventMapperProvider = DoubleCheck.provider(MapperModule_ProvideAlertEventMapperFactory.create(mapperModuleParam));
      this.alertEventDownloadMapperProvider = DoubleCheck.provider(MapperModule_ProvideAlertEventDownloadMapperFactory.create(mapperModuleParam));
      this.errorEventMapperProvider = DoubleCheck.provider(MapperModule_ProvideErrorEventMapperFactory.create(mapperModuleParam));
      this.navigateEventMapperProvider = DoubleCheck.provider(MapperModule_ProvideNavigateEventMapperFactory.create(mapperModuleParam));
      this.notificationEventMapperProvider = DoubleCheck.provider(MapperModule_ProvideNotificationEventMapperFactory.create(mapperModuleParam));
      this.notifyDownloadEventMapperProvider = DoubleCheck.provider(MapperModule_ProvideNotifyDownloadEventMapperFactory.create(mapperModuleParam));
      this.onClickEventMapperProvider = DoubleCheck.provider(MapperModule_ProvideOnClickEventMapperFactory.create(mapperModuleParam));
      this.onLongClickEventMapperProvider = DoubleCheck.provider(MapperModule_ProvideOnLongClickEventMapperFactory.create(mapperModuleParam));
      this.uiEventMapperProvider = DoubleCheck.provider(MapperModule_ProvideUiEventMapperFactory.create(mapperModuleParam));
      // A composite of the nine event mappers above. All nine must be assigned first, and because
      // they are cached, every caller shares them.
      this.provideEventMapperProvider = DoubleCheck.provider(MapperModule_ProvideEventMapperFactory.create(mapperModuleParam, alertEventMapperProvider, alertEventDownloadMapperProvider, errorEventMapperProvider, navigateEventMapperProvider, notificationEventMapperProvider, notifyDownloadEventMapperProvider, onClickEventMapperProvider, onLongClickEventMapperProvider, uiEventMapperProvider));
      // The event presenter is cached. Each DownloadPresenterImpl built below therefore receives
      // the same presenter instance.
      this.provideEventPresenterProvider = DoubleCheck.provider(ApplicationModule_ProvideEventPresenterFactory.create(applicationModuleParam, commonDependencyProvider, eventUseCaseImplProvider, provideEventMapperProvider));
      // Unscoped. A new download presenter is created per injection.
      this.downloadPresenterImplProvider = DownloadPresenterImpl_Factory.create(commonDependencyProvider, downloadDependencyProvider, provideEventPresenterProvider);
    }

    // Row, aggregator and format detail providers.
    private void initialize3(ApplicationModule applicationModuleParam,
        RetrofitServicesModule retrofitServicesModuleParam, RetrofitModule retrofitModuleParam,
        LogInterceptorModule logInterceptorModuleParam, CookieModule cookieModuleParam,
        DatabaseModule databaseModuleParam, AccountModule accountModuleParam,
        AdvertisingIdModule advertisingIdModuleParam, NetworkModule networkModuleParam,
        SharedPreferenceModule sharedPreferenceModuleParam, ProfilesModule profilesModuleParam,
        com.a3.sgt.redesign.di.module.ApplicationModule redesignApplicationModuleParam,
        MapperModule mapperModuleParam) {
      // Shares the cached CMP and the tablet flag from initialize, so initialize must have run
      // before this method.
      this.provideRowAdvManagerProvider = DoubleCheck.provider(MapperModule_ProvideRowAdvManagerFactory.create(mapperModuleParam, isTabletProvider, rowAdvDependencyProvider, getDidomiCMPProvider));
      this.provideRowTypeMapperProvider = DoubleCheck.provider(MapperModule_ProvideRowTypeMapperFactory.create(mapperModuleParam));
      this.provideImageMapperProvider = DoubleCheck.provider(MapperModule_ProvideImageMapperFactory.create(mapperModuleParam));
      this.provideItemRowTypeMapperProvider = DoubleCheck.provider(MapperModule_ProvideItemRowTypeMapperFactory.create(mapperModuleParam));
      this.provideChannelPropertyMapperProvider = DoubleCheck.provider(MapperModule_ProvideChannelPropertyMapperFactory.create(mapperModuleParam));
      this.provideTicketMapperProvider = DoubleCheck.provider(MapperModule_ProvideTicketMapperFactory.create(mapperModuleParam));
      this.provideAgeRatingMapperProvider = DoubleCheck.provider(MapperModule_ProvideAgeRatingMapperFactory.create(mapperModuleParam));
      // Needs the item row type, image, channel property, ticket and age rating mappers, so those
      // five are assigned just above.
      this.provideItemRowMapperProvider = DoubleCheck.provider(MapperModule_ProvideItemRowMapperFactory.create(mapperModuleParam, provideItemRowTypeMapperProvider, provideImageMapperProvider, provideChannelPropertyMapperProvider, provideTicketMapperProvider, provideAgeRatingMapperProvider));
      this.providePageInfoMiniMapperProvider = DoubleCheck.provider(MapperModule_ProvidePageInfoMiniMapperFactory.create(mapperModuleParam));
      this.provideRowSizeMapperProvider = DoubleCheck.provider(MapperModule_ProvideRowSizeMapperFactory.create(mapperModuleParam));
      this.provideTempRowTypeMapperProvider = DoubleCheck.provider(MapperModule_ProvideTempRowTypeMapperFactory.create(mapperModuleParam));
      // Built from six mappers assigned above. The cached item row mapper passed here is the same
      // one the rest of the graph sees.
      this.provideRowMapperProvider = DoubleCheck.provider(MapperModule_ProvideRowMapperFactory.create(mapperModuleParam, provideRowTypeMapperProvider, provideImageMapperProvider, provideItemRowMapperProvider, providePageInfoMiniMapperProvider, provideRowSizeMapperProvider, provideTempRowTypeMapperProvider));
      // Needs the row mapper and several dependency fields. It is cached, so both row view models
      // below share one row manager.
      this.provideRowManagerProvider = DoubleCheck.provider(MapperModule_ProvideRowManagerFactory.create(mapperModuleParam, isTabletProvider, rowManagerDependencyProvider, rowDependencyProvider, rowManagerSecondDependencyProvider, rowAtOnceDependencyProvider, provideRowMapperProvider));
      // Unscoped. Each view model is new, but it shares the cached advertising manager, row
      // manager and row mapper.
      this.rowAtOnceViewModelProvider = RowAtOnceViewModel_Factory.create(commonDependencyProvider, provideRowAdvManagerProvider, provideRowManagerProvider, rowAtOnceDependencyProvider, provideRowMapperProvider);
      // Takes only the common dependency and the two cached managers, not the row mapper.
      this.rowByScrollViewModelProvider = RowByScrollViewModel_Factory.create(commonDependencyProvider, provideRowAdvManagerProvider, provideRowManagerProvider);
      // Uses ImageMapper_Factory directly, so each aggregator mapper gets its own ImageMapper
      // rather than the cached one from provideImageMapperProvider.
      this.aggregatorMapperProvider = AggregatorMapper_Factory.create(ImageMapper_Factory.create());
      // Unscoped. Each aggregator detail view model gets a new use case and a new aggregator
      // mapper.
      this.aggregatorUseCaseImplProvider = AggregatorUseCaseImpl_Factory.create(repositoryProvider, aggregatorMapperProvider);
      // Reuses the cached image and row mappers, so aggregator detail rows are mapped by the same
      // instances as the row view models.
      this.provideAggregatorDetailMapperProvider = DoubleCheck.provider(MapperModule_ProvideAggregatorDetailMapperFactory.create(mapperModuleParam, isTabletProvider, aggregatorDetailDependencyProvider, provideImageMapperProvider, provideRowMapperProvider));
      this.provideTempPageMetricMapperProvider = DoubleCheck.provider(MapperModule_ProvideTempPageMetricMapperFactory.create(mapperModuleParam));
      this.aggregatorDetailViewModelProvider = AggregatorDetailViewModel_Factory.create(commonDependencyProvider, aggregatorUseCaseImplProvider, provideAggregatorDetailMapperProvider, provideTempPageMetricMapperProvider);
      // Reads provideLinkMapperProvider, which is assigned in initialize2.
      this.provideTagMapperProvider = DoubleCheck.provider(MapperModule_ProvideTagMapperFactory.create(mapperModuleParam, provideLinkMapperProvider));
      // Needs the tag mapper from the line above, plus the ticket, image and age rating mappers
      // assigned earlier in this method.
      this.provideFormatDetailHeaderMapperProvider = DoubleCheck.provider(MapperModule_ProvideFormatDetailHeaderMapperFactory.create(mapperModuleParam, isTabletProvider, provideTicketMapperProvider, provideImageMapperProvider, provideTagMapperProvider, provideAgeRatingMapperProvider));
      this.provideVideoPreviewMapperProvider = DoubleCheck.provider(MapperModule_ProvideVideoPreviewMapperFactory.create(mapperModuleParam));
      // Needs the video preview mapper from the line above.
      this.provideContinueWatchingMapperProvider = DoubleCheck.provider(MapperModule_ProvideContinueWatchingMapperFactory.create(mapperModuleParam, contentDependencyProvider, provideVideoPreviewMapperProvider, continueWatchingDependencyProvider));
      this.provideSeasonMapperProvider = DoubleCheck.provider(MapperModule_ProvideSeasonMapperFactory.create(mapperModuleParam));
    }
  }
}
