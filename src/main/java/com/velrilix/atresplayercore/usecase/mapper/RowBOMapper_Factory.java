/*
 * Builds RowBOMapper objects for Dagger: create stores an ImageMapper provider and a LinkMapper
 * provider, and every get call draws one value from each and passes both to newInstance.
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
public final class RowBOMapper_Factory implements Factory<RowBOMapper> {
  private final Provider<ImageMapper> imageMapperProvider;

  private final Provider<LinkMapper> linkMapperProvider;

  public RowBOMapper_Factory(Provider<ImageMapper> imageMapperProvider,
      Provider<LinkMapper> linkMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
    this.linkMapperProvider = linkMapperProvider;
  }

  @Override
  public RowBOMapper get() {
    // Providers are read on each call, image first and then link, so a new mapper is made every
    // time while its collaborators follow the providers' own scoping.
    return newInstance(imageMapperProvider.get(), linkMapperProvider.get());
  }

  public static RowBOMapper_Factory create(Provider<ImageMapper> imageMapperProvider,
      Provider<LinkMapper> linkMapperProvider) {
    return new RowBOMapper_Factory(imageMapperProvider, linkMapperProvider);
  }

  public static RowBOMapper newInstance(ImageMapper imageMapper, LinkMapper linkMapper) {
    return new RowBOMapper(imageMapper, linkMapper);
  }
}
