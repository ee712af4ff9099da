/*
 * Supplies NavBarOptionMap objects, which are built with no arguments. create returns a single
 * shared factory from InstanceHolder, and get and newInstance build a new map on every call.
 */
package com.a3.sgt.redesign.ui.main.navigationbar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NavBarOptionMap_Factory implements Factory<NavBarOptionMap> {
  @Override
  public NavBarOptionMap get() {
    return newInstance();
  }

  public static NavBarOptionMap_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavBarOptionMap newInstance() {
    return new NavBarOptionMap();
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this instance only when InstanceHolder is first touched, which is through
     * create.
     */
    static final NavBarOptionMap_Factory INSTANCE = new NavBarOptionMap_Factory();
  }
}
