/*
 * Turns an AppsflyerService from its provider into a new AppsflyerRepositoryImpl on every get()
 * call. The factory keeps only the provider and never stores a built repository.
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
public final class AppsflyerRepositoryImpl_Factory implements Factory<AppsflyerRepositoryImpl> {
  private final Provider<AppsflyerService> appsflyerServiceProvider;

  public AppsflyerRepositoryImpl_Factory(Provider<AppsflyerService> appsflyerServiceProvider) {
    this.appsflyerServiceProvider = appsflyerServiceProvider;
  }

  @Override
  public AppsflyerRepositoryImpl get() {
    return newInstance(appsflyerServiceProvider.get());
  }

  public static AppsflyerRepositoryImpl_Factory create(
      Provider<AppsflyerService> appsflyerServiceProvider) {
    return new AppsflyerRepositoryImpl_Factory(appsflyerServiceProvider);
  }

  /**
   * Static variant the component may call directly when it already holds the service, skipping the
   * provider lookup.
   */
  public static AppsflyerRepositoryImpl newInstance(AppsflyerService appsflyerService) {
    return new AppsflyerRepositoryImpl(appsflyerService);
  }
}
