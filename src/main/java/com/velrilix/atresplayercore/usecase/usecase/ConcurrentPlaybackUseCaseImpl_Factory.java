/*
 * Creates ConcurrentPlaybackUseCaseImpl objects from two providers: one for a
 * ConcurrentPlaybackRepository and one for an AccountRepository. Nothing is resolved at
 * construction. Each get() pulls both dependencies in that order and forwards them to newInstance.
 * newInstance is the only place in this class that calls the implementation's constructor.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.AccountRepository;
import com.velrilix.atresplayercore.data.repository.ConcurrentPlaybackRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConcurrentPlaybackUseCaseImpl_Factory implements Factory<ConcurrentPlaybackUseCaseImpl> {
  private final Provider<ConcurrentPlaybackRepository> concurrentPlaybackRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public ConcurrentPlaybackUseCaseImpl_Factory(Provider<ConcurrentPlaybackRepository> concurrentPlaybackRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.concurrentPlaybackRepositoryProvider = concurrentPlaybackRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ConcurrentPlaybackUseCaseImpl get() {
    // A new use case object comes back on every call, because this factory caches no instance.
    return newInstance(concurrentPlaybackRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static ConcurrentPlaybackUseCaseImpl_Factory create(Provider<ConcurrentPlaybackRepository> concurrentPlaybackRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ConcurrentPlaybackUseCaseImpl_Factory(concurrentPlaybackRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * Static, so callers that already hold real instances can skip the providers entirely.
   */
  public static ConcurrentPlaybackUseCaseImpl newInstance(ConcurrentPlaybackRepository concurrentPlaybackRepository, AccountRepository accountRepository) {
    return new ConcurrentPlaybackUseCaseImpl(concurrentPlaybackRepository, accountRepository);
  }
}
