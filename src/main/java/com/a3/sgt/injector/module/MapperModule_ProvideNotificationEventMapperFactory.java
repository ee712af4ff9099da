/*
 * Supplies NotificationEventMapper objects to Dagger by delegating to
 * MapperModule.provideNotificationEventMapper. Construction through create stores the module, and
 * get passes it to the static method that performs the call and null check.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.event.NotificationEventMapper;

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
public final class MapperModule_ProvideNotificationEventMapperFactory implements Factory<NotificationEventMapper>
  {
  // Module whose provideNotificationEventMapper builds each returned mapper.
  private final MapperModule module;

  public MapperModule_ProvideNotificationEventMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NotificationEventMapper get() {
    // The factory keeps no copy of the result, so whether repeated calls share one mapper is
    // decided by the module.
    return provideNotificationEventMapper(module);
  }

  public static MapperModule_ProvideNotificationEventMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNotificationEventMapperFactory(module);
  }

  // A null from the module surfaces here as NullPointerException rather than reaching the
  // injection site.
  public static NotificationEventMapper provideNotificationEventMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationEventMapper());
  }
}
