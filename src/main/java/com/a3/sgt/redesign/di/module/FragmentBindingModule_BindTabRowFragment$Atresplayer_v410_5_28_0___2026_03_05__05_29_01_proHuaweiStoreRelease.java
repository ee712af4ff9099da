/*
 * Declares the Dagger subcomponent and factory that dagger.android uses to inject a
 * TabRowFragment; its scoped bindings live as long as the subcomponent built for that one
 * fragment.
 */
package com.a3.sgt.redesign.di.module;

import com.a3.sgt.redesign.di.scoped.FragmentScoped;
import com.a3.sgt.redesign.ui.tabs.row.TabRowFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentBindingModule_BindTabRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease {

    @Subcomponent
    @FragmentScoped
    public interface TabRowFragmentSubcomponent extends AndroidInjector<TabRowFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<TabRowFragment> {
        }
    }
}
