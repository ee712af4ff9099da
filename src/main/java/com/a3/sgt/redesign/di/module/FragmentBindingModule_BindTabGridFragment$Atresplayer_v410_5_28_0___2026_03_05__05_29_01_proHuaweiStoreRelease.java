/*
 * Declares a fragment-scoped Dagger subcomponent that injects a TabGridFragment, plus the factory
 * that dagger.android uses to build one such subcomponent for each fragment instance it injects.
 */
package com.a3.sgt.redesign.di.module;

import com.a3.sgt.redesign.di.scoped.FragmentScoped;
import com.a3.sgt.redesign.ui.tabs.grid.TabGridFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentBindingModule_BindTabGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease {

    @Subcomponent
    @FragmentScoped
    public interface TabGridFragmentSubcomponent extends AndroidInjector<TabGridFragment> {

        /**
         * Receives the fragment being injected as the seed instance of the new subcomponent.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<TabGridFragment> {
        }
    }
}
