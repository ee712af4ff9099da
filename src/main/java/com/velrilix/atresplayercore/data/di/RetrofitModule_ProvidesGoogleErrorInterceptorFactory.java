/*
 * Supplies a PaymentErrorInterceptor from the module's providesGoogleErrorInterceptor and rejects
 * null. The factory and helper take their names from that method, while the type they return is
 * the payment interceptor.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.comm.PaymentErrorInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RetrofitModule_ProvidesGoogleErrorInterceptorFactory implements Factory<PaymentErrorInterceptor> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesGoogleErrorInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public PaymentErrorInterceptor get() {
    // Nothing is cached, so each call reaches the module again.
    return providesGoogleErrorInterceptor(module);
  }

  public static RetrofitModule_ProvidesGoogleErrorInterceptorFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesGoogleErrorInterceptorFactory(module);
  }

  public static PaymentErrorInterceptor providesGoogleErrorInterceptor(RetrofitModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesGoogleErrorInterceptor());
  }
}
