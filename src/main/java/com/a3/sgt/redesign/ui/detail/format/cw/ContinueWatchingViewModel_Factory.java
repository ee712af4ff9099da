/*
 * Builds ContinueWatchingViewModel instances for Dagger from fifteen providers, one per
 * constructor argument, all of distinct types. The constructor or create stores the providers
 * once. Each get() then pulls one value from every provider in declaration order and passes the
 * fifteen results to newInstance, which calls the view model constructor. The factory holds no
 * built view model, so repeated get() calls return separate instances, and the use cases, mappers
 * and utilities they receive are shared only if their own bindings make them so.
 */
package com.a3.sgt.redesign.ui.detail.format.cw;

import com.a3.sgt.redesign.mapper.detail.ContinueWatchingMapper;
import com.a3.sgt.redesign.mapper.detail.WatchResponseMapper;
import com.a3.sgt.redesign.mapper.detail.temp.TempWatchResponseMapper;
import com.a3.sgt.redesign.mapper.shared.temp.TempItemDetailViewModelMapper;
import com.a3.sgt.redesign.mapper.shared.temp.TempMediaItemExtensionMapper;
import com.a3.sgt.ui.util.WifiUtils;
import com.a3.sgt.utils.TimeOutManager;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;
import com.velrilix.atresplayercore.usecase.usecase.FormatDetailUseCase;
import com.velrilix.atresplayercore.usecase.usecase.MyAtresplayerUseCase;
import com.velrilix.atresplayercore.usecase.usecase.PlayerUseCase;
import com.velrilix.atresplayercore.usecase.usecase.PurchasesUseCase;
import com.velrilix.atresplayercore.usecase.usecase.VideoPreviewUseCase;
import com.velrilix.atresplayercore.usecase.usecase.WatchFormatUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The scope and qualifier metadata are empty: the binding carries no scope annotation and no
 * argument is qualified, so lookup relies on each parameter's type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContinueWatchingViewModel_Factory implements Factory<ContinueWatchingViewModel> {
  /**
   * Each of these final fields is read by get() on every call and is never replaced after
   * construction.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<FormatDetailUseCase> formatDetailUseCaseProvider;

  private final Provider<MyAtresplayerUseCase> myAtresplayerUseCaseProvider;

  private final Provider<WatchFormatUseCase> watchFormatUseCaseProvider;

  private final Provider<PlayerUseCase> playerUseCaseProvider;

  private final Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider;

  private final Provider<VideoPreviewUseCase> videoPreviewUseCaseProvider;

  /**
   * PurchasesUseCase appears only once here, as the eighth constructor argument, whereas the
   * episode factory takes it twice.
   */
  private final Provider<PurchasesUseCase> purchasesUseCaseProvider;

  private final Provider<TimeOutManager> timeOutManagerProvider;

  private final Provider<ContinueWatchingMapper> continueWatchingMapperProvider;

  private final Provider<WatchResponseMapper> watchResponseMapperProvider;

  private final Provider<TempWatchResponseMapper> tempWatchResponseMapperProvider;

  private final Provider<WifiUtils> wifiUtilsProvider;

  private final Provider<TempItemDetailViewModelMapper> tempItemDetailViewModelMapperProvider;

  /**
   * The last constructor argument; get() fetches it only after every other dependency has been
   * produced.
   */
  private final Provider<TempMediaItemExtensionMapper> tempMediaItemExtensionMapperProvider;

  public ContinueWatchingViewModel_Factory(Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FormatDetailUseCase> formatDetailUseCaseProvider,
      Provider<MyAtresplayerUseCase> myAtresplayerUseCaseProvider,
      Provider<WatchFormatUseCase> watchFormatUseCaseProvider,
      Provider<PlayerUseCase> playerUseCaseProvider,
      Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider,
      Provider<VideoPreviewUseCase> videoPreviewUseCaseProvider,
      Provider<PurchasesUseCase> purchasesUseCaseProvider,
      Provider<TimeOutManager> timeOutManagerProvider,
      Provider<ContinueWatchingMapper> continueWatchingMapperProvider,
      Provider<WatchResponseMapper> watchResponseMapperProvider,
      Provider<TempWatchResponseMapper> tempWatchResponseMapperProvider,
      Provider<WifiUtils> wifiUtilsProvider,
      Provider<TempItemDetailViewModelMapper> tempItemDetailViewModelMapperProvider,
      Provider<TempMediaItemExtensionMapper> tempMediaItemExtensionMapperProvider) {
    // Assignments happen without null checks; a null provider goes unnoticed until get() calls it
    // and throws a NullPointerException.
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.formatDetailUseCaseProvider = formatDetailUseCaseProvider;
    this.myAtresplayerUseCaseProvider = myAtresplayerUseCaseProvider;
    this.watchFormatUseCaseProvider = watchFormatUseCaseProvider;
    this.playerUseCaseProvider = playerUseCaseProvider;
    this.checkOnlyWifiUseCaseProvider = checkOnlyWifiUseCaseProvider;
    this.videoPreviewUseCaseProvider = videoPreviewUseCaseProvider;
    this.purchasesUseCaseProvider = purchasesUseCaseProvider;
    this.timeOutManagerProvider = timeOutManagerProvider;
    this.continueWatchingMapperProvider = continueWatchingMapperProvider;
    this.watchResponseMapperProvider = watchResponseMapperProvider;
    this.tempWatchResponseMapperProvider = tempWatchResponseMapperProvider;
    this.wifiUtilsProvider = wifiUtilsProvider;
    this.tempItemDetailViewModelMapperProvider = tempItemDetailViewModelMapperProvider;
    this.tempMediaItemExtensionMapperProvider = tempMediaItemExtensionMapperProvider;
  }

  @Override
  public ContinueWatchingViewModel get() {
    // Java evaluates these fifteen calls left to right. If any provider throws, the exception
    // leaves get(), the providers before it have already run, and no view model is created. For
    // example, a failure in wifiUtilsProvider comes after the first twelve providers have been
    // called.
    return newInstance(compositeDisposableProvider.get(), formatDetailUseCaseProvider.get(), myAtresplayerUseCaseProvider.get(), watchFormatUseCaseProvider.get(), playerUseCaseProvider.get(), checkOnlyWifiUseCaseProvider.get(), videoPreviewUseCaseProvider.get(), purchasesUseCaseProvider.get(), timeOutManagerProvider.get(), continueWatchingMapperProvider.get(), watchResponseMapperProvider.get(), tempWatchResponseMapperProvider.get(), wifiUtilsProvider.get(), tempItemDetailViewModelMapperProvider.get(), tempMediaItemExtensionMapperProvider.get());
  }

  public static ContinueWatchingViewModel_Factory create(Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FormatDetailUseCase> formatDetailUseCaseProvider,
      Provider<MyAtresplayerUseCase> myAtresplayerUseCaseProvider,
      Provider<WatchFormatUseCase> watchFormatUseCaseProvider,
      Provider<PlayerUseCase> playerUseCaseProvider,
      Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider,
      Provider<VideoPreviewUseCase> videoPreviewUseCaseProvider,
      Provider<PurchasesUseCase> purchasesUseCaseProvider,
      Provider<TimeOutManager> timeOutManagerProvider,
      Provider<ContinueWatchingMapper> continueWatchingMapperProvider,
      Provider<WatchResponseMapper> watchResponseMapperProvider,
      Provider<TempWatchResponseMapper> tempWatchResponseMapperProvider,
      Provider<WifiUtils> wifiUtilsProvider,
      Provider<TempItemDetailViewModelMapper> tempItemDetailViewModelMapperProvider,
      Provider<TempMediaItemExtensionMapper> tempMediaItemExtensionMapperProvider) {
    // Does the same as the public constructor. The argument order must line up with the
    // constructor parameters one to one, but because the fifteen types all differ, a mismatch
    // would fail to compile rather than silently swap values.
    return new ContinueWatchingViewModel_Factory(compositeDisposableProvider, formatDetailUseCaseProvider, myAtresplayerUseCaseProvider, watchFormatUseCaseProvider, playerUseCaseProvider, checkOnlyWifiUseCaseProvider, videoPreviewUseCaseProvider, purchasesUseCaseProvider, timeOutManagerProvider, continueWatchingMapperProvider, watchResponseMapperProvider, tempWatchResponseMapperProvider, wifiUtilsProvider, tempItemDetailViewModelMapperProvider, tempMediaItemExtensionMapperProvider);
  }

  public static ContinueWatchingViewModel newInstance(CompositeDisposable compositeDisposable, FormatDetailUseCase formatDetailUseCase, MyAtresplayerUseCase myAtresplayerUseCase, WatchFormatUseCase watchFormatUseCase, PlayerUseCase playerUseCase, CheckOnlyWifiUseCase checkOnlyWifiUseCase, VideoPreviewUseCase videoPreviewUseCase, PurchasesUseCase purchasesUseCase, TimeOutManager timeOutManager, ContinueWatchingMapper continueWatchingMapper, WatchResponseMapper watchResponseMapper, TempWatchResponseMapper tempWatchResponseMapper, WifiUtils wifiUtils, TempItemDetailViewModelMapper tempItemDetailViewModelMapper, TempMediaItemExtensionMapper tempMediaItemExtensionMapper) {
    // Creates the view model from values already in hand, without providers, so a caller holding
    // all fifteen dependencies can build one directly; get() also goes through here, so both paths
    // construct it the same way.
    return new ContinueWatchingViewModel(compositeDisposable, formatDetailUseCase, myAtresplayerUseCase, watchFormatUseCase, playerUseCase, checkOnlyWifiUseCase, videoPreviewUseCase, purchasesUseCase, timeOutManager, continueWatchingMapper, watchResponseMapper, tempWatchResponseMapper, wifiUtils, tempItemDetailViewModelMapper, tempMediaItemExtensionMapper);
  }
}
