/*
 * Writes injected values into BaseFragment's fields through static helpers, one per field: the
 * dispatching Android injector, the ViewModel factory and the injected flag. injectMembers itself
 * assigns nothing, so those fields are set only when these helpers are called.
 */
package com.a3.sgt.redesign.ui.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {

    @Override
    public void injectMembers(BaseFragment baseFragment) {
    }

    public static void injectAndroidInjector(BaseFragment baseFragment, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        baseFragment.androidInjector = dispatchingAndroidInjector;
    }

    public static void injectViewModelFactory(BaseFragment baseFragment, ViewModelProvider.Factory factory) {
        baseFragment.viewModelFactory = factory;
    }

    public static void injectFlag(BaseFragment baseFragment, boolean injected) {
        baseFragment.injected = injected;
    }
}
