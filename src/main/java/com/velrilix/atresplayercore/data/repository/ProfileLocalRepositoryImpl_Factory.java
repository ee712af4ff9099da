/*
 * Supplies ProfileLocalRepositoryImpl objects backed by a ProfilesData entity. The entity is taken
 * from the stored provider in get() and passed to newInstance() for construction.
 */
package com.velrilix.atresplayercore.data.repository;

import com.velrilix.atresplayercore.data.entity.ProfilesData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileLocalRepositoryImpl_Factory implements Factory<ProfileLocalRepositoryImpl> {
  /**
   * ProfilesData is the only dependency, and the repository sees whatever instance this provider
   * yields, so sharing profile state between repositories depends on that provider.
   */
  private final Provider<ProfilesData> profilesDataProvider;

  public ProfileLocalRepositoryImpl_Factory(Provider<ProfilesData> profilesDataProvider) {
    this.profilesDataProvider = profilesDataProvider;
  }

  @Override
  public ProfileLocalRepositoryImpl get() {
    return newInstance(profilesDataProvider.get());
  }

  public static ProfileLocalRepositoryImpl_Factory create(
      Provider<ProfilesData> profilesDataProvider) {
    return new ProfileLocalRepositoryImpl_Factory(profilesDataProvider);
  }

  public static ProfileLocalRepositoryImpl newInstance(ProfilesData profilesData) {
    return new ProfileLocalRepositoryImpl(profilesData);
  }
}
