/*
 * Builds a SpinnerSeasonMapper from Resources and a SeasonMapper by resolving both through their
 * providers and passing them to MapperModule.provideSpinnerSeasonMapper. The factory holds the
 * module plus the two providers, and get feeds fresh values into the static proxy. The proxy
 * refuses a null product.
 */
package com.a3.sgt.injector.module;

import android.content.res.Resources;

import com.a3.sgt.redesign.mapper.detail.SeasonMapper;
import com.a3.sgt.redesign.mapper.detail.SpinnerSeasonMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvideSpinnerSeasonMapperFactory implements Factory<SpinnerSeasonMapper> {
  private final MapperModule module;

  private final Provider<Resources> resourcesProvider;

  /**
   * The SeasonMapper handed to the module comes solely from this provider; this class keeps no
   * copy between calls.
   */
  private final Provider<SeasonMapper> seasonMapperProvider;

  public MapperModule_ProvideSpinnerSeasonMapperFactory(MapperModule module,
      Provider<Resources> resourcesProvider, Provider<SeasonMapper> seasonMapperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.seasonMapperProvider = seasonMapperProvider;
  }

  @Override
  public SpinnerSeasonMapper get() {
    // Arguments evaluate left to right, so Resources is fetched before the SeasonMapper; if either
    // provider throws, the module method never runs.
    return proxyProvideSpinnerSeasonMapper(module, resourcesProvider.get(), seasonMapperProvider.get());
  }

  public static MapperModule_ProvideSpinnerSeasonMapperFactory create(MapperModule module,
      Provider<Resources> resourcesProvider, Provider<SeasonMapper> seasonMapperProvider) {
    return new MapperModule_ProvideSpinnerSeasonMapperFactory(module, resourcesProvider, seasonMapperProvider);
  }

  public static SpinnerSeasonMapper proxyProvideSpinnerSeasonMapper(MapperModule instance, Resources resources,
      SeasonMapper mapper) {
    // Pass already-resolved dependencies here when no provider graph is available; a null result
    // from the module fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSpinnerSeasonMapper(resources, mapper));
  }
}
