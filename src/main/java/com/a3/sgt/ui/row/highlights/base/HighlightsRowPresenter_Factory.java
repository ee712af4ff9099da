/*
 * Dagger factory for HighlightsRowPresenter. It holds one provider per constructor argument, and
 * on each get() it takes a value from every provider and passes them to the presenter constructor
 * in the same order. The static create builds the factory from providers, while newInstance builds
 * a presenter from ready values, so both paths end in the same constructor call.
 */
package com.a3.sgt.ui.row.highlights.base;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.model.mapper.HighlightMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighlightsRowPresenter_Factory implements Factory<HighlightsRowPresenter> {
    private Provider<DataManager> managerProvider;

    private Provider<CompositeDisposable> disposableProvider;

    private Provider<DataManagerError> errorProvider;

    private Provider<HighlightMapper> mapperProvider;

    public HighlightsRowPresenter_Factory(Provider<DataManager> managerProvider,
                                          Provider<CompositeDisposable> disposableProvider,
                                          Provider<DataManagerError> errorProvider,
                                          Provider<HighlightMapper> mapperProvider) {
        this.managerProvider = managerProvider;
        this.disposableProvider = disposableProvider;
        this.errorProvider = errorProvider;
        this.mapperProvider = mapperProvider;
    }

    /**
     * Only wraps the constructor; the providers are stored, not called, until get().
     */
    public static HighlightsRowPresenter_Factory create(Provider<DataManager> managerProvider,
                                                        Provider<CompositeDisposable> disposableProvider,
                                                        Provider<DataManagerError> errorProvider,
                                                        Provider<HighlightMapper> mapperProvider) {
        return new HighlightsRowPresenter_Factory(managerProvider, disposableProvider, errorProvider, mapperProvider);
    }

    /**
     * Each call builds a new presenter and queries every provider again, and nothing here caches
     * the instance.
     */
    @Override
    public HighlightsRowPresenter get() {
        return newInstance(
                managerProvider.get(),
                disposableProvider.get(),
                errorProvider.get(),
                mapperProvider.get());
    }

    /**
     * The argument order matches the presenter constructor, and it takes no providers, so callers
     * that already hold the dependencies can call it directly.
     */
    public static HighlightsRowPresenter newInstance(DataManager dataManager,
                                                     CompositeDisposable disposables,
                                                     DataManagerError dataManagerError,
                                                     HighlightMapper mapper) {
        return new HighlightsRowPresenter(dataManager, disposables, dataManagerError, mapper);
    }
}
