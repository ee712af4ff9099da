package com.a3.sgt.injector.component;

import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindAggregatorGridBottomFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindAggregatorRowBottomFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindBasicNavigationSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindCWEpisodeFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindContinueWatchingFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindDownloadSupRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindDownloadSupToolbarFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindDownloadSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindEpisodeDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindEpisodeSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindFaceDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindFormatDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindLiveSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindTabDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindTabGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindTabGridVerticalCompactFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindTabRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindTagDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindU7DSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.ui.detail.aggregator.bottomfragment.AggregatorGridBottomFragment;
import com.a3.sgt.redesign.ui.detail.aggregator.bottomfragment.AggregatorRowBottomFragment;
import com.a3.sgt.redesign.ui.detail.episode.EpisodeDetailFragment;
import com.a3.sgt.redesign.ui.detail.face.FaceDetailFragment;
import com.a3.sgt.redesign.ui.detail.format.FormatDetailFragment;
import com.a3.sgt.redesign.ui.detail.format.cw.ContinueWatchingFragment;
import com.a3.sgt.redesign.ui.detail.tags.TagDetailFragment;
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
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent factory per fragment type in the imports. Each factory is a private
 * static nested class, so it keeps no hidden reference to an enclosing DaggerApplicationComponent.
 * The only parent it can reach is the ApplicationComponentImpl passed to its constructor.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {

  /**
   * Factory for the CWEpisodeFragment subcomponent. Like every factory here, it stays tied to one
   * ApplicationComponentImpl for as long as it exists.
   */
  private static final class CWEpisodeFragmentSubcomponentFactory implements FragmentBindingModule_BindCWEpisodeFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CWEpisodeFragmentSubcomponent.Factory {
    /**
     * Final, so a factory can never be moved to another application component. Every subcomponent
     * it produces shares this one parent.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Private, so only code inside DaggerApplicationComponent can build these factories. Outside
     * code reaches them only through the Factory interface they implement.
     */
    private CWEpisodeFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * Builds a ContinueWatchingFragment subcomponent on each call. The factories below repeat this
   * exact shape for their own fragment types, so a change to one usually has to be made to all of
   * them.
   */
  private static final class ContinueWatchingFragmentSubcomponentFactory implements FragmentBindingModule_BindContinueWatchingFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ContinueWatchingFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The constructor only stores the parent. No subcomponent exists until create is called.
     */
    private ContinueWatchingFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * The return type is the interface, not ContinueWatchingFragmentSubcomponentImpl, so callers
     * depend only on the subcomponent contract. Each call allocates a new subcomponent and nothing
     * is cached. Two calls with the same fragment therefore yield two separate objects.
     */
    @Override
    public FragmentBindingModule_BindContinueWatchingFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ContinueWatchingFragmentSubcomponent create(
        ContinueWatchingFragment instance) {
      // This runs before the subcomponent is constructed. If it throws, no subcomponent is built
      // and nothing is returned. Keep it ahead of the constructor call in any edit.
      Preconditions.b(instance);
      // The new subcomponent receives both the shared application component and the fragment
      // instance passed in.
      return new ContinueWatchingFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for BasicNavigationSupportFragment. Its create accepts only that type, so the
   * Factory interface it implements decides which fragment gets which subcomponent.
   */
  private static final class BasicNavigationSupportFragmentSubcomponentFactory implements FragmentBindingModule_BindBasicNavigationSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.BasicNavigationSupportFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private BasicNavigationSupportFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindBasicNavigationSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.BasicNavigationSupportFragmentSubcomponent create(
        BasicNavigationSupportFragment instance) {
      // As in the other factories, this call comes first, so a failure here stops creation before
      // any subcomponent object exists.
      Preconditions.b(instance);
      return new BasicNavigationSupportFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for LiveSupportFragment. Each create returns a new subcomponent bound to the
   * same parent.
   */
  private static final class LiveSupportFragmentSubcomponentFactory implements FragmentBindingModule_BindLiveSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.LiveSupportFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private LiveSupportFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindLiveSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.LiveSupportFragmentSubcomponent create(
        LiveSupportFragment instance) {
      Preconditions.b(instance);
      return new LiveSupportFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for EpisodeSupportFragment. Each create returns a new subcomponent bound to the
   * same parent.
   */
  private static final class EpisodeSupportFragmentSubcomponentFactory implements FragmentBindingModule_BindEpisodeSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.EpisodeSupportFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private EpisodeSupportFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindEpisodeSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.EpisodeSupportFragmentSubcomponent create(
        EpisodeSupportFragment instance) {
      Preconditions.b(instance);
      return new EpisodeSupportFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for DownloadSupToolbarFragment. This factory and the row and support factories
   * that follow are separate types, so each download fragment gets its own subcomponent.
   */
  private static final class DownloadSupToolbarFragmentSubcomponentFactory implements FragmentBindingModule_BindDownloadSupToolbarFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DownloadSupToolbarFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private DownloadSupToolbarFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDownloadSupToolbarFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DownloadSupToolbarFragmentSubcomponent create(
        DownloadSupToolbarFragment instance) {
      Preconditions.b(instance);
      return new DownloadSupToolbarFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for DownloadSupRowFragment. Each create returns a new subcomponent bound to the
   * same parent.
   */
  private static final class DownloadSupRowFragmentSubcomponentFactory implements FragmentBindingModule_BindDownloadSupRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DownloadSupRowFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private DownloadSupRowFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDownloadSupRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DownloadSupRowFragmentSubcomponent create(
        DownloadSupRowFragment instance) {
      Preconditions.b(instance);
      return new DownloadSupRowFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for DownloadSupportFragment. Each create returns a new subcomponent bound to the
   * same parent.
   */
  private static final class DownloadSupportFragmentSubcomponentFactory implements FragmentBindingModule_BindDownloadSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DownloadSupportFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private DownloadSupportFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDownloadSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DownloadSupportFragmentSubcomponent create(
        DownloadSupportFragment instance) {
      Preconditions.b(instance);
      return new DownloadSupportFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for U7DSupportFragment. Each create returns a new subcomponent bound to the same
   * parent.
   */
  private static final class U7DSupportFragmentSubcomponentFactory implements FragmentBindingModule_BindU7DSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.U7DSupportFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private U7DSupportFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindU7DSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.U7DSupportFragmentSubcomponent create(
        U7DSupportFragment instance) {
      Preconditions.b(instance);
      return new U7DSupportFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for SupportFragment. Its create accepts only that declared type, so passing
   * another fragment type here does not compile.
   */
  private static final class SupportFragmentSubcomponentFactory implements FragmentBindingModule_BindSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.SupportFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SupportFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.SupportFragmentSubcomponent create(
        SupportFragment instance) {
      Preconditions.b(instance);
      return new SupportFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for TabDetailFragment. Each create returns a new subcomponent bound to the same
   * parent.
   */
  private static final class TabDetailFragmentSubcomponentFactory implements FragmentBindingModule_BindTabDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabDetailFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TabDetailFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindTabDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabDetailFragmentSubcomponent create(
        TabDetailFragment instance) {
      Preconditions.b(instance);
      return new TabDetailFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for TabRowFragment. Each create returns a new subcomponent bound to the same
   * parent.
   */
  private static final class TabRowFragmentSubcomponentFactory implements FragmentBindingModule_BindTabRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabRowFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TabRowFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindTabRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabRowFragmentSubcomponent create(
        TabRowFragment instance) {
      Preconditions.b(instance);
      return new TabRowFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for TabGridVerticalCompactFragment. This is kept apart from the TabGridFragment
   * factory below, because each factory accepts only its own declared fragment type.
   */
  private static final class TabGridVerticalCompactFragmentSubcomponentFactory implements FragmentBindingModule_BindTabGridVerticalCompactFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabGridVerticalCompactFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TabGridVerticalCompactFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindTabGridVerticalCompactFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabGridVerticalCompactFragmentSubcomponent create(
        TabGridVerticalCompactFragment instance) {
      Preconditions.b(instance);
      return new TabGridVerticalCompactFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for TabGridFragment. Each create returns a new subcomponent bound to the same
   * parent.
   */
  private static final class TabGridFragmentSubcomponentFactory implements FragmentBindingModule_BindTabGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabGridFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TabGridFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindTabGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TabGridFragmentSubcomponent create(
        TabGridFragment instance) {
      Preconditions.b(instance);
      return new TabGridFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for TagDetailFragment. Each create returns a new subcomponent bound to the same
   * parent.
   */
  private static final class TagDetailFragmentSubcomponentFactory implements FragmentBindingModule_BindTagDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TagDetailFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TagDetailFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindTagDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.TagDetailFragmentSubcomponent create(
        TagDetailFragment instance) {
      Preconditions.b(instance);
      return new TagDetailFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for FaceDetailFragment. Each create returns a new subcomponent bound to the same
   * parent.
   */
  private static final class FaceDetailFragmentSubcomponentFactory implements FragmentBindingModule_BindFaceDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.FaceDetailFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private FaceDetailFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindFaceDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.FaceDetailFragmentSubcomponent create(
        FaceDetailFragment instance) {
      Preconditions.b(instance);
      return new FaceDetailFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for EpisodeDetailFragment. Each create returns a new subcomponent bound to the
   * same parent.
   */
  private static final class EpisodeDetailFragmentSubcomponentFactory implements FragmentBindingModule_BindEpisodeDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.EpisodeDetailFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private EpisodeDetailFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindEpisodeDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.EpisodeDetailFragmentSubcomponent create(
        EpisodeDetailFragment instance) {
      Preconditions.b(instance);
      return new EpisodeDetailFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for FormatDetailFragment. Each create returns a new subcomponent bound to the
   * same parent.
   */
  private static final class FormatDetailFragmentSubcomponentFactory implements FragmentBindingModule_BindFormatDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.FormatDetailFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private FormatDetailFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindFormatDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.FormatDetailFragmentSubcomponent create(
        FormatDetailFragment instance) {
      Preconditions.b(instance);
      return new FormatDetailFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for AggregatorRowBottomFragment. The row and grid aggregator fragments each have
   * their own factory, and each factory accepts only its own type.
   */
  private static final class AggregatorRowBottomFragmentSubcomponentFactory implements FragmentBindingModule_BindAggregatorRowBottomFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.AggregatorRowBottomFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private AggregatorRowBottomFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindAggregatorRowBottomFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.AggregatorRowBottomFragmentSubcomponent create(
        AggregatorRowBottomFragment instance) {
      Preconditions.b(instance);
      return new AggregatorRowBottomFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Same pattern, for AggregatorGridBottomFragment. Each create returns a new subcomponent bound
   * to the same parent.
   */
  private static final class AggregatorGridBottomFragmentSubcomponentFactory implements FragmentBindingModule_BindAggregatorGridBottomFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.AggregatorGridBottomFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private AggregatorGridBottomFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindAggregatorGridBottomFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.AggregatorGridBottomFragmentSubcomponent create(
        AggregatorGridBottomFragment instance) {
      Preconditions.b(instance);
      return new AggregatorGridBottomFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }
}
