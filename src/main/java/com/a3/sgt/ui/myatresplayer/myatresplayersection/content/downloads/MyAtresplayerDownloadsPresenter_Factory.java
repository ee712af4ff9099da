/*
 * Dagger factory that builds MyAtresplayerDownloadsPresenter from nine providers, one for each
 * constructor argument. get() calls get() on every provider, casts each raw result to its type,
 * and passes the values in constructor order to the static newMyAtresplayerDownloadsPresenter.
 * That static method can also be called directly when the dependencies are already at hand.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.content.downloads;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.mapper.MyAtresplayerMapper;
import com.a3.sgt.data.usecases.DownloadVideoUseCase;
import com.a3.sgt.ui.model.mapper.DownloadLicenseMapper;
import com.a3.sgt.ui.model.mapper.FormatMapper;
import com.a3.sgt.ui.model.mapper.TimeMapper;
import com.a3.sgt.ui.offline.DownloadHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAtresplayerDownloadsPresenter_Factory implements Factory<MyAtresplayerDownloadsPresenter> {
  // The providers are stored as raw Provider types, which is why get() casts each result and the
  // class suppresses unchecked and rawtypes warnings.
  private Provider dataManagerProvider;

  private Provider compositeDisposableProvider;

  private Provider dataManagerErrorProvider;

  private Provider downloadHelperProvider;

  private Provider downloadVideoUseCaseProvider;

  private Provider downloadLicenseMapperProvider;

  private Provider timeMapperProvider;

  private Provider formatMapperProvider;

  private Provider myAtresplayerMapperProvider;

  // Argument order must match the presenter constructor, from the data manager through to the
  // MyAtresplayer mapper. Each provider is kept as given and not called until get().
  public MyAtresplayerDownloadsPresenter_Factory(Provider dataManagerProvider,
      Provider compositeDisposableProvider, Provider dataManagerErrorProvider,
      Provider downloadHelperProvider, Provider downloadVideoUseCaseProvider,
      Provider downloadLicenseMapperProvider, Provider timeMapperProvider,
      Provider formatMapperProvider, Provider myAtresplayerMapperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.downloadVideoUseCaseProvider = downloadVideoUseCaseProvider;
    this.downloadLicenseMapperProvider = downloadLicenseMapperProvider;
    this.timeMapperProvider = timeMapperProvider;
    this.formatMapperProvider = formatMapperProvider;
    this.myAtresplayerMapperProvider = myAtresplayerMapperProvider;
  }

  @Override
  public MyAtresplayerDownloadsPresenter get() {
    // Each call builds a new presenter, and the factory holds no instance. Whether the
    // dependencies are shared depends on what the providers return.
    return newMyAtresplayerDownloadsPresenter((DataManager) dataManagerProvider.get(), (CompositeDisposable) compositeDisposableProvider.get(), (DataManagerError) dataManagerErrorProvider.get(), (DownloadHelper) downloadHelperProvider.get(), (DownloadVideoUseCase) downloadVideoUseCaseProvider.get(), (DownloadLicenseMapper) downloadLicenseMapperProvider.get(), (TimeMapper) timeMapperProvider.get(), (FormatMapper) formatMapperProvider.get(), (MyAtresplayerMapper) myAtresplayerMapperProvider.get());
  }

  // Forwards its arguments unchanged to the presenter constructor, with nothing added or checked.
  public static MyAtresplayerDownloadsPresenter newMyAtresplayerDownloadsPresenter(
      DataManager dataManager, CompositeDisposable compositeDisposable,
      DataManagerError dataManagerError, DownloadHelper downloadHelper,
      DownloadVideoUseCase downloadVideoUseCase, DownloadLicenseMapper downloadLicenseMapper,
      TimeMapper timeMapper, FormatMapper formatMapper, MyAtresplayerMapper myAtresplayerMapper) {
    return new MyAtresplayerDownloadsPresenter(dataManager, compositeDisposable, dataManagerError, downloadHelper, downloadVideoUseCase, downloadLicenseMapper, timeMapper, formatMapper, myAtresplayerMapper);
  }
}
