/*
 * Supplies CheckFreewheelAdPauseDisabledUseCaseImpl to the Dagger graph from one
 * PropertyRepository provider. Building the factory only records the provider. get resolves it and
 * delegates to newInstance, which calls the use case constructor.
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
public final class CheckFreewheelAdPauseDisabledUseCaseImpl_Factory implements Factory<CheckFreewheelAdPauseDisabledUseCaseImpl> {
  /**
   * Final, so the provider captured at construction is the one every later get call uses.
   */
  private final Provider<PropertyRepository> repositoryProvider;

  public CheckFreewheelAdPauseDisabledUseCaseImpl_Factory(
      Provider<PropertyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static CheckFreewheelAdPauseDisabledUseCaseImpl_Factory create(
      Provider<PropertyRepository> repositoryProvider) {
    return new CheckFreewheelAdPauseDisabledUseCaseImpl_Factory(repositoryProvider);
  }

  @Override
  public CheckFreewheelAdPauseDisabledUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Direct construction path for a repository that is already available, skipping the provider
   * entirely.
   */
  public static CheckFreewheelAdPauseDisabledUseCaseImpl newInstance(PropertyRepository repository) {
    return new CheckFreewheelAdPauseDisabledUseCaseImpl(repository);
  }
}
