/*
 * Supplies a VersionControlManager to the Dagger graph by asking contextProvider for a Context and
 * passing it to ApplicationModule.provideVersionControlManager. Nothing is cached here, so each
 * get() reaches the module method again. A null result stops with a NullPointerException instead
 * of entering the graph.
 */
package com.a3.sgt.injector.module;

import android.content.Context;

import com.velrilix.controlversion.library.manager.VersionControlManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideVersionControlManagerFactory implements Factory<VersionControlManager> {
  private ApplicationModule module;
  private Provider<Context> contextProvider;

  public ApplicationModule_ProvideVersionControlManagerFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ApplicationModule_ProvideVersionControlManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideVersionControlManagerFactory(module, contextProvider);
  }

  public static VersionControlManager provideVersionControlManager(
      ApplicationModule instance, Context context) {
    // checkNotNullFromProvides returns the value unchanged when it is present and throws when the
    // module method returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideVersionControlManager(context));
  }

  @Override
  public VersionControlManager get() {
    // The Context is fetched from contextProvider at call time, not when the factory is built.
    return provideVersionControlManager(module, contextProvider.get());
  }
}
