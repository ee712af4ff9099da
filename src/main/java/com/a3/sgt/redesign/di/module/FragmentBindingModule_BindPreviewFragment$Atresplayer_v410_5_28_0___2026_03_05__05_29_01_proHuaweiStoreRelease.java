package com.a3.sgt.redesign.di.module;

import com.a3.sgt.redesign.di.scoped.FragmentScoped;
import com.a3.sgt.ui.player.nextcontent.PreviewFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module holding the subcomponent that injects a PreviewFragment.
 */
@Module
public abstract class FragmentBindingModule_BindPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease {
  @FragmentScoped
  @Subcomponent
  public interface PreviewFragmentSubcomponent extends AndroidInjector<PreviewFragment> {
    /**
     * Creates one subcomponent for each PreviewFragment instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PreviewFragment> {
    }
  }
}
