/*
 * Produces a TagDetailMapper from a single RrssMapper dependency via
 * MapperModule.provideTagDetailMapper. The factory holds the module and one provider. Each get
 * resolves the RrssMapper and routes it through the static proxy, which checks that the module did
 * not return null.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.detail.face.TagDetailMapper;
import com.a3.sgt.redesign.mapper.shared.RrssMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvideTagDetailMapperFactory implements Factory<TagDetailMapper> {
  private final MapperModule module;

  /**
   * The only collaborator the module needs for this mapper; it is re-resolved on every get.
   */
  private final Provider<RrssMapper> rrssMapperProvider;

  public MapperModule_ProvideTagDetailMapperFactory(MapperModule module,
      Provider<RrssMapper> rrssMapperProvider) {
    this.module = module;
    this.rrssMapperProvider = rrssMapperProvider;
  }

  @Override
  public TagDetailMapper get() {
    // No caching happens here, so each call yields whatever a fresh provideTagDetailMapper
    // invocation returns.
    return proxyProvideTagDetailMapper(module, rrssMapperProvider.get());
  }

  public static MapperModule_ProvideTagDetailMapperFactory create(MapperModule module,
      Provider<RrssMapper> rrssMapperProvider) {
    return new MapperModule_ProvideTagDetailMapperFactory(module, rrssMapperProvider);
  }

  public static TagDetailMapper proxyProvideTagDetailMapper(MapperModule instance,
      RrssMapper rrssMapper) {
    // A null return is turned into a NullPointerException rather than injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTagDetailMapper(rrssMapper));
  }
}
