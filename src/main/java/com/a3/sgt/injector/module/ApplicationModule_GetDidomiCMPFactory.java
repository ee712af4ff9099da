/*
 * A generated factory that hands out the consent SDK instance by calling the module's
 * provideDidomiCMP on every get(). The static proxy rejects a null result.
 */
package com.a3.sgt.injector.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.didomi.sdk.Didomi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_GetDidomiCMPFactory implements Factory<Didomi> {
  private final ApplicationModule module;

  public ApplicationModule_GetDidomiCMPFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Didomi get() {
    return proxyProvideDidomiCMP(module);
  }

  // Only wraps the constructor; the factory caches nothing.
  public static ApplicationModule_GetDidomiCMPFactory create(ApplicationModule module) {
    return new ApplicationModule_GetDidomiCMPFactory(module);
  }

  public static Didomi proxyProvideDidomiCMP(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDidomiCMP());
  }
}
