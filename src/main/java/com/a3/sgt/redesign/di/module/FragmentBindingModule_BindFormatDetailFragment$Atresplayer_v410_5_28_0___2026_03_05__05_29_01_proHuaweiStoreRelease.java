package com.a3.sgt.redesign.di.module;

import com.a3.sgt.redesign.di.scoped.FragmentScoped;
import com.a3.sgt.redesign.ui.detail.format.FormatDetailFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module holding the subcomponent that injects a FormatDetailFragment.
 */
@Module
public abstract class FragmentBindingModule_BindFormatDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease {
  @FragmentScoped
  @Subcomponent
  public interface FormatDetailFragmentSubcomponent extends AndroidInjector<FormatDetailFragment> {
    /**
     * Creates one subcomponent for each FormatDetailFragment instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FormatDetailFragment> {
    }
  }
}
