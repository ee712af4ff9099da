/*
 * Supplies NavBarProfile objects through Dagger's Factory interface, using one shared factory
 * instance, while each get() call builds a new NavBarProfile with the no-argument constructor.
 */
package com.a3.sgt.redesign.ui.main.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavBarProfile_Factory implements Factory<NavBarProfile> {
  @Override
  public NavBarProfile get() {
    return newInstance();
  }

  public static NavBarProfile_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavBarProfile newInstance() {
    return new NavBarProfile();
  }

  // Java class initialization creates INSTANCE only when create() first touches this holder, and
  // does it exactly once.
  private static final class InstanceHolder {
    static final NavBarProfile_Factory INSTANCE = new NavBarProfile_Factory();
  }
}
