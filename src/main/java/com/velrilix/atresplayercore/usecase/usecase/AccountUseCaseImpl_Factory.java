/*
 * Builds AccountUseCaseImpl objects for Dagger from five providers: the login, account and
 * account-API repositories, the user-data mapper and the app database. create only stores the
 * providers, so nothing is resolved until get runs. get then pulls one object from each provider
 * and passes them to newInstance, which calls the constructor. The factory keeps no built object,
 * so each get call yields a new use case.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.database.AppDatabase;
import com.velrilix.atresplayercore.data.repository.AccountApiRepository;
import com.velrilix.atresplayercore.data.repository.AccountRepository;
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
public final class AccountUseCaseImpl_Factory implements Factory<AccountUseCaseImpl> {
  /**
   * There is one provider field per constructor argument. None is checked for null here, so a null
   * provider fails with NullPointerException only when get runs.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountApiRepository> accountApiRepositoryProvider;

  private final Provider<UserDataMapper> userDataMapperProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AccountUseCaseImpl_Factory(Provider<LoginRepository> loginRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<AccountApiRepository> accountApiRepositoryProvider, Provider<UserDataMapper> userDataMapperProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountApiRepositoryProvider = accountApiRepositoryProvider;
    this.userDataMapperProvider = userDataMapperProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AccountUseCaseImpl get() {
    // Resolves the five dependencies left to right in constructor order, so one get call here
    // makes five provider get calls.
    return newInstance(loginRepositoryProvider.get(), accountRepositoryProvider.get(), accountApiRepositoryProvider.get(), userDataMapperProvider.get(), appDatabaseProvider.get());
  }

  public static AccountUseCaseImpl_Factory create(Provider<LoginRepository> loginRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<AccountApiRepository> accountApiRepositoryProvider, Provider<UserDataMapper> userDataMapperProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new AccountUseCaseImpl_Factory(loginRepositoryProvider, accountRepositoryProvider, accountApiRepositoryProvider, userDataMapperProvider, appDatabaseProvider);
  }

  /**
   * Takes ready-made dependencies and calls the constructor directly, with no provider involved.
   */
  public static AccountUseCaseImpl newInstance(LoginRepository loginRepository, AccountRepository accountRepository, AccountApiRepository accountApiRepository, UserDataMapper userDataMapper, AppDatabase appDatabase) {
    return new AccountUseCaseImpl(loginRepository, accountRepository, accountApiRepository, userDataMapper, appDatabase);
  }
}
