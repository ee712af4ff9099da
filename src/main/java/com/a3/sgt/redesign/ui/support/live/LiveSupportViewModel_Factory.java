/*
 * Builds LiveSupportViewModel objects from five providers: a CompositeDisposable, a
 * PrepareMediaItemUseCase, a CheckOnlyWifiUseCase, a TimeOutManager and a WifiUtils. The
 * constructor and create only store these providers. get resolves each of them once per call and
 * forwards the values to newInstance, which passes them to the view model constructor in the same
 * order. Every provider field is final, so a factory keeps the same five sources for its whole
 * life.
 */
package com.a3.sgt.redesign.ui.support.live;

import com.a3.sgt.data.usecases.PrepareMediaItemUseCase;
import com.a3.sgt.ui.util.WifiUtils;
import com.a3.sgt.utils.TimeOutManager;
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
public final class LiveSupportViewModel_Factory implements Factory<LiveSupportViewModel> {
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<PrepareMediaItemUseCase> prepareMediaItemUseCaseProvider;

  private final Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider;

  private final Provider<TimeOutManager> timeOutManagerProvider;

  private final Provider<WifiUtils> wifiUtilsProvider;

  public LiveSupportViewModel_Factory(Provider<CompositeDisposable> disposableProvider,
      Provider<PrepareMediaItemUseCase> prepareMediaItemUseCaseProvider,
      Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider,
      Provider<TimeOutManager> timeOutManagerProvider, Provider<WifiUtils> wifiUtilsProvider) {
    this.disposableProvider = disposableProvider;
    this.prepareMediaItemUseCaseProvider = prepareMediaItemUseCaseProvider;
    this.checkOnlyWifiUseCaseProvider = checkOnlyWifiUseCaseProvider;
    this.timeOutManagerProvider = timeOutManagerProvider;
    this.wifiUtilsProvider = wifiUtilsProvider;
  }

  // Returns a new view model on every call. The providers are read left to right, the disposable
  // first and WifiUtils last.
  @Override
  public LiveSupportViewModel get() {
    return newInstance(disposableProvider.get(), prepareMediaItemUseCaseProvider.get(), checkOnlyWifiUseCaseProvider.get(), timeOutManagerProvider.get(), wifiUtilsProvider.get());
  }

  // Static entry point that does the same as calling the constructor; it fetches nothing from the
  // providers.
  public static LiveSupportViewModel_Factory create(
      Provider<CompositeDisposable> disposableProvider,
      Provider<PrepareMediaItemUseCase> prepareMediaItemUseCaseProvider,
      Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider,
      Provider<TimeOutManager> timeOutManagerProvider, Provider<WifiUtils> wifiUtilsProvider) {
    return new LiveSupportViewModel_Factory(disposableProvider, prepareMediaItemUseCaseProvider, checkOnlyWifiUseCaseProvider, timeOutManagerProvider, wifiUtilsProvider);
  }

  // Lets callers build the view model from ready values, with no providers involved. The five
  // arguments are forwarded unchanged in this order.
  public static LiveSupportViewModel newInstance(CompositeDisposable disposable,
      PrepareMediaItemUseCase prepareMediaItemUseCase,
      CheckOnlyWifiUseCase checkOnlyWifiUseCase, TimeOutManager timeOutManager,
      WifiUtils wifiUtils) {
    return new LiveSupportViewModel(disposable, prepareMediaItemUseCase, checkOnlyWifiUseCase, timeOutManager, wifiUtils);
  }
}
