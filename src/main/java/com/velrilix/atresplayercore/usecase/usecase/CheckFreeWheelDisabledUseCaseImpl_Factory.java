/*
 * Supplies CheckFreeWheelDisabledUseCaseImpl to the Dagger graph, backed by a single
 * PropertyRepository provider. create or the public constructor stores the provider. Each get
 * resolves it and passes the repository to newInstance, so every call yields a new use case
 * object.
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
public final class CheckFreeWheelDisabledUseCaseImpl_Factory implements Factory<CheckFreeWheelDisabledUseCaseImpl> {
  private Provider<PropertyRepository> repositoryProvider;

  public CheckFreeWheelDisabledUseCaseImpl_Factory(Provider<PropertyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static CheckFreeWheelDisabledUseCaseImpl_Factory create(
      Provider<PropertyRepository> repositoryProvider) {
    return new CheckFreeWheelDisabledUseCaseImpl_Factory(repositoryProvider);
  }

  @Override
  public CheckFreeWheelDisabledUseCaseImpl get() {
    // The provider is resolved here rather than in the constructor, so the repository is fetched
    // at each request.
    return newInstance(repositoryProvider.get());
  }

  public static CheckFreeWheelDisabledUseCaseImpl newInstance(PropertyRepository repository) {
    return new CheckFreeWheelDisabledUseCaseImpl(repository);
  }
}
