/*
 * Builds AggregatorMapper objects for Dagger from one ImageMapper provider. create wraps the
 * provider in a new factory, and get asks the provider for an ImageMapper and passes it to
 * newInstance, which calls the constructor.
 */
package com.velrilix.atresplayercore.usecase.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AggregatorMapper_Factory implements Factory<AggregatorMapper> {
  /**
   * The provider is kept unresolved, so the ImageMapper is fetched only when get runs.
   */
  private final Provider<ImageMapper> imageMapperProvider;

  public AggregatorMapper_Factory(Provider<ImageMapper> imageMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public AggregatorMapper get() {
    return newInstance(imageMapperProvider.get());
  }

  public static AggregatorMapper_Factory create(Provider<ImageMapper> imageMapperProvider) {
    return new AggregatorMapper_Factory(imageMapperProvider);
  }

  public static AggregatorMapper newInstance(ImageMapper imageMapper) {
    return new AggregatorMapper(imageMapper);
  }
}
