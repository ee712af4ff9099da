/*
 * Builds U7DPlayerPresenter instances for Dagger from six providers: the data manager, a
 * CompositeDisposable, the error helper, the Wi-Fi-only check use case, video detail loading and
 * WifiUtils. The providers are resolved only inside get(), and newInstance lets callers supply
 * ready dependencies directly.
 */
package com.a3.sgt.ui.player;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class U7DPlayerPresenter_Factory implements Factory<U7DPlayerPresenter> {
  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> disposableProvider;

  private Provider<DataManagerError> errorProvider;

  private Provider<CheckOnlyWifiUseCase> onlyWifiUseCaseProvider;

  private Provider<LoadVideoDetailsUseCase> loadVideoDetailsUseCaseProvider;

  private Provider<WifiUtils> wifiUtilsProvider;

  // This class has no static create, so this public constructor is the only way to obtain the
  // factory from outside.
  public U7DPlayerPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<DataManagerError> errorProvider,
      Provider<CheckOnlyWifiUseCase> onlyWifiUseCaseProvider,
      Provider<LoadVideoDetailsUseCase> loadVideoDetailsUseCaseProvider,
      Provider<WifiUtils> wifiUtilsProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.errorProvider = errorProvider;
    this.onlyWifiUseCaseProvider = onlyWifiUseCaseProvider;
    this.loadVideoDetailsUseCaseProvider = loadVideoDetailsUseCaseProvider;
    this.wifiUtilsProvider = wifiUtilsProvider;
  }

  @Override
  public U7DPlayerPresenter get() {
    // Asks each of the six providers once, in constructor order, and hands the results to
    // newInstance, so each call yields a new presenter.
    return newInstance(dataManagerProvider.get(), disposableProvider.get(), errorProvider.get(), onlyWifiUseCaseProvider.get(), loadVideoDetailsUseCaseProvider.get(), wifiUtilsProvider.get());
  }

  public static U7DPlayerPresenter newInstance(DataManager dataManager,
      CompositeDisposable disposable, DataManagerError dataError,
      CheckOnlyWifiUseCase getOnlyWifiUseCase, LoadVideoDetailsUseCase loadVideoDetailsUseCase,
      WifiUtils wifiUtils) {
    // Arguments are forwarded by position: the Wi-Fi-only use case arrives fourth and WifiUtils
    // sixth.
    return new U7DPlayerPresenter(dataManager, disposable, dataError, getOnlyWifiUseCase, loadVideoDetailsUseCase, wifiUtils);
  }
}
