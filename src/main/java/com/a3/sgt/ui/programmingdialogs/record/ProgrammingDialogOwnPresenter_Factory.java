package com.a3.sgt.ui.programmingdialogs.record;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.usecases.PrepareMediaItemUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Every get() call builds a new presenter from whatever the providers return at that moment.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProgrammingDialogOwnPresenter_Factory implements Factory<ProgrammingDialogOwnPresenter> {
    private Provider managerProvider;
    private Provider disposableProvider;
    private Provider errorProvider;
    private Provider useCaseProvider;

    /**
     * @param managerProvider manager provider
     * @param disposableProvider disposable provider
     * @param errorProvider error provider
     * @param useCaseProvider use case provider
     */
    public ProgrammingDialogOwnPresenter_Factory(
            Provider managerProvider, Provider disposableProvider,
            Provider errorProvider, Provider useCaseProvider) {
        this.managerProvider = managerProvider;
        this.disposableProvider = disposableProvider;
        this.errorProvider = errorProvider;
        this.useCaseProvider = useCaseProvider;
    }

    /**
     * @param managerProvider manager provider
     * @param disposableProvider disposable provider
     * @param errorProvider error provider
     * @param useCaseProvider use case provider
     * @return programming dialog own presenter factory
     */
    public static ProgrammingDialogOwnPresenter_Factory create(
            Provider managerProvider, Provider disposableProvider,
            Provider errorProvider, Provider useCaseProvider) {
        return new ProgrammingDialogOwnPresenter_Factory(
                managerProvider, disposableProvider, errorProvider, useCaseProvider);
    }

    /**
     * @return programming dialog own presenter
     */
    @Override
    public ProgrammingDialogOwnPresenter get() {
        // The providers are raw, so a wrong type only fails here with a ClassCastException. The
        // casts must follow the constructor order: manager, disposable, error, use case.
        return newInstance(
                (DataManager) managerProvider.get(),
                (CompositeDisposable) disposableProvider.get(),
                (DataManagerError) errorProvider.get(), (PrepareMediaItemUseCase) useCaseProvider.get());
    }

    /**
     * @param manager manager provider instance
     * @param disposable disposable provider instance
     * @param error error provider instance
     * @param prepareMediaItemUseCase use case provider instance
     * @return programming dialog own presenter
     */
    public static ProgrammingDialogOwnPresenter newInstance(
            DataManager manager, CompositeDisposable disposable,
            DataManagerError error, PrepareMediaItemUseCase prepareMediaItemUseCase) {
        // Argument order must match the presenter constructor.
        return new ProgrammingDialogOwnPresenter(
                manager, disposable, error, prepareMediaItemUseCase);
    }
}
