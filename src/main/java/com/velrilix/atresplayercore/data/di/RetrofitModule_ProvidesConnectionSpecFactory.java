/*
 * Supplies a ConnectionSpec.Builder rather than a finished ConnectionSpec, taken from the module's
 * providesConnectionSpec and checked for null.
 */
package com.velrilix.atresplayercore.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.ConnectionSpec;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RetrofitModule_ProvidesConnectionSpecFactory implements Factory<ConnectionSpec.Builder> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesConnectionSpecFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public ConnectionSpec.Builder get() {
    // The factory keeps no builder, so each call asks the module again.
    return providesConnectionSpec(module);
  }

  public static RetrofitModule_ProvidesConnectionSpecFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesConnectionSpecFactory(module);
  }

  public static ConnectionSpec.Builder providesConnectionSpec(RetrofitModule instance) {
    // Rejects null with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectionSpec());
  }
}
