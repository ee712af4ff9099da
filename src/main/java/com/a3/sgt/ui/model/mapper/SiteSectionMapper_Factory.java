/*
 * Gives Dagger SiteSectionMapper objects. Each get call delegates to newInstance, which constructs
 * a new mapper, so no mapper is cached; only the factory itself is shared.
 */
package com.a3.sgt.ui.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SiteSectionMapper_Factory implements Factory<SiteSectionMapper> {
  @Override
  public SiteSectionMapper get() {
    return newInstance();
  }

  public static SiteSectionMapper_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SiteSectionMapper newInstance() {
    return new SiteSectionMapper();
  }

  /**
   * The JVM initializes this nested class on first access, so the shared factory is created when
   * getInstance is first called.
   */
  private static final class InstanceHolder {
    static final SiteSectionMapper_Factory INSTANCE = new SiteSectionMapper_Factory();
  }
}
