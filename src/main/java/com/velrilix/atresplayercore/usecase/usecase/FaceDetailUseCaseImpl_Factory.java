/*
 * Supplies FaceDetailUseCaseImpl instances that need an AtresplayerRepository, a
 * ClearUserDataUseCase and an ImageMapper. Providers are held in final fields and resolved lazily,
 * one per dependency, whenever get() is called. The resolved values go to newInstance, which
 * invokes the implementation's three-argument constructor.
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
public final class FaceDetailUseCaseImpl_Factory implements Factory<FaceDetailUseCaseImpl> {
  private final Provider<AtresplayerRepository> atresplayerRepositoryProvider;

  /**
   * Typed on the ClearUserDataUseCase interface, so get() receives whichever binding the graph
   * holds for that interface.
   */
  private final Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider;

  private final Provider<ImageMapper> imageMapperProvider;

  public FaceDetailUseCaseImpl_Factory(Provider<AtresplayerRepository> atresplayerRepositoryProvider, Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider, Provider<ImageMapper> imageMapperProvider) {
    this.atresplayerRepositoryProvider = atresplayerRepositoryProvider;
    this.clearUserDataUseCaseProvider = clearUserDataUseCaseProvider;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public FaceDetailUseCaseImpl get() {
    // Each call resolves all three providers and returns a new object.
    return newInstance(atresplayerRepositoryProvider.get(), clearUserDataUseCaseProvider.get(), imageMapperProvider.get());
  }

  public static FaceDetailUseCaseImpl_Factory create(Provider<AtresplayerRepository> atresplayerRepositoryProvider, Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider, Provider<ImageMapper> imageMapperProvider) {
    return new FaceDetailUseCaseImpl_Factory(atresplayerRepositoryProvider, clearUserDataUseCaseProvider, imageMapperProvider);
  }

  /**
   * Usable without Dagger when the three collaborators already exist.
   */
  public static FaceDetailUseCaseImpl newInstance(AtresplayerRepository atresplayerRepository, ClearUserDataUseCase clearUserDataUseCase, ImageMapper imageMapper) {
    return new FaceDetailUseCaseImpl(atresplayerRepository, clearUserDataUseCase, imageMapper);
  }
}
