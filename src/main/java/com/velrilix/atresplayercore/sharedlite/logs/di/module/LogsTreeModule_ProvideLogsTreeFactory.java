/*
 * Supplies a Timber logging tree to Dagger by calling the module's provideTree method and
 * rejecting a null result.
 */
package com.velrilix.atresplayercore.sharedlite.logs.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import timber.log.Timber;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LogsTreeModule_ProvideLogsTreeFactory implements Factory<Timber.Tree> {
  private LogsTreeModule module;

  public LogsTreeModule_ProvideLogsTreeFactory(LogsTreeModule module) {
    this.module = module;
  }

  public static Timber.Tree provideLogsTree(LogsTreeModule instance) {
    // checkNotNullFromProvides throws if provideTree returns null, so callers never receive a null
    // tree.
    return Preconditions.checkNotNullFromProvides(instance.provideTree());
  }

  @Override
  public Timber.Tree get() {
    // Each call asks the module again, and nothing is cached here.
    return provideLogsTree(module);
  }
}
