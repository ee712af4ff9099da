/*
 * Builds ActivateDeviceUseCaseImpl objects for Dagger. Three of its five dependencies are other
 * use cases (advertising id, clear user data and get user data), alongside the login repository
 * and the PinMapper, and each comes through its own provider. create stores the providers. get
 * resolves them and passes the results to newInstance, which calls the constructor, so every get
 * call produces a new use case.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.LoginRepository;
import com.velrilix.atresplayercore.usecase.mapper.PinMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivateDeviceUseCaseImpl_Factory implements Factory<ActivateDeviceUseCaseImpl> {
  /**
   * Providers are stored unresolved, so building the factory creates none of the five
   * dependencies.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AdvertisingIdUseCase> advertisingIdUseCaseProvider;

  private final Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider;

  private final Provider<PinMapper> pinMapperProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  public ActivateDeviceUseCaseImpl_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<AdvertisingIdUseCase> advertisingIdUseCaseProvider,
      Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider,
      Provider<PinMapper> pinMapperProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.advertisingIdUseCaseProvider = advertisingIdUseCaseProvider;
    this.clearUserDataUseCaseProvider = clearUserDataUseCaseProvider;
    this.pinMapperProvider = pinMapperProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
  }

  @Override
  public ActivateDeviceUseCaseImpl get() {
    // Arguments are evaluated left to right, so the login repository is resolved first and the
    // get-user-data use case last. That makes five provider calls per instance.
    return newInstance(loginRepositoryProvider.get(), advertisingIdUseCaseProvider.get(), clearUserDataUseCaseProvider.get(), pinMapperProvider.get(), getUserDataUseCaseProvider.get());
  }

  public static ActivateDeviceUseCaseImpl_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<AdvertisingIdUseCase> advertisingIdUseCaseProvider,
      Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider,
      Provider<PinMapper> pinMapperProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    return new ActivateDeviceUseCaseImpl_Factory(loginRepositoryProvider, advertisingIdUseCaseProvider, clearUserDataUseCaseProvider, pinMapperProvider, getUserDataUseCaseProvider);
  }

  /**
   * Skips the providers and passes already-built dependencies straight to the constructor, in the
   * same order as get.
   */
  public static ActivateDeviceUseCaseImpl newInstance(LoginRepository loginRepository, AdvertisingIdUseCase advertisingIdUseCase, ClearUserDataUseCase clearUserDataUseCase, PinMapper pinMapper, GetUserDataUseCase getUserDataUseCase) {
    return new ActivateDeviceUseCaseImpl(loginRepository, advertisingIdUseCase, clearUserDataUseCase, pinMapper, getUserDataUseCase);
  }
}
