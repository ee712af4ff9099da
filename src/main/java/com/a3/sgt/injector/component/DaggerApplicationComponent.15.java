package com.a3.sgt.injector.component;
import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.usecases.DownloadVideoUseCase;
import com.a3.sgt.data.usecases.GetAppRatingUseCase;
import com.a3.sgt.injector.ViewModelFactory;
import com.a3.sgt.injector.module.ApplicationModule_IsTabletFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideDisposableFactory;
import com.a3.sgt.redesign.di.module.ActivityBindingModule_BindChannelActivityV2$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.ActivityBindingModule_BindDetailActivity$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.ActivityBindingModule_BindVerticalActivity$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindChannelFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindChannelsFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindVerticalFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.ui.base.BaseFragment_MembersInjector;
import com.a3.sgt.redesign.ui.channel.ChannelFragment;
import com.a3.sgt.redesign.ui.channel.ChannelFragment_MembersInjector;
import com.a3.sgt.redesign.ui.channelV2.ChannelV2Activity;
import com.a3.sgt.redesign.ui.channelV2.ChannelV2Activity_MembersInjector;
import com.a3.sgt.redesign.ui.channels.ChannelsSectionsFragment;
import com.a3.sgt.redesign.ui.channels.ChannelsSectionsFragment_MembersInjector;
import com.a3.sgt.redesign.ui.detail.DetailActivity;
import com.a3.sgt.redesign.ui.detail.DetailActivity_MembersInjector;
import com.a3.sgt.redesign.ui.event.send.EventPresenter;
import com.a3.sgt.redesign.ui.myatresplayer.notification.NotificationsPresenter;
import com.a3.sgt.redesign.ui.row.HorizontalRowManager;
import com.a3.sgt.redesign.ui.vertical.VerticalActivity;
import com.a3.sgt.redesign.ui.vertical.VerticalActivity_MembersInjector;
import com.a3.sgt.redesign.ui.vertical.fragment.VerticalFragment;
import com.a3.sgt.redesign.ui.vertical.fragment.VerticalFragment_MembersInjector;
import com.a3.sgt.ui.alertbar.factory.AlertBarFragmentFactoryImpl;
import com.a3.sgt.ui.base.BaseActivity_MembersInjector;
import com.a3.sgt.ui.base.ChromecastAbstractActivity_MembersInjector;
import com.a3.sgt.ui.base.ChromecastPresenter;
import com.a3.sgt.ui.base.DownloadsAbstractActivity_MembersInjector;
import com.a3.sgt.ui.base.UserMenuActivity_MembersInjector;
import com.a3.sgt.ui.chromecast.ChromecastManager;
import com.a3.sgt.ui.debug.DebugInterfaceImpl;
import com.a3.sgt.ui.home.survey.SurveyLauncherChecker;
import com.a3.sgt.ui.model.mapper.NotificationMapper;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.offline.DownloadBottomSheetDialogBuilder;
import com.a3.sgt.ui.offline.DownloadHelper;
import com.a3.sgt.ui.util.salesforce.NotificationManager;
import com.a3.sgt.ui.util.salesforce.NotificationUtils;
import com.a3.sgt.utils.FirebaseManager;
import com.velrilix.payment.di.PaymentFragmentBindingModule_BridgePaymentFragment$payment_proRelease;
import com.velrilix.payment.di.PaymentMethodUseCaseFactory_Factory;
import com.velrilix.payment.di.PaymentSubcomponent;
import com.velrilix.payment.entity.PaymentType;
import com.velrilix.payment.preferences.SharedPreferenceManager_Factory;
import com.velrilix.payment.service.PaymentBaseJobService_MembersInjector;
import com.velrilix.payment.service.PaymentChangePriceUserPurchaseJobService;
import com.velrilix.payment.ui.BridgePaymentFragment;
import com.velrilix.payment.ui.BridgePaymentFragment_MembersInjector;
import com.velrilix.payment.ui.PaymentPresenterViewModelImpl_Factory;
import com.velrilix.payment.usecase.amazon.PaymentMethodUseCaseAmazonImpl_Factory;
import com.velrilix.payment.usecase.google.PaymentMethodUseCaseGoogleImpl_Factory;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;

import io.didomi.sdk.Didomi;

/**
 * Dagger component for the application. Each nested class wires one screen or feature, and every
 * subcomponent reads its shared dependencies from the application component it was built with.
 */
@DaggerGenerated
public final class DaggerApplicationComponent  {

    /**
     * Subcomponent that injects a VerticalFragment. It keeps no state of its own beyond the
     * application component it reads from.
     */
    private static final class VerticalFragmentSubcomponentImpl
        implements
            FragmentBindingModule_BindVerticalFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.VerticalFragmentSubcomponent {
      private final ApplicationComponentImpl applicationComponent;

      /**
       * The fragment argument is accepted but not stored. The instance to fill arrives later
       * through inject(), so this object can be built before that fragment is ready.
       */
      VerticalFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponent,
          VerticalFragment fragment) {
        this.applicationComponent = applicationComponent;
      }

      /**
       * BaseFragment members are set before VerticalFragment's own, so the base-class fields are
       * already in place when the subclass fields are assigned.
       */
      private VerticalFragment injectFragment(VerticalFragment instance) {
        BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
        // Every call builds a new ViewModelFactory over the application's view-model provider map,
        // so fragments never share a factory object.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
        // The tablet flag is read from the application component at injection time, once per
        // fragment instance.
        BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
        // Presenter and navigator come from the application component's providers when injection
        // runs. Whether two fragments get the same object depends on how those providers are
        // scoped.
        VerticalFragment_MembersInjector.injectPresenter(instance, (EventPresenter) applicationComponent.eventPresenter.get());
        VerticalFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigator.get());
        return instance;
      }

      @Override
      public void inject(VerticalFragment instance) {
        injectFragment(instance);
      }

      ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(applicationComponent.viewModelProviderMap());
      }
    }

    /**
     * Subcomponent that injects a ChannelsSectionsFragment. Apart from the base members, the only
     * dependency it adds is the navigator.
     */
    private static final class ChannelsSectionsFragmentSubcomponentImpl
        implements
            FragmentBindingModule_BindChannelsFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelsSectionsFragmentSubcomponent {
      private final ChannelsSectionsFragmentSubcomponentImpl self = this;

      private final ApplicationComponentImpl applicationComponent;

      /**
       * The fragment argument is not kept; inject() supplies the instance to fill.
       */
      ChannelsSectionsFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponent,
          ChannelsSectionsFragment fragment) {
        this.applicationComponent = applicationComponent;
      }

      /**
       * Base members first, then the subclass navigator. This mirrors the class hierarchy.
       */
      private ChannelsSectionsFragment injectFragment(ChannelsSectionsFragment instance) {
        BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
        BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
        ChannelsSectionsFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigator.get());
        return instance;
      }

      @Override
      public void inject(ChannelsSectionsFragment instance) {
        injectFragment(instance);
      }

      ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(applicationComponent.viewModelProviderMap());
      }
    }

    /**
     * Subcomponent that injects a ChannelFragment. Besides the base members it sets only the
     * horizontal row manager.
     */
    private static final class ChannelFragmentSubcomponentImpl
        implements
            FragmentBindingModule_BindChannelFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelFragmentSubcomponent {
      private final ChannelFragmentSubcomponentImpl self = this;

      private final ApplicationComponentImpl applicationComponent;

      ChannelFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponent,
          ChannelFragment fragment) {
        this.applicationComponent = applicationComponent;
      }

      /**
       * Base members first, then the row manager.
       */
      private ChannelFragment injectFragment(ChannelFragment instance) {
        BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
        BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
        ChannelFragment_MembersInjector.injectRowManager(instance, (HorizontalRowManager) applicationComponent.horizontalRowManager.get());
        return instance;
      }

      @Override
      public void inject(ChannelFragment instance) {
        injectFragment(instance);
      }

      ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(applicationComponent.viewModelProviderMap());
      }
    }

    /**
     * Subcomponent that injects a ChannelV2Activity. The injection runs through each activity
     * level in turn: BaseActivity, ChromecastAbstractActivity, DownloadsAbstractActivity,
     * UserMenuActivity, and finally ChannelV2Activity itself.
     */
    private static final class ChannelV2ActivitySubcomponentImpl
        implements
            ActivityBindingModule_BindChannelActivityV2$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelV2ActivitySubcomponent {
      private final ChannelV2ActivitySubcomponentImpl self = this;

      private final ApplicationComponentImpl applicationComponent;

      ChannelV2ActivitySubcomponentImpl(ApplicationComponentImpl applicationComponent,
          ChannelV2Activity activity) {
        this.applicationComponent = applicationComponent;
      }

      /**
       * Groups follow the class hierarchy from the top base class down. Keep a new member in the
       * group of the class that declares it.
       */
      private ChannelV2Activity injectActivity(ChannelV2Activity instance) {
        BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponent.gson.get());
        BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigator.get());
        // Activities ask the module for the tablet flag directly, while fragments go through the
        // application component's isTabletLayout(). Both paths evaluate the flag when injection
        // runs.
        BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
        BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponent.firebaseManager.get());
        BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponent.dataManager.get());
        // provideDisposable is called once per disposable field, here and at the
        // DownloadsAbstractActivity and UserMenuActivity levels. Each field receives the result of
        // its own call.
        BaseActivity_MembersInjector.injectCompositeDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
        BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponent.appRatingUseCase.get());
        BaseActivity_MembersInjector.injectNotificationsPresenter(instance, createNotificationsPresenter());
        // Debug interface, alert-bar factory and bottom-sheet builder are created with new for
        // every activity and are never shared.
        BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
        BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
        BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponent.surveyLauncherChecker.get());
        BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponent.downloadManager.get());
        BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponent.notificationUtils.get());
        // The view-model factory is set at four levels, and each level gets a separate
        // ViewModelFactory from its own createViewModelFactory() call.
        BaseActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
        BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponent.eventPresenter.get());
        ChromecastAbstractActivity_MembersInjector.injectChromecastManager(instance, (ChromecastManager) applicationComponent.chromecastManager.get());
        ChromecastAbstractActivity_MembersInjector.injectChromecastPresenter(instance, createChromecastPresenter());
        // The track-choose cast presenter is built by the application component, not by this
        // subcomponent.
        ChromecastAbstractActivity_MembersInjector.injectTrackChoosePresenter(instance, applicationComponent.createTrackChooseCastPresenter());
        DownloadsAbstractActivity_MembersInjector.injectDownloadHelper(instance, (DownloadHelper) applicationComponent.downloadHelper.get());
        DownloadsAbstractActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
        DownloadsAbstractActivity_MembersInjector.injectBottomSheetBuilder(instance, new DownloadBottomSheetDialogBuilder());
        DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
        UserMenuActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponent.dataManager.get());
        UserMenuActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
        ChannelV2Activity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
        return instance;
      }

      /**
       * Builds a NotificationsPresenter for one activity. Each call creates a new DataManagerError
       * and a new NotificationMapper, and takes its disposable from a separate provideDisposable
       * call.
       */
      NotificationsPresenter createNotificationsPresenter() {
        return new NotificationsPresenter((DataManager) applicationComponent.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)), new DataManagerError(), new NotificationMapper(), (NotificationManager) applicationComponent.notificationManager.get());
      }

      /**
       * Builds a ChromecastPresenter for one activity. The video-details and advertising-id use
       * cases are created by the application component, and Didomi is taken from its provider.
       */
      ChromecastPresenter createChromecastPresenter() {
        return new ChromecastPresenter(applicationComponent.loadVideoDetailsUseCase(), (DataManager) applicationComponent.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)), new DataManagerError(), applicationComponent.advertisingIdUseCase(), (Didomi) applicationComponent.didomi.get());
      }

      ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(applicationComponent.viewModelProviderMap());
      }

      @Override
      public void inject(ChannelV2Activity instance) {
        injectActivity(instance);
      }
    }

    /**
     * Subcomponent that injects a DetailActivity. It matches ChannelV2ActivitySubcomponentImpl,
     * except that no UserMenuActivity members are set.
     */
    private static final class DetailActivitySubcomponentImpl
        implements
            ActivityBindingModule_BindDetailActivity$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DetailActivitySubcomponent {
      private final DetailActivitySubcomponentImpl self = this;

      private final ApplicationComponentImpl applicationComponent;

      DetailActivitySubcomponentImpl(ApplicationComponentImpl applicationComponent,
          DetailActivity activity) {
        this.applicationComponent = applicationComponent;
      }

      /**
       * Same level order as the other activities. After DownloadsAbstractActivity it goes straight
       * to DetailActivity's own members.
       */
      private DetailActivity injectActivity(DetailActivity instance) {
        BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponent.gson.get());
        BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigator.get());
        BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
        BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponent.firebaseManager.get());
        BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponent.dataManager.get());
        BaseActivity_MembersInjector.injectCompositeDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
        BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponent.appRatingUseCase.get());
        BaseActivity_MembersInjector.injectNotificationsPresenter(instance, createNotificationsPresenter());
        BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
        BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
        BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponent.surveyLauncherChecker.get());
        BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponent.downloadManager.get());
        BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponent.notificationUtils.get());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
        BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponent.eventPresenter.get());
        ChromecastAbstractActivity_MembersInjector.injectChromecastManager(instance, (ChromecastManager) applicationComponent.chromecastManager.get());
        ChromecastAbstractActivity_MembersInjector.injectChromecastPresenter(instance, createChromecastPresenter());
        ChromecastAbstractActivity_MembersInjector.injectTrackChoosePresenter(instance, applicationComponent.createTrackChooseCastPresenter());
        DownloadsAbstractActivity_MembersInjector.injectDownloadHelper(instance, (DownloadHelper) applicationComponent.downloadHelper.get());
        DownloadsAbstractActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
        DownloadsAbstractActivity_MembersInjector.injectBottomSheetBuilder(instance, new DownloadBottomSheetDialogBuilder());
        DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
        DetailActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
        return instance;
      }

      NotificationsPresenter createNotificationsPresenter() {
        return new NotificationsPresenter((DataManager) applicationComponent.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)), new DataManagerError(), new NotificationMapper(), (NotificationManager) applicationComponent.notificationManager.get());
      }

      ChromecastPresenter createChromecastPresenter() {
        return new ChromecastPresenter(applicationComponent.loadVideoDetailsUseCase(), (DataManager) applicationComponent.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)), new DataManagerError(), applicationComponent.advertisingIdUseCase(), (Didomi) applicationComponent.didomi.get());
      }

      ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(applicationComponent.viewModelProviderMap());
      }

      @Override
      public void inject(DetailActivity instance) {
        injectActivity(instance);
      }
    }

    /**
     * Subcomponent that injects a VerticalActivity. It sets the same levels as
     * ChannelV2ActivitySubcomponentImpl, including UserMenuActivity.
     */
    private static final class VerticalActivitySubcomponentImpl
        implements
            ActivityBindingModule_BindVerticalActivity$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.VerticalActivitySubcomponent {
      private final VerticalActivitySubcomponentImpl self = this;

      private final ApplicationComponentImpl applicationComponent;

      VerticalActivitySubcomponentImpl(ApplicationComponentImpl applicationComponent,
          VerticalActivity activity) {
        this.applicationComponent = applicationComponent;
      }

      /**
       * Base levels first, then VerticalActivity's own view-model factory.
       */
      private VerticalActivity injectActivity(VerticalActivity instance) {
        BaseActivity_MembersInjector.injectGson(instance, (Gson) applicationComponent.gson.get());
        BaseActivity_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigator.get());
        BaseActivity_MembersInjector.injectFlag(instance, ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
        BaseActivity_MembersInjector.injectFirebaseManager(instance, (FirebaseManager) applicationComponent.firebaseManager.get());
        BaseActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponent.dataManager.get());
        BaseActivity_MembersInjector.injectCompositeDisposable(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
        BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, (GetAppRatingUseCase) applicationComponent.appRatingUseCase.get());
        BaseActivity_MembersInjector.injectNotificationsPresenter(instance, createNotificationsPresenter());
        BaseActivity_MembersInjector.injectDebugInterface(instance, new DebugInterfaceImpl());
        BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, new AlertBarFragmentFactoryImpl());
        BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponent.surveyLauncherChecker.get());
        BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, (DownloadVideoUseCase) applicationComponent.downloadManager.get());
        BaseActivity_MembersInjector.injectNotificationUtils(instance, (NotificationUtils) applicationComponent.notificationUtils.get());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
        BaseActivity_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponent.eventPresenter.get());
        ChromecastAbstractActivity_MembersInjector.injectChromecastManager(instance, (ChromecastManager) applicationComponent.chromecastManager.get());
        ChromecastAbstractActivity_MembersInjector.injectChromecastPresenter(instance, createChromecastPresenter());
        ChromecastAbstractActivity_MembersInjector.injectTrackChoosePresenter(instance, applicationComponent.createTrackChooseCastPresenter());
        DownloadsAbstractActivity_MembersInjector.injectDownloadHelper(instance, (DownloadHelper) applicationComponent.downloadHelper.get());
        DownloadsAbstractActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
        DownloadsAbstractActivity_MembersInjector.injectBottomSheetBuilder(instance, new DownloadBottomSheetDialogBuilder());
        DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
        UserMenuActivity_MembersInjector.injectDataManager(instance, (DataManager) applicationComponent.dataManager.get());
        UserMenuActivity_MembersInjector.injectDisposables(instance, ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
        VerticalActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
        return instance;
      }

      NotificationsPresenter createNotificationsPresenter() {
        return new NotificationsPresenter((DataManager) applicationComponent.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)), new DataManagerError(), new NotificationMapper(), (NotificationManager) applicationComponent.notificationManager.get());
      }

      ChromecastPresenter createChromecastPresenter() {
        return new ChromecastPresenter(applicationComponent.loadVideoDetailsUseCase(), (DataManager) applicationComponent.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)), new DataManagerError(), applicationComponent.advertisingIdUseCase(), (Didomi) applicationComponent.didomi.get());
      }

      ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(applicationComponent.viewModelProviderMap());
      }

      @Override
      public void inject(VerticalActivity instance) {
        injectActivity(instance);
      }
    }

    /**
     * Debug component with no bindings. It holds no state and is built with no arguments.
     */
    private static final class DebugComponentImpl implements DebugComponent {
      DebugComponentImpl() {
      }
    }

    /**
     * Subcomponent for the payment feature. Its providers are created once in initialize() and
     * reused for every injection done through this instance.
     */
    private static final class PaymentSubcomponentImpl implements PaymentSubcomponent {
      /**
       * The anonymous Provider in initialize() needs a reference to this subcomponent, and inside
       * that Provider "this" means the provider itself, so the reference is kept here.
       */
      private final PaymentSubcomponentImpl self = this;

      private final ApplicationComponentImpl component;

      Provider paymentFragmentFactoryProvider;

      Provider sharedPreferenceManagerProvider;

      Provider googlePaymentUseCaseProvider;

      Provider amazonPaymentUseCaseProvider;

      Provider paymentTypeMapProvider;

      Provider paymentMethodUseCaseFactoryProvider;

      Provider paymentViewModelFactoryProvider;

      /**
       * initialize() runs inside the constructor, so every provider field is set before any inject
       * method can be called.
       */
      PaymentSubcomponentImpl(ApplicationComponentImpl component) {
        this.component = component;

        initialize();
      }

      /**
       * Order matters: each provider is passed to the ones created after it. Moving a line above
       * its inputs would hand a null field to a factory.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        // Each get() returns a new fragment-subcomponent factory bound to this subcomponent and
        // its application component.
        this.paymentFragmentFactoryProvider = new Provider<PaymentFragmentBindingModule_BridgePaymentFragment$payment_proRelease.BridgePaymentFragmentSubcomponent.Factory>() {
          @Override
          public PaymentFragmentBindingModule_BridgePaymentFragment$payment_proRelease.BridgePaymentFragmentSubcomponent.Factory get() {
            return new BridgePaymentFragmentSubcomponentFactory(component, self);
          }
        };
        // Both payment use cases below receive this same provider, so it has to be created first.
        this.sharedPreferenceManagerProvider = SharedPreferenceManager_Factory.create(component.context);
        this.googlePaymentUseCaseProvider = PaymentMethodUseCaseGoogleImpl_Factory.create(component.context, sharedPreferenceManagerProvider);
        this.amazonPaymentUseCaseProvider = PaymentMethodUseCaseAmazonImpl_Factory.create(component.context, sharedPreferenceManagerProvider);
        // Maps PaymentType to its use-case provider. The builder is sized for its two entries. A
        // payment type without a put here has no entry in the map.
        this.paymentTypeMapProvider = MapProviderFactory.builder(2).put(PaymentType.GOOGLE, googlePaymentUseCaseProvider).put(PaymentType.AMAZON, amazonPaymentUseCaseProvider).build();
        // The use-case factory depends on the map, so it is created after the map.
        this.paymentMethodUseCaseFactoryProvider = PaymentMethodUseCaseFactory_Factory.create(paymentTypeMapProvider);
        // The payment view-model factory is built last because it depends on the use-case factory.
        this.paymentViewModelFactoryProvider = PaymentPresenterViewModelImpl_Factory.create(paymentMethodUseCaseFactoryProvider);
      }

      @Override
      public void injectPaymentChangePriceJobService(
          PaymentChangePriceUserPurchaseJobService service) {
        injectPaymentChangePriceUserPurchaseJobService(service);
      }

      @Override
      public void injectBridgePaymentFragment(BridgePaymentFragment fragment) {
        injectBridgePaymentFragmentMembers(fragment);
      }

      /**
       * A job service gets only two members: the available payment method and the use-case
       * factory.
       */
      private PaymentChangePriceUserPurchaseJobService injectPaymentChangePriceUserPurchaseJobService(
          PaymentChangePriceUserPurchaseJobService instance) {
        PaymentBaseJobService_MembersInjector.injectPaymentMethodAvailable(instance, paymentMethodAvailable());
        PaymentBaseJobService_MembersInjector.injectPaymentMethodUseCaseFactory(instance, paymentMethodUseCaseFactory());
        return instance;
      }

      /**
       * The fragment gets its own Android injector first, then its view-model factory.
       */
      private BridgePaymentFragment injectBridgePaymentFragmentMembers(BridgePaymentFragment instance) {
        BridgePaymentFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
        BridgePaymentFragment_MembersInjector.injectViewModelFactory(instance, paymentViewModelFactory());
        return instance;
      }

      /**
       * A new DispatchingAndroidInjector is built on every call. The second map is the
       * string-keyed one and is always empty here, so lookups resolve only through the class-keyed
       * map from injectorFragmentMap().
       */
      DispatchingAndroidInjector dispatchingAndroidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFragmentMap(), ImmutableMap.of());
      }
    }
}
