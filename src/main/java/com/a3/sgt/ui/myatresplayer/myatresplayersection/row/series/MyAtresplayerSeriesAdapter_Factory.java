/*
 * Dagger factory for the series adapter: it builds the adapter with its no-argument constructor
 * and then injects a Boolean flag declared on the base adapter.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.row.series;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyAtresplayerSeriesAdapter_Factory implements Factory<MyAtresplayerSeriesAdapter> {

    private Provider flagProvider;

    public MyAtresplayerSeriesAdapter_Factory(Provider flagProvider) {
        this.flagProvider = flagProvider;
    }

    @Override
    public MyAtresplayerSeriesAdapter get() {
        // The flag is set after construction, so the constructor cannot read it; a new adapter is
        // built on each get().
        MyAtresplayerSeriesAdapter instance = newInstance();
        BaseAdapter_MembersInjector.injectFlag(instance, (Boolean) flagProvider.get());
        return instance;
    }

    public static MyAtresplayerSeriesAdapter newInstance() {
        return new MyAtresplayerSeriesAdapter();
    }
}
