/*
 * Declares a Dagger module with an activity-scoped subcomponent that injects a DetailActivity.
 */
package com.a3.sgt.redesign.di.module;

import com.a3.sgt.redesign.di.scoped.ActivityScoped;
import com.a3.sgt.redesign.ui.detail.DetailActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module
public abstract class ActivityBindingModule_BindDetailActivity$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease {
  @ActivityScoped
  @Subcomponent
  public interface DetailActivitySubcomponent extends AndroidInjector<DetailActivity> {
    /**
     * Receives the DetailActivity being injected and returns the subcomponent whose ActivityScoped
     * bindings live as long as that subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailActivity> {
    }
  }
}
