package com.a3.sgt.redesign.di.module;

import com.a3.sgt.redesign.di.scoped.FragmentScoped;
import com.a3.sgt.redesign.ui.channelV2.fragment.premium.PremiumFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module holding the subcomponent that injects a PremiumFragment.
 */
@Module
public abstract class FragmentBindingModule_BindPremiumFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease {
  @FragmentScoped
  @Subcomponent
  public interface PremiumFragmentSubcomponent extends AndroidInjector<PremiumFragment> {
    /**
     * Creates one subcomponent for each PremiumFragment instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PremiumFragment> {
    }
  }
}
