/*
 * Builds a ContinueWatchingMapper by passing Resources, a VideoPreviewMapper and a
 * PackageInternalTypeMapper to MapperModule.provideContinueWatchingMapper. Providers for these
 * three dependencies are stored at construction. Each get() resolves all three and routes the call
 * through the static proxy. Nothing is cached here, so every get() asks the module again.
 */
package com.a3.sgt.injector.module;

import android.content.res.Resources;

import com.a3.sgt.redesign.mapper.detail.ContinueWatchingMapper;
import com.a3.sgt.redesign.mapper.detail.VideoPreviewMapper;
import com.a3.sgt.redesign.mapper.packages.PackageInternalTypeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideContinueWatchingMapperFactory implements Factory<ContinueWatchingMapper> {
  private final MapperModule module;

  /**
   * The Resources instance is fetched only when get() runs, not when the factory is created.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<VideoPreviewMapper> videoPreviewMapperProvider;

  private final Provider<PackageInternalTypeMapper> packageInternalTypeMapperProvider;

  public MapperModule_ProvideContinueWatchingMapperFactory(MapperModule module,
      Provider<Resources> resourcesProvider,
      Provider<VideoPreviewMapper> videoPreviewMapperProvider,
      Provider<PackageInternalTypeMapper> packageInternalTypeMapperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.videoPreviewMapperProvider = videoPreviewMapperProvider;
    this.packageInternalTypeMapperProvider = packageInternalTypeMapperProvider;
  }

  public static MapperModule_ProvideContinueWatchingMapperFactory create(MapperModule module,
      Provider<Resources> resourcesProvider,
      Provider<VideoPreviewMapper> videoPreviewMapperProvider,
      Provider<PackageInternalTypeMapper> packageInternalTypeMapperProvider) {
    // A static alternative to the public constructor that takes the same arguments and stores them
    // unchanged.
    return new MapperModule_ProvideContinueWatchingMapperFactory(module, resourcesProvider, videoPreviewMapperProvider, packageInternalTypeMapperProvider);
  }

  public static ContinueWatchingMapper proxyProvideContinueWatchingMapper(MapperModule instance,
      Resources resources, VideoPreviewMapper videoPreviewMapper,
      PackageInternalTypeMapper packageInternalTypeMapper) {
    // The arguments are passed in the module method's parameter order. If the module returns a
    // null mapper, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContinueWatchingMapper(resources, videoPreviewMapper, packageInternalTypeMapper));
  }

  @Override
  public ContinueWatchingMapper get() {
    // Provider results are fetched left to right on every call, so a provider that yields new
    // objects gives each built mapper fresh ones.
    return proxyProvideContinueWatchingMapper(module, resourcesProvider.get(), videoPreviewMapperProvider.get(), packageInternalTypeMapperProvider.get());
  }
}
