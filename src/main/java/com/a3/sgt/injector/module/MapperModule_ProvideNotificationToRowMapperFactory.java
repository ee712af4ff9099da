/*
 * Produces NotificationToRowMapper values for Dagger from
 * MapperModule.provideNotificationToRowMapper. The factory holds the module given to create, and
 * every get runs through the static provide method, which refuses a null mapper.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.row.NotificationToRowMapper;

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
public final class MapperModule_ProvideNotificationToRowMapperFactory implements Factory<NotificationToRowMapper>
  {
  // Module instance consulted on each get; fixed at construction.
  private final MapperModule module;

  public MapperModule_ProvideNotificationToRowMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public NotificationToRowMapper get() {
    // Delegates rather than calling the module directly, so the null check in the static method
    // applies here too.
    return provideNotificationToRowMapper(module);
  }

  public static MapperModule_ProvideNotificationToRowMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideNotificationToRowMapperFactory(module);
  }

  // Throws NullPointerException if the module's provide method yields null.
  public static NotificationToRowMapper provideNotificationToRowMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationToRowMapper());
  }
}
