/*
 * Supplies AmazonPromotionMapper objects to Dagger; the constructor takes no arguments, so get
 * simply delegates to newInstance and every call yields a new mapper.
 */
package com.velrilix.atresplayercore.usecase.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AmazonPromotionMapper_Factory implements Factory<AmazonPromotionMapper> {
  @Override
  public AmazonPromotionMapper get() {
    return newInstance();
  }

  public static AmazonPromotionMapper newInstance() {
    return new AmazonPromotionMapper();
  }

  /**
   * Holds one shared factory, built on the first load of this nested class.
   */
  private static final class InstanceHolder {
    static final AmazonPromotionMapper_Factory INSTANCE = new AmazonPromotionMapper_Factory();
  }
}
