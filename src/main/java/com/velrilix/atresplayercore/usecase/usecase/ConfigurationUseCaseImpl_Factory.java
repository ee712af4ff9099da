/*
 * Produces ConfigurationUseCaseImpl instances by combining a ConfigurationRepository, a
 * LoginRepository and a UserDataMapper. The constructor stores the three providers without calling
 * them. They are resolved only inside get(), which then delegates to newInstance. create is a
 * static shortcut around the constructor and takes the providers in the same order, so callers
 * wiring this by hand must keep that order.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.ConfigurationRepository;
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
public final class ConfigurationUseCaseImpl_Factory implements Factory<ConfigurationUseCaseImpl> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<UserDataMapper> userDataMapperProvider;

  public ConfigurationUseCaseImpl_Factory(Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<UserDataMapper> userDataMapperProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.userDataMapperProvider = userDataMapperProvider;
  }

  @Override
  public ConfigurationUseCaseImpl get() {
    // Resolution order is configuration repository, then login repository, then mapper. Each call
    // yields a separate use case.
    return newInstance(configurationRepositoryProvider.get(), loginRepositoryProvider.get(), userDataMapperProvider.get());
  }

  /**
   * Equivalent to calling the public constructor; it adds no checks or caching.
   */
  public static ConfigurationUseCaseImpl_Factory create(Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<UserDataMapper> userDataMapperProvider) {
    return new ConfigurationUseCaseImpl_Factory(configurationRepositoryProvider, loginRepositoryProvider, userDataMapperProvider);
  }

  public static ConfigurationUseCaseImpl newInstance(ConfigurationRepository configurationRepository, LoginRepository loginRepository, UserDataMapper userDataMapper) {
    return new ConfigurationUseCaseImpl(configurationRepository, loginRepository, userDataMapper);
  }
}
