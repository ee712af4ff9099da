/*
 * Builds a MixedRowPresenter from five dependencies: a data manager, a composite disposable, an
 * error handler, a MixedRowMapper and a TempViewModelToItemRowMapper. get() reads each stored
 * provider in that order, casts the value and passes all five to newInstance, which calls the
 * presenter constructor. Unlike the other row presenters here, this one takes two mappers, so the
 * two mapper providers must be passed in the right positions.
 */
package com.a3.sgt.redesign.ui.row.mixed;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.model.mapper.MixedRowMapper;
import com.a3.sgt.ui.model.mapper.TempViewModelToItemRowMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class MixedRowPresenter_Factory implements Factory<MixedRowPresenter> {

    /**
     * Stored as raw providers; the casts in get() restore the types.
     */
    private Provider dataManagerProvider;
    private Provider compositeDisposableProvider;
    private Provider dataManagerErrorProvider;
    /**
     * The two mapper providers are distinct types. If they are swapped when the factory is built,
     * get() fails with a ClassCastException at the MixedRowMapper cast.
     */
    private Provider mixedRowMapperProvider;
    private Provider tempViewModelMapperProvider;

    public MixedRowPresenter_Factory(Provider dataManagerProvider, Provider compositeDisposableProvider,
                                     Provider dataManagerErrorProvider, Provider mixedRowMapperProvider, Provider tempViewModelMapperProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.dataManagerErrorProvider = dataManagerErrorProvider;
        this.mixedRowMapperProvider = mixedRowMapperProvider;
        this.tempViewModelMapperProvider = tempViewModelMapperProvider;
    }

    public static MixedRowPresenter_Factory create(Provider dataManagerProvider, Provider compositeDisposableProvider,
                                                   Provider dataManagerErrorProvider, Provider mixedRowMapperProvider, Provider tempViewModelMapperProvider) {
        // Creates a factory with the providers in the order the constructor expects. No value is
        // read from them until get() is called.
        return new MixedRowPresenter_Factory(dataManagerProvider, compositeDisposableProvider, dataManagerErrorProvider, mixedRowMapperProvider, tempViewModelMapperProvider);
    }

    /**
     * The presenter can be built from this with ready dependencies. The two mapper arguments come
     * fourth and fifth, in the same order as the MixedRowPresenter constructor.
     */
    public static MixedRowPresenter newInstance(DataManager dataManager, CompositeDisposable compositeDisposable,
                                                DataManagerError dataManagerError, MixedRowMapper mixedRowMapper, TempViewModelToItemRowMapper tempViewModelMapper) {
        return new MixedRowPresenter(dataManager, compositeDisposable, dataManagerError, mixedRowMapper, tempViewModelMapper);
    }

    @Override
    public MixedRowPresenter get() {
        // Each call reads all five providers and builds a new presenter. The providers run left to
        // right, so any of their side effects happen in the argument order.
        return newInstance((DataManager) dataManagerProvider.get(), (CompositeDisposable) compositeDisposableProvider.get(),
                (DataManagerError) dataManagerErrorProvider.get(),
                (MixedRowMapper) mixedRowMapperProvider.get(),
                (TempViewModelToItemRowMapper) tempViewModelMapperProvider.get());
    }
}
