/*
 * Feeds NotifyDownloadEventMapper instances into the Dagger graph through
 * MapperModule.provideNotifyDownloadEventMapper. create builds the factory around a module; get
 * hands that module to the static method, which calls it and validates the result.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.event.NotifyDownloadEventMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperModule_ProvideNotifyDownloadEventMapperFactory implements Factory<NotifyDownloadEventMapper>
  {
  // Module that constructs the mapper; never reassigned after the constructor.
  private final MapperModule module;

  public MapperModule_ProvideNotifyDownloadEventMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NotifyDownloadEventMapper get() {
    // Each call reaches the module again, because this factory stores no previously built mapper.
    return provideNotifyDownloadEventMapper(module);
  }

  public static MapperModule_ProvideNotifyDownloadEventMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNotifyDownloadEventMapperFactory(module);
  }

  // Callable without a factory instance; rejects a null return with NullPointerException.
  public static NotifyDownloadEventMapper provideNotifyDownloadEventMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotifyDownloadEventMapper());
  }
}
