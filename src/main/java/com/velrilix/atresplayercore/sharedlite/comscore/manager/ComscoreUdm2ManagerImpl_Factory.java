/*
 * Dagger factory that builds a ComscoreUdm2ManagerImpl from an AccountUseCase and an
 * AdvertisingIdUseCase. It keeps one Provider per dependency and resolves both on each get, so
 * each call yields a new manager. The use cases are shared or new as their own bindings decide.
 * newInstance is the direct constructor path for callers that already hold both use cases.
 */
package com.velrilix.atresplayercore.sharedlite.comscore.manager;

import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;
import com.velrilix.atresplayercore.usecase.usecase.AdvertisingIdUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComscoreUdm2ManagerImpl_Factory implements Factory<ComscoreUdm2ManagerImpl> {
  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<AdvertisingIdUseCase> advertisingIdUseCaseProvider;

  public ComscoreUdm2ManagerImpl_Factory(Provider<AccountUseCase> accountUseCaseProvider,
      Provider<AdvertisingIdUseCase> advertisingIdUseCaseProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.advertisingIdUseCaseProvider = advertisingIdUseCaseProvider;
  }

  @Override
  public ComscoreUdm2ManagerImpl get() {
    // The argument order matches the constructor: the account use case first, then the advertising
    // id use case.
    return newInstance(accountUseCaseProvider.get(), advertisingIdUseCaseProvider.get());
  }

  public static ComscoreUdm2ManagerImpl_Factory create(Provider<AccountUseCase> accountUseCaseProvider,
      Provider<AdvertisingIdUseCase> advertisingIdUseCaseProvider) {
    return new ComscoreUdm2ManagerImpl_Factory(accountUseCaseProvider, advertisingIdUseCaseProvider);
  }

  public static ComscoreUdm2ManagerImpl newInstance(AccountUseCase accountUseCase, AdvertisingIdUseCase advertisingIdUseCase) {
    return new ComscoreUdm2ManagerImpl(accountUseCase, advertisingIdUseCase);
  }
}
