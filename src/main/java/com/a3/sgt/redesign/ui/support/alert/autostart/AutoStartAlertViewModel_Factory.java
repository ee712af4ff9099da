/*
 * Supplies AutoStartAlertViewModel instances, which need no dependencies. create always returns
 * one shared factory, and get builds a new view model on every call.
 */
package com.a3.sgt.redesign.ui.support.alert.autostart;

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
public final class AutoStartAlertViewModel_Factory implements Factory<AutoStartAlertViewModel> {
  @Override
  public AutoStartAlertViewModel get() {
    return newInstance();
  }

  public static AutoStartAlertViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoStartAlertViewModel newInstance() {
    return new AutoStartAlertViewModel();
  }

  // The JVM initializes this holder class, and with it the shared factory, lazily and only once,
  // on the first call to create.
  private static final class InstanceHolder {
    static final AutoStartAlertViewModel_Factory INSTANCE = new AutoStartAlertViewModel_Factory();
  }
}
