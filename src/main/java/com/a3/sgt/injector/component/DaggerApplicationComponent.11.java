package com.a3.sgt.injector.component;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.mapper.ThirdPartyIdVoMapper;
import com.a3.sgt.data.usecases.GetAppRatingUseCase;
import com.a3.sgt.data.usecases.GetExcludedDeeplinksUseCase;
import com.a3.sgt.data.usecases.LoadLiveDataUseCase;
import com.a3.sgt.data.usecases.LoadVideoDetailsUseCase;
import com.a3.sgt.data.usecases.PrepareMediaItemUseCase;
import com.a3.sgt.injector.ViewModelFactory;
import com.a3.sgt.injector.module.ApplicationModule;
import com.a3.sgt.injector.module.ApplicationModule_IsTabletFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideContextFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideDisposableFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideManifestEventsDebuggerFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideVersionControlManagerFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvidesAdBreakStateControllerFactory;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindCategoryCoverFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindCategoryGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindMosaicLiveFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.mapper.detail.aggregator.AggregatorTypeMapper;
import com.a3.sgt.redesign.mapper.shared.FreeWheelMapper;
import com.a3.sgt.redesign.ui.base.BaseFragment_MembersInjector;
import com.a3.sgt.redesign.ui.category.viewType.cover.CategoryCoverFragment;
import com.a3.sgt.redesign.ui.category.viewType.cover.CategoryCoverFragment_MembersInjector;
import com.a3.sgt.redesign.ui.category.viewType.cover.adapter.CategoryCoverAdapter;
import com.a3.sgt.redesign.ui.category.viewType.grid.CategoryGridFragment;
import com.a3.sgt.redesign.ui.category.viewType.grid.CategoryGridFragment_MembersInjector;
import com.a3.sgt.redesign.ui.event.send.EventPresenter;
import com.a3.sgt.redesign.ui.row.base.viewmodel.manager.RowManager;
import com.a3.sgt.ui.ads.AdsSupportFragment;
import com.a3.sgt.ui.alertbar.factory.AlertBarFragmentFactoryImpl;
import com.a3.sgt.ui.alertbar.factory.AlertFragmentFactory;
import com.a3.sgt.ui.base.payment.PaymentManager;
import com.a3.sgt.ui.chromecast.ChromecastManager;
import com.a3.sgt.ui.chromecast.media.TrackChooseCastPresenter;
import com.a3.sgt.ui.debug.DebugInterface;
import com.a3.sgt.ui.debug.DebugInterfaceImpl;
import com.a3.sgt.ui.model.mapper.CoofficialLanguageMapper;
import com.a3.sgt.ui.navigation.EntityTypeMapper;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.offline.DownloadHelper;
import com.a3.sgt.ui.player.ManifestEventManager;
import com.a3.sgt.ui.player.ads.VideoSelectorManager;
import com.a3.sgt.ui.player.pal.PalManager;
import com.a3.sgt.ui.programming.mosaic.MosaicLiveFragment;
import com.a3.sgt.ui.programming.mosaic.MosaicLiveFragment_MembersInjector;
import com.a3.sgt.ui.rating.RatingDialogFirstFragment;
import com.a3.sgt.ui.rating.RatingDialogFragmentThanks;
import com.a3.sgt.ui.util.ProfilesBackgroundManager;
import com.a3.sgt.ui.util.ValidationTextUtils;
import com.a3.sgt.ui.util.VideoUtils;
import com.a3.sgt.ui.util.WifiUtils;
import com.a3.sgt.ui.util.metrics.ComscoreConsentUtils;
import com.a3.sgt.ui.util.salesforce.NotificationManager;
import com.a3.sgt.utils.ConnectionManager;
import com.a3.sgt.utils.TabVisibilityManager;
import com.a3.sgt.utils.TabVisibilityManagerImpl;
import com.a3.sgt.utils.VisibilityApiErrorParser;
import com.velrilix.atresplayercore.data.comm.MyPersistentCookieJar;
import com.velrilix.atresplayercore.data.database.AppDatabase;
import com.velrilix.atresplayercore.data.entity.ProfilesData;
import com.velrilix.atresplayercore.data.preference.SharedPreferenceManager;
import com.velrilix.atresplayercore.data.repository.AccountRepository;
import com.velrilix.atresplayercore.data.repository.PackagesRepository;
import com.velrilix.atresplayercore.data.repository.ProfileLocalRepositoryImpl;
import com.velrilix.atresplayercore.data.repository.ProfileRepositoryImpl;
import com.velrilix.atresplayercore.data.repository.ProfileService;
import com.velrilix.atresplayercore.data.repository.PropertiesService;
import com.velrilix.atresplayercore.data.repository.PropertyRepositoryImpl;
import com.velrilix.atresplayercore.data.repository.UserAlertLocalRepositoryImpl;
import com.velrilix.atresplayercore.data.repository.UserAlertRespositoryImpl;
import com.velrilix.atresplayercore.data.repository.UserAlertService;
import com.velrilix.atresplayercore.usecase.mapper.AndroidCustomPlayerMapper;
import com.velrilix.atresplayercore.usecase.mapper.LinkMapper;
import com.velrilix.atresplayercore.usecase.mapper.PackagesMapper;
import com.velrilix.atresplayercore.usecase.mapper.ProfileMapper;
import com.velrilix.atresplayercore.usecase.mapper.RowBOMapper;
import com.velrilix.atresplayercore.usecase.mapper.SurveyRequestParametersMapper;
import com.velrilix.atresplayercore.usecase.mapper.UserDataMapper;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ChangePriceUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ChannelUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ChannelsV2UseCase;
import com.velrilix.atresplayercore.usecase.usecase.CheckFreeWheelDisabledUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ChromecastUseCase;
import com.velrilix.atresplayercore.usecase.usecase.DrmUseCase;
import com.velrilix.atresplayercore.usecase.usecase.GetAndroidCustomPlayerUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.GetCMPDisabledDevicesUseCase;
import com.velrilix.atresplayercore.usecase.usecase.GetCMPDisabledDevicesUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.GetSurveyRequestParametersUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.HardwareUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.LaunchHistoricalUseCase;
import com.velrilix.atresplayercore.usecase.usecase.LaunchHistoricalUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.ProfileBackgroundUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.ProfileUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.PurchasesUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.UserAlertUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.epg.EPGUseCase;
import com.velrilix.atresplayercore.usecase.usecase.epg.EPGUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.ssai.SSAIDisablePropertiesUseCaseImpl;
import com.velrilix.controlversion.library.manager.VersionControlManager;
import com.devbrackets.android.exomedia.plugins.u7d.adbreak.AdBreakStateController;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import io.didomi.sdk.Didomi;

@DaggerGenerated
public final class DaggerApplicationComponent {

  /**
   * Application-wide implementation of ApplicationComponent. Getters that call get() on a Provider
   * field hand out whatever that provider yields. Getters that call a create method or a
   * constructor build a new object graph on every call, so callers never share state through them.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * The Provider fields are raw and neither private nor final. Every get() returns Object and is
     * cast at the call site, so a binding of the wrong type fails with ClassCastException when it
     * is read. Calling get() before the field is assigned throws NullPointerException.
     */
    Provider buildVersionProvider;

    Provider thirdPartyServiceProvider;

    Provider advertisingIdRepositoryImpl;

    Provider locationService;

    Provider propertiesService;

    Provider id5UseCase;

    Provider packagesRepository;

    Provider database;

    Provider hardwareUseCase;

    Provider dynamicPatternUseCase;

    Provider dataManager;

    Provider passwordValidator;

    Provider connectionManager;

    Provider myAtresplayerService;

    Provider viewModelFactoryMapProvider;

    Provider channelsV2UseCaseProvider;

    Provider checkFreeWheelDisabledUseCaseProvider;

    Provider navigator;

    Provider comscoreConsentUtils;

    Provider accountRepository;

    Provider channelPropertyLocalRepositoryProvider;

    Provider videoUtils;

    Provider validationTextUtils;

    Provider chromecastUseCaseProvider;

    Provider entityTypeMapper;

    Provider wifiUtils;

    Provider languageSubtitlesRepository;

    Provider drmUseCaseProvider;

    Provider languageSubtitlesUseCaseProvider;

    Provider purchaseManager;

    Provider epgUseCase;

    Provider coofficialLanguageMapper;

    Provider gson;

    Provider accountApiService;

    Provider notificationRepositoryImpl;

    Provider trackChooseCastPresenter;

    Provider context;

    Provider accountApiRepositoryImpl;

    Provider notificationLocalRepositoryImpl;

    Provider chromecastManager;

    Provider cookieJar;

    Provider accountApiRepository;

    Provider notificationUseCase;

    Provider appRatingUseCase;

    Provider rowManager;

    Provider logInterceptor;

    Provider accountUseCase;

    Provider notificationUtils;

    Provider parentalControlProfileService;

    Provider userAgent;

    Provider profileService;

    Provider channelRepository;

    Provider changePriceManager;

    Provider hostnameVerifier;

    Provider profileRepositoryImpl;

    Provider itemDetailMapper;

    Provider cache;

    Provider profileData;

    Provider downloadMapper;

    Provider cookieJar2;

    Provider profileLocalRepositoryImpl;

    Provider downloadHelper;

    Provider videoSelectorManager;

    Provider authInterceptor;

    Provider profileUseCase;

    Provider analyticsTracker;

    Provider okHttpClient;

    Provider clearUserDataUseCase;

    Provider imageRepository;

    Provider didomi;

    Provider sharedPreferenceManager;

    Provider mediaDetailsRepository;

    Provider appRouter;

    Provider changePriceRepository;

    Provider drmUseCase;

    Provider hmsCrashServices;

    Provider googleErrorInterceptor;

    Provider downloadManager;

    Provider shouldEnableHms;

    Provider unsafePaymentOkHttpClient;

    Provider excludedDeeplinksUseCase;

    Provider adobeConsentUtils;

    Provider unsafePaymentRetrofit;

    Provider castPreferences;

    Provider paymentService;

    Provider urlInterceptor;

    Provider paymentRepository;

    Provider baseApi;

    Provider changePriceUseCase;

    Provider notificationManager;

    Provider aggregatorTypeMapper;

    Provider retrofit2;

    Provider channelRepositoryHolder;

    Provider userAlertService;

    Provider freeWheelMapper;

    Provider deleteAccountService;

    Provider videoService;

    Provider palManager;

    Provider deleteAccountRepositoryImpl;

    Provider uspStore;

    Provider deleteAccountRepository;

    Provider deleteAccountUseCase;

    Provider isTv;

    /**
     * Module-backed getters pass this module to static factory methods on every call, so their
     * results are whatever the module returns each time.
     */
    private final ApplicationModule applicationModule;

    /**
     * This is passed to UserComponentBuilder so that child components resolve their parent
     * bindings through this instance.
     */
    private final ApplicationComponentImpl component = this;

    @Override
    public ManifestEventManager getManifestEventManager() {
        // Not cached here; each call asks the module again.
        return ApplicationModule_ProvideManifestEventsDebuggerFactory.provideManifestEventsDebugger(applicationModule);
    }

    @Override
    public GetCMPDisabledDevicesUseCase getCMPDisabledDevicesUseCase() {
        return createGetCMPDisabledDevicesUseCase();
    }

    /**
     * Builds a new repository and a new ChannelUseCase on every call, so two EPGUseCase callers
     * never share them.
     */
    EPGUseCaseImpl createEpgUseCase() {
        return new EPGUseCaseImpl(newAtresplayerRepository(), newChannelUseCase());
    }

    ProfileBackgroundUseCaseImpl createProfileBackgroundUseCase() {
        // The profile local repository is new, but it wraps the object from the profileData
        // provider.
        return new ProfileBackgroundUseCaseImpl(newProfileBackgroundRepository(), createProfileLocalRepository());
    }

    @Override
    public ProfilesBackgroundManager getProfilesBackgroundManager() {
        // A new manager on each call, with its own background and account use cases. Context and
        // disposable come from the module.
        return new ProfilesBackgroundManager(ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule), ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationModule), createProfileBackgroundUseCase(), newAccountUseCase());
    }

    @Override
    public CheckFreeWheelDisabledUseCase getCheckFreeWheelDisabledUseCase() {
        return newCheckFreeWheelDisabledUseCase();
    }

    GetAndroidCustomPlayerUseCaseImpl createGetAndroidCustomPlayerUseCase() {
        return new GetAndroidCustomPlayerUseCaseImpl(createPropertyRepository(), new AndroidCustomPlayerMapper());
    }

    ProfileLocalRepositoryImpl createProfileLocalRepository() {
        // A new wrapper on every call. Any state is shared only through the ProfilesData object
        // that the provider returns.
        return new ProfileLocalRepositoryImpl((ProfilesData) profileData.get());
    }

    @Override
    public void injectRatingDialogFragmentThanks(RatingDialogFragmentThanks fragment) {
        injectRatingDialogFragmentThanks2(fragment);
    }

    @Override
    public Didomi getDidomi() {
        // Casts the provider result. This getter holds no instance of its own.
        return (Didomi) this.didomi.get();
    }

    GetCMPDisabledDevicesUseCaseImpl createGetCMPDisabledDevicesUseCase() {
        // Each call gets its own PropertyRepositoryImpl. Only the PropertiesService from the
        // provider can be shared.
        return new GetCMPDisabledDevicesUseCaseImpl(createPropertyRepository());
    }

    ProfileRepositoryImpl createProfileRepository() {
        return new ProfileRepositoryImpl((ProfileService) this.profileService.get());
    }

    @Override
    public AlertFragmentFactory getAlertFragmentFactory() {
        // A new factory per call, so there is no state to share between callers.
        return new AlertBarFragmentFactoryImpl();
    }

    @Override
    public ComscoreConsentUtils getComscoreConsentUtils() {
        return (ComscoreConsentUtils) comscoreConsentUtils.get();
    }

    public PaymentManager createPaymentManager() {
        // Public, unlike the other create methods. It builds a new PaymentManager with the module
        // context on every call.
        return new PaymentManager(ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule));
    }

    ProfileUseCaseImpl createProfileUseCase() {
        // Every profile use case carries its own PurchasesUseCase, profile repository and local
        // repository. Two PackagesMapper instances are never shared.
        return new ProfileUseCaseImpl(createProfileRepository(), createProfileLocalRepository(), new ProfileMapper(), createPurchasesUseCase(), new PackagesMapper());
    }

    @Override
    public ChannelsV2UseCase getChannelsV2UseCase() {
        return newChannelsV2UseCase();
    }

    @Override
    public ChangePriceUseCase getChangePriceUseCase() {
        return newChangePriceUseCase();
    }

    GetSurveyRequestParametersUseCaseImpl createGetSurveyRequestParametersUseCase() {
        return new GetSurveyRequestParametersUseCaseImpl(createPropertyRepository(), new SurveyRequestParametersMapper());
    }

    PropertyRepositoryImpl createPropertyRepository() {
        // This is the one place where a PropertyRepositoryImpl is built. The CMP, survey, SSAI and
        // custom-player use cases each call it, so they share only the PropertiesService.
        return new PropertyRepositoryImpl((PropertiesService) propertiesService.get());
    }

    @Override
    public LoadVideoDetailsUseCase getLoadVideoDetailsUseCase() {
        return newLoadVideoDetailsUseCase();
    }

    @Override
    public PalManager getPalManager() {
        return (PalManager) palManager.get();
    }

    HardwareUseCaseImpl createHardwareUseCase() {
        return new HardwareUseCaseImpl(ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule));
    }

    PurchasesUseCaseImpl createPurchasesUseCase() {
        // The third and last arguments both come from packagesRepository. They are the same object
        // only if that provider returns one cached instance.
        return new PurchasesUseCaseImpl((AccountRepository) accountRepository.get(), newLoginRepository(), (PackagesRepository) packagesRepository.get(), new PackagesMapper(), newCheckoutUseCase(), (PackagesRepository) packagesRepository.get());
    }

    @Override
    public VideoUtils getVideoUtils() {
        return (VideoUtils) videoUtils.get();
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // Each call wraps the current provider map in a new factory.
        return createViewModelFactory();
    }

    RowBOMapper createRowBOMapper() {
        // The ImageMapper is fully qualified here to pick the core mapper package.
        return new RowBOMapper(new com.velrilix.atresplayercore.usecase.mapper.ImageMapper(), new LinkMapper());
    }

    @Override
    public LaunchHistoricalUseCase getLaunchHistoricalUseCase() {
        // A new instance per call.
        return new LaunchHistoricalUseCaseImpl();
    }

    @Override
    public GetAppRatingUseCase getAppRatingUseCase() {
        return (GetAppRatingUseCase) appRatingUseCase.get();
    }

    SSAIDisablePropertiesUseCaseImpl createSSAIDisablePropertiesUseCase() {
        return new SSAIDisablePropertiesUseCaseImpl(createPropertyRepository());
    }

    @Override
    public RowManager getRowManager() {
        return (RowManager) rowManager.get();
    }

    @Override
    public DebugInterface getDebugInterface() {
        // A new instance per call.
        return new DebugInterfaceImpl();
    }

    TrackChooseCastPresenter createTrackChooseCastPresenter() {
        // A new presenter on every call, with its own DataManagerError and
        // LanguageSubtitlesUseCase. The data manager and the coofficial-language mapper come from
        // their providers.
        return new TrackChooseCastPresenter((DataManager) dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationModule), new DataManagerError(), ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule), newLanguageSubtitlesUseCase(), (CoofficialLanguageMapper) coofficialLanguageMapper.get());
    }

    @Override
    public DrmUseCase getDrmUseCase() {
        return newDrmUseCase();
    }

    @Override
    public ChannelUseCase getChannelUseCase() {
        return newChannelUseCase();
    }

    UserAlertLocalRepositoryImpl createUserAlertLocalRepository() {
        // Backed by the database provider. Each call builds a new local repository over it.
        return new UserAlertLocalRepositoryImpl((AppDatabase) database.get());
    }

    @Override
    public ChromecastManager getChromecastManager() {
        return (ChromecastManager) chromecastManager.get();
    }

    @Override
    public VersionControlManager getVersionControlManager() {
        // The module receives its own context again, so this manager always uses the module
        // context, not a caller's.
        return ApplicationModule_ProvideVersionControlManagerFactory.provideVersionControlManager(applicationModule, ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule));
    }

    UserAlertRespositoryImpl createUserAlertRespository() {
        // Both arguments are read from providers; only the repository wrapper is new.
        return new UserAlertRespositoryImpl((UserAlertService) userAlertService.get(), (PropertiesService) propertiesService.get());
    }

    @Override
    public FreeWheelMapper getFreeWheelMapper() {
        return (FreeWheelMapper) freeWheelMapper.get();
    }

    @Override
    public DownloadHelper getDownloadHelper() {
        return (DownloadHelper) downloadHelper.get();
    }

    UserAlertUseCaseImpl createUserAlertUseCase() {
        // This is the core UserDataMapper, not the com.a3.sgt one built in createUserDataMapper.
        return new UserAlertUseCaseImpl(createUserAlertRespository(), (AccountRepository) accountRepository.get(), createUserAlertLocalRepository(), new UserDataMapper());
    }

    @Override
    public NotificationManager getNotificationManager() {
        return (NotificationManager) notificationManager.get();
    }

    @Override
    public ValidationTextUtils getValidationTextUtils() {
        return (ValidationTextUtils) validationTextUtils.get();
    }

    com.a3.sgt.data.model.mapper.UserDataMapper createUserDataMapper() {
        // Fully qualified to keep it apart from the core UserDataMapper used in
        // createUserAlertUseCase. It takes a new ThirdPartyIdVoMapper each time.
        return new com.a3.sgt.data.model.mapper.UserDataMapper(new ThirdPartyIdVoMapper());
    }

    @Override
    public EntityTypeMapper getEntityTypeMapper() {
        return (EntityTypeMapper) entityTypeMapper.get();
    }

    @Override
    public EPGUseCase getEPGUseCase() {
        return createEpgUseCase();
    }

    ViewModelFactory createViewModelFactory() {
        // The map is read when the factory is created, not when a view model is requested.
        return new ViewModelFactory(viewModelProviderMap());
    }

    @Override
    public LoadLiveDataUseCase getLoadLiveDataUseCase() {
        return newLoadLiveDataUseCase();
    }

    @Override
    public GetExcludedDeeplinksUseCase getExcludedDeeplinksUseCase() {
        return (GetExcludedDeeplinksUseCase) excludedDeeplinksUseCase.get();
    }

    VisibilityApiErrorParser createVisibilityApiErrorParser() {
        // Each parser owns a new DataManagerError.
        return new VisibilityApiErrorParser(new DataManagerError());
    }

    @Override
    public Navigator getNavigator() {
        return (Navigator) navigator.get();
    }

    @Override
    public AggregatorTypeMapper getAggregatorTypeMapper() {
        return (AggregatorTypeMapper) aggregatorTypeMapper.get();
    }

    @Override
    public ChromecastUseCase getChromecastUseCase() {
        return newChromecastUseCase();
    }

    @Override
    public UserComponent.Builder getUserComponentBuilder() {
        // A new builder per call. It holds this component, so every user component made from it
        // shares this parent graph.
        return new UserComponentBuilder(component);
    }

    @Override
    public TabVisibilityManager getTabVisibilityManager() {
        // A new instance per call, so tab visibility state is not kept across callers by this
        // method.
        return new TabVisibilityManagerImpl();
    }

    @Override
    public PrepareMediaItemUseCase getPrepareMediaItemUseCase() {
        return newPrepareMediaItemUseCase();
    }

    @Override
    public AdBreakStateController getAdBreakStateController() {
        // Delegated to the module on each call; this class holds no reference to the controller.
        return ApplicationModule_ProvidesAdBreakStateControllerFactory.provideAdBreakStateController(applicationModule);
    }

    @Override
    public WifiUtils getWifiUtils() {
        return (WifiUtils) wifiUtils.get();
    }

    @Override
    public AccountUseCase getAccountUseCase() {
        return newAccountUseCase();
    }

    @Override
    public SharedPreferenceManager getSharedPreferenceManager() {
        return (SharedPreferenceManager) sharedPreferenceManager.get();
    }

    @Override
    public Context getContext() {
        // Always the module context, never an activity context.
        return ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule);
    }

    @Override
    public void injectAdsSupportFragment(AdsSupportFragment adsSupportFragment) {
        // Delegates to a member injector method, and the fragment is changed in place.
        injectAdsSupportFragmentMembers(adsSupportFragment);
    }

    @Override
    public VideoSelectorManager getVideoSelectorManager() {
        return (VideoSelectorManager) videoSelectorManager.get();
    }

    @Override
    public ConnectionManager getConnectionManager() {
        return (ConnectionManager) connectionManager.get();
    }

    @Override
    public void injectRatingDialogFirstFragment(RatingDialogFirstFragment ratingDialogFirstFragment) {
        // Injects fields on the given fragment; the return value of the helper is ignored.
        injectRatingDialogFirstFragment2(ratingDialogFirstFragment);
    }

    @Override
    public MyPersistentCookieJar getMyPersistentCookieJar() {
        // Backed by cookieJar2, not by the cookieJar field.
        return (MyPersistentCookieJar) cookieJar2.get();
    }
  }

  /**
   * Per-fragment child component for CategoryCoverFragment. It keeps only the parent component.
   * Every shared binding, such as eventPresenter or the view model map, is read from the parent
   * when injection runs.
   */
  private static final class CategoryCoverFragmentSubcomponentImpl implements FragmentBindingModule_BindCategoryCoverFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryCoverFragmentSubcomponent {
    private final ApplicationComponentImpl component;

    private final CategoryCoverFragmentSubcomponentImpl subcomponent = this;

    CategoryCoverFragmentSubcomponentImpl(ApplicationComponentImpl component,
        CategoryCoverFragment instance) {
      this.component = component;
    }

    /**
     * BaseFragment fields are set first, then the fragment's own adapter. The same instance is
     * returned after it is changed in place.
     */
    private CategoryCoverFragment injectCategoryCoverFragment(CategoryCoverFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, component.dispatchingAndroidInjector());
      // Each injected fragment gets its own ViewModelFactory built from the parent map at this
      // moment.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      // The base flag comes from the parent's isTabletLayout().
      BaseFragment_MembersInjector.injectFlag(instance, component.isTabletLayout());
      // A new adapter per injected fragment, so adapters are never shared between fragment
      // instances.
      CategoryCoverFragment_MembersInjector.injectAdapter(instance, createCategoryCoverAdapter());
      return instance;
    }

    CategoryCoverAdapter createCategoryCoverAdapter() {
      // The tablet value is read straight from the module through the factory proxy, not from
      // isTabletLayout().
      return new CategoryCoverAdapter((EventPresenter) component.eventPresenter.get(), ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(component)));
    }

    @Override
    public void inject(CategoryCoverFragment fragment) {
      injectCategoryCoverFragment(fragment);
    }

    ViewModelFactory createViewModelFactory() {
      // Same construction as the parent's createViewModelFactory, done here so that the child does
      // not have to call into that method.
      return new ViewModelFactory(component.viewModelProviderMap());
    }
  }

  /**
   * Per-fragment child component for CategoryGridFragment. Apart from the last member it follows
   * the same steps as the cover subcomponent.
   */
  private static final class CategoryGridFragmentSubcomponentImpl implements FragmentBindingModule_BindCategoryGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryGridFragmentSubcomponent {
    private final ApplicationComponentImpl component;

    private final CategoryGridFragmentSubcomponentImpl subcomponent = this;

    CategoryGridFragmentSubcomponentImpl(ApplicationComponentImpl component,
        CategoryGridFragment instance) {
      this.component = component;
    }

    /**
     * Base fields first, then the presenter. The instance is returned changed in place.
     */
    private CategoryGridFragment injectCategoryGridFragment(CategoryGridFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, component.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, component.isTabletLayout());
      // Here the presenter is the fragment's own field, where the cover fragment gets one through
      // its adapter instead.
      CategoryGridFragment_MembersInjector.injectPresenter(instance, (EventPresenter) component.eventPresenter.get());
      return instance;
    }

    @Override
    public void inject(CategoryGridFragment fragment) {
      injectCategoryGridFragment(fragment);
    }

    ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(component.viewModelProviderMap());
    }
  }

  /**
   * Per-fragment child component for MosaicLiveFragment. It holds only the parent and reads shared
   * bindings from it at injection time.
   */
  private static final class MosaicLiveFragmentSubcomponentImpl implements FragmentBindingModule_BindMosaicLiveFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MosaicLiveFragmentSubcomponent {
    private final ApplicationComponentImpl component;

    private final MosaicLiveFragmentSubcomponentImpl subcomponent = this;

    MosaicLiveFragmentSubcomponentImpl(ApplicationComponentImpl component,
        MosaicLiveFragment instance) {
      this.component = component;
    }

    /**
     * Base fields first, then the event presenter. The same instance is returned.
     */
    private MosaicLiveFragment injectMosaicLiveFragment(MosaicLiveFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, component.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, component.isTabletLayout());
      MosaicLiveFragment_MembersInjector.injectEventPresenter(instance, (EventPresenter) component.eventPresenter.get());
      return instance;
    }

    @Override
    public void inject(MosaicLiveFragment fragment) {
      injectMosaicLiveFragment(fragment);
    }

    ViewModelFactory createViewModelFactory() {
      // Each injection builds a new factory over the parent's provider map.
      return new ViewModelFactory(component.viewModelProviderMap());
    }
  }
}
