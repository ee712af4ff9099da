/*
 * Supplies U7DPresenter instances for Dagger by constructor injection. The seven providers are
 * stored either by the constructor or through the static create() method. Each get() call reads
 * every provider once and hands the results to newInstance(), which calls the U7DPresenter
 * constructor with a fixed argument order. Unlike the adapter factories, no member injection
 * follows construction.
 */
package com.a3.sgt.ui.rowdetail.tablist.u7d;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class U7DPresenter_Factory implements Factory<U7DPresenter> {
  private Provider<DataManager> managerProvider;

  private Provider<CompositeDisposable> disposableProvider;

  private Provider<DataManagerError> errorProvider;

  private Provider<CheckOnlyWifiUseCase> wifiOnlyUseCaseProvider;

  private Provider<LoadVideoDetailsUseCase> loadDetailsUseCaseProvider;

  private Provider<WifiUtils> wifiUtilsProvider;

  private Provider<ContentViewMapper> contentMapperProvider;

  // Only stores the providers and does not resolve any of them, so building the factory creates
  // none of the presenter's dependencies until get() runs.
  public U7DPresenter_Factory(Provider<DataManager> managerProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<DataManagerError> errorProvider,
      Provider<CheckOnlyWifiUseCase> wifiOnlyUseCaseProvider,
      Provider<LoadVideoDetailsUseCase> loadDetailsUseCaseProvider,
      Provider<WifiUtils> wifiUtilsProvider, Provider<ContentViewMapper> contentMapperProvider) {
    this.managerProvider = managerProvider;
    this.disposableProvider = disposableProvider;
    this.errorProvider = errorProvider;
    this.wifiOnlyUseCaseProvider = wifiOnlyUseCaseProvider;
    this.loadDetailsUseCaseProvider = loadDetailsUseCaseProvider;
    this.wifiUtilsProvider = wifiUtilsProvider;
    this.contentMapperProvider = contentMapperProvider;
  }

  // Static entry point that does the same as the constructor. Its parameter order matches the
  // constructor's, so both must change together when a dependency is added.
  public static U7DPresenter_Factory create(Provider<DataManager> managerProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<DataManagerError> errorProvider,
      Provider<CheckOnlyWifiUseCase> wifiOnlyUseCaseProvider,
      Provider<LoadVideoDetailsUseCase> loadDetailsUseCaseProvider,
      Provider<WifiUtils> wifiUtilsProvider, Provider<ContentViewMapper> contentMapperProvider) {
    return new U7DPresenter_Factory(managerProvider, disposableProvider, errorProvider, wifiOnlyUseCaseProvider, loadDetailsUseCaseProvider, wifiUtilsProvider, contentMapperProvider);
  }

  @Override
  public U7DPresenter get() {
    // Arguments are evaluated left to right, so if one provider throws, the providers after it are
    // not read and no presenter is built. Whether each call yields new or shared objects depends
    // on how each provider is bound.
    return newInstance(managerProvider.get(), disposableProvider.get(), errorProvider.get(), wifiOnlyUseCaseProvider.get(), loadDetailsUseCaseProvider.get(), wifiUtilsProvider.get(), contentMapperProvider.get());
  }

  public static U7DPresenter newInstance(DataManager manager, CompositeDisposable disposable,
      DataManagerError error, CheckOnlyWifiUseCase wifiOnlyUseCase,
      LoadVideoDetailsUseCase loadDetailsUseCase, WifiUtils wifiUtils,
      ContentViewMapper contentMapper) {
    // Arguments are passed by position. If U7DPresenter's constructor parameters are reordered,
    // this call and the one in get() must be changed to match.
    return new U7DPresenter(manager, disposable, error, wifiOnlyUseCase, loadDetailsUseCase, wifiUtils, contentMapper);
  }
}
