/*
 * Builds DownloadSupToolbarViewModel for Dagger from nine stored providers. get() takes one value
 * from each provider and forwards them by position to newInstance(), which calls the view model
 * constructor. create() is a static form of the constructor. The factory holds no view model, so
 * every get() makes a new one.
 */
package com.a3.sgt.redesign.ui.support.download.toolbar;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.usecases.DownloadVideoUseCase;
import com.a3.sgt.ui.model.mapper.DownloadLicenseMapper;
import com.a3.sgt.ui.offline.DownloadHelper;
import com.a3.sgt.ui.util.WifiUtils;
import com.a3.sgt.utils.TimeOutManager;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;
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
public final class DownloadSupToolbarViewModel_Factory implements Factory<DownloadSupToolbarViewModel> {
  /**
   * Field names here are shorter than the types they provide, for example accountProvider for
   * AccountUseCase and licenseMapperProvider for DownloadLicenseMapper. Each field still matches
   * one constructor parameter.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<CheckOnlyWifiUseCase> checkOnlyWifiProvider;

  private final Provider<DownloadVideoUseCase> downloadVideoProvider;

  private final Provider<AccountUseCase> accountProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  private final Provider<TimeOutManager> timeOutManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<WifiUtils> wifiUtilsProvider;

  private final Provider<DownloadLicenseMapper> licenseMapperProvider;

  public DownloadSupToolbarViewModel_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<CheckOnlyWifiUseCase> checkOnlyWifiProvider,
      Provider<DownloadVideoUseCase> downloadVideoProvider,
      Provider<AccountUseCase> accountProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<TimeOutManager> timeOutManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<WifiUtils> wifiUtilsProvider,
      Provider<DownloadLicenseMapper> licenseMapperProvider) {
    // Only the providers are stored; none is called or checked for null here.
    this.disposablesProvider = disposablesProvider;
    this.checkOnlyWifiProvider = checkOnlyWifiProvider;
    this.downloadVideoProvider = downloadVideoProvider;
    this.accountProvider = accountProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.timeOutManagerProvider = timeOutManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.wifiUtilsProvider = wifiUtilsProvider;
    this.licenseMapperProvider = licenseMapperProvider;
  }

  @Override
  public DownloadSupToolbarViewModel get() {
    // Arguments are evaluated left to right, so the providers are called in field order once per
    // get(). An exception from any of them ends the call before the view model exists.
    return newInstance(disposablesProvider.get(), checkOnlyWifiProvider.get(), downloadVideoProvider.get(), accountProvider.get(), downloadHelperProvider.get(), timeOutManagerProvider.get(), dataManagerProvider.get(), wifiUtilsProvider.get(), licenseMapperProvider.get());
  }

  /**
   * Same arguments and result as the public constructor.
   */
  public static DownloadSupToolbarViewModel_Factory create(Provider<CompositeDisposable> disposablesProvider,
      Provider<CheckOnlyWifiUseCase> checkOnlyWifiProvider,
      Provider<DownloadVideoUseCase> downloadVideoProvider,
      Provider<AccountUseCase> accountProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<TimeOutManager> timeOutManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<WifiUtils> wifiUtilsProvider,
      Provider<DownloadLicenseMapper> licenseMapperProvider) {
    return new DownloadSupToolbarViewModel_Factory(disposablesProvider, checkOnlyWifiProvider, downloadVideoProvider, accountProvider, downloadHelperProvider, timeOutManagerProvider, dataManagerProvider, wifiUtilsProvider, licenseMapperProvider);
  }

  /**
   * Takes ready dependencies and calls the view model constructor by position. All nine types
   * differ, so a reordered constructor is caught at compile time.
   */
  public static DownloadSupToolbarViewModel newInstance(CompositeDisposable disposables, CheckOnlyWifiUseCase checkOnlyWifi, DownloadVideoUseCase downloadVideo, AccountUseCase account, DownloadHelper downloadHelper, TimeOutManager timeOutManager, DataManager dataManager, WifiUtils wifiUtils, DownloadLicenseMapper licenseMapper) {
    return new DownloadSupToolbarViewModel(disposables, checkOnlyWifi, downloadVideo, account, downloadHelper, timeOutManager, dataManager, wifiUtils, licenseMapper);
  }
}
