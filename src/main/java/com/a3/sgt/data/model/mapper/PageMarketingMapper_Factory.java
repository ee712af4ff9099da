/*
 * Builds page marketing mappers from an image mapper and a link mapper supplied by injected
 * providers. The constructor stores both providers. The get method resolves them and passes the
 * results to newInstance, which calls the mapper's two-argument constructor.
 */
package com.a3.sgt.data.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PageMarketingMapper_Factory implements Factory<PageMarketingMapper> {
  private final Provider<ImageMapper> imageMapperProvider;

  private final Provider<LinkMapper> linkMapperProvider;

  public PageMarketingMapper_Factory(Provider<ImageMapper> imageMapperProvider,
      Provider<LinkMapper> linkMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
    this.linkMapperProvider = linkMapperProvider;
  }

  @Override
  public PageMarketingMapper get() {
    // Both dependencies are pulled from their providers at call time, so the providers' scoping
    // decides whether they are shared across mappers.
    return newInstance(imageMapperProvider.get(), linkMapperProvider.get());
  }

  public static PageMarketingMapper_Factory create(Provider<ImageMapper> imageMapperProvider,
      Provider<LinkMapper> linkMapperProvider) {
    // Unlike the factories with no dependencies, each call returns a new factory rather than a
    // shared instance.
    return new PageMarketingMapper_Factory(imageMapperProvider, linkMapperProvider);
  }

  public static PageMarketingMapper newInstance(ImageMapper imageMapper, LinkMapper linkMapper) {
    return new PageMarketingMapper(imageMapper, linkMapper);
  }
}
