/*
 * Builds CheckAtemeDisabledUseCaseImpl objects for Dagger. The constructor and create only keep
 * the PropertyRepository provider, which is first asked for a repository when get() runs. That
 * repository is then passed to the one-argument constructor through newInstance.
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
public final class CheckAtemeDisabledUseCaseImpl_Factory implements Factory<CheckAtemeDisabledUseCaseImpl> {
  private final Provider<PropertyRepository> propertiesRepositoryProvider;

  public CheckAtemeDisabledUseCaseImpl_Factory(Provider<PropertyRepository> propertiesRepositoryProvider) {
    this.propertiesRepositoryProvider = propertiesRepositoryProvider;
  }

  @Override
  public CheckAtemeDisabledUseCaseImpl get() {
    // Each call makes a new use case. Whether callers share one repository depends on how that
    // provider scopes it.
    return newInstance(propertiesRepositoryProvider.get());
  }

  public static CheckAtemeDisabledUseCaseImpl_Factory create(Provider<PropertyRepository> propertiesRepositoryProvider) {
    return new CheckAtemeDisabledUseCaseImpl_Factory(propertiesRepositoryProvider);
  }

  public static CheckAtemeDisabledUseCaseImpl newInstance(PropertyRepository propertiesRepository) {
    return new CheckAtemeDisabledUseCaseImpl(propertiesRepository);
  }
}
