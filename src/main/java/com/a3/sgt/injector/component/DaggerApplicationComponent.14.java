package com.a3.sgt.injector.component;
import com.a3.sgt.injector.ViewModelFactory;
import com.a3.sgt.injector.module.ApplicationModule_IsTabletFactory;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindAggregatorDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindAggregatorDetailHeaderBlurFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindAggregatorDetailHeaderFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindAggregatorGridBottomFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindAggregatorRowBottomFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindEpisodeDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindExtrasVerticalFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindFaceDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindFormatDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindMoreContentClipsAndExtrasFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindMoreContentFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindMoreContentPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindNextContentPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindRecommendedVideoFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindVerticalFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.ui.base.BaseFragment_MembersInjector;
import com.a3.sgt.redesign.ui.detail.aggregator.AggregatorDetailFragment;
import com.a3.sgt.redesign.ui.detail.aggregator.bottomfragment.AggregatorGridBottomFragment;
import com.a3.sgt.redesign.ui.detail.aggregator.bottomfragment.AggregatorGridBottomFragment_MembersInjector;
import com.a3.sgt.redesign.ui.detail.aggregator.bottomfragment.AggregatorRowBottomFragment;
import com.a3.sgt.redesign.ui.detail.aggregator.bottomfragment.AggregatorRowBottomFragment_MembersInjector;
import com.a3.sgt.redesign.ui.detail.aggregator.bottomfragment.adapter.AggregatorRowAdapter;
import com.a3.sgt.redesign.ui.detail.aggregator.topfragment.AggregatorDetailHeaderBlurFragment;
import com.a3.sgt.redesign.ui.detail.aggregator.topfragment.AggregatorDetailHeaderFragment;
import com.a3.sgt.redesign.ui.detail.episode.EpisodeDetailFragment;
import com.a3.sgt.redesign.ui.detail.episode.EpisodeDetailFragment_MembersInjector;
import com.a3.sgt.redesign.ui.detail.face.FaceDetailFragment;
import com.a3.sgt.redesign.ui.detail.format.FormatDetailFragment;
import com.a3.sgt.redesign.ui.detail.format.FormatDetailFragment_MembersInjector;
import com.a3.sgt.redesign.ui.event.send.EventPresenter;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.player.extras.vod.vertical.ExtrasVerticalFragment;
import com.a3.sgt.ui.player.extras.vod.vertical.ExtrasVerticalFragment_MembersInjector;
import com.a3.sgt.ui.player.morecontent.MoreContentClipsAndExtrasFragment;
import com.a3.sgt.ui.player.morecontent.MoreContentFragment;
import com.a3.sgt.ui.player.morecontent.MoreContentPreviewFragment;
import com.a3.sgt.ui.player.morecontent.NextContentPreviewFragment;
import com.a3.sgt.ui.player.nextcontent.PreviewFragment;
import com.a3.sgt.ui.player.nextcontent.RecommendedVideoFragment;
import dagger.internal.DaggerGenerated;

/**
 * Holds one subcomponent per fragment type. Each nested class keeps only a reference to the
 * application component and fills a fragment's injected fields from the bindings that component
 * owns.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {

  /**
   * Injects FaceDetailFragment with only the fields declared on the base fragment. It adds no
   * bindings of its own.
   */
  private static final class FaceDetailFragmentSubcomponentImpl implements FragmentBindingModule_BindFaceDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.FaceDetailFragmentSubcomponent {
    private final FaceDetailFragmentSubcomponentImpl faceDetailFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The fragment argument is not stored. The same instance comes back through a(), and injection
     * happens there.
     */
    FaceDetailFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        FaceDetailFragment arg0) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    /**
     * Sets the dispatching injector, a fresh ViewModelFactory and the tablet flag on the given
     * instance, then returns that same instance.
     */
    private FaceDetailFragment injectFaceDetailFragment(
        FaceDetailFragment instance) {
      BaseFragment_MembersInjector.injectDispatchingAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectIsTabletLayout(instance, applicationComponentImpl.isTabletLayout());
      return instance;
    }

    /**
     * This is the injection entry point. The returned instance is discarded because injection
     * changes the argument in place.
     */
    @Override
    public void a(FaceDetailFragment arg0) {
      injectFaceDetailFragment(arg0);
    }

    /**
     * Builds a new factory on every call, so each injected fragment gets its own factory over the
     * application component's view-model provider map.
     */
    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects EpisodeDetailFragment with the base fragment fields plus a Navigator.
   */
  private static final class EpisodeDetailFragmentSubcomponentImpl implements FragmentBindingModule_BindEpisodeDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.EpisodeDetailFragmentSubcomponent {
    private final EpisodeDetailFragmentSubcomponentImpl episodeDetailFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    EpisodeDetailFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        EpisodeDetailFragment arg0) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    /**
     * Base fragment fields are set before the subclass's Navigator. This matches the JSR-330 rule
     * that superclass members are injected before subclass members.
     */
    private EpisodeDetailFragment injectEpisodeDetailFragment(
        EpisodeDetailFragment instance) {
      BaseFragment_MembersInjector.injectDispatchingAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectIsTabletLayout(instance, applicationComponentImpl.isTabletLayout());
      // The navigator binding is read through get() on each injection. The cast narrows that
      // result to Navigator.
      EpisodeDetailFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigator.get());
      return instance;
    }

    @Override
    public void a(EpisodeDetailFragment arg0) {
      injectEpisodeDetailFragment(arg0);
    }

    /**
     * A new factory per call, built from the application component's provider map.
     */
    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects FormatDetailFragment with the base fragment fields plus a Navigator, the same shape as
   * the episode subcomponent.
   */
  private static final class FormatDetailFragmentSubcomponentImpl implements FragmentBindingModule_BindFormatDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.FormatDetailFragmentSubcomponent {
    private final FormatDetailFragmentSubcomponentImpl formatDetailFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    FormatDetailFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        FormatDetailFragment arg0) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    /**
     * Base fields come first and the subclass Navigator last, following the superclass-first
     * injection order.
     */
    private FormatDetailFragment injectFormatDetailFragment(
        FormatDetailFragment instance) {
      BaseFragment_MembersInjector.injectDispatchingAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectIsTabletLayout(instance, applicationComponentImpl.isTabletLayout());
      FormatDetailFragment_MembersInjector.injectNavigator(instance, (Navigator) applicationComponentImpl.navigator.get());
      return instance;
    }

    @Override
    public void a(FormatDetailFragment arg0) {
      injectFormatDetailFragment(arg0);
    }

    /**
     * A new factory per call, built from the application component's provider map.
     */
    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects AggregatorRowBottomFragment with the base fragment fields plus an AggregatorRowAdapter
   * built here.
   */
  private static final class AggregatorRowBottomFragmentSubcomponentImpl implements FragmentBindingModule_BindAggregatorRowBottomFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.AggregatorRowBottomFragmentSubcomponent {
    private final AggregatorRowBottomFragmentSubcomponentImpl aggregatorRowBottomFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    AggregatorRowBottomFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        AggregatorRowBottomFragment arg0) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    /**
     * Builds a new adapter on every call, so each fragment gets its own. The adapter's tablet flag
     * comes from the application module through proxyIsTablet, not from isTabletLayout(), which
     * supplies the base field.
     */
    AggregatorRowAdapter aggregatorRowAdapter() {
      return new AggregatorRowAdapter((EventPresenter) applicationComponentImpl.eventPresenter.get(), ApplicationModule_IsTabletFactory.proxyIsTablet(ApplicationComponentImpl.getApplicationModule(applicationComponentImpl)));
    }

    private AggregatorRowBottomFragment injectAggregatorRowBottomFragment(
        AggregatorRowBottomFragment instance) {
      BaseFragment_MembersInjector.injectDispatchingAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectIsTabletLayout(instance, applicationComponentImpl.isTabletLayout());
      // The adapter is created at injection time, after the base fields are set.
      AggregatorRowBottomFragment_MembersInjector.injectAggregatorRowAdapter(instance, aggregatorRowAdapter());
      return instance;
    }

    @Override
    public void a(AggregatorRowBottomFragment arg0) {
      injectAggregatorRowBottomFragment(arg0);
    }

    /**
     * A new factory per call, built from the application component's provider map.
     */
    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects AggregatorGridBottomFragment with the base fragment fields plus the EventPresenter.
   * Unlike the row variant, no adapter is supplied here.
   */
  private static final class AggregatorGridBottomFragmentSubcomponentImpl implements FragmentBindingModule_BindAggregatorGridBottomFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.AggregatorGridBottomFragmentSubcomponent {
    private final AggregatorGridBottomFragmentSubcomponentImpl aggregatorGridBottomFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    AggregatorGridBottomFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        AggregatorGridBottomFragment arg0) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    private AggregatorGridBottomFragment injectAggregatorGridBottomFragment(
        AggregatorGridBottomFragment instance) {
      BaseFragment_MembersInjector.injectDispatchingAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectIsTabletLayout(instance, applicationComponentImpl.isTabletLayout());
      // The event presenter is read through get() on each injection. The cast narrows that result
      // to EventPresenter.
      AggregatorGridBottomFragment_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.eventPresenter.get());
      return instance;
    }

    @Override
    public void a(AggregatorGridBottomFragment arg0) {
      injectAggregatorGridBottomFragment(arg0);
    }

    /**
     * A new factory per call, built from the application component's provider map.
     */
    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects AggregatorDetailHeaderBlurFragment with the base fragment fields only.
   */
  private static final class AggregatorDetailHeaderBlurFragmentSubcomponentImpl implements FragmentBindingModule_BindAggregatorDetailHeaderBlurFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.AggregatorDetailHeaderBlurFragmentSubcomponent {
    private final AggregatorDetailHeaderBlurFragmentSubcomponentImpl aggregatorDetailHeaderBlurFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    AggregatorDetailHeaderBlurFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        AggregatorDetailHeaderBlurFragment arg0) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    private AggregatorDetailHeaderBlurFragment injectAggregatorDetailHeaderBlurFragment(
        AggregatorDetailHeaderBlurFragment instance) {
      BaseFragment_MembersInjector.injectDispatchingAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectIsTabletLayout(instance, applicationComponentImpl.isTabletLayout());
      return instance;
    }

    @Override
    public void a(AggregatorDetailHeaderBlurFragment arg0) {
      injectAggregatorDetailHeaderBlurFragment(arg0);
    }

    /**
     * A new factory per call, built from the application component's provider map.
     */
    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects AggregatorDetailHeaderFragment with the base fragment fields only.
   */
  private static final class AggregatorDetailHeaderFragmentSubcomponentImpl implements FragmentBindingModule_BindAggregatorDetailHeaderFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.AggregatorDetailHeaderFragmentSubcomponent {
    private final AggregatorDetailHeaderFragmentSubcomponentImpl aggregatorDetailHeaderFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    AggregatorDetailHeaderFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        AggregatorDetailHeaderFragment arg0) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    private AggregatorDetailHeaderFragment injectAggregatorDetailHeaderFragment(
        AggregatorDetailHeaderFragment instance) {
      BaseFragment_MembersInjector.injectDispatchingAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectIsTabletLayout(instance, applicationComponentImpl.isTabletLayout());
      return instance;
    }

    @Override
    public void a(AggregatorDetailHeaderFragment arg0) {
      injectAggregatorDetailHeaderFragment(arg0);
    }

    /**
     * A new factory per call, built from the application component's provider map.
     */
    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects AggregatorDetailFragment with the base fragment fields only. Its header and bottom
   * fragments each have their own subcomponent above.
   */
  private static final class AggregatorDetailFragmentSubcomponentImpl implements FragmentBindingModule_BindAggregatorDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.AggregatorDetailFragmentSubcomponent {
    private final AggregatorDetailFragmentSubcomponentImpl aggregatorDetailFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    AggregatorDetailFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        AggregatorDetailFragment arg0) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    private AggregatorDetailFragment injectAggregatorDetailFragment(
        AggregatorDetailFragment instance) {
      BaseFragment_MembersInjector.injectDispatchingAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectIsTabletLayout(instance, applicationComponentImpl.isTabletLayout());
      return instance;
    }

    @Override
    public void a(AggregatorDetailFragment arg0) {
      injectAggregatorDetailFragment(arg0);
    }

    /**
     * A new factory per call, built from the application component's provider map.
     */
    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects ExtrasVerticalFragment through its own members injector instead of the base fragment
   * one. Only the view-model factory and the event presenter are set.
   */
  private static final class ExtrasVerticalFragmentSubcomponentImpl implements FragmentBindingModule_BindExtrasVerticalFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ExtrasVerticalFragmentSubcomponent {
    private final ExtrasVerticalFragmentSubcomponentImpl extrasVerticalFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    ExtrasVerticalFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ExtrasVerticalFragment arg0) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    /**
     * The dispatching injector and the tablet flag are not set on this fragment. Code here must
     * not rely on them being present.
     */
    private ExtrasVerticalFragment injectExtrasVerticalFragment(
        ExtrasVerticalFragment instance) {
      ExtrasVerticalFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // The event presenter is read through get() on each injection. The cast narrows that result
      // to EventPresenter.
      ExtrasVerticalFragment_MembersInjector.injectEventPresenter(instance, (EventPresenter) applicationComponentImpl.eventPresenter.get());
      return instance;
    }

    @Override
    public void a(ExtrasVerticalFragment arg0) {
      injectExtrasVerticalFragment(arg0);
    }

    /**
     * A new factory per call, built from the application component's provider map.
     */
    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects MoreContentPreviewFragment with the base fragment fields only.
   */
  private static final class MoreContentPreviewFragmentSubcomponentImpl implements FragmentBindingModule_BindMoreContentPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MoreContentPreviewFragmentSubcomponent {
    private final MoreContentPreviewFragmentSubcomponentImpl moreContentPreviewFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    MoreContentPreviewFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MoreContentPreviewFragment arg0) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    private MoreContentPreviewFragment injectMoreContentPreviewFragment(
        MoreContentPreviewFragment instance) {
      BaseFragment_MembersInjector.injectDispatchingAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectIsTabletLayout(instance, applicationComponentImpl.isTabletLayout());
      return instance;
    }

    @Override
    public void a(MoreContentPreviewFragment arg0) {
      injectMoreContentPreviewFragment(arg0);
    }

    /**
     * A new factory per call, built from the application component's provider map.
     */
    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects MoreContentClipsAndExtrasFragment with the base fragment fields only.
   */
  private static final class MoreContentClipsAndExtrasFragmentSubcomponentImpl implements FragmentBindingModule_BindMoreContentClipsAndExtrasFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MoreContentClipsAndExtrasFragmentSubcomponent {
    private final MoreContentClipsAndExtrasFragmentSubcomponentImpl moreContentClipsAndExtrasFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    MoreContentClipsAndExtrasFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MoreContentClipsAndExtrasFragment arg0) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    private MoreContentClipsAndExtrasFragment injectMoreContentClipsAndExtrasFragment(
        MoreContentClipsAndExtrasFragment instance) {
      BaseFragment_MembersInjector.injectDispatchingAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectIsTabletLayout(instance, applicationComponentImpl.isTabletLayout());
      return instance;
    }

    @Override
    public void a(MoreContentClipsAndExtrasFragment arg0) {
      injectMoreContentClipsAndExtrasFragment(arg0);
    }

    /**
     * A new factory per call, built from the application component's provider map.
     */
    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects NextContentPreviewFragment with the base fragment fields only.
   */
  private static final class NextContentPreviewFragmentSubcomponentImpl implements FragmentBindingModule_BindNextContentPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.NextContentPreviewFragmentSubcomponent {
    private final NextContentPreviewFragmentSubcomponentImpl nextContentPreviewFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    NextContentPreviewFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        NextContentPreviewFragment arg0) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    private NextContentPreviewFragment injectNextContentPreviewFragment(
        NextContentPreviewFragment instance) {
      BaseFragment_MembersInjector.injectDispatchingAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectIsTabletLayout(instance, applicationComponentImpl.isTabletLayout());
      return instance;
    }

    @Override
    public void a(NextContentPreviewFragment arg0) {
      injectNextContentPreviewFragment(arg0);
    }

    /**
     * A new factory per call, built from the application component's provider map.
     */
    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects MoreContentFragment with the base fragment fields only.
   */
  private static final class MoreContentFragmentSubcomponentImpl implements FragmentBindingModule_BindMoreContentFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MoreContentFragmentSubcomponent {
    private final MoreContentFragmentSubcomponentImpl moreContentFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    MoreContentFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MoreContentFragment arg0) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    private MoreContentFragment injectMoreContentFragment(
        MoreContentFragment instance) {
      BaseFragment_MembersInjector.injectDispatchingAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectIsTabletLayout(instance, applicationComponentImpl.isTabletLayout());
      return instance;
    }

    @Override
    public void a(MoreContentFragment arg0) {
      injectMoreContentFragment(arg0);
    }

    /**
     * A new factory per call, built from the application component's provider map.
     */
    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects RecommendedVideoFragment with the base fragment fields only.
   */
  private static final class RecommendedVideoFragmentSubcomponentImpl implements FragmentBindingModule_BindRecommendedVideoFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.RecommendedVideoFragmentSubcomponent {
    private final RecommendedVideoFragmentSubcomponentImpl recommendedVideoFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    RecommendedVideoFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        RecommendedVideoFragment arg0) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    private RecommendedVideoFragment injectRecommendedVideoFragment(
        RecommendedVideoFragment instance) {
      BaseFragment_MembersInjector.injectDispatchingAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectIsTabletLayout(instance, applicationComponentImpl.isTabletLayout());
      return instance;
    }

    @Override
    public void a(RecommendedVideoFragment arg0) {
      injectRecommendedVideoFragment(arg0);
    }

    /**
     * A new factory per call, built from the application component's provider map.
     */
    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  /**
   * Injects PreviewFragment with the base fragment fields only.
   */
  private static final class PreviewFragmentSubcomponentImpl implements FragmentBindingModule_BindPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.PreviewFragmentSubcomponent {
    private final PreviewFragmentSubcomponentImpl previewFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    PreviewFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        PreviewFragment arg0) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    private PreviewFragment injectPreviewFragment(PreviewFragment instance) {
      BaseFragment_MembersInjector.injectDispatchingAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectIsTabletLayout(instance, applicationComponentImpl.isTabletLayout());
      return instance;
    }

    @Override
    public void a(PreviewFragment arg0) {
      injectPreviewFragment(arg0);
    }

    /**
     * A new factory per call, built from the application component's provider map.
     */
    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(applicationComponentImpl.viewModelProviderMap());
    }
  }

  private static final class VerticalFragmentSubcomponentImpl implements FragmentBindingModule_BindVerticalFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.VerticalFragmentSubcomponent {
    private final VerticalFragmentSubcomponentImpl verticalFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;
  }
}
