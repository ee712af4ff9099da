package com.a3.sgt.redesign.di.module;

import com.a3.sgt.redesign.di.scoped.FragmentScoped;
import com.a3.sgt.ui.player.extras.vod.vertical.ExtrasVerticalFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module holding the subcomponent that injects a ExtrasVerticalFragment.
 */
@Module
public abstract class FragmentBindingModule_BindExtrasVerticalFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease {
  @FragmentScoped
  @Subcomponent
  public interface ExtrasVerticalFragmentSubcomponent extends AndroidInjector<ExtrasVerticalFragment> {
    /**
     * Creates one subcomponent for each ExtrasVerticalFragment instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExtrasVerticalFragment> {
    }
  }
}
