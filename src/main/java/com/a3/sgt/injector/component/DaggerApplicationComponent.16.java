package com.a3.sgt.injector.component;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.usecases.DownloadVideoUseCase;
import com.a3.sgt.data.usecases.GetAppRatingUseCase;
import com.a3.sgt.injector.module.ApplicationModule_IsTabletFactory;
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
import com.a3.sgt.ui.activatedevice.ActivateDeviceActivity;
import com.a3.sgt.ui.activatedevice.ActivateDeviceActivity_MembersInjector;
import com.a3.sgt.ui.alertbar.base.AlertBarFragment;
import com.a3.sgt.ui.alertbar.base.AlertBarFragment_MembersInjector;
import com.a3.sgt.ui.alertbar.factory.AlertBarFragmentFactoryImpl;
import com.a3.sgt.ui.base.BaseActivity_MembersInjector;
import com.a3.sgt.ui.base.BaseSupportFragment_MembersInjector;
import com.a3.sgt.ui.debug.DebugInterfaceImpl;
import com.a3.sgt.ui.home.survey.SurveyLauncherChecker;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.player.extras.vod.vertical.ExtrasVerticalFragment;
import com.a3.sgt.ui.player.morecontent.MoreContentClipsAndExtrasFragment;
import com.a3.sgt.ui.player.morecontent.MoreContentFragment;
import com.a3.sgt.ui.player.morecontent.MoreContentPreviewFragment;
import com.a3.sgt.ui.player.morecontent.NextContentPreviewFragment;
import com.a3.sgt.ui.player.nextcontent.PreviewFragment;
import com.a3.sgt.ui.player.nextcontent.RecommendedVideoFragment;
import com.a3.sgt.ui.programming.mosaic.MosaicLiveFragment;
import com.a3.sgt.ui.usersections.login.rememberpassword.RememberPasswordActivity;
import com.a3.sgt.ui.usersections.login.rememberpassword.RememberPasswordActivity_MembersInjector;
import com.a3.sgt.ui.usersections.login.restorepassword.RestorePasswordActivity;
import com.a3.sgt.ui.usersections.multioption.RegisterMultiOptionActivity;
import com.a3.sgt.ui.usersections.multioption.RegisterMultiOptionFragment;
import com.a3.sgt.ui.usersections.multioption.RegisterMultiOptionFragment_MembersInjector;
import com.a3.sgt.ui.usersections.myaccount.availableoffers.AvailableOffersFragment;
import com.a3.sgt.ui.usersections.myaccount.availableoffers.AvailableOffersFragment_MembersInjector;
import com.a3.sgt.ui.util.salesforce.NotificationUtils;
import com.a3.sgt.ui.widget.AutostartAlertFragment;
import com.a3.sgt.ui.widget.AutostartAlertFragment_MembersInjector;
import com.a3.sgt.utils.FirebaseManager;
import com.a3.sgt.utils.shop.HMSCrashServices;
import com.velrilix.atresplayercore.sharedlite.changeprice.ChangePriceJobService;
import com.velrilix.atresplayercore.sharedlite.changeprice.ChangePriceJobService_MembersInjector;
import com.velrilix.atresplayercore.sharedlite.changeprice.di.ChangePriceSubcomponent;
import com.velrilix.payment.PaymentMethodAvailable;
import com.velrilix.payment.di.PaymentFragmentBindingModule_BridgePaymentFragment$payment_proRelease;
import com.velrilix.payment.di.PaymentMethodUseCaseFactory;
import com.velrilix.payment.di.PaymentSubcomponent;
import com.velrilix.payment.di.PaymentViewModelFactory;
import com.velrilix.payment.entity.PaymentType;
import com.velrilix.payment.entity.PresenterType;
import com.velrilix.payment.ui.BridgePaymentFragment;
import com.velrilix.payment.ui.BridgePaymentFragment_MembersInjector;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Holds the nested subcomponent implementations. Each one keeps a reference to the
 * application-level component and reads shared providers from it instead of creating its own.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {

  /**
   * Payment scope. Its provider fields are package-private so the map builders below can read
   * them. Every create method returns a new object on each call, so no factory or map is shared
   * between two injections.
   */
  private static final class PaymentSubcomponentImpl implements PaymentSubcomponent {
    /**
     * Feeds the BridgePaymentFragment entry of the injector map. It is the only entry in that map
     * that comes from this scope rather than from the application component.
     */
    Provider paymentFragmentFactoryProvider;

    Provider googlePaymentUseCaseProvider;

    Provider amazonPaymentUseCaseProvider;

    Provider presenterProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    // Android injector factories keyed by the class they inject.
    Map getMapOfClassOfAndProviderOfFactoryOf() {
      // ImmutableMap rejects null keys and values, and build() throws on a repeated key. So every
      // provider field read here must already be assigned when this runs, and each class may
      // appear only once. The size hint of 51 matches the 51 put calls; keep it in step when
      // adding an entry, though a wrong hint only affects presizing. A new map is built on every
      // call.
      return ImmutableMap.builderWithExpectedSize(51).put(VerticalActivity.class, applicationComponentImpl.verticalActivitySubcomponentFactoryProvider).put(DetailActivity.class, applicationComponentImpl.detailActivitySubcomponentFactoryProvider).put(ChannelV2Activity.class, applicationComponentImpl.channelV2ActivitySubcomponentFactoryProvider).put(ChannelFragment.class, applicationComponentImpl.channelFragmentSubcomponentFactoryProvider).put(ChannelsSectionsFragment.class, applicationComponentImpl.channelsSectionsFragmentSubcomponentFactoryProvider).put(VerticalFragment.class, applicationComponentImpl.verticalFragmentSubcomponentFactoryProvider).put(PreviewFragment.class, applicationComponentImpl.previewFragmentSubcomponentFactoryProvider).put(RecommendedVideoFragment.class, applicationComponentImpl.recommendedVideoFragmentSubcomponentFactoryProvider).put(MoreContentFragment.class, applicationComponentImpl.moreContentFragmentSubcomponentFactoryProvider).put(NextContentPreviewFragment.class, applicationComponentImpl.nextContentPreviewFragmentSubcomponentFactoryProvider).put(MoreContentClipsAndExtrasFragment.class, applicationComponentImpl.moreContentClipsAndExtrasFragmentSubcomponentFactoryProvider).put(MoreContentPreviewFragment.class, applicationComponentImpl.moreContentPreviewFragmentSubcomponentFactoryProvider).put(ExtrasVerticalFragment.class, applicationComponentImpl.extrasVerticalFragmentSubcomponentFactoryProvider).put(AggregatorDetailFragment.class, applicationComponentImpl.aggregatorDetailFragmentSubcomponentFactoryProvider).put(AggregatorDetailHeaderFragment.class, applicationComponentImpl.aggregatorDetailHeaderFragmentSubcomponentFactoryProvider).put(AggregatorDetailHeaderBlurFragment.class, applicationComponentImpl.aggregatorDetailHeaderBlurFragmentSubcomponentFactoryProvider).put(AggregatorGridBottomFragment.class, applicationComponentImpl.aggregatorGridBottomFragmentSubcomponentFactoryProvider).put(AggregatorRowBottomFragment.class, applicationComponentImpl.aggregatorRowBottomFragmentSubcomponentFactoryProvider).put(FormatDetailFragment.class, applicationComponentImpl.formatDetailFragmentSubcomponentFactoryProvider).put(EpisodeDetailFragment.class, applicationComponentImpl.episodeDetailFragmentSubcomponentFactoryProvider).put(FaceDetailFragment.class, applicationComponentImpl.faceDetailFragmentSubcomponentFactoryProvider).put(TagDetailFragment.class, applicationComponentImpl.tagDetailFragmentSubcomponentFactoryProvider).put(TabGridFragment.class, applicationComponentImpl.tabGridFragmentSubcomponentFactoryProvider).put(TabGridVerticalCompactFragment.class, applicationComponentImpl.tabGridVerticalCompactFragmentSubcomponentFactoryProvider).put(TabRowFragment.class, applicationComponentImpl.tabRowFragmentSubcomponentFactoryProvider).put(TabDetailFragment.class, applicationComponentImpl.tabDetailFragmentSubcomponentFactoryProvider).put(SupportFragment.class, applicationComponentImpl.supportFragmentSubcomponentFactoryProvider).put(U7DSupportFragment.class, applicationComponentImpl.u7DSupportFragmentSubcomponentFactoryProvider).put(DownloadSupportFragment.class, applicationComponentImpl.downloadSupportFragmentSubcomponentFactoryProvider).put(DownloadSupRowFragment.class, applicationComponentImpl.downloadSupRowFragmentSubcomponentFactoryProvider).put(DownloadSupToolbarFragment.class, applicationComponentImpl.downloadSupToolbarFragmentSubcomponentFactoryProvider).put(EpisodeSupportFragment.class, applicationComponentImpl.episodeSupportFragmentSubcomponentFactoryProvider).put(LiveSupportFragment.class, applicationComponentImpl.liveSupportFragmentSubcomponentFactoryProvider).put(BasicNavigationSupportFragment.class, applicationComponentImpl.basicNavigationSupportFragmentSubcomponentFactoryProvider).put(ContinueWatchingFragment.class, applicationComponentImpl.continueWatchingFragmentSubcomponentFactoryProvider).put(CWEpisodeFragment.class, applicationComponentImpl.cwEpisodeFragmentSubcomponentFactoryProvider).put(ChannelBaseV2Fragment.class, applicationComponentImpl.channelBaseV2FragmentSubcomponentFactoryProvider).put(ChannelV2Fragment.class, applicationComponentImpl.channelV2FragmentSubcomponentFactoryProvider).put(PremiumFragment.class, applicationComponentImpl.premiumFragmentSubcomponentFactoryProvider).put(DistributiveFragment.class, applicationComponentImpl.distributiveFragmentSubcomponentFactoryProvider).put(MyAtresplayerFragment.class, applicationComponentImpl.myAtresplayerFragmentSubcomponentFactoryProvider).put(MyAtresplayerSectionFragment.class, applicationComponentImpl.myAtresplayerSectionFragmentSubcomponentFactoryProvider).put(MyAtresplayerDownloadFragment.class, applicationComponentImpl.myAtresplayerDownloadFragmentSubcomponentFactoryProvider).put(MyAtresplayerNotificationFragment.class, applicationComponentImpl.myAtresplayerNotificationFragmentSubcomponentFactoryProvider).put(DistributiveWithFilterFragment.class, applicationComponentImpl.distributiveWithFilterFragmentSubcomponentFactoryProvider).put(CategoryFragment.class, applicationComponentImpl.categoryFragmentSubcomponentFactory).put(CategoryRowFragment.class, applicationComponentImpl.categoryRowFragmentSubcomponentFactory).put(CategoryGridFragment.class, applicationComponentImpl.categoryGridFragmentSubcomponentFactory).put(CategoryCoverFragment.class, applicationComponentImpl.categoryCoverFragmentSubcomponentFactory).put(MosaicLiveFragment.class, applicationComponentImpl.mosaicLiveFragmentSubcomponentFactory).put(BridgePaymentFragment.class, paymentFragmentFactoryProvider).build();
    }

    /**
     * Only GOOGLE and AMAZON are bound, so Map.get for any other PaymentType returns null.
     * ImmutableMap.of throws if either provider is null or if the same key is given twice.
     */
    Map createPaymentTypeMap() {
      return ImmutableMap.of(PaymentType.GOOGLE, googlePaymentUseCaseProvider, PaymentType.AMAZON, amazonPaymentUseCaseProvider);
    }

    /**
     * Wraps a freshly built map each time. The values in that map are providers, not use case
     * instances.
     */
    PaymentMethodUseCaseFactory createPaymentMethodUseCaseFactory() {
      return new PaymentMethodUseCaseFactory(createPaymentTypeMap());
    }

    /**
     * Built per call, so each BridgePaymentFragment gets its own instance every time it is
     * injected.
     */
    PaymentViewModelFactory createPaymentViewModelFactory() {
      return new PaymentViewModelFactory(createPresenterTypeMap());
    }

    /**
     * The context comes from the application module, not from the fragment being injected. A new
     * instance is returned on each call.
     */
    public PaymentMethodAvailable createPaymentMethodAvailable() {
      return new PaymentMethodAvailable(ApplicationModule_ProvideContextFactory.proxyProvideContext(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
    }

    /**
     * PAYMENT is the only presenter key; other PresenterType values are absent from the map.
     */
    public Map createPresenterTypeMap() {
      return ImmutableMap.of(PresenterType.PAYMENT, presenterProvider);
    }
  }

  /**
   * A new instance is created for each BridgePaymentFragment injection. It reaches payment-scope
   * objects through paymentSubcomponentImpl and application-wide ones through
   * applicationComponentImpl.
   */
  private static final class BridgePaymentFragmentSubcomponentImpl implements PaymentFragmentBindingModule_BridgePaymentFragment$payment_proRelease.BridgePaymentFragmentSubcomponent {
    private final BridgePaymentFragmentSubcomponentImpl bridgePaymentFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final PaymentSubcomponentImpl paymentSubcomponentImpl;

    BridgePaymentFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, PaymentSubcomponentImpl paymentSubcomponentImpl, BridgePaymentFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.paymentSubcomponentImpl = paymentSubcomponentImpl;
    }

    /**
     * Both values are built for this instance alone. The view model factory wraps a presenter map
     * created in the same call, so two fragments never share one factory.
     */
    private BridgePaymentFragment injectBridgePaymentFragment(BridgePaymentFragment instance) {
      BridgePaymentFragment_MembersInjector.injectAndroidInjector(instance, paymentSubcomponentImpl.createDispatchingAndroidInjector());
      BridgePaymentFragment_MembersInjector.injectPaymentViewModelFactory(instance, paymentSubcomponentImpl.createPaymentViewModelFactory());
      return instance;
    }

    @Override
    public void inject(BridgePaymentFragment instance) {
      injectBridgePaymentFragment(instance);
    }
  }

  /**
   * Scope for ChangePriceJobService. Apart from the link to the application component, it keeps no
   * state of its own.
   */
  private static final class ChangePriceSubcomponentImpl implements ChangePriceSubcomponent {
    private final ChangePriceSubcomponentImpl changePriceSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    ChangePriceSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * Both use cases are resolved here, at injection time, so the service must be injected before
     * it uses either field.
     */
    private ChangePriceJobService injectChangePriceJobService(ChangePriceJobService instance) {
      ChangePriceJobService_MembersInjector.injectChangePriceUseCase(instance, applicationComponentImpl.getChangePriceUseCase());
      ChangePriceJobService_MembersInjector.injectHardwareUseCase(instance, applicationComponentImpl.createHardwareUseCase());
      return instance;
    }

    @Override
    public void inject(ChangePriceJobService instance) {
      injectChangePriceJobService(instance);
    }
  }

  /**
   * User scope for the login, registration and offer screens. It pulls shared objects from the
   * application component's providers.
   */
  private static final class UserComponentImpl implements UserComponent {
    private final UserComponentImpl userComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    UserComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * The fifteen BaseActivity members are set in the same order in every activity injector here,
     * so a member added to BaseActivity has to be added to each of these blocks. Values read from
     * raw providers are cast, so a binding that yields another type fails with ClassCastException
     * here, at runtime, not at compile time.
     */
    private RegisterMultiOptionActivity injectRegisterMultiOptionActivity(
        RegisterMultiOptionActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.gsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      // The tablet flag and the disposable come from a module call on every injection, not from a
      // provider.
      BaseActivity_MembersInjector.injectIsTablet(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.getAppRatingUseCaseProvider.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      // DebugInterfaceImpl and AlertBarFragmentFactoryImpl are created per activity and never
      // shared between activities.
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertBarFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      // The DownloadVideoUseCase is taken from downloadManagerProvider; whatever that provider
      // returns must implement DownloadVideoUseCase or this cast throws.
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      // Each activity instance gets its own view model factory.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.eventPresenterProvider.get());
      return instance;
    }

    /**
     * Base members go in first and the activity's own presenter last.
     */
    private ActivateDeviceActivity injectActivateDeviceActivity(ActivateDeviceActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.gsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      BaseActivity_MembersInjector.injectIsTablet(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.getAppRatingUseCaseProvider.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertBarFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.eventPresenterProvider.get());
      ActivateDeviceActivity_MembersInjector.injectActivateDevicePresenter(instance, activateDevicePresenter());
      return instance;
    }

    /**
     * The tablet flag is written twice because the base fragment and this fragment each have their
     * own member for it. Each write gets its own module call.
     */
    private RegisterMultiOptionFragment injectRegisterMultiOptionFragment(
        RegisterMultiOptionFragment instance) {
      BaseSupportFragment_MembersInjector.injectIsTablet(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      RegisterMultiOptionFragment_MembersInjector.injectRegisterMultiOptionPresenter(instance, registerMultiOptionPresenter());
      RegisterMultiOptionFragment_MembersInjector.injectIsTablet(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      return instance;
    }

    /**
     * The view model factory is built per fragment, while the navigator and crash services come
     * from shared providers.
     */
    private AlertBarFragment injectAlertBarFragment(AlertBarFragment instance) {
      BaseSupportFragment_MembersInjector.injectIsTablet(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      AlertBarFragment_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      AlertBarFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      AlertBarFragment_MembersInjector.injectHmsCrashServices(instance, (HMSCrashServices) applicationComponentImpl.hMSCrashServicesProvider.get());
      return instance;
    }

    /**
     * Same base block as the other activities, followed by the remember-password presenter.
     */
    private RememberPasswordActivity injectRememberPasswordActivity(RememberPasswordActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.gsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      BaseActivity_MembersInjector.injectIsTablet(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.getAppRatingUseCaseProvider.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertBarFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.eventPresenterProvider.get());
      RememberPasswordActivity_MembersInjector.injectRememberPasswordPresenter(instance, rememberPasswordPresenter());
      return instance;
    }

    /**
     * Only the tablet flag is injected, once into the base member and once into this fragment's
     * own member.
     */
    private AutostartAlertFragment injectAutostartAlertFragment(AutostartAlertFragment instance) {
      BaseSupportFragment_MembersInjector.injectIsTablet(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      AutostartAlertFragment_MembersInjector.injectIsTablet(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      return instance;
    }

    /**
     * Receives only the base members; nothing specific to this activity is injected here.
     */
    private RestorePasswordActivity injectRestorePasswordActivity(
        RestorePasswordActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponentImpl.gsonProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      BaseActivity_MembersInjector.injectIsTablet(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponentImpl.firebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponentImpl.dataManagerProvider.get());
      BaseActivity_MembersInjector.injectDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponentImpl.getAppRatingUseCaseProvider.get());
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
      BaseActivity_MembersInjector.injectAlertBarFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherCheckerProvider.get());
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponentImpl.downloadManagerProvider.get());
      BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponentImpl.notificationUtilsProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.createViewModelFactory());
      BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.eventPresenterProvider.get());
      return instance;
    }

    /**
     * The base tablet flag is set first, then the navigator from the shared provider, then the
     * presenter from availableOffersPresenter().
     */
    private AvailableOffersFragment injectAvailableOffersFragment(AvailableOffersFragment instance) {
      BaseSupportFragment_MembersInjector.injectIsTablet(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
      AvailableOffersFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigatorProvider.get());
      AvailableOffersFragment_MembersInjector.injectAvailableOffersPresenter(instance, availableOffersPresenter());
      return instance;
    }
  }
}
