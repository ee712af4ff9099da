/*
 * Declares a Dagger module with a fragment-scoped subcomponent that injects an
 * AggregatorDetailFragment.
 */
package com.a3.sgt.redesign.di.module;

import com.a3.sgt.redesign.di.scoped.FragmentScoped;
import com.a3.sgt.redesign.ui.detail.aggregator.AggregatorDetailFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module
public abstract class FragmentBindingModule_BindAggregatorDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease {
  @FragmentScoped
  @Subcomponent
  public interface AggregatorDetailFragmentSubcomponent extends AndroidInjector<AggregatorDetailFragment> {
    /**
     * dagger.android passes the fragment instance here and gets back the subcomponent holding its
     * FragmentScoped bindings.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AggregatorDetailFragment> {
    }
  }
}
