/*
 * Builds TagGenreKeywordDetailUseCaseImpl objects for Dagger from three providers: a repository, a
 * ClearUserDataUseCase and an ImageMapper. The constructor only stores the providers. They are
 * resolved when get() runs, and the results go to newInstance, which is where the use case's
 * constructor is called.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.AtresplayerRepository;
import com.velrilix.atresplayercore.usecase.mapper.ImageMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TagGenreKeywordDetailUseCaseImpl_Factory implements Factory<TagGenreKeywordDetailUseCaseImpl> {
  private Provider<AtresplayerRepository> repositoryProvider;

  private Provider<ClearUserDataUseCase> cuducProvider;

  private Provider<ImageMapper> mapperProvider;

  public TagGenreKeywordDetailUseCaseImpl_Factory(Provider<AtresplayerRepository> repositoryProvider,
      Provider<ClearUserDataUseCase> cuducProvider, Provider<ImageMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cuducProvider = cuducProvider;
    this.mapperProvider = mapperProvider;
  }

  public static TagGenreKeywordDetailUseCaseImpl_Factory create(
      Provider<AtresplayerRepository> repositoryProvider,
      Provider<ClearUserDataUseCase> cuducProvider, Provider<ImageMapper> mapperProvider) {
    return new TagGenreKeywordDetailUseCaseImpl_Factory(repositoryProvider, cuducProvider, mapperProvider);
  }

  @Override
  public TagGenreKeywordDetailUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), cuducProvider.get(), mapperProvider.get());
  }

  /**
   * Lets a caller that already holds the three dependencies build the use case directly, without
   * going through the providers.
   */
  public static TagGenreKeywordDetailUseCaseImpl newInstance(AtresplayerRepository repository,
      ClearUserDataUseCase cuduc, ImageMapper mapper) {
    return new TagGenreKeywordDetailUseCaseImpl(repository, cuduc, mapper);
  }
}
