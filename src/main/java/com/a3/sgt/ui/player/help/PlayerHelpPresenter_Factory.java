/*
 * Builds PlayerHelpPresenter instances for Dagger from four providers, one for each constructor
 * argument. get takes a value from each provider on every call, casts it to the expected type and
 * passes it to newInstance, which calls the constructor directly. create only wraps the providers
 * in a new factory.
 */
package com.a3.sgt.ui.player.help;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.util.ValidationTextUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PlayerHelpPresenter_Factory implements Factory<PlayerHelpPresenter> {

    /**
     * The providers are raw, so the casts in get set the argument types; a provider that returns
     * the wrong type fails with a ClassCastException when get runs.
     */
    private Provider dataManagerProvider;
    private Provider compositeDisposableProvider;
    private Provider dataManagerErrorProvider;
    private Provider validationTextUtilsProvider;

    public PlayerHelpPresenter_Factory(Provider dataManagerProvider, Provider compositeDisposableProvider, Provider dataManagerErrorProvider, Provider validationTextUtilsProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.dataManagerErrorProvider = dataManagerErrorProvider;
        this.validationTextUtilsProvider = validationTextUtilsProvider;
    }

    public static PlayerHelpPresenter_Factory create(Provider dataManagerProvider, Provider compositeDisposableProvider, Provider dataManagerErrorProvider, Provider validationTextUtilsProvider) {
        return new PlayerHelpPresenter_Factory(dataManagerProvider, compositeDisposableProvider, dataManagerErrorProvider, validationTextUtilsProvider);
    }

    public static PlayerHelpPresenter newInstance(DataManager dataManager, CompositeDisposable compositeDisposable, DataManagerError dataManagerError, ValidationTextUtils validationTextUtils) {
        return new PlayerHelpPresenter(dataManager, compositeDisposable, dataManagerError, validationTextUtils);
    }

    @Override
    public PlayerHelpPresenter get() {
        // Every provider is queried again on each call, so whether presenters share a DataManager
        // or a CompositeDisposable depends on how those providers are scoped.
        return newInstance(
                (DataManager) dataManagerProvider.get(),
                (CompositeDisposable) compositeDisposableProvider.get(),
                (DataManagerError) dataManagerErrorProvider.get(),
                (ValidationTextUtils) validationTextUtilsProvider.get()
        );
    }
}
