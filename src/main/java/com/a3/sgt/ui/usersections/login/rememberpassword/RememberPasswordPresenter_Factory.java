/*
 * Dagger factory that builds a RememberPasswordPresenter from four providers. create and the
 * constructor only store the providers; get() asks each one for a value, in the order of the
 * presenter's constructor, and passes them to newInstance, which calls that constructor. Nothing
 * is cached, so each get() asks every provider again, and how instances are shared depends
 * entirely on how those providers scope their values.
 */
package com.a3.sgt.ui.usersections.login.rememberpassword;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.util.ValidationTextUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RememberPasswordPresenter_Factory implements Factory<RememberPasswordPresenter> {
    private Provider<DataManager> dataManagerProvider;

    private Provider<CompositeDisposable> compositeDisposableProvider;

    private Provider<DataManagerError> dataManagerErrorProvider;

    private Provider<ValidationTextUtils> validationTextUtilsProvider;

    public RememberPasswordPresenter_Factory(Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<DataManagerError> dataManagerErrorProvider,
            Provider<ValidationTextUtils> validationTextUtilsProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.dataManagerErrorProvider = dataManagerErrorProvider;
        this.validationTextUtilsProvider = validationTextUtilsProvider;
    }

    /**
     * Static entry point for building the factory; it just forwards the four providers to the
     * constructor.
     */
    public static RememberPasswordPresenter_Factory create(Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<DataManagerError> dataManagerErrorProvider,
            Provider<ValidationTextUtils> validationTextUtilsProvider) {
        return new RememberPasswordPresenter_Factory(dataManagerProvider, compositeDisposableProvider, dataManagerErrorProvider, validationTextUtilsProvider);
    }

    @Override
    public RememberPasswordPresenter get() {
        // Arguments are pulled in the same order as newInstance's parameters: data manager,
        // disposables, error handler, then validation utilities.
        return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get(), dataManagerErrorProvider.get(), validationTextUtilsProvider.get());
    }

    /**
     * Static so code that already holds the four values can build a presenter directly, without
     * any providers.
     */
    public static RememberPasswordPresenter newInstance(DataManager dataManager,
            CompositeDisposable compositeDisposable, DataManagerError dataManagerError,
            ValidationTextUtils validationTextUtils) {
        return new RememberPasswordPresenter(dataManager, compositeDisposable, dataManagerError, validationTextUtils);
    }

}
