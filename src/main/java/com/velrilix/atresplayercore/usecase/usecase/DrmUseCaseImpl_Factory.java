/*
 * Builds DrmUseCaseImpl objects for Dagger from a PropertyRepository and an SslProtocolUseCase:
 * create stores both providers, and each get call reads the repository first, then the SSL use
 * case, and passes them to newInstance.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.PropertyRepository;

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
    "rawtypes"
})
public final class DrmUseCaseImpl_Factory implements Factory<DrmUseCaseImpl> {
  private final Provider<PropertyRepository> repositoryProvider;

  // Injected as the SslProtocolUseCase interface, so the implementation comes from whatever the
  // graph binds.
  private final Provider<SslProtocolUseCase> sslProtocolUseCaseProvider;

  public DrmUseCaseImpl_Factory(Provider<PropertyRepository> repositoryProvider,
      Provider<SslProtocolUseCase> sslProtocolUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sslProtocolUseCaseProvider = sslProtocolUseCaseProvider;
  }

  @Override
  public DrmUseCaseImpl get() {
    // Both providers are read on every call, so each DrmUseCaseImpl is new while its collaborators
    // follow the providers' scoping.
    return newInstance(repositoryProvider.get(), sslProtocolUseCaseProvider.get());
  }

  public static DrmUseCaseImpl_Factory create(Provider<PropertyRepository> repositoryProvider,
      Provider<SslProtocolUseCase> sslProtocolUseCaseProvider) {
    return new DrmUseCaseImpl_Factory(repositoryProvider, sslProtocolUseCaseProvider);
  }

  public static DrmUseCaseImpl newInstance(PropertyRepository repository,
      SslProtocolUseCase sslProtocolUseCase) {
    return new DrmUseCaseImpl(repository, sslProtocolUseCase);
  }
}
