/*
 * Declares a Dagger module with a fragment-scoped subcomponent that injects a
 * ChannelsSectionsFragment.
 */
package com.a3.sgt.redesign.di.module;

import com.a3.sgt.redesign.di.scoped.FragmentScoped;
import com.a3.sgt.redesign.ui.channels.ChannelsSectionsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module
public abstract class FragmentBindingModule_BindChannelsFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease {
  @FragmentScoped
  @Subcomponent
  public interface ChannelsSectionsFragmentSubcomponent extends AndroidInjector<ChannelsSectionsFragment> {
    /**
     * Given the fragment to inject, this factory returns the subcomponent whose FragmentScoped
     * bindings last as long as that subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChannelsSectionsFragment> {
    }
  }
}
