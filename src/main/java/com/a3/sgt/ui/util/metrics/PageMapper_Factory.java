/*
 * Supplies PageMapper instances for dependency injection. create returns one shared factory held
 * in a nested class that loads on first use, while get and newInstance each construct a new
 * PageMapper.
 */
package com.a3.sgt.ui.util.metrics;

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
public final class PageMapper_Factory implements Factory<PageMapper> {
  @Override
  public PageMapper get() {
    return newInstance();
  }

  public static PageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PageMapper newInstance() {
    return new PageMapper();
  }

  private static final class InstanceHolder {
    static final PageMapper_Factory INSTANCE = new PageMapper_Factory();
  }
}
