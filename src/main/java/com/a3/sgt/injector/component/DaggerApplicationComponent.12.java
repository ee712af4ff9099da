package com.a3.sgt.injector.component;
import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.injector.ViewModelFactory;
import com.a3.sgt.injector.module.ApplicationModule_IsTabletFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideDisposableFactory;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindCWEpisodeFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindCategoryFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindCategoryRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindGridWithFilterFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindMyAtresplayerDownloadFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindMyAtresplayerFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindMyAtresplayerNotificationFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindMyAtresplayerSectionFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindNewChannelBaseFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindNewChannelFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindPremiumFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.ui.base.BaseFragment_MembersInjector;
import com.a3.sgt.redesign.ui.category.CategoryFragment;
import com.a3.sgt.redesign.ui.category.viewType.row.CategoryRowFragment;
import com.a3.sgt.redesign.ui.category.viewType.row.CategoryRowFragment_MembersInjector;
import com.a3.sgt.redesign.ui.category.viewType.row.adapter.CategoryRowAdapter;
import com.a3.sgt.redesign.ui.channelV2.fragment.ChannelBaseV2Fragment;
import com.a3.sgt.redesign.ui.channelV2.fragment.ChannelBaseV2Fragment_MembersInjector;
import com.a3.sgt.redesign.ui.channelV2.fragment.channel.ChannelV2Fragment;
import com.a3.sgt.redesign.ui.channelV2.fragment.channel.ChannelV2Fragment_MembersInjector;
import com.a3.sgt.redesign.ui.channelV2.fragment.channel.adapter.ChannelRowV2Adapter;
import com.a3.sgt.redesign.ui.channelV2.fragment.premium.PremiumFragment;
import com.a3.sgt.redesign.ui.channelV2.fragment.premium.PremiumFragment_MembersInjector;
import com.a3.sgt.redesign.ui.channelV2.fragment.premium.adapter.PremiumRowAdapter;
import com.a3.sgt.redesign.ui.detail.episode.cw.CWEpisodeFragment;
import com.a3.sgt.redesign.ui.detail.episode.cw.CWEpisodeFragment_MembersInjector;
import com.a3.sgt.redesign.ui.distributive.grid.DistributiveFragment;
import com.a3.sgt.redesign.ui.distributive.grid.DistributiveFragment_MembersInjector;
import com.a3.sgt.redesign.ui.distributive.grid.DistributiveWithFilterFragment;
import com.a3.sgt.redesign.ui.event.send.EventPresenter;
import com.a3.sgt.redesign.ui.myatresplayer.MyAtresplayerFragment;
import com.a3.sgt.redesign.ui.myatresplayer.adapter.row.MyAtresplayerRowAdapter;
import com.a3.sgt.redesign.ui.myatresplayer.download.MyAtresplayerDownloadFragment;
import com.a3.sgt.redesign.ui.myatresplayer.download.MyAtresplayerDownloadFragment_MembersInjector;
import com.a3.sgt.redesign.ui.myatresplayer.notification.MyAtresplayerNotificationFragment;
import com.a3.sgt.redesign.ui.myatresplayer.notification.MyAtresplayerNotificationFragment_MembersInjector;
import com.a3.sgt.redesign.ui.myatresplayer.notification.NotificationsPresenter;
import com.a3.sgt.redesign.ui.myatresplayer.section.MyAtresplayerSectionFragment;
import com.a3.sgt.redesign.ui.myatresplayer.section.MyAtresplayerSectionFragment_MembersInjector;
import com.a3.sgt.redesign.ui.row.base.adapter.RowBaseAdapter;
import com.a3.sgt.ui.home.survey.SurveyLauncherChecker;
import com.a3.sgt.ui.model.mapper.NotificationMapper;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.util.salesforce.NotificationManager;
import dagger.internal.DaggerGenerated;

/**
 * Holds one subcomponent implementation per fragment type. Each one keeps a reference to
 * ApplicationComponentImpl and takes shared bindings from it. Adapters, presenters and view-model
 * factories are created fresh on every injection.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {

  /**
   * Injects a CategoryRowFragment from bindings owned by the application component. The only
   * objects created per injection are the view-model factory and the row adapter.
   */
  private static final class CategoryRowFragmentSubcomponentImpl implements FragmentBindingModule_BindCategoryRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryRowFragmentSubcomponent {
    private final CategoryRowFragmentSubcomponentImpl categoryRowFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Only the application component is stored. The fragment argument is not kept, so after
     * construction the subcomponent holds no reference to the fragment.
     */
    CategoryRowFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        CategoryRowFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    /**
     * BaseFragment members go in before CategoryRowFragment's adapter, following the class
     * hierarchy. Each call creates a new adapter, so no two fragment instances share one.
     */
    private CategoryRowFragment injectCategoryRowFragment(CategoryRowFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      // The flag is read once, at injection time, from the application component.
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      CategoryRowFragment_MembersInjector.injectAdapter(instance, createCategoryRowAdapter());
      return instance;
    }

    /**
     * The instance returned by the helper is ignored, because injection fills the given fragment
     * in place.
     */
    @Override
    public void inject(CategoryRowFragment categoryRowFragment) {
      injectCategoryRowFragment(categoryRowFragment);
    }

    /**
     * A new ViewModelFactory is built on every injection; only the provider map behind it comes
     * from the application component.
     */
    ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }

    CategoryRowAdapter createCategoryRowAdapter() {
      // The adapter reads its tablet value straight from the application module through the
      // factory proxy, not from isTabletLayout(). The fragment flag and the adapter value
      // therefore come from separate calls, and changing one source does not change the other.
      return new CategoryRowAdapter((EventPresenter) applicationComponentImpl.eventPresenter.get(), ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
    }
  }

  /**
   * CategoryFragment receives only the members declared on BaseFragment; nothing specific to this
   * fragment is injected.
   */
  private static final class CategoryFragmentSubcomponentImpl implements FragmentBindingModule_BindCategoryFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryFragmentSubcomponent {
    private final CategoryFragmentSubcomponentImpl categoryFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    CategoryFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        CategoryFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      return instance;
    }

    @Override
    public void inject(CategoryFragment categoryFragment) {
      injectCategoryFragment(categoryFragment);
    }

    ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * The presenter goes in through DistributiveFragment_MembersInjector, which accepts this
   * fragment as well. The event presenter comes from the application component.
   */
  private static final class DistributiveWithFilterFragmentSubcomponentImpl implements FragmentBindingModule_BindGridWithFilterFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DistributiveWithFilterFragmentSubcomponent {
    private final DistributiveWithFilterFragmentSubcomponentImpl distributiveWithFilterFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    DistributiveWithFilterFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        DistributiveWithFilterFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    private DistributiveWithFilterFragment injectDistributiveWithFilterFragment(
        DistributiveWithFilterFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      // The cast narrows the application-level provider's result. The presenter's lifetime is
      // decided by that provider, not by this subcomponent.
      DistributiveFragment_MembersInjector.injectPresenter(instance, (EventPresenter) applicationComponentImpl.eventPresenter.get());
      return instance;
    }

    @Override
    public void inject(DistributiveWithFilterFragment distributiveWithFilterFragment) {
      injectDistributiveWithFilterFragment(distributiveWithFilterFragment);
    }

    ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects the base members plus the shared event presenter. No NotificationsPresenter is created
   * here, unlike in the channel subcomponents.
   */
  private static final class MyAtresplayerNotificationFragmentSubcomponentImpl implements FragmentBindingModule_BindMyAtresplayerNotificationFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerNotificationFragmentSubcomponent {
    private final MyAtresplayerNotificationFragmentSubcomponentImpl myAtresplayerNotificationFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    MyAtresplayerNotificationFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MyAtresplayerNotificationFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    private MyAtresplayerNotificationFragment injectMyAtresplayerNotificationFragment(
        MyAtresplayerNotificationFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      MyAtresplayerNotificationFragment_MembersInjector.injectPresenter(instance, (EventPresenter) applicationComponentImpl.eventPresenter.get());
      return instance;
    }

    @Override
    public void inject(MyAtresplayerNotificationFragment myAtresplayerNotificationFragment) {
      injectMyAtresplayerNotificationFragment(myAtresplayerNotificationFragment);
    }

    ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Adds the navigator to the base members and the event presenter; both come from
   * application-level providers.
   */
  private static final class MyAtresplayerDownloadFragmentSubcomponentImpl implements FragmentBindingModule_BindMyAtresplayerDownloadFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerDownloadFragmentSubcomponent {
    private final MyAtresplayerDownloadFragmentSubcomponentImpl myAtresplayerDownloadFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    MyAtresplayerDownloadFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MyAtresplayerDownloadFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    private MyAtresplayerDownloadFragment injectMyAtresplayerDownloadFragment(
        MyAtresplayerDownloadFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      MyAtresplayerDownloadFragment_MembersInjector.injectPresenter(instance, (EventPresenter) applicationComponentImpl.eventPresenter.get());
      // The navigator is taken from the application component's provider, like the event presenter
      // injected just before it.
      MyAtresplayerDownloadFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigator.get());
      return instance;
    }

    @Override
    public void inject(MyAtresplayerDownloadFragment myAtresplayerDownloadFragment) {
      injectMyAtresplayerDownloadFragment(myAtresplayerDownloadFragment);
    }

    ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * The row adapter is created per injection, using the shared event presenter and the module's
   * tablet value.
   */
  private static final class MyAtresplayerSectionFragmentSubcomponentImpl implements FragmentBindingModule_BindMyAtresplayerSectionFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerSectionFragmentSubcomponent {
    private final MyAtresplayerSectionFragmentSubcomponentImpl myAtresplayerSectionFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    MyAtresplayerSectionFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, MyAtresplayerSectionFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    private MyAtresplayerSectionFragment injectMyAtresplayerSectionFragment(
        MyAtresplayerSectionFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      MyAtresplayerSectionFragment_MembersInjector.injectRowAdapter(instance, createMyAtresplayerRowAdapter());
      return instance;
    }

    @Override
    public void inject(MyAtresplayerSectionFragment myAtresplayerSectionFragment) {
      injectMyAtresplayerSectionFragment(myAtresplayerSectionFragment);
    }

    /**
     * Returns a new adapter on every call, so each section fragment gets its own.
     */
    MyAtresplayerRowAdapter createMyAtresplayerRowAdapter() {
      return new MyAtresplayerRowAdapter((EventPresenter) applicationComponentImpl.eventPresenter.get(), ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
    }

    ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects the BaseFragment members only.
   */
  private static final class MyAtresplayerFragmentSubcomponentImpl implements FragmentBindingModule_BindMyAtresplayerFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerFragmentSubcomponent {
    private final MyAtresplayerFragmentSubcomponentImpl myAtresplayerFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    MyAtresplayerFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MyAtresplayerFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    private MyAtresplayerFragment injectMyAtresplayerFragment(MyAtresplayerFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      return instance;
    }

    @Override
    public void inject(MyAtresplayerFragment myAtresplayerFragment) {
      injectMyAtresplayerFragment(myAtresplayerFragment);
    }

    ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects the same bindings as the filtered variant: the base members plus the event presenter.
   */
  private static final class DistributiveFragmentSubcomponentImpl implements FragmentBindingModule_BindGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DistributiveFragmentSubcomponent {
    private final DistributiveFragmentSubcomponentImpl distributiveFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    DistributiveFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        DistributiveFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    private DistributiveFragment injectDistributiveFragment(DistributiveFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      DistributiveFragment_MembersInjector.injectPresenter(instance, (EventPresenter) applicationComponentImpl.eventPresenter.get());
      return instance;
    }

    @Override
    public void inject(DistributiveFragment distributiveFragment) {
      injectDistributiveFragment(distributiveFragment);
    }

    ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Builds everything a ChannelBaseV2Fragment needs, plus a PremiumRowAdapter for the premium
   * fragment's own field.
   */
  private static final class PremiumFragmentSubcomponentImpl implements FragmentBindingModule_BindPremiumFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.PremiumFragmentSubcomponent {
    private final PremiumFragmentSubcomponentImpl premiumFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    PremiumFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        PremiumFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    /**
     * Injection runs from the base class down: BaseFragment fields first, then
     * ChannelBaseV2Fragment fields, then PremiumFragment's own. The fragment ends up with two
     * separate adapters, a RowBaseAdapter in the ChannelBaseV2Fragment field and a
     * PremiumRowAdapter in its own field. Both are built on the same event presenter.
     */
    private PremiumFragment injectPremiumFragment(PremiumFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      ChannelBaseV2Fragment_MembersInjector.injectAdapter(instance, createRowBaseAdapter());
      ChannelBaseV2Fragment_MembersInjector.injectPresenter(instance, createNotificationsPresenter());
      PremiumFragment_MembersInjector.injectAdapter(instance, createPremiumRowAdapter());
      return instance;
    }

    @Override
    public void inject(PremiumFragment premiumFragment) {
      injectPremiumFragment(premiumFragment);
    }

    /**
     * Built anew for every injection, with its own DataManagerError and NotificationMapper. Only
     * the data manager and notification manager come from application-level providers. The
     * disposable is requested from the application module on each call, so two fragments never
     * share this presenter even when they share the data manager.
     */
    NotificationsPresenter createNotificationsPresenter() {
      return new NotificationsPresenter((DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), new NotificationMapper(), (NotificationManager) applicationComponentImpl.notificationManager.get());
    }

    ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }

    /**
     * Takes the same event presenter and module tablet value as the base row adapter.
     */
    PremiumRowAdapter createPremiumRowAdapter() {
      return new PremiumRowAdapter((EventPresenter) applicationComponentImpl.eventPresenter.get(), ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
    }

    /**
     * This method and createPremiumRowAdapter each return a new object, so the two adapter fields
     * never point at the same instance.
     */
    RowBaseAdapter createRowBaseAdapter() {
      return new RowBaseAdapter((EventPresenter) applicationComponentImpl.eventPresenter.get(), ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
    }
  }

  /**
   * Injects the ChannelBaseV2Fragment bindings, plus a ChannelRowV2Adapter, the navigator and the
   * survey launcher checker.
   */
  private static final class ChannelV2FragmentSubcomponentImpl implements FragmentBindingModule_BindNewChannelFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelV2FragmentSubcomponent {
    private final ChannelV2FragmentSubcomponentImpl channelV2FragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    ChannelV2FragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ChannelV2Fragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    /**
     * Follows the same base-to-subclass order as the premium injection. The fragment gets a
     * RowBaseAdapter for the ChannelBaseV2Fragment field and a distinct ChannelRowV2Adapter for
     * its own field. The navigator and survey checker come from the application component.
     */
    private ChannelV2Fragment injectChannelV2Fragment(ChannelV2Fragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      ChannelBaseV2Fragment_MembersInjector.injectAdapter(instance, createRowBaseAdapter());
      ChannelBaseV2Fragment_MembersInjector.injectPresenter(instance, createNotificationsPresenter());
      ChannelV2Fragment_MembersInjector.injectAdapter(instance, createChannelRowV2Adapter());
      ChannelV2Fragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigator.get());
      // Among these subcomponents, only ChannelV2Fragment receives the survey launcher checker.
      ChannelV2Fragment_MembersInjector.injectSurveyLauncherChecker(instance, (SurveyLauncherChecker) applicationComponentImpl.surveyLauncherChecker.get());
      return instance;
    }

    @Override
    public void inject(ChannelV2Fragment channelV2Fragment) {
      injectChannelV2Fragment(channelV2Fragment);
    }

    ChannelRowV2Adapter createChannelRowV2Adapter() {
      return new ChannelRowV2Adapter((EventPresenter) applicationComponentImpl.eventPresenter.get(), ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
    }

    /**
     * Its construction matches the premium and base channel subcomponents. The three copies are
     * independent, so a change to the presenter's dependencies must be made in each of them.
     */
    NotificationsPresenter createNotificationsPresenter() {
      return new NotificationsPresenter((DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), new NotificationMapper(), (NotificationManager) applicationComponentImpl.notificationManager.get());
    }

    ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }

    RowBaseAdapter createRowBaseAdapter() {
      return new RowBaseAdapter((EventPresenter) applicationComponentImpl.eventPresenter.get(), ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
    }
  }

  /**
   * Injects exactly the ChannelBaseV2Fragment level. The premium and channel subcomponents repeat
   * these steps before adding their own.
   */
  private static final class ChannelBaseV2FragmentSubcomponentImpl implements FragmentBindingModule_BindNewChannelBaseFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelBaseV2FragmentSubcomponent {
    private final ChannelBaseV2FragmentSubcomponentImpl channelBaseV2FragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    ChannelBaseV2FragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ChannelBaseV2Fragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    private ChannelBaseV2Fragment injectChannelBaseV2Fragment(ChannelBaseV2Fragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      // The adapter and presenter are created here rather than taken from the application
      // component, so every fragment instance gets its own pair.
      ChannelBaseV2Fragment_MembersInjector.injectAdapter(instance, createRowBaseAdapter());
      ChannelBaseV2Fragment_MembersInjector.injectPresenter(instance, createNotificationsPresenter());
      return instance;
    }

    @Override
    public void inject(ChannelBaseV2Fragment channelBaseV2Fragment) {
      injectChannelBaseV2Fragment(channelBaseV2Fragment);
    }

    NotificationsPresenter createNotificationsPresenter() {
      // Same construction as in the premium and channel subcomponents; keep the three copies in
      // step.
      return new NotificationsPresenter((DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)), new DataManagerError(), new NotificationMapper(), (NotificationManager) applicationComponentImpl.notificationManager.get());
    }

    ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }

    RowBaseAdapter createRowBaseAdapter() {
      return new RowBaseAdapter((EventPresenter) applicationComponentImpl.eventPresenter.get(), ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
    }
  }

  /**
   * Injects the base members plus the navigator from the application component.
   */
  private static final class CWEpisodeFragmentSubcomponentImpl implements FragmentBindingModule_BindCWEpisodeFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CWEpisodeFragmentSubcomponent {
    private final CWEpisodeFragmentSubcomponentImpl cWEpisodeFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    CWEpisodeFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        CWEpisodeFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    private CWEpisodeFragment injectCWEpisodeFragment(CWEpisodeFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponentImpl.isTabletLayout());
      // The navigator goes in after the BaseFragment members, following the class hierarchy.
      CWEpisodeFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigator.get());
      return instance;
    }

    @Override
    public void inject(CWEpisodeFragment cwEpisodeFragment) {
      injectCWEpisodeFragment(cwEpisodeFragment);
    }

    ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }
}
