/*
 * Dagger factory for ConvivaTrackerManagerImpl, wired from Providers of AccountUseCase and
 * AdvertisingIdUseCase. create only stores the Providers, and nothing is resolved until get, which
 * pulls both dependencies and constructs a new manager on every call. newInstance skips the
 * Providers for callers that already hold the use cases.
 */
package com.velrilix.atresplayercore.sharedlite.conviva.manager;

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
public final class ConvivaTrackerManagerImpl_Factory implements Factory<ConvivaTrackerManagerImpl> {
  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<AdvertisingIdUseCase> advertisingIdUseCaseProvider;

  public ConvivaTrackerManagerImpl_Factory(Provider<AccountUseCase> accountUseCaseProvider,
      Provider<AdvertisingIdUseCase> advertisingIdUseCaseProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.advertisingIdUseCaseProvider = advertisingIdUseCaseProvider;
  }

  @Override
  public ConvivaTrackerManagerImpl get() {
    // The Providers are queried in constructor order, account first and then advertising id; the
    // manager is not cached here, so any scoping must come from the component.
    return newInstance(accountUseCaseProvider.get(), advertisingIdUseCaseProvider.get());
  }

  public static ConvivaTrackerManagerImpl_Factory create(Provider<AccountUseCase> accountUseCaseProvider,
      Provider<AdvertisingIdUseCase> advertisingIdUseCaseProvider) {
    return new ConvivaTrackerManagerImpl_Factory(accountUseCaseProvider, advertisingIdUseCaseProvider);
  }

  public static ConvivaTrackerManagerImpl newInstance(AccountUseCase accountUseCase, AdvertisingIdUseCase advertisingIdUseCase) {
    return new ConvivaTrackerManagerImpl(accountUseCase, advertisingIdUseCase);
  }
}
