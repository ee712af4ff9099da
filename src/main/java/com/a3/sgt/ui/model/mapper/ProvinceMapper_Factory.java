/*
 * Supplies ProvinceMapper objects through a no-argument constructor; get delegates to newInstance,
 * so every call yields a distinct instance and the factory holds no providers.
 */
package com.a3.sgt.ui.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProvinceMapper_Factory implements Factory<ProvinceMapper> {
  @Override
  public ProvinceMapper get() {
    return newInstance();
  }

  public static ProvinceMapper newInstance() {
    return new ProvinceMapper();
  }

  private static final class InstanceHolder {
    static final ProvinceMapper_Factory INSTANCE = new ProvinceMapper_Factory();
  }
}
