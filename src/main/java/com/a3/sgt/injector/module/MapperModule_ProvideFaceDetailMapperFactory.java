/*
 * Creates FaceDetailMapper instances by passing an ImageMapper and an RrssMapper to
 * MapperModule.provideFaceDetailMapper. Both come from providers held since construction. get()
 * resolves them in that order and delegates to the static proxy, which rejects a null result.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.detail.face.FaceDetailMapper;
import com.a3.sgt.redesign.mapper.shared.ImageMapper;
import com.a3.sgt.redesign.mapper.shared.RrssMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideFaceDetailMapperFactory implements Factory<FaceDetailMapper> {
  private final MapperModule module;

  /**
   * Resolved on each get(), so the scope of the ImageMapper binding decides whether built mappers
   * share one instance.
   */
  private final Provider<ImageMapper> imageMapperProvider;

  private final Provider<RrssMapper> rrssMapperProvider;

  public MapperModule_ProvideFaceDetailMapperFactory(MapperModule module,
      Provider<ImageMapper> imageMapperProvider, Provider<RrssMapper> rrssMapperProvider) {
    this.module = module;
    this.imageMapperProvider = imageMapperProvider;
    this.rrssMapperProvider = rrssMapperProvider;
  }

  public static MapperModule_ProvideFaceDetailMapperFactory create(MapperModule module,
      Provider<ImageMapper> imageMapperProvider, Provider<RrssMapper> rrssMapperProvider) {
    return new MapperModule_ProvideFaceDetailMapperFactory(module, imageMapperProvider, rrssMapperProvider);
  }

  public static FaceDetailMapper proxyProvideFaceDetailMapper(MapperModule instance,
      ImageMapper imageMapper, RrssMapper rrssMapper) {
    // The image mapper is the first argument and the rrss mapper the second. A null return makes
    // checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.provideFaceDetailMapper(imageMapper, rrssMapper));
  }

  @Override
  public FaceDetailMapper get() {
    return proxyProvideFaceDetailMapper(module, imageMapperProvider.get(), rrssMapperProvider.get());
  }
}
