/*
 * Declares a FragmentScoped Dagger subcomponent for VerticalFragment, whose nested factory turns a
 * fragment instance into the injector that populates it.
 */
package com.a3.sgt.redesign.di.module;

import com.a3.sgt.redesign.di.scoped.FragmentScoped;
import com.a3.sgt.redesign.ui.vertical.fragment.VerticalFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentBindingModule_BindVerticalFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease {

    /**
     * Extending AndroidInjector gives the subcomponent its inject method for this fragment type.
     */
    @Subcomponent
    @FragmentScoped
    public interface VerticalFragmentSubcomponent extends AndroidInjector<VerticalFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<VerticalFragment> {
        }
    }
}
