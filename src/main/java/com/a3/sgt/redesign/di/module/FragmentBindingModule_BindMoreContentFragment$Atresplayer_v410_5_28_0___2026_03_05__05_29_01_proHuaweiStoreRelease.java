package com.a3.sgt.redesign.di.module;

import com.a3.sgt.redesign.di.scoped.FragmentScoped;
import com.a3.sgt.ui.player.morecontent.MoreContentFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module holding the subcomponent that injects a MoreContentFragment.
 */
@Module
public abstract class FragmentBindingModule_BindMoreContentFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease {
  @FragmentScoped
  @Subcomponent
  public interface MoreContentFragmentSubcomponent extends AndroidInjector<MoreContentFragment> {
    /**
     * Creates one subcomponent for each MoreContentFragment instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoreContentFragment> {
    }
  }
}
