/*
 * Supplies UrlInterceptor instances by calling NetworkModule.createUrlInterceptor, which builds a
 * new interceptor each time, so every get() returns a distinct object.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.data.api.UrlInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvidesUrlInterceptorFactory implements Factory<UrlInterceptor> {
  /**
   * Module instance passed in at construction and reused for all requests.
   */
  private final NetworkModule module;

  public NetworkModule_ProvidesUrlInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public UrlInterceptor get() {
    return proxyProvidesUrlInterceptor(module);
  }

  public static NetworkModule_ProvidesUrlInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesUrlInterceptorFactory(module);
  }

  public static UrlInterceptor proxyProvidesUrlInterceptor(NetworkModule instance) {
    // The module method here is createUrlInterceptor; the null check throws NullPointerException
    // should it ever return null.
    return Preconditions.checkNotNullFromProvides(instance.createUrlInterceptor());
  }
}
