/*
 * Builds ProgrammingPresenter instances for Dagger. The constructor stores seven providers. get()
 * pulls one value from each and passes them to the static create, which calls the presenter
 * constructor. create can also be called directly with ready-made dependencies, which skips the
 * providers. The argument order in get() and create must stay aligned with the presenter
 * constructor's parameter list.
 */
package com.a3.sgt.ui.programming.main;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.usecases.PrepareMediaItemUseCase;
import com.a3.sgt.ui.util.WifiUtils;
import com.a3.sgt.ui.util.metrics.PageMapper;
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
public final class ProgrammingPresenter_Factory implements Factory<ProgrammingPresenter> {
  /**
   * Providers are held rather than resolved, so each dependency is fetched only when get() runs,
   * not when the factory is built.
   */
  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> disposableProvider;

  private Provider<DataManagerError> errorProvider;

  private Provider<PrepareMediaItemUseCase> mediaItemUseCaseProvider;

  private Provider<PageMapper> pageMapperProvider;

  private Provider<CheckOnlyWifiUseCase> wifiOnlyUseCaseProvider;

  private Provider<WifiUtils> wifiUtilsProvider;

  public ProgrammingPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<DataManagerError> errorProvider,
      Provider<PrepareMediaItemUseCase> mediaItemUseCaseProvider,
      Provider<PageMapper> pageMapperProvider,
      Provider<CheckOnlyWifiUseCase> wifiOnlyUseCaseProvider,
      Provider<WifiUtils> wifiUtilsProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.errorProvider = errorProvider;
    this.mediaItemUseCaseProvider = mediaItemUseCaseProvider;
    this.pageMapperProvider = pageMapperProvider;
    this.wifiOnlyUseCaseProvider = wifiOnlyUseCaseProvider;
    this.wifiUtilsProvider = wifiUtilsProvider;
  }

  /**
   * Arguments go straight to the constructor by position, so a caller passing dependencies here
   * touches no provider at all.
   */
  public static ProgrammingPresenter create(DataManager dataManager,
      CompositeDisposable disposable, DataManagerError error,
      PrepareMediaItemUseCase mediaItemUseCase, PageMapper pageMapper,
      CheckOnlyWifiUseCase wifiOnlyUseCase, WifiUtils wifiUtils) {
    return new ProgrammingPresenter(dataManager, disposable, error, mediaItemUseCase, pageMapper, wifiOnlyUseCase, wifiUtils);
  }

  @Override
  public ProgrammingPresenter get() {
    // Each call asks all seven providers for a value and constructs a new presenter. Whether those
    // values are shared between calls depends on the providers themselves.
    return create(dataManagerProvider.get(), disposableProvider.get(), errorProvider.get(), mediaItemUseCaseProvider.get(), pageMapperProvider.get(), wifiOnlyUseCaseProvider.get(), wifiUtilsProvider.get());
  }
}
