/*
 * Dagger factory for ProgrammingGridTabHourAdapter. get() builds a new adapter from the
 * pixels-per-minute value, then sets its tablet flag through BaseAdapter_MembersInjector from the
 * Boolean provider. Each call reads both providers and returns a separate instance.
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
public final class ProgrammingGridTabHourAdapter_Factory implements Factory<ProgrammingGridTabHourAdapter> {
  private Provider<Integer> pixelsPerMinuteProvider;

  private Provider<Boolean> rightsProvider;

  public ProgrammingGridTabHourAdapter_Factory(Provider<Integer> pixelsPerMinuteProvider,
      Provider<Boolean> rightsProvider) {
    this.pixelsPerMinuteProvider = pixelsPerMinuteProvider;
    this.rightsProvider = rightsProvider;
  }

  @Override
  public ProgrammingGridTabHourAdapter get() {
    ProgrammingGridTabHourAdapter instance = newInstance(pixelsPerMinuteProvider.get());
    // The tablet flag is set only after construction.
    BaseAdapter_MembersInjector.injectTablet(instance, rightsProvider.get());
    return instance;
  }

  /**
   * Builds the adapter without member injection, so the tablet flag stays unset.
   */
  public static ProgrammingGridTabHourAdapter newInstance(int pixelsPerMinute) {
    return new ProgrammingGridTabHourAdapter(pixelsPerMinute);
  }
}
