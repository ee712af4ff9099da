/*
 * Builds the user alert use case for Dagger from an alert repository, the account repository, a
 * local alert repository and a user data mapper. Providers are kept unresolved when the factory is
 * made. get() resolves the four in field order and forwards them to newInstance, which calls the
 * constructor positionally.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.AccountRepository;
import com.velrilix.atresplayercore.data.repository.UserAlertLocalRepository;
import com.velrilix.atresplayercore.data.repository.UserAlertRespository;
import com.velrilix.atresplayercore.usecase.mapper.UserDataMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAlertUseCaseImpl_Factory implements Factory<UserAlertUseCaseImpl> {
  /**
   * First in every argument list. It is kept separate from the local alert repository provider,
   * which is resolved third.
   */
  private final Provider<UserAlertRespository> userAlertRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserAlertLocalRepository> userAlertLocalRepositoryProvider;

  /**
   * Last argument everywhere, and the only input that is not a repository.
   */
  private final Provider<UserDataMapper> userDataMapperProvider;

  /**
   * Stores the four providers only; none is called until get().
   */
  public UserAlertUseCaseImpl_Factory(Provider<UserAlertRespository> userAlertRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<UserAlertLocalRepository> userAlertLocalRepositoryProvider, Provider<UserDataMapper> userDataMapperProvider) {
    this.userAlertRepositoryProvider = userAlertRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userAlertLocalRepositoryProvider = userAlertLocalRepositoryProvider;
    this.userDataMapperProvider = userDataMapperProvider;
  }

  @Override
  public UserAlertUseCaseImpl get() {
    // Each call creates a new instance. The account repository is resolved second, after the alert
    // repository.
    return newInstance(userAlertRepositoryProvider.get(), accountRepositoryProvider.get(), userAlertLocalRepositoryProvider.get(), userDataMapperProvider.get());
  }

  public static UserAlertUseCaseImpl_Factory create(Provider<UserAlertRespository> userAlertRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<UserAlertLocalRepository> userAlertLocalRepositoryProvider, Provider<UserDataMapper> userDataMapperProvider) {
    return new UserAlertUseCaseImpl_Factory(userAlertRepositoryProvider, accountRepositoryProvider, userAlertLocalRepositoryProvider, userDataMapperProvider);
  }

  /**
   * Callers outside the graph pass the four objects directly, in this order.
   */
  public static UserAlertUseCaseImpl newInstance(UserAlertRespository userAlertRepository, AccountRepository accountRepository, UserAlertLocalRepository userAlertLocalRepository, UserDataMapper userDataMapper) {
    return new UserAlertUseCaseImpl(userAlertRepository, accountRepository, userAlertLocalRepository, userDataMapper);
  }
}
