/*
 * Supplies LinkMapper instances of the shared redesign package, built by
 * MapperModule.provideLinkMapper from a PageTypeMapper. The page type mapper's provider is stored
 * at construction and queried on each get(). The static proxy rejects a null from the module.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.page.PageTypeMapper;
import com.a3.sgt.redesign.mapper.shared.LinkMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideLinkMapperFactory implements Factory<LinkMapper> {
  private final MapperModule module;

  /**
   * Not resolved until get() runs, so building this factory does not create a PageTypeMapper.
   */
  private final Provider<PageTypeMapper> pageTypeMapperProvider;

  public MapperModule_ProvideLinkMapperFactory(MapperModule module,
      Provider<PageTypeMapper> pageTypeMapperProvider) {
    this.module = module;
    this.pageTypeMapperProvider = pageTypeMapperProvider;
  }

  public static MapperModule_ProvideLinkMapperFactory create(MapperModule module,
      Provider<PageTypeMapper> pageTypeMapperProvider) {
    return new MapperModule_ProvideLinkMapperFactory(module, pageTypeMapperProvider);
  }

  public static LinkMapper proxyProvideLinkMapper(MapperModule instance,
      PageTypeMapper pageTypeMapper) {
    // A null mapper from the module makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.provideLinkMapper(pageTypeMapper));
  }

  @Override
  public LinkMapper get() {
    return proxyProvideLinkMapper(module, pageTypeMapperProvider.get());
  }
}
