package com.a3.sgt.injector.component;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.mapper.ImageMapper;
import com.a3.sgt.data.usecases.LoadLiveDataUseCaseImpl;
import com.a3.sgt.data.usecases.LoadVideoDetailsUseCaseImpl;
import com.a3.sgt.injector.module.ApplicationModule;
import com.a3.sgt.injector.module.ApplicationModule_IsTabletFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideApplicationFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideContextFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideDisposableFactory;
import com.a3.sgt.redesign.ui.category.CategoryFragment;
import com.a3.sgt.redesign.ui.category.viewType.cover.CategoryCoverFragment;
import com.a3.sgt.redesign.ui.category.viewType.grid.CategoryGridFragment;
import com.a3.sgt.redesign.ui.category.viewType.row.CategoryRowFragment;
import com.a3.sgt.redesign.ui.channel.ChannelFragment;
import com.a3.sgt.redesign.ui.channelV2.ChannelV2Activity;
import com.a3.sgt.redesign.ui.channelV2.fragment.ChannelBaseV2Fragment;
import com.a3.sgt.redesign.ui.channelV2.fragment.channel.ChannelV2Fragment;
import com.a3.sgt.redesign.ui.channelV2.fragment.premium.PremiumFragment;
import com.a3.sgt.redesign.ui.channels.ChannelsSectionsFragment;
import com.a3.sgt.redesign.ui.detail.DetailActivity;
import com.a3.sgt.redesign.ui.detail.aggregator.AggregatorDetailFragment;
import com.a3.sgt.redesign.ui.detail.aggregator.bottomfragment.AggregatorGridBottomFragment;
import com.a3.sgt.redesign.ui.detail.aggregator.bottomfragment.AggregatorRowBottomFragment;
import com.a3.sgt.redesign.ui.detail.aggregator.topfragment.AggregatorDetailHeaderBlurFragment;
import com.a3.sgt.redesign.ui.detail.aggregator.topfragment.AggregatorDetailHeaderFragment;
import com.a3.sgt.redesign.ui.detail.episode.EpisodeDetailFragment;
import com.a3.sgt.redesign.ui.detail.episode.cw.CWEpisodeFragment;
import com.a3.sgt.redesign.ui.detail.face.FaceDetailFragment;
import com.a3.sgt.redesign.ui.detail.format.FormatDetailFragment;
import com.a3.sgt.redesign.ui.detail.format.cw.ContinueWatchingFragment;
import com.a3.sgt.redesign.ui.detail.tags.TagDetailFragment;
import com.a3.sgt.redesign.ui.distributive.grid.DistributiveFragment;
import com.a3.sgt.redesign.ui.distributive.grid.DistributiveWithFilterFragment;
import com.a3.sgt.redesign.ui.event.send.EventPresenter;
import com.a3.sgt.redesign.ui.myatresplayer.MyAtresplayerFragment;
import com.a3.sgt.redesign.ui.myatresplayer.download.MyAtresplayerDownloadFragment;
import com.a3.sgt.redesign.ui.myatresplayer.notification.MyAtresplayerNotificationFragment;
import com.a3.sgt.redesign.ui.myatresplayer.section.MyAtresplayerSectionFragment;
import com.a3.sgt.redesign.ui.support.SupportFragment;
import com.a3.sgt.redesign.ui.support.download.DownloadSupportFragment;
import com.a3.sgt.redesign.ui.support.download.row.DownloadSupRowFragment;
import com.a3.sgt.redesign.ui.support.download.toolbar.DownloadSupToolbarFragment;
import com.a3.sgt.redesign.ui.support.episode.EpisodeSupportFragment;
import com.a3.sgt.redesign.ui.support.live.LiveSupportFragment;
import com.a3.sgt.redesign.ui.support.navigation.BasicNavigationSupportFragment;
import com.a3.sgt.redesign.ui.support.u7d.U7DSupportFragment;
import com.a3.sgt.redesign.ui.tabs.compact.TabGridVerticalCompactFragment;
import com.a3.sgt.redesign.ui.tabs.detail.TabDetailFragment;
import com.a3.sgt.redesign.ui.tabs.grid.TabGridFragment;
import com.a3.sgt.redesign.ui.tabs.row.TabRowFragment;
import com.a3.sgt.redesign.ui.vertical.VerticalActivity;
import com.a3.sgt.redesign.ui.vertical.fragment.VerticalFragment;
import com.a3.sgt.ui.ads.AdsFragmentPresenter;
import com.a3.sgt.ui.ads.AdsSupportFragment;
import com.a3.sgt.ui.ads.AdsSupportFragment_MembersInjector;
import com.a3.sgt.ui.base.BaseSupportFragment_MembersInjector;
import com.a3.sgt.ui.changeprices.preconfirmation.ChangePricePresenter;
import com.a3.sgt.ui.home.survey.SurveyLauncherChecker;
import com.a3.sgt.ui.model.mapper.ChannelMapper;
import com.a3.sgt.ui.model.mapper.ItemDetailMapper;
import com.a3.sgt.ui.model.mapper.LiveMapper;
import com.a3.sgt.ui.model.mapper.LiveVideoLinksMapper;
import com.a3.sgt.ui.model.mapper.RowMapper;
import com.a3.sgt.ui.model.mapper.SeasonMapper;
import com.a3.sgt.ui.model.mapper.TicketMapper;
import com.a3.sgt.ui.offline.A3DownloadService;
import com.a3.sgt.ui.offline.A3DownloadService_MembersInjector;
import com.a3.sgt.ui.offline.DownloadHelper;
import com.a3.sgt.ui.player.extras.vod.vertical.ExtrasVerticalFragment;
import com.a3.sgt.ui.player.morecontent.MoreContentClipsAndExtrasFragment;
import com.a3.sgt.ui.player.morecontent.MoreContentFragment;
import com.a3.sgt.ui.player.morecontent.MoreContentPreviewFragment;
import com.a3.sgt.ui.player.morecontent.NextContentPreviewFragment;
import com.a3.sgt.ui.player.nextcontent.PreviewFragment;
import com.a3.sgt.ui.player.nextcontent.RecommendedVideoFragment;
import com.a3.sgt.ui.programming.mosaic.MosaicLiveFragment;
import com.a3.sgt.ui.util.metrics.AdobeConsentUtils;
import com.a3.sgt.ui.util.metrics.FreewheelConsentUtils;
import com.a3.sgt.ui.util.metrics.PageMapper;
import com.a3.sgt.utils.FirebaseManager;
import com.a3.sgt.utils.properties.AppPropertiesManagerImpl;
import com.a3.sgt.utils.properties.AppPropertiesManagerImpl_Factory;
import com.velrilix.atresplayercore.data.comm.MyPersistentCookieJar;
import com.velrilix.atresplayercore.data.database.AppDatabase;
import com.velrilix.atresplayercore.data.preference.SharedPreferenceManager;
import com.velrilix.atresplayercore.data.repository.AccountApiRepository;
import com.velrilix.atresplayercore.data.repository.AccountRepository;
import com.velrilix.atresplayercore.data.repository.AdvertisingIdRepository;
import com.velrilix.atresplayercore.data.repository.AtresplayerRepositoryImpl;
import com.velrilix.atresplayercore.data.repository.AtresplayerService;
import com.velrilix.atresplayercore.data.repository.AvailableOffersRepositoryImpl;
import com.velrilix.atresplayercore.data.repository.AvailableOffersService;
import com.velrilix.atresplayercore.data.repository.ChangePriceRepositoryImpl;
import com.velrilix.atresplayercore.data.repository.ChannelPropertyLocalRepository;
import com.velrilix.atresplayercore.data.repository.ContentVisibilityService;
import com.velrilix.atresplayercore.data.repository.LanguageSubtitlesRepositoryImpl;
import com.velrilix.atresplayercore.data.repository.LoginRepositoryImpl;
import com.velrilix.atresplayercore.data.repository.LoginService;
import com.velrilix.atresplayercore.data.repository.PackagesRepository;
import com.velrilix.atresplayercore.data.repository.PropertiesService;
import com.velrilix.atresplayercore.sharedlite.changeprice.ChangePriceManager;
import com.velrilix.atresplayercore.usecase.CaptchaUtilsUseCaseImpl;
import com.velrilix.atresplayercore.usecase.mapper.AvailableOfferMapper;
import com.velrilix.atresplayercore.usecase.mapper.ChannelPropertyBOMapper;
import com.velrilix.atresplayercore.usecase.mapper.LanguageSubtitleMapper;
import com.velrilix.atresplayercore.usecase.mapper.LinkMapper;
import com.velrilix.atresplayercore.usecase.mapper.UserDataMapper;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.AdvertisingIdUseCase;
import com.velrilix.atresplayercore.usecase.usecase.AdvertisingIdUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.AvailableOfferUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.CaptchaUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.CategoryUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.ChangePriceUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.ChannelUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.CheckFreewheelAdPauseDisabledUseCase;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;
import com.velrilix.atresplayercore.usecase.usecase.LanguageSubtitlesUseCase;
import com.velrilix.atresplayercore.usecase.usecase.LanguageSubtitlesUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.LocationUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ProfileUseCase;
import com.velrilix.atresplayercore.usecase.usecase.bitmovin.BitmovinPropertiesUseCaseImpl;
import com.velrilix.atresplayercore.usecase.util.CaptchaConfigProviderImpl;
import com.velrilix.payment.di.PaymentSubcomponent;
import com.google.common.collect.ImmutableMap;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import io.didomi.sdk.Didomi;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

/**
 * Entry class for the application component. All bindings live in the nested implementation below.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {
  /**
   * Holds the application-wide bindings. Methods that call `new` build a fresh object graph on
   * every call, with nothing cached between calls. Values read through a Provider field come from
   * whatever that provider supplies.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * The Provider fields are raw, so get() returns Object. Every read below casts to the expected
     * type, and a binding of another type fails only at that cast with a ClassCastException.
     */
    Provider firebaseManagerInstanceProvider;
    Provider accountUseCaseImplProvider;
    Provider verticalFragmentSubcomponentFactoryProvider;
    Provider checkFreewheelAdPauseDisabledUseCaseProvider;
    Provider adsFragmentPresenterProvider;
    Provider appPropertiesManagerImplInjectorProvider;
    Provider previewFragmentSubcomponentFactoryProvider;
    Provider a3DownloadServiceProvider;
    Provider advertisingIdUseCaseImplProvider;
    Provider recommendedVideoFragmentSubcomponentFactoryProvider;
    Provider loginServiceProvider;
    Provider appPropertiesManagerImplProvider;
    Provider moreContentFragmentSubcomponentFactoryProvider;
    Provider advertisingIdUseCaseProvider;
    Provider atresplayerRepositoryImplProvider;
    Provider nextContentPreviewFragmentSubcomponentFactoryProvider;
    Provider languageSubtitlesUseCaseProvider;
    Provider advertisingIdRepositoryProvider;
    Provider itemDetailMapperProvider;
    Provider moreContentClipsAndExtrasFragmentSubcomponentFactoryProvider;
    Provider adobeConsentUtilsInstanceProvider;
    Provider availableOffersRepositoryImplProvider;
    Provider languageSubtitlesRepositoryImplProvider;
    Provider moreContentPreviewFragmentSubcomponentFactoryProvider;
    Provider propertiesServiceProvider;
    Provider bitmovinPropertiesUseCaseImplProvider;
    Provider languageSubtitlesUseCaseImplProvider;
    Provider extrasVerticalFragmentSubcomponentFactoryProvider;
    Provider paymentSubcomponentFactoryProvider;
    Provider captchaConfigProviderImplProvider;
    Provider liveMapperProvider;
    Provider aggregatorDetailFragmentSubcomponentFactoryProvider;
    Provider packagesRepositoryProvider;
    Provider captchaUseCaseImplProvider;
    Provider liveVideoLinksMapperProvider;
    Provider aggregatorDetailHeaderFragmentSubcomponentFactoryProvider;
    Provider appDatabaseProvider;
    Provider categoryUseCaseImplProvider;
    Provider loadLiveDataUseCaseImplProvider;
    Provider aggregatorDetailHeaderBlurFragmentSubcomponentFactoryProvider;
    Provider contentVisibilityServiceProvider;
    Provider changePricePresenterProvider;
    Provider loadVideoDetailsUseCaseImplProvider;
    Provider locationUseCaseProvider;
    Provider aggregatorGridBottomFragmentSubcomponentFactoryProvider;
    Provider freewheelConsentUtilsInstanceProvider;
    Provider changePriceRepositoryImplProvider;
    Provider dataManagerProvider;
    Provider aggregatorRowBottomFragmentSubcomponentFactoryProvider;
    Provider profileUseCaseProvider;
    Provider changePriceUseCaseImplProvider;
    Provider androidInjectorFactoriesProvider;
    Provider formatDetailFragmentSubcomponentFactoryProvider;
    Provider checkOnlyWifiUseCaseProvider;
    Provider channelUseCaseImplProvider;
    Provider episodeDetailFragmentSubcomponentFactoryProvider;
    Provider myAtresplayerRepositoryImplProvider;
    Provider faceDetailFragmentSubcomponentFactoryProvider;
    Provider tagDetailFragmentSubcomponentFactoryProvider;
    Provider pageBOMapperProvider;
    Provider eventPresenterProvider;
    Provider tabGridFragmentSubcomponentFactoryProvider;
    Provider atresplayerServiceProvider;
    Provider tabGridVerticalCompactFragmentSubcomponentFactoryProvider;
    Provider accountRepositoryProvider;
    Provider checkOnlyWifiUseCaseImplProvider;
    Provider tabRowFragmentSubcomponentFactoryProvider;
    Provider checkoutMapperProvider;
    Provider tabDetailFragmentSubcomponentFactoryProvider;
    Provider channelPropertyLocalRepositoryProvider;
    Provider supportFragmentSubcomponentFactoryProvider;
    Provider u7DSupportFragmentSubcomponentFactoryProvider;
    Provider pageMapperProvider;
    Provider downloadSupportFragmentSubcomponentFactoryProvider;
    Provider clearUserDataUseCaseImplProvider;
    Provider downloadSupRowFragmentSubcomponentFactoryProvider;
    Provider playerMapperProvider;
    Provider downloadSupToolbarFragmentSubcomponentFactoryProvider;
    Provider episodeSupportFragmentSubcomponentFactoryProvider;
    Provider drmUseCaseImplProvider;
    Provider liveSupportFragmentSubcomponentFactoryProvider;
    Provider basicNavigationSupportFragmentSubcomponentFactoryProvider;
    Provider continueWatchingFragmentSubcomponentFactoryProvider;
    Provider cWEpisodeFragmentSubcomponentFactoryProvider;
    Provider accountApiRepositoryProvider;
    Provider profileUseCaseImplProvider;
    Provider channelBaseV2FragmentSubcomponentFactoryProvider;
    Provider propertyRepositoryImplProvider;
    Provider channelV2FragmentSubcomponentFactoryProvider;
    Provider changePriceManagerProvider;
    Provider premiumFragmentSubcomponentFactoryProvider;
    Provider distributiveFragmentSubcomponentFactoryProvider;
    Provider myAtresplayerFragmentSubcomponentFactoryProvider;
    Provider myPersistentCookieJarProvider;
    Provider downloadHelperProvider;
    Provider myAtresplayerSectionFragmentSubcomponentFactoryProvider;
    Provider myAtresplayerDownloadFragmentSubcomponentFactoryProvider;
    Provider myAtresplayerNotificationFragmentSubcomponentFactoryProvider;
    Provider didomiProvider;
    Provider sharedPreferenceManagerProvider;
    Provider distributiveWithFilterFragmentSubcomponentFactoryProvider;
    Provider categoryFragmentSubcomponentFactoryProvider;
    Provider categoryRowFragmentSubcomponentFactoryProvider;
    Provider categoryGridFragmentSubcomponentFactoryProvider;
    Provider adobeConsentUtilsProvider;
    Provider categoryCoverFragmentSubcomponentFactoryProvider;
    Provider freewheelConsentUtilsProvider;
    Provider mosaicLiveFragmentSubcomponentFactoryProvider;
    Provider surveyLauncherCheckerProvider;
    Provider verticalActivitySubcomponentFactoryProvider;
    Provider detailActivitySubcomponentFactoryProvider;
    Provider channelV2ActivitySubcomponentFactoryProvider;
    Provider availableOffersServiceProvider;
    Provider applicationComponentImplProvider;
    Provider a3DownloadServiceInjectorProvider;
    Provider channelFragmentSubcomponentFactoryProvider;
    Provider applicationModuleProvider;
    Provider firebaseManagerProvider;
    Provider channelsSectionsFragmentSubcomponentFactoryProvider;
    /**
     * A self-reference kept as a field so nested factories, such as PaymentSubcomponentFactory,
     * can be handed this component and read its providers.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;
    private final ApplicationModule applicationModule;

    /**
     * A static accessor so nested classes can reach the component through an instance they hold.
     */
    static ApplicationComponentImpl getApplicationComponentImpl(ApplicationComponentImpl impl) {
      return impl.applicationComponentImpl;
    }

    /**
     * Android creates the service instance itself, so its dependencies are set on fields after
     * construction rather than passed to a constructor.
     */
    private A3DownloadService injectA3DownloadService(A3DownloadService service) {
      A3DownloadService_MembersInjector.injectDownloadHelper(service, (DownloadHelper) downloadHelperProvider.get());
      return service;
    }

    /**
     * A static accessor for the module, used the same way as the component accessor above.
     */
    static ApplicationModule getApplicationModule(ApplicationComponentImpl impl) {
      return impl.applicationModule;
    }

    /**
     * Fields are set in a fixed order: isTablet, then the presenter, then LocationUseCase.
     * isTablet is read from the module at each injection. The presenter is a new instance per
     * fragment.
     */
    private AdsSupportFragment injectAdsSupportFragment(AdsSupportFragment fragment) {
      BaseSupportFragment_MembersInjector.injectIsTablet(fragment, ApplicationModule_IsTabletFactory.isTablet(applicationModule));
      AdsSupportFragment_MembersInjector.injectAdsFragmentPresenter(fragment, adsFragmentPresenter());
      AdsSupportFragment_MembersInjector.injectLocationUseCase(fragment, (LocationUseCase) locationUseCaseProvider.get());
      return fragment;
    }

    @Override
    public FirebaseManager getFirebaseManager() {
      return (FirebaseManager) firebaseManagerProvider.get();
    }

    /**
     * A new UserDataMapper and a new LoginRepositoryImpl are built on every call. The account
     * repositories and database come from their providers.
     */
    AccountUseCaseImpl accountUseCaseImpl() {
      return new AccountUseCaseImpl(loginRepositoryImpl(), (AccountRepository) accountRepositoryProvider.get(),
          (AccountApiRepository) accountApiRepositoryProvider.get(), new UserDataMapper(),
          (AppDatabase) appDatabaseProvider.get());
    }

    @Override
    public CheckFreewheelAdPauseDisabledUseCase getCheckFreewheelAdPauseDisabledUseCase() {
      return checkFreewheelAdPauseDisabledUseCaseImpl();
    }

    /**
     * Calls the module's disposable factory directly rather than through a provider. A new
     * DataManagerError is created for each presenter.
     */
    AdsFragmentPresenter adsFragmentPresenter() {
      return new AdsFragmentPresenter((DataManager) dataManagerProvider.get(),
          ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationModule), new DataManagerError(),
          (Didomi) didomiProvider.get(), (AdobeConsentUtils) adobeConsentUtilsProvider.get());
    }

    @Override
    public void inject(A3DownloadService service) {
      injectA3DownloadService(service);
    }

    AdvertisingIdUseCaseImpl advertisingIdUseCaseImpl() {
      return new AdvertisingIdUseCaseImpl((AdvertisingIdRepository) advertisingIdRepositoryProvider.get());
    }

    @Override
    public PageMapper getPageMapper() {
      return (PageMapper) pageMapperProvider.get();
    }

    /**
     * The instance is constructed first and then receives its members. The returned object is the
     * injected one, so callers never see it before injection.
     */
    AppPropertiesManagerImpl appPropertiesManagerImpl() {
      return injectAppPropertiesManagerImpl(AppPropertiesManagerImpl_Factory.newInstance());
    }

    @Override
    public AdvertisingIdUseCase getAdvertisingIdUseCase() {
      // A new AdvertisingIdUseCaseImpl is returned on every call. Two callers never share one
      // instance, although both read the same repository provider.
      return advertisingIdUseCaseImpl();
    }

    AtresplayerRepositoryImpl atresplayerRepositoryImpl() {
      return new AtresplayerRepositoryImpl((AtresplayerService) atresplayerServiceProvider.get());
    }

    @Override
    public LanguageSubtitlesUseCase getLanguageSubtitlesUseCase() {
      return languageSubtitlesUseCaseImpl();
    }

    /**
     * The repository and both mappers are created anew for each use case instance.
     */
    AvailableOfferUseCaseImpl availableOfferUseCaseImpl() {
      return new AvailableOfferUseCaseImpl(availableOffersRepositoryImpl(), new AvailableOfferMapper(), checkoutMapper());
    }

    /**
     * Context and isTablet are read from the module when the mapper is built. Each call yields a
     * mapper with new Season, Row, Channel and Ticket mappers.
     */
    ItemDetailMapper itemDetailMapper() {
      return new ItemDetailMapper(new SeasonMapper(), new RowMapper(), new ChannelMapper(), new TicketMapper(),
          ApplicationModule_ProvideContextFactory.provideContext(applicationModule),
          ApplicationModule_IsTabletFactory.isTablet(applicationModule));
    }

    @Override
    public AdobeConsentUtils getAdobeConsentUtils() {
      return (AdobeConsentUtils) adobeConsentUtilsProvider.get();
    }

    AvailableOffersRepositoryImpl availableOffersRepositoryImpl() {
      return new AvailableOffersRepositoryImpl((AvailableOffersService) availableOffersServiceProvider.get());
    }

    /**
     * Subtitle settings come from the shared preference manager supplied by its provider.
     */
    LanguageSubtitlesRepositoryImpl languageSubtitlesRepositoryImpl() {
      return new LanguageSubtitlesRepositoryImpl((SharedPreferenceManager) sharedPreferenceManagerProvider.get());
    }

    @Override
    public ChangePriceManager getChangePriceManager() {
      return (ChangePriceManager) changePriceManagerProvider.get();
    }

    /**
     * Each call builds a new property repository through propertyRepositoryImpl().
     */
    BitmovinPropertiesUseCaseImpl bitmovinPropertiesUseCaseImpl() {
      return new BitmovinPropertiesUseCaseImpl(propertyRepositoryImpl());
    }

    /**
     * Pairs a new subtitles repository with a new mapper on every call.
     */
    LanguageSubtitlesUseCaseImpl languageSubtitlesUseCaseImpl() {
      return new LanguageSubtitlesUseCaseImpl(languageSubtitlesRepositoryImpl(), new LanguageSubtitleMapper());
    }

    @Override
    public PaymentSubcomponent.Factory getPaymentSubcomponentFactory() {
      // A new factory is returned on each call. Every factory shares this same component, so
      // payment subcomponents draw on its bindings.
      return new PaymentSubcomponentFactory(applicationComponentImpl);
    }

    CaptchaConfigProviderImpl captchaConfigProviderImpl() {
      return new CaptchaConfigProviderImpl(new CaptchaUtilsUseCaseImpl());
    }

    /**
     * Channel, image and ticket mappers are new per LiveMapper. The ImageMapper here is the
     * imported one from the data layer.
     */
    LiveMapper liveMapper() {
      return new LiveMapper(new ChannelMapper(), new ImageMapper(), new TicketMapper());
    }

    @Override
    public EventPresenter getEventPresenter() {
      return (EventPresenter) eventPresenterProvider.get();
    }

    /**
     * The config provider passed here carries its own new CaptchaUtilsUseCaseImpl.
     */
    CaptchaUseCaseImpl captchaUseCaseImpl() {
      return new CaptchaUseCaseImpl(ApplicationModule_ProvideContextFactory.provideContext(applicationModule),
          ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule),
          captchaConfigProviderImpl());
    }

    LiveVideoLinksMapper liveVideoLinksMapper() {
      return new LiveVideoLinksMapper(new ChannelMapper());
    }

    /**
     * Goes straight to the module method on each call, with no provider field in between.
     */
    @Override
    public CompositeDisposable getCompositeDisposable() {
      return ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationModule);
    }

    /**
     * Builds a new AtresplayerRepositoryImpl and a new ChannelPropertyBOMapper on each call. The
     * channel property repository comes from its provider.
     */
    CategoryUseCaseImpl categoryUseCaseImpl() {
      return new CategoryUseCaseImpl(atresplayerRepositoryImpl(), clearUserDataUseCaseImpl(), pageBOMapper(),
          (ChannelPropertyLocalRepository) channelPropertyLocalRepositoryProvider.get(),
          new ChannelPropertyBOMapper());
    }

    /**
     * A new LiveMapper is built for each use case.
     */
    LoadLiveDataUseCaseImpl loadLiveDataUseCaseImpl() {
      return new LoadLiveDataUseCaseImpl((DataManager) dataManagerProvider.get(), liveMapper());
    }

    @Override
    public SurveyLauncherChecker getSurveyLauncherChecker() {
      return (SurveyLauncherChecker) surveyLauncherCheckerProvider.get();
    }

    /**
     * purchasesUseCaseImpl() is called here and again inside changePriceUseCaseImpl().
     */
    ChangePricePresenter changePricePresenter() {
      return new ChangePricePresenter((DataManager) dataManagerProvider.get(),
          ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationModule), new DataManagerError(),
          purchasesUseCaseImpl(), changePriceUseCaseImpl());
    }

    /**
     * Builds a new ItemDetailMapper per call, which in turn reads context and isTablet from the
     * module.
     */
    LoadVideoDetailsUseCaseImpl loadVideoDetailsUseCaseImpl() {
      return new LoadVideoDetailsUseCaseImpl((DataManager) dataManagerProvider.get(), itemDetailMapper(),
          playerMapper(), new DataManagerError(), drmUseCaseImpl());
    }

    @Override
    public FreewheelConsentUtils getFreewheelConsentUtils() {
      return (FreewheelConsentUtils) freewheelConsentUtilsProvider.get();
    }

    /**
     * Needs both preferences and the properties service, both read from providers at construction.
     */
    ChangePriceRepositoryImpl changePriceRepositoryImpl() {
      return new ChangePriceRepositoryImpl((SharedPreferenceManager) sharedPreferenceManagerProvider.get(),
          (PropertiesService) propertiesServiceProvider.get());
    }

    /**
     * Takes five dependencies, all from providers. Only the repository object itself is new per
     * call.
     */
    LoginRepositoryImpl loginRepositoryImpl() {
      return new LoginRepositoryImpl((LoginService) loginServiceProvider.get(),
          (PackagesRepository) packagesRepositoryProvider.get(),
          (MyPersistentCookieJar) myPersistentCookieJarProvider.get(), (AppDatabase) appDatabaseProvider.get(),
          (ContentVisibilityService) contentVisibilityServiceProvider.get());
    }

    @Override
    public ProfileUseCase getProfileUseCase() {
      // Returns whatever profileUseCaseImpl() builds. The ProfileUseCase interface is bound to
      // that implementation.
      return profileUseCaseImpl();
    }

    ChangePriceUseCaseImpl changePriceUseCaseImpl() {
      // Each call builds its own ChangePriceRepositoryImpl, which reads preferences and the
      // properties service through providers.
      return new ChangePriceUseCaseImpl(changePriceRepositoryImpl(), paymentRepositoryImpl(), purchasesUseCaseImpl());
    }

    // Maps each injectable activity or fragment class to the provider of its subcomponent factory
    Map androidInjectorFactories() {
      // Holds exactly 50 entries, one per put below, so the expected size matches and the builder
      // never grows. Each class may appear only once as a key, because an ImmutableMap rejects
      // duplicate keys. The values are providers rather than factories, so a subcomponent factory
      // is only obtained when an injector looks up that class.
      return ImmutableMap.builderWithExpectedSize(50)
          .put(VerticalActivity.class, verticalActivitySubcomponentFactoryProvider)
          .put(DetailActivity.class, detailActivitySubcomponentFactoryProvider)
          .put(ChannelV2Activity.class, channelV2ActivitySubcomponentFactoryProvider)
          .put(ChannelFragment.class, channelFragmentSubcomponentFactoryProvider)
          .put(ChannelsSectionsFragment.class, channelsSectionsFragmentSubcomponentFactoryProvider)
          .put(VerticalFragment.class, verticalFragmentSubcomponentFactoryProvider)
          .put(PreviewFragment.class, previewFragmentSubcomponentFactoryProvider)
          .put(RecommendedVideoFragment.class, recommendedVideoFragmentSubcomponentFactoryProvider)
          .put(MoreContentFragment.class, moreContentFragmentSubcomponentFactoryProvider)
          .put(NextContentPreviewFragment.class, nextContentPreviewFragmentSubcomponentFactoryProvider)
          .put(MoreContentClipsAndExtrasFragment.class, moreContentClipsAndExtrasFragmentSubcomponentFactoryProvider)
          .put(MoreContentPreviewFragment.class, moreContentPreviewFragmentSubcomponentFactoryProvider)
          .put(ExtrasVerticalFragment.class, extrasVerticalFragmentSubcomponentFactoryProvider)
          .put(AggregatorDetailFragment.class, aggregatorDetailFragmentSubcomponentFactoryProvider)
          .put(AggregatorDetailHeaderFragment.class, aggregatorDetailHeaderFragmentSubcomponentFactoryProvider)
          .put(AggregatorDetailHeaderBlurFragment.class, aggregatorDetailHeaderBlurFragmentSubcomponentFactoryProvider)
          .put(AggregatorGridBottomFragment.class, aggregatorGridBottomFragmentSubcomponentFactoryProvider)
          .put(AggregatorRowBottomFragment.class, aggregatorRowBottomFragmentSubcomponentFactoryProvider)
          .put(FormatDetailFragment.class, formatDetailFragmentSubcomponentFactoryProvider)
          .put(EpisodeDetailFragment.class, episodeDetailFragmentSubcomponentFactoryProvider)
          .put(FaceDetailFragment.class, faceDetailFragmentSubcomponentFactoryProvider)
          .put(TagDetailFragment.class, tagDetailFragmentSubcomponentFactoryProvider)
          .put(TabGridFragment.class, tabGridFragmentSubcomponentFactoryProvider)
          .put(TabGridVerticalCompactFragment.class, tabGridVerticalCompactFragmentSubcomponentFactoryProvider)
          .put(TabRowFragment.class, tabRowFragmentSubcomponentFactoryProvider)
          .put(TabDetailFragment.class, tabDetailFragmentSubcomponentFactoryProvider)
          .put(SupportFragment.class, supportFragmentSubcomponentFactoryProvider)
          .put(U7DSupportFragment.class, u7DSupportFragmentSubcomponentFactoryProvider)
          .put(DownloadSupportFragment.class, downloadSupportFragmentSubcomponentFactoryProvider)
          .put(DownloadSupRowFragment.class, downloadSupRowFragmentSubcomponentFactoryProvider)
          .put(DownloadSupToolbarFragment.class, downloadSupToolbarFragmentSubcomponentFactoryProvider)
          .put(EpisodeSupportFragment.class, episodeSupportFragmentSubcomponentFactoryProvider)
          .put(LiveSupportFragment.class, liveSupportFragmentSubcomponentFactoryProvider)
          .put(BasicNavigationSupportFragment.class, basicNavigationSupportFragmentSubcomponentFactoryProvider)
          .put(ContinueWatchingFragment.class, continueWatchingFragmentSubcomponentFactoryProvider)
          .put(CWEpisodeFragment.class, cWEpisodeFragmentSubcomponentFactoryProvider)
          .put(ChannelBaseV2Fragment.class, channelBaseV2FragmentSubcomponentFactoryProvider)
          .put(ChannelV2Fragment.class, channelV2FragmentSubcomponentFactoryProvider)
          .put(PremiumFragment.class, premiumFragmentSubcomponentFactoryProvider)
          .put(DistributiveFragment.class, distributiveFragmentSubcomponentFactoryProvider)
          .put(MyAtresplayerFragment.class, myAtresplayerFragmentSubcomponentFactoryProvider)
          .put(MyAtresplayerSectionFragment.class, myAtresplayerSectionFragmentSubcomponentFactoryProvider)
          .put(MyAtresplayerDownloadFragment.class, myAtresplayerDownloadFragmentSubcomponentFactoryProvider)
          .put(MyAtresplayerNotificationFragment.class, myAtresplayerNotificationFragmentSubcomponentFactoryProvider)
          .put(DistributiveWithFilterFragment.class, distributiveWithFilterFragmentSubcomponentFactoryProvider)
          .put(CategoryFragment.class, categoryFragmentSubcomponentFactoryProvider)
          .put(CategoryRowFragment.class, categoryRowFragmentSubcomponentFactoryProvider)
          .put(CategoryGridFragment.class, categoryGridFragmentSubcomponentFactoryProvider)
          .put(CategoryCoverFragment.class, categoryCoverFragmentSubcomponentFactoryProvider)
          .put(MosaicLiveFragment.class, mosaicLiveFragmentSubcomponentFactoryProvider).a();
    }

    @Override
    public CheckOnlyWifiUseCase getCheckOnlyWifiUseCase() {
      return checkOnlyWifiUseCaseImpl();
    }

    /**
     * ImageMapper is written out in full here because the imported ImageMapper, used by
     * liveMapper, is a different class with the same simple name. Swapping in the short name would
     * pass the wrong mapper type. This method also builds a second AtresplayerRepositoryImpl and a
     * second clearUserDataUseCaseImpl() result inside categoryUseCaseImpl(), alongside the ones it
     * passes directly.
     */
    ChannelUseCaseImpl channelUseCaseImpl() {
      return new ChannelUseCaseImpl(atresplayerRepositoryImpl(), myAtresplayerRepositoryImpl(),
          (ChannelPropertyLocalRepository) channelPropertyLocalRepositoryProvider.get(), categoryUseCaseImpl(),
          clearUserDataUseCaseImpl(), (AccountRepository) accountRepositoryProvider.get(),
          new com.velrilix.atresplayercore.usecase.mapper.ImageMapper(), new LinkMapper());
    }
  }
}
