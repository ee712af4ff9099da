/*
 * Builds PackagePresenter objects for Dagger: the constructor stores six providers, and each get()
 * call asks every provider for one value in constructor-argument order and hands the results to
 * newInstance, which calls the presenter's constructor. Because newInstance is static, code that
 * already holds the six dependencies can build a presenter without going through any provider.
 */
package com.a3.sgt.ui.base.payment;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.mapper.PurchasesMapper;
import com.a3.sgt.utils.VisibilityApiErrorParser;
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
public final class PackagePresenter_Factory implements Factory<PackagePresenter> {
  /**
   * Providers are kept instead of their values, so each dependency is resolved only when get()
   * runs; whether repeated get() calls share one instance depends on how each provider is bound.
   */
  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  private Provider<DataManagerError> dataManagerErrorProvider;

  private Provider<PurchasesUseCase> purchasesUseCaseProvider;

  private Provider<PurchasesMapper> purchasesMapperProvider;

  private Provider<VisibilityApiErrorParser> visibilityApiErrorParserProvider;

  /**
   * Callers construct the factory directly with the six providers in this exact order, which get()
   * mirrors when it forwards their values.
   */
  public PackagePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<PurchasesUseCase> purchasesUseCaseProvider,
      Provider<PurchasesMapper> purchasesMapperProvider,
      Provider<VisibilityApiErrorParser> visibilityApiErrorParserProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.purchasesUseCaseProvider = purchasesUseCaseProvider;
    this.purchasesMapperProvider = purchasesMapperProvider;
    this.visibilityApiErrorParserProvider = visibilityApiErrorParserProvider;
  }

  @Override
  public PackagePresenter get() {
    // Each provider is queried once per call, left to right; if any get() throws, the providers
    // after it are not queried and no presenter is built.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get(), dataManagerErrorProvider.get(), purchasesUseCaseProvider.get(), purchasesMapperProvider.get(), visibilityApiErrorParserProvider.get());
  }

  public static PackagePresenter newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable, DataManagerError dataManagerError,
      PurchasesUseCase purchasesUseCase, PurchasesMapper purchasesMapper,
      VisibilityApiErrorParser visibilityApiErrorParser) {
    // Arguments pass straight through in the presenter constructor's parameter order, with no null
    // checks here.
    return new PackagePresenter(dataManager, compositeDisposable, dataManagerError, purchasesUseCase, purchasesMapper, visibilityApiErrorParser);
  }
}
