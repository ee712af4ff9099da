/*
 * Supplies PromotionMapper objects through a no-argument constructor; get delegates to
 * newInstance, so each call yields a distinct mapper and the factory holds no providers.
 */
package com.a3.sgt.ui.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PromotionMapper_Factory implements Factory<PromotionMapper> {
  @Override
  public PromotionMapper get() {
    return newInstance();
  }

  public static PromotionMapper newInstance() {
    return new PromotionMapper();
  }

  private static final class InstanceHolder {
    static final PromotionMapper_Factory INSTANCE = new PromotionMapper_Factory();
  }
}
