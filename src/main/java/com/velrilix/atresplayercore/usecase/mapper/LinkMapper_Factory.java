/*
 * Supplies LinkMapper objects for Dagger: create returns a shared factory with no dependencies,
 * and each get call constructs a fresh mapper.
 */
package com.velrilix.atresplayercore.usecase.mapper;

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

  /**
   * Holder idiom: INSTANCE is built lazily on the first use of create.
   */
  private static final class InstanceHolder {
    private static final LinkMapper_Factory INSTANCE = new LinkMapper_Factory();
  }
}
