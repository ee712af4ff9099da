package com.a3.sgt.redesign.di.module;

import com.a3.sgt.redesign.di.scoped.FragmentScoped;
import com.a3.sgt.redesign.ui.myatresplayer.notification.MyAtresplayerNotificationFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module holding the subcomponent that injects a MyAtresplayerNotificationFragment.
 */
@Module
public abstract class FragmentBindingModule_BindMyAtresplayerNotificationFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease {
  @FragmentScoped
  @Subcomponent
  public interface MyAtresplayerNotificationFragmentSubcomponent extends AndroidInjector<MyAtresplayerNotificationFragment> {
    /**
     * Creates one subcomponent for each MyAtresplayerNotificationFragment instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyAtresplayerNotificationFragment> {
    }
  }
}
