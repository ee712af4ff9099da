/*
 * Gives Dagger TicketMapper objects: get and newInstance build a new mapper per call, while
 * getInstance returns the single factory kept in the nested holder, created on first access.
 */
package com.a3.sgt.ui.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TicketMapper_Factory implements Factory<TicketMapper> {
  @Override
  public TicketMapper get() {
    return newInstance();
  }

  public static TicketMapper_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketMapper newInstance() {
    return new TicketMapper();
  }

  private static final class InstanceHolder {
    static final TicketMapper_Factory INSTANCE = new TicketMapper_Factory();
  }
}
