/*
 * Builds RestorePasswordUseCaseImpl from a login repository and a user data mapper, each held as a
 * provider set by the constructor or by the static create(). get() resolves both, the repository
 * first, and forwards them through newInstance.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.LoginRepository;
import com.velrilix.atresplayercore.usecase.mapper.UserDataMapper;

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
public final class RestorePasswordUseCaseImpl_Factory implements Factory<RestorePasswordUseCaseImpl> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<UserDataMapper> userDataMapperProvider;

  // Stores only the providers; nothing is resolved until get(), so building the factory does not
  // request the repository or the mapper.
  public RestorePasswordUseCaseImpl_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserDataMapper> userDataMapperProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.userDataMapperProvider = userDataMapperProvider;
  }

  @Override
  public RestorePasswordUseCaseImpl get() {
    // Each call returns a distinct use case built from newly requested dependencies.
    return newInstance(loginRepositoryProvider.get(), userDataMapperProvider.get());
  }

  public static RestorePasswordUseCaseImpl_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserDataMapper> userDataMapperProvider) {
    return new RestorePasswordUseCaseImpl_Factory(loginRepositoryProvider, userDataMapperProvider);
  }

  public static RestorePasswordUseCaseImpl newInstance(LoginRepository loginRepository,
      UserDataMapper userDataMapper) {
    return new RestorePasswordUseCaseImpl(loginRepository, userDataMapper);
  }
}
