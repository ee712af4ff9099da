/*
 * Provides ProfileBackgroundUseCaseImpl objects built from a ProfileBackgroundRepository and a
 * ProfileLocalRepository. Both come from providers stored at construction. get() resolves them,
 * and newInstance passes them in that order to the use case constructor, so each call yields a new
 * instance.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.ProfileBackgroundRepository;
import com.velrilix.atresplayercore.data.repository.ProfileLocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProfileBackgroundUseCaseImpl_Factory implements Factory<ProfileBackgroundUseCaseImpl> {
  private Provider<ProfileBackgroundRepository> profileBackgroundRepositoryProvider;

  private Provider<ProfileLocalRepository> profileLocalRepositoryProvider;

  public ProfileBackgroundUseCaseImpl_Factory(Provider<ProfileBackgroundRepository> profileBackgroundRepositoryProvider,
      Provider<ProfileLocalRepository> profileLocalRepositoryProvider) {
    this.profileBackgroundRepositoryProvider = profileBackgroundRepositoryProvider;
    this.profileLocalRepositoryProvider = profileLocalRepositoryProvider;
  }

  @Override
  public ProfileBackgroundUseCaseImpl get() {
    // The background repository provider is asked before the local one. Both values are passed
    // straight on and are not kept in this factory.
    return newInstance(profileBackgroundRepositoryProvider.get(), profileLocalRepositoryProvider.get());
  }

  // Builds the use case from repositories the caller already has, bypassing the providers.
  public static ProfileBackgroundUseCaseImpl newInstance(
      ProfileBackgroundRepository profileBackgroundRepository,
      ProfileLocalRepository profileLocalRepository) {
    return new ProfileBackgroundUseCaseImpl(profileBackgroundRepository, profileLocalRepository);
  }
}
