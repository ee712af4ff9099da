/*
 * Builds MyAtresplayerDownloadViewModel for Dagger from nine providers, one per constructor
 * argument. create() wraps the providers into a factory, and get() asks each provider for a value
 * and hands all nine to newInstance(). newInstance() calls the view model constructor directly, so
 * code that already holds the dependencies can use it without providers. The factory keeps no
 * instance between calls, so each get() returns a new view model.
 */
package com.a3.sgt.redesign.ui.myatresplayer.download;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.redesign.mapper.row.DownloadToRowMapper;
import com.a3.sgt.ui.model.mapper.DownloadLicenseMapper;
import com.a3.sgt.ui.model.mapper.TimeMapper;
import com.a3.sgt.ui.offline.DownloadHelper;
import com.a3.sgt.utils.TimeOutManager;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;
import com.velrilix.atresplayercore.usecase.usecase.PlayerUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyAtresplayerDownloadViewModel_Factory implements Factory<MyAtresplayerDownloadViewModel> {
  /**
   * Each field holds a provider, not the dependency itself, so a dependency is fetched only when
   * get() runs and not when the factory is built.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<DownloadToRowMapper> downloadToRowMapperProvider;

  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  private final Provider<TimeOutManager> timeOutManagerProvider;

  private final Provider<PlayerUseCase> playerUseCaseProvider;

  private final Provider<TimeMapper> timeMapperProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DownloadLicenseMapper> downloadLicenseMapperProvider;

  public MyAtresplayerDownloadViewModel_Factory(Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DownloadToRowMapper> downloadToRowMapperProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<TimeOutManager> timeOutManagerProvider,
      Provider<PlayerUseCase> playerUseCaseProvider,
      Provider<TimeMapper> timeMapperProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DownloadLicenseMapper> downloadLicenseMapperProvider) {
    // The constructor only stores the providers; none of them is called or checked for null here.
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.downloadToRowMapperProvider = downloadToRowMapperProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.timeOutManagerProvider = timeOutManagerProvider;
    this.playerUseCaseProvider = playerUseCaseProvider;
    this.timeMapperProvider = timeMapperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.downloadLicenseMapperProvider = downloadLicenseMapperProvider;
  }

  @Override
  public MyAtresplayerDownloadViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order of the
    // fields. Whether a provider returns a shared object or a new one depends on its own binding.
    // If any provider throws, the exception reaches the caller and no view model is built.
    return newInstance(compositeDisposableProvider.get(), downloadToRowMapperProvider.get(), accountUseCaseProvider.get(), downloadHelperProvider.get(), timeOutManagerProvider.get(), playerUseCaseProvider.get(), timeMapperProvider.get(), dataManagerProvider.get(), downloadLicenseMapperProvider.get());
  }

  /**
   * Static entry point with the same parameters as the constructor, in the same order, and the
   * same result.
   */
  public static MyAtresplayerDownloadViewModel_Factory create(Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DownloadToRowMapper> downloadToRowMapperProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<TimeOutManager> timeOutManagerProvider,
      Provider<PlayerUseCase> playerUseCaseProvider,
      Provider<TimeMapper> timeMapperProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DownloadLicenseMapper> downloadLicenseMapperProvider) {
    return new MyAtresplayerDownloadViewModel_Factory(compositeDisposableProvider, downloadToRowMapperProvider, accountUseCaseProvider, downloadHelperProvider, timeOutManagerProvider, playerUseCaseProvider, timeMapperProvider, dataManagerProvider, downloadLicenseMapperProvider);
  }

  /**
   * The arguments pass by position to the view model constructor. All nine types differ here, so
   * reordering that constructor fails to compile instead of silently swapping two dependencies.
   */
  public static MyAtresplayerDownloadViewModel newInstance(CompositeDisposable compositeDisposable, DownloadToRowMapper downloadToRowMapper, AccountUseCase accountUseCase, DownloadHelper downloadHelper, TimeOutManager timeOutManager, PlayerUseCase playerUseCase, TimeMapper timeMapper, DataManager dataManager, DownloadLicenseMapper downloadLicenseMapper) {
    return new MyAtresplayerDownloadViewModel(compositeDisposable, downloadToRowMapper, accountUseCase, downloadHelper, timeOutManager, playerUseCase, timeMapper, dataManager, downloadLicenseMapper);
  }
}
