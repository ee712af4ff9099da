/*
 * Builds a ContentVisibilityService by passing the Retrofit from retrofitProvider into
 * RetrofitServicesModule.providesContentVisibilityService. The factory stores only the module and
 * the provider. On each get() it resolves the Retrofit and calls the module again, keeping no
 * earlier result.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.ContentVisibilityService;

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
public final class RetrofitServicesModule_ProvidesContentVisibilityServiceFactory implements Factory<ContentVisibilityService> {
  private final RetrofitServicesModule module;

  /**
   * Read lazily on each get() call, so a failure in providing the Retrofit appears only when a
   * service is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_ProvidesContentVisibilityServiceFactory(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentVisibilityService get() {
    return providesContentVisibilityService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_ProvidesContentVisibilityServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvidesContentVisibilityServiceFactory(module, retrofitProvider);
  }

  public static ContentVisibilityService providesContentVisibilityService(
      RetrofitServicesModule instance, Retrofit retrofit) {
    // A null return from the module becomes an exception here rather than a null service handed to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesContentVisibilityService(retrofit));
  }
}
