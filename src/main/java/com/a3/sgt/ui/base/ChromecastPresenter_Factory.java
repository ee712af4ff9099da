/*
 * Builds ChromecastPresenter instances from six providers. get asks each provider for a value and
 * passes the values to newInstance in the constructor's parameter order. newInstance can also be
 * called directly with ready values. Each get call constructs a new presenter.
 */
package com.a3.sgt.ui.base;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.usecases.LoadVideoDetailsUseCase;
import com.velrilix.atresplayercore.usecase.usecase.AdvertisingIdUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.didomi.sdk.Didomi;
import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChromecastPresenter_Factory implements Factory<ChromecastPresenter> {
  // The providers are stored rather than their values, so dependencies are resolved on each get
  // call, not when the factory is built.
  private final Provider<LoadVideoDetailsUseCase> loadVideoDetailsProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<DataManagerError> errorProvider;

  private final Provider<AdvertisingIdUseCase> advertisingIdProvider;

  private final Provider<Didomi> didomiProvider;

  public ChromecastPresenter_Factory(Provider<LoadVideoDetailsUseCase> loadVideoDetailsProvider,
      Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider,
      Provider<DataManagerError> errorProvider,
      Provider<AdvertisingIdUseCase> advertisingIdProvider, Provider<Didomi> didomiProvider) {
    this.loadVideoDetailsProvider = loadVideoDetailsProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.errorProvider = errorProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.didomiProvider = didomiProvider;
  }

  @Override
  public ChromecastPresenter get() {
    // The argument order must match the constructor: use case, data manager, disposables, error
    // handler, advertising id use case, Didomi.
    return newInstance(loadVideoDetailsProvider.get(), dataManagerProvider.get(), disposableProvider.get(), errorProvider.get(), advertisingIdProvider.get(), didomiProvider.get());
  }

  // Static, so callers that already hold the dependencies can build a presenter without providers.
  public static ChromecastPresenter newInstance(LoadVideoDetailsUseCase loadVideoDetailsUseCase,
      DataManager dataManager, CompositeDisposable disposables, DataManagerError dataManagerError,
      AdvertisingIdUseCase advertisingIdUseCase, Didomi didomi) {
    return new ChromecastPresenter(loadVideoDetailsUseCase, dataManager, disposables, dataManagerError, advertisingIdUseCase, didomi);
  }
}
