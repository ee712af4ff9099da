/*
 * Supplies MyAtresplayerSeriesPresenter objects to Dagger. The constructor only stores one
 * Provider for each of the presenter's seven dependencies. Each get() call then asks every
 * provider for a value and passes them to newInstance, which runs the presenter constructor.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.row.series;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.usecases.LoadVideoDetailsUseCase;
import com.a3.sgt.ui.model.mapper.EpisodeMapper;
import com.a3.sgt.ui.util.WifiUtils;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyAtresplayerSeriesPresenter_Factory implements Factory<MyAtresplayerSeriesPresenter>
{
  /**
   * Providers are kept rather than resolved here, so no dependency is requested until get() is
   * called.
   */
  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  private Provider<DataManagerError> dataManagerErrorProvider;

  private Provider<EpisodeMapper> episodeMapperProvider;

  private Provider<LoadVideoDetailsUseCase> loadVideoDetailsUseCaseProvider;

  private Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider;

  private Provider<WifiUtils> wifiUtilsProvider;

  /**
   * Only stores the seven providers; nothing is fetched from them yet.
   */
  public MyAtresplayerSeriesPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<EpisodeMapper> episodeMapperProvider,
      Provider<LoadVideoDetailsUseCase> loadVideoDetailsUseCaseProvider,
      Provider<CheckOnlyWifiUseCase> checkOnlyWifiUseCaseProvider,
      Provider<WifiUtils> wifiUtilsProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.episodeMapperProvider = episodeMapperProvider;
    this.loadVideoDetailsUseCaseProvider = loadVideoDetailsUseCaseProvider;
    this.checkOnlyWifiUseCaseProvider = checkOnlyWifiUseCaseProvider;
    this.wifiUtilsProvider = wifiUtilsProvider;
  }

  @Override
  public MyAtresplayerSeriesPresenter get()
  {
    // Arguments go in the same order as newInstance's parameters. Every call reaches the `new` in
    // newInstance, so each get() returns a distinct presenter, even if some providers hand back
    // shared dependencies.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get(), dataManagerErrorProvider.get(), episodeMapperProvider.get(), loadVideoDetailsUseCaseProvider.get(), checkOnlyWifiUseCaseProvider.get(), wifiUtilsProvider.get());
  }

  /**
   * Because it is static, a caller that already holds every dependency can build a presenter
   * without any Provider; the values go straight through to the constructor.
   */
  public static MyAtresplayerSeriesPresenter newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable, DataManagerError dataManagerError,
      EpisodeMapper episodeMapper, LoadVideoDetailsUseCase loadVideoDetailsUseCase,
      CheckOnlyWifiUseCase checkOnlyWifiUseCase, WifiUtils wifiUtils) {
    return new MyAtresplayerSeriesPresenter(dataManager, compositeDisposable, dataManagerError, episodeMapper, loadVideoDetailsUseCase, checkOnlyWifiUseCase, wifiUtils);
  }
}
