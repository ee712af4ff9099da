/*
 * Builds MosaicLivesFragmentPresenter instances for Dagger. create stores seven providers, and
 * each get call takes one value from every provider and passes them, in constructor order, to
 * newInstance.
 */
package com.a3.sgt.ui.programming.mosaic;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.usecases.LoadLiveDataUseCase;
import com.a3.sgt.data.usecases.PrepareMediaItemUseCase;
import com.a3.sgt.ui.util.WifiUtils;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MosaicLivesFragmentPresenter_Factory implements Factory<MosaicLivesFragmentPresenter> {
    // One provider is stored for each constructor argument, and each is read only inside get.
    private Provider<DataManager> managerProvider;

    private Provider<CompositeDisposable> disposableProvider;

    private Provider<DataManagerError> errorProvider;

    private Provider<LoadLiveDataUseCase> loadLiveDataUseCaseProvider;

    private Provider<PrepareMediaItemUseCase> prepareMediaItemUseCaseProvider;

    private Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider;

    private Provider<WifiUtils> wifiUtilsProvider;

    // Private, so instances come only from create.
    private MosaicLivesFragmentPresenter_Factory(Provider<DataManager> managerProvider,
                                                 Provider<CompositeDisposable> disposableProvider,
                                                 Provider<DataManagerError> errorProvider,
                                                 Provider<LoadLiveDataUseCase> loadLiveDataUseCaseProvider,
                                                 Provider<PrepareMediaItemUseCase> prepareMediaItemUseCaseProvider,
                                                 Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider,
                                                 Provider<WifiUtils> wifiUtilsProvider) {
        this.managerProvider = managerProvider;
        this.disposableProvider = disposableProvider;
        this.errorProvider = errorProvider;
        this.loadLiveDataUseCaseProvider = loadLiveDataUseCaseProvider;
        this.prepareMediaItemUseCaseProvider = prepareMediaItemUseCaseProvider;
        this.checkOnlyWifiUseCaseProvider = checkOnlyWifiUseCaseProvider;
        this.wifiUtilsProvider = wifiUtilsProvider;
    }

    // Wraps the providers without reading them, so no dependency is built until get runs.
    public static MosaicLivesFragmentPresenter_Factory create(Provider<DataManager> managerProvider,
                                                              Provider<CompositeDisposable> disposableProvider,
                                                              Provider<DataManagerError> errorProvider,
                                                              Provider<LoadLiveDataUseCase> loadLiveDataUseCaseProvider,
                                                              Provider<PrepareMediaItemUseCase> prepareMediaItemUseCaseProvider,
                                                              Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider,
                                                              Provider<WifiUtils> wifiUtilsProvider) {
        return new MosaicLivesFragmentPresenter_Factory(managerProvider, disposableProvider, errorProvider,
            loadLiveDataUseCaseProvider, prepareMediaItemUseCaseProvider, checkOnlyWifiUseCaseProvider,
            wifiUtilsProvider);
    }

    // Each call builds a new presenter. The providers are read in constructor order, and any
    // provider that fails stops construction.
    @Override
    public MosaicLivesFragmentPresenter get() {
        return newInstance(
            managerProvider.get(),
            disposableProvider.get(),
            errorProvider.get(),
            loadLiveDataUseCaseProvider.get(),
            prepareMediaItemUseCaseProvider.get(),
            checkOnlyWifiUseCaseProvider.get(),
            wifiUtilsProvider.get()
        );
    }

    // Builds a presenter directly from ready values with no providers involved. Its parameter
    // order must stay in step with the presenter's constructor, because the values are passed
    // straight through.
    public static MosaicLivesFragmentPresenter newInstance(DataManager manager,
                                                                    CompositeDisposable disposable,
                                                                    DataManagerError error,
                                                                    LoadLiveDataUseCase loadLiveDataUseCase,
                                                                    PrepareMediaItemUseCase prepareMediaItemUseCase,
                                                                    CheckOnlyWifiUseCase checkOnlyWifiUseCase,
                                                                    WifiUtils wifiUtils) {
        return new MosaicLivesFragmentPresenter(manager, disposable, error, loadLiveDataUseCase, prepareMediaItemUseCase, checkOnlyWifiUseCase, wifiUtils);
    }
}
