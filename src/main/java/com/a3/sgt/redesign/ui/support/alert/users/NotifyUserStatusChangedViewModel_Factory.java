/*
 * Supplies NotifyUserStatusChangedViewModel instances with no dependencies. create hands out one
 * shared factory, while get and newInstance construct a new view model per call.
 */
package com.a3.sgt.redesign.ui.support.alert.users;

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
public final class NotifyUserStatusChangedViewModel_Factory implements Factory<NotifyUserStatusChangedViewModel> {
  @Override
  public NotifyUserStatusChangedViewModel get() {
    return newInstance();
  }

  public static NotifyUserStatusChangedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotifyUserStatusChangedViewModel newInstance() {
    return new NotifyUserStatusChangedViewModel();
  }

  // Loading this holder class gives a single, lazily created factory without locking, because the
  // JVM runs static initialization once, on first use of INSTANCE.
  private static final class InstanceHolder {
    static final NotifyUserStatusChangedViewModel_Factory INSTANCE = new NotifyUserStatusChangedViewModel_Factory();
  }
}
