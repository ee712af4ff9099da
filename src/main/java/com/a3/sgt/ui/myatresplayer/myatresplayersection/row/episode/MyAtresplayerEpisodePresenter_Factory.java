/*
 * Dagger factory that builds the episode presenter from seven providers. get() asks each provider
 * for a value on every call and passes the values to newInstance, so whether presenters share
 * dependencies depends only on how the providers are bound. newInstance lets callers build a
 * presenter directly without providers.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.row.episode;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.usecases.LoadVideoDetailsUseCase;
import com.a3.sgt.ui.model.mapper.EpisodeMapper;
import com.a3.sgt.ui.util.WifiUtils;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyAtresplayerEpisodePresenter_Factory implements Factory<MyAtresplayerEpisodePresenter> {

    /**
     * The providers are raw types, so get() casts each value to the type the constructor expects;
     * a provider bound to the wrong type fails with ClassCastException when get() runs.
     */
    private Provider managerProvider;
    private Provider disposableProvider;
    private Provider errorProvider;
    private Provider mapperProvider;
    private Provider loadVideoDetailsUseCaseProvider;
    private Provider checkOnlyWifiUseCaseProvider;
    private Provider wifiUtilsProvider;

    public MyAtresplayerEpisodePresenter_Factory(Provider managerProvider,
        Provider disposableProvider, Provider errorProvider, Provider mapperProvider,
        Provider loadVideoDetailsUseCaseProvider, Provider checkOnlyWifiUseCaseProvider,
        Provider wifiUtilsProvider) {
        this.managerProvider = managerProvider;
        this.disposableProvider = disposableProvider;
        this.errorProvider = errorProvider;
        this.mapperProvider = mapperProvider;
        this.loadVideoDetailsUseCaseProvider = loadVideoDetailsUseCaseProvider;
        this.checkOnlyWifiUseCaseProvider = checkOnlyWifiUseCaseProvider;
        this.wifiUtilsProvider = wifiUtilsProvider;
    }

    /**
     * Argument order must match the presenter constructor: data manager, disposable, error helper,
     * mapper, details use case, Wi-Fi use case and Wi-Fi utilities.
     */
    @Override
    public MyAtresplayerEpisodePresenter get() {
        return newInstance((DataManager) managerProvider.get(),
                (CompositeDisposable) disposableProvider.get(),
                (DataManagerError) errorProvider.get(),
                (EpisodeMapper) mapperProvider.get(),
                (LoadVideoDetailsUseCase) loadVideoDetailsUseCaseProvider.get(),
                (CheckOnlyWifiUseCase) checkOnlyWifiUseCaseProvider.get(),
                (WifiUtils) wifiUtilsProvider.get());
    }

    /**
     * Creates a new presenter on each call and does no injection beyond the constructor arguments.
     */
    public static MyAtresplayerEpisodePresenter newInstance(DataManager dataManager,
                                                            CompositeDisposable compositeDisposable,
                                                            DataManagerError dataManagerError,
                                                            EpisodeMapper episodeMapper,
                                                            LoadVideoDetailsUseCase loadVideoDetailsUseCase,
                                                            CheckOnlyWifiUseCase checkOnlyWifiUseCase,
                                                            WifiUtils wifiUtils) {
        return new MyAtresplayerEpisodePresenter(dataManager,
                compositeDisposable,
                dataManagerError,
                episodeMapper,
                loadVideoDetailsUseCase,
                checkOnlyWifiUseCase,
                wifiUtils);
    }
}
