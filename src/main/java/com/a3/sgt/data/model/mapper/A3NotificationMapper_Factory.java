/*
 * Supplies notification mappers to the injector. The create method returns one shared factory that
 * a holder class builds on first use. The get and newInstance methods build a fresh mapper on
 * every call.
 */
package com.a3.sgt.data.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class A3NotificationMapper_Factory implements Factory<A3NotificationMapper> {
  @Override
  public A3NotificationMapper get() {
    return newInstance();
  }

  public static A3NotificationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static A3NotificationMapper newInstance() {
    return new A3NotificationMapper();
  }

  private static final class InstanceHolder {
    static final A3NotificationMapper_Factory INSTANCE = new A3NotificationMapper_Factory();
  }
}
