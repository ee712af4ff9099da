/*
 * Declares a Dagger subcomponent that injects TabGridVerticalCompactFragment; its @FragmentScoped
 * bindings are shared within one subcomponent instance, so each injected fragment gets its own set
 * of scoped objects.
 */
package com.a3.sgt.redesign.di.module;

import com.a3.sgt.redesign.di.scoped.FragmentScoped;
import com.a3.sgt.redesign.ui.tabs.compact.TabGridVerticalCompactFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentBindingModule_BindTabGridVerticalCompactFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease {

    @Subcomponent
    @FragmentScoped
    public interface TabGridVerticalCompactFragmentSubcomponent extends AndroidInjector<TabGridVerticalCompactFragment> {

        /**
         * Builds that subcomponent from the fragment instance passed to create.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<TabGridVerticalCompactFragment> {
        }
    }
}
