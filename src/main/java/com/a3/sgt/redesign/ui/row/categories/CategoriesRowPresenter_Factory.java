/*
 * Builds a CategoriesRowPresenter from five dependencies held as providers. get() takes one value
 * from each provider in the constructor's argument order (data manager, composite disposable,
 * error handler, categories mapper, category use case). It casts each value to the expected type
 * and passes all five to newInstance, which calls the presenter constructor. Each get() call
 * builds a new presenter.
 */
package com.a3.sgt.redesign.ui.row.categories;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.model.mapper.CategoriesMapper;
import com.velrilix.atresplayercore.usecase.usecase.CategoryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class CategoriesRowPresenter_Factory implements Factory<CategoriesRowPresenter> {

    /**
     * These fields have no type arguments, so types are checked only by the casts in get(). A
     * provider returning the wrong type fails there with a ClassCastException, not when the
     * factory is built.
     */
    private Provider dataManagerProvider;
    private Provider compositeDisposableProvider;
    private Provider dataManagerErrorProvider;
    private Provider mapperProvider;
    private Provider useCaseProvider;

    public CategoriesRowPresenter_Factory(Provider dataManagerProvider, Provider compositeDisposableProvider,
                                          Provider dataManagerErrorProvider, Provider mapperProvider, Provider useCaseProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.dataManagerErrorProvider = dataManagerErrorProvider;
        this.mapperProvider = mapperProvider;
        this.useCaseProvider = useCaseProvider;
    }

    /**
     * Callers that already hold the dependencies can use this without any providers. The argument
     * order must match the presenter constructor.
     */
    public static CategoriesRowPresenter newInstance(DataManager dataManager, CompositeDisposable compositeDisposable,
                                                     DataManagerError dataManagerError, CategoriesMapper mapper, CategoryUseCase useCase) {
        return new CategoriesRowPresenter(dataManager, compositeDisposable, dataManagerError, mapper, useCase);
    }

    @Override
    public CategoriesRowPresenter get() {
        // The providers are read left to right, so any side effects of their get() calls happen in
        // that order.
        return newInstance((DataManager) this.dataManagerProvider.get(), (CompositeDisposable) this.compositeDisposableProvider.get(),
                (DataManagerError) this.dataManagerErrorProvider.get(),
                (CategoriesMapper) this.mapperProvider.get(),
                (CategoryUseCase) this.useCaseProvider.get());
    }
}
