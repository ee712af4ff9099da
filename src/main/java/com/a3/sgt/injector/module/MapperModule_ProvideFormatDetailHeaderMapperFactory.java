/*
 * Produces FormatDetailHeaderMapper instances through
 * MapperModule.provideFormatDetailHeaderMapper, which takes a boolean flag plus ticket, image, tag
 * and age-rating mappers. Five providers are stored at construction. Each get() reads all of them,
 * unboxes the flag and calls the static proxy, which turns a null module result into an exception.
 * No mapper is cached between calls.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.detail.format.FormatDetailHeaderMapper;
import com.a3.sgt.redesign.mapper.shared.AgeRatingMapper;
import com.a3.sgt.redesign.mapper.shared.ImageMapper;
import com.a3.sgt.redesign.mapper.shared.TagMapper;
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
public final class MapperModule_ProvideFormatDetailHeaderMapperFactory implements Factory<FormatDetailHeaderMapper> {
  private final MapperModule module;

  /**
   * Source of the enableNewAccessButton value. A null Boolean here would fail with
   * NullPointerException during unboxing in get().
   */
  private final Provider<Boolean> booleanProvider;

  private final Provider<TicketMapper> ticketMapperProvider;

  private final Provider<ImageMapper> imageMapperProvider;

  private final Provider<TagMapper> tagMapperProvider;

  private final Provider<AgeRatingMapper> ageRatingMapperProvider;

  public MapperModule_ProvideFormatDetailHeaderMapperFactory(MapperModule module,
      Provider<Boolean> booleanProvider, Provider<TicketMapper> ticketMapperProvider,
      Provider<ImageMapper> imageMapperProvider, Provider<TagMapper> tagMapperProvider,
      Provider<AgeRatingMapper> ageRatingMapperProvider) {
    this.module = module;
    this.booleanProvider = booleanProvider;
    this.ticketMapperProvider = ticketMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.tagMapperProvider = tagMapperProvider;
    this.ageRatingMapperProvider = ageRatingMapperProvider;
  }

  public static MapperModule_ProvideFormatDetailHeaderMapperFactory create(MapperModule module,
      Provider<Boolean> booleanProvider, Provider<TicketMapper> ticketMapperProvider,
      Provider<ImageMapper> imageMapperProvider, Provider<TagMapper> tagMapperProvider,
      Provider<AgeRatingMapper> ageRatingMapperProvider) {
    // A static alternative to the constructor. The providers are stored as given and are not
    // resolved until get().
    return new MapperModule_ProvideFormatDetailHeaderMapperFactory(module, booleanProvider, ticketMapperProvider, imageMapperProvider, tagMapperProvider, ageRatingMapperProvider);
  }

  public static FormatDetailHeaderMapper proxyProvideFormatDetailHeaderMapper(MapperModule instance,
      boolean enableNewAccessButton, TicketMapper ticketMapper, ImageMapper imageMapper,
      TagMapper tagMapper, AgeRatingMapper ageRatingMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideFormatDetailHeaderMapper(enableNewAccessButton, ticketMapper, imageMapper, tagMapper, ageRatingMapper));
  }

  @Override
  public FormatDetailHeaderMapper get() {
    // Each provider is queried once per call, in parameter order, so the next mapper built picks
    // up any change in the flag's source.
    return proxyProvideFormatDetailHeaderMapper(module, booleanProvider.get(), ticketMapperProvider.get(), imageMapperProvider.get(), tagMapperProvider.get(), ageRatingMapperProvider.get());
  }
}
