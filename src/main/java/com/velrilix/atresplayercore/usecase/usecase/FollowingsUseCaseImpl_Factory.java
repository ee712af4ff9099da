/*
 * Supplies FollowingsUseCaseImpl to Dagger from a single provider of the local following
 * repository, which is kept from construction.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.FollowingLocalRepository;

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
public final class FollowingsUseCaseImpl_Factory implements Factory<FollowingsUseCaseImpl> {
  private final Provider<FollowingLocalRepository> followingLocalRepositoryProvider;

  // Stores the provider without resolving it; the repository is fetched only when get() runs.
  public FollowingsUseCaseImpl_Factory(
      Provider<FollowingLocalRepository> followingLocalRepositoryProvider) {
    this.followingLocalRepositoryProvider = followingLocalRepositoryProvider;
  }

  @Override
  public FollowingsUseCaseImpl get() {
    // Each call fetches the repository again and constructs a fresh use case.
    return newInstance(followingLocalRepositoryProvider.get());
  }

  // Static entry point that does the same as the constructor, so callers can build the factory
  // without using new.
  public static FollowingsUseCaseImpl_Factory create(
      Provider<FollowingLocalRepository> followingLocalRepositoryProvider) {
    return new FollowingsUseCaseImpl_Factory(followingLocalRepositoryProvider);
  }

  public static FollowingsUseCaseImpl newInstance(
      FollowingLocalRepository followingLocalRepository) {
    return new FollowingsUseCaseImpl(followingLocalRepository);
  }
}
