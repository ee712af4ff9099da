package com.a3.sgt.redesign.di.module;

import com.a3.sgt.redesign.di.scoped.FragmentScoped;
import com.a3.sgt.redesign.ui.detail.episode.EpisodeDetailFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module holding the subcomponent that injects a EpisodeDetailFragment.
 */
@Module
public abstract class FragmentBindingModule_BindEpisodeDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease {
  @FragmentScoped
  @Subcomponent
  public interface EpisodeDetailFragmentSubcomponent extends AndroidInjector<EpisodeDetailFragment> {
    /**
     * Creates one subcomponent for each EpisodeDetailFragment instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EpisodeDetailFragment> {
    }
  }
}
