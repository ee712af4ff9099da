/*
 * Produces LegalTextUseCaseImpl objects. get() takes a LegalRepository from the stored provider
 * and passes it to newInstance, which calls the constructor, so each call returns a new instance.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.LegalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LegalTextUseCaseImpl_Factory implements Factory<LegalTextUseCaseImpl> {
  private Provider<LegalRepository> legalRepositoryProvider;

  public LegalTextUseCaseImpl_Factory(Provider<LegalRepository> legalRepositoryProvider) {
    this.legalRepositoryProvider = legalRepositoryProvider;
  }

  @Override
  public LegalTextUseCaseImpl get() {
    // The provider is consulted on every call rather than once in the constructor, so the
    // repository is whatever the provider returns at that moment.
    return newInstance(legalRepositoryProvider.get());
  }

  public static LegalTextUseCaseImpl newInstance(LegalRepository legalRepository) {
    return new LegalTextUseCaseImpl(legalRepository);
  }
}
