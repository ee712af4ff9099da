/*
 * Injection factory for checkout page mappers. The shared factory instance comes from a holder
 * class loaded on first use, while each get call builds a separate mapper.
 */
package com.a3.sgt.data.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutPageVOMapper_Factory implements Factory<CheckoutPageVOMapper> {
  @Override
  public CheckoutPageVOMapper get() {
    return newInstance();
  }

  public static CheckoutPageVOMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutPageVOMapper newInstance() {
    return new CheckoutPageVOMapper();
  }

  private static final class InstanceHolder {
    static final CheckoutPageVOMapper_Factory INSTANCE = new CheckoutPageVOMapper_Factory();
  }
}
