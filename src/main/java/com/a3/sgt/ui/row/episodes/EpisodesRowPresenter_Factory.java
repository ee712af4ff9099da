/*
 * Dagger factory for the episodes row presenter. It holds one provider per constructor argument.
 * get pulls a fresh value from each provider and passes them, in constructor order, to
 * newInstance, so every call builds a new presenter. create is the static entry point that wraps
 * the providers, and newInstance builds a presenter directly from values the caller supplies.
 */
package com.a3.sgt.ui.row.episodes;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.usecases.LoadVideoDetailsUseCase;
import com.a3.sgt.ui.model.mapper.EpisodeMapper;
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
public final class EpisodesRowPresenter_Factory implements Factory<EpisodesRowPresenter> {
  /**
   * The providers are stored unresolved. Nothing is requested from them until get is called.
   */
  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> disposableProvider;

  private Provider<DataManagerError> errorProvider;

  private Provider<EpisodeMapper> mapperProvider;

  private Provider<LoadVideoDetailsUseCase> useCaseProvider;

  private Provider<CheckOnlyWifiUseCase> wifiUseCaseProvider;

  private Provider<WifiUtils> wifiUtilsProvider;

  public EpisodesRowPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<DataManagerError> errorProvider,
      Provider<EpisodeMapper> mapperProvider, Provider<LoadVideoDetailsUseCase> useCaseProvider,
      Provider<CheckOnlyWifiUseCase> wifiUseCaseProvider, Provider<WifiUtils> wifiUtilsProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.errorProvider = errorProvider;
    this.mapperProvider = mapperProvider;
    this.useCaseProvider = useCaseProvider;
    this.wifiUseCaseProvider = wifiUseCaseProvider;
    this.wifiUtilsProvider = wifiUtilsProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and passes them through unchanged.
   */
  public static EpisodesRowPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<DataManagerError> errorProvider,
      Provider<EpisodeMapper> mapperProvider, Provider<LoadVideoDetailsUseCase> useCaseProvider,
      Provider<CheckOnlyWifiUseCase> wifiUseCaseProvider, Provider<WifiUtils> wifiUtilsProvider) {
    return new EpisodesRowPresenter_Factory(dataManagerProvider, disposableProvider, errorProvider, mapperProvider, useCaseProvider, wifiUseCaseProvider, wifiUtilsProvider);
  }

  @Override
  public EpisodesRowPresenter get() {
    // Resolves every provider on each call. If any provider fails, no presenter is built.
    return newInstance(dataManagerProvider.get(), disposableProvider.get(), errorProvider.get(), mapperProvider.get(), useCaseProvider.get(), wifiUseCaseProvider.get(), wifiUtilsProvider.get());
  }

  /**
   * Keeps the presenter's constructor order. Swapping arguments of the same type here would
   * compile but wire the wrong dependencies.
   */
  public static EpisodesRowPresenter newInstance(DataManager dataManager,
      CompositeDisposable disposable, DataManagerError dataManagerError,
      EpisodeMapper episodeMapper, LoadVideoDetailsUseCase loadVideoDetailsUseCase,
      CheckOnlyWifiUseCase checkOnlyWifiUseCase, WifiUtils wifiUtils) {
    return new EpisodesRowPresenter(dataManager, disposable, dataManagerError, episodeMapper, loadVideoDetailsUseCase, checkOnlyWifiUseCase, wifiUtils);
  }
}
