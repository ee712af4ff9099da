/*
 * Builds ThirdPartyId5DataSource objects for Dagger injection. The constructor stores four
 * providers. Each get() call pulls one value from every provider, in the order Id5 service,
 * location service, Didomi, shared preferences, and hands them to newInstance, which calls the
 * data source constructor. This factory caches nothing, so any sharing of the result depends on
 * the providers and on scoping set up elsewhere.
 */
package com.a3.sgt.datasourceimpl.thirdparty;

import com.velrilix.atresplayercore.data.preference.SharedPreferenceManager;
import com.velrilix.atresplayercore.data.repository.Id5Service;
import com.velrilix.atresplayercore.data.repository.LocationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.didomi.sdk.Didomi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThirdPartyId5DataSource_Factory implements Factory<ThirdPartyId5DataSource> {
  private Provider<Id5Service> id5ServiceProvider;

  private Provider<LocationService> locationServiceProvider;

  private Provider<Didomi> didomiProvider;

  private Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public ThirdPartyId5DataSource_Factory(Provider<Id5Service> id5ServiceProvider,
      Provider<LocationService> locationServiceProvider, Provider<Didomi> didomiProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.id5ServiceProvider = id5ServiceProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.didomiProvider = didomiProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  @Override
  public ThirdPartyId5DataSource get() {
    // Every provider is queried on each call, so each call to get() constructs a new data source.
    return newInstance(id5ServiceProvider.get(), locationServiceProvider.get(), didomiProvider.get(), sharedPreferenceManagerProvider.get());
  }

  // Static entry point for building the data source directly from dependencies that are already
  // resolved, without going through the providers.
  public static ThirdPartyId5DataSource newInstance(Id5Service id5Service,
      LocationService locationService, Didomi didomi,
      SharedPreferenceManager sharedPreferenceManager) {
    return new ThirdPartyId5DataSource(id5Service, locationService, didomi, sharedPreferenceManager);
  }
}
