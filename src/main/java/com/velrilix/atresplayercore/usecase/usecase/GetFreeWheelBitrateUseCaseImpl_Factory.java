/*
 * Supplies GetFreeWheelBitrateUseCaseImpl objects whose only dependency is a PropertyRepository.
 * The repository is obtained from a provider at each get() call and passed through newInstance to
 * the constructor.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.PropertyRepository;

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
public final class GetFreeWheelBitrateUseCaseImpl_Factory implements Factory<GetFreeWheelBitrateUseCaseImpl> {
  private Provider<PropertyRepository> propertyRepositoryProvider;

  public GetFreeWheelBitrateUseCaseImpl_Factory(
      Provider<PropertyRepository> propertyRepositoryProvider) {
    this.propertyRepositoryProvider = propertyRepositoryProvider;
  }

  // Static equivalent of the constructor that wraps the given provider in a new factory. It does
  // not call the provider, so resolution waits until get().
  public static GetFreeWheelBitrateUseCaseImpl_Factory create(
      Provider<PropertyRepository> propertyRepositoryProvider) {
    return new GetFreeWheelBitrateUseCaseImpl_Factory(propertyRepositoryProvider);
  }

  @Override
  public GetFreeWheelBitrateUseCaseImpl get() {
    // Builds a fresh use case each time, while the repository's lifetime is left to the provider.
    return newInstance(propertyRepositoryProvider.get());
  }

  public static GetFreeWheelBitrateUseCaseImpl newInstance(PropertyRepository propertyRepository) {
    return new GetFreeWheelBitrateUseCaseImpl(propertyRepository);
  }
}
