/*
 * Supplies parental control mappers to the injector. The create method hands back one holder-held
 * factory, and get builds a fresh mapper through newInstance.
 */
package com.a3.sgt.data.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParentalControlMapper_Factory implements Factory<ParentalControlMapper> {
  @Override
  public ParentalControlMapper get() {
    return newInstance();
  }

  public static ParentalControlMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParentalControlMapper newInstance() {
    return new ParentalControlMapper();
  }

  private static final class InstanceHolder {
    static final ParentalControlMapper_Factory INSTANCE = new ParentalControlMapper_Factory();
  }
}
