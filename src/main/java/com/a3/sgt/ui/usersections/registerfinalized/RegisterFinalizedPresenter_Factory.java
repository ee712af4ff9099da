/*
 * Supplies RegisterFinalizedPresenter instances to Dagger from three providers: the data manager,
 * the disposable container and the error handler. create() and the constructor only keep the
 * providers. get() reads each provider once per call, casts the results and passes them through
 * newInstance(), so it returns a new presenter every time.
 */
package com.a3.sgt.ui.usersections.registerfinalized;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterFinalizedPresenter_Factory implements Factory<RegisterFinalizedPresenter> {
    /**
     * Kept without type arguments even though the constructor takes typed providers, which is why
     * get() casts each value.
     */
    private Provider dataManagerProvider;

    private Provider compositeDisposableProvider;

    private Provider dataManagerErrorProvider;

    public RegisterFinalizedPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<DataManagerError> dataManagerErrorProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.dataManagerErrorProvider = dataManagerErrorProvider;
    }

    /**
     * Static equivalent of the constructor that returns a new factory holding the given providers.
     */
    public static RegisterFinalizedPresenter_Factory create(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<DataManagerError> dataManagerErrorProvider) {
        return new RegisterFinalizedPresenter_Factory(dataManagerProvider, compositeDisposableProvider, dataManagerErrorProvider);
    }

    public static RegisterFinalizedPresenter newInstance(DataManager dataManager, CompositeDisposable compositeDisposable, DataManagerError dataManagerError) {
        return new RegisterFinalizedPresenter(dataManager, compositeDisposable, dataManagerError);
    }

    @Override
    public RegisterFinalizedPresenter get() {
        // Nothing is cached here. Two get() calls yield two presenters, which share dependencies
        // only if the providers return the same objects.
        return newInstance((DataManager) this.dataManagerProvider.get(), (CompositeDisposable) this.compositeDisposableProvider.get(), (DataManagerError) this.dataManagerErrorProvider.get());
    }
}
