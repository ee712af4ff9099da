package com.a3.sgt.injector.component;

import com.a3.sgt.AndroidApplication;
import com.a3.sgt.AndroidApplication_MembersInjector;
import com.a3.sgt.injector.module.ApplicationModule;
import com.a3.sgt.injector.module.ApplicationModule_IsTabletFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideDisposableFactory;
import com.a3.sgt.injector.module.MapperModule;
import com.a3.sgt.injector.module.NetworkModule;
import com.a3.sgt.ui.base.BaseDialogFragment_MembersInjector;
import com.a3.sgt.ui.base.BaseSupportFragment_MembersInjector;
import com.a3.sgt.ui.changeprices.preconfirmation.ChangePriceFragment;
import com.a3.sgt.ui.changeprices.preconfirmation.ChangePriceFragment_MembersInjector;
import com.a3.sgt.ui.home.survey.SurveyLauncherChecker;
import com.a3.sgt.ui.rating.RatingDialogFirstFragment;
import com.a3.sgt.ui.rating.RatingDialogFirstFragment_MembersInjector;
import com.a3.sgt.ui.rating.RatingDialogFragmentThanks;
import com.a3.sgt.ui.rating.RatingDialogFragmentThanks_MembersInjector;
import com.a3.sgt.ui.util.metrics.AdobeConsentUtils;
import com.a3.sgt.ui.util.salesforce.NotificationManager;
import com.a3.sgt.ui.util.sdkmetrics.SDKMetricsManager;
import com.a3.sgt.utils.properties.AppPropertiesManagerImpl;
import com.a3.sgt.utils.properties.AppPropertiesManagerImpl_MembersInjector;
import com.a3.sgt.utils.shop.HMSCrashServices;
import com.velrilix.atresplayercore.data.comm.LogInterceptorModule;
import com.velrilix.atresplayercore.data.di.AccountModule;
import com.velrilix.atresplayercore.data.di.AdvertisingIdModule;
import com.velrilix.atresplayercore.data.di.CookieModule;
import com.velrilix.atresplayercore.data.di.DatabaseModule;
import com.velrilix.atresplayercore.data.di.ProfilesModule;
import com.velrilix.atresplayercore.data.di.RetrofitModule;
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule;
import com.velrilix.atresplayercore.data.di.SharedPreferenceModule;
import com.velrilix.atresplayercore.sharedlite.comscore.manager.ComscoreUdm2Manager;
import com.velrilix.atresplayercore.sharedlite.conviva.manager.ConvivaTrackerManager;
import com.velrilix.atresplayercore.usecase.usecase.LocationUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.didomi.sdk.Didomi;

/**
 * Entry point for building the application-wide ApplicationComponent. All object wiring lives in
 * the nested implementation class, and the only way to get one is through builder().
 */
@DaggerGenerated
public final class DaggerApplicationComponent {
  /**
   * Returns a fresh Builder on every call. Builders share no state, so two builders produce two
   * independent component graphs.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules the component needs. Only ApplicationModule and NetworkModule can be
   * supplied from outside. Every other module field stays null until build() fills it with a
   * default instance.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private RetrofitServicesModule retrofitServicesModule;

    private RetrofitModule retrofitModule;

    private LogInterceptorModule logInterceptorModule;

    private CookieModule cookieModule;

    private DatabaseModule databaseModule;

    private AccountModule accountModule;

    private AdvertisingIdModule advertisingIdModule;

    private NetworkModule networkModule;

    private SharedPreferenceModule sharedPreferenceModule;

    private ProfilesModule profilesModule;

    /**
     * The fully qualified name is needed because the redesign package declares a second class also
     * named ApplicationModule. The simple name ApplicationModule in this file refers to the
     * imported com.a3.sgt.injector.module one.
     */
    private com.a3.sgt.redesign.di.module.ApplicationModule redesignApplicationModule;

    private MapperModule mapperModule;

    /**
     * Private so instances come only from DaggerApplicationComponent.builder().
     */
    private Builder() {
    }

    /**
     * Required module: build() refuses to proceed while this field is still null. Returns this so
     * setters can be chained.
     */
    public Builder setApplicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.b(applicationModule);
      return this;
    }

    /**
     * Builds a new component from the modules gathered so far. Calling it again on the same
     * builder creates another component, but the module instances stored in these fields are
     * reused, so both components share the same module objects.
     */
    public ApplicationComponent build() {
      // ApplicationModule has no default, unlike the rest. Dagger's checkBuilderRequirement throws
      // IllegalStateException naming the class when the argument is null, so forgetting
      // setApplicationModule fails here and not later inside a provider.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // Each optional module not set by the caller gets a new instance built with its no-argument
      // constructor. Assigning the default back into the builder field means a second build()
      // reuses that same default instance.
      if (retrofitServicesModule == null) {
        this.retrofitServicesModule = new RetrofitServicesModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (logInterceptorModule == null) {
        this.logInterceptorModule = new LogInterceptorModule();
      }
      if (cookieModule == null) {
        this.cookieModule = new CookieModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (advertisingIdModule == null) {
        this.advertisingIdModule = new AdvertisingIdModule();
      }
      // NetworkModule is the one optional module with a setter. The default is used only when
      // setNetworkModule was never called.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (sharedPreferenceModule == null) {
        this.sharedPreferenceModule = new SharedPreferenceModule();
      }
      if (profilesModule == null) {
        this.profilesModule = new ProfilesModule();
      }
      if (redesignApplicationModule == null) {
        this.redesignApplicationModule = new com.a3.sgt.redesign.di.module.ApplicationModule();
      }
      if (mapperModule == null) {
        this.mapperModule = new MapperModule();
      }
      // The argument order must match the ApplicationComponentImpl constructor parameter by
      // parameter. Several parameters are distinct module types, so a swap of two types would not
      // compile, but keep the lists aligned when adding a module.
      return new ApplicationComponentImpl(applicationModule, retrofitServicesModule, retrofitModule, logInterceptorModule, cookieModule, databaseModule, accountModule, advertisingIdModule, networkModule, sharedPreferenceModule, profilesModule, redesignApplicationModule, mapperModule);
    }

    /**
     * Optional override for the network module. When set, build() skips creating the default
     * NetworkModule. Returns this for chaining.
     */
    public Builder setNetworkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.b(networkModule);
      return this;
    }
  }

  /**
   * Holds every binding of the application graph as a Provider field and performs member injection
   * for the types listed in ApplicationComponent. A single instance is created per build() call.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Kept as a field because the inject methods call module methods on it directly at injection
     * time: provideDisposable and proxyIsTablet. The other modules passed to the constructor are
     * only handed to the init steps and are not stored.
     */
    private final com.a3.sgt.injector.module.ApplicationModule applicationModule;

    private final com.a3.sgt.redesign.di.module.ApplicationModule redesignApplicationModule;

    /**
     * Self-reference handed to subcomponent factories such as ChangePriceSubcomponentFactory, so a
     * child component can reach the provider fields of this parent.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * The Provider fields below use the raw type, so every get() returns Object and callers cast
     * to the expected type. A binding that yields the wrong type therefore fails with
     * ClassCastException at the cast during injection, not at compile time. The fields are neither
     * final nor private. Each stays null until the init step that assigns it has run in the
     * constructor.
     */
    Provider providesApplicationProvider;

    Provider provideCacheProvider;

    Provider provideOkHttpClientProvider;

    Provider provideTabManagerProvider;

    Provider provideProfileServiceProvider;

    Provider offlineInterceptorProvider;

    Provider provideSharedPreferenceProvider;

    Provider offlineCacheInterceptorProvider;

    Provider onlineCacheInterceptorProvider;

    Provider androidApplicationProvider;

    Provider providesLoggingLevelProvider;

    Provider provideHttpLoggingInterceptorProvider;

    Provider provideAnalyticsTrackerProvider;

    Provider provideGoogleErrorInterceptorProvider;

    Provider provideVideoServiceProvider;

    Provider provideVideoCredentialsProvider;

    Provider provideUserAlertServiceProvider;

    Provider provideHomeServiceProvider;

    Provider provideUserServiceProvider;

    Provider provideMyAtresplayerServiceProvider;

    Provider provideSectionServiceProvider;

    Provider provideParentalControlServiceProvider;

    Provider provideFormatServiceProvider;

    Provider providePageMarketingServiceProvider;

    Provider provideLiveChannelServiceProvider;

    Provider provideSearchServiceProvider;

    Provider provideProductServiceProvider;

    Provider provideAccountApiServiceProvider;

    Provider provideDeleteAccountServiceProvider;

    Provider provideAvailableOfferServiceProvider;

    Provider retrofitPropertiesProvider;

    Provider provideChannelServiceProvider;

    Provider provideActivateDeviceServiceProvider;

    Provider provideAdvertisingServiceProvider;

    Provider provideUserProfileServiceProvider;

    Provider provideParentalControlProfileServiceProvider;

    Provider provideConfigurationServiceProvider;

    Provider provideConcurrentPlaybackServiceProvider;

    Provider provideFacebookServiceProvider;

    Provider provideWebServiceProvider;

    Provider provideAdvertisingIdCredentialsProvider;

    Provider provideDispatcherProvider;

    Provider providesDAOProvider;

    Provider provideDrmDownloadResourceProvider;

    Provider provideDownloadManagerProvider;

    Provider provideConfigurationProvider;

    Provider providePlayerServiceProvider;

    Provider provideSignUpSurveyServiceProvider;

    Provider provideGsonProvider;

    Provider providePlaylistServiceProvider;

    Provider chromecastUtilsProvider;

    Provider providesAsyncRemoteMediaClientProvider;

    Provider provideChromecastManagerProvider;

    Provider provideSessionManagerProvider;

    Provider provideEventBusProvider;

    Provider provideSearchLostRepositoryProvider;

    Provider provideVideoPuidProvider;

    Provider provideChromecastFetcherProvider;

    Provider providePushServiceCredentialsProvider;

    Provider providePushServiceSecuredCredentialsProvider;

    Provider provideEpgServiceProvider;

    Provider provideApplicationProvider;

    Provider provideContextProvider;

    Provider provideWifiManagerProvider;

    Provider provideDownloadSettingsProvider;

    Provider provideRetrofitProvider;

    Provider provideParentalControlRestServiceProvider;

    Provider provideConfigurationManagerProvider;

    Provider provideConfigurationRepositoryProvider;

    Provider provideConfigurationPropertiesRepositoryProvider;

    Provider provideCacheTimerProvider;

    Provider provideVideoWebServiceProvider;

    Provider provideVideoTokenCredentialsProvider;

    Provider provideVideoLiveContentServiceProvider;

    Provider provideVideoProgrammingContentServiceProvider;

    Provider provideVideoOVPUtilsProvider;

    Provider provideUserAgentProvider;

    Provider provideJsonParserProvider;

    Provider provideBitmovinPropertiesServiceProvider;

    Provider provideBitmovinDRMServiceProvider;

    Provider locationUseCaseProvider;

    Provider bitmovinPlayerParserProvider;

    Provider provideEpisodeFetcherProvider;

    Provider provideDownloadSerieQueueProvider;

    Provider provideDownloadQueueProvider;

    Provider providesCheckoutServiceProvider;

    Provider providesPaymentServiceProvider;

    Provider providePinnerForApacheProvider;

    Provider provideCoppractFactoryProvider;

    Provider provideUspOkHttpClientProvider;

    Provider provideUnsafeUspOkHttpClientProvider;

    Provider provideUspRetrofitProvider;

    Provider provideSdkMetricsRestServiceProvider;

    Provider repetitionsRestServiceProvider;

    Provider pinnerOkHttpClientProvider;

    Provider providesUnsafePaymentOkHttpClientProvider;

    Provider providesUnsafePaymentRetrofitProvider;

    Provider providesLocationServiceProvider;

    Provider provideConnectionManagerProvider;

    Provider provideWebParserProvider;

    Provider provideRepetitionsRestServiceProvider;

    Provider provideLocationRepositoryProvider;

    Provider getUseRecommendationRestServiceProvider;

    Provider getRecommendationRepositoryProvider;

    Provider getRecommendationServiceProvider;

    Provider provideCwEpisodeServiceProvider;

    Provider provideCookieJarProvider;

    Provider provideAdvertisingIdServiceProvider;

    Provider provideSalesForceServiceProvider;

    Provider getSelmeMexRepositoryProvider;

    Provider provideConvivaConfigurationServiceProvider;

    Provider provideConvivaPersonalInformationServicePropertyProvider;

    Provider videoConvivaMapperProvider;

    Provider videoConvivaMapperV2Provider;

    Provider provideConvivaTrackerProvider;

    Provider getHttpLoggingInterceptorProvider;

    Provider provideSSLSocketFactoryProvider;

    Provider provideX509TrustManagerProvider;

    Provider getHostnameVerifierProvider;

    Provider provideComScoreVoidTrackerProvider;

    Provider provideAdobeConfigurationServiceProvider;

    Provider provideComscoreTrackerProvider;

    Provider provideOptOutPropertiesServiceProvider;

    Provider provideUspServiceProvider;

    Provider provideUSPStoreProvider;

    Provider provideBaseApiProvider;

    Provider providePaymentRepositoryProvider;

    Provider provideWarningEventMapperProvider;

    Provider provideEpisodesFirstPageUrlMapperProvider;

    Provider channelShortcutMapperProvider;

    Provider provideUserDataUseCaseProvider;

    Provider provideProfileRepositoryProvider;

    Provider provideSchedulerProvider;

    Provider providePackageMapperProvider;

    Provider provideMySerieMapperProvider;

    Provider sdkMetricsManagerProvider;

    Provider provideAggregatorMapperProvider;

    Provider provideDrmUseCaseProvider;

    Provider provideAppRouterProvider;

    Provider provideAppSettingsProvider;

    Provider provideProfileDataProvider;

    Provider eventUseCaseProvider;

    Provider sectionUseCaseProvider;

    Provider provideCategoryMapperProvider;

    Provider provideAlertEventMapperProvider;

    Provider provideAlertEventDownloadMapperProvider;

    Provider checkChromecastUseCaseProvider;

    Provider provideJwtInterceptorProvider;

    Provider provideDeleteAccountUseCaseProvider;

    Provider provideLoginServiceProvider;

    Provider provideCWEpisodeMapperProvider;

    Provider checkDRMDisabledUseCaseProvider;

    Provider providePreferencesProtectorProvider;

    Provider provideTokenRefreshServiceProvider;

    Provider provideDownloadPropertiesUSeCaseProvider;

    Provider provideDownloadResourcesUseCaseProvider;

    Provider provideDownloadPropertiesCRUDUseCaseProvider;

    Provider provideDownloadClearUseCaseProvider;

    Provider provideDownloadTrackUseCaseProvider;

    Provider provideDownloadAlertRepositoryProvider;

    Provider provideFreeWheelCredentialsProvider;

    Provider providesAdvertisementUsesCaseProvider;

    Provider provideTagDetailMapperProvider;

    Provider provideUiEventMapperProvider;

    Provider provideApplicationEventMapperProvider;

    Provider provideDynamicPatternProvider;

    Provider provideDynamicPatternUseCaseProvider;

    Provider provideVideoSelectorUseCaseProvider;

    Provider provideApplicationPreferencesProvider;

    Provider provideExcludedDeeplinkRepositoryProvider;

    Provider bindApplicationPreferencesStoreProvider;

    Provider excludedDeeplinkMapperProvider;

    Provider webViewWatchMapperProvider;

    Provider videoSuggestionUseCaseProvider;

    Provider recommendedVideoMapperProvider;

    Provider provideProductUseCaseProvider;

    Provider provideChannelRepositoryProvider;

    Provider provideImageRepositoryProvider;

    Provider channelBaseMapperProvider;

    Provider imageMapperProvider;

    Provider videoPreviewForPlayerMapperProvider;

    Provider trackMapperProvider;

    Provider tabMapperProvider;

    Provider rrssMapperProvider;

    Provider provideGigyaManagerProvider;

    Provider rowViewModelMapperProvider;

    Provider configurationMapperProvider;

    Provider channelPropertyMapperProvider;

    Provider freeWheelMapperProvider;

    Provider advGoogleMapperProvider;

    Provider provideChannelPropertyLocalRepositoryProvider;

    Provider provideFreeWheelAdvertisementRepositoryProvider;

    Provider provideGoogleAdvertisementRepositoryProvider;

    Provider provideGoogleManagerProvider;

    Provider provideUserManagerProvider;

    Provider privideShortcutsRepositoryProvider;

    Provider bindDownloadPropertyRepositoryStoreProvider;

    Provider checkoutMapperProvider;

    Provider updateSectionMapperProvider;

    Provider sectionMapperProvider;

    Provider provideUserPinLocalRepositoryProvider;

    Provider getSectionGuideLocalRepositoryProvider;

    Provider getResponseMapperProvider;

    Provider basicResponseMapperProvider;

    Provider episodeDetailMapperProvider;

    Provider basicMapperProvider;

    Provider provideConcurrentPlaybackRepositoryProvider;

    Provider provideMediaRepositoryProvider;

    Provider shortcutMapperProvider;

    Provider downloadMapperProvider;

    Provider districtiveWatchMapperProvider;

    Provider provideFolderRestServiceProvider;

    Provider seasonMapperProvider;

    Provider cwEpisodeMapperProvider;

    Provider provideProfileLocalRepositoryProvider;

    Provider provideLogServiceProvider;

    Provider provideLoginDataProvider;

    Provider provideAccountManagerProvider;

    Provider bindDRMPropertyRepositoryStoreProvider;

    Provider bindDownloadResourcesStoreProvider;

    Provider provideSignUpRepositoryProvider;

    Provider bindPasswordRepositoryStoreProvider;

    Provider provideBackendProvider;

    Provider backendMapperProvider;

    Provider provideCheckoutRepositoryProvider;

    Provider provideAccountRepositoryProvider;

    Provider bindConfigurationPropertyRepositoryStoreProvider;

    Provider provideDownloadRepositoryProvider;

    Provider provideSerieRepositoryProvider;

    Provider provideTimeOutProvider;

    Provider provideOfflineRepositoryProvider;

    Provider provideMyAtresPlayerRepositoryProvider;

    Provider getComparerProvider;

    Provider tempMediaItemExtensionMapperProvider;

    Provider getRegularLanguagesMapProvider;

    Provider providePlayerRepositoryProvider;

    Provider getSharedPreferenceRepositoryImplProvider;

    Provider provideCategoryRepositoryProvider;

    Provider provideContentRepositoryProvider;

    Provider provideSerieContentRepositoryProvider;

    Provider provideAccountApiRepositoryProvider;

    Provider provideUserAlertServiceRepositoryImplProvider;

    Provider provideUserProfileServiceRepositoryImplProvider;

    Provider provideEpgRepositoryProvider;

    Provider getMediaDetailsRepositoryProvider;

    Provider getRowDetailsRepositoryProvider;

    Provider providePackageByProductMapperProvider;

    Provider provideChannelMapperProvider;

    Provider provideFilterUseCaseProvider;

    Provider productMapperProvider;

    Provider provideChangePriceRepositoryProvider;

    Provider provideTextValidatorProvider;

    Provider provideFontCacheMapProvider;

    Provider provideRowDAOProvider;

    Provider provideEventRemoteSourceProvider;

    Provider provideEventRepositoryProvider;

    Provider provideExcludedDeeplinksUseCaseProvider;

    Provider provideConnectionUseCaseProvider;

    Provider provideWifiUtilsProvider;

    Provider provideSimpleMediaBaseMapperProvider;

    Provider provideEpisodeDetailHeaderMapperProvider;

    Provider videoRedesignUtilsProvider;

    Provider provideHardwareUseCaseProvider;

    Provider provideRowCwEpisodesMapperProvider;

    Provider provideUspStoreV2Provider;

    Provider provideVideoPreviewUseCaseProvider;

    Provider formatMapperProvider;

    Provider hmsObserveListProvider;

    Provider provideCastPreferencesProvider;

    Provider setCastPreferencesToChromecastManagerProvider;

    Provider provideChromecastUtilsProvider;

    Provider nextContentMapperProvider;

    Provider idsMapperProvider;

    Provider adsRepositoryProvider;

    Provider provideSerieNavigatorProvider;

    Provider chromecastUseCaseProvider;

    Provider epgUseCaseProvider;

    Provider provideCheckoutUseCaseProvider;

    Provider provideContentUseCaseProvider;

    Provider useRecommendationUseCaseProvider;

    Provider checkCWEmailSubDomainUseCaseProvider;

    Provider provideAvailableOfferUseCaseProvider;

    Provider provideEpgUseCaseProvider;

    Provider didomiProvider;

    Provider provideMySerieUseCaseProvider;

    Provider provideConfigurationUseCaseProvider;

    Provider setUserDataProvider;

    Provider provideCategoryUseCaseProvider;

    Provider checkLasSexta3GDisabledUseCaseProvider;

    Provider checkFacebookDisabledUseCaseProvider;

    Provider checkSmartLockUseCaseProvider;

    Provider episodeMapperProvider;

    Provider provideRemoveFailedPreferencesUseCaseProvider;

    Provider provideForceUpdateUseCaseProvider;

    Provider provideSearchUseCaseProvider;

    Provider provideLoginDialogUseCaseProvider;

    Provider receivedDataMapperProvider;

    Provider provideGigyaAccountRepositoryProvider;

    Provider provideGigyaFacebookServiceProvider;

    Provider hmsCrashServicesProvider;

    Provider provideGigyaFacebookSessionToFacebookTypeMapperProvider;

    Provider provideGigyaTypeToFacebookTypeSessionMapperProvider;

    Provider provideGigyaGoogleServiceProvider;

    Provider provideGooglePlusRequestGrantProvider;

    Provider provideGooglePlusAccessTokenProvider;

    Provider provideGooglePlusAuthTokensRequesterProvider;

    Provider provideGooglePlusSessionMapperProvider;

    Provider provideGigyaInitRegistrationServiceProvider;

    Provider provideGigyaFinishRegistrationMapperProvider;

    Provider provideGigyaSSOTokenServiceProvider;

    Provider provideGigyaSSOTokenRepositoryProvider;

    Provider provideGigyaLoginMapperProvider;

    Provider provideGigyaCaptchaServiceProvider;

    Provider provideSmartLockUseCaseProvider;

    Provider provideChromecastPersistentMiniControllerStreamProvider;

    Provider adobeConsentUtilsProvider;

    Provider verticalFragmentSubcomponentFactoryProvider;

    Provider previewFragmentSubcomponentFactoryProvider;

    Provider recommendedVideoFragmentSubcomponentFactoryProvider;

    Provider moreContentFragmentSubcomponentFactoryProvider;

    Provider nextContentPreviewFragmentSubcomponentFactoryProvider;

    Provider moreContentClipsAndExtrasFragmentSubcomponentFactoryProvider;

    Provider moreContentPreviewFragmentSubcomponentFactoryProvider;

    Provider extrasVerticalFragmentSubcomponentFactoryProvider;

    Provider aggregatorDetailFragmentSubcomponentFactoryProvider;

    Provider aggregatorDetailHeaderFragmentSubcomponentFactoryProvider;

    Provider aggregatorDetailHeaderBlurFragmentSubcomponentFactoryProvider;

    Provider aggregatorGridBottomFragmentSubcomponentFactoryProvider;

    Provider aggregatorRowBottomFragmentSubcomponentFactoryProvider;

    Provider formatDetailFragmentSubcomponentFactoryProvider;

    Provider episodeDetailFragmentSubcomponentFactoryProvider;

    Provider faceDetailFragmentSubcomponentFactoryProvider;

    Provider tagDetailFragmentSubcomponentFactoryProvider;

    Provider surveyLauncherCheckerProvider;

    Provider tabGridFragmentSubcomponentFactoryProvider;

    Provider tabGridVerticalCompactFragmentSubcomponentFactoryProvider;

    Provider tabRowFragmentSubcomponentFactoryProvider;

    Provider tabDetailFragmentSubcomponentFactoryProvider;

    Provider convivaTrackerManagerProvider;

    Provider supportFragmentSubcomponentFactoryProvider;

    Provider u7DSupportFragmentSubcomponentFactoryProvider;

    Provider notificationManagerProvider;

    Provider downloadSupportFragmentSubcomponentFactoryProvider;

    Provider downloadSupRowFragmentSubcomponentFactoryProvider;

    Provider downloadSupToolbarFragmentSubcomponentFactoryProvider;

    Provider episodeSupportFragmentSubcomponentFactoryProvider;

    Provider comscoreUdm2ManagerProvider;

    Provider liveSupportFragmentSubcomponentFactoryProvider;

    Provider basicNavigationSupportFragmentSubcomponentFactoryProvider;

    Provider continueWatchingFragmentSubcomponentFactoryProvider;

    Provider cwEpisodeFragmentSubcomponentFactoryProvider;

    Provider channelBaseV2FragmentSubcomponentFactoryProvider;

    Provider channelV2FragmentSubcomponentFactoryProvider;

    Provider premiumFragmentSubcomponentFactoryProvider;

    Provider distributiveFragmentSubcomponentFactoryProvider;

    Provider myAtresplayerFragmentSubcomponentFactoryProvider;

    Provider myAtresplayerSectionFragmentSubcomponentFactoryProvider;

    Provider myAtresplayerDownloadFragmentSubcomponentFactoryProvider;

    Provider myAtresplayerNotificationFragmentSubcomponentFactoryProvider;

    Provider distributiveWithFilterFragmentSubcomponentFactoryProvider;

    Provider categoryFragmentSubcomponentFactoryProvider;

    Provider categoryRowFragmentSubcomponentFactoryProvider;

    Provider categoryGridFragmentSubcomponentFactoryProvider;

    Provider categoryCoverFragmentSubcomponentFactoryProvider;

    Provider mosaicLiveFragmentSubcomponentFactoryProvider;

    Provider channelsSectionsFragmentSubcomponentFactoryProvider;

    Provider providerCredentialsUseCaseImplProvider;

    Provider appPropertiesManagerImplProvider;

    Provider contentVisibilityServiceProvider;

    Provider dispatchingInjectorProvider;

    Provider verticalActivitySubcomponentFactoryProvider;

    Provider detailActivitySubcomponentFactoryProvider;

    Provider channelV2ActivitySubcomponentFactoryProvider;

    Provider moreContentPreviewMapperProvider;

    Provider moreContentViewModelProvider;

    Provider webUtilsProvider;

    Provider videoPreviewMapperProvider;

    Provider changePriceRepositoryProvider;

    Provider changePricePresenterProvider;

    Provider capriUtilsProvider;

    Provider validationUtilsProvider;

    Provider packagesBusinessRepositoryImplProvider;

    Provider firebaseManagerProvider;

    Provider excludedDeeplinksUseCaseProvider;

    Provider checkoutRepositoryImplProvider;

    Provider videoUtilsProvider;

    Provider tempMediaItemMapperProvider;

    /**
     * Receives every module from Builder.build(), with the optional ones already defaulted, so no
     * parameter is null when called from there.
     */
    ApplicationComponentImpl(com.a3.sgt.injector.module.ApplicationModule applicationModuleParam,
        RetrofitServicesModule retrofitServicesModuleParam, RetrofitModule retrofitModuleParam,
        LogInterceptorModule logInterceptorModuleParam, CookieModule cookieModuleParam,
        DatabaseModule databaseModuleParam, AccountModule accountModuleParam,
        AdvertisingIdModule advertisingIdModuleParam, NetworkModule networkModuleParam,
        SharedPreferenceModule sharedPreferenceModuleParam, ProfilesModule profilesModuleParam,
        com.a3.sgt.redesign.di.module.ApplicationModule redesignApplicationModuleParam,
        MapperModule mapperModuleParam) {
      // The two module fields are assigned before any init step runs, so the field values are
      // already in place for those steps.
      this.applicationModule = applicationModuleParam;
      this.redesignApplicationModule = redesignApplicationModuleParam;
      // The init steps run in a fixed sequence, and together they assign the Provider fields. A
      // provider built in a later step may wrap a provider field assigned in an earlier one.
      // Moving a call before the step that assigns a field it reads would capture null and fail
      // only when that binding is first requested. Add new steps after the ones they depend on.
      initCoreProviders(applicationModuleParam, retrofitServicesModuleParam, retrofitModuleParam, logInterceptorModuleParam, cookieModuleParam, databaseModuleParam, accountModuleParam, advertisingIdModuleParam, networkModuleParam, sharedPreferenceModuleParam, profilesModuleParam, redesignApplicationModuleParam, mapperModuleParam);
      initCoreRepositoriesAndUseCases(applicationModuleParam, retrofitServicesModuleParam, retrofitModuleParam, logInterceptorModuleParam, cookieModuleParam, databaseModuleParam, accountModuleParam, advertisingIdModuleParam, networkModuleParam, sharedPreferenceModuleParam, profilesModuleParam, redesignApplicationModuleParam, mapperModuleParam);
      initPaymentProfileAndVideoBindings(applicationModuleParam, retrofitServicesModuleParam, retrofitModuleParam, logInterceptorModuleParam, cookieModuleParam, databaseModuleParam, accountModuleParam, advertisingIdModuleParam, networkModuleParam, sharedPreferenceModuleParam, profilesModuleParam, redesignApplicationModuleParam, mapperModuleParam);
      initCoreProviders2(applicationModuleParam, retrofitServicesModuleParam, retrofitModuleParam, logInterceptorModuleParam, cookieModuleParam, databaseModuleParam, accountModuleParam, advertisingIdModuleParam, networkModuleParam, sharedPreferenceModuleParam, profilesModuleParam, redesignApplicationModuleParam, mapperModuleParam);
      initFeatureProviders(applicationModuleParam, retrofitServicesModuleParam, retrofitModuleParam, logInterceptorModuleParam, cookieModuleParam, databaseModuleParam, accountModuleParam, advertisingIdModuleParam, networkModuleParam, sharedPreferenceModuleParam, profilesModuleParam, redesignApplicationModuleParam, mapperModuleParam);
      initDataManagerProviders(applicationModuleParam, retrofitServicesModuleParam, retrofitModuleParam, logInterceptorModuleParam, cookieModuleParam, databaseModuleParam, accountModuleParam, advertisingIdModuleParam, networkModuleParam, sharedPreferenceModuleParam, profilesModuleParam, redesignApplicationModuleParam, mapperModuleParam);
      initCoreBindings(applicationModuleParam, retrofitServicesModuleParam, retrofitModuleParam, logInterceptorModuleParam, cookieModuleParam, databaseModuleParam, accountModuleParam, advertisingIdModuleParam, networkModuleParam, sharedPreferenceModuleParam, profilesModuleParam, redesignApplicationModuleParam, mapperModuleParam);
      initPlayerBindings(applicationModuleParam, retrofitServicesModuleParam, retrofitModuleParam, logInterceptorModuleParam, cookieModuleParam, databaseModuleParam, accountModuleParam, advertisingIdModuleParam, networkModuleParam, sharedPreferenceModuleParam, profilesModuleParam, redesignApplicationModuleParam, mapperModuleParam);
      initRecommendationBindings(applicationModuleParam, retrofitServicesModuleParam, retrofitModuleParam, logInterceptorModuleParam, cookieModuleParam, databaseModuleParam, accountModuleParam, advertisingIdModuleParam, networkModuleParam, sharedPreferenceModuleParam, profilesModuleParam, redesignApplicationModuleParam, mapperModuleParam);
      initWebAndEventProviders(applicationModuleParam, retrofitServicesModuleParam, retrofitModuleParam, logInterceptorModuleParam, cookieModuleParam, databaseModuleParam, accountModuleParam, advertisingIdModuleParam, networkModuleParam, sharedPreferenceModuleParam, profilesModuleParam, redesignApplicationModuleParam, mapperModuleParam);
      initRowAndAggregatorProviders(applicationModuleParam, retrofitServicesModuleParam, retrofitModuleParam, logInterceptorModuleParam, cookieModuleParam, databaseModuleParam, accountModuleParam, advertisingIdModuleParam, networkModuleParam, sharedPreferenceModuleParam, profilesModuleParam, redesignApplicationModuleParam, mapperModuleParam);
      initializeDetailViewModels(applicationModuleParam, retrofitServicesModuleParam, retrofitModuleParam, logInterceptorModuleParam, cookieModuleParam, databaseModuleParam, accountModuleParam, advertisingIdModuleParam, networkModuleParam, sharedPreferenceModuleParam, profilesModuleParam, redesignApplicationModuleParam, mapperModuleParam);
      initializeListViewModels(applicationModuleParam, retrofitServicesModuleParam, retrofitModuleParam, logInterceptorModuleParam, cookieModuleParam, databaseModuleParam, accountModuleParam, advertisingIdModuleParam, networkModuleParam, sharedPreferenceModuleParam, profilesModuleParam, redesignApplicationModuleParam, mapperModuleParam);
      initialize(applicationModuleParam, retrofitServicesModuleParam, retrofitModuleParam, logInterceptorModuleParam, cookieModuleParam, databaseModuleParam, accountModuleParam, advertisingIdModuleParam, networkModuleParam, sharedPreferenceModuleParam, profilesModuleParam, redesignApplicationModuleParam, mapperModuleParam);
      initialize2(applicationModuleParam, retrofitServicesModuleParam, retrofitModuleParam, logInterceptorModuleParam, cookieModuleParam, databaseModuleParam, accountModuleParam, advertisingIdModuleParam, networkModuleParam, sharedPreferenceModuleParam, profilesModuleParam, redesignApplicationModuleParam, mapperModuleParam);
      // After this last step returns, every Provider field used by the inject methods below is
      // expected to be set. The inject methods call get() on them and would throw
      // NullPointerException on a field left unassigned.
      initFragmentAndMapperProviders(applicationModuleParam, retrofitServicesModuleParam, retrofitModuleParam, logInterceptorModuleParam, cookieModuleParam, databaseModuleParam, accountModuleParam, advertisingIdModuleParam, networkModuleParam, sharedPreferenceModuleParam, profilesModuleParam, redesignApplicationModuleParam, mapperModuleParam);
    }

    /**
     * Fills the injectable members of the application object and returns the same instance. Every
     * call asks the providers and factory methods again, so the result of injecting twice depends
     * on whether each binding hands out a shared or a new object.
     */
    private AndroidApplication injectApplication(AndroidApplication instance) {
      // Members are set one at a time in this order. Each value is obtained and assigned before
      // the next provider is asked, so a provider that throws leaves the members above it already
      // set and those below it untouched.
      AndroidApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjector());
      AndroidApplication_MembersInjector.injectAccountUseCase(instance, accountUseCaseImpl());
      AndroidApplication_MembersInjector.injectAdvertisingIdUseCase(instance, advertisingIdUseCaseImpl());
      // provideDisposable is called on applicationModule at this point, not through a Provider
      // field. AppPropertiesManagerImpl gets the result of a separate call to the same method, so
      // whether both hold one disposable container depends on what the module returns per call.
      AndroidApplication_MembersInjector.injectCompositeDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationModule));
      // Each cast names the type the AndroidApplication member expects. With raw Providers this
      // cast is the only type check between the binding and the member.
      AndroidApplication_MembersInjector.injectNotificationManager(instance, (NotificationManager) notificationManagerProvider.get());
      AndroidApplication_MembersInjector.injectSDKMetricsManager(instance, (SDKMetricsManager) sdkMetricsManagerProvider.get());
      AndroidApplication_MembersInjector.injectHMSCrashServices(instance, (HMSCrashServices) hmsCrashServicesProvider.get());
      // These two use cases come from factory methods on this component, not from Provider fields,
      // so a new object is built on each injection.
      AndroidApplication_MembersInjector.injectGetAndroidCustomPlayerUseCase(instance, createGetAndroidCustomPlayerUseCase());
      AndroidApplication_MembersInjector.injectGetSurveyRequestParametersUseCase(instance, createGetSurveyRequestParametersUseCase());
      AndroidApplication_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) surveyLauncherCheckerProvider.get());
      AndroidApplication_MembersInjector.injectConvivaTrackerManager(instance, (ConvivaTrackerManager) convivaTrackerManagerProvider.get());
      AndroidApplication_MembersInjector.injectComscoreUdm2Manager(instance, (ComscoreUdm2Manager) comscoreUdm2ManagerProvider.get());
      AndroidApplication_MembersInjector.injectDidomi(instance, (Didomi) didomiProvider.get());
      AndroidApplication_MembersInjector.injectLocationUseCase(instance, (LocationUseCase) locationUseCaseProvider.get());
      AndroidApplication_MembersInjector.injectAdobeConsentUtils(instance, (AdobeConsentUtils) adobeConsentUtilsProvider.get());
      // The properties manager is injected into the application. Its own members (disposable,
      // Bitmovin properties use case, SSAI disable properties use case) are filled by
      // injectAppPropertiesManagerImpl.
      AndroidApplication_MembersInjector.injectAppPropertiesManager(instance, appPropertiesManagerImpl());
      // A new subcomponent factory is created per injection, holding the parent reference. Any
      // subcomponent it builds reads this component's provider fields, so it depends on the
      // constructor having finished.
      AndroidApplication_MembersInjector.injectChangePriceSubcomponentFactory(instance, new ChangePriceSubcomponentFactory(applicationComponentImpl));
      return instance;
    }

    /**
     * Fills the three injectable members of AppPropertiesManagerImpl in place and returns the same
     * instance. The disposable comes from a fresh call to the module, not from a Provider field.
     */
    private AppPropertiesManagerImpl injectAppPropertiesManagerImpl(AppPropertiesManagerImpl instance) {
      AppPropertiesManagerImpl_MembersInjector.injectDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationModule));
      AppPropertiesManagerImpl_MembersInjector.injectBitmovinPropertiesUseCase(instance, bitmovinPropertiesUseCaseImpl());
      AppPropertiesManagerImpl_MembersInjector.injectSsaiDisablePropertiesUseCase(instance, createSSAIDisablePropertiesUseCase());
      return instance;
    }

    /**
     * Injects a ChangePriceFragment. Members declared by the BaseSupportFragment superclass are
     * set before the fragment's own presenter, matching Dagger's supertype-first order.
     */
    private ChangePriceFragment injectChangePriceFragment(ChangePriceFragment instance) {
      // The isTablet value is read from applicationModule again for every fragment injected, not
      // cached in this component. The result goes to the base class through injectFlag.
      BaseSupportFragment_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(applicationModule));
      // changePricePresenter() is a factory method on this component, so each fragment injection
      // gets whatever that method builds on that call.
      ChangePriceFragment_MembersInjector.injectPresenter(instance, changePricePresenter());
      return instance;
    }

    /**
     * Injects a RatingDialogFirstFragment. The BaseDialogFragment member is set first, then the
     * dialog's own survey launcher checker.
     */
    private RatingDialogFirstFragment injectRatingDialogFirstFragment2(RatingDialogFirstFragment instance) {
      // Same isTablet source as for support fragments, here passed to the dialog base class
      // through injectEnabled.
      BaseDialogFragment_MembersInjector.injectEnabled(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(applicationModule));
      // This is the same Provider field that supplies the application's SurveyLauncherChecker. The
      // application and both rating dialogs share one object only if that binding returns a shared
      // instance.
      RatingDialogFirstFragment_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) surveyLauncherCheckerProvider.get());
      return instance;
    }

    /**
     * Injects a RatingDialogFragmentThanks with the same two members and in the same order as
     * RatingDialogFirstFragment: the base dialog value first, then the survey launcher checker.
     */
    private RatingDialogFragmentThanks injectRatingDialogFragmentThanks2(RatingDialogFragmentThanks instance) {
      BaseDialogFragment_MembersInjector.injectEnabled(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(applicationModule));
      RatingDialogFragmentThanks_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) surveyLauncherCheckerProvider.get());
      return instance;
    }
  }
}
