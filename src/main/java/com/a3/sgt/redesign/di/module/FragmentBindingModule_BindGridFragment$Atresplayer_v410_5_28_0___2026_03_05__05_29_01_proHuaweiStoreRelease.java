package com.a3.sgt.redesign.di.module;

import com.a3.sgt.redesign.di.scoped.FragmentScoped;
import com.a3.sgt.redesign.ui.distributive.grid.DistributiveFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module holding the subcomponent that injects a DistributiveFragment.
 */
@Module
public abstract class FragmentBindingModule_BindGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease {
  @FragmentScoped
  @Subcomponent
  public interface DistributiveFragmentSubcomponent extends AndroidInjector<DistributiveFragment> {
    /**
     * Creates one subcomponent for each DistributiveFragment instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DistributiveFragment> {
    }
  }
}
