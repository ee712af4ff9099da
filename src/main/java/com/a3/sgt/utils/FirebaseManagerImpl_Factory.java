/*
 * Dagger factory that builds a new FirebaseManagerImpl with its no-argument constructor on every
 * get(). create() returns one shared factory instance, held in InstanceHolder and created on first
 * access, so the factory is shared while every manager it builds is new.
 */
package com.a3.sgt.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseManagerImpl_Factory implements Factory<FirebaseManagerImpl> {
  @Override
  public FirebaseManagerImpl get() {
    return newInstance();
  }

  public static FirebaseManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseManagerImpl newInstance() {
    return new FirebaseManagerImpl();
  }

  private static final class InstanceHolder {
    static final FirebaseManagerImpl_Factory INSTANCE = new FirebaseManagerImpl_Factory();
  }
}
