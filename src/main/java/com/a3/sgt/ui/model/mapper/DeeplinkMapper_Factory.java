/*
 * Creates DeeplinkMapper objects for Dagger; the mapper has no dependencies, so get() calls the
 * no-argument constructor and returns a new mapper each time.
 */
package com.a3.sgt.ui.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DeeplinkMapper_Factory implements Factory<DeeplinkMapper> {
  @Override
  public DeeplinkMapper get() {
    return newInstance();
  }

  public static DeeplinkMapper newInstance() {
    return new DeeplinkMapper();
  }

  // Lazily created single factory instance, kept in a nested class so it is built on first access.
  private static final class InstanceHolder {
    static final DeeplinkMapper_Factory INSTANCE = new DeeplinkMapper_Factory();
  }
}
