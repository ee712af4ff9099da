/*
 * Produces an InformationAdapter in two steps: the no-argument constructor, then the inherited
 * tablet flag set through BaseAdapter_MembersInjector.injectTablet from a Boolean provider. The
 * provider comes in through the constructor or create().
 */
package com.a3.sgt.redesign.ui.row.information.adapter;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class InformationAdapter_Factory implements Factory<InformationAdapter> {

    /**
     * Untyped, so the value is cast to Boolean when read in get().
     */
    private Provider booleanProvider;

    public InformationAdapter_Factory(Provider booleanProvider) {
        this.booleanProvider = booleanProvider;
    }

    /**
     * Does the same as the constructor. Each call returns a separate factory that holds the given
     * provider.
     */
    public static InformationAdapter_Factory create(Provider booleanProvider) {
        return new InformationAdapter_Factory(booleanProvider);
    }

    public static InformationAdapter newInstance() {
        return new InformationAdapter();
    }

    @Override
    public InformationAdapter get() {
        InformationAdapter instance = newInstance();
        // Runs after construction, so the flag holds the injected value only once get() returns,
        // not inside the adapter constructor.
        BaseAdapter_MembersInjector.injectTablet(instance, (Boolean) this.booleanProvider.get());
        return instance;
    }
}
