/*
 * Declares the Dagger subcomponent that injects U7DSupportFragment, scoped with FragmentScoped so
 * scoped objects are reused within one fragment's injector but not across fragments.
 */
package com.a3.sgt.redesign.di.module;

import com.a3.sgt.redesign.di.scoped.FragmentScoped;
import com.a3.sgt.redesign.ui.support.u7d.U7DSupportFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentBindingModule_BindU7DSupportFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease {

    @Subcomponent
    @FragmentScoped
    public interface U7DSupportFragmentSubcomponent extends AndroidInjector<U7DSupportFragment> {

        /**
         * Takes the fragment instance as its seed.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<U7DSupportFragment> {
        }
    }
}
