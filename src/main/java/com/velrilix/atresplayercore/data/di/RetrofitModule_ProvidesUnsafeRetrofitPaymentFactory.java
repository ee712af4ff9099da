/*
 * Provides the Retrofit used for payment calls. It resolves an OkHttpClient and forwards it to
 * RetrofitModule.providesUnsafeRetrofitPayment, whose result must be non-null.
 */
package com.velrilix.atresplayercore.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvidesUnsafeRetrofitPaymentFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  /**
   * This class accepts any OkHttpClient binding. Pairing it with the payment client is decided
   * where create is called.
   */
  private final Provider<OkHttpClient> clientProvider;

  public RetrofitModule_ProvidesUnsafeRetrofitPaymentFactory(RetrofitModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before the module runs, so an exception inside the client binding
    // stops the call before any Retrofit is built.
    return providesUnsafeRetrofitPayment(module, clientProvider.get());
  }

  public static RetrofitModule_ProvidesUnsafeRetrofitPaymentFactory create(RetrofitModule module,
      Provider<OkHttpClient> clientProvider) {
    return new RetrofitModule_ProvidesUnsafeRetrofitPaymentFactory(module, clientProvider);
  }

  /**
   * Passes the client through unchanged and applies checkNotNullFromProvides to the module's
   * Retrofit, throwing NullPointerException on null.
   */
  public static Retrofit providesUnsafeRetrofitPayment(RetrofitModule instance, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.providesUnsafeRetrofitPayment(client));
  }
}
