/*
 * Makes TimeRepositoryImpl objects for Dagger from a TimeService provider: create stores it, get
 * resolves a service per call, and newInstance invokes the constructor.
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
public final class TimeRepositoryImpl_Factory implements Factory<TimeRepositoryImpl> {
  private final Provider<TimeService> timeServiceProvider;

  public TimeRepositoryImpl_Factory(Provider<TimeService> timeServiceProvider) {
    this.timeServiceProvider = timeServiceProvider;
  }

  @Override
  public TimeRepositoryImpl get() {
    return newInstance(timeServiceProvider.get());
  }

  /**
   * Returns a new factory on each call. A factory holds only the provider, so separate factories
   * built from one provider behave alike.
   */
  public static TimeRepositoryImpl_Factory create(Provider<TimeService> timeServiceProvider) {
    return new TimeRepositoryImpl_Factory(timeServiceProvider);
  }

  public static TimeRepositoryImpl newInstance(TimeService timeService) {
    return new TimeRepositoryImpl(timeService);
  }
}
