/*
 * Supplies TicketMapperImpl objects, which take no dependencies. create() returns one shared
 * factory kept in a nested holder class, which the JVM initializes once, on first use. get() and
 * newInstance() still build a new mapper on every call.
 */
package com.velrilix.atresplayercore.usecase.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TicketMapperImpl_Factory implements Factory<TicketMapperImpl> {
  @Override
  public TicketMapperImpl get() {
    return newInstance();
  }

  public static TicketMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketMapperImpl newInstance() {
    return new TicketMapperImpl();
  }

  private static final class InstanceHolder {
    static final TicketMapperImpl_Factory INSTANCE = new TicketMapperImpl_Factory();
  }
}
