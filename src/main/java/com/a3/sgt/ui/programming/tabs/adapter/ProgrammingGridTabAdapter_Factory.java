/*
 * Dagger factory for ProgrammingGridTabAdapter. get() builds a new adapter from the
 * pixels-per-minute value, then sets its tablet flag through BaseAdapter_MembersInjector from the
 * Boolean provider. The providers are read on every call, so each call returns a separate instance
 * with the current values.
 */
package com.a3.sgt.ui.programming.tabs.adapter;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgrammingGridTabAdapter_Factory implements Factory<ProgrammingGridTabAdapter> {
  private Provider<Integer> pixelsPerMinuteProvider;

  private Provider<Boolean> rightsProvider;

  public ProgrammingGridTabAdapter_Factory(Provider<Integer> pixelsPerMinuteProvider,
      Provider<Boolean> rightsProvider) {
    this.pixelsPerMinuteProvider = pixelsPerMinuteProvider;
    this.rightsProvider = rightsProvider;
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static ProgrammingGridTabAdapter_Factory create(Provider<Integer> pixelsPerMinuteProvider,
      Provider<Boolean> rightsProvider) {
    return new ProgrammingGridTabAdapter_Factory(pixelsPerMinuteProvider, rightsProvider);
  }

  @Override
  public ProgrammingGridTabAdapter get() {
    ProgrammingGridTabAdapter instance = newInstance(pixelsPerMinuteProvider.get());
    // The tablet flag is set after construction, so the adapter's constructor cannot read it.
    BaseAdapter_MembersInjector.injectTablet(instance, rightsProvider.get());
    return instance;
  }

  /**
   * Builds the adapter without member injection, so the tablet flag stays unset.
   */
  public static ProgrammingGridTabAdapter newInstance(int pixelsPerMinute) {
    return new ProgrammingGridTabAdapter(pixelsPerMinute);
  }
}
