/*
 * Supplies CheckLiveMidrollDisabledUseCaseImpl to the Dagger graph using a single
 * PropertyRepository provider. The factory holds that provider from create or the constructor. get
 * resolves it on each call before delegating to newInstance for construction.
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
public final class CheckLiveMidrollDisabledUseCaseImpl_Factory implements Factory<CheckLiveMidrollDisabledUseCaseImpl> {
  private Provider<PropertyRepository> repositoryProvider;

  public CheckLiveMidrollDisabledUseCaseImpl_Factory(
      Provider<PropertyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static CheckLiveMidrollDisabledUseCaseImpl_Factory create(
      Provider<PropertyRepository> repositoryProvider) {
    return new CheckLiveMidrollDisabledUseCaseImpl_Factory(repositoryProvider);
  }

  @Override
  public CheckLiveMidrollDisabledUseCaseImpl get() {
    // Each request builds a separate use case around whatever repository the provider returns at
    // that moment.
    return newInstance(repositoryProvider.get());
  }

  public static CheckLiveMidrollDisabledUseCaseImpl newInstance(PropertyRepository repository) {
    return new CheckLiveMidrollDisabledUseCaseImpl(repository);
  }
}
