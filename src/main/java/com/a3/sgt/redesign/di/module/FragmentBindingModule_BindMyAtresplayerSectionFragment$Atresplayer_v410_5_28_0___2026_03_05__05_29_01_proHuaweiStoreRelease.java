package com.a3.sgt.redesign.di.module;

import com.a3.sgt.redesign.di.scoped.FragmentScoped;
import com.a3.sgt.redesign.ui.myatresplayer.section.MyAtresplayerSectionFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module holding the subcomponent that injects a MyAtresplayerSectionFragment.
 */
@Module
public abstract class FragmentBindingModule_BindMyAtresplayerSectionFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease {
  @FragmentScoped
  @Subcomponent
  public interface MyAtresplayerSectionFragmentSubcomponent extends AndroidInjector<MyAtresplayerSectionFragment> {
    /**
     * Creates one subcomponent for each MyAtresplayerSectionFragment instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyAtresplayerSectionFragment> {
    }
  }
}
