package com.a3.sgt.redesign.di.module;

import com.a3.sgt.redesign.di.scoped.FragmentScoped;
import com.a3.sgt.ui.programming.mosaic.MosaicLiveFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module holding the subcomponent that injects a MosaicLiveFragment.
 */
@Module
public abstract class FragmentBindingModule_BindMosaicLiveFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease {
  @FragmentScoped
  @Subcomponent
  public interface MosaicLiveFragmentSubcomponent extends AndroidInjector<MosaicLiveFragment> {
    /**
     * Creates one subcomponent for each MosaicLiveFragment instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MosaicLiveFragment> {
    }
  }
}
