package com.a3.sgt.redesign.di.module;

import com.a3.sgt.redesign.di.scoped.FragmentScoped;
import com.a3.sgt.redesign.ui.support.live.LiveSupportFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module holding the subcomponent that injects a LiveSupportFragment.
 */
@Module
public abstract class FragmentBindingModule_BindLiveSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease {
  @FragmentScoped
  @Subcomponent
  public interface LiveSupportFragmentSubcomponent extends AndroidInjector<LiveSupportFragment> {
    /**
     * Creates one subcomponent for each LiveSupportFragment instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LiveSupportFragment> {
    }
  }
}
