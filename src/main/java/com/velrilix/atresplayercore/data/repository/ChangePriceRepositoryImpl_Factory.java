/*
 * Builds a ChangePriceRepositoryImpl from a SharedPreferenceManager and a PropertiesService. get()
 * asks the preference provider first and the properties provider second, then passes both to
 * newInstance. PropertiesService is also consumed by the checkout and concurrent playback
 * factories, so all three receive whatever the graph binds to that type.
 */
package com.velrilix.atresplayercore.data.repository;

import com.velrilix.atresplayercore.data.preference.SharedPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePriceRepositoryImpl_Factory implements Factory<ChangePriceRepositoryImpl> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<PropertiesService> propertiesServiceProvider;

  public ChangePriceRepositoryImpl_Factory(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<PropertiesService> propertiesServiceProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.propertiesServiceProvider = propertiesServiceProvider;
  }

  @Override
  public ChangePriceRepositoryImpl get() {
    return newInstance(sharedPreferenceManagerProvider.get(), propertiesServiceProvider.get());
  }

  public static ChangePriceRepositoryImpl_Factory create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<PropertiesService> propertiesServiceProvider) {
    return new ChangePriceRepositoryImpl_Factory(sharedPreferenceManagerProvider, propertiesServiceProvider);
  }

  /**
   * Parameters come in the order preferences, then properties, matching the order of the provider
   * calls in get().
   */
  public static ChangePriceRepositoryImpl newInstance(
      SharedPreferenceManager sharedPreferenceManager, PropertiesService propertiesService) {
    return new ChangePriceRepositoryImpl(sharedPreferenceManager, propertiesService);
  }
}
