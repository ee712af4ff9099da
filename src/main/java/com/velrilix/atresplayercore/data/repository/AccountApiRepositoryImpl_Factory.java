/*
 * Creates an AccountApiRepositoryImpl around an AccountApiService. The service is resolved from
 * its provider when get() runs, not when the factory is built. Each get() call constructs a new
 * repository, and the factory keeps no reference to the repositories it has built.
 */
package com.velrilix.atresplayercore.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountApiRepositoryImpl_Factory implements Factory<AccountApiRepositoryImpl> {
  private final Provider<AccountApiService> accountApiServiceProvider;

  public AccountApiRepositoryImpl_Factory(
      Provider<AccountApiService> accountApiServiceProvider) {
    this.accountApiServiceProvider = accountApiServiceProvider;
  }

  @Override
  public AccountApiRepositoryImpl get() {
    return newInstance(accountApiServiceProvider.get());
  }

  public static AccountApiRepositoryImpl_Factory create(
      Provider<AccountApiService> accountApiServiceProvider) {
    return new AccountApiRepositoryImpl_Factory(accountApiServiceProvider);
  }

  /**
   * Passes the service straight to the constructor with no null check of its own.
   */
  public static AccountApiRepositoryImpl newInstance(AccountApiService accountApiService) {
    return new AccountApiRepositoryImpl(accountApiService);
  }
}
