/*
 * Provides email-change mappers to the injector. The factory itself is a lazily built singleton in
 * a nested holder, but every get call returns a newly constructed mapper.
 */
package com.a3.sgt.data.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeEmailVOMapper_Factory implements Factory<ChangeEmailVOMapper> {
  @Override
  public ChangeEmailVOMapper get() {
    return newInstance();
  }

  public static ChangeEmailVOMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangeEmailVOMapper newInstance() {
    return new ChangeEmailVOMapper();
  }

  private static final class InstanceHolder {
    static final ChangeEmailVOMapper_Factory INSTANCE = new ChangeEmailVOMapper_Factory();
  }
}
