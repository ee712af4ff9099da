/*
 * Dagger factory whose get() delegates to newInstance(), which builds a new
 * TabVisibilityManagerImpl with the no-argument constructor on every call. InstanceHolder keeps
 * one factory instance, created the first time that class is accessed.
 */
package com.a3.sgt.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TabVisibilityManagerImpl_Factory implements Factory<TabVisibilityManagerImpl> {
  @Override
  public TabVisibilityManagerImpl get() {
    return newInstance();
  }

  public static TabVisibilityManagerImpl newInstance() {
    return new TabVisibilityManagerImpl();
  }

  private static final class InstanceHolder {
    static final TabVisibilityManagerImpl_Factory INSTANCE = new TabVisibilityManagerImpl_Factory();
  }
}
