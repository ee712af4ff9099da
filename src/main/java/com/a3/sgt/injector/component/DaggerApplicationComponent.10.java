package com.a3.sgt.injector.component;

import com.a3.sgt.AndroidApplication;
import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.usecases.DownloadVideoUseCase;
import com.a3.sgt.data.usecases.GetMaxQualityUseCase;
import com.a3.sgt.data.usecases.PrepareMediaItemUseCaseImpl;
import com.a3.sgt.injector.module.ApplicationModule;
import com.a3.sgt.injector.module.ApplicationModule_IsTabletFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideContextFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideDisposableFactory;
import com.a3.sgt.redesign.mapper.shared.RatingBadgeMapper;
import com.a3.sgt.redesign.ui.category.CategoryViewModel;
import com.a3.sgt.redesign.ui.category.viewType.cover.CategoryCoverViewModel;
import com.a3.sgt.redesign.ui.category.viewType.cover.CategoryCoverViewModel_Factory;
import com.a3.sgt.redesign.ui.channel.ChannelPresenterImpl;
import com.a3.sgt.redesign.ui.channelV2.fragment.ChannelBaseV2ViewModel;
import com.a3.sgt.redesign.ui.channels.SectionsPresenterImpl;
import com.a3.sgt.redesign.ui.detail.aggregator.AggregatorDetailViewModel;
import com.a3.sgt.redesign.ui.detail.episode.EpisodeDetailViewModel;
import com.a3.sgt.redesign.ui.detail.episode.cw.CWEpisodeViewModel;
import com.a3.sgt.redesign.ui.detail.face.FaceDetailViewModel;
import com.a3.sgt.redesign.ui.detail.format.FormatDetailViewModel;
import com.a3.sgt.redesign.ui.detail.format.cw.ContinueWatchingViewModel;
import com.a3.sgt.redesign.ui.detail.tags.TagDetailViewModel;
import com.a3.sgt.redesign.ui.detail.videopreview.VideoPreviewViewModel;
import com.a3.sgt.redesign.ui.distributive.grid.DistributiveViewModel;
import com.a3.sgt.redesign.ui.download.DownloadPresenterImpl;
import com.a3.sgt.redesign.ui.event.ManagerEventViewModel;
import com.a3.sgt.redesign.ui.event.ManagerEventViewModel_Factory;
import com.a3.sgt.redesign.ui.event.observe.ObserveEventViewModel;
import com.a3.sgt.redesign.ui.event.observe.PersistentObserverEventViewModel;
import com.a3.sgt.redesign.ui.main.navigationbar.NavBarPresenterImpl;
import com.a3.sgt.redesign.ui.main.toolbar.ToolbarPresenterImpl;
import com.a3.sgt.redesign.ui.main.user.UserPresenterImpl;
import com.a3.sgt.redesign.ui.metric.MetricViewModel;
import com.a3.sgt.redesign.ui.myatresplayer.download.MyAtresplayerDownloadViewModel;
import com.a3.sgt.redesign.ui.myatresplayer.notification.MyAtresplayerNotificationViewModel;
import com.a3.sgt.redesign.ui.myatresplayer.section.MyAtresplayerSectionViewModel;
import com.a3.sgt.redesign.ui.myatresplayer.selectviewmodel.ItemSelectedViewModel;
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowAtOnceViewModel;
import com.a3.sgt.redesign.ui.row.base.viewmodel.RowByScrollViewModel;
import com.a3.sgt.redesign.ui.support.alert.autostart.AutoStartAlertViewModel;
import com.a3.sgt.redesign.ui.support.alert.autostart.AutoStartAlertViewModel_Factory;
import com.a3.sgt.redesign.ui.support.alert.users.NotifyUserStatusChangedViewModel;
import com.a3.sgt.redesign.ui.support.alert.users.NotifyUserStatusChangedViewModel_Factory;
import com.a3.sgt.redesign.ui.support.download.row.DownloadSupRowViewModel;
import com.a3.sgt.redesign.ui.support.download.toolbar.DownloadSupToolbarViewModel;
import com.a3.sgt.redesign.ui.support.episode.EpisodeSupportViewModel;
import com.a3.sgt.redesign.ui.support.live.LiveSupportViewModel;
import com.a3.sgt.redesign.ui.support.navigation.BasicNavigationSupportViewModel;
import com.a3.sgt.redesign.ui.tabs.detail.TabDetailViewModel;
import com.a3.sgt.redesign.ui.tabs.grid.filter.FilterAuxViewModel;
import com.a3.sgt.redesign.ui.vertical.fragment.VerticalViewModel;
import com.a3.sgt.ui.alertbar.base.AlertBarViewModelImpl;
import com.a3.sgt.ui.alertbar.downgrade.DowngradeAlertBarViewModelImpl;
import com.a3.sgt.ui.base.PasswordValidationViewModel;
import com.a3.sgt.ui.changeprices.preconfirmation.ChangePriceFragment;
import com.a3.sgt.ui.cmp.CMPNavigationPresenterImpl;
import com.a3.sgt.ui.concurrents.ConcurrentPresenterImpl;
import com.a3.sgt.ui.marketing.unsubscribe.UnsubscribeRetentionViewModel;
import com.a3.sgt.ui.marketing.unsubscribe.UnsubscribeRetentionViewModel_Factory;
import com.a3.sgt.ui.model.mapper.CoofficialLanguageMapper;
import com.a3.sgt.ui.model.mapper.PlayerMapper;
import com.a3.sgt.ui.model.mapper.SiteSectionMapper;
import com.a3.sgt.ui.player.ads.VideoSelectorManager;
import com.a3.sgt.ui.player.extras.vod.vertical.ExtrasVerticalViewModel;
import com.a3.sgt.ui.player.morecontent.MoreContentViewModelImpl;
import com.a3.sgt.ui.player.nextcontent.NextContentViewModelImpl;
import com.a3.sgt.ui.programming.mosaic.MosaicLiveViewModel;
import com.a3.sgt.ui.usersections.login.restorepassword.RestorePasswordViewModel;
import com.a3.sgt.ui.usersections.myaccount.profiles.ProfilesPresenterImpl;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.NewProfilePresenterImpl;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment.ProfileParentalPresenterImpl;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profileparentalfragment.changepin.ProfileChangePinPresenterImpl;
import com.a3.sgt.ui.util.VideoUtils;
import com.a3.sgt.ui.util.WebUtils;
import com.a3.sgt.ui.util.sdkmetrics.SDKMetricsManager;
import com.velrilix.atresplayercore.data.entity.ProfilesCacheTimer;
import com.velrilix.atresplayercore.data.preference.SharedPreferenceManager;
import com.velrilix.atresplayercore.data.repository.AccountRepository;
import com.velrilix.atresplayercore.data.repository.CheckoutRepository;
import com.velrilix.atresplayercore.data.repository.MyAtresplayerRepositoryImpl;
import com.velrilix.atresplayercore.data.repository.MyAtresplayerService;
import com.velrilix.atresplayercore.data.repository.PageMarketingRepositoryImpl;
import com.velrilix.atresplayercore.data.repository.PageMarketingService;
import com.velrilix.atresplayercore.data.repository.ParentalControlRepositoryImpl;
import com.velrilix.atresplayercore.data.repository.PaymentRepositoryImpl;
import com.velrilix.atresplayercore.data.repository.PaymentService;
import com.velrilix.atresplayercore.data.repository.ProfileBackgroundRepositoryImpl;
import com.velrilix.atresplayercore.data.repository.ProfileParentalControlService;
import com.velrilix.atresplayercore.data.repository.PropertiesService;
import com.velrilix.atresplayercore.data.repository.chromecast.ChromecastRepositoryImpl;
import com.velrilix.atresplayercore.sharedlite.changeprice.ChangePriceManager;
import com.velrilix.atresplayercore.sharedlite.cmp.didomi.CmpManagerImpl;
import com.velrilix.atresplayercore.sharedlite.recommendations.RecommendationsViewModelImpl;
import com.velrilix.atresplayercore.usecase.mapper.AmazonPromotionMapper;
import com.velrilix.atresplayercore.usecase.mapper.CheckoutMapper;
import com.velrilix.atresplayercore.usecase.mapper.LinkMapper;
import com.velrilix.atresplayercore.usecase.mapper.PackagesMapper;
import com.velrilix.atresplayercore.usecase.mapper.PageBOMapper;
import com.velrilix.atresplayercore.usecase.mapper.PageMarketingMapper;
import com.velrilix.atresplayercore.usecase.mapper.ParentalControlMapper;
import com.velrilix.atresplayercore.usecase.usecase.CategoryUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ChannelsV2UseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.CheckAtemeDisabledUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.CheckFreeWheelDisabledUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.CheckFreewheelAdPauseDisabledUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.CheckoutUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.ChromecastUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.ClearUserDataUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.ConnectionUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ConnectionUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.DrmUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.PageMarketingUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.ParentalControlUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ParentalControlUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.PaymentUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.SslProtocolUseCase;
import com.velrilix.atresplayercore.usecase.usecase.SslProtocolUseCaseImpl;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import java.util.Map;

@DaggerGenerated
public final class DaggerApplicationComponent {

    /**
     * Holds the application graph behind the ApplicationComponent interface. Every binding field
     * is a raw Provider, so each get() result is cast where it is used. A binding of the wrong
     * type therefore fails with ClassCastException when that accessor runs, not at compile time.
     * The fields are package-private and not final, so they are filled after construction. No
     * accessor or viewModelProviderMap() may run before that.
     */
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        Provider androidApplicationProvider;
        Provider profileParentalPresenter;
        Provider changePriceFragmentProvider;
        Provider profileChangePinPresenter;
        Provider sectionsPresenter;
        Provider episodeDetailViewModel;
        Provider id5DataSourceProvider;
        Provider concurrentPresenter;
        Provider faceDetailViewModel;
        Provider propertiesService;
        Provider cmpManager;
        Provider captchaUseCaseProvider;
        Provider isTabletProvider;
        Provider tagDetailViewModel;
        Provider categoryUseCaseProvider;
        Provider dataManager;
        Provider cmpNavigationPresenter;
        Provider connectionManager;
        Provider myAtresplayerService;
        Provider viewModelFactoryMapProvider;
        Provider loginData;
        Provider channelsV2UseCaseProvider;
        Provider webUtils;
        Provider continueWatchingViewModel;
        Provider accountService;
        Provider checkAtemeDisabledUseCaseProvider;
        Provider chromeTabUtils;
        Provider cwEpisodeViewModel;
        Provider navigatorProvider;
        Provider checkFreeWheelDisabledUseCaseProvider;
        Provider navigator;
        Provider accountRepositoryImpl;
        Provider channelService;
        Provider comscoreConsentUtils;
        Provider downloadPresenter;
        Provider videoPreviewViewModel;
        Provider accountRepository;
        Provider appSchedulers;
        Provider sdkMetricsManagerProvider;
        Provider checkoutService;
        Provider channelPropertyLocalRepositoryImpl;
        Provider ssaiAvailabilityManager;
        Provider checkoutRepositoryImpl;
        Provider channelPropertyLocalRepositoryProvider;
        Provider videoUtils;
        Provider observeEventViewModel;
        Provider checkoutRepository;
        Provider chromecastRepositoryProvider;
        Provider validationTextUtils;
        Provider persistentObserverEventViewModel;
        Provider checkoutMapper;
        Provider chromecastUseCaseProvider;
        Provider pageMapper;
        Provider application;
        Provider categoryRepository;
        Provider entityTypeMapper;
        Provider tabDetailViewModel;
        Provider captchaConfigProvider;
        Provider adsRepository;
        Provider wifiUtils;
        Provider nextContentViewModel;
        Provider filterAuxViewModel;
        Provider captchaUseCase;
        Provider dispatchingInjectorProvider;
        Provider languageSubtitlesRepository;
        Provider checkoutUseCase;
        Provider drmUseCaseProvider;
        Provider languageSubtitlesUseCaseProvider;
        Provider recommendationsViewModel;
        Provider downloadSupRowViewModel;
        Provider coofficialLanguageMapper;
        Provider downloadSupToolbarViewModel;
        Provider gson;
        Provider restorePasswordViewModel;
        Provider passwordValidationViewModel;
        Provider episodeSupportViewModel;
        Provider appRatingUseCase;
        Provider alertBarViewModel;
        Provider parentalControlProfileService;
        Provider downgradeAlertBarViewModel;
        Provider rowAtOnceViewModel;
        Provider changePriceManager;
        Provider rowByScrollViewModel;
        Provider liveSupportViewModel;
        Provider itemDetailMapper;
        Provider basicNavigationSupportViewModel;
        Provider moreContentViewModel;
        Provider metricViewModel;
        Provider videoSelectorManager;
        Provider channelBaseV2ViewModel;
        Provider mosaicLiveViewModel;
        Provider ratingBadgeMapper;
        Provider aggregatorDetailViewModel;
        Provider distributiveViewModel;
        Provider sharedPreferenceManager;
        Provider categoryViewModel;
        Provider extrasVerticalViewModel;
        Provider verticalViewModel;
        Provider downloadVideoUseCase;
        Provider userPresenter;
        Provider myAtresplayerSectionViewModelProvider;
        Provider getMaxQualityUseCase;
        Provider channelPresenter;
        Provider myAtresplayerDownloadViewModelProvider;
        Provider paymentService;
        Provider profilesCacheTimer;
        Provider toolbarPresenter;
        Provider myAtresplayerNotificationViewModelProvider;
        Provider itemSelectedViewModelProvider;
        Provider pageMarketingService;
        Provider profilesPresenter;
        Provider navBarPresenter;
        Provider formatDetailViewModel;
        Provider newProfilePresenter;
        private final ApplicationModule applicationModule;
        /**
         * Named in full because its simple name clashes with the imported ApplicationModule. The
         * two modules are separate objects, and each accessor below uses one or the other.
         */
        private final com.a3.sgt.redesign.di.module.ApplicationModule redesignApplicationModule;

        // Providers of presenters and view models, keyed by their class.
        Map viewModelProviderMap() {
            // The size hint of 56 matches the number of put calls below. It only presizes the
            // builder, so a wrong count costs memory, not correctness. Guava rejects a null value
            // at put and a repeated class key at build(). So a field still unset, or a class added
            // twice, makes this call throw. Each call builds a new map.
            return ImmutableMap.builderWithExpectedSize(56).put(ProfilesPresenterImpl.class, profilesPresenter)
                    .put(NewProfilePresenterImpl.class, newProfilePresenter)
                    .put(ProfileParentalPresenterImpl.class, profileParentalPresenter)
                    .put(ProfileChangePinPresenterImpl.class, profileChangePinPresenter)
                    .put(ConcurrentPresenterImpl.class, concurrentPresenter)
                    .put(CmpManagerImpl.class, cmpManager)
                    .put(CMPNavigationPresenterImpl.class, cmpNavigationPresenter)
                    .put(NextContentViewModelImpl.class, nextContentViewModel)
                    .put(RecommendationsViewModelImpl.class, recommendationsViewModel)
                    .put(RestorePasswordViewModel.class, restorePasswordViewModel)
                    .put(PasswordValidationViewModel.class, passwordValidationViewModel)
                    .put(AlertBarViewModelImpl.class, alertBarViewModel)
                    .put(DowngradeAlertBarViewModelImpl.class, downgradeAlertBarViewModel)
                    .put(MoreContentViewModelImpl.class, moreContentViewModel)
                    .put(ExtrasVerticalViewModel.class, extrasVerticalViewModel)
                    .put(ChangePriceManager.class, changePriceManager)
                    .put(UserPresenterImpl.class, userPresenter)
                    .put(ChannelPresenterImpl.class, channelPresenter)
                    .put(ToolbarPresenterImpl.class, toolbarPresenter)
                    .put(NavBarPresenterImpl.class, navBarPresenter)
                    .put(SectionsPresenterImpl.class, sectionsPresenter)
                    .put(DownloadPresenterImpl.class, downloadPresenter)
                    .put(RowAtOnceViewModel.class, rowAtOnceViewModel)
                    .put(RowByScrollViewModel.class, rowByScrollViewModel)
                    .put(AggregatorDetailViewModel.class, aggregatorDetailViewModel)
                    .put(FormatDetailViewModel.class, formatDetailViewModel)
                    .put(EpisodeDetailViewModel.class, episodeDetailViewModel)
                    .put(FaceDetailViewModel.class, faceDetailViewModel)
                    .put(TagDetailViewModel.class, tagDetailViewModel)
                    .put(ContinueWatchingViewModel.class, continueWatchingViewModel)
                    .put(CWEpisodeViewModel.class, cwEpisodeViewModel)
                    .put(VideoPreviewViewModel.class, videoPreviewViewModel)
                    .put(ObserveEventViewModel.class, observeEventViewModel)
                    .put(PersistentObserverEventViewModel.class, persistentObserverEventViewModel)
                    .put(TabDetailViewModel.class, tabDetailViewModel)
                    .put(FilterAuxViewModel.class, filterAuxViewModel)
                    .put(AutoStartAlertViewModel.class, AutoStartAlertViewModel_Factory.create())
                    .put(NotifyUserStatusChangedViewModel.class, NotifyUserStatusChangedViewModel_Factory.create())
                    .put(DownloadSupRowViewModel.class, downloadSupRowViewModel)
                    .put(DownloadSupToolbarViewModel.class, downloadSupToolbarViewModel)
                    .put(EpisodeSupportViewModel.class, episodeSupportViewModel)
                    .put(LiveSupportViewModel.class, liveSupportViewModel)
                    .put(BasicNavigationSupportViewModel.class, basicNavigationSupportViewModel)
                    .put(ManagerEventViewModel.class, ManagerEventViewModel_Factory.create())
                    .put(MetricViewModel.class, metricViewModel)
                    .put(ChannelBaseV2ViewModel.class, channelBaseV2ViewModel)
                    .put(MosaicLiveViewModel.class, mosaicLiveViewModel)
                    .put(DistributiveViewModel.class, distributiveViewModel)
                    .put(CategoryViewModel.class, categoryViewModel)
                    .put(CategoryCoverViewModel.class, CategoryCoverViewModel_Factory.create())
                    .put(VerticalViewModel.class, verticalViewModel)
                    .put(UnsubscribeRetentionViewModel.class, UnsubscribeRetentionViewModel_Factory.create())
                    .put(MyAtresplayerSectionViewModel.class, myAtresplayerSectionViewModelProvider)
                    .put(MyAtresplayerDownloadViewModel.class, myAtresplayerDownloadViewModelProvider)
                    .put(MyAtresplayerNotificationViewModel.class, myAtresplayerNotificationViewModelProvider)
                    .put(ItemSelectedViewModel.class, itemSelectedViewModelProvider).build();
        }

        @Override
        public void injectAndroidApplication(AndroidApplication application) {
            // Members injection for the Application object goes through injectApplication(). This
            // override adds nothing of its own.
            injectApplication(application);
        }

        /**
         * Each call creates a new use case around the repository returned by
         * createPropertyRepository().
         */
        ChannelsV2UseCaseImpl newChannelsV2UseCase() {
            return new ChannelsV2UseCaseImpl(createPropertyRepository());
        }

        MyAtresplayerRepositoryImpl newMyAtresplayerRepository() {
            // Both services are taken from their provider fields each time a repository is built
            // here.
            return new MyAtresplayerRepositoryImpl((MyAtresplayerService) myAtresplayerService.get(),
                    (PropertiesService) propertiesService.get());
        }

        @Override
        public GetMaxQualityUseCase getMaxQualityUseCase() {
            // The instance comes from whatever the provider supplies; no caching is done in this
            // method.
            return (GetMaxQualityUseCase) getMaxQualityUseCase.get();
        }

        /**
         * Builds a new use case per call. newPrepareMediaItemUseCase() also calls this, so each
         * prepare use case gets its own instance.
         */
        CheckAtemeDisabledUseCaseImpl newCheckAtemeDisabledUseCase() {
            return new CheckAtemeDisabledUseCaseImpl(createPropertyRepository());
        }

        /**
         * This is not the same as isTablet(): it asks the redesign module's provideFeatureFlag,
         * passing the application context. It does not use ApplicationModule_IsTabletFactory.
         * Changing one of the two does not affect the other.
         */
        boolean isTabletLayout() {
            return redesignApplicationModule.provideFeatureFlag(
                    ApplicationModule_ProvideContextFactory.provideContext(applicationModule));
        }

        @Override
        public void injectChangePriceFragment(ChangePriceFragment fragment) {
            // Fields of the fragment are set by injectChangePriceFragmentMembers(). The fragment
            // itself is not created here.
            injectChangePriceFragmentMembers(fragment);
        }

        /**
         * Same pattern as the other check use cases: a new instance per call, built over
         * createPropertyRepository().
         */
        CheckFreeWheelDisabledUseCaseImpl newCheckFreeWheelDisabledUseCase() {
            return new CheckFreeWheelDisabledUseCaseImpl(createPropertyRepository());
        }

        PageBOMapper newPageBOMapper() {
            // The ImageMapper here is the core usecase mapper type, named in full. Each
            // PageBOMapper gets new image and link mappers plus the row mapper from
            // createRowBOMapper().
            return new PageBOMapper(new com.velrilix.atresplayercore.usecase.mapper.ImageMapper(), new LinkMapper(),
                    createRowBOMapper());
        }

        @Override
        public WebUtils getWebUtils() {
            return (WebUtils) webUtils.get();
        }

        /**
         * A new instance per call over createPropertyRepository(). It is separate from the
         * FreeWheel check built by newCheckFreeWheelDisabledUseCase().
         */
        CheckFreewheelAdPauseDisabledUseCaseImpl newCheckFreewheelAdPauseDisabledUseCase() {
            return new CheckFreewheelAdPauseDisabledUseCaseImpl(createPropertyRepository());
        }

        PageMarketingMapper newPageMarketingMapper() {
            // Gets its own ImageMapper and LinkMapper. It shares none with newPageBOMapper() or
            // newCheckoutMapper().
            return new PageMarketingMapper(new com.velrilix.atresplayercore.usecase.mapper.ImageMapper(),
                    new LinkMapper());
        }

        @Override
        public CategoryUseCase getCategoryUseCase() {
            // Delegates to createCategoryUseCase() on every call, so callers should not rely on
            // getting the same instance twice.
            return createCategoryUseCase();
        }

        CheckOnlyWifiUseCaseImpl newCheckOnlyWifiUseCase() {
            // The disposable comes from ApplicationModule.provideDisposable on each call. It is
            // not taken from a stored Provider field.
            return new CheckOnlyWifiUseCaseImpl(ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationModule));
        }

        PageMarketingRepositoryImpl newPageMarketingRepository() {
            return new PageMarketingRepositoryImpl((PageMarketingService) pageMarketingService.get());
        }

        @Override
        public ConnectionUseCase getConnectionUseCase() {
            // A new ConnectionUseCaseImpl per call, each built around the application context from
            // ApplicationModule.
            return newConnectionUseCase();
        }

        CheckoutMapper newCheckoutMapper() {
            // Each CheckoutMapper gets a new core ImageMapper and a new PackagesMapper.
            return new CheckoutMapper(new com.velrilix.atresplayercore.usecase.mapper.ImageMapper(),
                    new PackagesMapper());
        }

        PageMarketingUseCaseImpl newPageMarketingUseCase() {
            // Java evaluates these arguments left to right. So the repository, then the mapper,
            // then createPurchasesUseCase() are built before the use case is constructed.
            return new PageMarketingUseCaseImpl(newPageMarketingRepository(), newPageMarketingMapper(), createPurchasesUseCase());
        }

        @Override
        public DownloadVideoUseCase getDownloadVideoUseCase() {
            return (DownloadVideoUseCase) downloadVideoUseCase.get();
        }

        CheckoutUseCaseImpl newCheckoutUseCase() {
            // The repository comes from its provider, but the mapper and captcha use case are
            // created again on every call.
            return new CheckoutUseCaseImpl((CheckoutRepository) checkoutRepository.get(), newCheckoutMapper(),
                    createCaptchaUseCase());
        }

        ParentalControlRepositoryImpl newParentalControlRepository() {
            return new ParentalControlRepositoryImpl((ProfileParentalControlService) parentalControlProfileService.get());
        }

        @Override
        public DataManager getDataManager() {
            return (DataManager) dataManager.get();
        }

        ChromecastRepositoryImpl newChromecastRepository() {
            // The chromecast repository is built over the shared-preference manager from its
            // provider. newChromecastUseCase() creates a new one per call.
            return new ChromecastRepositoryImpl((SharedPreferenceManager) sharedPreferenceManager.get());
        }

        ParentalControlUseCaseImpl newParentalControlUseCase() {
            // Each call creates a new ParentalControlMapper and a new
            // ParentalControlRepositoryImpl. The profile parental control service comes through
            // its provider field.
            return new ParentalControlUseCaseImpl(new ParentalControlMapper(), newParentalControlRepository());
        }

        @Override
        public SslProtocolUseCase getSslProtocolUseCase() {
            // Returns a new SslProtocolUseCaseImpl on every call. It is not the instance that
            // newDrmUseCase() builds for itself, so state held in one is not seen by the other.
            return new SslProtocolUseCaseImpl();
        }

        ChromecastUseCaseImpl newChromecastUseCase() {
            // Combines the repository from createPropertyRepository() with a new
            // ChromecastRepositoryImpl from newChromecastRepository().
            return new ChromecastUseCaseImpl(createPropertyRepository(), newChromecastRepository());
        }

        PaymentRepositoryImpl newPaymentRepository() {
            return new PaymentRepositoryImpl((PaymentService) paymentService.get());
        }

        @Override
        public ParentalControlUseCase getParentalControlUseCase() {
            // A new use case per call, which also builds a new repository and mapper through
            // newParentalControlUseCase().
            return newParentalControlUseCase();
        }

        ClearUserDataUseCaseImpl newClearUserDataUseCase() {
            // Combines a login repository, the account repository provider and a profile use case
            // with the application context. Every call builds new login and profile parts.
            return new ClearUserDataUseCaseImpl(createLoginRepository(), (AccountRepository) accountRepository.get(),
                    createProfileUseCase(), ApplicationModule_ProvideContextFactory.provideContext(applicationModule));
        }

        PaymentUseCaseImpl newPaymentUseCase() {
            // The application context is passed first. The account repository comes from its
            // provider; the payment repository, purchases use case and AmazonPromotionMapper are
            // created per call.
            return new PaymentUseCaseImpl(ApplicationModule_ProvideContextFactory.provideContext(applicationModule),
                    newPaymentRepository(), (AccountRepository) accountRepository.get(), createPurchasesUseCase(),
                    new AmazonPromotionMapper());
        }

        @Override
        public Gson getGson() {
            return (Gson) gson.get();
        }

        ConnectionUseCaseImpl newConnectionUseCase() {
            return new ConnectionUseCaseImpl(ApplicationModule_ProvideContextFactory.provideContext(applicationModule));
        }

        PlayerMapper newPlayerMapper() {
            // The tablet flag is read once, when this mapper is built, and passed in as a plain
            // boolean. A PlayerMapper already built keeps the value it was given.
            return new PlayerMapper(createItemDetailMapper(), (VideoUtils) videoUtils.get(),
                    ApplicationModule_IsTabletFactory.isTablet(applicationModule),
                    new SiteSectionMapper(), (VideoSelectorManager) videoSelectorManager.get(),
                    (RatingBadgeMapper) ratingBadgeMapper.get());
        }

        @Override
        public RatingBadgeMapper getRatingBadgeMapper() {
            return (RatingBadgeMapper) ratingBadgeMapper.get();
        }

        /**
         * Asked of the module on every call, with nothing cached here. Compare isTabletLayout(),
         * which takes its answer from the redesign module instead.
         */
        @Override
        public boolean isTablet() {
            return ApplicationModule_IsTabletFactory.isTablet(applicationModule);
        }

        DispatchingAndroidInjector dispatchingAndroidInjector() {
            // The second argument is the string-keyed factory map. It is always empty here, so
            // this injector finds factories only by the class keys from createInjectorMap(). Each
            // call returns a new injector built from a new map.
            return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), ImmutableMap.of());
        }

        PrepareMediaItemUseCaseImpl newPrepareMediaItemUseCase() {
            // Each prepare use case gets a new PlayerMapper, a new DataManagerError and its own
            // Ateme check. Only the DataManager comes from its provider.
            return new PrepareMediaItemUseCaseImpl(newPlayerMapper(), (DataManager) dataManager.get(),
                    createLiveVideoLinksMapper(), new DataManagerError(), newCheckAtemeDisabledUseCase());
        }

        @Override
        public SDKMetricsManager getSDKMetricsManager() {
            return (SDKMetricsManager) sdkMetricsManagerProvider.get();
        }

        @Override
        public CoofficialLanguageMapper getCoofficialLanguageMapper() {
            return (CoofficialLanguageMapper) coofficialLanguageMapper.get();
        }

        DrmUseCaseImpl newDrmUseCase() {
            // Builds its own SslProtocolUseCaseImpl rather than calling getSslProtocolUseCase().
            // Both paths create a new object per call anyway.
            return new DrmUseCaseImpl(createPropertyRepository(), new SslProtocolUseCaseImpl());
        }

        ProfileBackgroundRepositoryImpl newProfileBackgroundRepository() {
            // Built over the properties service and the profiles cache timer, both taken from
            // their provider fields on each call.
            return new ProfileBackgroundRepositoryImpl((PropertiesService) propertiesService.get(),
                    (ProfilesCacheTimer) profilesCacheTimer.get());
        }
    }
}
