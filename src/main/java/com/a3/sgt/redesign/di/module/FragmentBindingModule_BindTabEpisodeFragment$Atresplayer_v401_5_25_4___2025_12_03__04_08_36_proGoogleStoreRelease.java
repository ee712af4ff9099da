/*
 * Declares a Dagger subcomponent, scoped with FragmentScoped, that injects TabGridFragment. The
 * nested Factory builds a new subcomponent for each fragment instance it receives, and that
 * subcomponent holds the FragmentScoped objects for its injector.
 */
package com.a3.sgt.redesign.di.module;

import com.a3.sgt.redesign.di.scoped.FragmentScoped;
import com.a3.sgt.redesign.ui.tabs.grid.TabGridFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentBindingModule_BindTabEpisodeFragment$Atresplayer_v401_5_25_4___2025_12_03__04_08_36_proGoogleStoreRelease {
  @FragmentScoped
  @Subcomponent
  public interface TabGridFragmentSubcomponent extends AndroidInjector<TabGridFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TabGridFragment> {}
  }
}
