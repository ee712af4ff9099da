/*
 * Builds a CWEpisodeMapper from Android Resources and three mappers (video preview, temp media
 * item extension and temp item detail view model) by passing them to provideCWEpisodeMapper on the
 * held MapperModule. Each dependency arrives as a Provider, so get fetches a current value from
 * all four on every call and hands them to the static proxy, which rejects a null mapper. The
 * module method receives the dependencies in the same order the constructor lists them.
 */
package com.a3.sgt.injector.module;

import android.content.res.Resources;

import com.a3.sgt.redesign.mapper.detail.CWEpisodeMapper;
import com.a3.sgt.redesign.mapper.detail.VideoPreviewMapper;
import com.a3.sgt.redesign.mapper.shared.temp.TempItemDetailViewModelMapper;
import com.a3.sgt.redesign.mapper.shared.temp.TempMediaItemExtensionMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvideCWEpisodeMapperFactory
    implements Factory<CWEpisodeMapper> {
  private final MapperModule module;

  /**
   * Held as a provider rather than a value, so the Resources used are whatever the provider
   * returns at each get.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<VideoPreviewMapper> videoPreviewMapperProvider;

  private final Provider<TempMediaItemExtensionMapper> tempMediaItemExtensionMapperProvider;

  private final Provider<TempItemDetailViewModelMapper> tempItemDetailViewModelMapperProvider;

  public MapperModule_ProvideCWEpisodeMapperFactory(
      MapperModule module,
      Provider<Resources> resourcesProvider,
      Provider<VideoPreviewMapper> videoPreviewMapperProvider,
      Provider<TempMediaItemExtensionMapper> tempMediaItemExtensionMapperProvider,
      Provider<TempItemDetailViewModelMapper> tempItemDetailViewModelMapperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.videoPreviewMapperProvider = videoPreviewMapperProvider;
    this.tempMediaItemExtensionMapperProvider = tempMediaItemExtensionMapperProvider;
    this.tempItemDetailViewModelMapperProvider = tempItemDetailViewModelMapperProvider;
  }

  @Override
  public CWEpisodeMapper get() {
    // Arguments are evaluated left to right, so resources are fetched first and the temp item
    // detail view model mapper last; if any provider throws, the module is never called.
    return proxyProvideCWEpisodeMapper(
        module,
        resourcesProvider.get(),
        videoPreviewMapperProvider.get(),
        tempMediaItemExtensionMapperProvider.get(),
        tempItemDetailViewModelMapperProvider.get());
  }

  public static MapperModule_ProvideCWEpisodeMapperFactory create(
      MapperModule module,
      Provider<Resources> resourcesProvider,
      Provider<VideoPreviewMapper> videoPreviewMapperProvider,
      Provider<TempMediaItemExtensionMapper> tempMediaItemExtensionMapperProvider,
      Provider<TempItemDetailViewModelMapper> tempItemDetailViewModelMapperProvider) {
    return new MapperModule_ProvideCWEpisodeMapperFactory(
        module,
        resourcesProvider,
        videoPreviewMapperProvider,
        tempMediaItemExtensionMapperProvider,
        tempItemDetailViewModelMapperProvider);
  }

  /**
   * Usable without a factory when the four dependencies are already at hand; the argument order
   * must stay in step with provideCWEpisodeMapper.
   */
  public static CWEpisodeMapper proxyProvideCWEpisodeMapper(
      MapperModule instance,
      Resources resources,
      VideoPreviewMapper videoPreviewMapper,
      TempMediaItemExtensionMapper tempMediaItemExtensionMapper,
      TempItemDetailViewModelMapper tempItemDetailViewModelMapper) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCWEpisodeMapper(
            resources, videoPreviewMapper, tempMediaItemExtensionMapper, tempItemDetailViewModelMapper));
  }
}
