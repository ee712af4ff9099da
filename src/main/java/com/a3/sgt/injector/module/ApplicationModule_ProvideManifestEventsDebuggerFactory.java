/*
 * Supplies ManifestEventManager from ApplicationModule.provideManifestEventManager. Instances of
 * this factory are made through its public constructor, and get delegates to the static
 * provideManifestEventsDebugger, which refuses null.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.ui.player.ManifestEventManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideManifestEventsDebuggerFactory implements Factory<ManifestEventManager> {
  private ApplicationModule module;

  public ApplicationModule_ProvideManifestEventsDebuggerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ManifestEventManager get() {
    return provideManifestEventsDebugger(module);
  }

  public static ManifestEventManager provideManifestEventsDebugger(ApplicationModule instance) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideManifestEventManager());
  }
}
