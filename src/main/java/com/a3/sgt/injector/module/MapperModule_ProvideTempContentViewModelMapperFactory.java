/*
 * Builds a TempContentViewModelMapper from a TempImageMapper and a TempTicketMapper, both resolved
 * through providers and handed to MapperModule.provideTempContentViewModelMapper. The constructor
 * stores the module and both providers. Each get resolves the two dependencies, image first, then
 * calls the static proxy, which forwards them to the module and refuses a null result.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.row.temp.TempContentViewModelMapper;
import com.a3.sgt.redesign.mapper.row.temp.TempImageMapper;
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
public final class MapperModule_ProvideTempContentViewModelMapperFactory implements Factory<TempContentViewModelMapper> {
  private final MapperModule module;

  /**
   * Same TempImageMapper type the module also exposes through provideTempImageMapper; which
   * instance arrives depends on the provider passed in.
   */
  private final Provider<TempImageMapper> tempImageMapperProvider;

  /**
   * Same TempTicketMapper type the module exposes through provideTempTicketMapper.
   */
  private final Provider<TempTicketMapper> tempTicketMapperProvider;

  public MapperModule_ProvideTempContentViewModelMapperFactory(MapperModule module,
      Provider<TempImageMapper> tempImageMapperProvider,
      Provider<TempTicketMapper> tempTicketMapperProvider) {
    this.module = module;
    this.tempImageMapperProvider = tempImageMapperProvider;
    this.tempTicketMapperProvider = tempTicketMapperProvider;
  }

  @Override
  public TempContentViewModelMapper get() {
    // The image mapper is fetched before the ticket mapper; if either provider throws, the module
    // method is skipped.
    return proxyProvideTempContentViewModelMapper(module, tempImageMapperProvider.get(), tempTicketMapperProvider.get());
  }

  public static MapperModule_ProvideTempContentViewModelMapperFactory create(MapperModule module,
      Provider<TempImageMapper> tempImageMapperProvider,
      Provider<TempTicketMapper> tempTicketMapperProvider) {
    // Parameter order mirrors the constructor: image provider, then ticket provider.
    return new MapperModule_ProvideTempContentViewModelMapperFactory(module, tempImageMapperProvider, tempTicketMapperProvider);
  }

  public static TempContentViewModelMapper proxyProvideTempContentViewModelMapper(
      MapperModule instance, TempImageMapper tempImageMapper, TempTicketMapper tempTicketMapper) {
    // Lets callers with ready mappers skip the factory; a null from the module raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTempContentViewModelMapper(tempImageMapper, tempTicketMapper));
  }
}
