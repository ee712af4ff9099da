/*
 * Dagger factory for VisibilityTypeMapper. create() returns one shared factory. get() and
 * newInstance() build a new mapper on every call, so mappers are never cached.
 */
package com.a3.sgt.data.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VisibilityTypeMapper_Factory implements Factory<VisibilityTypeMapper> {
  @Override
  public VisibilityTypeMapper get() {
    return newInstance();
  }

  public static VisibilityTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VisibilityTypeMapper newInstance() {
    return new VisibilityTypeMapper();
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final VisibilityTypeMapper_Factory INSTANCE = new VisibilityTypeMapper_Factory();
  }
}
