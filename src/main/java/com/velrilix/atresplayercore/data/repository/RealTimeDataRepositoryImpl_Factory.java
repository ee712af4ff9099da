/*
 * Constructs RealTimeDataRepositoryImpl for the dependency graph from one RealTimeDataService
 * dependency. create stores the provider, get asks it for a service at call time rather than when
 * the factory is created, and newInstance performs the constructor call.
 */
package com.velrilix.atresplayercore.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RealTimeDataRepositoryImpl_Factory implements Factory<RealTimeDataRepositoryImpl> {
  private final Provider<RealTimeDataService> realTimeDataServiceProvider;

  public RealTimeDataRepositoryImpl_Factory(
      Provider<RealTimeDataService> realTimeDataServiceProvider) {
    this.realTimeDataServiceProvider = realTimeDataServiceProvider;
  }

  /**
   * The provider is read here, not in the constructor, so the service is resolved only when a
   * repository is requested, and again on each request.
   */
  @Override
  public RealTimeDataRepositoryImpl get() {
    return newInstance(realTimeDataServiceProvider.get());
  }

  public static RealTimeDataRepositoryImpl_Factory create(
      Provider<RealTimeDataService> realTimeDataServiceProvider) {
    return new RealTimeDataRepositoryImpl_Factory(realTimeDataServiceProvider);
  }

  public static RealTimeDataRepositoryImpl newInstance(RealTimeDataService realTimeDataService) {
    return new RealTimeDataRepositoryImpl(realTimeDataService);
  }
}
