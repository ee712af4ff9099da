/*
 * Hands checkout mappers to the injector. The create method always returns the same factory from a
 * lazily initialised holder. Both get and newInstance construct a new mapper per call.
 */
package com.a3.sgt.data.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutMapper_Factory implements Factory<CheckoutMapper> {
  @Override
  public CheckoutMapper get() {
    return newInstance();
  }

  public static CheckoutMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutMapper newInstance() {
    return new CheckoutMapper();
  }

  private static final class InstanceHolder {
    static final CheckoutMapper_Factory INSTANCE = new CheckoutMapper_Factory();
  }
}
