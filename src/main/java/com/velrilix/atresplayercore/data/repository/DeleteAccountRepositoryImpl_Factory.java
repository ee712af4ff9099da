/*
 * Provides DeleteAccountRepositoryImpl instances built around a DeleteAccountService. The service
 * is resolved from its provider at each get() call rather than when the factory is created, and
 * each call returns a new repository.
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
public final class DeleteAccountRepositoryImpl_Factory implements Factory<DeleteAccountRepositoryImpl> {
  private final Provider<DeleteAccountService> deleteAccountServiceProvider;

  public DeleteAccountRepositoryImpl_Factory(
      Provider<DeleteAccountService> deleteAccountServiceProvider) {
    this.deleteAccountServiceProvider = deleteAccountServiceProvider;
  }

  @Override
  public DeleteAccountRepositoryImpl get() {
    return newInstance(deleteAccountServiceProvider.get());
  }

  public static DeleteAccountRepositoryImpl_Factory create(
      Provider<DeleteAccountService> deleteAccountServiceProvider) {
    return new DeleteAccountRepositoryImpl_Factory(deleteAccountServiceProvider);
  }

  /**
   * Used when the caller already has the service. It forwards the service to the constructor
   * unchanged.
   */
  public static DeleteAccountRepositoryImpl newInstance(
      DeleteAccountService deleteAccountService) {
    return new DeleteAccountRepositoryImpl(deleteAccountService);
  }
}
