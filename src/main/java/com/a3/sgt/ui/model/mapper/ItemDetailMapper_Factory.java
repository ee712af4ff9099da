/*
 * Supplies ItemDetailMapper instances to Dagger. The factory holds one Provider per constructor
 * dependency. Each get() call pulls a fresh value from every provider and passes them, in
 * constructor order, to newInstance. The static create method builds the factory from providers,
 * while newInstance builds a mapper directly from values already in hand.
 */
package com.a3.sgt.ui.model.mapper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class ItemDetailMapper_Factory implements Factory<ItemDetailMapper> {
  private final Provider<SeasonMapper> seasonMapperProvider;

  private final Provider<RowMapper> rowMapperProvider;

  private final Provider<ChannelMapper> channelMapperProvider;

  private final Provider<TicketMapper> ticketMapperProvider;

  private final Provider<Context> contextProvider;

  // Supplies the boolean flag. newInstance takes a primitive boolean, so the Boolean this provider
  // returns is unboxed on each get().
  private final Provider<Boolean> flagProvider;

  public ItemDetailMapper_Factory(Provider<SeasonMapper> seasonMapperProvider,
      Provider<RowMapper> rowMapperProvider, Provider<ChannelMapper> channelMapperProvider,
      Provider<TicketMapper> ticketMapperProvider, Provider<Context> contextProvider,
      Provider<Boolean> flagProvider) {
    this.seasonMapperProvider = seasonMapperProvider;
    this.rowMapperProvider = rowMapperProvider;
    this.channelMapperProvider = channelMapperProvider;
    this.ticketMapperProvider = ticketMapperProvider;
    this.contextProvider = contextProvider;
    this.flagProvider = flagProvider;
  }

  // This method constructs a new ItemDetailMapper on every call, so whether its dependencies are
  // shared is decided only by the providers.
  @Override
  public ItemDetailMapper get() {
    return newInstance(seasonMapperProvider.get(), rowMapperProvider.get(), channelMapperProvider.get(), ticketMapperProvider.get(), contextProvider.get(), flagProvider.get());
  }

  // Only stores the six providers; none of them is invoked until get().
  public static ItemDetailMapper_Factory create(
      Provider<SeasonMapper> seasonMapperProvider, Provider<RowMapper> rowMapperProvider,
      Provider<ChannelMapper> channelMapperProvider, Provider<TicketMapper> ticketMapperProvider,
      Provider<Context> contextProvider, Provider<Boolean> flagProvider) {
    return new ItemDetailMapper_Factory(seasonMapperProvider, rowMapperProvider, channelMapperProvider, ticketMapperProvider, contextProvider, flagProvider);
  }

  public static ItemDetailMapper newInstance(SeasonMapper seasonMapper, RowMapper rowMapper,
      ChannelMapper channelMapper, TicketMapper ticketMapper, Context context, boolean flag) {
    return new ItemDetailMapper(seasonMapper, rowMapper, channelMapper, ticketMapper, context, flag);
  }
}
