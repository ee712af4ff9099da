/*
 * Builds an ImageRowPresenter from four dependencies: a data manager, a composite disposable, an
 * error handler and an ImageRowMapper. get() reads each stored provider in that order, casts the
 * result and passes it to newInstance, which calls the presenter constructor. Each get() call
 * produces a new presenter.
 */
package com.a3.sgt.redesign.ui.row.image;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.model.mapper.ImageRowMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ImageRowPresenter_Factory implements Factory<ImageRowPresenter> {

    /**
     * These provider fields are untyped, so the expected types are enforced only by the casts in
     * get().
     */
    private Provider dataManagerProvider;
    private Provider compositeDisposableProvider;
    private Provider dataManagerErrorProvider;
    private Provider mapperProvider;

    public ImageRowPresenter_Factory(Provider dataManagerProvider, Provider compositeDisposableProvider,
                                     Provider dataManagerErrorProvider, Provider mapperProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.dataManagerErrorProvider = dataManagerErrorProvider;
        this.mapperProvider = mapperProvider;
    }

    /**
     * Returns a new factory each time it is called, holding the same four providers.
     */
    public static ImageRowPresenter_Factory create(Provider dataManagerProvider, Provider compositeDisposableProvider,
                                                   Provider dataManagerErrorProvider, Provider mapperProvider) {
        return new ImageRowPresenter_Factory(dataManagerProvider, compositeDisposableProvider,
                dataManagerErrorProvider, mapperProvider);
    }

    /**
     * Presenters can be built from this without providers. The four arguments are passed straight
     * to the constructor in the same order.
     */
    public static ImageRowPresenter newInstance(DataManager dataManager, CompositeDisposable compositeDisposable,
                                                DataManagerError dataManagerError, ImageRowMapper mapper) {
        return new ImageRowPresenter(dataManager, compositeDisposable, dataManagerError, mapper);
    }

    @Override
    public ImageRowPresenter get() {
        // If a provider at some position returns an object of another type, the cast at that
        // position throws ClassCastException.
        return newInstance((DataManager) dataManagerProvider.get(), (CompositeDisposable) compositeDisposableProvider.get(),
                (DataManagerError) dataManagerErrorProvider.get(),
                (ImageRowMapper) mapperProvider.get());
    }
}
