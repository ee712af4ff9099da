/*
 * Declares a Dagger module with an activity-scoped subcomponent that injects a VerticalActivity.
 */
package com.a3.sgt.redesign.di.module;

import com.a3.sgt.redesign.di.scoped.ActivityScoped;
import com.a3.sgt.redesign.ui.vertical.VerticalActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module
public abstract class ActivityBindingModule_BindVerticalActivity$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease {
  @ActivityScoped
  @Subcomponent
  public interface VerticalActivitySubcomponent extends AndroidInjector<VerticalActivity> {
    /**
     * Given the VerticalActivity to inject, this factory produces the subcomponent that owns its
     * ActivityScoped bindings.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerticalActivity> {
    }
  }
}
