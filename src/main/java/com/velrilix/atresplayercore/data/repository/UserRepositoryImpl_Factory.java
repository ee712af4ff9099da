/*
 * Dagger factory that builds a new UserRepositoryImpl from a UserService on each get call; any
 * scoping is applied by the component that wraps it.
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
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<UserService> userServiceProvider;

  public UserRepositoryImpl_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Asks the provider for a UserService at call time, so the service's own binding decides
    // whether that instance is shared.
    return newInstance(userServiceProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<UserService> userServiceProvider) {
    return new UserRepositoryImpl_Factory(userServiceProvider);
  }

  public static UserRepositoryImpl newInstance(UserService userService) {
    return new UserRepositoryImpl(userService);
  }
}
