/*
 * Builds and injects the dependencies of the programming screens: a Builder collects a
 * ProgrammingModule and an ApplicationComponent, and build() turns them into a
 * ProgrammingComponentImpl. Each public inject method passes its target to a private helper. The
 * helper sets the target's fields, base class first, through the matching MembersInjector helpers.
 * Most collaborators are fetched from the ApplicationComponent on every injection and
 * null-checked. Presenters, mappers and adapters are constructed anew for each injection. The
 * support FragmentManager and the tablet flag come from module factories that are cached once per
 * component. Both builder inputs must be set before build(), and build() must run before any
 * injection.
 */
package com.a3.sgt.injector.component;

import androidx.fragment.app.FragmentManager;

import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.mapper.EPGGrouperVOMapper;
import com.a3.sgt.data.model.mapper.GrouperLiveViewMapper;
import com.a3.sgt.data.model.mapper.ImageMapper;
import com.a3.sgt.injector.module.ProgrammingModule;
import com.a3.sgt.injector.module.ProgrammingModule_GetPixelsPerMinuteOfGridFactory;
import com.a3.sgt.injector.module.ProgrammingModule_GetSupportFragmentManagerFactory;
import com.a3.sgt.injector.module.ProgrammingModule_ProvideIsTabletFactory;
import com.a3.sgt.redesign.ui.base.BaseFragment_MembersInjector;
import com.a3.sgt.redesign.ui.myatresplayer.notification.NotificationsPresenter;
import com.a3.sgt.ui.base.BaseActivity_MembersInjector;
import com.a3.sgt.ui.base.BaseSupportFragment_MembersInjector;
import com.a3.sgt.ui.base.ChromecastAbstractActivity_MembersInjector;
import com.a3.sgt.ui.base.ChromecastPresenter;
import com.a3.sgt.ui.base.DownloadsAbstractActivity_MembersInjector;
import com.a3.sgt.ui.base.MenuActivity_MembersInjector;
import com.a3.sgt.ui.base.UserMenuActivity_MembersInjector;
import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;
import com.a3.sgt.ui.chromecast.media.TrackChooseCastPresenter;
import com.a3.sgt.ui.model.mapper.ChannelMapper;
import com.a3.sgt.ui.model.mapper.ContentViewMapper;
import com.a3.sgt.ui.model.mapper.LiveMapper;
import com.a3.sgt.ui.model.mapper.NotificationMapper;
import com.a3.sgt.ui.model.mapper.ProgrammingTabMapper;
import com.a3.sgt.ui.model.mapper.TicketMapper;
import com.a3.sgt.ui.offline.DownloadBottomSheetDialogBuilder;
import com.a3.sgt.ui.programming.main.ProgrammingActivity;
import com.a3.sgt.ui.programming.main.ProgrammingActivity_MembersInjector;
import com.a3.sgt.ui.programming.main.ProgrammingFragment;
import com.a3.sgt.ui.programming.main.ProgrammingFragmentPresenter;
import com.a3.sgt.ui.programming.main.ProgrammingFragment_MembersInjector;
import com.a3.sgt.ui.programming.main.ProgrammingPresenter_Factory;
import com.a3.sgt.ui.programming.mosaic.MosaicLiveFragment;
import com.a3.sgt.ui.programming.mosaic.MosaicLiveFragment_MembersInjector;
import com.a3.sgt.ui.programming.tabs.ProgrammingGridTabFragment;
import com.a3.sgt.ui.programming.tabs.ProgrammingGridTabFragment_MembersInjector;
import com.a3.sgt.ui.programming.tabs.ProgrammingGridTabPresenter;
import com.a3.sgt.ui.programming.tabs.ProgrammingTabFragment;
import com.a3.sgt.ui.programming.tabs.ProgrammingTabFragment_MembersInjector;
import com.a3.sgt.ui.programming.tabs.ProgrammingTabPresenter;
import com.a3.sgt.ui.programming.tabs.adapter.ProgrammingGridChannelAdapter_Factory;
import com.a3.sgt.ui.programming.tabs.adapter.ProgrammingGridTabHourAdapter;
import com.a3.sgt.ui.programming.tabs.adapter.ProgrammingGridTabHourAdapter_Factory;
import com.a3.sgt.ui.programming.tabs.adapter.ProgrammingPagerAdapter;
import com.a3.sgt.ui.programming.tabs.adapter.ProgrammingTabAdapter;
import com.a3.sgt.ui.programming.tabs.adapter.ProgrammingTabAdapter_Factory;
import com.a3.sgt.ui.util.salesforce.NotificationUtils;
import com.google.common.collect.ImmutableMap;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds no state of its own; builder() is its only static entry point, and the implementation it
 * produces is a private nested class, so callers see only the ProgrammingComponent interface.
 */
@DaggerGenerated
public final class DaggerProgrammingComponent {

  /**
   * Each call returns a fresh, empty Builder, so separately built components share nothing except
   * the module and application component objects passed to them.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * One instance exists per build() call. Its only per-component state is the two cached providers
   * set in initialize() plus the two references kept from the builder. Every other object it hands
   * out is created during the injection call that needs it.
   */
  private static final class ProgrammingComponentImpl implements ProgrammingComponent {
    private final ProgrammingComponentImpl programmingComponentImpl = this;

    /**
     * Package-private and null until initialize() runs. It is wrapped in DoubleCheck, so the
     * module's fragment manager factory runs at most once per component, and every
     * ProgrammingPagerAdapter built here receives that same FragmentManager.
     */
    Provider<FragmentManager> getSupportFragmentManagerProvider;

    /**
     * Cached in the same way as the fragment manager provider, but read only when injecting
     * MosaicLiveFragment. The other fragments and the adapters take their flag from
     * applicationComponent.isFeatureEnabled() instead.
     */
    Provider<Boolean> provideIsTabletProvider;

    /**
     * Source of almost every shared dependency. The getters are called again on each injection and
     * never stored here, so whether two screens share an instance depends entirely on how
     * ApplicationComponent provides it.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Kept after initialize() because programmingGridTabHourAdapterProvider reads
     * pixels-per-minute from the module directly on every call, without a caching provider.
     */
    private final ProgrammingModule programmingModule;

    ProgrammingComponentImpl(ProgrammingModule programmingModuleParam,
        ApplicationComponent applicationComponentParam) {

      this.applicationComponent = applicationComponentParam;
      this.programmingModule = programmingModuleParam;
      // Runs inside the constructor so both cached providers exist before any inject method can
      // run; the inject helpers call get() on them with no null check.
      initialize(programmingModuleParam, applicationComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProgrammingModule programmingModuleParam,
        final ApplicationComponent applicationComponentParam) {
      // DoubleCheck.provider uses double-checked locking: the first get() invokes the module
      // factory and stores the result, and later calls, from any thread, return the stored value.
      this.getSupportFragmentManagerProvider = DoubleCheck.provider(ProgrammingModule_GetSupportFragmentManagerFactory.create(programmingModuleParam));
      this.provideIsTabletProvider = DoubleCheck.provider(ProgrammingModule_ProvideIsTabletFactory.create(programmingModuleParam));
    }

    /**
     * Each public inject method forwards to a private helper with a 2 suffix that returns the
     * instance; the returned value is ignored here because injection works by mutating the
     * argument.
     */
    @Override
    public void injectProgrammingFragment(ProgrammingFragment programmingFragment) {
      injectProgrammingFragment2(programmingFragment);
    }

    @Override
    public void injectProgrammingGridTabFragment(
        ProgrammingGridTabFragment programmingGridTabFragment) {
      injectProgrammingGridTabFragment2(programmingGridTabFragment);
    }

    @Override
    public void injectProgrammingActivity(ProgrammingActivity programmingActivity) {
      injectProgrammingActivity2(programmingActivity);
    }

    @Override
    public void injectMosaicLiveFragment(MosaicLiveFragment mosaicLiveFragment) {
      injectMosaicLiveFragment2(mosaicLiveFragment);
    }

    @Override
    public void injectProgrammingTabFragment(ProgrammingTabFragment programmingTabFragment) {
      injectProgrammingTabFragment2(programmingTabFragment);
    }

    /**
     * Sets the BaseFragment fields first, then the MosaicLiveFragment event presenter. The Android
     * injector is a new DispatchingAndroidInjector built on every call from two empty maps.
     */
    private MosaicLiveFragment injectMosaicLiveFragment2(MosaicLiveFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorFragmentInjector());
      // checkNotNullFromComponent throws NullPointerException when the application component
      // returns null, so a missing binding fails here during injection rather than later inside
      // the fragment.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getViewModelFactory()));
      BaseFragment_MembersInjector.injectFlag(instance, provideIsTabletProvider.get());
      MosaicLiveFragment_MembersInjector.injectEventPresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getEventPresenter()));
      return instance;
    }

    /**
     * Sets fields level by level up the class chain: BaseActivity, then
     * ChromecastAbstractActivity, DownloadsAbstractActivity, UserMenuActivity, MenuActivity and
     * finally ProgrammingActivity. Data manager, composite disposable, view model factory and
     * debug interface are requested again at each level that declares them. Whether those levels
     * receive one shared object or separate ones is therefore decided by ApplicationComponent.
     */
    private ProgrammingActivity injectProgrammingActivity2(ProgrammingActivity instance) {
      BaseActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getGson()));
      BaseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      BaseActivity_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFirebaseManager()));
      BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
      BaseActivity_MembersInjector.injectDisposables(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()));
      BaseActivity_MembersInjector.injectGetAppRatingUseCase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAppRatingUseCase()));
      // A new NotificationsPresenter is built for every activity injection, together with its own
      // NotificationMapper and DataManagerError.
      BaseActivity_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenterProvider());
      BaseActivity_MembersInjector.injectDebugInterface(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDebugInterface()));
      BaseActivity_MembersInjector.injectAlertFragmentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAlertFragmentFactory()));
      BaseActivity_MembersInjector.injectSurveyLauncherChecker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSurveyLauncherChecker()));
      BaseActivity_MembersInjector.injectDownloadVideoUseCase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDownloadVideoUseCase()));
      BaseActivity_MembersInjector.injectNotificationUtils(instance, notificationUtilsProvider());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getViewModelFactory()));
      BaseActivity_MembersInjector.injectEventPresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getEventPresenter()));
      ChromecastAbstractActivity_MembersInjector.injectChromecastManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getChromecastManager()));
      // The Chromecast presenter and the track chooser presenter are both built fresh here, each
      // with its own DataManagerError.
      ChromecastAbstractActivity_MembersInjector.injectChromecastPresenter(instance, chromecastPresenterProvider());
      ChromecastAbstractActivity_MembersInjector.injectTrackChoosePresenter(instance, getTrackChooseCastPresenter());
      DownloadsAbstractActivity_MembersInjector.injectDownloadHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDownloadHelper()));
      DownloadsAbstractActivity_MembersInjector.injectDisposables(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()));
      // Created directly with no arguments, giving each injected activity its own dialog builder.
      DownloadsAbstractActivity_MembersInjector.injectBottomSheetBuilder(instance, new DownloadBottomSheetDialogBuilder());
      DownloadsAbstractActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getViewModelFactory()));
      UserMenuActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
      UserMenuActivity_MembersInjector.injectDisposables(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()));
      MenuActivity_MembersInjector.injectDebugInterface(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDebugInterface()));
      ProgrammingActivity_MembersInjector.injectPresenter(instance, programmingPresenterProvider());
      return instance;
    }

    /**
     * Sets only three fields. The pager adapter is new per call but wraps the component's single
     * cached FragmentManager.
     */
    private ProgrammingFragment injectProgrammingFragment2(ProgrammingFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      ProgrammingFragment_MembersInjector.injectPresenter(instance, programmingFragmentPresenterProvider());
      ProgrammingFragment_MembersInjector.injectPagerAdapter(instance, programmingPagerAdapterProvider());
      return instance;
    }

    /**
     * The channel adapter comes from its factory with no arguments. The hour adapter is built with
     * the module's pixels-per-minute value and then has its tablet field set before it is
     * injected.
     */
    private ProgrammingGridTabFragment injectProgrammingGridTabFragment2(
        ProgrammingGridTabFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      ProgrammingGridTabFragment_MembersInjector.injectChannelAdapter(instance, ProgrammingGridChannelAdapter_Factory.newInstance());
      ProgrammingGridTabFragment_MembersInjector.injectPresenter(instance, programmingGridTabPresenterProvider());
      ProgrammingGridTabFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      ProgrammingGridTabFragment_MembersInjector.injectHourAdapter(instance, programmingGridTabHourAdapterProvider());
      ProgrammingGridTabFragment_MembersInjector.injectEntityTypeMapper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getEntityTypeMapper()));
      return instance;
    }

    /**
     * Sets the BaseAdapter tablet field from isFeatureEnabled(). It is called only from
     * programmingGridTabHourAdapterProvider, directly after construction, so that adapter is never
     * handed out without the field set.
     */
    private ProgrammingGridTabHourAdapter injectProgrammingGridTabHourAdapter(
        ProgrammingGridTabHourAdapter instance) {
      BaseAdapter_MembersInjector.injectTablet(instance, applicationComponent.isFeatureEnabled());
      return instance;
    }

    /**
     * Same tablet-field step as for the hour adapter; programmingTabAdapterProvider applies it to
     * every ProgrammingTabAdapter it creates.
     */
    private ProgrammingTabAdapter injectProgrammingTabAdapter(ProgrammingTabAdapter instance) {
      BaseAdapter_MembersInjector.injectTablet(instance, applicationComponent.isFeatureEnabled());
      return instance;
    }

    /**
     * Fills the base flag, then the list adapter, presenter, navigator and entity type mapper,
     * each adapter and presenter being new for this fragment.
     */
    private ProgrammingTabFragment injectProgrammingTabFragment2(ProgrammingTabFragment instance) {
      BaseSupportFragment_MembersInjector.injectFlag(instance, applicationComponent.isFeatureEnabled());
      ProgrammingTabFragment_MembersInjector.injectAdapter(instance, programmingTabAdapterProvider());
      ProgrammingTabFragment_MembersInjector.injectPresenter(instance, programmingTabPresenterProvider());
      ProgrammingTabFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      ProgrammingTabFragment_MembersInjector.injectEntityTypeMapper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getEntityTypeMapper()));
      return instance;
    }

    /**
     * Hands seven dependencies, in the positional order the factory's create method expects, to
     * ProgrammingPresenter_Factory.create. A new DataManagerError is built on each call, as in
     * every presenter method below.
     */
    Object programmingPresenterProvider() {
      return ProgrammingPresenter_Factory.create(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), Preconditions.checkNotNullFromComponent(applicationComponent.getPrepareMediaItemUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getPageMapper()), Preconditions.checkNotNullFromComponent(applicationComponent.getCheckOnlyWifiUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getWifiUtils()));
    }

    /**
     * Each call builds its own ChannelMapper and TicketMapper, so no two callers share a mapper
     * instance.
     */
    ContentViewMapper contentViewMapper() {
      return new ContentViewMapper(new ChannelMapper(), new TicketMapper());
    }

    LiveMapper liveMapper() {
      return new LiveMapper(new ChannelMapper(), new ImageMapper(), new TicketMapper());
    }

    /**
     * Passes thirteen constructor arguments by position, so their order must match the presenter's
     * constructor. liveMapper(), programmingTabMapper() and contentViewMapper() each create their
     * own ChannelMapper, so one grid presenter ends up holding three distinct ChannelMapper
     * objects.
     */
    ProgrammingGridTabPresenter programmingGridTabPresenterProvider() {
      return new ProgrammingGridTabPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), liveMapper(), programmingTabMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getCheckOnlyWifiUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getWifiUtils()), Preconditions.checkNotNullFromComponent(applicationComponent.getPrepareMediaItemUseCase()), contentViewMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getChannelUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getEPGUseCase()), new EPGGrouperVOMapper(), new GrouperLiveViewMapper());
    }

    /**
     * Reads pixels-per-minute from the module on every call with no caching, constructs the
     * adapter through its factory, then runs the tablet-field injection on it before returning.
     */
    ProgrammingGridTabHourAdapter programmingGridTabHourAdapterProvider() {
      return injectProgrammingGridTabHourAdapter(ProgrammingGridTabHourAdapter_Factory.newInstance(ProgrammingModule_GetPixelsPerMinuteOfGridFactory.proxyGetPixelsPerMinuteOfGrid(programmingModule)));
    }

    /**
     * A new pager adapter per call; the FragmentManager comes from the DoubleCheck provider, so
     * all adapters from this component share one manager.
     */
    ProgrammingPagerAdapter programmingPagerAdapterProvider() {
      return new ProgrammingPagerAdapter(getSupportFragmentManagerProvider.get());
    }

    /**
     * Gives the fragment presenter the EPG use case and a fresh EPGGrouperVOMapper alongside the
     * usual data manager, disposables and error handler.
     */
    ProgrammingFragmentPresenter programmingFragmentPresenterProvider() {
      return new ProgrammingFragmentPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), Preconditions.checkNotNullFromComponent(applicationComponent.getEPGUseCase()), new EPGGrouperVOMapper());
    }

    /**
     * Builds the adapter through its no-argument factory, then sets the tablet field before
     * handing it out.
     */
    ProgrammingTabAdapter programmingTabAdapterProvider() {
      return injectProgrammingTabAdapter(ProgrammingTabAdapter_Factory.newInstance());
    }

    /**
     * Wraps a new ChannelMapper, so each tab presenter gets its own ProgrammingTabMapper.
     */
    ProgrammingTabMapper programmingTabMapper() {
      return new ProgrammingTabMapper(new ChannelMapper());
    }

    /**
     * Arguments are positional and ordered differently from the grid presenter's: here the media
     * item use case comes before the wifi utilities. Any reordering must follow the
     * ProgrammingTabPresenter constructor.
     */
    ProgrammingTabPresenter programmingTabPresenterProvider() {
      return new ProgrammingTabPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), liveMapper(), programmingTabMapper(), contentViewMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getCheckOnlyWifiUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getPrepareMediaItemUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getWifiUtils()));
    }

    NotificationsPresenter notificationsPresenterProvider() {
      return new NotificationsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), new NotificationMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationManager()));
    }

    /**
     * Combines the application context and shared preference manager; a new NotificationUtils is
     * made for each activity injection.
     */
    NotificationUtils notificationUtilsProvider() {
      return new NotificationUtils(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceManager()));
    }

    /**
     * Takes the load-video-details use case first, then the data manager and disposables, then the
     * advertising id use case and the consent object from getDidomi().
     */
    ChromecastPresenter chromecastPresenterProvider() {
      return new ChromecastPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getLoadVideoDetailsUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), Preconditions.checkNotNullFromComponent(applicationComponent.getAdvertisingIdUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getDidomi()));
    }

    /**
     * Also needs the application context plus the subtitle language use case and mapper; the
     * result is passed straight into the activity's track chooser field.
     */
    TrackChooseCastPresenter getTrackChooseCastPresenter() {
      return new TrackChooseCastPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), Preconditions.checkNotNullFromComponent(applicationComponent.getLanguageSubtitlesUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getCoofficialLanguageMapper()));
    }

    /**
     * Builds a new DispatchingAndroidInjector on every call from two empty ImmutableMaps; nothing
     * is cached between fragment injections.
     */
    DispatchingAndroidInjector androidInjectorFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.of(), ImmutableMap.of());
    }
  }

  /**
   * Both setters are required before build(), and calling a setter again replaces the earlier
   * value. A builder can call build() more than once. The resulting components share the same
   * module and application component objects, but each has its own cached providers.
   */
  public static final class Builder {
    private ProgrammingModule programmingModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException immediately for a null module, so a null never
     * reaches build().
     */
    public Builder programmingModule(ProgrammingModule programmingModuleParam) {
      this.programmingModule = Preconditions.checkNotNull(programmingModuleParam);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      // Same null rejection as the module setter, applied to the application component.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class when either
     * setter was never called. Otherwise a new ProgrammingComponentImpl is returned, whose
     * constructor sets up the cached providers.
     */
    public ProgrammingComponent build() {
      Preconditions.checkBuilderRequirement(programmingModule, ProgrammingModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ProgrammingComponentImpl(programmingModule, applicationComponent);
    }
  }
}
