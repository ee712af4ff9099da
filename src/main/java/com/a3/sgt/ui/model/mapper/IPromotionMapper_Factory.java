/*
 * Dagger factory for IPromotionMapper that holds providers for its seven mapper dependencies:
 * clips, episode, face, format, live, promotion and aggregator. Its constructor is private, so
 * instances of the factory come only from create. get pulls one value from each provider on every
 * call and hands them, in that fixed order, to newInstance. newInstance constructs a new
 * IPromotionMapper, so the factory keeps no mapper between calls.
 */
package com.a3.sgt.ui.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IPromotionMapper_Factory implements Factory<IPromotionMapper> {
  private Provider<ClipsMapper> clipsMapperProvider;

  private Provider<EpisodeMapper> episodeMapperProvider;

  private Provider<FaceMapper> faceMapperProvider;

  private Provider<FormatMapper> formatMapperProvider;

  private Provider<LiveMapper> liveMapperProvider;

  private Provider<PromotionMapper> promotionMapperProvider;

  private Provider<AggregatorMapper> aggregatorMapperProvider;

  /**
   * Private, unlike the other factories in this package, so create is the only way to obtain this
   * factory. It only stores the providers.
   */
  private IPromotionMapper_Factory(
      Provider<ClipsMapper> clipsMapperProvider,
      Provider<EpisodeMapper> episodeMapperProvider,
      Provider<FaceMapper> faceMapperProvider,
      Provider<FormatMapper> formatMapperProvider,
      Provider<LiveMapper> liveMapperProvider,
      Provider<PromotionMapper> promotionMapperProvider,
      Provider<AggregatorMapper> aggregatorMapperProvider) {
    this.clipsMapperProvider = clipsMapperProvider;
    this.episodeMapperProvider = episodeMapperProvider;
    this.faceMapperProvider = faceMapperProvider;
    this.formatMapperProvider = formatMapperProvider;
    this.liveMapperProvider = liveMapperProvider;
    this.promotionMapperProvider = promotionMapperProvider;
    this.aggregatorMapperProvider = aggregatorMapperProvider;
  }

  public static IPromotionMapper_Factory create(
      Provider<ClipsMapper> clipsMapperProvider,
      Provider<EpisodeMapper> episodeMapperProvider,
      Provider<FaceMapper> faceMapperProvider,
      Provider<FormatMapper> formatMapperProvider,
      Provider<LiveMapper> liveMapperProvider,
      Provider<PromotionMapper> promotionMapperProvider,
      Provider<AggregatorMapper> aggregatorMapperProvider) {
    return new IPromotionMapper_Factory(
        clipsMapperProvider,
        episodeMapperProvider,
        faceMapperProvider,
        formatMapperProvider,
        liveMapperProvider,
        promotionMapperProvider,
        aggregatorMapperProvider);
  }

  @Override
  public IPromotionMapper get() {
    // Values are forwarded by position only, so this order has to stay aligned with newInstance
    // and the IPromotionMapper constructor.
    return newInstance(
        clipsMapperProvider.get(),
        episodeMapperProvider.get(),
        faceMapperProvider.get(),
        formatMapperProvider.get(),
        liveMapperProvider.get(),
        promotionMapperProvider.get(),
        aggregatorMapperProvider.get());
  }

  /**
   * Constructs the mapper directly from already-resolved dependencies, without going through
   * providers.
   */
  public static IPromotionMapper newInstance(
      ClipsMapper clipsMapper,
      EpisodeMapper episodeMapper,
      FaceMapper faceMapper,
      FormatMapper formatMapper,
      LiveMapper liveMapper,
      PromotionMapper promotionMapper,
      AggregatorMapper aggregatorMapper) {
    return new IPromotionMapper(
        clipsMapper,
        episodeMapper,
        faceMapper,
        formatMapper,
        liveMapper,
        promotionMapper,
        aggregatorMapper);
  }
}
