/*
 * Supplies an AdsHandler by calling ApplicationModule.provideAdsHandler. The static entry point is
 * named provideAdCounter but forwards to that module method.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.ui.player.AdsHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvidesAdCounterFactory implements Factory<AdsHandler> {
  private ApplicationModule module;

  public ApplicationModule_ProvidesAdCounterFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvidesAdCounterFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesAdCounterFactory(module);
  }

  public static AdsHandler provideAdCounter(ApplicationModule instance) {
    // A null AdsHandler from the module throws NullPointerException here; otherwise the value
    // passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideAdsHandler());
  }

  @Override
  public AdsHandler get() {
    // Each call repeats the module call, because this factory keeps no instance.
    return provideAdCounter(module);
  }
}
