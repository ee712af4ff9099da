/*
 * Builds ProfileBackgroundRepositoryImpl objects from two dependencies, a PropertiesService and a
 * ProfilesCacheTimer, each held as a provider. get() resolves them in that order and passes both
 * to newInstance(), which calls the repository constructor. create() only wraps the providers.
 */
package com.velrilix.atresplayercore.data.repository;

import com.velrilix.atresplayercore.data.entity.ProfilesCacheTimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileBackgroundRepositoryImpl_Factory implements Factory<ProfileBackgroundRepositoryImpl> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  /**
   * Supplies the ProfilesCacheTimer entity. Whether repositories built by this factory share one
   * timer depends entirely on what this provider returns on each call.
   */
  private final Provider<ProfilesCacheTimer> profilesCacheTimerProvider;

  public ProfileBackgroundRepositoryImpl_Factory(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProfilesCacheTimer> profilesCacheTimerProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.profilesCacheTimerProvider = profilesCacheTimerProvider;
  }

  @Override
  public ProfileBackgroundRepositoryImpl get() {
    // The PropertiesService is resolved first, then the timer, matching the constructor's
    // parameter order.
    return newInstance(propertiesServiceProvider.get(), profilesCacheTimerProvider.get());
  }

  public static ProfileBackgroundRepositoryImpl_Factory create(
      Provider<PropertiesService> propertiesServiceProvider,
      Provider<ProfilesCacheTimer> profilesCacheTimerProvider) {
    return new ProfileBackgroundRepositoryImpl_Factory(propertiesServiceProvider, profilesCacheTimerProvider);
  }

  public static ProfileBackgroundRepositoryImpl newInstance(
      PropertiesService propertiesService, ProfilesCacheTimer profilesCacheTimer) {
    return new ProfileBackgroundRepositoryImpl(propertiesService, profilesCacheTimer);
  }
}
