/*
 * Injection factory for offer mappers. A single factory instance is reached through create, while
 * get delegates to newInstance and returns a new mapper each time.
 */
package com.a3.sgt.data.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AvailableOfferVOMapper_Factory implements Factory<AvailableOfferVOMapper> {
  @Override
  public AvailableOfferVOMapper get() {
    return newInstance();
  }

  public static AvailableOfferVOMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AvailableOfferVOMapper newInstance() {
    return new AvailableOfferVOMapper();
  }

  private static final class InstanceHolder {
    static final AvailableOfferVOMapper_Factory INSTANCE = new AvailableOfferVOMapper_Factory();
  }
}
