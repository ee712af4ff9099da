/*
 * Assembles RowMapper instances for Dagger through MapperModule.provideRowMapper. That call
 * combines six sub-mappers: row type, image, item row, page info mini, row size and temporary row
 * type. Sibling factories in this package also supply RowTypeMapper, PageInfoMiniMapper and
 * RowSizeMapper. The factory holds one provider per sub-mapper. Each get resolves all six
 * providers in order and hands the results to the static method, which calls the module and
 * rejects null. RowMapper is itself an input of the RowManager factory.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.row.ItemRowMapper;
import com.a3.sgt.redesign.mapper.row.RowMapper;
import com.a3.sgt.redesign.mapper.row.RowSizeMapper;
import com.a3.sgt.redesign.mapper.row.RowTypeMapper;
import com.a3.sgt.redesign.mapper.row.temp.TempRowTypeMapper;
import com.a3.sgt.redesign.mapper.shared.ImageMapper;
import com.a3.sgt.redesign.mapper.shared.PageInfoMiniMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class MapperModule_ProvideRowMapperFactory implements Factory<RowMapper>
  {
  // Module that combines the sub-mappers into a RowMapper.
  private final MapperModule module;

  // RowTypeMapper source, a type the RowTypeMapper factory in this package also produces.
  private final Provider<RowTypeMapper> rowTypeMapperProvider;

  // ImageMapper source, resolved on every get.
  private final Provider<ImageMapper> imageMapperProvider;

  // ItemRowMapper source, resolved on every get.
  private final Provider<ItemRowMapper> itemRowMapperProvider;

  // PageInfoMiniMapper source, the same type the PageInfoMiniMapper factory supplies.
  private final Provider<PageInfoMiniMapper> pageInfoMiniMapperProvider;

  // RowSizeMapper source, matching the type built by the RowSizeMapper factory.
  private final Provider<RowSizeMapper> rowSizeMapperProvider;

  // TempRowTypeMapper source; the last provider read in get.
  private final Provider<TempRowTypeMapper> tempRowTypeMapperProvider;

  // Only stores the providers; no sub-mapper is built until get is called.
  public MapperModule_ProvideRowMapperFactory(MapperModule module,
      Provider<RowTypeMapper> rowTypeMapperProvider, Provider<ImageMapper> imageMapperProvider,
      Provider<ItemRowMapper> itemRowMapperProvider,
      Provider<PageInfoMiniMapper> pageInfoMiniMapperProvider,
      Provider<RowSizeMapper> rowSizeMapperProvider,
      Provider<TempRowTypeMapper> tempRowTypeMapperProvider) {
    this.module = module;
    this.rowTypeMapperProvider = rowTypeMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.itemRowMapperProvider = itemRowMapperProvider;
    this.pageInfoMiniMapperProvider = pageInfoMiniMapperProvider;
    this.rowSizeMapperProvider = rowSizeMapperProvider;
    this.tempRowTypeMapperProvider = tempRowTypeMapperProvider;
  }

  @Override
  public RowMapper get() {
    // Providers are read left to right: row type, image, item row, page info mini, row size and
    // then temp row type. An exception from any provider prevents the ones after it from being
    // read and skips the module call.
    return provideRowMapper(module, rowTypeMapperProvider.get(), imageMapperProvider.get(), itemRowMapperProvider.get(), pageInfoMiniMapperProvider.get(), rowSizeMapperProvider.get(), tempRowTypeMapperProvider.get());
  }

  public static MapperModule_ProvideRowMapperFactory create(MapperModule module,
      Provider<RowTypeMapper> rowTypeMapperProvider, Provider<ImageMapper> imageMapperProvider,
      Provider<ItemRowMapper> itemRowMapperProvider,
      Provider<PageInfoMiniMapper> pageInfoMiniMapperProvider,
      Provider<RowSizeMapper> rowSizeMapperProvider,
      Provider<TempRowTypeMapper> tempRowTypeMapperProvider) {
    // Arguments are matched only by position, so the order here must mirror the constructor
    // signature.
    return new MapperModule_ProvideRowMapperFactory(module, rowTypeMapperProvider, imageMapperProvider, itemRowMapperProvider, pageInfoMiniMapperProvider, rowSizeMapperProvider, tempRowTypeMapperProvider);
  }

  // Lets a caller with already built sub-mappers obtain a RowMapper without a factory; a null from
  // the module raises NullPointerException.
  public static RowMapper provideRowMapper(MapperModule instance, RowTypeMapper rowTypeMapper,
      ImageMapper imageMapper, ItemRowMapper itemRowMapper, PageInfoMiniMapper pageInfoMiniMapper,
      RowSizeMapper rowSizeMapper, TempRowTypeMapper tempRowTypeMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideRowMapper(rowTypeMapper, imageMapper, itemRowMapper, pageInfoMiniMapper, rowSizeMapper, tempRowTypeMapper));
  }
}
