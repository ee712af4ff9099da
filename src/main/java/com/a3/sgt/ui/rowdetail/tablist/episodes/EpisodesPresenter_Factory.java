/*
 * Builds EpisodesPresenter through Dagger from twelve providers, one for each constructor
 * argument. get() queries every provider on each call and hands the values to newInstance, so each
 * call creates a new presenter from whatever the providers return at that moment. newInstance also
 * lets code build the presenter directly from ready values, without any providers.
 */
package com.a3.sgt.ui.rowdetail.tablist.episodes;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.usecases.DownloadVideoUseCase;
import com.a3.sgt.data.usecases.LoadVideoDetailsUseCase;
import com.a3.sgt.ui.model.mapper.DownloadLicenseMapper;
import com.a3.sgt.ui.model.mapper.EpisodeMapper;
import com.a3.sgt.ui.offline.DownloadHelper;
import com.a3.sgt.ui.util.WifiUtils;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ConnectionUseCase;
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
public final class EpisodesPresenter_Factory implements Factory<EpisodesPresenter> {
  /**
   * Each provider is stored as given and queried only inside get, never during construction.
   */
  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  private Provider<DataManagerError> dataManagerErrorProvider;

  private Provider<DownloadVideoUseCase> downloadVideoUseCaseProvider;

  private Provider<LoadVideoDetailsUseCase> loadVideoDetailsUseCaseProvider;

  private Provider<EpisodeMapper> episodeMapperProvider;

  private Provider<DownloadHelper> downloadHelperProvider;

  private Provider<DownloadLicenseMapper> downloadLicenseMapperProvider;

  private Provider<ConnectionUseCase> connectionUseCaseProvider;

  private Provider<ParentalControlUseCase> parentalControlUseCaseProvider;

  private Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider;

  private Provider<WifiUtils> wifiUtilsProvider;

  /**
   * Arguments follow the presenter constructor's order, in which loadVideoDetailsUseCase sits
   * between downloadVideoUseCase and episodeMapper; get and newInstance rely on the same order.
   */
  public EpisodesPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<DownloadVideoUseCase> downloadVideoUseCaseProvider,
      Provider<LoadVideoDetailsUseCase> loadVideoDetailsUseCaseProvider,
      Provider<EpisodeMapper> episodeMapperProvider, Provider<DownloadHelper> downloadHelperProvider,
      Provider<DownloadLicenseMapper> downloadLicenseMapperProvider,
      Provider<ConnectionUseCase> connectionUseCaseProvider,
      Provider<ParentalControlUseCase> parentalControlUseCaseProvider,
      Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider,
      Provider<WifiUtils> wifiUtilsProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.downloadVideoUseCaseProvider = downloadVideoUseCaseProvider;
    this.loadVideoDetailsUseCaseProvider = loadVideoDetailsUseCaseProvider;
    this.episodeMapperProvider = episodeMapperProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.downloadLicenseMapperProvider = downloadLicenseMapperProvider;
    this.connectionUseCaseProvider = connectionUseCaseProvider;
    this.parentalControlUseCaseProvider = parentalControlUseCaseProvider;
    this.checkOnlyWifiUseCaseProvider = checkOnlyWifiUseCaseProvider;
    this.wifiUtilsProvider = wifiUtilsProvider;
  }

  @Override
  public EpisodesPresenter get() {
    // Java evaluates the arguments from left to right, so a provider that throws stops
    // construction before any later provider is queried.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get(), dataManagerErrorProvider.get(), downloadVideoUseCaseProvider.get(), loadVideoDetailsUseCaseProvider.get(), episodeMapperProvider.get(), downloadHelperProvider.get(), downloadLicenseMapperProvider.get(), connectionUseCaseProvider.get(), parentalControlUseCaseProvider.get(), checkOnlyWifiUseCaseProvider.get(), wifiUtilsProvider.get());
  }

  /**
   * A static path to the constructor that passes each argument straight through in the same order,
   * with no provider involved.
   */
  public static EpisodesPresenter newInstance(DataManager mDataManager,
      CompositeDisposable disposables, DataManagerError dataManagerError,
      DownloadVideoUseCase downloadVideoUseCase, LoadVideoDetailsUseCase loadVideoDetailsUseCase,
      EpisodeMapper episodeMapper, DownloadHelper downloadHelper,
      DownloadLicenseMapper downloadLicenseMapper, ConnectionUseCase connectionUseCase,
      ParentalControlUseCase parentalControlUseCase, CheckOnlyWifiUseCase checkOnlyWifiUseCase,
      WifiUtils wifiUtils) {
    return new EpisodesPresenter(mDataManager, disposables, dataManagerError, downloadVideoUseCase, loadVideoDetailsUseCase, episodeMapper, downloadHelper, downloadLicenseMapper, connectionUseCase, parentalControlUseCase, checkOnlyWifiUseCase, wifiUtils);
  }
}
