/*
 * Builds DeleteAccountUseCaseImpl objects for Dagger around a DeleteAccountRepository: create
 * wraps the repository provider in a new factory, and each get call reads it once and constructs
 * the use case through newInstance.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.DeleteAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountUseCaseImpl_Factory implements Factory<DeleteAccountUseCaseImpl> {
  private final Provider<DeleteAccountRepository> repositoryProvider;

  public DeleteAccountUseCaseImpl_Factory(
      Provider<DeleteAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteAccountUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteAccountUseCaseImpl_Factory create(
      Provider<DeleteAccountRepository> repositoryProvider) {
    return new DeleteAccountUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * The parameter is named deleteAccountRepository while the provider field is repositoryProvider;
   * both carry the same injected repository.
   */
  public static DeleteAccountUseCaseImpl newInstance(DeleteAccountRepository deleteAccountRepository) {
    return new DeleteAccountUseCaseImpl(deleteAccountRepository);
  }
}
