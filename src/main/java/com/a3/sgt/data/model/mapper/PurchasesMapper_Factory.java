/*
 * Dagger factory for PurchasesMapper: create() returns one shared factory, and each get() builds a
 * new mapper through newInstance().
 */
package com.a3.sgt.data.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchasesMapper_Factory implements Factory<PurchasesMapper> {
  @Override
  public PurchasesMapper get() {
    return newInstance();
  }

  public static PurchasesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PurchasesMapper newInstance() {
    return new PurchasesMapper();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the shared factory
   * is built lazily and once.
   */
  private static final class InstanceHolder {
    static final PurchasesMapper_Factory INSTANCE = new PurchasesMapper_Factory();
  }
}
