/*
 * Builds UnsubscribeConfirmationPresenter objects. get() pulls one value from each of six stored
 * providers and passes them, in constructor order, to the static newInstance, which calls the
 * presenter's constructor; newInstance can also be called directly with ready-made dependencies.
 * Each get() returns a distinct presenter object, though the dependencies inside it are whatever
 * the providers return.
 */
package com.a3.sgt.ui.usersections.myaccount.unsubscribe;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.mapper.PurchasesMapper;
import com.a3.sgt.ui.util.sdkmetrics.SDKMetricsManager;
import com.velrilix.atresplayercore.usecase.usecase.PurchasesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnsubscribeConfirmationPresenter_Factory implements Factory<UnsubscribeConfirmationPresenter> {
  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  private Provider<DataManagerError> dataManagerErrorProvider;

  private Provider<PurchasesUseCase> purchasesUseCaseProvider;

  private Provider<PurchasesMapper> purchasesMapperProvider;

  private Provider<SDKMetricsManager> sdkMetricsManagerProvider;

  /**
   * The six providers are only stored here; none is asked for a value until get() runs.
   */
  public UnsubscribeConfirmationPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<PurchasesUseCase> purchasesUseCaseProvider,
      Provider<PurchasesMapper> purchasesMapperProvider,
      Provider<SDKMetricsManager> sdkMetricsManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.purchasesUseCaseProvider = purchasesUseCaseProvider;
    this.purchasesMapperProvider = purchasesMapperProvider;
    this.sdkMetricsManagerProvider = sdkMetricsManagerProvider;
  }

  @Override
  public UnsubscribeConfirmationPresenter get() {
    // Providers are queried left to right, data manager first and metrics manager last, so an
    // exception in a later provider comes after the earlier ones have already been called.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get(), dataManagerErrorProvider.get(), purchasesUseCaseProvider.get(), purchasesMapperProvider.get(), sdkMetricsManagerProvider.get());
  }

  public static UnsubscribeConfirmationPresenter newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable, DataManagerError dataManagerError,
      PurchasesUseCase purchasesUseCase, PurchasesMapper purchasesMapper,
      SDKMetricsManager sdkMetricsManager) {
    // Each argument has a distinct type, so this constructor call fixes the order and a mismatch
    // would not compile.
    return new UnsubscribeConfirmationPresenter(dataManager, compositeDisposable, dataManagerError, purchasesUseCase, purchasesMapper, sdkMetricsManager);
  }
}
