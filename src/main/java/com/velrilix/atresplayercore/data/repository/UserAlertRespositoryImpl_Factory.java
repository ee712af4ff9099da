/*
 * Constructs UserAlertRespositoryImpl from two providers, a UserAlertService and a
 * PropertiesService, and hands the resolved pair to newInstance. The PropertyRepositoryImpl
 * factory also consumes PropertiesService, and neither carries a qualifier, so both ask the graph
 * for the same unqualified binding.
 */
package com.velrilix.atresplayercore.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAlertRespositoryImpl_Factory implements Factory<UserAlertRespositoryImpl> {
  private final Provider<UserAlertService> userAlertServiceProvider;

  private final Provider<PropertiesService> propertiesServiceProvider;

  public UserAlertRespositoryImpl_Factory(Provider<UserAlertService> userAlertServiceProvider,
      Provider<PropertiesService> propertiesServiceProvider) {
    this.userAlertServiceProvider = userAlertServiceProvider;
    this.propertiesServiceProvider = propertiesServiceProvider;
  }

  @Override
  public UserAlertRespositoryImpl get() {
    // The alert service is resolved first and the properties service second, matching the
    // constructor's parameter order in newInstance.
    return newInstance(userAlertServiceProvider.get(), propertiesServiceProvider.get());
  }

  public static UserAlertRespositoryImpl_Factory create(
      Provider<UserAlertService> userAlertServiceProvider,
      Provider<PropertiesService> propertiesServiceProvider) {
    return new UserAlertRespositoryImpl_Factory(userAlertServiceProvider, propertiesServiceProvider);
  }

  public static UserAlertRespositoryImpl newInstance(UserAlertService userAlertService,
      PropertiesService propertiesService) {
    return new UserAlertRespositoryImpl(userAlertService, propertiesService);
  }
}
