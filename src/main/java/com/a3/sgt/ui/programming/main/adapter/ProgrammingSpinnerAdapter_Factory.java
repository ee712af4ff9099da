/*
 * Supplies ProgrammingSpinnerAdapter instances: get() reads a Context from the stored provider and
 * hands it to create, which constructs the adapter.
 */
package com.a3.sgt.ui.programming.main.adapter;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgrammingSpinnerAdapter_Factory implements Factory<ProgrammingSpinnerAdapter> {
  private Provider<Context> contextProvider;

  public ProgrammingSpinnerAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ProgrammingSpinnerAdapter create(Context context) {
    return new ProgrammingSpinnerAdapter(context);
  }

  @Override
  public ProgrammingSpinnerAdapter get() {
    // A new adapter is built on every call, each with whatever Context the provider returns at
    // that moment.
    return create(contextProvider.get());
  }
}
