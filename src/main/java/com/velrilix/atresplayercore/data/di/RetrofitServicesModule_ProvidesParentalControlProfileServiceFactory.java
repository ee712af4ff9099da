/*
 * Dagger factory that yields ProfileParentalControlService by calling the module's
 * providesParentalControlProfileService with a Retrofit from the stored provider. The method name
 * and the returned type differ, so searching for the service type alone will not find this
 * factory's module method. get() goes through the static helper, which rejects a null result.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.ProfileParentalControlService;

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
public final class RetrofitServicesModule_ProvidesParentalControlProfileServiceFactory implements Factory<ProfileParentalControlService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_ProvidesParentalControlProfileServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileParentalControlService get() {
    // A new Retrofit lookup and a new module call happen on every invocation; nothing is
    // remembered between calls.
    return providesParentalControlProfileService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_ProvidesParentalControlProfileServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvidesParentalControlProfileServiceFactory(module, retrofitProvider);
  }

  public static ProfileParentalControlService providesParentalControlProfileService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesParentalControlProfileService(retrofit));
  }
}
