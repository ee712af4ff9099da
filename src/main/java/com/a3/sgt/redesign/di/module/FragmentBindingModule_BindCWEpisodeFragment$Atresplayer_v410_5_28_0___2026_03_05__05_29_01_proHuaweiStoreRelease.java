/*
 * Declares a Dagger module with a fragment-scoped subcomponent that injects a CWEpisodeFragment.
 */
package com.a3.sgt.redesign.di.module;

import com.a3.sgt.redesign.di.scoped.FragmentScoped;
import com.a3.sgt.redesign.ui.detail.episode.cw.CWEpisodeFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module
public abstract class FragmentBindingModule_BindCWEpisodeFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease {
  @FragmentScoped
  @Subcomponent
  public interface CWEpisodeFragmentSubcomponent extends AndroidInjector<CWEpisodeFragment> {
    /**
     * dagger.android passes the fragment here and receives the subcomponent holding its
     * FragmentScoped bindings.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CWEpisodeFragment> {
    }
  }
}
