/*
 * Assembles LoginRepositoryImpl objects from five dependencies, each held in its own Dagger
 * provider: a login service, a packages repository, a persistent cookie jar, the app database and
 * a content visibility service. get() resolves all five and passes them to newInstance() in the
 * constructor's parameter order. create() only stores the providers and resolves none of them.
 */
package com.velrilix.atresplayercore.data.repository;

import com.velrilix.atresplayercore.data.comm.MyPersistentCookieJar;
import com.velrilix.atresplayercore.data.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginRepositoryImpl_Factory implements Factory<LoginRepositoryImpl> {
  private final Provider<LoginService> loginServiceProvider;

  /**
   * Yields the PackagesRepository that newInstance() receives under the parameter name
   * purchasesRepository.
   */
  private final Provider<PackagesRepository> purchasesRepositoryProvider;

  private final Provider<MyPersistentCookieJar> persistentCookieProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ContentVisibilityService> contentVisibilityServiceProvider;

  public LoginRepositoryImpl_Factory(Provider<LoginService> loginServiceProvider,
      Provider<PackagesRepository> purchasesRepositoryProvider,
      Provider<MyPersistentCookieJar> persistentCookieProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<ContentVisibilityService> contentVisibilityServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.purchasesRepositoryProvider = purchasesRepositoryProvider;
    this.persistentCookieProvider = persistentCookieProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.contentVisibilityServiceProvider = contentVisibilityServiceProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, from the
    // login service to the content visibility service. If one provider throws, the providers after
    // it are never resolved.
    return newInstance(loginServiceProvider.get(), purchasesRepositoryProvider.get(), persistentCookieProvider.get(), appDatabaseProvider.get(), contentVisibilityServiceProvider.get());
  }

  public static LoginRepositoryImpl_Factory create(
      Provider<LoginService> loginServiceProvider,
      Provider<PackagesRepository> purchasesRepositoryProvider,
      Provider<MyPersistentCookieJar> persistentCookieProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<ContentVisibilityService> contentVisibilityServiceProvider) {
    return new LoginRepositoryImpl_Factory(loginServiceProvider, purchasesRepositoryProvider, persistentCookieProvider, appDatabaseProvider, contentVisibilityServiceProvider);
  }

  /**
   * The parameters map one to one, in the same order, onto the LoginRepositoryImpl constructor.
   */
  public static LoginRepositoryImpl newInstance(LoginService loginService,
      PackagesRepository purchasesRepository, @Nullable MyPersistentCookieJar persistentCookie,
      AppDatabase appDatabase, ContentVisibilityService contentVisibilityService) {
    return new LoginRepositoryImpl(loginService, purchasesRepository, persistentCookie, appDatabase, contentVisibilityService);
  }
}
