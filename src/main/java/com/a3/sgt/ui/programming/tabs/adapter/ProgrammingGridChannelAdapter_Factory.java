/*
 * Dagger factory that builds ProgrammingGridChannelAdapter through its no-argument constructor, so
 * get and newInstance each return a new adapter.
 */
package com.a3.sgt.ui.programming.tabs.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgrammingGridChannelAdapter_Factory implements Factory<ProgrammingGridChannelAdapter> {
  @Override
  public ProgrammingGridChannelAdapter get() {
    return newInstance();
  }

  public static ProgrammingGridChannelAdapter newInstance() {
    return new ProgrammingGridChannelAdapter();
  }

  /**
   * Lazily created holder for a single factory instance, built on first access to this nested
   * class.
   */
  private static final class InstanceHolder {
    static final ProgrammingGridChannelAdapter_Factory INSTANCE = new ProgrammingGridChannelAdapter_Factory();
  }
}
