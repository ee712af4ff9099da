package com.a3.sgt.redesign.di.module;

import com.a3.sgt.redesign.di.scoped.FragmentScoped;
import com.a3.sgt.ui.player.morecontent.MoreContentPreviewFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module holding the subcomponent that injects a MoreContentPreviewFragment.
 */
@Module
public abstract class FragmentBindingModule_BindMoreContentPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease {
  @FragmentScoped
  @Subcomponent
  public interface MoreContentPreviewFragmentSubcomponent extends AndroidInjector<MoreContentPreviewFragment> {
    /**
     * Creates one subcomponent for each MoreContentPreviewFragment instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoreContentPreviewFragment> {
    }
  }
}
