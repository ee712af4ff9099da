/*
 * Creates FollowFormatUseCaseImpl objects that combine a UserRepository with the
 * ClearUserDataUseCase interface. The constructor keeps both providers. get() resolves them in
 * that order and passes them to newInstance. create is a static alternative to the constructor and
 * takes the same two providers.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.UserRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FollowFormatUseCaseImpl_Factory implements Factory<FollowFormatUseCaseImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Depends on the interface rather than an implementation, so the graph's binding decides which
   * object is injected.
   */
  private final Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider;

  public FollowFormatUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider, Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.clearUserDataUseCaseProvider = clearUserDataUseCaseProvider;
  }

  @Override
  public FollowFormatUseCaseImpl get() {
    // No caching: every call returns a new use case.
    return newInstance(userRepositoryProvider.get(), clearUserDataUseCaseProvider.get());
  }

  public static FollowFormatUseCaseImpl_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider) {
    return new FollowFormatUseCaseImpl_Factory(userRepositoryProvider, clearUserDataUseCaseProvider);
  }

  public static FollowFormatUseCaseImpl newInstance(UserRepository userRepository, ClearUserDataUseCase clearUserDataUseCase) {
    return new FollowFormatUseCaseImpl(userRepository, clearUserDataUseCase);
  }
}
