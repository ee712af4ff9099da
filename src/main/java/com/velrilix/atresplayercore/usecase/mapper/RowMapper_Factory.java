/*
 * Builds RowMapper objects for Dagger from an ImageMapper provider. create stores the provider in
 * a new factory, and get resolves it and passes the mapper to newInstance, so each get call yields
 * a new RowMapper.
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
public final class RowMapper_Factory implements Factory<RowMapper> {
  /**
   * Kept unresolved, so the ImageMapper is fetched only when get runs.
   */
  private final Provider<ImageMapper> imageMapperProvider;

  public RowMapper_Factory(Provider<ImageMapper> imageMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public RowMapper get() {
    return newInstance(imageMapperProvider.get());
  }

  public static RowMapper_Factory create(Provider<ImageMapper> imageMapperProvider) {
    return new RowMapper_Factory(imageMapperProvider);
  }

  public static RowMapper newInstance(ImageMapper imageMapper) {
    return new RowMapper(imageMapper);
  }
}
