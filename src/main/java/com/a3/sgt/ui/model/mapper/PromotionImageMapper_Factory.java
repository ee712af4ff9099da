/*
 * Supplies PromotionImageMapper objects, which need no dependencies, so get simply delegates to
 * newInstance, yields a fresh mapper on every call and keeps no state between calls.
 */
package com.a3.sgt.ui.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PromotionImageMapper_Factory implements Factory<PromotionImageMapper> {
  @Override
  public PromotionImageMapper get() {
    return newInstance();
  }

  public static PromotionImageMapper newInstance() {
    return new PromotionImageMapper();
  }

  private static final class InstanceHolder {
    static final PromotionImageMapper_Factory INSTANCE = new PromotionImageMapper_Factory();
  }
}
