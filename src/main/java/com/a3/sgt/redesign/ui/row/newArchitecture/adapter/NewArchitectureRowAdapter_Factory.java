/*
 * Creates NewArchitectureRowAdapter objects for Dagger. It passes an EventPresenter and a boolean
 * flag straight to the constructor. The mixed, mosaic and premiere adapter factories do this
 * differently: they build the adapter first and inject their flag afterwards.
 */
package com.a3.sgt.redesign.ui.row.newArchitecture.adapter;

import com.a3.sgt.redesign.ui.event.send.EventPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewArchitectureRowAdapter_Factory implements Factory<NewArchitectureRowAdapter> {
  private Provider<EventPresenter> presenterProvider;

  private Provider<Boolean> flagProvider;

  public NewArchitectureRowAdapter_Factory(
      Provider<EventPresenter> presenter,
      Provider<Boolean> flag) {
    presenterProvider = presenter;
    flagProvider = flag;
  }

  /**
   * Takes a primitive boolean, so the flag is fixed when the adapter is built.
   */
  public static NewArchitectureRowAdapter newInstance(EventPresenter presenter, boolean flag) {
    return new NewArchitectureRowAdapter(presenter, flag);
  }

  @Override
  public NewArchitectureRowAdapter get() {
    // The Boolean from flagProvider is unboxed into the boolean parameter, so a null value would
    // throw NullPointerException here.
    return newInstance(presenterProvider.get(), flagProvider.get());
  }
}
