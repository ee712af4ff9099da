/*
 * Builds a TempMediaItemExtensionMapper from four collaborators and a boolean flag, all resolved
 * through providers and passed to MapperModule.provideTempMediaItemExtensionMapper. The factory
 * stores the module and five providers. Each get resolves them in declaration order, unboxes the
 * flag, and calls the static proxy, which rejects a null result. The flag reaches the module as
 * the isRefactored argument.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.shared.RatingBadgeMapper;
import com.a3.sgt.redesign.mapper.shared.temp.TempMediaItemExtensionMapper;
import com.a3.sgt.ui.model.mapper.ItemDetailMapper;
import com.a3.sgt.ui.model.mapper.SiteSectionMapper;
import com.a3.sgt.ui.util.VideoRedesignUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvideTempMediaItemExtensionMapperFactory implements Factory<TempMediaItemExtensionMapper> {
  private final MapperModule module;

  private final Provider<SiteSectionMapper> siteSectionMapperProvider;

  private final Provider<ItemDetailMapper> itemDetailMapperProvider;

  private final Provider<RatingBadgeMapper> ratingBadgeMapperProvider;

  private final Provider<VideoRedesignUtils> videoRedesignUtilsProvider;

  /**
   * Boxed Boolean from the graph; it is unboxed when passed to the proxy, so a null from this
   * provider throws NullPointerException before the module method runs.
   */
  private final Provider<Boolean> enabledProvider;

  public MapperModule_ProvideTempMediaItemExtensionMapperFactory(MapperModule module,
      Provider<SiteSectionMapper> siteSectionMapperProvider,
      Provider<ItemDetailMapper> itemDetailMapperProvider,
      Provider<RatingBadgeMapper> ratingBadgeMapperProvider,
      Provider<VideoRedesignUtils> videoRedesignUtilsProvider,
      Provider<Boolean> enabledProvider) {
    this.module = module;
    this.siteSectionMapperProvider = siteSectionMapperProvider;
    this.itemDetailMapperProvider = itemDetailMapperProvider;
    this.ratingBadgeMapperProvider = ratingBadgeMapperProvider;
    this.videoRedesignUtilsProvider = videoRedesignUtilsProvider;
    this.enabledProvider = enabledProvider;
  }

  @Override
  public TempMediaItemExtensionMapper get() {
    // Resolution runs in the order site section, item detail, rating badge, video utilities, then
    // the flag; the flag is read on every call, so a provider whose value changes affects each
    // newly built mapper.
    return proxyProvideTempMediaItemExtensionMapper(module, siteSectionMapperProvider.get(), itemDetailMapperProvider.get(), ratingBadgeMapperProvider.get(), videoRedesignUtilsProvider.get(), enabledProvider.get());
  }

  public static MapperModule_ProvideTempMediaItemExtensionMapperFactory create(
      MapperModule module, Provider<SiteSectionMapper> siteSectionMapperProvider,
      Provider<ItemDetailMapper> itemDetailMapperProvider,
      Provider<RatingBadgeMapper> ratingBadgeMapperProvider,
      Provider<VideoRedesignUtils> videoRedesignUtilsProvider,
      Provider<Boolean> enabledProvider) {
    // Argument order must follow the constructor: the four mapper providers, then the flag
    // provider.
    return new MapperModule_ProvideTempMediaItemExtensionMapperFactory(module, siteSectionMapperProvider, itemDetailMapperProvider, ratingBadgeMapperProvider, videoRedesignUtilsProvider, enabledProvider);
  }

  /**
   * The value received as enabled in the factory arrives here as isRefactored; it is a primitive,
   * so callers cannot pass null directly.
   */
  public static TempMediaItemExtensionMapper proxyProvideTempMediaItemExtensionMapper(
      MapperModule instance, SiteSectionMapper siteSectionMapper,
      ItemDetailMapper itemDetailMapper, RatingBadgeMapper ratingBadgeMapper,
      VideoRedesignUtils videoRedesignUtils, boolean isRefactored) {
    // A null result from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTempMediaItemExtensionMapper(siteSectionMapper, itemDetailMapper, ratingBadgeMapper, videoRedesignUtils, isRefactored));
  }
}
