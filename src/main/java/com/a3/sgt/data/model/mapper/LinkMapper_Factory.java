/*
 * Provides link mappers for injection. One lazily built factory instance is shared, while get
 * returns a newly constructed mapper each time.
 */
package com.a3.sgt.data.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkMapper_Factory implements Factory<LinkMapper> {
  @Override
  public LinkMapper get() {
    return newInstance();
  }

  public static LinkMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkMapper newInstance() {
    return new LinkMapper();
  }

  private static final class InstanceHolder {
    static final LinkMapper_Factory INSTANCE = new LinkMapper_Factory();
  }
}
