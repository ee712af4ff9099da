/*
 * Builds LivesRowPresenter instances for Dagger from seven providers. The constructor stores one
 * provider per presenter dependency. Each get() call asks every provider for a value and hands the
 * values, in the constructor's parameter order, to newInstance, which calls the presenter
 * constructor directly. newInstance is static, so code that already holds the dependencies can
 * build a presenter without any providers.
 */
package com.a3.sgt.ui.row.lives;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.usecases.PrepareMediaItemUseCase;
import com.a3.sgt.ui.model.mapper.LiveMapper;
import com.a3.sgt.ui.util.WifiUtils;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LivesRowPresenter_Factory implements Factory<LivesRowPresenter> {
  /**
   * Providers are kept and resolved on every get() rather than at construction, so each presenter
   * receives whatever its provider returns at that moment.
   */
  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  private Provider<DataManagerError> dataManagerErrorProvider;

  private Provider<LiveMapper> liveMapperProvider;

  private Provider<PrepareMediaItemUseCase> prepareMediaItemUseCaseProvider;

  private Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider;

  private Provider<WifiUtils> wifiUtilsProvider;

  public LivesRowPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider, Provider<LiveMapper> liveMapperProvider,
      Provider<PrepareMediaItemUseCase> prepareMediaItemUseCaseProvider,
      Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider,
      Provider<WifiUtils> wifiUtilsProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.liveMapperProvider = liveMapperProvider;
    this.prepareMediaItemUseCaseProvider = prepareMediaItemUseCaseProvider;
    this.checkOnlyWifiUseCaseProvider = checkOnlyWifiUseCaseProvider;
    this.wifiUtilsProvider = wifiUtilsProvider;
  }

  @Override
  public LivesRowPresenter get() {
    // Each call yields a new LivesRowPresenter, and the seven provider values are read in the
    // order newInstance declares its parameters.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get(), dataManagerErrorProvider.get(), liveMapperProvider.get(), prepareMediaItemUseCaseProvider.get(), checkOnlyWifiUseCaseProvider.get(), wifiUtilsProvider.get());
  }

  public static LivesRowPresenter newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable, DataManagerError dataManagerError,
      LiveMapper liveMapper, PrepareMediaItemUseCase prepareMediaItemUseCase,
      CheckOnlyWifiUseCase checkOnlyWifiUseCase, WifiUtils wifiUtils) {
    // Mirrors the presenter constructor's parameter list one to one, so adding a dependency means
    // changing the constructor, get() and this call together.
    return new LivesRowPresenter(dataManager, compositeDisposable, dataManagerError, liveMapper, prepareMediaItemUseCase, checkOnlyWifiUseCase, wifiUtils);
  }
}
