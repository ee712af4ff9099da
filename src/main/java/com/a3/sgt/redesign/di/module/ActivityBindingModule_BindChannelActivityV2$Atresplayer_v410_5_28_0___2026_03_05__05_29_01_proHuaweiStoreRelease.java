/*
 * Declares a Dagger module with an activity-scoped subcomponent that injects a ChannelV2Activity.
 */
package com.a3.sgt.redesign.di.module;

import com.a3.sgt.redesign.di.scoped.ActivityScoped;
import com.a3.sgt.redesign.ui.channelV2.ChannelV2Activity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module
public abstract class ActivityBindingModule_BindChannelActivityV2$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease {
  @ActivityScoped
  @Subcomponent
  public interface ChannelV2ActivitySubcomponent extends AndroidInjector<ChannelV2Activity> {
    /**
     * dagger.android calls this factory with the activity instance; the subcomponent it returns
     * holds the ActivityScoped bindings for that activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChannelV2Activity> {
    }
  }
}
