/*
 * Dagger factory that builds MyAtresplayerSectionPresenter from six providers. create and the
 * constructor only store the providers, and nothing is resolved until get runs. get then asks
 * every provider for a value and passes them to newInstance, which constructs a new presenter each
 * time.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.mapper.MyAtresplayerMapper;
import com.a3.sgt.ui.model.mapper.FormatMapper;
import com.velrilix.atresplayercore.usecase.usecase.ConnectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyAtresplayerSectionPresenter_Factory implements Factory<MyAtresplayerSectionPresenter> {
  /**
   * Stored in constructor parameter order; get reads them in the order the presenter constructor
   * expects.
   */
  private Provider<DataManager> dataManagerProvider;
  private Provider<CompositeDisposable> disposableProvider;
  private Provider<DataManagerError> dataManagerErrorProvider;
  private Provider<ConnectionUseCase> connectionUseCaseProvider;
  private Provider<MyAtresplayerMapper> mapperProvider;
  private Provider<FormatMapper> formatMapperProvider;

  public MyAtresplayerSectionPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<ConnectionUseCase> connectionUseCaseProvider,
      Provider<MyAtresplayerMapper> mapperProvider, Provider<FormatMapper> formatMapperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.connectionUseCaseProvider = connectionUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.formatMapperProvider = formatMapperProvider;
  }

  public static MyAtresplayerSectionPresenter_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<ConnectionUseCase> connectionUseCaseProvider,
      Provider<MyAtresplayerMapper> mapperProvider, Provider<FormatMapper> formatMapperProvider) {
    return new MyAtresplayerSectionPresenter_Factory(dataManagerProvider, disposableProvider, dataManagerErrorProvider, connectionUseCaseProvider, mapperProvider, formatMapperProvider);
  }

  @Override
  public MyAtresplayerSectionPresenter get() {
    // Whether presenters from separate calls share dependencies depends on what each provider
    // returns.
    return newInstance(dataManagerProvider.get(), disposableProvider.get(), dataManagerErrorProvider.get(), connectionUseCaseProvider.get(), mapperProvider.get(), formatMapperProvider.get());
  }

  public static MyAtresplayerSectionPresenter newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable, DataManagerError dataManagerError,
      ConnectionUseCase connectionUseCase, MyAtresplayerMapper mapper,
      FormatMapper formatMapper) {
    // Static, so callers that already hold the dependencies can build a presenter without a
    // factory. The argument order must match the presenter constructor: data manager, disposable,
    // error helper, connection use case, row mapper and format mapper.
    return new MyAtresplayerSectionPresenter(dataManager, compositeDisposable, dataManagerError, connectionUseCase, mapper, formatMapper);
  }
}
