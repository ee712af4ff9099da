package com.a3.sgt.redesign.di.module;

import com.a3.sgt.redesign.di.scoped.FragmentScoped;
import com.a3.sgt.redesign.ui.channelV2.fragment.channel.ChannelV2Fragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module holding the subcomponent that injects a ChannelV2Fragment.
 */
@Module
public abstract class FragmentBindingModule_BindNewChannelFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease {
  @FragmentScoped
  @Subcomponent
  public interface ChannelV2FragmentSubcomponent extends AndroidInjector<ChannelV2Fragment> {
    /**
     * Creates one subcomponent for each ChannelV2Fragment instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChannelV2Fragment> {
    }
  }
}
