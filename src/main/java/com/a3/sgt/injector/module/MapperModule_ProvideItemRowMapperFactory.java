/*
 * Produces ItemRowMapper instances from MapperModule.provideItemRowMapper, which takes five
 * mappers: item row type, image, channel property, ticket and age rating. Each dependency has its
 * own provider, stored at construction and resolved only when get() runs. get() gathers the five
 * values in parameter order and hands them to the static proxy. The proxy calls the module and
 * throws if it returns null.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.page.ChannelPropertyMapper;
import com.a3.sgt.redesign.mapper.row.ItemRowMapper;
import com.a3.sgt.redesign.mapper.row.ItemRowTypeMapper;
import com.a3.sgt.redesign.mapper.shared.AgeRatingMapper;
import com.a3.sgt.redesign.mapper.shared.ImageMapper;
import com.a3.sgt.redesign.mapper.shared.TicketMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideItemRowMapperFactory implements Factory<ItemRowMapper> {
  private final MapperModule module;

  private final Provider<ItemRowTypeMapper> itemRowTypeMapperProvider;

  private final Provider<ImageMapper> imageMapperProvider;

  /**
   * Fetched on every get(), so whether built row mappers share one channel property mapper depends
   * on how this provider was bound.
   */
  private final Provider<ChannelPropertyMapper> channelPropertyMapperProvider;

  private final Provider<TicketMapper> ticketMapperProvider;

  private final Provider<AgeRatingMapper> ageRatingMapperProvider;

  public MapperModule_ProvideItemRowMapperFactory(MapperModule module,
      Provider<ItemRowTypeMapper> itemRowTypeMapperProvider,
      Provider<ImageMapper> imageMapperProvider,
      Provider<ChannelPropertyMapper> channelPropertyMapperProvider,
      Provider<TicketMapper> ticketMapperProvider,
      Provider<AgeRatingMapper> ageRatingMapperProvider) {
    this.module = module;
    this.itemRowTypeMapperProvider = itemRowTypeMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.channelPropertyMapperProvider = channelPropertyMapperProvider;
    this.ticketMapperProvider = ticketMapperProvider;
    this.ageRatingMapperProvider = ageRatingMapperProvider;
  }

  public static MapperModule_ProvideItemRowMapperFactory create(MapperModule module,
      Provider<ItemRowTypeMapper> itemRowTypeMapperProvider,
      Provider<ImageMapper> imageMapperProvider,
      Provider<ChannelPropertyMapper> channelPropertyMapperProvider,
      Provider<TicketMapper> ticketMapperProvider,
      Provider<AgeRatingMapper> ageRatingMapperProvider) {
    // Providers are only stored here and none is queried until get(), so creating the factory
    // builds no mapper.
    return new MapperModule_ProvideItemRowMapperFactory(module, itemRowTypeMapperProvider, imageMapperProvider, channelPropertyMapperProvider, ticketMapperProvider, ageRatingMapperProvider);
  }

  public static ItemRowMapper proxyProvideItemRowMapper(MapperModule instance,
      ItemRowTypeMapper itemRowTypeMapper, ImageMapper imageMapper,
      ChannelPropertyMapper channelPropertyMapper, TicketMapper ticketMapper,
      AgeRatingMapper ageRatingMapper) {
    // The five mappers are passed by position, so their order here must match the module method's
    // parameter list. A null return makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideItemRowMapper(itemRowTypeMapper, imageMapper, channelPropertyMapper, ticketMapper, ageRatingMapper));
  }

  @Override
  public ItemRowMapper get() {
    // Resolves all five providers on every call, left to right, before the module method runs.
    return proxyProvideItemRowMapper(module, itemRowTypeMapperProvider.get(), imageMapperProvider.get(), channelPropertyMapperProvider.get(), ticketMapperProvider.get(), ageRatingMapperProvider.get());
  }
}
