/*
 * Yields MaxQualityUseCaseImpl objects wired to an AtresplayerRepository. get() pulls the
 * repository from the stored provider, and newInstance passes it to the constructor, giving a new
 * instance per call.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.AtresplayerRepository;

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
public final class MaxQualityUseCaseImpl_Factory implements Factory<MaxQualityUseCaseImpl> {
  private Provider<AtresplayerRepository> atresplayerRepositoryProvider;

  public MaxQualityUseCaseImpl_Factory(Provider<AtresplayerRepository> atresplayerRepositoryProvider) {
    this.atresplayerRepositoryProvider = atresplayerRepositoryProvider;
  }

  @Override
  public MaxQualityUseCaseImpl get() {
    // The constructor only stores the provider; the repository is requested here, each time an
    // instance is needed.
    return newInstance(atresplayerRepositoryProvider.get());
  }

  public static MaxQualityUseCaseImpl newInstance(AtresplayerRepository atresplayerRepository) {
    return new MaxQualityUseCaseImpl(atresplayerRepository);
  }
}
