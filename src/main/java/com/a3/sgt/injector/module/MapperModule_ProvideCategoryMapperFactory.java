/*
 * Supplies a CategoryMapper built by provideCategoryMapper on the held MapperModule from a
 * LinkMapper, which is pulled from its provider on each get.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.shared.CategoryMapper;
import com.a3.sgt.redesign.mapper.shared.LinkMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvideCategoryMapperFactory
    implements Factory<CategoryMapper> {
  private final MapperModule module;

  /**
   * The one dependency; get asks it for a LinkMapper every time instead of holding one.
   */
  private final Provider<LinkMapper> linkMapperProvider;

  public MapperModule_ProvideCategoryMapperFactory(
      MapperModule module, Provider<LinkMapper> linkMapperProvider) {
    this.module = module;
    this.linkMapperProvider = linkMapperProvider;
  }

  @Override
  public CategoryMapper get() {
    // The LinkMapper is fetched before the module is called, so a failure in that provider stops
    // the mapper from being built.
    return proxyProvideCategoryMapper(module, linkMapperProvider.get());
  }

  public static MapperModule_ProvideCategoryMapperFactory create(
      MapperModule module, Provider<LinkMapper> linkMapperProvider) {
    return new MapperModule_ProvideCategoryMapperFactory(module, linkMapperProvider);
  }

  /** Proxies {@link MapperModule#provideCategoryMapper(LinkMapper)}. */
  public static CategoryMapper proxyProvideCategoryMapper(
      MapperModule instance, LinkMapper linkMapper) {
    // Throws when provideCategoryMapper returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryMapper(linkMapper));
  }
}
