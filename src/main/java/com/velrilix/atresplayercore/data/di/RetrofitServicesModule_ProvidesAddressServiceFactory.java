/*
 * Obtains an AddressCodeService by giving the Retrofit from retrofitProvider to
 * RetrofitServicesModule.providesAddressService. Nothing is cached in the factory: every get()
 * reads the provider and invokes the module again.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.AddressCodeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitServicesModule_ProvidesAddressServiceFactory implements Factory<AddressCodeService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_ProvidesAddressServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressCodeService get() {
    return providesAddressService(module, retrofitProvider.get());
  }

  /**
   * Works like the constructor: the arguments are stored unchecked and first used when get() is
   * called.
   */
  public static RetrofitServicesModule_ProvidesAddressServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvidesAddressServiceFactory(module, retrofitProvider);
  }

  public static AddressCodeService providesAddressService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into an exception instead of passing
    // null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesAddressService(retrofit));
  }
}
