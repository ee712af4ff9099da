/*
 * Builds list presenters from five providers, one for each constructor argument. get pulls a value
 * from each provider and passes them to newInstance, which calls the constructor in the same
 * order. newInstance can also be called directly with values that are already built.
 */
package com.a3.sgt.ui.rowdetail.tagsdistrib.tagsdistriblist;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.model.mapper.GenresMapper;
import com.velrilix.atresplayercore.usecase.usecase.ConnectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A {@link Factory} for generating
 * {@link TagsDistribListPresenter}.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TagsDistribListPresenter_Factory implements Factory<TagsDistribListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<DataManagerError> errorProvider;

  private final Provider<GenresMapper> genresMapperProvider;

  private final Provider<ConnectionUseCase> connectionUseCaseProvider;

  /**
   * Only stores the providers; nothing is requested from them until get runs.
   */
  public TagsDistribListPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<DataManagerError> errorProvider,
      Provider<GenresMapper> genresMapperProvider,
      Provider<ConnectionUseCase> connectionUseCaseProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.errorProvider = errorProvider;
    this.genresMapperProvider = genresMapperProvider;
    this.connectionUseCaseProvider = connectionUseCaseProvider;
  }

  /**
   * Providers are asked again on each call. Whether the data manager or disposables are shared
   * between presenters depends on provider scope, not on this class.
   */
  @Override
  public TagsDistribListPresenter get() {
    return newInstance(
        dataManagerProvider.get(),
        disposableProvider.get(),
        errorProvider.get(),
        genresMapperProvider.get(),
        connectionUseCaseProvider.get());
  }

  public static TagsDistribListPresenter newInstance(
      DataManager dataManager,
      CompositeDisposable disposables,
      DataManagerError dataManagerError,
      GenresMapper genresMapper,
      ConnectionUseCase connectionUseCase) {
    return new TagsDistribListPresenter(
        dataManager, disposables, dataManagerError, genresMapper, connectionUseCase);
  }
}
