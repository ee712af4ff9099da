package com.a3.sgt.redesign.di.module;

import com.a3.sgt.redesign.di.scoped.FragmentScoped;
import com.a3.sgt.ui.player.nextcontent.RecommendedVideoFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module holding the subcomponent that injects a RecommendedVideoFragment.
 */
@Module
public abstract class FragmentBindingModule_BindRecommendedVideoFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease {
  @FragmentScoped
  @Subcomponent
  public interface RecommendedVideoFragmentSubcomponent extends AndroidInjector<RecommendedVideoFragment> {
    /**
     * Creates one subcomponent for each RecommendedVideoFragment instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecommendedVideoFragment> {
    }
  }
}
