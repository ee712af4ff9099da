/*
 * Creates ExtrasVerticalViewModel instances for dependency injection by taking a mapper from the
 * stored provider and passing it to the constructor.
 */
package com.a3.sgt.ui.player.extras.vod.vertical;

import com.a3.sgt.redesign.mapper.row.temp.TempEpisodeViewModelMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExtrasVerticalViewModel_Factory implements Factory<ExtrasVerticalViewModel>{

    /**
     * Raw provider, so its result is cast to TempEpisodeViewModelMapper in get; any other type
     * fails there with a ClassCastException.
     */
    private final Provider mapperProvider;

    public ExtrasVerticalViewModel_Factory(Provider mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    public static ExtrasVerticalViewModel_Factory create(Provider mapperProvider){
        return new ExtrasVerticalViewModel_Factory(mapperProvider);
    }

    /**
     * Builds the view model straight from a mapper, without the provider.
     */
    public static ExtrasVerticalViewModel newInstance(TempEpisodeViewModelMapper mapper) {
        return new ExtrasVerticalViewModel(mapper);
    }

    @Override
    public ExtrasVerticalViewModel get() {
        return newInstance(
                (TempEpisodeViewModelMapper) mapperProvider.get()
        );
    }
}
