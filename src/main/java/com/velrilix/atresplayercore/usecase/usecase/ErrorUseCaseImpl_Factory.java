/*
 * Supplies ErrorUseCaseImpl to the Dagger graph from one AtresplayerRepository provider. The
 * factory is built through its public constructor. get resolves the provider on every call and
 * hands the repository to newInstance, which constructs the use case.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.AtresplayerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ErrorUseCaseImpl_Factory implements Factory<ErrorUseCaseImpl> {
  private Provider<AtresplayerRepository> repositoryProvider;

  public ErrorUseCaseImpl_Factory(Provider<AtresplayerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ErrorUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ErrorUseCaseImpl newInstance(AtresplayerRepository repository) {
    return new ErrorUseCaseImpl(repository);
  }
}
