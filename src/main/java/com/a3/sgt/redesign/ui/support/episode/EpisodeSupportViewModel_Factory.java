/*
 * Creates EpisodeSupportViewModel for Dagger from nine providers, one for each constructor
 * argument. The constructor or create() stores the providers, and get() asks each one for a value
 * and passes the values to newInstance(), which calls the view model constructor. The factory
 * holds no view model, so each get() produces a new one. Whether two view models share a
 * dependency depends on the providers.
 */
package com.a3.sgt.redesign.ui.support.episode;

import com.a3.sgt.data.usecases.LoadVideoDetailsUseCase;
import com.a3.sgt.redesign.mapper.shared.temp.TempItemDetailViewModelMapper;
import com.a3.sgt.redesign.mapper.shared.temp.TempMediaItemExtensionMapper;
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
public final class EpisodeSupportViewModel_Factory implements Factory<EpisodeSupportViewModel> {
  /**
   * Each field keeps a provider, not a value, so nothing is built until get() asks for it.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<LoadVideoDetailsUseCase> loadVideoDetailsUseCaseProvider;

  private final Provider<PlayerUseCase> playerUseCaseProvider;

  private final Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider;

  private final Provider<TempItemDetailViewModelMapper> tempItemDetailViewModelMapperProvider;

  private final Provider<TempMediaItemExtensionMapper> tempMediaItemExtensionMapperProvider;

  private final Provider<TimeOutManager> timeOutManagerProvider;

  private final Provider<WifiUtils> wifiUtilsProvider;

  private final Provider<PurchasesUseCase> purchasesUseCaseProvider;

  public EpisodeSupportViewModel_Factory(Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<LoadVideoDetailsUseCase> loadVideoDetailsUseCaseProvider,
      Provider<PlayerUseCase> playerUseCaseProvider,
      Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider,
      Provider<TempItemDetailViewModelMapper> tempItemDetailViewModelMapperProvider,
      Provider<TempMediaItemExtensionMapper> tempMediaItemExtensionMapperProvider,
      Provider<TimeOutManager> timeOutManagerProvider,
      Provider<WifiUtils> wifiUtilsProvider,
      Provider<PurchasesUseCase> purchasesUseCaseProvider) {
    // The providers are stored as given: none is called or checked for null at this point.
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.loadVideoDetailsUseCaseProvider = loadVideoDetailsUseCaseProvider;
    this.playerUseCaseProvider = playerUseCaseProvider;
    this.checkOnlyWifiUseCaseProvider = checkOnlyWifiUseCaseProvider;
    this.tempItemDetailViewModelMapperProvider = tempItemDetailViewModelMapperProvider;
    this.tempMediaItemExtensionMapperProvider = tempMediaItemExtensionMapperProvider;
    this.timeOutManagerProvider = timeOutManagerProvider;
    this.wifiUtilsProvider = wifiUtilsProvider;
    this.purchasesUseCaseProvider = purchasesUseCaseProvider;
  }

  @Override
  public EpisodeSupportViewModel get() {
    // The providers are called once each per get(), left to right in field order, starting with
    // the disposable provider and ending with the purchases provider. An exception from one stops
    // the call, and the providers after it are not asked.
    return newInstance(compositeDisposableProvider.get(), loadVideoDetailsUseCaseProvider.get(), playerUseCaseProvider.get(), checkOnlyWifiUseCaseProvider.get(), tempItemDetailViewModelMapperProvider.get(), tempMediaItemExtensionMapperProvider.get(), timeOutManagerProvider.get(), wifiUtilsProvider.get(), purchasesUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order; it returns a
   * factory, not a view model.
   */
  public static EpisodeSupportViewModel_Factory create(Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<LoadVideoDetailsUseCase> loadVideoDetailsUseCaseProvider,
      Provider<PlayerUseCase> playerUseCaseProvider,
      Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider,
      Provider<TempItemDetailViewModelMapper> tempItemDetailViewModelMapperProvider,
      Provider<TempMediaItemExtensionMapper> tempMediaItemExtensionMapperProvider,
      Provider<TimeOutManager> timeOutManagerProvider,
      Provider<WifiUtils> wifiUtilsProvider,
      Provider<PurchasesUseCase> purchasesUseCaseProvider) {
    return new EpisodeSupportViewModel_Factory(compositeDisposableProvider, loadVideoDetailsUseCaseProvider, playerUseCaseProvider, checkOnlyWifiUseCaseProvider, tempItemDetailViewModelMapperProvider, tempMediaItemExtensionMapperProvider, timeOutManagerProvider, wifiUtilsProvider, purchasesUseCaseProvider);
  }

  /**
   * For callers that already hold every dependency, this calls the view model constructor
   * directly, without providers. The nine parameter types are all distinct, so an argument passed
   * in the wrong position fails to compile instead of reaching the wrong constructor parameter.
   */
  public static EpisodeSupportViewModel newInstance(CompositeDisposable compositeDisposable, LoadVideoDetailsUseCase loadVideoDetailsUseCase, PlayerUseCase playerUseCase, CheckOnlyWifiUseCase checkOnlyWifiUseCase, TempItemDetailViewModelMapper tempItemDetailViewModelMapper, TempMediaItemExtensionMapper tempMediaItemExtensionMapper, TimeOutManager timeOutManager, WifiUtils wifiUtils, PurchasesUseCase purchasesUseCase) {
    return new EpisodeSupportViewModel(compositeDisposable, loadVideoDetailsUseCase, playerUseCase, checkOnlyWifiUseCase, tempItemDetailViewModelMapper, tempMediaItemExtensionMapper, timeOutManager, wifiUtils, purchasesUseCase);
  }
}
