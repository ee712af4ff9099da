/*
 * A Dagger factory that builds a U7DRowListPresenter from seven dependencies, each held as a
 * provider. The constructor only stores the providers, and nothing is fetched until get is called.
 * Each get call asks every provider for one value and passes the values, in constructor parameter
 * order, to newInstance, which calls the presenter's constructor.
 */
package com.a3.sgt.ui.row.u7d;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.usecases.LoadVideoDetailsUseCase;
import com.a3.sgt.ui.model.mapper.ContentViewMapper;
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
public final class U7DRowListPresenter_Factory implements Factory<U7DRowListPresenter> {
  /**
   * The fields hold providers rather than values, so whether get receives shared or fresh
   * dependencies depends on how each provider was bound.
   */
  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> disposableProvider;

  private Provider<DataManagerError> errorProvider;

  private Provider<CheckOnlyWifiUseCase> wifiOnlyUseCaseProvider;

  private Provider<LoadVideoDetailsUseCase> videoDetailsUseCaseProvider;

  private Provider<WifiUtils> wifiUtilsProvider;

  private Provider<ContentViewMapper> mapperProvider;

  public U7DRowListPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<DataManagerError> errorProvider,
      Provider<CheckOnlyWifiUseCase> wifiOnlyUseCaseProvider,
      Provider<LoadVideoDetailsUseCase> videoDetailsUseCaseProvider,
      Provider<WifiUtils> wifiUtilsProvider, Provider<ContentViewMapper> mapperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.errorProvider = errorProvider;
    this.wifiOnlyUseCaseProvider = wifiOnlyUseCaseProvider;
    this.videoDetailsUseCaseProvider = videoDetailsUseCaseProvider;
    this.wifiUtilsProvider = wifiUtilsProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public U7DRowListPresenter get() {
    // The providers are read left to right in the presenter's constructor order: data manager,
    // disposable container, error handler, Wi-Fi-only check, video details loader, Wi-Fi utilities
    // and mapper.
    return newInstance(dataManagerProvider.get(), disposableProvider.get(), errorProvider.get(), wifiOnlyUseCaseProvider.get(), videoDetailsUseCaseProvider.get(), wifiUtilsProvider.get(), mapperProvider.get());
  }

  /**
   * Takes dependencies that are already resolved and builds a presenter without touching the
   * providers, so it can be called with hand-made values.
   */
  public static U7DRowListPresenter newInstance(DataManager dataManager,
      CompositeDisposable disposable, DataManagerError error, CheckOnlyWifiUseCase wifiOnlyUseCase,
      LoadVideoDetailsUseCase videoDetailsUseCase, WifiUtils wifiUtils,
      ContentViewMapper mapper) {
    return new U7DRowListPresenter(dataManager, disposable, error, wifiOnlyUseCase, videoDetailsUseCase, wifiUtils, mapper);
  }
}
