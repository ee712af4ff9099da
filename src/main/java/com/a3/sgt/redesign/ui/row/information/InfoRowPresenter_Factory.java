/*
 * Builds an InfoRowPresenter from a data manager, a composite disposable, an error handler and an
 * InfoRowMapper. get() reads the four stored providers in that order, casts each value and passes
 * them to newInstance, which calls the presenter constructor.
 */
package com.a3.sgt.redesign.ui.row.information;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.model.mapper.InfoRowMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class InfoRowPresenter_Factory implements Factory<InfoRowPresenter> {

    /**
     * These fields have no type arguments, so type errors show up only as ClassCastException in
     * get().
     */
    private Provider dataManagerProvider;
    private Provider compositeDisposableProvider;
    private Provider dataManagerErrorProvider;
    private Provider mapperProvider;

    public InfoRowPresenter_Factory(Provider dataManagerProvider, Provider compositeDisposableProvider,
                                    Provider dataManagerErrorProvider, Provider mapperProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.dataManagerErrorProvider = dataManagerErrorProvider;
        this.mapperProvider = mapperProvider;
    }

    /**
     * The presenter can be built from this without providers. The argument order must match
     * InfoRowPresenter's constructor.
     */
    public static InfoRowPresenter newInstance(DataManager dataManager, CompositeDisposable compositeDisposable, DataManagerError dataManagerError,
                                               InfoRowMapper mapper) {
        return new InfoRowPresenter(dataManager, compositeDisposable, dataManagerError, mapper);
    }

    @Override
    public InfoRowPresenter get() {
        // A new presenter is returned on every call, because newInstance always calls the
        // constructor.
        return newInstance((DataManager) dataManagerProvider.get(), (CompositeDisposable) compositeDisposableProvider.get(),
                (DataManagerError) dataManagerErrorProvider.get(),
                (InfoRowMapper) mapperProvider.get());
    }
}
