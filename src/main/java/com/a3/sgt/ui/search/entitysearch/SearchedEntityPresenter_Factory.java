/*
 * Builds SearchedEntityPresenter objects for Dagger dependency injection. The constructor stores
 * eleven providers, one for each constructor dependency of the presenter. Each call to get() asks
 * every provider for a value and passes the values to newInstance, which calls the presenter
 * constructor directly. The order of the dependencies is the same in the fields, in both parameter
 * lists and in the constructor call.
 */
package com.a3.sgt.ui.search.entitysearch;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.usecases.DownloadVideoUseCase;
import com.a3.sgt.data.usecases.LoadVideoDetailsUseCase;
import com.a3.sgt.ui.model.mapper.DownloadLicenseMapper;
import com.a3.sgt.ui.model.mapper.SearchMapper;
import com.a3.sgt.ui.offline.DownloadHelper;
import com.a3.sgt.ui.util.WifiUtils;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ParentalControlUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchedEntityPresenter_Factory implements Factory<SearchedEntityPresenter> {
  /**
   * The fields hold providers rather than resolved objects, so no dependency is created until
   * get() runs. They are assigned only in the constructor.
   */
  private Provider<DataManager> dataManager;
  private Provider<CompositeDisposable> compositeDisposable;

  private Provider<DataManagerError> dataManagerError;

  private Provider<SearchMapper> searchMapper;

  private Provider<DownloadHelper> downloadHelper;

  private Provider<DownloadVideoUseCase> downloadVideoUseCase;
  private Provider<DownloadLicenseMapper> downloadLicenseMapper;
  private Provider<ParentalControlUseCase> parentalControlUseCase;
  private Provider<LoadVideoDetailsUseCase> loadVideoDetailsUseCase;
  private Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCase;
  private Provider<WifiUtils> wifiUtils;

  /**
   * Each provider is stored unchanged without a null check. A null provider therefore fails only
   * later, with a NullPointerException, when get() calls it.
   */
  public SearchedEntityPresenter_Factory(Provider<DataManager> dataManager,
      Provider<CompositeDisposable> compositeDisposable, Provider<DataManagerError> dataManagerError,
      Provider<SearchMapper> searchMapper, Provider<DownloadHelper> downloadHelper,
      Provider<DownloadVideoUseCase> downloadVideoUseCase,
      Provider<DownloadLicenseMapper> downloadLicenseMapper,
      Provider<ParentalControlUseCase> parentalControlUseCase,
      Provider<LoadVideoDetailsUseCase> loadVideoDetailsUseCase,
      Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCase, Provider<WifiUtils> wifiUtils) {
    this.dataManager = dataManager;
    this.compositeDisposable = compositeDisposable;
    this.dataManagerError = dataManagerError;
    this.searchMapper = searchMapper;
    this.downloadHelper = downloadHelper;
    this.downloadVideoUseCase = downloadVideoUseCase;
    this.downloadLicenseMapper = downloadLicenseMapper;
    this.parentalControlUseCase = parentalControlUseCase;
    this.loadVideoDetailsUseCase = loadVideoDetailsUseCase;
    this.checkOnlyWifiUseCase = checkOnlyWifiUseCase;
    this.wifiUtils = wifiUtils;
  }

  @Override
  public SearchedEntityPresenter get() {
    // Each call creates a new presenter. The providers are queried in the order of the parameters,
    // so an instance is created lazily here only if that provider creates one. Whether two
    // presenters share a dependency, such as the CompositeDisposable, depends on what each
    // provider returns.
    return newInstance(
            dataManager.get(),
            compositeDisposable.get(),
            dataManagerError.get(),
            searchMapper.get(),
            downloadHelper.get(),
            downloadVideoUseCase.get(),
            downloadLicenseMapper.get(),
            parentalControlUseCase.get(),
            loadVideoDetailsUseCase.get(),
            checkOnlyWifiUseCase.get(),
            wifiUtils.get()
    );
  }

  /**
   * Static so that callers that already hold resolved dependencies can build a presenter without
   * any providers. get() also goes through this method, so both paths construct the presenter the
   * same way.
   */
  public static SearchedEntityPresenter newInstance(
          DataManager dataManager,
          CompositeDisposable compositeDisposable,
          DataManagerError dataManagerError,
          SearchMapper searchMapper,
          DownloadHelper downloadHelper,
          DownloadVideoUseCase downloadVideoUseCase,
          DownloadLicenseMapper downloadLicenseMapper,
          ParentalControlUseCase parentalControlUseCase,
          LoadVideoDetailsUseCase loadVideoDetailsUseCase,
          CheckOnlyWifiUseCase checkOnlyWifiUseCase,
          WifiUtils wifiUtils)
  {
    // The arguments are passed in the positional order of the presenter constructor.
    return new SearchedEntityPresenter(
            dataManager,
            compositeDisposable,
            dataManagerError,
            searchMapper,
            downloadHelper,
            downloadVideoUseCase,
            downloadLicenseMapper,
            parentalControlUseCase,
            loadVideoDetailsUseCase,
            checkOnlyWifiUseCase,
            wifiUtils);
  }
}
