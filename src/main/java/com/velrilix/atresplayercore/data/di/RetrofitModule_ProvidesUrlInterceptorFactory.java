/*
 * Supplies a UrlInterceptor to the graph by calling RetrofitModule.providesUrlInterceptor. Its
 * output feeds the UrlInterceptorOkHttpClient factory through a provider.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.comm.UrlInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvidesUrlInterceptorFactory implements Factory<UrlInterceptor> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesUrlInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public UrlInterceptor get() {
    // Calls the module anew on every request and holds no instance of its own.
    return providesUrlInterceptor(module);
  }

  public static RetrofitModule_ProvidesUrlInterceptorFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesUrlInterceptorFactory(module);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws NullPointerException, since the
   * provided UrlInterceptor is not declared nullable.
   */
  public static UrlInterceptor providesUrlInterceptor(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesUrlInterceptor());
  }
}
