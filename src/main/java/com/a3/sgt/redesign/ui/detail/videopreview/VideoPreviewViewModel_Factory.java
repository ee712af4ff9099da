/*
 * Creates VideoPreviewViewModel instances for Dagger from seven dependency providers. The
 * constructor or create only stores them. Each get call resolves every provider once, in
 * declaration order, and passes the seven values to newInstance, which calls the view model
 * constructor in the same order. The factory keeps no view model and no resolved value between
 * calls, so scoping is decided entirely by the providers it was given.
 */
package com.a3.sgt.redesign.ui.detail.videopreview;

import com.a3.sgt.redesign.mapper.detail.temp.TempVideoPreviewForPlayerMapper;
import com.a3.sgt.ui.util.WifiUtils;
import com.a3.sgt.utils.TimeOutManager;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;
import com.velrilix.atresplayercore.usecase.usecase.PlayerUseCase;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoPreviewViewModel_Factory implements Factory<VideoPreviewViewModel> {
  // Supplies the CompositeDisposable that becomes the first constructor argument; this provider is
  // asked again each time get runs.
  private final Provider<CompositeDisposable> disposableProvider;

  // Provider for the WifiUtils handed to the view model as its second argument.
  private final Provider<WifiUtils> wifiUtilsProvider;

  private final Provider<PlayerUseCase> playerUseCaseProvider;

  // Provider for the TimeOutManager, the fourth constructor argument; like the others, it is
  // resolved anew on every get call.
  private final Provider<TimeOutManager> timeOutManagerProvider;

  private final Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider;

  private final Provider<TempVideoPreviewForPlayerMapper> tempVideoPreviewForPlayerMapperProvider;

  // Provider for the PurchasesUseCase, the last of the seven arguments passed to the view model
  // constructor.
  private final Provider<PurchasesUseCase> purchasesUseCaseProvider;

  // Only assigns the seven providers; no dependency is created until get is called, so a failing
  // provider surfaces then.
  public VideoPreviewViewModel_Factory(Provider<CompositeDisposable> disposableProvider,
      Provider<WifiUtils> wifiUtilsProvider, Provider<PlayerUseCase> playerUseCaseProvider,
      Provider<TimeOutManager> timeOutManagerProvider,
      Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider,
      Provider<TempVideoPreviewForPlayerMapper> tempVideoPreviewForPlayerMapperProvider,
      Provider<PurchasesUseCase> purchasesUseCaseProvider) {
    this.disposableProvider = disposableProvider;
    this.wifiUtilsProvider = wifiUtilsProvider;
    this.playerUseCaseProvider = playerUseCaseProvider;
    this.timeOutManagerProvider = timeOutManagerProvider;
    this.checkOnlyWifiUseCaseProvider = checkOnlyWifiUseCaseProvider;
    this.tempVideoPreviewForPlayerMapperProvider = tempVideoPreviewForPlayerMapperProvider;
    this.purchasesUseCaseProvider = purchasesUseCaseProvider;
  }

  @Override
  public VideoPreviewViewModel get() {
    // Resolves all seven providers on every call, so two get calls yield two distinct view models,
    // each holding whatever the providers return at that moment.
    return newInstance(disposableProvider.get(), wifiUtilsProvider.get(), playerUseCaseProvider.get(), timeOutManagerProvider.get(), checkOnlyWifiUseCaseProvider.get(), tempVideoPreviewForPlayerMapperProvider.get(), purchasesUseCaseProvider.get());
  }

  // Static counterpart of the constructor, so wiring code can build the factory without calling
  // new; the arguments pass through in the same order.
  public static VideoPreviewViewModel_Factory create(
      Provider<CompositeDisposable> disposableProvider, Provider<WifiUtils> wifiUtilsProvider,
      Provider<PlayerUseCase> playerUseCaseProvider,
      Provider<TimeOutManager> timeOutManagerProvider,
      Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider,
      Provider<TempVideoPreviewForPlayerMapper> tempVideoPreviewForPlayerMapperProvider,
      Provider<PurchasesUseCase> purchasesUseCaseProvider) {
    return new VideoPreviewViewModel_Factory(disposableProvider, wifiUtilsProvider, playerUseCaseProvider, timeOutManagerProvider, checkOnlyWifiUseCaseProvider, tempVideoPreviewForPlayerMapperProvider, purchasesUseCaseProvider);
  }

  // Builds the view model from already resolved dependencies, so callers holding them can skip the
  // providers; get delegates here with the same argument order.
  public static VideoPreviewViewModel newInstance(CompositeDisposable disposable,
      WifiUtils wifiUtils, PlayerUseCase playerUseCase, TimeOutManager timeOutManager,
      CheckOnlyWifiUseCase checkOnlyWifiUseCase,
      TempVideoPreviewForPlayerMapper tempVideoPreviewForPlayerMapper,
      PurchasesUseCase purchasesUseCase) {
    return new VideoPreviewViewModel(disposable, wifiUtils, playerUseCase, timeOutManager, checkOnlyWifiUseCase, tempVideoPreviewForPlayerMapper, purchasesUseCase);
  }
}
