/*
 * Supplies DownloadSupRowViewModel instances through Dagger's Factory interface. Nine providers,
 * one per constructor argument, are stored by the constructor or by create(). get() reads one
 * value from each provider and passes them to newInstance(), which calls the view model
 * constructor. Nothing is cached in the factory, so every get() yields a separate view model,
 * while any sharing of the dependencies is up to the providers.
 */
package com.a3.sgt.redesign.ui.support.download.row;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.usecases.DownloadVideoUseCase;
import com.a3.sgt.redesign.mapper.row.temp.TempEpisodeViewModelMapper;
import com.a3.sgt.ui.model.mapper.DownloadLicenseMapper;
import com.a3.sgt.ui.offline.DownloadHelper;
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
public final class DownloadSupRowViewModel_Factory implements Factory<DownloadSupRowViewModel> {
  /**
   * Only providers are kept, so creating the factory creates none of the dependencies; they appear
   * only when get() is called.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider;

  private final Provider<DownloadVideoUseCase> downloadVideoUseCaseProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  private final Provider<TimeOutManager> timeOutManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<WifiUtils> wifiUtilsProvider;

  private final Provider<DownloadLicenseMapper> downloadLicenseMapperProvider;

  private final Provider<TempEpisodeViewModelMapper> tempEpisodeViewModelMapperProvider;

  public DownloadSupRowViewModel_Factory(Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider,
      Provider<DownloadVideoUseCase> downloadVideoUseCaseProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<TimeOutManager> timeOutManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<WifiUtils> wifiUtilsProvider,
      Provider<DownloadLicenseMapper> downloadLicenseMapperProvider,
      Provider<TempEpisodeViewModelMapper> tempEpisodeViewModelMapperProvider) {
    // These are plain assignments: no provider is called, copied or checked for null here.
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.checkOnlyWifiUseCaseProvider = checkOnlyWifiUseCaseProvider;
    this.downloadVideoUseCaseProvider = downloadVideoUseCaseProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.timeOutManagerProvider = timeOutManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.wifiUtilsProvider = wifiUtilsProvider;
    this.downloadLicenseMapperProvider = downloadLicenseMapperProvider;
    this.tempEpisodeViewModelMapperProvider = tempEpisodeViewModelMapperProvider;
  }

  @Override
  public DownloadSupRowViewModel get() {
    // Each provider is called once per get(), in argument order from the disposable provider to
    // the episode mapper provider. If one throws, the exception propagates and the providers after
    // it are not called.
    return newInstance(compositeDisposableProvider.get(), checkOnlyWifiUseCaseProvider.get(), downloadVideoUseCaseProvider.get(), downloadHelperProvider.get(), timeOutManagerProvider.get(), dataManagerProvider.get(), wifiUtilsProvider.get(), downloadLicenseMapperProvider.get(), tempEpisodeViewModelMapperProvider.get());
  }

  /**
   * Static form of the constructor with the same argument order; it builds only the factory, not a
   * view model.
   */
  public static DownloadSupRowViewModel_Factory create(Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider,
      Provider<DownloadVideoUseCase> downloadVideoUseCaseProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<TimeOutManager> timeOutManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<WifiUtils> wifiUtilsProvider,
      Provider<DownloadLicenseMapper> downloadLicenseMapperProvider,
      Provider<TempEpisodeViewModelMapper> tempEpisodeViewModelMapperProvider) {
    return new DownloadSupRowViewModel_Factory(compositeDisposableProvider, checkOnlyWifiUseCaseProvider, downloadVideoUseCaseProvider, downloadHelperProvider, timeOutManagerProvider, dataManagerProvider, wifiUtilsProvider, downloadLicenseMapperProvider, tempEpisodeViewModelMapperProvider);
  }

  /**
   * Usable without providers when the caller already holds every dependency. The nine argument
   * types are all distinct, so a mismatch with the view model constructor shows up as a compile
   * error rather than a swapped dependency.
   */
  public static DownloadSupRowViewModel newInstance(CompositeDisposable compositeDisposable, CheckOnlyWifiUseCase checkOnlyWifiUseCase, DownloadVideoUseCase downloadVideoUseCase, DownloadHelper downloadHelper, TimeOutManager timeOutManager, DataManager dataManager, WifiUtils wifiUtils, DownloadLicenseMapper downloadLicenseMapper, TempEpisodeViewModelMapper tempEpisodeViewModelMapper) {
    return new DownloadSupRowViewModel(compositeDisposable, checkOnlyWifiUseCase, downloadVideoUseCase, downloadHelper, timeOutManager, dataManager, wifiUtils, downloadLicenseMapper, tempEpisodeViewModelMapper);
  }
}
