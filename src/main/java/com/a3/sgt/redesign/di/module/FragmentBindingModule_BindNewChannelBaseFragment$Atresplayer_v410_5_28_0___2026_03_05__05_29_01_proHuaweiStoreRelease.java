package com.a3.sgt.redesign.di.module;

import com.a3.sgt.redesign.di.scoped.FragmentScoped;
import com.a3.sgt.redesign.ui.channelV2.fragment.ChannelBaseV2Fragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module holding the subcomponent that injects a ChannelBaseV2Fragment.
 */
@Module
public abstract class FragmentBindingModule_BindNewChannelBaseFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease {
  @FragmentScoped
  @Subcomponent
  public interface ChannelBaseV2FragmentSubcomponent extends AndroidInjector<ChannelBaseV2Fragment> {
    /**
     * Creates one subcomponent for each ChannelBaseV2Fragment instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChannelBaseV2Fragment> {
    }
  }
}
