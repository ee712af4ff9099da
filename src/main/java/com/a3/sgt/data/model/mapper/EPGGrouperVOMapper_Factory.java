/*
 * Provides EPG grouper mappers for injection. The create method returns one holder-held singleton
 * factory, and get delegates to newInstance so each request yields a new mapper.
 */
package com.a3.sgt.data.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EPGGrouperVOMapper_Factory implements Factory<EPGGrouperVOMapper> {
  @Override
  public EPGGrouperVOMapper get() {
    return newInstance();
  }

  public static EPGGrouperVOMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EPGGrouperVOMapper newInstance() {
    return new EPGGrouperVOMapper();
  }

  private static final class InstanceHolder {
    static final EPGGrouperVOMapper_Factory INSTANCE = new EPGGrouperVOMapper_Factory();
  }
}
