/*
 * Supplies ImageAdapter instances for Dagger: each get() call builds a new adapter, then passes it
 * the provider's current value through BaseAdapter_MembersInjector.injectTablet.
 */
package com.a3.sgt.redesign.ui.row.image.adapter;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ImageAdapter_Factory implements Factory<ImageAdapter> {

    private Provider booleanProvider;

    public ImageAdapter_Factory(Provider booleanProvider) {
        this.booleanProvider = booleanProvider;
    }

    /**
     * Only constructs the adapter; unlike get(), it passes no tablet value.
     */
    public static ImageAdapter newInstance() {
        return new ImageAdapter();
    }

    @Override
    public ImageAdapter get() {
        ImageAdapter instance = newInstance();
        // Runs after construction, so the constructor cannot see this value; a non-Boolean
        // provider value throws ClassCastException here.
        BaseAdapter_MembersInjector.injectTablet(instance, (Boolean) this.booleanProvider.get());
        return instance;
    }
}
