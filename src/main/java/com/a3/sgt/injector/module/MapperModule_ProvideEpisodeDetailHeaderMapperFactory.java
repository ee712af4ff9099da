/*
 * Produces EpisodeDetailHeaderMapper instances from MapperModule.provideEpisodeDetailHeaderMapper,
 * which takes a boolean flag and four shared mappers: ticket, image, tag and age rating. The
 * factory keeps one provider per argument. get() resolves all five in parameter order and passes
 * them through the static proxy, which rejects a null result. Nothing is cached, so the flag is
 * read again on every get().
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.detail.episode.EpisodeDetailHeaderMapper;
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
public final class MapperModule_ProvideEpisodeDetailHeaderMapperFactory implements Factory<EpisodeDetailHeaderMapper> {
  private final MapperModule module;

  /**
   * Supplies the value passed as enableNewAccessButton. Its Boolean is unboxed when handed to the
   * proxy, so a null from this provider would throw NullPointerException.
   */
  private final Provider<Boolean> booleanProvider;

  private final Provider<TicketMapper> ticketMapperProvider;

  private final Provider<ImageMapper> imageMapperProvider;

  private final Provider<TagMapper> tagMapperProvider;

  private final Provider<AgeRatingMapper> ageRatingMapperProvider;

  public MapperModule_ProvideEpisodeDetailHeaderMapperFactory(MapperModule module,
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

  public static MapperModule_ProvideEpisodeDetailHeaderMapperFactory create(MapperModule module,
      Provider<Boolean> booleanProvider, Provider<TicketMapper> ticketMapperProvider,
      Provider<ImageMapper> imageMapperProvider, Provider<TagMapper> tagMapperProvider,
      Provider<AgeRatingMapper> ageRatingMapperProvider) {
    return new MapperModule_ProvideEpisodeDetailHeaderMapperFactory(module, booleanProvider, ticketMapperProvider, imageMapperProvider, tagMapperProvider, ageRatingMapperProvider);
  }

  /**
   * Takes a primitive boolean, so whoever calls this proxy must supply a definite flag value. The
   * conversion from Boolean to boolean happens at the call in get().
   */
  public static EpisodeDetailHeaderMapper proxyProvideEpisodeDetailHeaderMapper(MapperModule instance,
      boolean enableNewAccessButton, TicketMapper ticketMapper, ImageMapper imageMapper,
      TagMapper tagMapper, AgeRatingMapper ageRatingMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideEpisodeDetailHeaderMapper(enableNewAccessButton, ticketMapper, imageMapper, tagMapper, ageRatingMapper));
  }

  @Override
  public EpisodeDetailHeaderMapper get() {
    // Argument order must match the proxy's parameters: the flag, then the ticket, image, tag and
    // age-rating mappers. The result of booleanProvider.get() is unboxed here.
    return proxyProvideEpisodeDetailHeaderMapper(module, booleanProvider.get(), ticketMapperProvider.get(), imageMapperProvider.get(), tagMapperProvider.get(), ageRatingMapperProvider.get());
  }
}
