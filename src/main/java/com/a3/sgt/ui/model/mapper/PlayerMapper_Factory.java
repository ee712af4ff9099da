/*
 * Builds PlayerMapper instances from six providers: an item-detail mapper, video utilities, a
 * Boolean flag, a site-section mapper, a video selector manager and a rating-badge mapper. The
 * providers are fixed when the factory is built, through the constructor or create. Each call to
 * get pulls one value from every provider and hands them, in constructor order, to newInstance.
 * Callers that already hold the six values can call newInstance directly and skip the providers.
 */
package com.a3.sgt.ui.model.mapper;

import com.a3.sgt.redesign.mapper.shared.RatingBadgeMapper;
import com.a3.sgt.ui.player.ads.VideoSelectorManager;
import com.a3.sgt.ui.util.VideoUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PlayerMapper_Factory implements Factory<PlayerMapper> {
  private final Provider<ItemDetailMapper> itemDetailMapperProvider;

  private final Provider<VideoUtils> videoUtilsProvider;

  private final Provider<Boolean> booleanProvider;

  private final Provider<SiteSectionMapper> siteSectionMapperProvider;

  private final Provider<VideoSelectorManager> videoSelectorManagerProvider;

  private final Provider<RatingBadgeMapper> ratingBadgeMapperProvider;

  public PlayerMapper_Factory(Provider<ItemDetailMapper> itemDetailMapperProvider,
      Provider<VideoUtils> videoUtilsProvider, Provider<Boolean> booleanProvider,
      Provider<SiteSectionMapper> siteSectionMapperProvider,
      Provider<VideoSelectorManager> videoSelectorManagerProvider,
      Provider<RatingBadgeMapper> ratingBadgeMapperProvider) {
    this.itemDetailMapperProvider = itemDetailMapperProvider;
    this.videoUtilsProvider = videoUtilsProvider;
    this.booleanProvider = booleanProvider;
    this.siteSectionMapperProvider = siteSectionMapperProvider;
    this.videoSelectorManagerProvider = videoSelectorManagerProvider;
    this.ratingBadgeMapperProvider = ratingBadgeMapperProvider;
  }

  @Override
  public PlayerMapper get() {
    // Asks every provider anew on each call, in constructor-parameter order, so whether two
    // mappers share a collaborator depends on what each provider's get returns.
    return newInstance(itemDetailMapperProvider.get(), videoUtilsProvider.get(), booleanProvider.get(), siteSectionMapperProvider.get(), videoSelectorManagerProvider.get(), ratingBadgeMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static PlayerMapper_Factory create(
      Provider<ItemDetailMapper> itemDetailMapperProvider,
      Provider<VideoUtils> videoUtilsProvider, Provider<Boolean> booleanProvider,
      Provider<SiteSectionMapper> siteSectionMapperProvider,
      Provider<VideoSelectorManager> videoSelectorManagerProvider,
      Provider<RatingBadgeMapper> ratingBadgeMapperProvider) {
    return new PlayerMapper_Factory(itemDetailMapperProvider, videoUtilsProvider, booleanProvider, siteSectionMapperProvider, videoSelectorManagerProvider, ratingBadgeMapperProvider);
  }

  /**
   * Forwards the arguments straight to the PlayerMapper constructor with no null checks.
   */
  public static PlayerMapper newInstance(ItemDetailMapper itemDetailMapper,
      VideoUtils videoUtils, Boolean booleanValue, SiteSectionMapper siteSectionMapper,
      VideoSelectorManager videoSelectorManager, RatingBadgeMapper ratingBadgeMapper) {
    return new PlayerMapper(itemDetailMapper, videoUtils, booleanValue, siteSectionMapper, videoSelectorManager, ratingBadgeMapper);
  }
}
