/*
 * Supplies SectionListPresenter instances. get() takes one dependency from each of five providers
 * and passes them to the constructor, so each call yields a new presenter; newInstance builds one
 * from dependencies that are passed in directly.
 */
package com.a3.sgt.ui.section.sectionlist;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.model.mapper.FormatMapper;
import com.velrilix.atresplayercore.usecase.usecase.ConnectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SectionListPresenter_Factory implements Factory<SectionListPresenter> {
  /**
   * The providers are only stored here and are queried each time get() runs.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<DataManagerError> dataManagerErrorProvider;

  private final Provider<FormatMapper> formatMapperProvider;

  private final Provider<ConnectionUseCase> connectionUseCaseProvider;

  public SectionListPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<FormatMapper> formatMapperProvider, Provider<ConnectionUseCase> connectionUseCaseProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.formatMapperProvider = formatMapperProvider;
    this.connectionUseCaseProvider = connectionUseCaseProvider;
  }

  @Override
  public SectionListPresenter get() {
    // The argument order must match the presenter constructor: data manager, disposables, error
    // handler, format mapper, then connection use case.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get(), dataManagerErrorProvider.get(), formatMapperProvider.get(),connectionUseCaseProvider.get());
  }

  public static SectionListPresenter newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable, DataManagerError errorUseCase,
      FormatMapper formatMapper,ConnectionUseCase connectionUseCase) {
    return new SectionListPresenter(dataManager, compositeDisposable, errorUseCase, formatMapper,connectionUseCase);
  }
}
