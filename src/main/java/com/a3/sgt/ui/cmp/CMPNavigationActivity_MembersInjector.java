/*
 * Copies a presenter and a ViewModel factory out of two providers into fields of a
 * CMPNavigationActivity. injectMembers fetches each provider once per call and hands the values to
 * the two static setters, which can also be called directly with ready-made values.
 */
package com.a3.sgt.ui.cmp;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CMPNavigationActivity_MembersInjector implements MembersInjector<CMPNavigationActivity> {
    private Provider presenter;
    private Provider viewModelFactory;

    public CMPNavigationActivity_MembersInjector(Provider presenterProvider, Provider viewModelFactoryProvider) {
        this.presenter = presenterProvider;
        this.viewModelFactory = viewModelFactoryProvider;
    }

    /**
     * The provider fields are raw, so each value is cast here; a provider returning the wrong type
     * fails at this point with ClassCastException.
     */
    public void injectMembers(CMPNavigationActivity instance) {
        CMPNavigationActivity_MembersInjector.injectPresenter(instance, (CmpPresenter) this.presenter.get());
        CMPNavigationActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) this.viewModelFactory.get());
    }

    public static void injectPresenter(CMPNavigationActivity instance, CmpPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectViewModelFactory(CMPNavigationActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
