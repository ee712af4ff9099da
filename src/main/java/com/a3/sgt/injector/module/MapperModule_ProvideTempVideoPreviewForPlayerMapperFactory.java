/*
 * Builds a TempVideoPreviewForPlayerMapper from a TempItemDetailViewModelMapper and a
 * TempMediaItemExtensionMapper, both obtained through providers and passed to
 * MapperModule.provideTempVideoPreviewForPlayerMapper. Both dependency types are the same ones
 * this module's item detail and media extension factories produce. The factory holds the module
 * and the two providers. Each get resolves them, item detail first, and calls the static proxy,
 * which rejects a null result.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.detail.temp.TempVideoPreviewForPlayerMapper;
import com.a3.sgt.redesign.mapper.shared.temp.TempItemDetailViewModelMapper;
import com.a3.sgt.redesign.mapper.shared.temp.TempMediaItemExtensionMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvideTempVideoPreviewForPlayerMapperFactory implements Factory<TempVideoPreviewForPlayerMapper> {
  private final MapperModule module;

  /**
   * Building this dependency may itself need a Context and three mappers, so its resolution can be
   * the costly part of each get.
   */
  private final Provider<TempItemDetailViewModelMapper> tempItemDetailViewModelMapperProvider;

  /**
   * Resolving this dependency unboxes a Boolean flag further down the graph, so a null there fails
   * before this factory's module method is reached.
   */
  private final Provider<TempMediaItemExtensionMapper> tempMediaItemExtensionMapperProvider;

  public MapperModule_ProvideTempVideoPreviewForPlayerMapperFactory(MapperModule module,
      Provider<TempItemDetailViewModelMapper> tempItemDetailViewModelMapperProvider,
      Provider<TempMediaItemExtensionMapper> tempMediaItemExtensionMapperProvider) {
    this.module = module;
    this.tempItemDetailViewModelMapperProvider = tempItemDetailViewModelMapperProvider;
    this.tempMediaItemExtensionMapperProvider = tempMediaItemExtensionMapperProvider;
  }

  @Override
  public TempVideoPreviewForPlayerMapper get() {
    // The item detail mapper is resolved before the media extension mapper; nothing is cached, so
    // every call repeats both resolutions.
    return proxyProvideTempVideoPreviewForPlayerMapper(module, tempItemDetailViewModelMapperProvider.get(), tempMediaItemExtensionMapperProvider.get());
  }

  public static MapperModule_ProvideTempVideoPreviewForPlayerMapperFactory create(
      MapperModule module,
      Provider<TempItemDetailViewModelMapper> tempItemDetailViewModelMapperProvider,
      Provider<TempMediaItemExtensionMapper> tempMediaItemExtensionMapperProvider) {
    // Provider order must match the constructor: item detail first, media extension second.
    return new MapperModule_ProvideTempVideoPreviewForPlayerMapperFactory(module, tempItemDetailViewModelMapperProvider, tempMediaItemExtensionMapperProvider);
  }

  public static TempVideoPreviewForPlayerMapper proxyProvideTempVideoPreviewForPlayerMapper(
      MapperModule instance,
      TempItemDetailViewModelMapper tempItemDetailViewModelMapper,
      TempMediaItemExtensionMapper tempMediaItemExtensionMapper) {
    // Direct route when both mappers are already built; a null from the module raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTempVideoPreviewForPlayerMapper(tempItemDetailViewModelMapper, tempMediaItemExtensionMapper));
  }
}
