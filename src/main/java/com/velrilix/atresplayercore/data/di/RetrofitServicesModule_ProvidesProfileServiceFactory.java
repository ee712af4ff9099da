/*
 * Adapts the module's providesProfileService to Dagger's Factory for ProfileService. The
 * constructor and create capture the module and a Retrofit provider; get() obtains the Retrofit
 * when called and forwards both to the static helper, which checks the result for null.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.ProfileService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RetrofitServicesModule_ProvidesProfileServiceFactory implements Factory<ProfileService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_ProvidesProfileServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileService get() {
    return providesProfileService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_ProvidesProfileServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvidesProfileServiceFactory(module, retrofitProvider);
  }

  /**
   * A module method that returns null makes this throw NullPointerException, so a ProfileService
   * from this factory is never null.
   */
  public static ProfileService providesProfileService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesProfileService(retrofit));
  }
}
