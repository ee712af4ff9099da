/*
 * Dagger factory for NotificationService: it stores the module and a Retrofit provider, and on
 * each get() obtains a Retrofit and delegates to the module's providesNotificationService through
 * a static helper that rejects null.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.NotificationService;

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
public final class RetrofitServicesModule_ProvidesNotificationServiceFactory implements Factory<NotificationService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_ProvidesNotificationServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationService get() {
    // The factory itself keeps no result, so repeated calls create separate service objects unless
    // a scoping wrapper caches the first one, as the Singleton metadata requires.
    return providesNotificationService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_ProvidesNotificationServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvidesNotificationServiceFactory(module, retrofitProvider);
  }

  public static NotificationService providesNotificationService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationService(retrofit));
  }
}
