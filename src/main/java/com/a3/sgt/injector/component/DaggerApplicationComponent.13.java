package com.a3.sgt.injector.component;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.injector.ViewModelFactory;
import com.a3.sgt.injector.module.ApplicationModule_IsTabletFactory;
import com.a3.sgt.injector.module.ApplicationModule_ProvideDisposableFactory;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindBasicNavigationSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindContinueWatchingFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindDownloadSupRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindDownloadSupToolbarFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindDownloadSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindEpisodeSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindLiveSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindTabDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindTabGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindTabGridVerticalCompactFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindTabRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindTagDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindU7DSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.mapper.row.temp.TempContentViewModelMapper;
import com.a3.sgt.redesign.ui.base.BaseFragment_MembersInjector;
import com.a3.sgt.redesign.ui.detail.format.cw.ContinueWatchingFragment;
import com.a3.sgt.redesign.ui.detail.format.cw.ContinueWatchingFragment_MembersInjector;
import com.a3.sgt.redesign.ui.detail.tags.TagDetailFragment;
import com.a3.sgt.redesign.ui.event.send.EventPresenter;
import com.a3.sgt.redesign.ui.row.U7DCommonPresenter;
import com.a3.sgt.redesign.ui.support.SupportFragment;
import com.a3.sgt.redesign.ui.support.download.DownloadSupportFragment;
import com.a3.sgt.redesign.ui.support.download.DownloadSupportFragment_MembersInjector;
import com.a3.sgt.redesign.ui.support.download.row.DownloadSupRowFragment;
import com.a3.sgt.redesign.ui.support.download.toolbar.DownloadSupToolbarFragment;
import com.a3.sgt.redesign.ui.support.episode.EpisodeSupportFragment;
import com.a3.sgt.redesign.ui.support.episode.EpisodeSupportFragment_MembersInjector;
import com.a3.sgt.redesign.ui.support.live.LiveSupportFragment;
import com.a3.sgt.redesign.ui.support.live.LiveSupportFragment_MembersInjector;
import com.a3.sgt.redesign.ui.support.navigation.BasicNavigationSupportFragment;
import com.a3.sgt.redesign.ui.support.navigation.BasicNavigationSupportFragment_MembersInjector;
import com.a3.sgt.redesign.ui.support.u7d.U7DSupportFragment;
import com.a3.sgt.redesign.ui.support.u7d.U7DSupportFragment_MembersInjector;
import com.a3.sgt.redesign.ui.tabs.compact.TabGridVerticalCompactFragment;
import com.a3.sgt.redesign.ui.tabs.compact.TabGridVerticalCompactFragment_MembersInjector;
import com.a3.sgt.redesign.ui.tabs.detail.TabDetailFragment;
import com.a3.sgt.redesign.ui.tabs.detail.TabDetailFragment_MembersInjector;
import com.a3.sgt.redesign.ui.tabs.detail.adapter.TabDetailAdapter;
import com.a3.sgt.redesign.ui.tabs.grid.TabGridFragment;
import com.a3.sgt.redesign.ui.tabs.grid.TabGridFragment_MembersInjector;
import com.a3.sgt.redesign.ui.tabs.row.TabRowFragment;
import com.a3.sgt.redesign.ui.tabs.row.TabRowFragment_MembersInjector;
import com.a3.sgt.redesign.ui.tabs.row.adapter.TabRowAdapter;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.offline.DownloadBottomSheetDialogBuilder;
import com.a3.sgt.ui.util.WifiUtils;
import dagger.internal.DaggerGenerated;

// Nested fragment subcomponents that inject fragments and build their view model factories,
// adapters and presenters.
@DaggerGenerated
public final class DaggerApplicationComponent {
  /**
   * Subcomponent for one ContinueWatchingFragment. It keeps only the parent component, and every
   * binding it hands out is fetched from that parent at injection time.
   */
  private static final class ContinueWatchingFragmentSubcomponentImpl implements FragmentBindingModule_BindContinueWatchingFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ContinueWatchingFragmentSubcomponent {
    private final ContinueWatchingFragmentSubcomponentImpl continueWatchingFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponent;

    /**
     * The fragment argument is not stored. The same fragment arrives again through inject.
     */
    ContinueWatchingFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, ContinueWatchingFragment arg0Param)
       {
      this.applicationComponent = applicationComponentImpl;
      }

    @Override
    public void inject(ContinueWatchingFragment arg0) {
      injectContinueWatchingFragment(arg0);
    }

    /**
     * Base-class members are set first, then the fragment's own members. Every subcomponent in
     * this class follows the same order.
     */
    private ContinueWatchingFragment injectContinueWatchingFragment(ContinueWatchingFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
      // A new ViewModelFactory is built for each injection, wrapping the map the parent returns at
      // that moment, so no two fragments share a factory.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
      // The cast holds only while the navigator provider yields a Navigator. Otherwise injection
      // stops here with a ClassCastException, after the base members are already set.
      ContinueWatchingFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigator.get());
      return instance;
    }

    /**
     * Each call allocates a fresh factory over the parent's provider map. It is called once per
     * injection.
     */
    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }
  }

  /**
   * Subcomponent for BasicNavigationSupportFragment. It injects the base members plus a Navigator
   * taken from the parent's provider.
   */
  private static final class BasicNavigationSupportFragmentSubcomponentImpl implements FragmentBindingModule_BindBasicNavigationSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.BasicNavigationSupportFragmentSubcomponent {
    private final BasicNavigationSupportFragmentSubcomponentImpl basicNavigationSupportFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponent;

    BasicNavigationSupportFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        BasicNavigationSupportFragment arg0Param)
       {
      this.applicationComponent = applicationComponentImpl;
      }

    @Override
    public void inject(BasicNavigationSupportFragment arg0) {
      injectBasicNavigationSupportFragment(arg0);
    }

    private BasicNavigationSupportFragment injectBasicNavigationSupportFragment(BasicNavigationSupportFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
      BasicNavigationSupportFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigator.get());
      return instance;
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }
  }

  /**
   * Subcomponent for LiveSupportFragment. It injects the base members plus a Navigator taken from
   * the parent's provider.
   */
  private static final class LiveSupportFragmentSubcomponentImpl implements FragmentBindingModule_BindLiveSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.LiveSupportFragmentSubcomponent {
    private final LiveSupportFragmentSubcomponentImpl liveSupportFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponent;

    LiveSupportFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        LiveSupportFragment arg0Param)
       {
      this.applicationComponent = applicationComponentImpl;
      }

    @Override
    public void inject(LiveSupportFragment arg0) {
      injectLiveSupportFragment(arg0);
    }

    private LiveSupportFragment injectLiveSupportFragment(LiveSupportFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
      LiveSupportFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigator.get());
      return instance;
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }
  }

  /**
   * Subcomponent for EpisodeSupportFragment. It injects the base members plus a Navigator taken
   * from the parent's provider.
   */
  private static final class EpisodeSupportFragmentSubcomponentImpl implements FragmentBindingModule_BindEpisodeSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.EpisodeSupportFragmentSubcomponent {
    private final EpisodeSupportFragmentSubcomponentImpl episodeSupportFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponent;

    EpisodeSupportFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        EpisodeSupportFragment arg0Param)
       {
      this.applicationComponent = applicationComponentImpl;
      }

    @Override
    public void inject(EpisodeSupportFragment arg0) {
      injectEpisodeSupportFragment(arg0);
    }

    private EpisodeSupportFragment injectEpisodeSupportFragment(EpisodeSupportFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
      EpisodeSupportFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigator.get());
      return instance;
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }
  }

  /**
   * Subcomponent for DownloadSupToolbarFragment. The dialog builder is set through the
   * DownloadSupportFragment injector, so this fragment type has to stay accepted by that
   * injector's parameter.
   */
  private static final class DownloadSupToolbarFragmentSubcomponentImpl implements FragmentBindingModule_BindDownloadSupToolbarFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DownloadSupToolbarFragmentSubcomponent {
    private final DownloadSupToolbarFragmentSubcomponentImpl downloadSupToolbarFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponent;

    DownloadSupToolbarFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        DownloadSupToolbarFragment arg0Param)
       {
      this.applicationComponent = applicationComponentImpl;
      }

    @Override
    public void inject(DownloadSupToolbarFragment arg0) {
      injectDownloadSupToolbarFragment(arg0);
    }

    private DownloadSupToolbarFragment injectDownloadSupToolbarFragment(DownloadSupToolbarFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
      // Each injected fragment gets its own DownloadBottomSheetDialogBuilder. Builders are never
      // shared between fragments.
      DownloadSupportFragment_MembersInjector.injectDialogBuilder(instance, new DownloadBottomSheetDialogBuilder());
      return instance;
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }
  }

  /**
   * Subcomponent for DownloadSupRowFragment. Like the toolbar fragment, it receives its dialog
   * builder through the DownloadSupportFragment injector.
   */
  private static final class DownloadSupRowFragmentSubcomponentImpl implements FragmentBindingModule_BindDownloadSupRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DownloadSupRowFragmentSubcomponent {
    private final DownloadSupRowFragmentSubcomponentImpl downloadSupRowFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponent;

    DownloadSupRowFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        DownloadSupRowFragment arg0Param)
       {
      this.applicationComponent = applicationComponentImpl;
      }

    @Override
    public void inject(DownloadSupRowFragment arg0) {
      injectDownloadSupRowFragment(arg0);
    }

    private DownloadSupRowFragment injectDownloadSupRowFragment(DownloadSupRowFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
      // A new builder is created per fragment, as in the toolbar and download subcomponents.
      DownloadSupportFragment_MembersInjector.injectDialogBuilder(instance, new DownloadBottomSheetDialogBuilder());
      return instance;
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }
  }

  /**
   * Subcomponent for DownloadSupportFragment. It injects the base members plus a fresh dialog
   * builder.
   */
  private static final class DownloadSupportFragmentSubcomponentImpl implements FragmentBindingModule_BindDownloadSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DownloadSupportFragmentSubcomponent {
    private final DownloadSupportFragmentSubcomponentImpl downloadSupportFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponent;

    DownloadSupportFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        DownloadSupportFragment arg0Param)
       {
      this.applicationComponent = applicationComponentImpl;
      }

    @Override
    public void inject(DownloadSupportFragment arg0) {
      injectDownloadSupportFragment(arg0);
    }

    private DownloadSupportFragment injectDownloadSupportFragment(DownloadSupportFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
      DownloadSupportFragment_MembersInjector.injectDialogBuilder(instance, new DownloadBottomSheetDialogBuilder());
      return instance;
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }
  }

  /**
   * Subcomponent for U7DSupportFragment. It is the only subcomponent here that builds a presenter.
   */
  private static final class U7DSupportFragmentSubcomponentImpl implements FragmentBindingModule_BindU7DSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.U7DSupportFragmentSubcomponent {
    private final U7DSupportFragmentSubcomponentImpl u7DSupportFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponent;

    U7DSupportFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        U7DSupportFragment arg0Param)
       {
      this.applicationComponent = applicationComponentImpl;
      }

    @Override
    public void inject(U7DSupportFragment arg0) {
      injectU7DSupportFragment(arg0);
    }

    /**
     * The presenter is built before the navigator and the mapper are read. If building the
     * presenter throws, those two fields stay unset.
     */
    private U7DSupportFragment injectU7DSupportFragment(U7DSupportFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
      U7DSupportFragment_MembersInjector.injectPresenter(instance, presenter());
      U7DSupportFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigator.get());
      U7DSupportFragment_MembersInjector.injectTempContentViewModelMapper(instance, (TempContentViewModelMapper) applicationComponent.tempContentViewModelMapper.get());
      return instance;
    }

    /**
     * A new U7DCommonPresenter is built per injection, with its own DataManagerError. The data
     * manager and the WiFi utilities come from the parent's providers, and the disposable is
     * requested from the application module on every call.
     */
    U7DCommonPresenter presenter() {
      return new U7DCommonPresenter((DataManager) applicationComponent.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(ApplicationComponentImpl.getApplicationModule(applicationComponent)), new DataManagerError(), applicationComponent.newCheckOnlyWifiUseCase(), (WifiUtils) applicationComponent.wifiUtils.get(), applicationComponent.loadVideoDetailsUseCase());
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }
  }

  /**
   * Subcomponent for SupportFragment. It injects only the base-class members.
   */
  private static final class SupportFragmentSubcomponentImpl implements FragmentBindingModule_BindSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.SupportFragmentSubcomponent {
    private final SupportFragmentSubcomponentImpl supportFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponent;

    SupportFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SupportFragment arg0Param)
       {
      this.applicationComponent = applicationComponentImpl;
      }

    @Override
    public void inject(SupportFragment arg0) {
      injectSupportFragment(arg0);
    }

    private SupportFragment injectSupportFragment(SupportFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
      return instance;
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }
  }

  /**
   * Subcomponent for TabDetailFragment. It injects an adapter, a Navigator and an EventPresenter
   * on top of the base members.
   */
  private static final class TabDetailFragmentSubcomponentImpl implements FragmentBindingModule_BindTabDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabDetailFragmentSubcomponent {
    private final TabDetailFragmentSubcomponentImpl tabDetailFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponent;

    TabDetailFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        TabDetailFragment arg0Param)
       {
      this.applicationComponent = applicationComponentImpl;
      }

    @Override
    public void inject(TabDetailFragment arg0) {
      injectTabDetailFragment(arg0);
    }

    private TabDetailFragment injectTabDetailFragment(TabDetailFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
      // The adapter is built, and reads the event presenter provider, before the fragment's own
      // event presenter field is set.
      TabDetailFragment_MembersInjector.injectAdapter(instance, adapter());
      TabDetailFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponent.navigator.get());
      // The adapter and this field both read the eventPresenter provider. They hold the same
      // object only if that provider returns one instance.
      TabDetailFragment_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponent.eventPresenter.get());
      return instance;
    }

    /**
     * The adapter takes its tablet flag straight from the application module. The base flag comes
     * from isTabletLayout on the parent, so the two are read by different paths.
     */
    TabDetailAdapter adapter() {
      return new TabDetailAdapter((EventPresenter) applicationComponent.eventPresenter.get(), ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }
  }

  /**
   * Subcomponent for TabRowFragment. The fragment gets only an adapter beyond the base members,
   * and the event presenter reaches it only through that adapter.
   */
  private static final class TabRowFragmentSubcomponentImpl implements FragmentBindingModule_BindTabRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabRowFragmentSubcomponent {
    private final TabRowFragmentSubcomponentImpl tabRowFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponent;

    TabRowFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        TabRowFragment arg0Param)
       {
      this.applicationComponent = applicationComponentImpl;
      }

    @Override
    public void inject(TabRowFragment arg0) {
      injectTabRowFragment(arg0);
    }

    private TabRowFragment injectTabRowFragment(TabRowFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
      TabRowFragment_MembersInjector.injectAdapter(instance, adapter());
      return instance;
    }

    /**
     * A new TabRowAdapter is built per injection. It gets the event presenter from the parent's
     * provider and the tablet flag from the application module.
     */
    TabRowAdapter adapter() {
      return new TabRowAdapter((EventPresenter) applicationComponent.eventPresenter.get(), ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponent)));
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }
  }

  /**
   * Subcomponent for TabGridVerticalCompactFragment. It injects the base members plus an
   * EventPresenter, with no adapter.
   */
  private static final class TabGridVerticalCompactFragmentSubcomponentImpl implements FragmentBindingModule_BindTabGridVerticalCompactFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabGridVerticalCompactFragmentSubcomponent {
    private final TabGridVerticalCompactFragmentSubcomponentImpl tabGridVerticalCompactFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponent;

    TabGridVerticalCompactFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        TabGridVerticalCompactFragment arg0Param)
       {
      this.applicationComponent = applicationComponentImpl;
      }

    @Override
    public void inject(TabGridVerticalCompactFragment arg0) {
      injectTabGridVerticalCompactFragment(arg0);
    }

    private TabGridVerticalCompactFragment injectTabGridVerticalCompactFragment(TabGridVerticalCompactFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
      TabGridVerticalCompactFragment_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponent.eventPresenter.get());
      return instance;
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }
  }

  /**
   * Subcomponent for TabGridFragment. It injects the base members plus an EventPresenter, with no
   * adapter.
   */
  private static final class TabGridFragmentSubcomponentImpl implements FragmentBindingModule_BindTabGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabGridFragmentSubcomponent {
    private final TabGridFragmentSubcomponentImpl tabGridFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponent;

    TabGridFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        TabGridFragment arg0Param)
       {
      this.applicationComponent = applicationComponentImpl;
      }

    @Override
    public void inject(TabGridFragment arg0) {
      injectTabGridFragment(arg0);
    }

    private TabGridFragment injectTabGridFragment(TabGridFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
      TabGridFragment_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponent.eventPresenter.get());
      return instance;
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }
  }

  /**
   * Subcomponent for TagDetailFragment. It injects only the base-class members.
   */
  private static final class TagDetailFragmentSubcomponentImpl implements FragmentBindingModule_BindTagDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TagDetailFragmentSubcomponent {
    private final TagDetailFragmentSubcomponentImpl tagDetailFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponent;

    TagDetailFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        TagDetailFragment arg0Param)
       {
      this.applicationComponent = applicationComponentImpl;
      }

    @Override
    public void inject(TagDetailFragment arg0) {
      injectTagDetailFragment(arg0);
    }

    private TagDetailFragment injectTagDetailFragment(TagDetailFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTabletLayout());
      return instance;
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponent.viewModelProviderMap());
    }
  }
}
