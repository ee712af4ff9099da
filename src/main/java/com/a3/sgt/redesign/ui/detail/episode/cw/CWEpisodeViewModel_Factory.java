/*
 * Builds CWEpisodeViewModel objects from three providers: a CompositeDisposable, a
 * CheckOnlyWifiUseCase and a WifiUtils. create stores them, and get() reads each once. newInstance
 * passes the values, in that order, to the view model constructor.
 */
package com.a3.sgt.redesign.ui.detail.episode.cw;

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
public final class CWEpisodeViewModel_Factory implements Factory<CWEpisodeViewModel> {
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider;

  private final Provider<WifiUtils> wifiUtilsProvider;

  public CWEpisodeViewModel_Factory(Provider<CompositeDisposable> disposableProvider,
      Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider,
      Provider<WifiUtils> wifiUtilsProvider) {
    this.disposableProvider = disposableProvider;
    this.checkOnlyWifiUseCaseProvider = checkOnlyWifiUseCaseProvider;
    this.wifiUtilsProvider = wifiUtilsProvider;
  }

  @Override
  public CWEpisodeViewModel get() {
    // Every call constructs a new view model; the providers decide whether the three dependencies
    // are fresh or shared.
    return newInstance(disposableProvider.get(), checkOnlyWifiUseCaseProvider.get(), wifiUtilsProvider.get());
  }

  /**
   * Only wraps the providers; none is called until get().
   */
  public static CWEpisodeViewModel_Factory create(Provider<CompositeDisposable> disposableProvider,
      Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider,
      Provider<WifiUtils> wifiUtilsProvider) {
    return new CWEpisodeViewModel_Factory(disposableProvider, checkOnlyWifiUseCaseProvider, wifiUtilsProvider);
  }

  /**
   * Builds the view model straight from dependencies already at hand, bypassing the providers.
   */
  public static CWEpisodeViewModel newInstance(CompositeDisposable disposable,
      CheckOnlyWifiUseCase checkOnlyWifiUseCase, WifiUtils wifiUtils) {
    return new CWEpisodeViewModel(disposable, checkOnlyWifiUseCase, wifiUtils);
  }
}
