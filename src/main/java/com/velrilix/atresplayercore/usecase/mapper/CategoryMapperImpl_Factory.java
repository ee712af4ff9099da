/*
 * Builds CategoryMapperImpl objects for Dagger from one LinkMapper provider. create wraps the
 * provider in a new factory, and get resolves a LinkMapper and hands it to newInstance, so each
 * get call yields a new mapper.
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
public final class CategoryMapperImpl_Factory implements Factory<CategoryMapperImpl> {
  /**
   * The provider is held as is, so creating the factory builds no LinkMapper.
   */
  private final Provider<LinkMapper> linkMapperProvider;

  public CategoryMapperImpl_Factory(Provider<LinkMapper> linkMapperProvider) {
    this.linkMapperProvider = linkMapperProvider;
  }

  @Override
  public CategoryMapperImpl get() {
    return newInstance(linkMapperProvider.get());
  }

  public static CategoryMapperImpl_Factory create(Provider<LinkMapper> linkMapperProvider) {
    return new CategoryMapperImpl_Factory(linkMapperProvider);
  }

  public static CategoryMapperImpl newInstance(LinkMapper linkMapper) {
    return new CategoryMapperImpl(linkMapper);
  }
}
