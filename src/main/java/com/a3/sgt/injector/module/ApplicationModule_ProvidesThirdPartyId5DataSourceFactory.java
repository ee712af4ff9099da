/*
 * Routes four dependencies into ApplicationModule.provideThirdPartyId5DataSource and rejects a
 * null result. The factory holds one Provider per dependency and fetches them only when get()
 * runs, in the order Id5Service, LocationService, Didomi, SharedPreferenceManager. A request for
 * this ThirdPartyDataSource is therefore the point at which those inputs are resolved.
 */
package com.a3.sgt.injector.module;

import com.velrilix.atresplayercore.data.datasource.ThirdPartyDataSource;
import com.velrilix.atresplayercore.data.preference.SharedPreferenceManager;
import com.velrilix.atresplayercore.data.repository.Id5Service;
import com.velrilix.atresplayercore.data.repository.LocationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.didomi.sdk.Didomi;

/**
 * Supplies the ThirdPartyDataSource built from the Id5Service, LocationService, the Didomi SDK
 * instance and the SharedPreferenceManager.
 * ApplicationModule_ProvidesThirdPartySelmemexDataSourceFactory returns the same type, and the two
 * differ only in the module method they call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvidesThirdPartyId5DataSourceFactory implements Factory<ThirdPartyDataSource> {
  private final ApplicationModule module;

  private final Provider<Id5Service> id5ServiceProvider;

  private final Provider<LocationService> locationServiceProvider;

  /**
   * Resolved on each get(), so the data source receives whatever Didomi instance this provider
   * returns at request time.
   */
  private final Provider<Didomi> didomiProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  /**
   * Stores the providers only. None is called until get(), so building this factory does not
   * require any of the four dependencies to be ready.
   */
  public ApplicationModule_ProvidesThirdPartyId5DataSourceFactory(ApplicationModule module,
      Provider<Id5Service> id5ServiceProvider, Provider<LocationService> locationServiceProvider,
      Provider<Didomi> didomiProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.module = module;
    this.id5ServiceProvider = id5ServiceProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.didomiProvider = didomiProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static ApplicationModule_ProvidesThirdPartyId5DataSourceFactory create(
      ApplicationModule module, Provider<Id5Service> id5ServiceProvider,
      Provider<LocationService> locationServiceProvider, Provider<Didomi> didomiProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new ApplicationModule_ProvidesThirdPartyId5DataSourceFactory(module, id5ServiceProvider, locationServiceProvider, didomiProvider, sharedPreferenceManagerProvider);
  }

  public static ThirdPartyDataSource provideThirdPartyId5DataSource(ApplicationModule instance,
      Id5Service id5Service, LocationService locationService, Didomi didomi,
      SharedPreferenceManager sharedPreferenceManager) {
    // Arguments go through in the module method's parameter order; a null data source throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideThirdPartyId5DataSource(id5Service, locationService, didomi, sharedPreferenceManager));
  }

  @Override
  public ThirdPartyDataSource get() {
    // Arguments are evaluated left to right. If an earlier provider throws, the later ones are not
    // queried and the module method is not reached.
    return provideThirdPartyId5DataSource(module, id5ServiceProvider.get(), locationServiceProvider.get(), didomiProvider.get(), sharedPreferenceManagerProvider.get());
  }
}
