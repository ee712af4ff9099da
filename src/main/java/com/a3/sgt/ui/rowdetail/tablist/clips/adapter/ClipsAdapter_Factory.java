/*
 * Builds ClipsAdapter instances for Dagger: get creates one with the no-argument constructor, then
 * sets its tablet member from the Boolean that the held provider supplies.
 */
package com.a3.sgt.ui.rowdetail.tablist.clips.adapter;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClipsAdapter_Factory implements Factory<ClipsAdapter> {
  private Provider<Boolean> featureFlagProvider;

  public ClipsAdapter_Factory(Provider<Boolean> featureFlagProvider) {
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public ClipsAdapter get() {
    ClipsAdapter instance = newInstance();
    // The provider is asked on every get call, so each new adapter receives the value current at
    // that moment, not one fixed when the factory was built.
    BaseAdapter_MembersInjector.injectTablet(instance, featureFlagProvider.get());
    return instance;
  }

  public static ClipsAdapter newInstance() {
    return new ClipsAdapter();
  }
}
