/*
 * Builds ProfileRepositoryImpl objects for Dagger: the component passes a ProfileService provider
 * into create, and each later get call pulls a service from it and hands it to newInstance, which
 * runs the constructor.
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
public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  private final Provider<ProfileService> profileServiceProvider;

  public ProfileRepositoryImpl_Factory(Provider<ProfileService> profileServiceProvider) {
    this.profileServiceProvider = profileServiceProvider;
  }

  /**
   * The factory caches no result, so every call constructs a fresh repository. Whether the service
   * behind it is shared depends on the provider's own binding.
   */
  @Override
  public ProfileRepositoryImpl get() {
    return newInstance(profileServiceProvider.get());
  }

  public static ProfileRepositoryImpl_Factory create(
      Provider<ProfileService> profileServiceProvider) {
    return new ProfileRepositoryImpl_Factory(profileServiceProvider);
  }

  public static ProfileRepositoryImpl newInstance(ProfileService profileService) {
    return new ProfileRepositoryImpl(profileService);
  }
}
