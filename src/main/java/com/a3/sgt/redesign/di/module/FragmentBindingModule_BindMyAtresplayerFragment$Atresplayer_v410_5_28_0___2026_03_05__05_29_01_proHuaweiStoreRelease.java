package com.a3.sgt.redesign.di.module;

import com.a3.sgt.redesign.di.scoped.FragmentScoped;
import com.a3.sgt.redesign.ui.myatresplayer.MyAtresplayerFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module holding the subcomponent that injects a MyAtresplayerFragment.
 */
@Module
public abstract class FragmentBindingModule_BindMyAtresplayerFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease {
  @FragmentScoped
  @Subcomponent
  public interface MyAtresplayerFragmentSubcomponent extends AndroidInjector<MyAtresplayerFragment> {
    /**
     * Creates one subcomponent for each MyAtresplayerFragment instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyAtresplayerFragment> {
    }
  }
}
