/*
 * Supplies SectionUseCaseImpl objects built from an AtresplayerRepository, a ClearUserDataUseCase
 * and an ImageMapper. get() resolves the three stored providers, and newInstance passes the values
 * in that order to the use case constructor, so each call returns a new instance.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SectionUseCaseImpl_Factory implements Factory<SectionUseCaseImpl> {
  private Provider<AtresplayerRepository> atresplayerRepositoryProvider;

  private Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider;

  private Provider<ImageMapper> imageMapperProvider;

  public SectionUseCaseImpl_Factory(Provider<AtresplayerRepository> atresplayerRepositoryProvider,
      Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider,
      Provider<ImageMapper> imageMapperProvider) {
    this.atresplayerRepositoryProvider = atresplayerRepositoryProvider;
    this.clearUserDataUseCaseProvider = clearUserDataUseCaseProvider;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public SectionUseCaseImpl get() {
    // The repository is resolved first, then the clear-user-data use case, then the image mapper,
    // and nothing resolved here is cached by the factory.
    return newInstance(atresplayerRepositoryProvider.get(), clearUserDataUseCaseProvider.get(), imageMapperProvider.get());
  }

  // Direct construction for callers that already hold the repository, the ClearUserDataUseCase and
  // the ImageMapper.
  public static SectionUseCaseImpl newInstance(AtresplayerRepository atresplayerRepository,
      ClearUserDataUseCase clearUserDataUseCase, ImageMapper imageMapper) {
    return new SectionUseCaseImpl(atresplayerRepository, clearUserDataUseCase, imageMapper);
  }
}
