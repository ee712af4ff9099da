/*
 * Provides BitmovinPropertiesUseCaseImpl to Dagger from one PropertyRepository provider. get()
 * resolves that provider on each call and hands the repository to newInstance, which calls the
 * constructor.
 */
package com.velrilix.atresplayercore.usecase.usecase.bitmovin;

import com.velrilix.atresplayercore.data.repository.PropertyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BitmovinPropertiesUseCaseImpl_Factory implements Factory<BitmovinPropertiesUseCaseImpl> {
  private Provider<PropertyRepository> propertyRepositoryProvider;

  public BitmovinPropertiesUseCaseImpl_Factory(
      Provider<PropertyRepository> propertyRepositoryProvider) {
    this.propertyRepositoryProvider = propertyRepositoryProvider;
  }

  public static BitmovinPropertiesUseCaseImpl_Factory create(
      Provider<PropertyRepository> propertyRepositoryProvider) {
    return new BitmovinPropertiesUseCaseImpl_Factory(propertyRepositoryProvider);
  }

  @Override
  public BitmovinPropertiesUseCaseImpl get() {
    return newInstance(propertyRepositoryProvider.get());
  }

  /**
   * Direct construction path for callers that already hold a PropertyRepository.
   */
  public static BitmovinPropertiesUseCaseImpl newInstance(PropertyRepository propertyRepository) {
    return new BitmovinPropertiesUseCaseImpl(propertyRepository);
  }
}
