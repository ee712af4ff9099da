/*
 * Produces a TagMapper by resolving a LinkMapper and passing it to MapperModule.provideTagMapper.
 * The factory holds the module and the link provider. Each get calls the static proxy, which
 * rejects a null mapper.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.shared.LinkMapper;
import com.a3.sgt.redesign.mapper.shared.TagMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvideTagMapperFactory implements Factory<TagMapper> {
  private final MapperModule module;

  /**
   * This is the LinkMapper from the redesign shared mapper package, not the data-model LinkMapper
   * used elsewhere in this module.
   */
  private final Provider<LinkMapper> linkMapperProvider;

  public MapperModule_ProvideTagMapperFactory(MapperModule module,
      Provider<LinkMapper> linkMapperProvider) {
    this.module = module;
    this.linkMapperProvider = linkMapperProvider;
  }

  @Override
  public TagMapper get() {
    // Resolves the link mapper afresh on each call; this class keeps nothing between calls.
    return proxyProvideTagMapper(module, linkMapperProvider.get());
  }

  public static MapperModule_ProvideTagMapperFactory create(MapperModule module,
      Provider<LinkMapper> linkMapperProvider) {
    return new MapperModule_ProvideTagMapperFactory(module, linkMapperProvider);
  }

  public static TagMapper proxyProvideTagMapper(MapperModule instance, LinkMapper linkMapper) {
    // A null from provideTagMapper fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTagMapper(linkMapper));
  }
}
