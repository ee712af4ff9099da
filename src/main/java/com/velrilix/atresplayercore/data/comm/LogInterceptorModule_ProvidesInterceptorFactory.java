/*
 * Supplies an OkHttp Interceptor to Dagger. get and the static providesInterceptor both end in
 * LogInterceptorModule.providesInterceptor, called again on each use, while create only wraps a
 * module. The result is marked nullable, and the metadata names a singleton scope and a
 * javax.inject.Named qualifier.
 */
package com.velrilix.atresplayercore.data.comm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class LogInterceptorModule_ProvidesInterceptorFactory implements Factory<Interceptor> {
  private final LogInterceptorModule module;

  public LogInterceptorModule_ProvidesInterceptorFactory(LogInterceptorModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public Interceptor get() {
    return providesInterceptor(module);
  }

  public static LogInterceptorModule_ProvidesInterceptorFactory create(LogInterceptorModule module) {
    return new LogInterceptorModule_ProvidesInterceptorFactory(module);
  }

  @Nullable
  public static Interceptor providesInterceptor(LogInterceptorModule instance) {
    return instance.providesInterceptor();
  }
}
