/*
 * Dagger factory for NotificationMapper, which has no dependencies: get() and newInstance each
 * return a new mapper, so separate calls never share an instance.
 */
package com.a3.sgt.ui.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationMapper_Factory implements Factory<NotificationMapper> {
  @Override
  public NotificationMapper get() {
    return newInstance();
  }

  public static NotificationMapper newInstance() {
    return new NotificationMapper();
  }

  private static final class InstanceHolder {
    static final NotificationMapper_Factory INSTANCE = new NotificationMapper_Factory();
  }
}
