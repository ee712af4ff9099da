/*
 * Builds PackageSelectionPresenter instances under Dagger's Factory contract. The constructor
 * stores six providers. Each get() call resolves every provider once and hands the six values to
 * newInstance, which calls the presenter constructor. No presenter is cached here, so two get()
 * calls yield two presenters. Whether those presenters share a DataManager, CompositeDisposable or
 * other dependency depends only on what each provider returns.
 */
package com.a3.sgt.ui.usersections.myaccount.packageselection;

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
public final class PackageSelectionPresenter_Factory implements Factory<PackageSelectionPresenter> {
  /**
   * Provider fields are assigned only in the constructor and are not null-checked, so a null
   * provider surfaces as a NullPointerException on the first get().
   */
  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> disposableProvider;

  private Provider<DataManagerError> errorProvider;

  private Provider<PurchasesUseCase> purchasesUseCaseProvider;

  private Provider<PurchasesMapper> purchasesMapperProvider;

  private Provider<SDKMetricsManager> sdkMetricsManagerProvider;

  public PackageSelectionPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<DataManagerError> errorProvider,
      Provider<PurchasesUseCase> purchasesUseCaseProvider,
      Provider<PurchasesMapper> purchasesMapperProvider,
      Provider<SDKMetricsManager> sdkMetricsManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.errorProvider = errorProvider;
    this.purchasesUseCaseProvider = purchasesUseCaseProvider;
    this.purchasesMapperProvider = purchasesMapperProvider;
    this.sdkMetricsManagerProvider = sdkMetricsManagerProvider;
  }

  @Override
  public PackageSelectionPresenter get() {
    // Providers are queried left to right in the presenter constructor's parameter order, each
    // exactly once per call.
    return newInstance(dataManagerProvider.get(), disposableProvider.get(), errorProvider.get(), purchasesUseCaseProvider.get(), purchasesMapperProvider.get(), sdkMetricsManagerProvider.get());
  }

  /**
   * Static entry point for callers that already hold resolved dependencies; it skips the providers
   * entirely.
   */
  public static PackageSelectionPresenter newInstance(DataManager dataManager,
      CompositeDisposable disposable, DataManagerError error, PurchasesUseCase purchasesUseCase,
      PurchasesMapper purchasesMapper, SDKMetricsManager sdkMetricsManager) {
    return new PackageSelectionPresenter(dataManager, disposable, error, purchasesUseCase, purchasesMapper, sdkMetricsManager);
  }
}
