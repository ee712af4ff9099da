/*
 * Provides DownloadToRowMapper instances, built by MapperModule.provideDownloadToRowMapper from a
 * Resources value that is fetched from its provider on each get(). The static proxy calls the
 * module method with a ready Resources object and rejects a null return.
 */
package com.a3.sgt.injector.module;

import android.content.res.Resources;

import com.a3.sgt.redesign.mapper.row.DownloadToRowMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideDownloadToRowMapperFactory implements Factory<DownloadToRowMapper> {
  private final MapperModule module;

  /**
   * Kept as a provider so Resources is looked up at get() time rather than when the factory is
   * built.
   */
  private final Provider<Resources> resourcesProvider;

  public MapperModule_ProvideDownloadToRowMapperFactory(MapperModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  public static MapperModule_ProvideDownloadToRowMapperFactory create(MapperModule module,
      Provider<Resources> resourcesProvider) {
    return new MapperModule_ProvideDownloadToRowMapperFactory(module, resourcesProvider);
  }

  public static DownloadToRowMapper proxyProvideDownloadToRowMapper(MapperModule instance,
      Resources resources) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadToRowMapper(resources));
  }

  @Override
  public DownloadToRowMapper get() {
    return proxyProvideDownloadToRowMapper(module, resourcesProvider.get());
  }
}
