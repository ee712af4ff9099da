/*
 * Supplies AlertBarFragmentFactoryImpl objects, which need no dependencies. Both get() and the
 * static newInstance just call the no-argument constructor, so every call returns a new object.
 */
package com.a3.sgt.ui.alertbar.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlertBarFragmentFactoryImpl_Factory implements Factory<AlertBarFragmentFactoryImpl> {
  @Override
  public AlertBarFragmentFactoryImpl get() {
    return newInstance();
  }

  public static AlertBarFragmentFactoryImpl newInstance() {
    return new AlertBarFragmentFactoryImpl();
  }

  private static final class InstanceHolder {
    static final AlertBarFragmentFactoryImpl_Factory INSTANCE = new AlertBarFragmentFactoryImpl_Factory();
  }
}
