/*
 * Supplies AvailableOfferMapper objects to Dagger; with no constructor arguments, get forwards to
 * newInstance, so each call returns a distinct mapper.
 */
package com.velrilix.atresplayercore.usecase.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AvailableOfferMapper_Factory implements Factory<AvailableOfferMapper> {
  @Override
  public AvailableOfferMapper get() {
    return newInstance();
  }

  public static AvailableOfferMapper newInstance() {
    return new AvailableOfferMapper();
  }

  /**
   * Keeps a single factory object, created lazily when this class first loads.
   */
  private static final class InstanceHolder {
    static final AvailableOfferMapper_Factory INSTANCE = new AvailableOfferMapper_Factory();
  }
}
