/*
 * Supplies ClearUserDataUseCaseImpl instances through Dagger's Factory interface. The constructor
 * only stores four providers. get() resolves a LoginRepository, an AccountRepository, a
 * ProfileUseCase and an Android Context in that order. It hands them to newInstance, which calls
 * the implementation's constructor with the same ordering. create is a static shortcut for the
 * constructor and takes the same four providers.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import android.content.Context;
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
public final class ClearUserDataUseCaseImpl_Factory implements Factory<ClearUserDataUseCaseImpl> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<Context> contextProvider;

  public ClearUserDataUseCaseImpl_Factory(Provider<LoginRepository> loginRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<ProfileUseCase> profileUseCaseProvider, Provider<Context> contextProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClearUserDataUseCaseImpl get() {
    // Arguments are evaluated left to right, so the Context provider is reached only after the
    // other three have been resolved. Each call returns a new use case.
    return newInstance(loginRepositoryProvider.get(), accountRepositoryProvider.get(), profileUseCaseProvider.get(), contextProvider.get());
  }

  public static ClearUserDataUseCaseImpl_Factory create(Provider<LoginRepository> loginRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<ProfileUseCase> profileUseCaseProvider, Provider<Context> contextProvider) {
    return new ClearUserDataUseCaseImpl_Factory(loginRepositoryProvider, accountRepositoryProvider, profileUseCaseProvider, contextProvider);
  }

  /**
   * Lets a caller build the use case from ready objects without any provider, using the same
   * argument order as get().
   */
  public static ClearUserDataUseCaseImpl newInstance(LoginRepository loginRepository, AccountRepository accountRepository, ProfileUseCase profileUseCase, Context context) {
    return new ClearUserDataUseCaseImpl(loginRepository, accountRepository, profileUseCase, context);
  }
}
