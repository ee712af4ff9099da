/*
 * Declares a Dagger subcomponent, scoped with ActivityScoped, that injects a
 * ChannelsSectionsActivity. Its dagger.android Factory creates one subcomponent for each activity
 * instance passed to it, so scoped bindings live as long as that injector.
 */
package com.a3.sgt.redesign.di.module;

import com.a3.sgt.redesign.di.scoped.ActivityScoped;
import com.a3.sgt.redesign.ui.channels.ChannelsSectionsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityBindingModule_BindChannelsActivity$Atresplayer_v401_5_25_4___2025_12_03__04_08_36_proGoogleStoreRelease {
  @ActivityScoped
  @Subcomponent
  public interface ChannelsSectionsActivitySubcomponent extends AndroidInjector<ChannelsSectionsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChannelsSectionsActivity> {}
  }
}
