/*
 * Supplies an AlertEventDownloadMapper from the held MapperModule; get goes through the static
 * proxy, so the same null check applies whether a caller uses the factory or the proxy directly.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.event.AlertEventDownloadMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvideAlertEventDownloadMapperFactory
    implements Factory<AlertEventDownloadMapper> {
  private final MapperModule module;

  public MapperModule_ProvideAlertEventDownloadMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public AlertEventDownloadMapper get() {
    // No value is stored, so each get reaches provideAlertEventDownloadMapper again.
    return proxyProvideAlertEventDownloadMapper(module);
  }

  public static MapperModule_ProvideAlertEventDownloadMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideAlertEventDownloadMapperFactory(module);
  }

  /** Proxies {@link MapperModule#provideAlertEventDownloadMapper()}. */
  public static AlertEventDownloadMapper proxyProvideAlertEventDownloadMapper(MapperModule instance) {
    // A null result throws here instead of reaching code injected with the mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideAlertEventDownloadMapper());
  }
}
