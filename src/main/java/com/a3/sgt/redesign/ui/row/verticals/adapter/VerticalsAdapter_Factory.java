/*
 * Builds VerticalsAdapter instances for dependency injection. Each get() call creates a new
 * adapter through newInstance, then sets its tablet flag from the Boolean provider using the base
 * adapter's member injector.
 */
package com.a3.sgt.redesign.ui.row.verticals.adapter;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerticalsAdapter_Factory implements Factory<VerticalsAdapter> {
  private Provider<Boolean> enabledProvider;

  public VerticalsAdapter_Factory(Provider<Boolean> enabledProvider) {
    this.enabledProvider = enabledProvider;
  }

  @Override
  public VerticalsAdapter get() {
    VerticalsAdapter instance = newInstance();
    // The provider is queried on every call, so each adapter receives the value current at
    // creation.
    BaseAdapter_MembersInjector.injectTablet(instance, enabledProvider.get());
    return instance;
  }

  // Performs no member injection, so callers using this directly must set the tablet flag
  // themselves.
  public static VerticalsAdapter newInstance() {
    return new VerticalsAdapter();
  }
}
