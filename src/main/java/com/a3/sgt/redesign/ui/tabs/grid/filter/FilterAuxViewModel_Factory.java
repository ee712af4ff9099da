/*
 * Creates FilterAuxViewModel objects whose one dependency is Android Resources. get() takes
 * Resources from the stored Provider and passes it to newInstance, which calls the constructor.
 */
package com.a3.sgt.redesign.ui.tabs.grid.filter;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FilterAuxViewModel_Factory
        implements Factory<FilterAuxViewModel> {
    private final Provider<Resources> resourcesProvider;

    public FilterAuxViewModel_Factory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    public static FilterAuxViewModel_Factory create(Provider<Resources> resourcesProvider) {
        return new FilterAuxViewModel_Factory(resourcesProvider);
    }

    public static FilterAuxViewModel newInstance(Resources resources) {
        return new FilterAuxViewModel(resources);
    }

    @Override
    public FilterAuxViewModel get() {
        // There is no caching: each call returns a new FilterAuxViewModel. The Resources object
        // may be shared, depending on how its Provider is bound.
        return newInstance(resourcesProvider.get());
    }
}
