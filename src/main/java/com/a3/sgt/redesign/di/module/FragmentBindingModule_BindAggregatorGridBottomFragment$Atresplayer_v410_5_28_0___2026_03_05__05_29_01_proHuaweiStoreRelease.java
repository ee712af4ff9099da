/*
 * Declares a Dagger module with a fragment-scoped subcomponent that injects an
 * AggregatorGridBottomFragment.
 */
package com.a3.sgt.redesign.di.module;

import com.a3.sgt.redesign.di.scoped.FragmentScoped;
import com.a3.sgt.redesign.ui.detail.aggregator.bottomfragment.AggregatorGridBottomFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module
public abstract class FragmentBindingModule_BindAggregatorGridBottomFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease {
  @FragmentScoped
  @Subcomponent
  public interface AggregatorGridBottomFragmentSubcomponent extends AndroidInjector<AggregatorGridBottomFragment> {
    /**
     * dagger.android uses this factory for each fragment instance, so FragmentScoped bindings are
     * kept for the life of its subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AggregatorGridBottomFragment> {
    }
  }
}
