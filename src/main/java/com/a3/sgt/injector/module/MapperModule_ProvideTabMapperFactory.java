/*
 * Assembles a TabMapper from five collaborator mappers (image, tag, social, age rating and row
 * type) pulled from providers and passed to MapperModule.provideTabMapper. The factory stores the
 * module and the five providers at construction. On each get it resolves all five in declaration
 * order and calls the static proxy, which forwards them to the module and rejects a null result.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.detail.tabs.TabMapper;
import com.a3.sgt.redesign.mapper.row.RowTypeMapper;
import com.a3.sgt.redesign.mapper.shared.AgeRatingMapper;
import com.a3.sgt.redesign.mapper.shared.ImageMapper;
import com.a3.sgt.redesign.mapper.shared.RrssMapper;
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
public final class MapperModule_ProvideTabMapperFactory implements Factory<TabMapper> {
  private final MapperModule module;

  /**
   * Each of the five providers below is resolved once per get call, in the order they are declared
   * here and passed to the module.
   */
  private final Provider<ImageMapper> imageMapperProvider;

  private final Provider<TagMapper> tagMapperProvider;

  private final Provider<RrssMapper> rrssMapperProvider;

  private final Provider<AgeRatingMapper> ageRatingMapperProvider;

  /**
   * The last dependency; if this provider throws, the four earlier ones have already been resolved
   * but the module method is not called.
   */
  private final Provider<RowTypeMapper> rowTypeMapperProvider;

  public MapperModule_ProvideTabMapperFactory(MapperModule module,
      Provider<ImageMapper> imageMapperProvider, Provider<TagMapper> tagMapperProvider,
      Provider<RrssMapper> rrssMapperProvider, Provider<AgeRatingMapper> ageRatingMapperProvider,
      Provider<RowTypeMapper> rowTypeMapperProvider) {
    this.module = module;
    this.imageMapperProvider = imageMapperProvider;
    this.tagMapperProvider = tagMapperProvider;
    this.rrssMapperProvider = rrssMapperProvider;
    this.ageRatingMapperProvider = ageRatingMapperProvider;
    this.rowTypeMapperProvider = rowTypeMapperProvider;
  }

  @Override
  public TabMapper get() {
    // All five provider results are gathered before provideTabMapper runs, so a failure in any
    // provider aborts creation without a partial mapper.
    return proxyProvideTabMapper(module, imageMapperProvider.get(), tagMapperProvider.get(), rrssMapperProvider.get(), ageRatingMapperProvider.get(), rowTypeMapperProvider.get());
  }

  public static MapperModule_ProvideTabMapperFactory create(MapperModule module,
      Provider<ImageMapper> imageMapperProvider, Provider<TagMapper> tagMapperProvider,
      Provider<RrssMapper> rrssMapperProvider, Provider<AgeRatingMapper> ageRatingMapperProvider,
      Provider<RowTypeMapper> rowTypeMapperProvider) {
    // Argument order must match the constructor's parameter list exactly, since several parameters
    // are distinct Provider types that would not compile if swapped.
    return new MapperModule_ProvideTabMapperFactory(module, imageMapperProvider, tagMapperProvider, rrssMapperProvider, ageRatingMapperProvider, rowTypeMapperProvider);
  }

  public static TabMapper proxyProvideTabMapper(MapperModule instance, ImageMapper imageMapper,
      TagMapper tagMapper, RrssMapper rrssMapper, AgeRatingMapper ageRatingMapper,
      RowTypeMapper rowTypeMapper) {
    // Usable without a provider graph when all five mappers are already in hand; a null from the
    // module method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTabMapper(imageMapper, tagMapper, rrssMapper, ageRatingMapper, rowTypeMapper));
  }
}
