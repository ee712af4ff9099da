/*
 * Supplies EpisodePackageMapperImpl objects for Dagger. The mapper needs no dependencies, so
 * create hands out one shared factory and each get call constructs a new mapper via newInstance.
 */
package com.velrilix.atresplayercore.usecase.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EpisodePackageMapperImpl_Factory implements Factory<EpisodePackageMapperImpl> {
  @Override
  public EpisodePackageMapperImpl get() {
    return newInstance();
  }

  public static EpisodePackageMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EpisodePackageMapperImpl newInstance() {
    return new EpisodePackageMapperImpl();
  }

  /**
   * The JVM initializes this holder on first access, creating INSTANCE once.
   */
  private static final class InstanceHolder {
    private static final EpisodePackageMapperImpl_Factory INSTANCE = new EpisodePackageMapperImpl_Factory();
  }
}
