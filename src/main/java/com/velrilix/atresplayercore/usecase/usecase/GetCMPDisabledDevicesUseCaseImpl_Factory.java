/*
 * Builds GetCMPDisabledDevicesUseCaseImpl instances from a PropertyRepository. The constructor or
 * create stores the provider, and it is read only when get() runs. get() passes the repository
 * straight to newInstance, which calls the implementation's constructor.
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
public final class GetCMPDisabledDevicesUseCaseImpl_Factory implements Factory<GetCMPDisabledDevicesUseCaseImpl> {
  private final Provider<PropertyRepository> propertiesRepositoryProvider;

  public GetCMPDisabledDevicesUseCaseImpl_Factory(Provider<PropertyRepository> propertiesRepositoryProvider) {
    this.propertiesRepositoryProvider = propertiesRepositoryProvider;
  }

  @Override
  public GetCMPDisabledDevicesUseCaseImpl get() {
    // Every call creates a new use case. Whether callers share the repository depends on how its
    // provider is scoped.
    return newInstance(propertiesRepositoryProvider.get());
  }

  public static GetCMPDisabledDevicesUseCaseImpl_Factory create(Provider<PropertyRepository> propertiesRepositoryProvider) {
    return new GetCMPDisabledDevicesUseCaseImpl_Factory(propertiesRepositoryProvider);
  }

  public static GetCMPDisabledDevicesUseCaseImpl newInstance(PropertyRepository propertiesRepository) {
    return new GetCMPDisabledDevicesUseCaseImpl(propertiesRepository);
  }
}
