/*
 * Declares a fragment-scoped Dagger subcomponent for injecting TagDetailFragment, created through
 * the nested factory.
 */
package com.a3.sgt.redesign.di.module;

import com.a3.sgt.redesign.di.scoped.FragmentScoped;
import com.a3.sgt.redesign.ui.detail.tags.TagDetailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentBindingModule_BindTagDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease {

    @Subcomponent
    @FragmentScoped
    public interface TagDetailFragmentSubcomponent extends AndroidInjector<TagDetailFragment> {

        /**
         * dagger.android calls create with the fragment, and the returned injector then fills that
         * fragment's injectable members.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<TagDetailFragment> {
        }
    }
}
