/*
 * Dagger factory that builds a new ConnectionManagerImpl with its no-argument constructor on every
 * get(). create() returns one shared factory instance, held in InstanceHolder and created the
 * first time that class is accessed, so the factory is a singleton while each manager it builds is
 * new.
 */
package com.a3.sgt.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectionManagerImpl_Factory implements Factory<ConnectionManagerImpl> {
  @Override
  public ConnectionManagerImpl get() {
    return newInstance();
  }

  public static ConnectionManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectionManagerImpl newInstance() {
    return new ConnectionManagerImpl();
  }

  private static final class InstanceHolder {
    static final ConnectionManagerImpl_Factory INSTANCE = new ConnectionManagerImpl_Factory();
  }
}
