/*
 * Builds a ProgrammingTabAdapter through its no-argument constructor, then sets its tablet flag
 * from the Boolean held by the one provider given at construction.
 */
package com.a3.sgt.ui.programming.tabs.adapter;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProgrammingTabAdapter_Factory implements Factory<ProgrammingTabAdapter> {
    /**
     * Must supply a Boolean, because get casts the provided value to Boolean.
     */
    private Provider valueProvider;

    public ProgrammingTabAdapter_Factory(Provider valueProvider) {
        this.valueProvider = valueProvider;
    }

    @Override
    public ProgrammingTabAdapter get() {
        ProgrammingTabAdapter result = newInstance();
        // Runs after construction, so the adapter's constructor cannot see the tablet value.
        BaseAdapter_MembersInjector.injectTablet(result, (Boolean) valueProvider.get());
        return result;
    }

    /**
     * Does not inject the tablet flag; only get does.
     */
    public static ProgrammingTabAdapter newInstance() {
        return new ProgrammingTabAdapter();
    }
}
