/*
 * Declares a Dagger module with a fragment-scoped subcomponent that injects an
 * AggregatorDetailHeaderBlurFragment.
 */
package com.a3.sgt.redesign.di.module;

import com.a3.sgt.redesign.di.scoped.FragmentScoped;
import com.a3.sgt.redesign.ui.detail.aggregator.topfragment.AggregatorDetailHeaderBlurFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module
public abstract class FragmentBindingModule_BindAggregatorDetailHeaderBlurFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease {
  @FragmentScoped
  @Subcomponent
  public interface AggregatorDetailHeaderBlurFragmentSubcomponent extends AndroidInjector<AggregatorDetailHeaderBlurFragment> {
    /**
     * Takes the fragment being injected and returns the subcomponent whose FragmentScoped bindings
     * last as long as that subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AggregatorDetailHeaderBlurFragment> {
    }
  }
}
