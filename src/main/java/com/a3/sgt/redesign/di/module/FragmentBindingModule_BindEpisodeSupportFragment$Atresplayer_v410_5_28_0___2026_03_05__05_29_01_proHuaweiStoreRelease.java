package com.a3.sgt.redesign.di.module;

import com.a3.sgt.redesign.di.scoped.FragmentScoped;
import com.a3.sgt.redesign.ui.support.episode.EpisodeSupportFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module holding the subcomponent that injects a EpisodeSupportFragment.
 */
@Module
public abstract class FragmentBindingModule_BindEpisodeSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease {
  @FragmentScoped
  @Subcomponent
  public interface EpisodeSupportFragmentSubcomponent extends AndroidInjector<EpisodeSupportFragment> {
    /**
     * Creates one subcomponent for each EpisodeSupportFragment instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EpisodeSupportFragment> {
    }
  }
}
