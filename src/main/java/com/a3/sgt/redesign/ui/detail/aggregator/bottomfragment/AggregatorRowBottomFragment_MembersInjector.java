/*
 * Injects an AggregatorRowAdapter into an AggregatorRowBottomFragment. create builds the injector
 * around a provider, and injectMembers pulls one adapter per call. The static injectRowAdapter
 * writes that adapter to _rowAdapter.
 */
package com.a3.sgt.redesign.ui.detail.aggregator.bottomfragment;

import com.a3.sgt.redesign.ui.detail.aggregator.bottomfragment.adapter.AggregatorRowAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AggregatorRowBottomFragment_MembersInjector implements MembersInjector<AggregatorRowBottomFragment> {
  private Provider<AggregatorRowAdapter> rowAdapterProvider;

  public AggregatorRowBottomFragment_MembersInjector(
      Provider<AggregatorRowAdapter> rowAdapterProvider) {
    this.rowAdapterProvider = rowAdapterProvider;
  }

  public static MembersInjector<AggregatorRowBottomFragment> create(
      Provider<AggregatorRowAdapter> rowAdapterProvider) {
    return new AggregatorRowBottomFragment_MembersInjector(rowAdapterProvider);
  }

  /**
   * Calling this twice on the same fragment replaces _rowAdapter with whatever the provider
   * returns the second time.
   */
  @Override
  public void injectMembers(AggregatorRowBottomFragment instance) {
    injectRowAdapter(instance, rowAdapterProvider.get());
  }

  /**
   * The name _rowAdapter must match the fragment's declaration, because the field is assigned
   * directly.
   */
  public static void injectRowAdapter(AggregatorRowBottomFragment instance,
      AggregatorRowAdapter rowAdapter) {
    instance._rowAdapter = rowAdapter;
  }
}
