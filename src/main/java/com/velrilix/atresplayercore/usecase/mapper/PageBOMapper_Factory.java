/*
 * Builds PageBOMapper objects for Dagger from three collaborators: create wraps an ImageMapper, a
 * LinkMapper and a RowBOMapper provider in a factory, and each get call reads all three providers
 * and hands the results to newInstance. Whether those collaborators are shared between mappers
 * depends on what the providers return.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PageBOMapper_Factory implements Factory<PageBOMapper> {
  private final Provider<ImageMapper> imageMapperProvider;

  private final Provider<LinkMapper> linkMapperProvider;

  private final Provider<RowBOMapper> rowBOMapperProvider;

  public PageBOMapper_Factory(Provider<ImageMapper> imageMapperProvider,
      Provider<LinkMapper> linkMapperProvider, Provider<RowBOMapper> rowBOMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
    this.linkMapperProvider = linkMapperProvider;
    this.rowBOMapperProvider = rowBOMapperProvider;
  }

  @Override
  public PageBOMapper get() {
    // Arguments are evaluated left to right, so the image, link and row providers are queried in
    // that order, each once per call.
    return newInstance(imageMapperProvider.get(), linkMapperProvider.get(), rowBOMapperProvider.get());
  }

  public static PageBOMapper_Factory create(Provider<ImageMapper> imageMapperProvider,
      Provider<LinkMapper> linkMapperProvider, Provider<RowBOMapper> rowBOMapperProvider) {
    return new PageBOMapper_Factory(imageMapperProvider, linkMapperProvider, rowBOMapperProvider);
  }

  public static PageBOMapper newInstance(ImageMapper imageMapper, LinkMapper linkMapper,
      RowBOMapper rowBOMapper) {
    return new PageBOMapper(imageMapper, linkMapper, rowBOMapper);
  }
}
