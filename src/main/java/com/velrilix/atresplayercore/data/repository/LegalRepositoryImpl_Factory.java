/*
 * Builds LegalRepositoryImpl objects from a LegalService supplied through a stored Dagger
 * provider. The service is resolved in get(), and construction is handed to the static
 * newInstance().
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
public final class LegalRepositoryImpl_Factory implements Factory<LegalRepositoryImpl> {
  /**
   * The provider is not null-checked, so a null provider only shows up as a NullPointerException
   * on the first get().
   */
  private final Provider<LegalService> legalServiceProvider;

  public LegalRepositoryImpl_Factory(Provider<LegalService> legalServiceProvider) {
    this.legalServiceProvider = legalServiceProvider;
  }

  @Override
  public LegalRepositoryImpl get() {
    return newInstance(legalServiceProvider.get());
  }

  public static LegalRepositoryImpl_Factory create(Provider<LegalService> legalServiceProvider) {
    return new LegalRepositoryImpl_Factory(legalServiceProvider);
  }

  public static LegalRepositoryImpl newInstance(LegalService legalService) {
    return new LegalRepositoryImpl(legalService);
  }
}
