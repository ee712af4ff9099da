/*
 * Builds FirstAccessUseCaseImpl objects for dependency injection. The constructor keeps three
 * providers, and each get() call asks every provider for a value and hands the three results to
 * newInstance, which calls the use case's constructor. No instance is cached here, so every get()
 * returns a new FirstAccessUseCaseImpl.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.FirstAccessRepository;
import com.velrilix.atresplayercore.data.repository.NewUserRepository;
import com.velrilix.atresplayercore.usecase.mapper.FirstAccessMapper;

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
public final class FirstAccessUseCaseImpl_Factory implements Factory<FirstAccessUseCaseImpl> {
  private Provider<FirstAccessRepository> firstAccessRepositoryProvider;

  private Provider<NewUserRepository> newUserRepositoryProvider;

  private Provider<FirstAccessMapper> firstAccessMapperProvider;

  public FirstAccessUseCaseImpl_Factory(
      Provider<FirstAccessRepository> firstAccessRepositoryProvider,
      Provider<NewUserRepository> newUserRepositoryProvider,
      Provider<FirstAccessMapper> firstAccessMapperProvider) {
    this.firstAccessRepositoryProvider = firstAccessRepositoryProvider;
    this.newUserRepositoryProvider = newUserRepositoryProvider;
    this.firstAccessMapperProvider = firstAccessMapperProvider;
  }

  @Override
  public FirstAccessUseCaseImpl get() {
    // Java evaluates these arguments left to right, so the first-access repository provider is
    // asked before the new-user one and the mapper provider last. An exception from any provider
    // stops construction.
    return newInstance(firstAccessRepositoryProvider.get(), newUserRepositoryProvider.get(), firstAccessMapperProvider.get());
  }

  // Builds the use case directly from already-resolved dependencies, so callers can skip the
  // providers. The parameter order matches the constructor.
  public static FirstAccessUseCaseImpl newInstance(FirstAccessRepository firstAccessRepository,
      NewUserRepository newUserRepository, FirstAccessMapper firstAccessMapper) {
    return new FirstAccessUseCaseImpl(firstAccessRepository, newUserRepository, firstAccessMapper);
  }
}
