/*
 * Supplies the RequestInterceptor from the module's providesRequestInterceptor with a null check;
 * get forwards the stored module to the static helper.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.comm.RequestInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RetrofitModule_ProvidesRequestInterceptorFactory implements Factory<RequestInterceptor> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesRequestInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public RequestInterceptor get() {
    // No interceptor is kept here, so every get calls the module method again.
    return providesRequestInterceptor(module);
  }

  public static RetrofitModule_ProvidesRequestInterceptorFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesRequestInterceptorFactory(module);
  }

  public static RequestInterceptor providesRequestInterceptor(RetrofitModule instance) {
    // The client factory takes this interceptor as a parameter that is not marked Nullable, and
    // this check enforces that.
    return Preconditions.checkNotNullFromProvides(instance.providesRequestInterceptor());
  }
}
