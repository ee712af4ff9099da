/*
 * Assembles an AccountRepositoryImpl from six dependencies: an account manager, login data, an
 * account service, a cookie jar, an account type string and the app database. get() pulls each
 * dependency from its provider in constructor order and passes them to newInstance. As a result,
 * every call builds a new repository and asks each provider exactly once. create returns a factory
 * object that keeps the providers, and newInstance calls the constructor directly with
 * dependencies that are already resolved.
 */
package com.velrilix.atresplayercore.data.repository;

import android.accounts.AccountManager;

import com.velrilix.atresplayercore.data.comm.MyPersistentCookieJar;
import com.velrilix.atresplayercore.data.database.AppDatabase;
import com.velrilix.atresplayercore.data.entity.LoginData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountRepositoryImpl_Factory implements Factory<AccountRepositoryImpl> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<LoginData> loginDataProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<MyPersistentCookieJar> persistentCookieJarProvider;

  /**
   * The account type is a plain String, so it comes from whatever String binding the graph exposes
   * for this injection point.
   */
  private final Provider<String> accountTypeProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AccountRepositoryImpl_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<LoginData> loginDataProvider, Provider<AccountService> accountServiceProvider,
      Provider<MyPersistentCookieJar> persistentCookieJarProvider,
      Provider<String> accountTypeProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.loginDataProvider = loginDataProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.persistentCookieJarProvider = persistentCookieJarProvider;
    this.accountTypeProvider = accountTypeProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AccountRepositoryImpl get() {
    // The providers are invoked from left to right. If one of them throws, construction stops
    // before the later providers are asked.
    return newInstance(accountManagerProvider.get(), loginDataProvider.get(), accountServiceProvider.get(), persistentCookieJarProvider.get(), accountTypeProvider.get(), appDatabaseProvider.get());
  }

  public static AccountRepositoryImpl_Factory create(
      Provider<AccountManager> accountManagerProvider, Provider<LoginData> loginDataProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<MyPersistentCookieJar> persistentCookieJarProvider,
      Provider<String> accountTypeProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new AccountRepositoryImpl_Factory(accountManagerProvider, loginDataProvider, accountServiceProvider, persistentCookieJarProvider, accountTypeProvider, appDatabaseProvider);
  }

  public static AccountRepositoryImpl newInstance(AccountManager accountManager,
      LoginData loginData, AccountService accountService,
      @Nullable MyPersistentCookieJar persistentCookieJar, String accountType,
      AppDatabase appDatabase) {
    return new AccountRepositoryImpl(accountManager, loginData, accountService, persistentCookieJar, accountType, appDatabase);
  }
}
