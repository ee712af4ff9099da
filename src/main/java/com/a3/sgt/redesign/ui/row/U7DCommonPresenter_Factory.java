/*
 * Builds U7DCommonPresenter for Dagger from six providers set in the constructor. get resolves
 * each provider and passes the results to the static newU7DCommonPresenter, which calls the
 * presenter's constructor with them in the same order.
 */
package com.a3.sgt.redesign.ui.row;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.usecases.LoadVideoDetailsUseCase;
import com.a3.sgt.ui.util.WifiUtils;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class U7DCommonPresenter_Factory implements Factory<U7DCommonPresenter> {
  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  private Provider<DataManagerError> dataManagerErrorProvider;

  private Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider;

  private Provider<WifiUtils> wifiUtilsProvider;

  private Provider<LoadVideoDetailsUseCase> loadVideoDetailsUseCaseProvider;

  /**
   * Takes the providers in the same order the presenter's constructor takes its arguments:
   * DataManager, disposable container, DataManagerError, CheckOnlyWifiUseCase, WifiUtils and
   * LoadVideoDetailsUseCase.
   */
  public U7DCommonPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider,
      Provider<WifiUtils> wifiUtilsProvider,
      Provider<LoadVideoDetailsUseCase> loadVideoDetailsUseCaseProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.checkOnlyWifiUseCaseProvider = checkOnlyWifiUseCaseProvider;
    this.wifiUtilsProvider = wifiUtilsProvider;
    this.loadVideoDetailsUseCaseProvider = loadVideoDetailsUseCaseProvider;
  }

  @Override
  public U7DCommonPresenter get() {
    // Each call resolves all six providers before creating the presenter, so the presenter
    // receives whatever each binding yields at that moment rather than values cached by this
    // factory.
    return newU7DCommonPresenter(
        dataManagerProvider.get(),
        compositeDisposableProvider.get(),
        dataManagerErrorProvider.get(),
        checkOnlyWifiUseCaseProvider.get(),
        wifiUtilsProvider.get(),
        loadVideoDetailsUseCaseProvider.get());
  }

  /** Proxies {@link U7DCommonPresenter#U7DCommonPresenter(DataManager, CompositeDisposable, DataManagerError, CheckOnlyWifiUseCase, WifiUtils, LoadVideoDetailsUseCase)}. */
  public static U7DCommonPresenter newU7DCommonPresenter(
      DataManager dataManager,
      CompositeDisposable compositeDisposable,
      DataManagerError dataManagerError,
      CheckOnlyWifiUseCase checkOnlyWifiUseCase,
      WifiUtils wifiUtils,
      LoadVideoDetailsUseCase loadVideoDetailsUseCase) {
    // Static, so code outside Dagger can build the presenter from values it already holds, without
    // any providers.
    return new U7DCommonPresenter(dataManager, compositeDisposable, dataManagerError, checkOnlyWifiUseCase, wifiUtils, loadVideoDetailsUseCase);
  }
}
