/*
 * Makes TabDetailAdapter objects from an EventPresenter Provider and a Boolean Provider. get()
 * reads both and forwards them to newInstance, which calls the adapter's two-argument constructor.
 */
package com.a3.sgt.redesign.ui.tabs.detail.adapter;

import com.a3.sgt.redesign.ui.event.send.EventPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TabDetailAdapter_Factory implements Factory<TabDetailAdapter> {
    private Provider<EventPresenter> presenterProvider;

    private Provider<Boolean> flagProvider;

    public TabDetailAdapter_Factory(Provider<EventPresenter> presenterProvider, Provider<Boolean> flagProvider) {
        this.presenterProvider = presenterProvider;
        this.flagProvider = flagProvider;
    }

    public static TabDetailAdapter newInstance(EventPresenter presenter, boolean flag) {
        return new TabDetailAdapter(presenter, flag);
    }

    @Override
    public TabDetailAdapter get() {
        // The Boolean from flagProvider is unboxed into the primitive parameter, so a null from
        // that Provider throws NullPointerException here.
        return newInstance(presenterProvider.get(), flagProvider.get());
    }
}
