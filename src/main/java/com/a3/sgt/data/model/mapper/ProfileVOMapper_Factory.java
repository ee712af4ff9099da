/*
 * Injection factory for profile mappers. A single factory is shared via a lazily initialised
 * holder, while each get call returns a new mapper.
 */
package com.a3.sgt.data.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileVOMapper_Factory implements Factory<ProfileVOMapper> {
  @Override
  public ProfileVOMapper get() {
    return newInstance();
  }

  public static ProfileVOMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileVOMapper newInstance() {
    return new ProfileVOMapper();
  }

  private static final class InstanceHolder {
    static final ProfileVOMapper_Factory INSTANCE = new ProfileVOMapper_Factory();
  }
}
