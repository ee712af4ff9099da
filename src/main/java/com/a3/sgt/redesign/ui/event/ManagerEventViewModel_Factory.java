/*
 * Supplies ManagerEventViewModel objects, which need no dependencies. create returns one shared
 * factory held in InstanceHolder, which the JVM builds when that nested class is first loaded. get
 * and newInstance construct a new view model on every call.
 */
package com.a3.sgt.redesign.ui.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ManagerEventViewModel_Factory implements Factory<ManagerEventViewModel> {
  @Override
  public ManagerEventViewModel get() {
    return newInstance();
  }

  public static ManagerEventViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ManagerEventViewModel newInstance() {
    return new ManagerEventViewModel();
  }

  private static final class InstanceHolder {
    static final ManagerEventViewModel_Factory INSTANCE = new ManagerEventViewModel_Factory();
  }
}
