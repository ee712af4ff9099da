/*
 * Dagger factory for ThirdPartyId5UseCase: create wraps a ThirdPartyRepository provider, and each
 * get reads that provider once and builds a new use case from the result through newInstance.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.ThirdPartyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThirdPartyId5UseCase_Factory implements Factory<ThirdPartyId5UseCase> {
  private final Provider<ThirdPartyRepository> repositoryProvider;

  public ThirdPartyId5UseCase_Factory(Provider<ThirdPartyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ThirdPartyId5UseCase get() {
    // The repository is fetched when get runs, not when the factory is built, so the factory can
    // exist before the repository does.
    return newInstance(repositoryProvider.get());
  }

  public static ThirdPartyId5UseCase_Factory create(
      Provider<ThirdPartyRepository> repositoryProvider) {
    return new ThirdPartyId5UseCase_Factory(repositoryProvider);
  }

  /**
   * Skips the provider when the caller already has a repository.
   */
  public static ThirdPartyId5UseCase newInstance(ThirdPartyRepository repository) {
    return new ThirdPartyId5UseCase(repository);
  }
}
