/*
 * Builds ParentalControlRepositoryImpl objects whose single dependency is a
 * ProfileParentalControlService. The constructor and create() store that service's provider, and
 * get() resolves it on demand. newInstance() performs the actual construction, so it can also be
 * called with a service that is already built.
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
public final class ParentalControlRepositoryImpl_Factory implements Factory<ParentalControlRepositoryImpl> {
  private final Provider<ProfileParentalControlService> profileParentalControlServiceProvider;

  public ParentalControlRepositoryImpl_Factory(
      Provider<ProfileParentalControlService> profileParentalControlServiceProvider) {
    this.profileParentalControlServiceProvider = profileParentalControlServiceProvider;
  }

  @Override
  public ParentalControlRepositoryImpl get() {
    // Each call builds a fresh repository; the provider decides whether the service behind it is
    // shared.
    return newInstance(profileParentalControlServiceProvider.get());
  }

  public static ParentalControlRepositoryImpl_Factory create(
      Provider<ProfileParentalControlService> profileParentalControlServiceProvider) {
    return new ParentalControlRepositoryImpl_Factory(profileParentalControlServiceProvider);
  }

  public static ParentalControlRepositoryImpl newInstance(
      ProfileParentalControlService profileParentalControlService) {
    return new ParentalControlRepositoryImpl(profileParentalControlService);
  }
}
