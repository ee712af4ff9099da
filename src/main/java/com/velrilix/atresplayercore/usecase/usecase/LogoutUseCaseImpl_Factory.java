/*
 * Supplies LogoutUseCaseImpl objects from four providers: a LoginRepository, an AccountRepository,
 * a ClearUserDataUseCase and a ChangePriceUseCase. The constructor just stores them. get()
 * resolves the four in that order and passes them to newInstance, which calls the implementation's
 * constructor. create wraps the constructor with the same parameter order.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.AccountRepository;
import com.velrilix.atresplayercore.data.repository.LoginRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogoutUseCaseImpl_Factory implements Factory<LogoutUseCaseImpl> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Interface-typed, so the graph's binding for ClearUserDataUseCase is what get() passes on.
   */
  private final Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider;

  /**
   * Another use case resolved through its own provider, so building this object may also construct
   * ChangePriceUseCase's own dependencies.
   */
  private final Provider<ChangePriceUseCase> changePriceUseCaseProvider;

  public LogoutUseCaseImpl_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider,
      Provider<ChangePriceUseCase> changePriceUseCaseProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.clearUserDataUseCaseProvider = clearUserDataUseCaseProvider;
    this.changePriceUseCaseProvider = changePriceUseCaseProvider;
  }

  @Override
  public LogoutUseCaseImpl get() {
    // Returns a new instance on each call; this factory caches nothing.
    return newInstance(loginRepositoryProvider.get(), accountRepositoryProvider.get(), clearUserDataUseCaseProvider.get(), changePriceUseCaseProvider.get());
  }

  public static LogoutUseCaseImpl_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider,
      Provider<ChangePriceUseCase> changePriceUseCaseProvider) {
    return new LogoutUseCaseImpl_Factory(loginRepositoryProvider, accountRepositoryProvider, clearUserDataUseCaseProvider, changePriceUseCaseProvider);
  }

  /**
   * Direct construction from four ready objects, with no providers involved.
   */
  public static LogoutUseCaseImpl newInstance(LoginRepository loginRepository, AccountRepository accountRepository, ClearUserDataUseCase clearUserDataUseCase, ChangePriceUseCase changePriceUseCase) {
    return new LogoutUseCaseImpl(loginRepository, accountRepository, clearUserDataUseCase, changePriceUseCase);
  }
}
