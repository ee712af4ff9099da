/*
 * Dagger factory for TagDetailUseCaseImpl. It stores three providers, and on each get it pulls a
 * repository, a ClearUserDataUseCase and an ImageMapper from them and passes them to the
 * constructor through newInstance. create only wraps the providers, while newInstance builds
 * directly from values that are already resolved.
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
public final class TagDetailUseCaseImpl_Factory implements Factory<TagDetailUseCaseImpl> {
  private final Provider<AtresplayerRepository> repositoryProvider;

  private final Provider<ClearUserDataUseCase> cuducProvider;

  private final Provider<ImageMapper> mapperProvider;

  /**
   * The providers are stored but not called, so no dependency is created until get runs.
   */
  public TagDetailUseCaseImpl_Factory(Provider<AtresplayerRepository> repositoryProvider,
      Provider<ClearUserDataUseCase> cuducProvider, Provider<ImageMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cuducProvider = cuducProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TagDetailUseCaseImpl get() {
    // Providers are read in constructor-argument order: repository, then cuduc, then mapper.
    // Whether each call yields shared or new objects depends on the providers, not on this
    // factory.
    return newInstance(repositoryProvider.get(), cuducProvider.get(), mapperProvider.get());
  }

  public static TagDetailUseCaseImpl_Factory create(
      Provider<AtresplayerRepository> repositoryProvider, Provider<ClearUserDataUseCase> cuducProvider,
      Provider<ImageMapper> mapperProvider) {
    return new TagDetailUseCaseImpl_Factory(repositoryProvider, cuducProvider, mapperProvider);
  }

  /**
   * Static, so callers that already hold the three dependencies can build the use case without any
   * providers.
   */
  public static TagDetailUseCaseImpl newInstance(AtresplayerRepository repository,
      ClearUserDataUseCase cuduc, ImageMapper mapper) {
    return new TagDetailUseCaseImpl(repository, cuduc, mapper);
  }
}
