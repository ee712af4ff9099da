/*
 * Builds a TempEpisodeViewModelMapper from three collaborators (image, ticket and visibility
 * mappers) that are resolved through providers and passed to
 * MapperModule.provideTempEpisodeViewModelMapper. The factory stores the module and the three
 * providers. Each get resolves them in that order and hands them to the static proxy, which
 * rejects a null result. It shares the image and ticket mapper types with the content view model
 * factory and adds a visibility mapper.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.row.temp.TempEpisodeViewModelMapper;
import com.a3.sgt.redesign.mapper.row.temp.TempImageMapper;
import com.a3.sgt.redesign.mapper.row.temp.TempVisibilityMapper;
import com.a3.sgt.redesign.mapper.shared.temp.TempTicketMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvideTempEpisodeViewModelMapperFactory implements Factory<TempEpisodeViewModelMapper> {
  private final MapperModule module;

  private final Provider<TempImageMapper> tempImageMapperProvider;

  private final Provider<TempTicketMapper> tempTicketMapperProvider;

  /**
   * The only dependency not shared with the content view model factory; it is resolved last on
   * each get.
   */
  private final Provider<TempVisibilityMapper> tempVisibilityMapperProvider;

  public MapperModule_ProvideTempEpisodeViewModelMapperFactory(MapperModule module,
      Provider<TempImageMapper> tempImageMapperProvider,
      Provider<TempTicketMapper> tempTicketMapperProvider,
      Provider<TempVisibilityMapper> tempVisibilityMapperProvider) {
    this.module = module;
    this.tempImageMapperProvider = tempImageMapperProvider;
    this.tempTicketMapperProvider = tempTicketMapperProvider;
    this.tempVisibilityMapperProvider = tempVisibilityMapperProvider;
  }

  @Override
  public TempEpisodeViewModelMapper get() {
    // Image, ticket and visibility mappers resolve left to right before the module runs; nothing
    // is retained between calls.
    return proxyProvideTempEpisodeViewModelMapper(module, tempImageMapperProvider.get(), tempTicketMapperProvider.get(), tempVisibilityMapperProvider.get());
  }

  public static MapperModule_ProvideTempEpisodeViewModelMapperFactory create(
      MapperModule module, Provider<TempImageMapper> tempImageMapperProvider,
      Provider<TempTicketMapper> tempTicketMapperProvider,
      Provider<TempVisibilityMapper> tempVisibilityMapperProvider) {
    // All three providers must be supplied in image, ticket, visibility order to match the
    // constructor.
    return new MapperModule_ProvideTempEpisodeViewModelMapperFactory(module, tempImageMapperProvider, tempTicketMapperProvider, tempVisibilityMapperProvider);
  }

  public static TempEpisodeViewModelMapper proxyProvideTempEpisodeViewModelMapper(
      MapperModule instance, TempImageMapper tempImageMapper, TempTicketMapper tempTicketMapper,
      TempVisibilityMapper tempVisibilityMapper) {
    // Direct entry point when the three mappers are already built; a null module result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTempEpisodeViewModelMapper(tempImageMapper, tempTicketMapper, tempVisibilityMapper));
  }
}
