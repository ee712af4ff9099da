/*
 * Builds PageMarketingMapper instances for the Dagger graph from an ImageMapper provider and a
 * LinkMapper provider. The graph keeps one factory made by create and calls get whenever a mapper
 * is needed. get resolves both providers and hands the results to newInstance, the only place the
 * constructor is called.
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
public final class PageMarketingMapper_Factory implements Factory<PageMarketingMapper> {
  private Provider<ImageMapper> imageMapperProvider;

  private Provider<LinkMapper> linkMapperProvider;

  public PageMarketingMapper_Factory(Provider<ImageMapper> imageMapperProvider,
      Provider<LinkMapper> linkMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
    this.linkMapperProvider = linkMapperProvider;
  }

  public static PageMarketingMapper_Factory create(Provider<ImageMapper> imageMapperProvider,
      Provider<LinkMapper> linkMapperProvider) {
    return new PageMarketingMapper_Factory(imageMapperProvider, linkMapperProvider);
  }

  @Override
  public PageMarketingMapper get() {
    // Every call constructs a fresh mapper. The providers are asked in constructor argument order,
    // image first and then link.
    return newInstance(imageMapperProvider.get(), linkMapperProvider.get());
  }

  public static PageMarketingMapper newInstance(ImageMapper imageMapper, LinkMapper linkMapper) {
    return new PageMarketingMapper(imageMapper, linkMapper);
  }
}
